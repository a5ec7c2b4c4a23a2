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

public class DialogFindWeighingTicket extends DialogFind implements ItemListener {

	private ABSResourceBundle res;
	private ToggleButtonTS btnToday, btnYesterday, btnOlder, btnFuture, btnInProgress, btnAll;
	private boolean soil;
	private ArrayList statuses;
	private boolean hasInternalCalc;
	
	public DialogFindWeighingTicket(Frame parent, boolean soil) {
		super(parent, 239);
		setTitleDialog(res.getString("Find_Weighing_Ticket"));
		this.soil = soil;
		statuses = new ArrayList();
        actionSort.setAsc(false);
        readModules();
	}

	
	private void readModules()  {
		try {
			hasInternalCalc = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "INTERNALCALC");
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}


	
	public void setVisible(boolean visible) {
		if (visible) {
			btnToday.setSelected(true);
			btnInProgress.setSelected(true);
			populate(buildSelectionCriteria());
		}
		super.setVisible(visible);
	}
	
	protected IABSTableModel createTableModel() {
		return new TSWeighingTicketTableModel();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 150));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 300));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(4, 150));
		tcm.addColumn(new TableColumn(5, 150));
		return tcm;
	}

	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		return ProxyAppServer.getInstance().getDeliveryMgr().getAllWeighingTicketsForTSSearchField(sc, statuses);
	}
	
	protected JPanel createAddFooterPanel() {
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		JPanel panel = new JPanel();
		btnToday = new ToggleButtonTS();
		btnToday.setText(res.getString("btnToday_Text"));
		btnToday.setMaximumSize(new Dimension(130, 55));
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

		
		panel.setLayout(new java.awt.BorderLayout());
		panel.add(box, BorderLayout.CENTER);
		
		ButtonGroup  btnGroup1 = new ButtonGroup ();
        btnGroup1.add(btnToday);
        btnGroup1.add(btnYesterday);
        btnGroup1.add(btnOlder);
        btnGroup1.add(btnFuture);
        ButtonGroup btnGroup2 = new ButtonGroup ();
        btnGroup2.add(btnInProgress);
        btnGroup2.add(btnAll);
		
		return panel;
	}
	
	public synchronized void itemStateChanged(ItemEvent e) {
		if (e.getSource() == btnOlder) btnAll.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);
	        	
		if (e.getSource() == btnAll) btnOlder.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);
	
		if (e.getStateChange() == ItemEvent.DESELECTED) return;
		populate(buildSelectionCriteria());
	}
	
	
	private SelectionCriteria buildSelectionCriteria() {
		SelectionCriteria sc = new SelectionCriteria();
		
		
		if (btnToday.isSelected()) {
			sc.addCondition("weighingDate", 1, new Date(System.currentTimeMillis()), 9);
		}
		else if (btnYesterday.isSelected()) {
			sc.addCondition("weighingDate", 1, new Date(System.currentTimeMillis() - 86400000L), 9);
		}
		else if (btnOlder.isSelected()) {
			sc.addCondition("weighingDate", 6, new Date(System.currentTimeMillis() - 86400000L), 9);
		}
		else if (btnFuture.isSelected()) {
			sc.addCondition("weighingDate", 3, new Date(System.currentTimeMillis()), 9);
		}
		sc.addCondition("soilTicket", 1, Boolean.valueOf(soil), 9);
		sc.addCondition("origin", 1, Integer.valueOf(1), 9);
		if (hasInternalCalc) {
			sc.addCondition("intenalProcessingBU", 1, Boolean.TRUE, 9);	
		}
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
