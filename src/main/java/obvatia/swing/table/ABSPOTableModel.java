package obvatia.swing.table;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import obvatia.bl.PersistentObject;

/**
 * Base of the table models over persistent objects (or DTOs): the list of objects is the data,
 * subclasses give the columns and the value of each cell.
 */
public abstract class ABSPOTableModel extends AbstractTableModel implements IABSTableModel {

	private ArrayList data;

	public ABSPOTableModel() {
		this(null);
	}

	public ABSPOTableModel(ArrayList data) {
		// The given list itself is kept; changes made to it elsewhere fire no table events.
		this.data = (data == null) ? new ArrayList() : data;
	}

	public int getRowCount() {
		return data.size();
	}

	/** The object of the row; null for a row outside the data (-1: no selection, padding rows). */
	public Object getObjectAt(int row) {
		return row >= 0 && row < data.size() ? data.get(row) : null;
	}

	public void setDataArray(ArrayList data) {
		this.data = (data == null) ? new ArrayList() : data;
		fireTableDataChanged();
	}

	public ArrayList getDataArray() {
		return data;
	}

	public void populate(ArrayList data) {
		setDataArray(data);
	}

	public long getRowID(int row) {
		Object o = getObjectAt(row);
		// Rows whose object is not a PersistentObject, and rows outside the data, give -1.
		return (o instanceof PersistentObject) ? ((PersistentObject) o).getID() : -1;
	}

	public int getIndexOf(long id) {
		// Linear search returning the first matching row; an ID of -1 matches the first row
		// without a PersistentObject.
		for (int i = 0; i < getRowCount(); i++) {
			if (getRowID(i) == id)
				return i;
		}
		return -1;
	}

	public int getIndexOf(Object o) {
		// Matches by equals, not identity; -1 when absent.
		return data.indexOf(o);
	}

	public void removeRow(int row) {
		removeObjectAt(row);
	}

	public void removeAllRows() {
		// One data-changed event instead of a delete event per row.
		setDataArray(null);
	}

	/**
	 * @return the column's property for selection criteria; by default its name
	 */
	public String getColumnProperty(int column) {
		return getColumnName(column);
	}

	public void addObject(Object o) {
		data.add(o);
		// The new object is always the last row, so the event covers that single row.
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public void updateObject(int row, Object o) {
		data.set(row, o);
		fireTableRowsUpdated(row, row);
	}

	public void removeObjectAt(int row) {
		data.remove(row);
		fireTableRowsDeleted(row, row);
	}

	public boolean isColumnSuposeToShow(int column) {
		return true;
	}

	public boolean isCellEditable(int row, int column) {
		// No cell is editable unless a subclass allows it.
		return false;
	}
}
