package obvatia.swing.table;

import java.awt.Color;

/**
 * A table model that gives the text colour of a whole row, or null for the table's own (rows are model rows).
 */
public interface IABSColoredRowTableModel {

	Color getForegroundColorForRow(int row);
}
