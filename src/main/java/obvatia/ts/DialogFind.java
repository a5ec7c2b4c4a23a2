/*
 * Provides a modal, touch-style picker dialog that lists options in a sortable table, lets the
 * user move through rows, optionally search one column with an on-screen keypad, and hands the
 * chosen row's object to registered listeners. The constructor asks the subclass for the table and
 * column models, builds the layout, and wires the dialog to table selection, scroll bar and keypad
 * events. Those events switch the toolbar actions on and off and pick the search column.
 * Subclasses fetch data in getDataArrayForSelection, which populate calls with the keypad criteria
 * merged with additionalSC. Sorting keeps the same model row selected.
 */
package obvatia.ts;

import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.weighing.Screen2;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Find dialog.
 * Shows a table of options, lets the user search, sort and select one of them
 * and notifies the registered selected item listeners.
 */

public abstract class DialogFind extends JDialog implements ListSelectionListener, ChangeListener, AdjustmentListener {
	public static final int OPT_PAGEUP = 0x01;
	public static final int OPT_PAGEDOWN = 0x02;
	public static final int OPT_UP = 0x04;
	public static final int OPT_DOWN = 0x08;
	public static final int OPT_FIND = 0x10;
	public static final int OPT_CANCEL = 0x20;
	public static final int OPT_SELECT = 0x40;
	public static final int OPT_SORT = 0x80;
	public static final int OPT_CLOSE = 256;
	public static final int OPT_AVAILABILITY = 512;

	/**
	 * Covers the eight low bits, PAGEUP through SORT, so OPT_CLOSE and OPT_AVAILABILITY must be
	 * added explicitly.
	 */
	public static final int FULL_OPTIONS = 0xff;
	/**
	 * Equals FULL_OPTIONS without the OPT_FIND bit (0xff minus 0x10), the same value as CONFIG_2.
	 */
	public static final int NOSEARCH_OPTIONS = 0xef;

	public static final int CONFIG_1 = OPT_PAGEUP | OPT_PAGEDOWN | OPT_SORT | OPT_CLOSE;
	public static final int CONFIG_2 = FULL_OPTIONS - OPT_FIND;
	/**
	 * Works out to 0x6f: all low bits except SORT (0x80) and FIND (0x10).
	 */
	public static final int CONFIG_3 = FULL_OPTIONS - OPT_SORT - OPT_FIND;
	public static final int CONFIG_4 = OPT_PAGEUP | OPT_PAGEDOWN | OPT_CLOSE;

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	/**
	 * Bitmask of OPT_* flags; every toolbar button, the keypad and searchAllowed exist only when
	 * their bit is set.
	 */
	protected int configuration = 0x00;

	private JABSFaddingLabel titleLabel;

	public ButtonTS btnPageUp = null;
	public ButtonTS btnUp = null;
	public ButtonTS btnDown = null;
	public ButtonTS btnPageDown = null;
	public ButtonTS btnFind = null;
	public ButtonTS btnCancel = null;
	public ButtonTS btnSelect = null;
	public ButtonTS btnSort = null;
	public ButtonTS btnClose = null;
	public ButtonTS btnAvailability = null;

	public ActionTS actionPageUp = null;
	public ActionTS actionUp = null;
	public ActionTS actionDown = null;
	public ActionTS actionPageDown = null;
	public ActionTS actionFind = null;
	public ActionTS actionCancel = null;
	public ActionTS actionSelect = null;
	public ActionSort actionSort = null;
	public ActionTS actionClose = null;
	public ActionTS actionAvailability = null;

	protected TableTS table;
	protected IABSTableModel tableModel;
	protected TableColumnModel tableColumnModel;
	protected KeypadAlfanumeric keypad;

	/**
	 * Indexed by view column and allocated only with OPT_FIND; every entry starts false until
	 * setSearchAllowed marks a column.
	 */
	protected boolean[] searchAllowed;
	/**
	 * View index of the column the keypad searches and sort() orders by; -1 means none chosen yet.
	 */
	protected int searchViewIndex = -1;

	private String titleDialog;
	private String titleParent;

	protected ArrayList selectedItemListeners = new ArrayList();

	private int defaultSortColumn = 0;

	protected SelectionCriteria additionalSC = null;

