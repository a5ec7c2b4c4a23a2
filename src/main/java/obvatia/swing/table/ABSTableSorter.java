package obvatia.swing.table;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import obvatia.util.IndexIterator;

/**
 * Sorted view of a table model. The view is ordered by the sorting columns, first column first,
 * each ascending or descending; rows that compare equal keep their model order. Nulls come first.
 * The view also pads the table with empty rows up to the number of rows the table can show, so a
 * touch screen table always fills its viewport.
 */
public class ABSTableSorter extends AbstractTableModel implements TableModelListener {

	private final TableModel model;
	/** view row -> model row */
	private int[] viewToModel = new int[0];
	/** model row -> view row */
	private int[] modelToView = new int[0];
	/** model columns, in sort order */
	private final ArrayList sortingColumns = new ArrayList();
	/** ascending flag per sorting column */
	private final ArrayList ascending = new ArrayList();
	private int noOfDisplayedRows = 0;

	public ABSTableSorter(TableModel model) {
		this.model = model;
		// Each model change re-sorts the view through tableChanged.
		model.addTableModelListener(this);
		// Builds the initial mapping, which is model order while no sorting column exists.
		reindex();
	}

	public TableModel getModel() {
		return model;
	}

	/**
	 * Adds a sorting column. Without append, it replaces all sorting columns; with append, a column
	 * already sorted keeps its place and takes the new direction. Call sort() to apply.
	 */
	public void addSortingColumn(int column, boolean asc, boolean append) {
		if (!append) {
			sortingColumns.clear();
			ascending.clear();
		}
		// Integer objects, so indexOf matches by value; remove(i) below then removes by position
		// from both lists, which keeps them aligned.
		int i = sortingColumns.indexOf(Integer.valueOf(column));
		if (i >= 0) {
			ascending.set(i, Boolean.valueOf(asc));
		} else {
			sortingColumns.add(Integer.valueOf(column));
			ascending.add(Boolean.valueOf(asc));
		}
	}

	public void removeSortingColumn(int column) {
		int i = sortingColumns.indexOf(Integer.valueOf(column));
		if (i >= 0) {
			sortingColumns.remove(i);
			ascending.remove(i);
		}
	}

	public void changeSortingDirection(int column) {
		int i = sortingColumns.indexOf(Integer.valueOf(column));
		// Has no effect for a column that is not sorted.
		if (i >= 0)
			ascending.set(i, Boolean.valueOf(!((Boolean) ascending.get(i)).booleanValue()));
	}

	public int getSortingColCount() {
		return sortingColumns.size();
	}

	/** orders the view by the sorting columns and tells the table */
	public void sort() {
		reindex();
		// A full data-changed event, so the table drops its selection.
		fireTableDataChanged();
	}

	private void reindex() {
		int n = model.getRowCount();
		// An object array because Arrays.sort on objects is stable: rows that compare equal keep
		// model order.
		Integer[] rows = new Integer[n];
		for (int i = 0; i < n; i++)
			rows[i] = Integer.valueOf(i);
		// Without sorting columns the view is model order: view row 2 shows model row 2.
		if (!sortingColumns.isEmpty()) {
			Arrays.sort(rows, new Comparator() {
				public int compare(Object o1, Object o2) {
					return compareRows(((Integer) o1).intValue(), ((Integer) o2).intValue());
				}
			});
		}
		// Both maps are rebuilt together: model values (c, a, b) ascending give viewToModel [1, 2,
		// 0] and modelToView [2, 0, 1].
		viewToModel = new int[n];
		modelToView = new int[n];
		for (int i = 0; i < n; i++) {
			viewToModel[i] = rows[i].intValue();
			modelToView[rows[i].intValue()] = i;
		}
	}

	private int compareRows(int row1, int row2) {
		for (int i = 0; i < sortingColumns.size(); i++) {
			int column = ((Integer) sortingColumns.get(i)).intValue();
			int result = compareValues(model.getValueAt(row1, column), model.getValueAt(row2, column));
			if (result != 0)
				return ((Boolean) ascending.get(i)).booleanValue() ? result : -result;
		}
		return 0;
	}

