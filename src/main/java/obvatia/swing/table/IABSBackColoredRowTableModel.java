package obvatia.swing.table;

import java.awt.Color;

/**
 * A table model that gives the background colour of a whole row, or null for the table's own (rows are model rows).
 */
public interface IABSBackColoredRowTableModel {

	Color getBackgroundColorForRow(int row);
}