	public DialogFind(Frame f) {
		this(f, FULL_OPTIONS);
	}

	/**
	 * The table and column models are created first because jbInit builds the table from them.
	 * They are created inside this superclass constructor, so subclass instance fields are not yet
	 * initialised when those factory methods run. searchAllowed is sized only after jbInit, since
	 * it needs the table's column count.
	 */
	public DialogFind(Frame f, int configuration) {
		super(f);
		titleDialog = res.getString("Find");
		titleParent = res.getString("Test1");
		this.configuration = configuration;
		tableModel = createTableModel();
		tableColumnModel = createTableColumnModel();
		jbInit();
		if (f != null) {
			setTitleParent(f.getTitle());
			setTitle(f.getTitle());

		}
		table.getSelectionModel().addListSelectionListener(this);
		table.getColumnModel().getSelectionModel().addListSelectionListener(this);
		if ((configuration & OPT_FIND) != 0) {
			searchAllowed = new boolean[table.getColumnCount()];
			for (int i = 0; i < searchAllowed.length; i++) {
				searchAllowed[i] = false;
			}
		}
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		// The width is fixed to 800 and then the height to 600, replacing what pack() chose.
		setSize(800, getHeight());
		setSize(getWidth(), 600);
		// searchViewIndex is still -1 unless set by a subclass factory, so this first sort falls
		// back to view column 0, ascending.
		sort(true);
		setModal(true);
		setLocationRelativeTo(f);
	}

	public void clearTable() {
		tableModel.setDataArray(null);
	}

	public void setVisible(boolean visible) {
		// Selecting a column here triggers valueChanged, which makes that first allowed column the
		// search column and shows its header on the keypad.
		if (visible) {
			// select the first column where search is allowed
			if ((configuration & OPT_FIND) != 0) {
				boolean found = false;
				for (int i = 0; i < searchAllowed.length && !found; i++) {
					if (searchAllowed[i]) {
						table.setColumnSelectionInterval(i, i);
						found = true;
					}
				}
			}
		}
		super.setVisible(visible);
	}

	/**
	 * Additional criteria which should be satisfied for every
	 * search.
	 * 
	 * @param additionalSC
	 *            criteria.
	 */
	public void setAdditionalSC(SelectionCriteria additionalSC) {
		this.additionalSC = additionalSC;
	}

	public void setDefaultSortColumn(int defaultSortColumn) {
		this.defaultSortColumn = defaultSortColumn;
	}

	public int getNumberOfOptions() {
		return tableModel.getRowCount();
	}

	/**
	 * Reads model row 0, which after sorting need not be the row shown at the top of the table.
	 */
	public Object getFirstOption() {
		if (tableModel.getRowCount() == 0)
			return null;
		return tableModel.getObjectAt(0);
	}

	public void addSelectedItemListener(SelectedItemListener sil) {
		// Uses indexOf, so a listener equal to one already registered is not added a second time.
		if (selectedItemListeners.indexOf(sil) == -1)
			selectedItemListeners.add(sil);
	}

	public void removeSelectedItemListener(SelectedItemListener sil) {
		selectedItemListeners.remove(sil);
	}

	public void fireSelectedItemListeners() {
		// The selected view row is mapped to its model row so that the object matches what the
		// user sees after sorting.
		int row = table.convertViewRowToModelRow(table.getSelectedRow());
		SelectedItemEvent sie = new SelectedItemEvent(this, tableModel.getObjectAt(row));
		Iterator it = selectedItemListeners.iterator();
		while (it.hasNext()) {
			SelectedItemListener sil = (SelectedItemListener) it.next();
			sil.itemSelected(sie);
		}
	}

	public void setTitleDialog(String s) {
		this.titleDialog = s;
		setTitleLabelText();
	}

	public void setTitleParent(String s) {
		this.titleParent = s;
		setTitleLabelText();
	}

	private void setTitleLabelText() {
		titleLabel.setText(titleDialog);
	}

	/**
	 * Returns the rows matching the given criteria.
	 */
	protected abstract ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception;

