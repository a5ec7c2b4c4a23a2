package obvatia.swing.table;

import java.awt.Color;

/**
 * A table model that gives the background colour of one cell, or null for the table's own (rows are model rows).
 */
public interface IABSBackColourCellTableModel {

	Color getBackgroundColorForRowColumn(int row, int column);
}
