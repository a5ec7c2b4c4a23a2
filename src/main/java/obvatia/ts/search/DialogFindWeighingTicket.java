/*
 * Search dialog for weighing tickets, filtered by a date toggle group (today, yesterday, older,
 * future) and a status toggle group (in progress, all). Each newly selected button calls
 * buildSelectionCriteria. That method turns the button states, the soil flag and the
 * internal-calculation module flag into a SelectionCriteria and refills the shared statuses list.
 * populate then reaches getDataArrayForSelection, which passes both to the delivery manager.
 * Showing the dialog resets the buttons to today and in progress and reloads.
 */
package obvatia.ts.search;

import obvatia.models.delivery.TSWeighingTicketTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.ToggleButtonTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindWeighingTicket extends DialogFind implements
		ItemListener {
	/**
	 * Assigned only in createAddFooterPanel.
	 */
	private ABSResourceBundle res;
	
	private ToggleButtonTS btnToday;
	private ToggleButtonTS btnYesterday;
	private ToggleButtonTS btnOlder;
	private ToggleButtonTS btnFuture;
	private ToggleButtonTS btnInProgress;
	private ToggleButtonTS btnAll;
	
	/**
	 * Fixed at construction; decides whether soil or clean tickets are listed through the
	 * soilTicket condition.
	 */
	private boolean soil;
	/**
	 * Status codes sent with every fetch; rebuilt in place by buildSelectionCriteria, so it must
	 * be filled before getDataArrayForSelection runs.
	 */
	private ArrayList statuses;
	/**
	 * Stays false until readModules succeeds; while false, no internal-processing condition is
	 * added.
	 */
	private boolean hasInternalCalc;

	public DialogFindWeighingTicket(Frame parent, boolean soil) {
		super(parent, 239);
		// res has no initializer and is set only in createAddFooterPanel, so this lookup relies on
		// that method having already run during the superclass constructor.
		setTitleDialog(res.getString("Find_Weighing_Ticket"));
		this.soil = soil;
		this.statuses = new ArrayList();
		// Results are sorted descending.
		actionSort.setAsc(false);
		readModules();
	}

	private void readModules() {
		try {
			hasInternalCalc = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),
					"INTERNALCALC");
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
	
	@Override
	public void setVisible(boolean visible) {
		// Selecting an unselected button fires itemStateChanged, which also populates, so opening
		// may load the table more than once; the explicit call below covers the case where both
		// buttons were already selected.
		if (visible) {
			btnToday.setSelected(true);
			btnInProgress.setSelected(true);
			populate(buildSelectionCriteria());
		}
		// The table is filled before the superclass shows the dialog.
		super.setVisible(visible);
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new TSWeighingTicketTableModel();
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		// Six columns mapped to model indexes 0 to 5, with preferred widths of 100 to 300.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 150));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 300));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(4, 150));
		tcm.addColumn(new TableColumn(5, 150));
		return tcm;
	}

	@Override
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc)
			throws Exception {
		return ProxyAppServer.getInstance().getDeliveryMgr()
				.getAllWeighingTicketsForTSSearchField(sc, statuses);
	}

	@Override
	protected JPanel createAddFooterPanel() {
	    res = ABSResourceBundle.getBundle("TSGeneral_Res");
		JPanel panel = new JPanel();

		btnToday = new ToggleButtonTS();
		btnToday.setText(res.getString("btnToday_Text"));
		btnToday.setMaximumSize(new Dimension(130, 55));
		// Selected before the listener is attached, so building the panel fires no reload.
		btnToday.setSelected(true);
		btnToday.addItemListener(this);

		btnYesterday = new ToggleButtonTS();
		btnYesterday.setText(res.getString("btnYesterday_Text"));
		btnYesterday.setMaximumSize(new Dimension(130, 55));
		btnYesterday.addItemListener(this);

		btnOlder = new ToggleButtonTS();
		btnOlder.setText(res.getString("btnOlder_Text"));
		btnOlder.setMaximumSize(new Dimension(130, 55));
		btnOlder.addItemListener(this);

		btnFuture = new ToggleButtonTS();
		btnFuture.setText(res.getString("btnFuture_Text"));
		btnFuture.setMaximumSize(new Dimension(130, 55));
		btnFuture.addItemListener(this);

		btnInProgress = new ToggleButtonTS();
		btnInProgress.setText(res.getString("btnInProgress_Text"));
		btnInProgress.setMaximumSize(new Dimension(130, 55));
		btnInProgress.setSelected(true);
		btnInProgress.addItemListener(this);

		btnAll = new ToggleButtonTS();
		btnAll.setText(res.getString("btnAll_Text"));
		btnAll.setMaximumSize(new Dimension(130, 55));
		btnAll.addItemListener(this);

		Box box = Box.createHorizontalBox();
		box.add(btnToday);
		box.add(btnYesterday);
		box.add(btnOlder);
		box.add(btnFuture);
		box.add(Box.createHorizontalGlue());
		box.add(Box.createRigidArea(new Dimension(75, 55)));
		box.add(btnInProgress);
		box.add(btnAll);
		panel.setLayout(new BorderLayout());
		panel.add(box, BorderLayout.CENTER);

		// Add ButtonGroups
		ButtonGroup btnGroup1 = new ButtonGroup();
		btnGroup1.add(btnToday);
		btnGroup1.add(btnYesterday);
		btnGroup1.add(btnOlder);
		btnGroup1.add(btnFuture);

		ButtonGroup btnGroup2 = new ButtonGroup();
		btnGroup2.add(btnInProgress);
		btnGroup2.add(btnAll);

		return panel;
	}

	@Override
	public synchronized void itemStateChanged(ItemEvent e) {
		// Older and All disable each other: selecting one greys out the other, and deselecting it
		// enables the other again.
		if (e.getSource() == btnOlder)
			btnAll.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);
		if (e.getSource() == btnAll)
			btnOlder.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);

		// Switching inside a ButtonGroup fires a DESELECTED event for the old button and a
		// SELECTED event for the new one; ignoring the first means only one reload per switch.
		if (e.getStateChange() == ItemEvent.DESELECTED)
			return;
		populate(buildSelectionCriteria());
	}

	private SelectionCriteria buildSelectionCriteria() {
		SelectionCriteria sc = new SelectionCriteria();
		if (btnToday.isSelected()) {
			// The date filters are checked in order today, yesterday, older, future, so only the
			// first selected one adds a weighingDate condition; with none selected, no date
			// condition is added.
			sc.addCondition("weighingDate", SelectionCriteria.EQUAL,
					new java.sql.Date(System.currentTimeMillis()),
					SelectionCriteria.AND);
		} else if (btnYesterday.isSelected()) {
			// 86400000 ms is 24 × 60 × 60 × 1000, one day, so this matches the day before the
			// current time.
			sc.addCondition("weighingDate", SelectionCriteria.EQUAL,
					new java.sql.Date(System.currentTimeMillis() - 86400000),
					SelectionCriteria.AND);
		} else if (btnOlder.isSelected()) {
			// Older means strictly before yesterday's date, so today and yesterday are excluded.
			sc.addCondition("weighingDate", SelectionCriteria.LOWER,
					new java.sql.Date(System.currentTimeMillis() - 86400000),
					SelectionCriteria.AND);
		} else if (btnFuture.isSelected()) {
			sc.addCondition("weighingDate", SelectionCriteria.GREATER,
					new java.sql.Date(System.currentTimeMillis()),
					SelectionCriteria.AND);
		}

		sc.addCondition("soilTicket", SelectionCriteria.EQUAL,
				Boolean.valueOf(soil), SelectionCriteria.AND);
		// Every search is restricted to origin 1.
		sc.addCondition("origin", SelectionCriteria.EQUAL,
				Integer.valueOf(1), SelectionCriteria.AND);
		if(hasInternalCalc)
			sc.addCondition("intenalProcessingBU", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		// In progress sends only "20"; All sends "20" and "30". If neither button is selected, the
		// previous list is kept.
		if (btnInProgress.isSelected()) {
			statuses.clear();
			statuses.add("20");
		}
		if (btnAll.isSelected()) {
			statuses.clear();
			statuses.add("20");
			statuses.add("30");
		}
		return sc;
	}
}