	// allows state change of Page up/down actions
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Example: minimum 0, visible amount 20, maximum 100. At value 0 page up is off and page
		// down is on (20 < 100). At value 80 page down turns off because 80 + 20 is not less than
		// 100.
		JScrollBar sb = (JScrollBar) e.getSource();
		// Waits until the drag ends so the buttons are not toggled on every intermediate value.
		if (sb.getValueIsAdjusting())
			return;
		actionPageUp.setEnabled(sb.getValue() > sb.getMinimum());
		actionPageDown.setEnabled((sb.getValue() + sb.getVisibleAmount()) < sb.getMaximum());
	}

	// allows for Find button enable/ disable
	public void stateChanged(ChangeEvent e) {
		if ((configuration & OPT_FIND) != 0) {
			// The Find button follows whatever the keypad reports, for example whether search text
			// has been entered.
			actionFind.setEnabled(keypad.isSearchEnabled());
		}
	}

	// allows change of Sort column
	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting())
			return;
		int selRow = table.getSelectedRow();
		// Example with 5 rows: at row 4 Down is disabled (4 < 4 fails); with no selection (-1) Up
		// and Select are disabled but Down stays enabled.
		if (actionUp != null)
			actionUp.setEnabled(selRow > 0);
		if (actionDown != null)
			actionDown.setEnabled(selRow < tableModel.getRowCount() - 1);
		if (actionSelect != null)
			actionSelect.setEnabled(selRow >= 0 && selRow < tableModel.getRowCount());
		if (actionAvailability != null)
			actionAvailability.setEnabled(tableModel.getRowCount() > 0);
		if ((configuration & OPT_FIND) != 0) {
			int viewIndex = table.getSelectedColumn();
			// Only a column marked in searchAllowed becomes the search column. The sorter is told
			// the new column with the current direction, but the rows are not resorted until
			// sort() runs.
			if (viewIndex != -1 && searchAllowed[viewIndex]) {
				searchViewIndex = viewIndex;
				keypad.setSearchOnName(tableColumnModel.getColumn(viewIndex).getHeaderValue().toString());
				int colIndex = table.convertColumnIndexToModel(searchViewIndex);
				ABSTableSorter tableSorter = (ABSTableSorter) table.getModel();
				tableSorter.addSortingColumn(colIndex, actionSort.isAsc(), false);
			}
		}
	}

	// allows table sorting
	public void sort(boolean asc) {
		if (searchViewIndex == -1)
			searchViewIndex = 0;
		// remember selected
		int rowIndex = table.getSelectedRow();
		if (rowIndex != -1) {
			rowIndex = table.convertViewRowToModelRow(rowIndex);
		}

		// sort table
		int colIndex = table.convertColumnIndexToModel(searchViewIndex);
		ABSTableSorter tableSorter = (ABSTableSorter) table.getModel();
		tableSorter.addSortingColumn(colIndex, asc, false);

		tableSorter.sort();

		if (tableModel.getRowCount() > 0) {
			// If nothing was selected before, the first row is selected so Select and Up/Down have
			// a defined starting point.
			if (rowIndex == -1)
				table.setRowSelectionInterval(0, 0);
			else {
				rowIndex = table.convertModelRowToViewRow(rowIndex);
				table.setRowSelectionInterval(rowIndex, rowIndex);
			}
		}
	}

	/**
	 * Populates the table with the rows matching the criteria and sorts it.
	 */
	public void populate(SelectionCriteria sc) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// A null argument is replaced by empty criteria before the dialog-wide additionalSC is
			// appended, so every search carries those extra conditions.
			SelectionCriteria sc1 = (sc == null) ? new SelectionCriteria() : sc;
			// added additional search criteria.
			sc1 = sc1.concatWithSC(additionalSC);
			// The data array is replaced only if the fetch succeeds; an exception leaves the
			// previous rows in the table.
			tableModel.setDataArray(getDataArrayForSelection(sc1));
			if (tableModel.getRowCount() > 0) {
				table.setRowSelectionInterval(0, 0);
				if (searchViewIndex != -1)
					table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
			}
			// Without a sort action the rows are ordered ascending; otherwise the action's current
			// direction flag decides.
			sort(actionSort == null || actionSort.isAsc());
		} catch (ServerArchipelException sae) {
			// Server exceptions are shown with an empty message, other exceptions with their own
			// message. The finally block restores the cursor in both cases.
			ExceptionHandler.handleWithDialog(sae, "");
			return;
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			return;
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	protected void changeTablePage(boolean up) {
		table.scrollOnePage(up);
	}

	private void changeTableSelection(boolean up) {
		int selRow = table.getSelectedRow();
		// Example: moving up from row 0 gives -1 and is ignored; moving down with no selection
		// (-1) gives 0 and selects the first row.
		selRow = up ? selRow - 1 : selRow + 1;
		if (selRow >= 0 && selRow < tableModel.getRowCount())
			table.setRowSelectionInterval(selRow, selRow);
	}

	protected abstract IABSTableModel createTableModel();

	protected abstract TableColumnModel createTableColumnModel();

	/**
	 * Must be called after construction and only on a dialog built with OPT_FIND, otherwise it
	 * throws. The first column marked this way also becomes the search column, and its header is
	 * shown on the keypad.
	 */
	public void setSearchAllowed(int viewIndex) {
		if ((configuration & OPT_FIND) == 0)
			throw new RuntimeException("This dialog does not have find option !");
		searchAllowed[viewIndex] = true;
		if (searchViewIndex == -1) {
			searchViewIndex = viewIndex;
			keypad.setSearchOnName(tableColumnModel.getColumn(searchViewIndex).getHeaderValue().toString());
		}
	}

	public void setSearchViewIndex(int searchViewIndex) {
		// Rejects indexes at or beyond the column count.
		if (searchViewIndex >= tableColumnModel.getColumnCount())
			throw new IllegalArgumentException("Wrong searchViewIndex: " + searchViewIndex);
		this.searchViewIndex = searchViewIndex;
	}

	protected JPanel createAddHeaderPanel() {
		return null; // if doesn't want header. Otherwise, some panel with text
						// fields
	}

	protected JPanel createAddFooterPanel() {
		return null; // if doesn't want footer. Otherwise, some panel with text
						// fields
	}

	/**
	 * Buttons from page up through availability are stacked in the north group, and down through
	 * close in the south group; the empty centre panel takes the spare height between them. Most
	 * actions start disabled and are switched on by the selection, scroll and keypad listeners;
	 * Sort, Cancel and Close start enabled.
	 */
	protected JPanel createPanelToolbar(int configuration) {
		JPanel toolbar = new JPanel();
		toolbar.setLayout(new BorderLayout());
		JPanel toolbar1 = new JPanel();
		toolbar1.setLayout(new VerticalFlowLayout());
		JPanel toolbar2 = new JPanel();
		toolbar2.setLayout(new VerticalFlowLayout());
		toolbar.add(toolbar1, BorderLayout.NORTH);
		toolbar.add(new JPanel(), BorderLayout.CENTER);
		toolbar.add(toolbar2, BorderLayout.SOUTH);

		if ((configuration & OPT_PAGEUP) != 0) {
			actionPageUp = new ActionPageUp();
			actionPageUp.setEnabled(false);
			btnPageUp = new ButtonTS();
			btnPageUp.setAction(actionPageUp);
			toolbar1.add(btnPageUp);
		}
		if ((configuration & OPT_UP) != 0) {
			actionUp = new ActionUp();
			actionUp.setEnabled(false);
			btnUp = new ButtonUp();
			btnUp.setAction(actionUp);
			toolbar1.add(btnUp);
		}
		if ((configuration & OPT_AVAILABILITY) != 0) {
			toolbar.add(Box.createVerticalStrut(30));
			actionAvailability = new ActionAvailability();
			actionAvailability.setEnabled(false);
			btnAvailability = new ButtonAvailability();
			btnAvailability.setAction(actionAvailability);
			toolbar1.add(btnAvailability);
			toolbar.add(Box.createVerticalStrut(30));
		} else
			toolbar.add(Box.createVerticalStrut(100));
		if ((configuration & OPT_DOWN) != 0) {
			actionDown = new ActionDown();
			actionDown.setEnabled(false);
			btnDown = new ButtonDown();
			btnDown.setAction(actionDown);
			toolbar2.add(btnDown);
		}
		if ((configuration & OPT_PAGEDOWN) != 0) {
			actionPageDown = new ActionPageDown();
			actionPageDown.setEnabled(false);
			btnPageDown = new ButtonPgDn();
			btnPageDown.setAction(actionPageDown);
			toolbar2.add(btnPageDown);
		}
		if ((configuration & OPT_FIND) != 0) {
			actionFind = new ActionFind();
			actionFind.setEnabled(false);
			btnFind = new ButtonFind();
			btnFind.setAction(actionFind);
			toolbar2.add(btnFind);
		}
		if ((configuration & OPT_SORT) != 0) {
			actionSort = new ActionSort();
			btnSort = new ButtonTS();
			btnSort.setAction(actionSort);
			toolbar2.add(btnSort);
		}
		if ((configuration & OPT_CANCEL) != 0) {
			actionCancel = new ActionCancel();
			btnCancel = new ButtonCancel();
			btnCancel.setAction(actionCancel);
			toolbar2.add(btnCancel);
		}
		if ((configuration & OPT_SELECT) != 0) {
			actionSelect = new ActionSelect();
			actionSelect.setEnabled(false);
			btnSelect = new ButtonSelect();
			btnSelect.setAction(actionSelect);
			toolbar2.add(btnSelect);
		}
		if ((configuration & OPT_CLOSE) != 0) {
			actionClose = new ActionClose();
			actionClose.setEnabled(true);
			btnClose = new ButtonTS();
			btnClose.setAction(actionClose);
			toolbar2.add(btnClose);
		}
		return toolbar;
	}

	private void jbInit() {
		JPanel headerPanel = new JPanel();
		headerPanel.setLayout(new BorderLayout());

		titleLabel = new JABSFaddingLabel();
		titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);
		headerPanel.add(titleLabel, BorderLayout.NORTH);

		JPanel addHeaderPanel = createAddHeaderPanel();
		if (addHeaderPanel != null)
			headerPanel.add(addHeaderPanel, BorderLayout.CENTER);

		JComponent innerPanel = createInnerPanel();

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BorderLayout());
		centerPanel.add(innerPanel, BorderLayout.CENTER);

		JPanel panelToolbar = createPanelToolbar(configuration);
		centerPanel.add(panelToolbar, BorderLayout.EAST);

		// pressing LEFT/ RIGTH key navigates columns in table
		panelToolbar.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, true), "selectPreviousColumn");
		panelToolbar.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, true), "selectNextColumn");

		panelToolbar.getActionMap().put("selectNextColumn", new NavigateLeftRightAction(false));
		panelToolbar.getActionMap().put("selectPreviousColumn", new NavigateLeftRightAction(true));

		getContentPane().add(headerPanel, BorderLayout.NORTH);
		getContentPane().add(centerPanel, BorderLayout.CENTER);
	}

	/**
	 * Holds the scrollable table and either the keypad (when OPT_FIND is set) or the optional
	 * footer from createAddFooterPanel. A footer is therefore never shown on a dialog that has
	 * search.
	 */
	protected JComponent createInnerPanel() {
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BorderLayout());
		table = new TableTS(tableModel, tableColumnModel);
		ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(table);
		// The vertical scroll bar drives adjustmentValueChanged, which enables or disables page up
		// and page down.
		scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
		innerPanel.add(scrollPane, BorderLayout.CENTER);
		if ((configuration & OPT_FIND) != 0) {
			keypad = new KeypadAlfanumeric();
			keypad.addSearchTextChangeListener(this);
			innerPanel.add(keypad, BorderLayout.SOUTH);
		} else {
			JPanel footerPanel = createAddFooterPanel();
			if (footerPanel != null)
				innerPanel.add(footerPanel, BorderLayout.SOUTH);
		}
		return innerPanel;
	}

	public class ActionPageUp extends ActionTS {

		public ActionPageUp() {
			super(8);
		}

		public void actionPerformed(ActionEvent e) {
			changeTablePage(true);
		}
	}

	public class ActionPageDown extends ActionTS {

		public ActionPageDown() {
			super(9);
		}

		public void actionPerformed(ActionEvent e) {
			changeTablePage(false);
		}
	}

	private class ActionUp extends ActionTS {

		ActionUp() {
			super(10);
		}

		public void actionPerformed(ActionEvent e) {
			changeTableSelection(true);
		}
	}

	private class ActionDown extends ActionTS {

		ActionDown() {
			super(11);
		}

		public void actionPerformed(ActionEvent e) {
			changeTableSelection(false);
		}
	}

	private class ActionFind extends ActionTS {

		ActionFind() {
			super(6);
		}

		public void actionPerformed(ActionEvent e) {
			// A search column of -1 maps to -1 here, and the search is abandoned.
			int col = table.convertColumnIndexToModel(searchViewIndex);
			if (col == -1)
				return;
			SelectionCriteria sc = new SelectionCriteria();
			// The criteria hold one condition built from the column's model property, the keypad
			// search type and the search text. populate then replaces the table contents with the
			// matching rows.
			sc.addCondition(tableModel.getColumnProperty(col), keypad.getSerachType(), keypad.getSearchText(),
					9);
			populate(sc);
		}
	}

	/**
	 * Holds the direction for the next press: each press sorts with the current flag and then
	 * inverts it, so presses alternate ascending and descending, starting ascending. populate and
	 * valueChanged read the same flag.
	 */
	public class ActionSort extends ActionTS {
		private boolean asc = true;
		private ImageIcon iconUP = null;
		private ImageIcon iconDN = null;

		public ActionSort() {
			super(18);
			// If either icon cannot be loaded, the failure is logged and the icons stay null, so
			// the button can still be used without them.
			try {
				iconUP = new ImageIcon(this.getClass().getResource("/obvatia/ts/icons/MoveUp.gif"));
				iconDN = new ImageIcon(this.getClass().getResource("/obvatia/ts/icons/MoveDown.gif"));
			} catch (Exception ex) {
				ExceptionHandler.addToLog(res.getString("Resource") + "/obvatia/ts/icons/MoveUp.gif"
						+ res.getString("not_found"));
			}
		}

		public void setAsc(boolean b) {
			asc = b;
			// Sets the direction and shows the matching icon without sorting; the new direction
			// applies on the next sort.
			putValue(Action.SMALL_ICON, asc ? iconUP : iconDN);
		}

		public boolean isAsc() {
			return asc;
		}

		public void actionPerformed(ActionEvent e) {
			sort(asc);
			putValue(Action.SMALL_ICON, asc ? iconUP : iconDN);
			asc = !asc;
		}
	}

	private class ActionCancel extends ActionTS {

		ActionCancel() {
			super(7);
		}

		/**
		 * Disposes the dialog without firing itemSelected; only Screen2 listeners are told about
		 * the cancel, through setColumnSelection.
		 */
		public void actionPerformed(ActionEvent e) {
			dispose();
			Iterator it = selectedItemListeners.iterator();
			while (it.hasNext()) {
				SelectedItemListener sil = (SelectedItemListener) it.next();
				if (sil instanceof Screen2) {
					Screen2 scr2 = (Screen2) sil;
					scr2.setColumnSelection();
				}
			}
		}
	}

	private class ActionSelect extends ActionTS {

		ActionSelect() {
			super(12);
		}

		public void actionPerformed(ActionEvent e) {
			actionSelectPerformed();
		}
	}

	/**
	 * Hides rather than disposes, so the dialog can be shown again with its data. Listeners are
	 * notified after the dialog is hidden and receive the object of the selected row.
	 */
	public void actionSelectPerformed() {
		setVisible(false);
		fireSelectedItemListeners();
	}

	// action to navigate columns in table
	protected class NavigateLeftRightAction extends AbstractAction {
		boolean left;

		NavigateLeftRightAction(boolean left) {
			this.left = left;
		}

		/**
		 * Forwards to the JTable action of the same name with the table as the event source, so
		 * the table performs the column move itself.
		 */
		public void actionPerformed(ActionEvent e) {
			String action = left ? "selectPreviousColumn" : "selectNextColumn";
			table.getActionMap().get(action).actionPerformed(new ActionEvent(table, 0, action, 0));
		}
	}

	public class ActionClose extends ActionTS {
		public ActionClose() {
			super(19);
		}

		/**
		 * Closes without notifying any listener, unlike Select and Cancel.
		 */
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

	private class ActionAvailability extends ActionTS {

		ActionAvailability() {
			super(20);
		}

		/**
		 * The Availability button is enabled only while the table has at least one row, so this
		 * hook runs only in that case.
		 */
		public void actionPerformed(ActionEvent e) {
			actionAvailability();
		}
	}

	/**
	 * Override this method to carry out action
	 */
	public void actionAvailability() {
	}

}
