package obvatia.swing.table;

import java.util.ArrayList;

import javax.swing.table.TableModel;

/**
 * A table model over a list of objects, one object a row.
 */
public interface IABSTableModel extends TableModel {

	/** @return the object shown in the given model row */
	Object getObjectAt(int row);

	/** replaces all rows; null empties the table */
	void setDataArray(ArrayList data);

	/**
	 * The objects shown, in row order: element i is model row i.
	 */
	ArrayList getDataArray();

	/** fills the table with the given objects (null empties it) */
	void populate(ArrayList data);

	/** @return the ID of the object in the row, -1 for a new, unsaved one */
	long getRowID(int row);

	/** @return the row of the object with the given ID, or -1 */
	int getIndexOf(long id);

	void removeRow(int row);

	/**
	 * Empties the table, like setDataArray with null.
	 */
	void removeAllRows();

	/** @return the property (server column name) the column shows, for selection criteria */
	String getColumnProperty(int column);

	int findColumn(String columnName);

	void addObject(Object o);

	/** replaces the object of the given row */
	void updateObject(int row, Object o);

	void removeObjectAt(int row);

	/** @return whether the table shows the given model column */
	boolean isColumnSuposeToShow(int column);
}
