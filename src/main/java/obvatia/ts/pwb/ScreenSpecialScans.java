/*
 * Provides a touch-screen panel that scans items under a chosen special scan and sends each
 * scanned ID code to the app server. It lays out read-only item detail fields, and builds a
 * toolbar of scan-mode, modify, flag, re-label, new-label and quit actions. The selected
 * SpecialScan is held in one field, filled from the workstation's last used scan, from the
 * scan-mode dialog or through the setter, and processURI sends nothing while it is null. During
 * the inherited scan cycle, scanStart disables the item actions and scanEnd re-enables them once
 * an item is known. setInitialMode relies on the actions and buttons that createToolBar builds.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.scan.SpecialScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.search.DialogFindScanMode;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class ScreenSpecialScans extends PWBGenericScanPanel {

	private ABSResourceBundle res;
	
	private AbstractAction actionModify;
	private AbstractAction actionFlag;
	private AbstractAction actionReLabel;
	private AbstractAction actionNewLabel;
	
	private AbstractAction	actionQuit;
	
	private JABSFaddingLabel titleDetails;
	
	private SpecialScan specialScan;
	
	private Workstation workStation;
	
	private ButtonTS btnModify;
	
	/**
	 * Count of special scans available: with 1 the last used scan is taken directly, with more
	 * than 1 the scan-mode button is enabled and may open at start, and with 0 the button is
	 * hidden.
	 */
	private int noSpecialScans;
	
	ButtonTS btnScanMode;
	/**
	 * Created on the first scan-mode request and reused on later ones.
	 */
	DialogFindScanMode dlg;
	

	public ScreenSpecialScans(Workstation workStation, int noSpecialScans , MainApplicationTS1 parentTS) throws Exception {
		super(21, parentTS, true);
		
		this.workStation = workStation;
		
		this.noSpecialScans = noSpecialScans;
		
		setTitle(null);
		
		// jbInit places titleDetails and the inherited labels and fields, so they must already
		// exist at this point.
		jbInit();
		
		// setInitialMode reads the same configuration list to decide whether the ID code field is
		// enabled.
		IDCodeField.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
}
	
	protected void initControls() {
		// The bundle is loaded here because createToolBar and setInitialMode read their labels
		// from res.
		res = ABSResourceBundle.getBundle("TSPWB_Res");
  		super.initControls();
  		
  		titleDetails = new JABSFaddingLabel();
  		titleDetails.setText(res.getString("]_Details"));
	}
	
	/**
	 * Rows are counted by lineNo from 1. Each row puts a label in column 1 and its field from
	 * column 2. Rows 2, 4 and 5 also put a second label and field pair in columns 7 and 8.
	 */
	private void jbInit() {
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
		int lineNo = 1;
		gridBagPanel.addFilledComponent(titlePreviousScan, lineNo, 1, 6, 1, 2);
		gridBagPanel.addFilledComponent(titleDetails, lineNo, 7, 2, 1, 2);
		lineNo++;
		gridBagPanel.addComponent(lblCustomer, lineNo, 1);
		txtCustomer2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtCustomer2, lineNo, 2, 4, 1, 2);
		gridBagPanel.addComponent(btnInstructions, lineNo, 6);
		gridBagPanel.addComponent(lblStatus, lineNo, 7);
		txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtStatus, lineNo, 8);
		lineNo++;
		gridBagPanel.addComponent(lblDeptRoom, lineNo, 1);
		txtDepartment.setPreferredSize(ABSGridBagPanel.MEDIUM_2_FIELD);
		gridBagPanel.addFilledComponent(txtDepartment, lineNo, 2, 3, 1, 2);
		txtRoom.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		gridBagPanel.addComponent(txtRoom, lineNo, 6);
		lineNo++;
		gridBagPanel.addComponent(lblClient, lineNo, 1);
		txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtClient, lineNo, 2, 5, 1, 2);
		gridBagPanel.addComponent(lblLastStay, lineNo, 7);
		txtLastStay.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtLastStay, lineNo, 8);
		lineNo++;
		gridBagPanel.addComponent(lblProduct, lineNo, 1);
		txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtProduct, lineNo, 2, 5, 1, 2);
		gridBagPanel.addComponent(lblSince, lineNo, 7);
		txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtSince, lineNo, 8);
		lineNo++;
		gridBagPanel.addComponent(lblSize, lineNo, 1);
		txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtSize, lineNo, 2, 5, 1, 2);
		lineNo++;
		gridBagPanel.addComponent(lblFinishingMethod, lineNo, 1);
		txtFinishingMethod.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtFinishingMethod, lineNo, 2, 5, 1, 2);
		contentPanel.setLayout(new BorderLayout());
		
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BorderLayout());
		innerPanel.add(gridBagPanel, BorderLayout.CENTER);
		
		// In the NORTH slot the grid keeps its preferred height instead of stretching to fill the
		// content panel.
		contentPanel.add(innerPanel, BorderLayout.NORTH);

	}
	
    protected Box createToolBar() {
    		
		// Flag starts disabled, and scanEnd enables it only when the scanned item has selectable
		// flags.
		actionModify = new PWBGenericScanPanel.ActionModify(res.getString("Modify1"));
		actionFlag = new PWBGenericScanPanel.ActionPutFlag(res.getString("Flag"));
		actionFlag.setEnabled(false);
		actionReLabel = new PWBGenericScanPanel.ActionReLabel(res.getString("Re_Label1"));
		actionNewLabel = new PWBGenericScanPanel.ActionNewLabel(res.getString("New_Label1"));
		actionQuit = new ActionQuit();
  
		Box toolBarPanel = Box.createHorizontalBox();
    
		btnModify = new ButtonTS();
		btnModify.setAction(actionModify);
		ButtonTS btnFlag = new ButtonTS();
		btnFlag.setAction(actionFlag);
		ButtonTS btnReLabel = new ButtonTS();
		btnReLabel.setAction(actionReLabel);
		ButtonTS btnNewLabel = new ButtonTS();
		btnNewLabel.setAction(actionNewLabel);
		((ActionNewLabel)actionNewLabel).setShouldSelectClient(true);
		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(actionQuit);
		
		// with a single special scan available, use the last used one directly
		if (noSpecialScans == 1) {
			DescriptionObject dObj = null;
			if (workStation.getLastUsedSpecialScan() != null) {
				if (workStation.getLastUsedSpecialScan().getTransactionType() != null) {
					dObj = workStation.getLastUsedSpecialScan().getTransactionType().getDescription(ABSSettings.getCurrentLanguage());
					((MainApplicationTS1)getTSParent()).setTitle(dObj != null && dObj.getDescription() != null ? dObj.getDescription() :  workStation.getLastUsedSpecialScan().getTransactionType().getFactoryDescription());
					
				}
			}
			// Assigned even when the last used scan has no transaction type, so processURI uses
			// the last used scan whenever the workstation has one.
			specialScan = workStation.getLastUsedSpecialScan();			
		}
		
		btnScanMode = new ButtonTS();
		btnScanMode.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/rewash.gif"));
		AbstractAction scanModeAction = new AbstractAction("scanMode") {

			@Override
			public void actionPerformed(ActionEvent e) {
				scanModeAction();
			}
		};
		// F5, on key release anywhere in the focused window, runs the same scanModeAction as a
		// click on the button.
		btnScanMode.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, true), "scanMode");
		btnScanMode.getActionMap().put(scanModeAction.getValue(Action.NAME), scanModeAction);
		btnScanMode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				scanModeAction();
			}
		});
		// The button is shown whenever any special scan exists, but it can only be clicked with
		// two or more. For example, noSpecialScans 1 shows a disabled button because the scan is
		// already fixed above.
		btnScanMode.setVisible(noSpecialScans > 0);
		btnScanMode.setEnabled(noSpecialScans > 1);
		btnScanMode.setText(res.getString("Scan_Mode"));
		
		JPanel panel = new JPanel();
		// One row of six equal cells, one for each button, with 4 pixel horizontal and 1 pixel
		// vertical gaps.
		panel.setLayout(new GridLayout(1, 6, 4, 1));
		panel.add(btnScanMode);
		panel.add(btnModify);
		panel.add(btnFlag);
		panel.add(btnReLabel);
		panel.add(btnNewLabel);
		panel.add(btnQuit);
		toolBarPanel.add(panel);
		// Keeps the toolbar at least 55 pixels tall.
		toolBarPanel.add(Box.createRigidArea(new Dimension(1, 55)));
		return toolBarPanel;
    }
    
    /**
     * The result is read as soon as setVisible returns. When a scan was chosen, the main window
     * title becomes its transaction type's description in the current language, or the factory
     * description if there is none. When getSpecialScan returns null, the previous selection
     * stays. Exceptions go to ExceptionHandler and are not rethrown.
     */
    public void scanModeAction() {
		try {
			if (dlg == null) {
				dlg = new DialogFindScanMode((Frame) getTSParent() );
			}
			dlg.setVisible(true);

			if (dlg.getSpecialScan() != null) {
				DescriptionObject dObj = dlg.getSpecialScan().getTransactionType().getDescription(ABSSettings.getCurrentLanguage());
				((MainApplicationTS1)getTSParent()).setTitle(dObj != null && dObj.getDescription() != null ? dObj.getDescription() :  dlg.getSpecialScan().getTransactionType().getFactoryDescription());
				specialScan = dlg.getSpecialScan();
			}

		}
		catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
    }
    
	protected URIScanInfo getURI (String IDCode) throws java.lang.Exception{
		// Resolves the scanned ID code through the app server's PRESORT lookup.
		return ProxyAppServer.getInstance().getPWBMgr().getURIforPRESORT(IDCode);
	}
	
	/**
	 * An already assigned item is accepted at once, and otherwise assignItem decides the result.
	 */
	protected boolean validateURI(URIScanInfo uri) {
		if (uri.isAssigned()) {
			return true;
		}
		else {
			if (assignItem(uri)) {
				return true;
			}
			else {
				return false;
			}
		}
	}
	
	/**
	 * Only the URI id, the flags and the selected special scan are passed to the server.
	 */
	protected void processURI(URIScanInfo uri, boolean accepted, ArrayList scanFlags, boolean updateLabel) throws Exception {
		if (specialScan != null) {
			ProxyAppServer.getInstance().getPWBMgr().processURIforSpecialScan(uri.getId(), scanFlags, specialScan);
		}
	}
	
	protected void actionIDCodeScanned(URIScanInfo uri) {
	
		super.actionIDCodeScanned(uri);	
	}

	protected void scanStart() {
	
		actionFlag.setEnabled(false);
		actionModify.setEnabled(false);
		actionReLabel.setEnabled(false);
		actionNewLabel.setEnabled(false);
	}
	
	protected void scanEnd() {
	
		// Flag also needs at least one selectable flag. For example, an item with an empty flag
		// list enables Modify, Re-Label and New Label but leaves Flag disabled.
		actionFlag.setEnabled(uniqueItemScanInfo != null && selectableFlags != null && selectableFlags.size() > 0);
		actionModify.setEnabled(uniqueItemScanInfo != null);
		actionReLabel.setEnabled(uniqueItemScanInfo != null);
		actionNewLabel.setEnabled(uniqueItemScanInfo != null);
	}
	
	protected void disableBottomToolBar() {
	
		// Only Flag and Re-Label are disabled here, and Modify and New Label keep their current
		// state.
		actionFlag.setEnabled(false);
		actionReLabel.setEnabled(false);
	}

	public void setInitialMode () {
	
		// New Label is left untouched here, unlike the other three item actions.
		super.setInitialMode();
		
		actionModify.setEnabled(false);
		actionFlag.setEnabled(false);
		actionReLabel.setEnabled(false);
		
		// Modify is shown only when ALLOWMODIFYITEMPROPERTIES is 2 or 4.
		btnModify.setVisible(PWBSettings.ALLOWMODIFYITEMPROPERTIES == 2 || PWBSettings.ALLOWMODIFYITEMPROPERTIES == 4);
		
		if (PWBSettings.lastURI != null) {
			titlePreviousScan.setText(res.getString(" titlePreviousScan_Text1") + " " + PWBSettings.lastIDCode);
			// Redisplays the last scanned item so its details show again after the screen is
			// reset.
			actionIDCodeScanned(PWBSettings.lastURI);
		}
		else {	
			titlePreviousScan.setText(res.getString(" titlePreviousScan_Text1"));	
		}	
		
		IDCodeField.setEnabled(PWBSettings.uiConfigurations != null && PWBSettings.uiConfigurations.size() > 0);
		
		// let the user pick the scan mode unless the last used one should be reused
		if (noSpecialScans > 1 && workStation != null && (workStation.getSpecialScanStartup() == 0 || workStation.getLastUsedSpecialScan() == null)) {
			// doClick runs scanModeAction through the button's action listener, which opens the
			// selection dialog.
			btnScanMode.doClick();
		}
		else {
			// Also reached with a single scan or a nonzero startup setting. For example, with
			// noSpecialScans 3, startup 1 and a last used scan present, no dialog opens and that
			// scan is reused with its title.
			if (workStation != null && workStation.getLastUsedSpecialScan() != null) {
				specialScan = workStation.getLastUsedSpecialScan();
				DescriptionObject dObj = workStation.getLastUsedSpecialScan().getTransactionType().getDescription(ABSSettings.getCurrentLanguage());
				((MainApplicationTS1)getTSParent()).setTitle(dObj != null && dObj.getDescription() != null ? dObj.getDescription() :  workStation.getLastUsedSpecialScan().getTransactionType().getFactoryDescription());
			}
		}
	}
	
	
	public void setSpecialScan(SpecialScan specialScan) {
		this.specialScan = specialScan;
	}
	
	public SpecialScan getSpecialScan() {
		return specialScan;
	}
	
	
	
	private class ActionQuit extends ActionTS {
	
		ActionQuit () {

			super(2);
		}
	
  		public void actionPerformed(ActionEvent e) {
     	
			// Quitting shuts down the parent application.
			getTSParent().shoutDown();
  		}
  	
	}
}
