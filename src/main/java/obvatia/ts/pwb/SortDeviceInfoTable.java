/*
 * Shows sort device rows from a SortDeviceInfoTableModel in an eight-column table, with a vertical
 * button bar on the east for first, previous, next, last and select. initialize builds the model,
 * the TableTS, the per-column flags and a status-coloured renderer for column 2. jbInit then lays
 * out the scroll pane and creates the buttons, so it must run before any selection change reaches
 * valueChanged. populate loads data and selects a row, and each selection change updates which
 * buttons are enabled and calls the actionSelectionChanged hook. The select button looks up the
 * DTO of the selected model row, stores it in currentSelectedLocation and passes it to
 * actionSelect.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.bl.pwb.LTXSortSessionLocation;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SortDeviceInfoTableModel;
import obvatia.util.ABSResourceBundle;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SortDeviceInfoTable extends ScreenTableTS
{
	/**
	 * Loaded when fields are initialized; initialize checks it for null again because an override
	 * called from a superclass constructor would run before this initializer.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
	private ButtonTS btnPrevious;
	private ButtonTS btnNext;
	private ButtonTS btnFirst;
	private ButtonTS btnLast;
	private ButtonTS btnSelect;
	/**
	 * Set only by the select action, to the DTO of the selected model row, before it is passed to
	 * actionSelect.
	 */
	private DTOSortDeviceInfo currentSelectedLocation;

	/**
	 * Each button's action carries its label from the bundle, a key (Home, Page Up, Page Down,
	 * End, Enter) and an icon. The buttons are kept in fields because valueChanged enables and
	 * disables them.
	 */
	protected JPanel createNavigationButtons()
	{
		JPanel toolbar = new JPanel();
		toolbar.setLayout(new VerticalFlowLayout());
		btnPrevious = new ButtonTS();
		btnPrevious.setAction(new ActionPrevious(res.getString("btnPrevious")));
		btnNext = new ButtonTS();
		btnNext.setAction(new ActionNext(res.getString("btnNext")));
		btnFirst = new ButtonTS();
		btnFirst.setAction(new ActionFirst(res.getString("btnFirst")));
		btnLast = new ButtonTS();
		btnLast.setAction(new ActionLast(res.getString("btnLast")));
		btnSelect = new ButtonTS();
		btnSelect.setAction(new ActionSelect(res.getString("btnSelect")));

		toolbar.add(btnFirst);
		toolbar.add(btnPrevious);
		toolbar.add(btnNext);
		toolbar.add(btnLast);
		toolbar.add(btnSelect);
		return toolbar;
	}

	private class ActionFirst extends ActionTS
	{
		ActionFirst(String description)
		{
			super(description, KeyEvent.VK_HOME, "/obvatia/icons/FirstVert.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			navigateFirst();
		}
	}

	/**
	 * Page Up passes true to navigateUpDown to move up; ActionNext passes false for Page Down.
	 */
	private class ActionPrevious extends ActionTS
	{
		ActionPrevious(String description)
		{
			super(description, KeyEvent.VK_PAGE_UP, "/obvatia/icons/PriorVert.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			navigateUpDown(true);
		}
	}

	private class ActionNext extends ActionTS
	{
		ActionNext(String description)
		{
			super(description, KeyEvent.VK_PAGE_DOWN, "/obvatia/icons/NextVert.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			navigateUpDown(false);
		}
	}

	private class ActionLast extends ActionTS
	{
		ActionLast(String description)
		{
			super(description, KeyEvent.VK_END, "/obvatia/icons/LastVert.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			navigateLast();
		}
	}

	private class ActionSelect extends ActionTS
	{
		ActionSelect(String description)
		{
			super(description, KeyEvent.VK_ENTER, "/obvatia/icons/Ok.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			// The view row is mapped to a model row so the DTO matches the highlighted line when
			// view and model order differ.
			int row = table.convertViewRowToModelRow(table.getSelectedRow());
			currentSelectedLocation = (DTOSortDeviceInfo) tableModel.getObjectAt(row);
			actionSelect(currentSelectedLocation);
		}
	}

	/**
	 * Empty here; it receives the chosen DTO after each select action, so a subclass can override
	 * it to act on the choice.
	 */
	public void actionSelect(DTOSortDeviceInfo dto)
	{
	}

	/**
	 * Empty hook called at the end of every valueChanged, after the buttons are updated.
	 */
	public void actionSelectionChanged() {};

	public void keypadTextEntered(String keypadText)
	{
	}

	protected boolean shouldStartDialogFind()
	{
		return false;
	}

	public Action getActionOption(int optionNumber)
	{
		return null;
	}

	/**
	 * Eight columns map model indexes 0 to 7 in order, with widths from 50 to 150; column 2 later
	 * gets the status renderer.
	 */
	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 50));
		tcm.addColumn(new TableColumn(1, 75));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 150));
		tcm.addColumn(new TableColumn(4, 100));
		tcm.addColumn(new TableColumn(5, 150));
		tcm.addColumn(new TableColumn(6, 50));
		tcm.addColumn(new TableColumn(7, 75));
		return tcm;
	}

	protected void setColumnSelection()
	{
	}

	protected void saveCurrentRecord() throws Exception
	{
	}

	/**
	 * Needs the table built by initialize. The scroll pane goes in the centre, the bottom panel
	 * below it only when createBottomPanel returns one, and the navigation buttons on the east
	 * edge.
	 */
	protected void jbInit()
	{

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		scrollPane = new ScrollTablePaneTS(table);
		// This table receives vertical scroll events through the adjustment listener it
		// implements.
		scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
		mainPanel.add(scrollPane, BorderLayout.CENTER);
		JPanel bottomPanel = createBottomPanel();
		if (bottomPanel != null)
		{
			mainPanel.add(bottomPanel, BorderLayout.SOUTH);
		}
		JPanel navigationPanel = createNavigationButtons();
		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);
		add(navigationPanel, BorderLayout.EAST);
	}

	protected IABSTableModel createTableModel()
	{
		return new SortDeviceInfoTableModel();
	}

	protected Object createNewLine()
	{
		return null;
	}

	protected void deleteRecord(long id) throws Exception
	{
	}

	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		// With 5 rows, row 0 disables First and Previous, row 4 disables Next and Last, and rows 1
		// to 3 enable all four. With no rows and no selection (-1), all four are disabled.
		int selRow = table.getSelectedRow();
		btnPrevious.setEnabled(selRow > 0);
		btnFirst.setEnabled(selRow > 0);
		btnNext.setEnabled(selRow < tableModel.getRowCount() - 1);
		btnLast.setEnabled(selRow < tableModel.getRowCount() - 1);
		actionSelectionChanged();
	}

	/**
	 * Replaces the model data and then selects either the row holding selectedObjectID, when it is
	 * positive, or the first row. With empty data no row is selected here. A changed selection
	 * runs valueChanged, which updates the buttons.
	 */
	public void populate(ArrayList data, long selectedObjectID)
	{
		tableModel.setDataArray(data);
		if (tableModel.getRowCount() > 0)
		{
			if (selectedObjectID > 0)
			{
				// getIndexOf gives the model index for that ID, and converting it to a view row
				// highlights the right line when view and model order differ.
				table.setRowSelectionInterval(
					table.convertModelRowToViewRow(tableModel.getIndexOf(selectedObjectID)),
					table.convertModelRowToViewRow(tableModel.getIndexOf(selectedObjectID)));
			}
			else
			{
				table.setRowSelectionInterval(0, 0);
			}
		}
	}

	/**
	 * Builds the model and the table over it, and registers this class for both selection and
	 * model changes.
	 */
	protected void initialize()
	{
		if (res == null)
		{
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		}
		tableModel = createTableModel();
		table = new TableTS(tableModel, createTableColumnModel());
		table.getSelectionModel().addListSelectionListener(this);
		table.getModel().addTableModelListener(this);
		// One flag per column, all false, so no column allows search or key editing.
		searchAllowed = new boolean[table.getColumnCount()];
		keyEditAllowed = new boolean[table.getColumnCount()];
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			searchAllowed[i] = false;
			keyEditAllowed[i] = false;
		}
		// View index 2 is converted and the status renderer is installed on that column; while
		// columns keep their built order, this is model column 2.
		int viewCol = table.convertColumnIndexToModel(2);
		table.getColumnModel().getColumn(viewCol).setCellRenderer(new MyTableCellRenderer());

	}

	/**
	 * Uses the same view-to-model mapping as the select action.
	 */
	public int getSelectedModelRow()
	{
		return table.convertViewRowToModelRow(table.getSelectedRow());
	}

	public void setSelectedModelRow(int modelRow)
	{
		table.setRowSelectionInterval(
			table.convertModelRowToViewRow(modelRow),
			table.convertModelRowToViewRow(modelRow));;
	}

	/**
	 * Counts the model's data array rather than the rows the table shows.
	 */
	public int getModelRowCount()
	{
		return tableModel.getDataArray().size();
	}

	/**
	 * Colours a cell's background from the status of the DTO in its row; null values fall back to
	 * the default rendering.
	 */
	public class MyTableCellRenderer extends TableCellRendererTS
	{
		public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int col)
		{
			if (value == null)
			{
				Component comp =
					super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
				return comp;
			}
			// Non-null values are cast to String, so the rendered column must hold strings.
			String sStatus = (String) value;
			Component c =
				super.getTableCellRendererComponent(table, sStatus, isSelected, hasFocus, row, col);
			// Selected rows keep the look from the superclass call, so the selection highlight
			// stays visible.
			if (isSelected)
			{
				return c;
			}
			// The row's DTO, not the cell value, sets the colour: not defined is white,
			// available/used is green and full is red; any other status sets no background here.
			DTOSortDeviceInfo currentLocation =
				(DTOSortDeviceInfo) tableModel.getObjectAt(row);
			int iStatus = currentLocation.getStatus();
			switch (iStatus)
			{
				case LTXSortSessionLocation.STATUS_NOT_DEFINED :
					this.setBackground(Color.WHITE);
					break;
				case LTXSortSessionLocation.STATUS_AVAILABLE_USED :
					this.setBackground(Color.GREEN);
					break;
				case LTXSortSessionLocation.STATUS_FULL :
					this.setBackground(Color.RED);
			}
			return c;
		}
	}
}