	private static int compareValues(Object v1, Object v2) {
		if (v1 == null)
			return (v2 == null) ? 0 : -1;
		if (v2 == null)
			return 1;
		if (v1 instanceof String && v2 instanceof String)
			return Collator.getInstance().compare(v1, v2);
		if (v1 instanceof Number && v2 instanceof Number)
			return Double.compare(((Number) v1).doubleValue(), ((Number) v2).doubleValue());
		// The class check keeps compareTo from meeting a value of another type in a mixed column.
		if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
			return ((Comparable) v1).compareTo(v2);
		// Any other pair compares by its toString text under the collator.
		return Collator.getInstance().compare(v1.toString(), v2.toString());
	}

	/** @return the model row shown in the view row, or -1 for a padding row */
	public int getModelRow(int viewRow) {
		// Rows past the data are the padding rows.
		if (viewRow < 0 || viewRow >= viewToModel.length)
			return -1;
		return viewToModel[viewRow];
	}

	/** @return the view row showing the model row, or -1 */
	public int getViewRow(int modelRow) {
		if (modelRow < 0 || modelRow >= modelToView.length)
			return -1;
		return modelToView[modelRow];
	}

	/**
	 * the table shows at least this many rows; rows past the data are empty. No model event: the
	 * data did not change, and the table (TableTS.viewportResized) revalidates itself.
	 */
	public void setNoOfDisplayedRows(int noOfDisplayedRows) {
		this.noOfDisplayedRows = noOfDisplayedRows;
	}

	/**
	 * @return an iterator over the model rows in view order, positioned at the given view row
	 */
	public IndexIterator getIterator(final int startViewRow) {
		return new IndexIterator() {
			private int current = startViewRow;

			public boolean hasNext() {
				// Only data rows are visited; padding rows are never reached.
				return current + 1 < viewToModel.length;
			}

			public boolean hasPrevious() {
				return current > 0;
			}

			public int getFirstIndex() {
				current = 0;
				return getModelRow(current);
			}

			public int getNextIndex() {
				// Moving past either end gives -1 from getModelRow instead of throwing.
				return getModelRow(++current);
			}

			public int getCurrentIndex() {
				return getModelRow(current);
			}

			public int getPreviousIndex() {
				return getModelRow(--current);
			}

			public int getLastIndex() {
				current = viewToModel.length - 1;
				return getModelRow(current);
			}
		};
	}

	public int getRowCount() {
		// With 3 data rows and 10 displayable rows the table gets 10 rows, 7 of them empty.
		return Math.max(viewToModel.length, noOfDisplayedRows);
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		int modelRow = getModelRow(row);
		// Padding rows show null in every cell.
		return (modelRow == -1) ? null : model.getValueAt(modelRow, column);
	}

	public boolean isCellEditable(int row, int column) {
		int modelRow = getModelRow(row);
		// Padding rows are never editable.
		return (modelRow != -1) && model.isCellEditable(modelRow, column);
	}

	public void setValueAt(Object value, int row, int column) {
		int modelRow = getModelRow(row);
		if (modelRow != -1)
			model.setValueAt(value, modelRow, column);
	}

	/**
	 * The model changed: the view is sorted again. A change of single rows while nothing is sorted
	 * is passed on as it is, so the table keeps its selection.
	 */
	public void tableChanged(TableModelEvent e) {
		// The columns changed: the sorting columns are kept as model indexes and the table
		// rebuilds its columns.
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			reindex();
			fireTableStructureChanged();
			return;
		}
		// Read before reindex, to tell whether rows were added or removed.
		int oldLength = viewToModel.length;
		reindex();
		// The event's row indexes hold in the view only while the view is in model order and the
		// row count is unchanged; Integer.MAX_VALUE as last row means all rows, which gets a full
		// refresh instead.
		if (sortingColumns.isEmpty() && e.getType() == TableModelEvent.UPDATE && oldLength == viewToModel.length
				&& e.getLastRow() != Integer.MAX_VALUE) {
			// Passed on with this sorter as the source.
			fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn()));
		} else {
			fireTableDataChanged();
		}
	}
}
