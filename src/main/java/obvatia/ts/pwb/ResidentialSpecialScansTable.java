/*
 * Shows special-scan records in a scrolling table, with a vertical strip of
 * First/Previous/Next/Last buttons to its right. jbInit builds that layout around the inherited
 * table. createNavigationButtons ties each button to a click listener and to a key (Home, Page Up,
 * Page Down, End) that works anywhere in the focused window. The navigation methods only move the
 * row selection. valueChanged then reacts to the new row: it flips the add-to-batch flag when
 * column 0 is chosen and enables the buttons by row position.
 */
package obvatia.ts.pwb;

import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.pwb.model.ResidentialSpecialScansTableModel;
import obvatia.util.ABSResourceBundle;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ResidentialSpecialScansTable extends ScreenTableTS {
	
	/**
	 * initialize repeats this lookup when the field is still null.
	 */
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	protected ButtonTS btnPrevious;
	protected ButtonTS btnNext;
	protected ButtonTS btnFirst;
	protected ButtonTS btnLast;
	
	protected void jbInit() {
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		scrollPane = new ScrollTablePaneTS(table);
		// Scroll bar movement goes to this table's adjustment handling.
		scrollPane.getVerticalScrollBar().addAdjustmentListener(this);

		setLayout(new BorderLayout());
		mainPanel.add(scrollPane, BorderLayout.CENTER);
		JPanel navigationPanel = createNavigationButtons();
		
		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);
		add(navigationPanel, BorderLayout.EAST);
	}

	protected JPanel createNavigationButtons() {
		JPanel toolbar = new JPanel();
		toolbar.setLayout(new VerticalFlowLayout());

		btnPrevious = new ButtonTS();
		btnPrevious.setText(res.getString("btnPrevious"));	//$NON-NLS-1$
		btnPrevious.setIconResource("/obvatia/ts/icons/PriorVert.gif");	//$NON-NLS-1$
		AbstractAction previousAction = new AbstractAction("previous") {	//$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				actionPrevious();
			}
		};
		// The key binding fires on key release, because the keystroke's third argument is true;
		// the input map and action map share the name "previous" as their key.
		btnPrevious.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0, true),
				previousAction.getValue(Action.NAME));
		btnPrevious.getActionMap().put(previousAction.getValue(Action.NAME),
				previousAction);
		// Mouse clicks go through this separate listener, so clicking and pressing Page Up both
		// end in actionPrevious.
		btnPrevious.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionPrevious();
			}
		});

		btnNext = new ButtonTS();
		btnNext.setText(res.getString("btnNext"));	//$NON-NLS-1$
		btnNext.setIconResource("/obvatia/ts/icons/NextVert.gif");	//$NON-NLS-1$
		AbstractAction nextAction = new AbstractAction("next") {	//$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				actionNext();
			}
		};
		btnNext.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0, true),
				nextAction.getValue(Action.NAME));
		btnNext.getActionMap().put(nextAction.getValue(Action.NAME),
				nextAction);
		btnNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionNext();
			}
		});

		
		btnFirst = new ButtonTS();
		btnFirst.setText(res.getString("btnFirst"));	//$NON-NLS-1$
		btnFirst.setIconResource("/obvatia/ts/icons/FirstVert.gif");	//$NON-NLS-1$
		AbstractAction firstAction = new AbstractAction("first") {	//$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				actionFirst();
			}
		};
		btnFirst.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0, true),
				firstAction.getValue(Action.NAME));
		btnFirst.getActionMap().put(firstAction.getValue(Action.NAME),
				firstAction);
		btnFirst.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionFirst();
			}
		});

		btnLast = new ButtonTS();
		btnLast.setText(res.getString("btnLast"));	//$NON-NLS-1$
		btnLast.setIconResource("/obvatia/ts/icons/LastVert.gif");	//$NON-NLS-1$
		AbstractAction lastAction = new AbstractAction("last") {	//$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				actionLast();
			}
		};
		btnLast.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_END, 0, true),
				lastAction.getValue(Action.NAME));
		btnLast.getActionMap().put(lastAction.getValue(Action.NAME),
				lastAction);
		btnLast.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionLast();
			}
		});
		// Buttons are stacked top to bottom as First, Previous, Next, Last, which differs from the
		// order they were built in.
		toolbar.add(btnFirst);
		toolbar.add(btnPrevious);
		toolbar.add(btnNext);
		toolbar.add(btnLast);
		
		return toolbar;
	}
	
	
	@Override
	protected void initialize() {
		super.initialize();
		if(res == null) res = ABSResourceBundle.getBundle("TSPWB_Res");	//$NON-NLS-1$
		
	}
	
	/**
	 * The model's rows are replaced wholesale by the given list.
	 */
	public void populate(ArrayList data) {
		tableModel.setDataArray(data);
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		// Intermediate events fired while the selection is still being dragged are ignored, so the
		// toggle below runs once per finished selection.
		if(e.getValueIsAdjusting()) return;
		int selRow = table.getSelectedRow();
		// Choosing column 0 inverts the row's add-to-batch flag; a null record sets it to false.
		// Column selection then moves on to column 1.
		if(selectedColumn == 0) {
			// The view row is mapped to a model row, so the right record is toggled even when the
			// view order differs from the model order.
			int selectedRow = table.convertViewRowToModelRow(table.getSelectedRow());
			DTOCustomerSpecialScansOnBatch dtoSpecialScans = (DTOCustomerSpecialScansOnBatch) tableModel.getObjectAt(selectedRow);
			table.getModel().setValueAt(dtoSpecialScans != null ? !dtoSpecialScans.isAddToBatch() : false, selectedRow, 0);
			table.setColumnSelectionInterval(selectedColumn + 1, selectedColumn + 1);
		}
		
		// selRow is the view index. With 5 rows and selRow 0, First and Previous are disabled and
		// Next and Last are enabled; with selRow 4, Next and Last are disabled. With no selection,
		// selRow is -1, so Next and Last stay enabled.
		btnPrevious.setEnabled(selRow > 0);
		btnFirst.setEnabled(selRow > 0);
		btnNext.setEnabled(selRow < tableModel.getRowCount() -1);
		btnLast.setEnabled(selRow < tableModel.getRowCount() -1);
		
		
	}
	
	@Override
	protected void deleteRecord(long ID) throws Exception {
		// do nothing
		
	}

	@Override
	protected void saveCurrentRecord() throws Exception {
		// do nothing
	}

	/**
	 * No blank record is produced for this table.
	 */
	@Override
	protected Object createNewLine() {
		return null;
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new ResidentialSpecialScansTableModel();
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Five columns read model indices 0 to 4, each starting 300 pixels wide.
		tcm.addColumn(new TableColumn(0,300));
		tcm.addColumn(new TableColumn(1,300));		
		tcm.addColumn(new TableColumn(2,300));		
		tcm.addColumn(new TableColumn(3,300));
		tcm.addColumn(new TableColumn(4,300));
		
		return tcm;
	}
	
	/**
	 * Selects the single row just above the current view row.
	 */
	public void actionPrevious() {
		int selectedRow = table.getSelectedRow();
		table.setRowSelectionInterval(selectedRow - 1, selectedRow - 1);
	}

	public void actionNext() {
		int selectedRow = table.getSelectedRow();
		table.setRowSelectionInterval(selectedRow + 1, selectedRow + 1);
	}
	
	public void actionFirst() {
		table.setRowSelectionInterval(0, 0);
	}

	public void actionLast() {
		// The last index comes from the data list's size, so 5 records select index 4.
		int rows = tableModel.getDataArray().size();
		table.setRowSelectionInterval(rows-1, rows-1);
	}
	
	/**
	 * Gives callers the model, including any add-to-batch flags toggled in it.
	 */
	public IABSTableModel getTableModel() {
		return tableModel;
	}

}
