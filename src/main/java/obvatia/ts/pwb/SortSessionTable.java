/*
 * Shows sort sessions from a SortSessionTableModel in a five-column table, with a totals strip
 * below it and first, previous, next and last buttons on the east. initialize creates the model,
 * the table and the totals widgets, and it must run before jbInit, which builds the panels and the
 * buttons that valueChanged uses. populate reloads the data, restores a selection and recomputes
 * the reserved and available totals. Every selection change stores the selected session, runs the
 * actionsAfterSelectionChange hook and updates which buttons are enabled.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.LTXSortSession;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SortSessionTableModel;
import obvatia.util.ABSResourceBundle;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SortSessionTable extends ScreenTableTS
{
	/**
	 * initialize checks it for null again, since an override called from a superclass constructor
	 * would run before this initializer.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
	ButtonTS btnPrevious;
	ButtonTS btnNext;
	ButtonTS btnFirst;
	ButtonTS btnLast;
	/**
	 * Updated by valueChanged on every selection change and returned by getSelectedSession.
	 */
	private LTXSortSession selectedSession;

	private JLabel lblTotalReserved;
	private JABSRedisplayField txtTotalReserved;
	private JLabel lblAvailable;
	private JABSRedisplayField txtAvailable;
	boolean init = false;

	/**
	 * Applies the same false, false setting to all five columns that createTableColumnModel
	 * builds.
	 */
	public SortSessionTable()
	{
		super();
		configureColumn(0, false, false);
		configureColumn(1, false, false);
		configureColumn(2, false, false);
		configureColumn(3, false, false);
		configureColumn(4, false, false);
	}

	/**
	 * Each button is wired twice, to a click listener and to a window-wide key binding (Page Up,
	 * Page Down, Home, End), and both call the same action method. The string put in the input map
	 * must equal the action's name, because the action map is keyed by getValue(Action.NAME).
	 */
	protected JPanel createNavigationButtons()
	{
		JPanel toolbar = new JPanel();
		toolbar.setLayout(new VerticalFlowLayout());
		btnPrevious = new ButtonTS();
		btnPrevious.setText(res.getString("btnPrevious"));
		btnPrevious.setIconResource("/obvatia/ts/icons/PriorVert.gif");
		AbstractAction previousAction = new AbstractAction("previous")
		{
			public void actionPerformed(ActionEvent e)
			{
				actionPrevious();
			}
		};
		// WHEN_IN_FOCUSED_WINDOW lets the key work while any component in the window has focus;
		// the true argument makes it fire on key release, not on press.
		btnPrevious
			.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0, true), "previous");
		btnPrevious.getActionMap().put(previousAction.getValue(Action.NAME), previousAction);
		btnPrevious.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionPrevious();
			}
		});
		btnNext = new ButtonTS();
		btnNext.setText(res.getString("btnNext"));
		btnNext.setIconResource("/obvatia/ts/icons/NextVert.gif");
		AbstractAction nextAction = new AbstractAction("next")
		{
			public void actionPerformed(ActionEvent e)
			{
				actionNext();
			}
		};
		btnNext
			.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0, true), "next");
		btnNext.getActionMap().put(nextAction.getValue(Action.NAME), nextAction);
		btnNext.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionNext();
			}
		});
		btnFirst = new ButtonTS();
		btnFirst.setText(res.getString("btnFirst"));
		btnFirst.setIconResource("/obvatia/ts/icons/FirstVert.gif");
		AbstractAction firstAction = new AbstractAction("first")
		{
			public void actionPerformed(ActionEvent e)
			{
				actionFirst();
			}
		};
		btnFirst
			.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0, true), "first");
		btnFirst.getActionMap().put(firstAction.getValue(Action.NAME), firstAction);
		btnFirst.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionFirst();
			}
		});
		btnLast = new ButtonTS();
		btnLast.setText(res.getString("btnLast"));
		btnLast.setIconResource("/obvatia/ts/icons/LastVert.gif");
		AbstractAction lastAction = new AbstractAction("last")
		{
			public void actionPerformed(ActionEvent e)
			{
				actionLast();
			}
		};
		btnLast
			.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0, true), "last");
		btnLast.getActionMap().put(lastAction.getValue(Action.NAME), lastAction);
		btnLast.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionLast();
			}
		});
		// Top to bottom the order is First, Previous, Next, Last, and there is no select button.
		toolbar.add(btnFirst);
		toolbar.add(btnPrevious);
		toolbar.add(btnNext);
		toolbar.add(btnLast);
		return toolbar;
	}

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

	protected IABSTableModel createTableModel()
	{
		return new SortSessionTableModel();
	}

	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 120));
		tcm.addColumn(new TableColumn(1, 180));
		tcm.addColumn(new TableColumn(2, 120));
		tcm.addColumn(new TableColumn(3, 120));
		tcm.addColumn(new TableColumn(4, 120));
		return tcm;
	}

	protected void setColumnSelection()
	{
	}

	protected void saveCurrentRecord() throws Exception
	{
	}

	/**
	 * Uses the labels and fields created in initialize, so it works only after initialize; jbInit
	 * calls it.
	 */
	protected JPanel createBottomPanel()
	{
		ABSGridBagPanel totalsPanel = new ABSGridBagPanel();
		totalsPanel.addComponent(lblTotalReserved, 1, 1);
		totalsPanel.addComponent(txtTotalReserved, 1, 2);
		totalsPanel.addComponent(lblAvailable, 1, 3);
		totalsPanel.addComponent(txtAvailable, 1, 4);
		return totalsPanel;
	}

	/**
	 * The table and totals strip go on the west side and the navigation buttons on the east. The
	 * buttons are created only here.
	 */
	protected void jbInit()
	{
		init = true;
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		scrollPane = new ScrollTablePaneTS(table);
		scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
		setLayout(new BorderLayout());
		mainPanel.add(scrollPane, BorderLayout.CENTER);

		JPanel bottomPanel = createBottomPanel();
		if (bottomPanel != null)
		{
			mainPanel.add(bottomPanel, BorderLayout.SOUTH);
		}
		JPanel navigationPanel = createNavigationButtons();
		add(mainPanel, BorderLayout.WEST);
		add(navigationPanel, BorderLayout.EAST);
	}

	public void tableChanged(TableModelEvent e)
	{
		super.tableChanged(e);
	}

	protected Object createNewLine()
	{
		return null;
	}

	protected void deleteRecord(long id) throws Exception
	{
	}

	/**
	 * Restores the previous selected view row after reloading, or row 0 if none was selected. That
	 * index is limited to the last row when the new data is shorter.
	 */
	public void populate(ArrayList data)
	{
		// The old selection is read before the data is replaced, so the same position can be
		// restored.
		int selRow = table.getSelectedRow();
		tableModel.setDataArray(data);
		if (tableModel.getRowCount() > 0)
		{
			// For example, row 7 selected and 5 new rows gives min(7, 4) = 4, and no selection
			// (-1) gives 0.
			int newRow = selRow > -1 ? Math.min(selRow, tableModel.getRowCount() - 1) : 0;
			// A changed selection fires valueChanged, which updates selectedSession and the
			// buttons before the totals are computed.
			table.setRowSelectionInterval(newRow, newRow);
			int sumActive = 0;
			int sumReserved = 0;
			// Every element of data is cast to LTXSortSession, so the list must hold only
			// sessions.
			Iterator it = data.iterator();
			while (it.hasNext())
			{
				LTXSortSession ltxSortSession = (LTXSortSession) it.next();
				// Active and reserved are both summed. For example, active 10 then 8, with
				// reserved 3 and 4, gives Available max(18-7, 0) = 11.
				sumActive += ltxSortSession.getActive();
				sumReserved += ltxSortSession.getReserved();
			}
			txtTotalReserved.setText((sumReserved) + "");
			// Available is clamped at 0, so active 5 with reserved 8 shows 0, not -3.
			txtAvailable.setText((sumActive - sumReserved >= 0 ? sumActive - sumReserved : 0) + "");
		}
		else
		{
			// With no rows both totals show 0 and the selection is left alone.
			txtTotalReserved.setText("0");
			txtAvailable.setText("0");
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// The session is read from the model at the selected view row before the superclass
		// handles the event, so actionsAfterSelectionChange and getSelectedSession already see the
		// new session.
		selectedSession = (LTXSortSession) tableModel.getObjectAt(table.getSelectedRow());
		super.valueChanged(e);
		actionsAfterSelectionChange();
		// With 3 rows, row 0 disables First and Previous, row 2 disables Next and Last, and row 1
		// enables all four.
		int selRow = table.getSelectedRow();
		btnPrevious.setEnabled(selRow > 0);
		btnFirst.setEnabled(selRow > 0);
		btnNext.setEnabled(selRow < tableModel.getRowCount() - 1);
		btnLast.setEnabled(selRow < tableModel.getRowCount() - 1);
	}

	/**
	 * Empty hook run on each selection change, after super.valueChanged; subclasses can override
	 * it.
	 */
	protected void actionsAfterSelectionChange()
	{
	}

	/**
	 * Creates the model, the TableTS over it and the totals labels and fields, and registers this
	 * class for selection and model changes.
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
		searchAllowed = new boolean[table.getColumnCount()];
		keyEditAllowed = new boolean[table.getColumnCount()];
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			searchAllowed[i] = false;
			keyEditAllowed[i] = false;
		}
		lblTotalReserved = new JLabel();
		lblTotalReserved.setText(res.getString("lblTotalReserved"));
		txtTotalReserved = new JABSRedisplayField();
		txtTotalReserved.setPreferredSize(ABSGridBagPanel.TINY_FIELD);

		lblAvailable = new JLabel();
		lblAvailable.setText(res.getString("lblAvailable"));
		txtAvailable = new JABSRedisplayField();
		txtAvailable.setPreferredSize(ABSGridBagPanel.TINY_FIELD);

	}

	/**
	 * Moves to the previous view row. The button is disabled at row 0.
	 */
	public void actionPrevious()
	{
		int selectedRow = table.getSelectedRow();
		table.setRowSelectionInterval(selectedRow - 1, selectedRow - 1);
	}

	/**
	 * The button is disabled at the last row, so the next index stays within the data.
	 */
	public void actionNext()
	{
		int selectedRow = table.getSelectedRow();
		table.setRowSelectionInterval(selectedRow + 1, selectedRow + 1);
	}

	public void actionFirst()
	{
		table.setRowSelectionInterval(0, 0);
	}

	/**
	 * Uses the model's data size, so with 4 sessions row 3 is selected.
	 */
	public void actionLast()
	{
		int rows = tableModel.getDataArray().size();
		table.setRowSelectionInterval(rows - 1, rows - 1);
	}

	public LTXSortSession getSelectedSession()
	{
		return selectedSession;
	}

	public TableTS getTable()
	{
		return table;
	}

}
