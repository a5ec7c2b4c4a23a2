/*
 * Extends a Swing table so that clicking a column header sorts the rows through an ABSTableSorter
 * that wraps the data model, keeping the selected row and any open editor on the same record. A
 * cache of one TableColumn per model column, each carrying an ABSHeaderValue, holds the sort
 * position and direction of that column; the header renderer draws these as a number and an arrow.
 * A short click appends or cycles a column in a multi-column sort, and a long press replaces the
 * sort. Cell renderers get striped backgrounds and row or cell colours when the model provides
 * them.
 */
package obvatia.ts.newts;

import obvatia.models.garment.StockQuantityTableModel;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.IMasterTable;
import obvatia.swing.SortingChangeListener;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSActiveRowTableModel;
import obvatia.swing.table.IABSBackColoredRowTableModel;
import obvatia.swing.table.IABSBackColourCellTableModel;
import obvatia.swing.table.IABSColoredRowTableModel;
import obvatia.swing.table.IABSColourCellRenderer;
import obvatia.swing.table.IABSDynTableModel;
import obvatia.swing.table.SortColumnIcon;
import obvatia.ts.TableTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.IndexIterator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableTSnewTS extends TableTS implements PropertyChangeListener {

	/**
	 * View index of the last header column clicked or drawn as selected, or -1 before any.
	 */
	private int selectedColumnIndex = -1;

	private transient TableModel tableModel;

	/**
	 * Created on the first add, so firing does nothing while it is null.
	 */
	private ArrayList sortingChangeListeners = null;

	protected boolean alwaysGrabFocus = true;

	/**
	 * Gates header clicks; turning it off also drops every active sort column.
	 */
	protected boolean sortingAllowed = true;

	private transient IMasterTable masterTable;

	/**
	 * One entry per model column, indexed by model index, including columns hidden from the view,
	 * so sort state survives columns being removed and added again.
	 */
	protected TableColumn[] dataModelColumns = null;

	/**
	 * In seconds; the header mouse adapter multiplies it by 1000 to compare against the press
	 * duration in milliseconds.
	 */
	private double mouseLongActionTime = 1;

	/**
	 * Records whether the header mouse adapter is currently attached, so setSortable adds or
	 * removes it only once.
	 */
	private boolean sortable;

	private transient MouseAdapter myMouseAdapter;

	public TableTSnewTS() {
		this(null, null);
	}

	public TableTSnewTS(TableModel tableModel) {
		this(tableModel, null);
	}

	public TableTSnewTS(TableModel tableModel, TableColumnModel tableColumnModel) {
		super(tableModel, tableColumnModel);
		this.tableModel = tableModel;
	}

	@Override
	protected void initTable() {
		// The superclass setup runs first so the header and column model exist before they are
		// styled below.
		super.initTable();

		setFont(TSSettingsNewTS.TABLE_FONT);
		setRowHeight(25);
		getTableHeader().setSize(400,getRowHeight());
		setBorder(TSSettingsNewTS.TABLE_CELL_BORDER);
		// Times each press on the header so the release can tell a short click from a long press.
		myMouseAdapter = new MouseAdapter() {
			private Timestamp mousePressedTime ;
			private Timestamp	mouseReleasedTime	;
			@Override
			public void mousePressed(MouseEvent e) {
				mousePressedTime = new java.sql.Timestamp(System.currentTimeMillis());
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				mouseReleasedTime = new java.sql.Timestamp(System.currentTimeMillis());
				// Milliseconds despite the name: a press at 10 000 ms released at 11 200 ms gives
				// 1200, which is at least 1000 × 1, so the click counts as long.
				long diffInSec =	(mouseReleasedTime.getTime() - mousePressedTime.getTime());
				mouseClickedOnHeader(e,diffInSec >= (1000* mouseLongActionTime));

				// Sorting runs before the column under the pointer is selected; -1 means the
				// release was past the last column, and then the selection is left unchanged.
				int col = columnAtPoint(e.getPoint());
				selectedColumnIndex = col;
				if (col != -1) {
					setColumnSelectionInterval(col, col);
				}
			}
		};

		// The adapter must exist before this call, since sortable starts false and this attaches
		// it.
		setSortable(true);
		getTableHeader().setDefaultRenderer(new ABSTableHeaderRenderer());
		initDataModelColumns();
		// Text and dates align left, numbers right.
		setDefaultRenderer(String.class, new TableCellRendererTSnewTS(JLabel.LEFT));
		setDefaultRenderer(Integer.class, new TableCellRendererTSnewTS(JLabel.RIGHT));
		setDefaultRenderer(Double.class, new TableCellRendererTSnewTS(JLabel.RIGHT));
		setDefaultRenderer(Long.class, new TableCellRendererTSnewTS(JLabel.RIGHT));
		setDefaultRenderer(Date.class, new TableCellRendererTSnewTS(JLabel.LEFT));
	}

	public void setSortable(boolean newSortable) {
		// Only a change of state touches the header, so repeated calls never attach the adapter
		// twice.
		if (newSortable) {
			if (!sortable) {
				getTableHeader().addMouseListener(myMouseAdapter);
			}
		} else {
			if (sortable) {
				getTableHeader().removeMouseListener(myMouseAdapter);
			}
		}
		sortable = newSortable;
	}

	
	public void sortTable(int searchViewIndex, boolean asc) {
		// With no column given, the first view column is sorted.
		if (searchViewIndex == -1) {
			searchViewIndex = 0;
		}
		// The selected row is saved as a model row because its view position changes when the
		// sorter reorders rows.
		int rowIndex = getSelectedRow();
		if (rowIndex != -1) {
			rowIndex = convertViewRowToModelRow(rowIndex);
		}
		int colIndex = convertColumnIndexToModel(searchViewIndex);
		ABSTableSorter tableSorter = (ABSTableSorter) this.getModel();
		// Replaces any existing sort with this single column, since append is false.
		tableSorter.addSortingColumn(colIndex, asc, false);
		tableSorter.sort();
		if (initialModel.getRowCount() > 0) {
			// With nothing selected before, the first row is selected after the sort if any rows
			// exist.
			if (rowIndex == -1) {
				setRowSelectionInterval(0, 0);
			} else {
				rowIndex = convertModelRowToViewRow(rowIndex);
				setRowSelectionInterval(rowIndex, rowIndex);
			}
		}
	}

	public int getSelectedColumnIndex() {
		return selectedColumnIndex;
	}

	public void setSelectedColumnIndex(int selectedColumnIndex) {
		this.selectedColumnIndex = selectedColumnIndex;
	}

	/**
	 * @return java.awt.Color Return background color of selected row
	 */
	public Color getSelectionBackground() {
		return TSSettingsNewTS.COLOR_GRID_SELECTED_ROW;
	}

	public Color getSelectionForeground() {
		return TSSettingsNewTS.COLOR_GRID_SELECTED_TXT;
	}

	/**
	 * @return java.awt.Color Return default background color of non-selected
	 *         even rows
	 */
	public Color getBackground() {
		return TSSettingsNewTS.COLOR_GRID_BACKGROUND;
	}

	/**
	 * @return java.awt.Color Return default background color of non-selected
	 *         odd rows
	 */
	public Color getBackgroundAlt() {
		// Used for rows at even view indexes (0, 2, …) in the striping below.
		return TSSettingsNewTS.COLOR_GRID_ODD_BKG;
	}

	public void setSortingAllowed(boolean sortingAllowed) {
		this.sortingAllowed = sortingAllowed;
		if (!sortingAllowed) {
			// Entries are indexed by model column, so i is passed to the sorter as a model index;
			// enabling sorting again restores nothing.
			ABSTableSorter tableSorter = (ABSTableSorter) getModel();
			for (int i = 0; i < dataModelColumns.length; i++) {
				if (dataModelColumns[i] == null) {
					continue;
				}
				ABSHeaderValue hv = (ABSHeaderValue) dataModelColumns[i].getHeaderValue();
				if (hv.getSortIndex() == -1) {
					continue;
				}
				hv.setSortIndex(-1);
				tableSorter.removeSortingColumn(i);
			}
		}

	}

	public void clearSortColumn(int column) {
		// Takes a model column; only the header marker and the sorter key are cleared, and no
		// re-sort is run here.
		ABSTableSorter tableSorter = (ABSTableSorter) getModel();
		TableColumn tableCol = getDataModelColumn(column);
		if (tableCol == null) return;
		ABSHeaderValue hv = (ABSHeaderValue) tableCol.getHeaderValue();
		if (hv.getSortIndex() == -1) return;
		hv.setSortIndex(-1);
		tableSorter.removeSortingColumn(column);

	}

	public void clearSortColumns(boolean clearSortingColumns) {
		if (clearSortingColumns) {
			ABSTableSorter tableSorter = (ABSTableSorter) getModel();
			for (int i = 0; i < dataModelColumns.length; i++) {
				if (dataModelColumns[i] == null) {
					continue;
				}
				ABSHeaderValue hv = (ABSHeaderValue) dataModelColumns[i].getHeaderValue();
				if (hv.getSortIndex() == -1) {
					continue;
				}
				hv.setSortIndex(-1);
				tableSorter.removeSortingColumn(i);
			}
		}
	}

	public TableColumn[] getDataModelColumns() {
		return dataModelColumns;
	}

	/**
	 * Linear search by model index, returning null when no cached column matches.
	 */
	public TableColumn getDataModelColumn(int modelColumn) {
		for (int i = 0; i < dataModelColumns.length; i++) {
			if (dataModelColumns[i].getModelIndex() == modelColumn) {
				return dataModelColumns[i];
			}
		}
		return null;
	}

	@Override
	public void setModel(TableModel dataModel) {
		if (dataModel == null)
			throw new IllegalArgumentException("Cannot set a null TableModel");
		// The raw model is kept for row counts and colour lookups, while the table itself sees
		// only the sorter that wraps it.
		initialModel = dataModel;
		initDataModelColumns();
		super.setModel(new ABSTableSorter(dataModel));
	}

	@Override
	public void setColumnModel(TableColumnModel columnModel) {
		if (columnModel == null)
			throw new IllegalArgumentException("Cannot set a null ColumnModel");
		// Installs the new model for a moment so the view-index lookups in initDataModelColumns
		// search it and reuse its columns.
		this.columnModel = columnModel;
		initDataModelColumns();
		// Cleared again so the superclass sees a change of model and does its usual install work
		// for the new one.
		this.columnModel = null;
		super.setColumnModel(columnModel);
	}

	@Override
	public void addColumn(TableColumn aColumn) {
		// The passed column object is ignored; the cached column with the same model index is
		// added, so its header value and sort state are kept.
		int modelColumn = aColumn.getModelIndex();
		getColumnModel().addColumn(dataModelColumns[modelColumn]);
	}

	@Override
	public void createDefaultColumnsFromModel() {
		TableModel m = getModel();
		if (m != null) {
			// Remove any current columns
			TableColumnModel cm = getColumnModel();
			while (cm.getColumnCount() > 0) {
				cm.removeColumn(cm.getColumn(0));
			}

			// Create new columns from the data model info
			for (int i = 0; i < dataModelColumns.length; i++) {
				// Reusing cached columns keeps widths, renderers and sort markers instead of
				// building fresh TableColumns.
				TableColumn newColumn = dataModelColumns[i];
				addColumn(newColumn);
			}
		}
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		int modelRow = convertViewRowToModelRow(row);
		int modelColumn = convertColumnIndexToModel(column);
		TableCellRenderer returnValue;
		boolean activeRow = true;
		JComponent tcr;
		// Rows past the raw model's count get the column's own renderer, or the String default
		// when it has none.
		if (row >= initialModel.getRowCount()) {
			TableColumn tableColumn = getColumnModel().getColumn(column);
			TableCellRenderer renderer = tableColumn.getCellRenderer();
			if (renderer == null) {
				renderer = getDefaultRenderer(String.class);
			}
			tcr = (JComponent) renderer;
		} else if (initialModel instanceof IABSDynTableModel) {
			IABSDynTableModel dynTableModel = (IABSDynTableModel) initialModel;
			// A dynamic model can give one cell a different class than its column; only then is
			// the default renderer for that cell class used.
			if (dynTableModel.getCellClass(modelRow, modelColumn).equals(initialModel.getColumnClass(modelColumn))) {
				tcr = (JComponent) super.getCellRenderer(row, column);
			} else {
				tcr = (JComponent) this.getDefaultRenderer(dynTableModel.getCellClass(modelRow, modelColumn));
			}
		} else {
			tcr = (JComponent) super.getCellRenderer(row, column);
		}
		// Striping is skipped when a colour source applies, and only for rows inside the model.
		boolean colorSet = ((tcr instanceof IABSColourCellRenderer) || (initialModel instanceof IABSBackColoredRowTableModel)
				|| (initialModel instanceof IABSBackColourCellTableModel))
				&& (row < initialModel.getRowCount());
		if (!colorSet) {
			// Row 0 gets the alternate background and row 1 the normal one, alternating from
			// there.
			if ((row % 2) == 0) {
				tcr.setBackground(getBackgroundAlt());
			} else {
				tcr.setBackground(getBackground());
			}
		}
		if (initialModel instanceof IABSBackColoredRowTableModel) {
			if (modelRow != -1) {
				Color c1 = ((IABSBackColoredRowTableModel) initialModel).getBackgroundColorForRow(modelRow);
				if (c1 != null) {
					tcr.setBackground(c1);
				}
			}
		}
		// Checked after the row colour, so a cell colour overrides its row's colour.
		if (initialModel instanceof IABSBackColourCellTableModel) {
			if (modelRow != -1) {
				Color c1 = ((IABSBackColourCellTableModel) initialModel).getBackgroundColorForRowColumn(modelRow, modelColumn);
				if (c1 != null) {
					tcr.setBackground(c1);
				}
			}
		}
		if (initialModel instanceof IABSActiveRowTableModel) {
			if (modelRow != -1) {
				activeRow = ((IABSActiveRowTableModel) initialModel).isRowActive(modelRow);
			}
			// Grey marks inactive rows; active rows get the table foreground back, since renderers
			// are shared between cells.
			if (!activeRow) {
				tcr.setForeground(Color.gray);
			} else {
				tcr.setForeground(getForeground());
			}
		}
		// Runs after the active-row step, so a colour given here wins over the grey for inactive
		// rows.
		if (initialModel instanceof IABSColoredRowTableModel) {
			Color c = ((IABSColoredRowTableModel) initialModel).getForegroundColorForRow(modelRow);
			if (c != null) {
				tcr.setForeground(c);
			} else {
				tcr.setForeground(getForeground());
			}
		}
		returnValue = (TableCellRenderer) tcr;
		return returnValue;
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Object value = getValueAt(row, column);
		boolean isSelected = isCellSelected(row, column);
		// Focus is drawn only on the cell at both the row and column selection anchors, and only
		// while the table has focus.
		boolean rowIsAnchor = (selectionModel.getAnchorSelectionIndex() == row);
		boolean colIsAnchor = (columnModel.getSelectionModel().getAnchorSelectionIndex() == column);
		boolean hasFocus = (rowIsAnchor && colIsAnchor) && hasFocus();
		Component c = renderer.getTableCellRendererComponent(this, value, isSelected, hasFocus, row, column);
		// Bold is applied to a component derived from the renderer, so subclasses turning it on
		// for a row must expect it on every cell in that row.
		if (c.getFont() != null && shouldRowUseBoldFont(row)) {
			c.setFont(c.getFont().deriveFont(Font.BOLD));
		}
		boolean colorSet;
		// Extends the test in getCellRenderer with StockQuantityTableModel, whose rows keep their
		// own backgrounds here.
		colorSet = ((c instanceof IABSColourCellRenderer) || (initialModel instanceof IABSBackColoredRowTableModel)
				|| (initialModel instanceof IABSBackColourCellTableModel) || (initialModel instanceof StockQuantityTableModel))
				&& (row < initialModel.getRowCount());
		if (!isSelected) {
			// Only Boolean and empty cells are restriped here; other values keep the background
			// chosen in getCellRenderer.
			if ((value instanceof Boolean || value == null) && !colorSet) {
				if ((row % 2) == 0) {
					c.setBackground(getBackgroundAlt());
				} else {
					c.setBackground(getBackground());
				}
			}
		}
		return c;
	}

	/**
	 * Hook for subclasses; the base table never uses bold rows.
	 */
	protected boolean shouldRowUseBoldFont(int row) {
		return false;
	}

	@Override
	public int convertViewRowToModelRow(int viewRow) {
		// Out-of-range rows, including -1 for no selection, give -1 instead of reaching the
		// sorter.
		if ((viewRow >= 0) && (viewRow < initialModel.getRowCount())) {
			return ((ABSTableSorter) getModel()).getModelRow(viewRow);
		}
		return -1;
	}

	@Override
	public int convertModelRowToViewRow(int modelRow) {
		if ((modelRow >= 0) && (modelRow < initialModel.getRowCount())) {
			return ((ABSTableSorter) getModel()).getViewRow(modelRow);
		}
		return -1;
	}

	public IndexIterator getModelIndexIterator() {
		// Iteration starts from the selected view row, or from row 0 when nothing is selected.
		if (getSelectedRow() == -1) {
			return ((ABSTableSorter) this.getModel()).getIterator(0);
		}
		return ((ABSTableSorter) this.getModel()).getIterator(this.getSelectedRow());
	}

	protected void initDataModelColumns() {
		if (initialModel == null) {
			return;
		}
		// Rebuilds the cache from the raw model, reusing columns the view already shows and
		// creating new ones for the rest.
		TableModel tableModel = initialModel;
		dataModelColumns = new TableColumn[tableModel.getColumnCount()];
		for (int i = 0; i < tableModel.getColumnCount(); i++) {
			int viewIndex = convertColumnIndexToView(i);
			TableColumn tc;
			if (viewIndex == -1) {
				tc = new TableColumn(i);
				// New Timestamp columns start 150 pixels wide.
				if (tableModel.getColumnClass(i).equals(Timestamp.class)) {
					tc.setPreferredWidth(150);
				}
			} else {
				tc = getColumnModel().getColumn(viewIndex);
			}
			Class columnClass = tableModel.getColumnClass(i);
			// Column classes implementing ABSRBBtnGroupModel are created through their no-argument
			// constructor only to get their cell renderer; on failure the stack trace is printed
			// and the column falls back to the default renderer.
			if (ABSRBBtnGroupModel.class.isAssignableFrom(columnClass)) {
				try {
					ABSRBBtnGroupModel rbBtnGroupModel = (ABSRBBtnGroupModel) columnClass.newInstance();
					tc.setCellRenderer(rbBtnGroupModel.createTableCellRenderer());
				} catch (Exception ex) {
					ex.printStackTrace();
					tc.setCellRenderer(null);
				}
			}
			// Each rebuild gives every column a fresh header value, so all sort markers start at
			// -1.
			tc.setHeaderValue(new ABSHeaderValue(tableModel.getColumnName(i)));
			dataModelColumns[i] = tc;
		}
	}

	public void addSortCriteria(int modelColumn, boolean ascending, boolean append) {
		ABSTableSorter tableSorter = (ABSTableSorter) this.getModel();
		ABSHeaderValue hv = (ABSHeaderValue) dataModelColumns[modelColumn].getHeaderValue();
		// Without append, every header is cleared and this column becomes the only key at position
		// 0.
		if (!append) {
			for (int i = 0; i < dataModelColumns.length; i++) {
				if (dataModelColumns[i] == null) {
					continue;
				}
				ABSHeaderValue hv1 = (ABSHeaderValue) dataModelColumns[i].getHeaderValue();
				hv1.setSortIndex(-1);
			}
			hv.setSortIndex(0);
		} else {
			// When appending, the new key goes after the existing ones: with two keys already set
			// it gets index 2, shown as 3.
			hv.setSortIndex(tableSorter.getSortingColCount());
		}
		hv.setAscending(ascending);
		tableSorter.addSortingColumn(modelColumn, ascending, append);
	}

	public boolean updateSortCriterias(int viewColumn, boolean append) {
		return updateSortCriterias(viewColumn, append, true);
	}

	public boolean updateSortCriterias(int viewColumn, boolean append, boolean ascending) {
		TableColumn column = null;
		try {
			column = getColumnModel().getColumn(viewColumn);
		} catch (ArrayIndexOutOfBoundsException e) {
			column = null;
			ExceptionHandler.handleWithLogOnly(e, "Column not found for index " + viewColumn);
		}
		if (column == null) {
			return false;
		}
		ABSHeaderValue hv = (ABSHeaderValue) column.getHeaderValue();
		int dataColumn = convertColumnIndexToModel(viewColumn);
		return updateSortCriteriasForModelColumn(hv, dataColumn, append, ascending);
	}

	public boolean updateSortCriteriasForModelColumn(int dataModelColumn, boolean append, boolean ascending) {
		// A throwaway header value with index -1 always takes the add or replace path, so no
		// visible header shows this column's marker.
		ABSHeaderValue hv = new ABSHeaderValue("_");
		hv.setSortIndex(-1);
		return updateSortCriteriasForModelColumn(hv, dataModelColumn, append, ascending);
	}

	private boolean updateSortCriteriasForModelColumn(ABSHeaderValue hv, int dataColumn, boolean append, boolean ascending) {
		ABSTableSorter tableSorter = (ABSTableSorter) this.getModel();
		// Replace mode: every header is cleared, this one becomes key 0 with the requested
		// direction, and the sorter drops the other keys.
		if (!append) {
			// to dataModelColumns set sort index -1
			for (int i = 0; i < dataModelColumns.length; i++) {
				if (dataModelColumns[i] == null) {
					continue;
				}
				ABSHeaderValue hv1 = (ABSHeaderValue) dataModelColumns[i].getHeaderValue();
				hv1.setSortIndex(-1);
			}
			hv.setSortIndex(0);
			hv.setAscending(ascending);
			tableSorter.addSortingColumn(dataColumn, ascending, append);
			return true;
		}
		// Append mode cycles unsorted → added → descending → removed. Removing a key closes the
		// gap: with keys A=0, B=1, C=2, removing B makes C key 1. Only this branch returns false.
		if (hv.getSortIndex() != -1 && !hv.isAscending()) {
			// recalc curr nonnegative sort indexes but current, sort index for
			// current set -1;
			for (int i = 0; i < dataModelColumns.length; i++) {
				if (dataModelColumns[i] == null) {
					continue;
				}
				ABSHeaderValue hv1 = (ABSHeaderValue) dataModelColumns[i].getHeaderValue();
				if (hv1.getSortIndex() > hv.getSortIndex()) {
					hv1.setSortIndex(hv1.getSortIndex() - 1);
				}
			}
			hv.setSortIndex(-1);
			tableSorter.removeSortingColumn(dataColumn);
			return false;
		}

		if (hv.getSortIndex() != -1 && hv.isAscending()) { // descending
			hv.setAscending(false);
			tableSorter.changeSortingDirection(dataColumn);
			return true;
		}
		// An unsorted column is appended after the existing keys in the requested direction.
		hv.setSortIndex(tableSorter.getSortingColCount());
		hv.setAscending(ascending);
		tableSorter.addSortingColumn(dataColumn, ascending, append);
		return true;
	}

	public void sort() {
		ABSTableSorter tableSorter = (ABSTableSorter) this.getModel();
		int viewRow = getSelectedRow();
		int modelRow = convertViewRowToModelRow(viewRow);
		int viewColumn = getSelectedColumn();
		boolean editing = isEditing();
		// Editing is stopped first because rows move during the sort, and the open editor would
		// otherwise be left on a different record.
		if (editing) {
			editingStopped(new ChangeEvent(this));
		}
		tableSorter.sort();

		// The model row saved before sorting is mapped back to its new view row, so the same
		// record stays selected.
		viewRow = convertModelRowToViewRow(modelRow);
		if (viewRow != -1) {
			setRowSelectionInterval(viewRow, viewRow);
		}
		if (viewColumn != -1) {
			setColumnSelectionInterval(viewColumn, viewColumn);
		}
		// Editing is reopened only when both the row and the column could be restored.
		if (editing) {
			if ((viewRow != -1) && (viewColumn != -1)) {
				editCellAt(viewRow, viewColumn);
			}
		}
		fireSortingChangeListeners();

	}

	public void mouseClickedOnHeader(MouseEvent e, boolean longAction) {
		// Double clicks are ignored, so a fast second click does not run the sort cycle twice.
		if (e.getClickCount() != 1)
			return;
		if (!isSortingAllowed())
			return;
		int viewColumn = this.getColumnModel().getColumnIndexAtX(e.getX());
		if (viewColumn == -1)
			return;
		int selRow = convertViewRowToModelRow(getSelectedRow());
		// A short click appends or cycles this column; a long press replaces the whole sort with
		// it.
		boolean bOk = updateSortCriterias(viewColumn, !longAction);
		getTableHeader().repaint();
		// Skipped when the click removed the column from the sort.
		if (masterTable != null && bOk) {
			masterTable.actionBeforeSort();
		}
		sort();
		int viewRow = convertModelRowToViewRow(selRow);
		if (viewRow != -1) {
			setRowSelectionInterval(viewRow, viewRow);
		}
		if (alwaysGrabFocus) {
			this.requestFocus();
		}
	}

	/**
	 * 
	 * Adds the specified sorting change listener to receive
	 * ChangeEvent from this table.
	 * 
	 * 
	 * 
	 * @param scl
	 *            SortingChangeListener the sorting change listener.
	 * 
	 * 
	 * 
	 */

	public void addSortingChangeListener(SortingChangeListener scl) {
		if (sortingChangeListeners == null) {
			sortingChangeListeners = new ArrayList();
		}
		sortingChangeListeners.add(scl);

	}

	/**
	 * 
	 * Removes the specified sorting change listener so that it no longer
	 * receives ChangeEvent
	 * 
	 * from this table. This method performs no function, nor does it
	 * throw an exception, if the listener specified by the argument was not
	 * previously added to this component.
	 * 
	 * 
	 * 
	 * @param scl
	 *            SortingChangeListener the sorting change listener.
	 * 
	 * 
	 * 
	 */

	public void removeSortingChangeListener(SortingChangeListener scl) {
		if (sortingChangeListeners == null) {
			sortingChangeListeners = new ArrayList();
		}
		sortingChangeListeners.remove(scl);

	}

	/**
	 * Each listener gets its own ChangeEvent with this table as the source, in the order they were
	 * added.
	 */
	protected void fireSortingChangeListeners() {
		if (sortingChangeListeners == null) {
			return;
		}

		Iterator it = sortingChangeListeners.iterator();

		while (it.hasNext()) {

			SortingChangeListener scl = (SortingChangeListener) it.next();

			scl.sortingChanged(new javax.swing.event.ChangeEvent(this));

		}

	}

	public boolean isSortingAllowed() {
		return sortingAllowed;
	}

	/**
	 * Header value of a column: sortIndex is the column's 0-based position among the sort keys, or
	 * -1 when it is not sorted. toString returns the column name so plain header renderers still
	 * show it.
	 */
	public static class ABSHeaderValue {
		private String columnName;

		private transient int sortIndex = -1;

		private transient boolean ascending = true;

		public ABSHeaderValue(String columnName) {
			this.columnName = columnName;
		}

		public String getColumnName() {
			return columnName;
		}

		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}

		/**
		 * 
		 * Sets new sorting index
		 * 
		 */

		public void setSortIndex(int sortIndex) {
			this.sortIndex = sortIndex;
		}

		/**
		 * 
		 * Returns sorting index.
		 * 
		 */

		public int getSortIndex() {
			return sortIndex;
		}

		/**
		 * 
		 * Sets ascending true/false
		 * 
		 * 
		 * 
		 * @param ascending
		 *            boolean the new ascending value
		 * 
		 */

		public void setAscending(boolean ascending) {
			this.ascending = ascending;
		}

		/**
		 * 
		 * Returns true is ascending
		 * 
		 */

		public boolean isAscending() {
			return ascending;
		}

		/**
		 * 
		 * Convert value to string
		 * 
		 */

		public String toString() {
			return columnName;
		}

	}

	/**
	 * Draws each header cell as the column title in the centre with its sort position and
	 * direction arrow at the right.
	 */
	protected class ABSTableHeaderRenderer extends JPanel implements TableCellRenderer {
		protected JLabel labelTitle = new JLabel();

		protected JLabel labelSortInfo = new JLabel();

		protected Icon iconUp = new SortColumnIcon(true, false);

		protected Icon iconDown = new SortColumnIcon(false, false);

		ABSTableHeaderRenderer() {

			try {
				labelTitle.setHorizontalAlignment(SwingConstants.CENTER);
				labelTitle.setHorizontalTextPosition(SwingConstants.LEFT);
				labelTitle.setVerticalAlignment(SwingConstants.CENTER);
				labelTitle.setVerticalTextPosition(SwingConstants.BOTTOM);
				labelTitle.setBorder(new EmptyBorder(0, 5, 0, 0));
				labelSortInfo.setAlignmentY(0.0F);
				labelSortInfo.setHorizontalAlignment(SwingConstants.RIGHT);
				labelSortInfo.setHorizontalTextPosition(SwingConstants.RIGHT);
				labelSortInfo.setIconTextGap(0);
				labelSortInfo.setVerticalAlignment(SwingConstants.TOP);
				labelSortInfo.setVerticalTextPosition(SwingConstants.TOP);
				labelSortInfo.setFont(TSSettingsNewTS.TEXT_HEADER_FONT);
				labelSortInfo.setBorder(new EmptyBorder(0, 0, 0, 5));
				setLayout(new BorderLayout());
				add(labelTitle, BorderLayout.CENTER);
				add(labelSortInfo, BorderLayout.EAST);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (table != null) {
				JTableHeader header = table.getTableHeader();
				this.setBorder(TSSettingsNewTS.TABLE_HEADER_CELL_BORDER);

				if (header != null) {
					setBackground(header.getBackground());
					labelTitle.setFont(TSSettingsNewTS.TABLE_HEADER_FONT);
					// Selected columns get white title text, and drawing them also records their
					// index in selectedColumnIndex.
					if (table.isColumnSelected(column)) {

						labelTitle.setForeground(Color.white);
						getTableHeader().repaint();

						selectedColumnIndex = column;
					} else {
						labelTitle.setForeground(Color.BLACK);
						getTableHeader().repaint();
					}
				}

			}
			try {
				ABSHeaderValue headerValue = (ABSHeaderValue) value;
				labelTitle.setText(headerValue.getColumnName());
				if (headerValue.getSortIndex() != -1) {
					// The stored index is 0-based, so key 0 shows as 1.
					labelSortInfo.setText("" + (headerValue.getSortIndex() + 1));
					if (headerValue.isAscending()) {
						labelSortInfo.setIcon(iconUp);
					} else {
						labelSortInfo.setIcon(iconDown);
					}
				} else {
					labelSortInfo.setText("");
					labelSortInfo.setIcon(null);
				}
				this.setToolTipText(headerValue.getColumnName());
			} catch (Exception ex) {
				labelSortInfo.setText("");
				labelTitle.setText((value == null) ? null : value.toString());
			}
			return this;
		}

	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Fires only while a cell is being edited; clearing text in a cell whose value is null is
		// not counted as a change.
		if (evt.getPropertyName() == "text") {
			int row = getEditingRow(), col = getEditingColumn();
			if (row == -1 || col == -1)
				return;
			Object newValue = evt.getNewValue();
			Object oldValue = getValueAt(row, col);
			if (newValue.toString().equals("") && oldValue == null)
				return;
			// Other listeners see a change from false to true whenever the typed text differs from
			// the stored value.
			if (!newValue.equals(oldValue))
				firePropertyChange("text", false, true);
		}

	}
}
