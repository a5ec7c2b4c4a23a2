package obvatia.swing.table;

import java.util.ArrayList;

/**
 * Table model whose columns are declared one by one (addColumn); each object is turned into a row
 * of values, one a column in declaration order, by mapObjectToRow.
 */
public abstract class ABSDefaultTableModel extends ABSPOTableModel {

	private final ArrayList columns = new ArrayList();
	/**
	 * One value list per object, at the same index as the object in the parent's data.
	 */
	private ArrayList rows = new ArrayList();

	private static class Column {
		final String id;
		final String name;
		final Class cls;
		final boolean visible;
		final Object defaultValue;

		Column(String id, String name, Class cls, boolean visible, Object defaultValue) {
			this.id = id;
			this.name = name;
			this.cls = cls;
			this.visible = visible;
			this.defaultValue = defaultValue;
		}
	}

	public ABSDefaultTableModel() {
		super();
	}

	/**
	 * @param id the column's identifier
	 * @param name the header text
	 * @param cls the class of the column's values
	 * @param visible whether the column is shown
	 * @param defaultValue value shown when a row has no value for the column
	 */
	public void addColumn(String id, String name, Class cls, boolean visible, Object defaultValue) {
		columns.add(new Column(id, name, cls, visible, defaultValue));
		// Structure event after each column, so tables rebuild their columns.
		fireTableStructureChanged();
	}

	/**
	 * @return the ordered values of the object's columns
	 */
	protected abstract ArrayList mapObjectToRow(Object o);

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int column) {
		return ((Column) columns.get(column)).name;
	}

	public Class getColumnClass(int column) {
		return ((Column) columns.get(column)).cls;
	}

	public String getColumnId(int column) {
		return ((Column) columns.get(column)).id;
	}

	/** the first column holds the row's ID */
	public long getRowID(int row) {
		Object id = getValueAt(row, 0);
		// A first-column value that is not a number gives -1.
		return (id instanceof Number) ? ((Number) id).longValue() : -1;
	}

	public String getColumnProperty(int column) {
		return getColumnId(column);
	}

	public boolean isColumnSuposeToShow(int column) {
		return ((Column) columns.get(column)).visible;
	}

	public Object getValueAt(int row, int column) {
		ArrayList values = (ArrayList) rows.get(row);
		// Missing or null values show the column default, so a row list shorter than the columns
		// is allowed.
		if (values == null || column >= values.size() || values.get(column) == null)
			return ((Column) columns.get(column)).defaultValue;
		return values.get(column);
	}

	public void setDataArray(ArrayList data) {
		// Rows are built before super, because super fires the change event and the table then
		// reads cells from rows.
		rows = new ArrayList();
		if (data != null) {
			for (int i = 0; i < data.size(); i++)
				rows.add(mapObjectToRow(data.get(i)));
		}
		super.setDataArray(data);
	}

	/**
	 * @return the rows: for each object the list of its column values
	 */
	public ArrayList getDataArray() {
		// Returns the value lists, not the objects given to setDataArray; getObjectAt still gives
		// the objects.
		return rows;
	}

	public void addObject(Object o) {
		// Updated before super, which fires the insert event.
		rows.add(mapObjectToRow(o));
		super.addObject(o);
	}

	public void updateObject(int row, Object o) {
		// Updated before super, which fires the update event.
		rows.set(row, mapObjectToRow(o));
		super.updateObject(row, o);
	}

	public void removeObjectAt(int row) {
		// Removed before super, which fires the delete event, so rows and objects stay aligned.
		rows.remove(row);
		super.removeObjectAt(row);
	}
}
