package obvatia.swing.table;

/**
 * A table model whose rows can be inactive; the table shows inactive rows greyed out.
 */
public interface IABSActiveRowTableModel {

	/**
	 * False greys the row out; true shows it normally.
	 */
	boolean isRowActive(int row);
}
