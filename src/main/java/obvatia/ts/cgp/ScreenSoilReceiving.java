/*
 * Runs a soil-receiving scan screen that shows read-only customer and route fields beside a
 * weighing button and a count-buttons pane, filling them as items are scanned. The generic scan
 * panel drives the hooks: scanStart locks the toolbar, processScan sends the scan to the scan
 * manager and keeps the returned batch in TSSettingsCGP.currentBatch, setScreenFields and
 * actionsAfterProcess fill the display, and scanEnd unlocks the buttons. The weighing button calls
 * back into batchStarted, which clears the screen. While TSSettingsCGP.currentBatch is set, the
 * Stop button will not leave the screen.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.Stop;
import obvatia.bl.scan.CGPBatch;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ScreenSoilReceiving extends JCGPGenericScanPanel implements IBatchStartedListener {
	protected JLabel lblCustomer, lblCustomerNo, lblRoute, lblCustomerCity;
	protected JABSRoundTextField txtCustomer, txtCustomerNo, txtCustomerCity, txtRoute;
	
	private ButtonTSUI btnFlag, btnStop;
	private CountButtonsPane countButtonsPane;
	private JCGPWeighingButton weightButton;
	/**
	 * Primary ID of the last successful scan, handed to the flag dialog so flags apply to that
	 * item.
	 */
	private String IDCode;
	
	public final static int NORMAL_MODE = 1;
	/**
	 * In this mode isCart is forced true at construction and again on every batchStarted.
	 */
	public final static int HICARE_MODE = 2;
	
	/**
	 * Builds the whole layout up front, so every field and button exists before any scan hook can
	 * run.
	 */
	public ScreenSoilReceiving(Frame parentFrame, int mode) throws Exception{
		super(parentFrame, 41, mode);

		if(mode == HICARE_MODE){
			this.isCart = true;
		}
		
		this.setTitle(res.getString("titleSoilReceiving"));
		
		ABSSettings.setUseInstructionPerInscanDialog();
		JPanel weightPanel = new JPanel();
		weightPanel.setPreferredSize(new Dimension(300, 270));
		weightPanel.setOpaque(false);
		
		// The button is bound to this workstation's CGP table number and registers this screen as
		// its listener, which is how batchStarted gets called.
		weightButton = new JCGPWeighingButton(this, ABSSettings.getWorkstationSettings().getCgpTableNumber(), 1);	
		weightButton.setFont(TSSettingsCGP.BUTTON_WEIGHING);
		weightButton.addBatchStartedListener(this);
		weightButton.setPreferredSize(new Dimension(300, 220));
		weightPanel.add(weightButton);
		
		// Putting the panels together
		ABSGridBagPanel centerPanel = new ABSGridBagPanel();
		centerPanel.addFilledComponent(scanFields(), 1, 1, 1);
		centerPanel.addComponent(weightPanel, 1, 2, 1, 1, GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(35, 20, 0, 0));
		centerPanel.setOpaque(false);
		
		countButtonsPane = new CountButtonsPane(this.getParentFrame(), CountButtonsPane.CountButtonsMode.SOIL);
		countButtonsPane.setPreferredSize(TSSettingsCGP.DIM_COUNT_BUTTONS);
		countButtonsPane.setForceRefresh(true);
		
		ABSGridBagPanel contentPanel = new ABSGridBagPanel();
		contentPanel.addFilledComponent(centerPanel, 1, 1, 1, 1, 2);
		contentPanel.addFilledComponent(countButtonsPane, 2, 1, 1, 1, 1);
		contentPanel.setOpaque(false);

		this.setContent(contentPanel);
		this.setToolbar(toolbarPanel());
	}
		
	/**
	 * Starts the weighing timer and resets TSSettingsCGP; close stops the same timer, so the two
	 * calls should stay paired.
	 */
	public void setInitialMode(){
		super.setInitialMode();
		this.weightButton.startTimer();
		TSSettingsCGP.startFromScratch();
	}
	
	public void close(){
		super.close();
		weightButton.stopTimer();
	}
	
	/**
	 * All four fields are disabled for display only, share the ID field's 540x50 size, and are
	 * filled by the scan hooks.
	 */
	protected JPanel scanFields(){

		Dimension dim = new Dimension(540, 50);
		IDCodeField.setPreferredSize(dim);

		lblCustomerNo = new JLabel(res.getString("lblCustomerNo"));
		lblCustomerNo.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		txtCustomerNo = new JABSRoundTextField(50);
		txtCustomerNo.setPreferredSize(dim);
		txtCustomerNo.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomerNo.setEnabled(false);

		lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblCustomer.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		txtCustomer = new JABSRoundTextField(52);
		txtCustomer.setPreferredSize(dim);
		txtCustomer.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomer.setEnabled(false);

		lblCustomerCity = new JLabel(res.getString("lblCustomerCity"));
		lblCustomerCity.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		txtCustomerCity = new JABSRoundTextField(30);
		txtCustomerCity.setPreferredSize(dim);
		txtCustomerCity.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomerCity.setEnabled(false);
		
		lblRoute = new JLabel(res.getString("lblRoute"));
		lblRoute.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		txtRoute = new JABSRoundTextField(30);
		txtRoute.setPreferredSize(dim);
		txtRoute.setFont(TSSettingsCGP.DATEFIELD);
		txtRoute.setEnabled(false);
		
		ABSGridBagPanel contentPanel = new ABSGridBagPanel();
		int line = 1;
		contentPanel.addComponent(this.IDCodeLabel, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5));
		contentPanel.addComponent(this.IDCodeField, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5));
		contentPanel.addComponent(lblCustomerNo, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5));
		contentPanel.addComponent(txtCustomerNo, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		contentPanel.addComponent(lblCustomer, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5));
		contentPanel.addComponent(txtCustomer, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		contentPanel.addComponent(lblCustomerCity, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5));
		contentPanel.addComponent(txtCustomerCity, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		contentPanel.addComponent(lblRoute, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5));
		contentPanel.addComponent(txtRoute, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
		contentPanel.setOpaque(false);
		return contentPanel;
	}

	
	private JPanel toolbarPanel(){
		ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();
		toolbarPanel.setPreferredSize(new Dimension(250, 50));
		
		// Starts disabled; a successful scan or a scan with a customer enables it, and clearing
		// disables it again.
		btnFlag = new ButtonTSUI(res.getString("btnFlag"));
		btnFlag.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnFlag.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		btnFlag.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				try {
					// Flags are fetched before the com ports close, so a failed fetch leaves the
					// scanner ports open.
					ArrayList allSelectableFlags = ProxyAppServer.getInstance().getGarmentMgr().getAllSelectableFlagsForDialog((short) 1, "InScan", true, false);
					// Ports are closed while the flag dialog is shown and reopened once setVisible
					// returns.
					ScreenSoilReceiving.this.IDCodeField.closeComPorts();
					CGPDialogSelectFlag flagDlg = new CGPDialogSelectFlag(ScreenSoilReceiving.this.getParentFrame(),ScreenSoilReceiving.this.res.getString("lblTitleSelectFlag"), allSelectableFlags);
					flagDlg.setIDCode(IDCode);
					flagDlg.setPreferredSize(new Dimension(200, 400));
					flagDlg.setVisible(true);
					try {
						ScreenSoilReceiving.this.IDCodeField.openComPorts();
					}catch (Exception ex1) {
						// A reopen failure is only logged, so focus still returns to the scan
						// field.
						ExceptionHandler.handleWithLogOnly(ex1, ScreenSoilReceiving.this.res.getString("msgCannotOpenComports"));
					}
					ScreenSoilReceiving.this.IDCodeField.requestFocus();
				}
				catch(Exception ex) {
					ExceptionHandler.handleWithDialog(ex, ex.toString());
				}			
			}
		});
		btnFlag.setEnabled(false);
		
		btnStop = new ButtonTSUI(res.getString("btnStop"));
		btnStop.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnStop.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		btnStop.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Leaving is refused while a batch is open; only with no current batch does it
				// switch to screen 1.
				if(TSSettingsCGP.currentBatch != null){
					JABSOptionPane.showConfirmDialog(getParentFrame(), res.getString("msgPleaseFinishBatch"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				}else {
					showScreen(1);
				}				
			}
		});

		toolbarPanel.addFilledComponent(btnFlag, 1, 1, 2);
		toolbarPanel.addFilledComponent(btnStop, 1, 2, 2);
		toolbarPanel.setBackground(Color.WHITE);			
		toolbarPanel.setPreferredSize(new Dimension(300, 100));
		return toolbarPanel;
	}
	
	/**
	 * Passes -1 as the batch ID when no batch is open, null flags when there is no flags dialog,
	 * and the current time as the scan timestamp.
	 */
	protected void processScan() throws Exception {
		long cgpBatchId = -1;
		int batchNumber = TSSettingsCGP.generateBatchNumber();

		cgpBatchId = ProxyAppServer.getInstance().getScanMgr().processCGPScan(uniqueItemScanInfo.getId(), dialogType, flagsDialog != null ? flagsDialog.getScanFlags() : null, true, TSSettingsCGP.currentBatch != null ? TSSettingsCGP.currentBatch.getID() : -1, ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())), cartNumber, batchNumber);
		
		// The batch is loaded only on the first scan that yields an ID; later scans reuse it by
		// passing its ID.
		if(TSSettingsCGP.currentBatch == null && cgpBatchId != -1){
			TSSettingsCGP.currentBatch = ProxyAppServer.getInstance().getScanMgr().genericLoad(cgpBatchId, CGPBatch.class);
		}
	}
	
	protected void scanStart(){
		this.btnFlag.setEnabled(false);
		this.btnStop.setEnabled(false);
	}

	/**
	 * Stop is re-enabled whatever the outcome, but Flag and IDCode change only on success.
	 */
	protected void scanEnd(boolean scanOk){
		if (scanOk){
			this.btnFlag.setEnabled(true);
			this.IDCode = uniqueItemScanInfo.getPrimaryID();
		}
		else{
			this.btnFlag.setEnabled(false);
		}
		this.btnStop.setEnabled(true);
	}

	@Override
	protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception {
		// Every scanned item is accepted; no check is made here.
		return true;
	}

	@Override
	protected void setScreenFields(UniqueItemScanInfo uisi) throws Exception {
		// With no positive customer number the fields keep whatever they showed before.
		if(uisi.getCustomerNumber() > 0){
			this.txtCustomer.setText(uisi.getCustomerName());
			this.txtCustomerNo.setText(String.valueOf(uisi.getCustomerNumber()));
			// The city field is filled from getSortInfoColor.
			this.txtCustomerCity.setText(uisi.getSortInfoColor());
			countButtonsPane.populate(uisi.getCustomerID(), uisi.getDistributionPointID());
			this.btnFlag.setEnabled(true);
		}

	}
	
	protected void actionsBeforeProcess() throws Exception{

	}
	
	/**
	 * Builds the route text as route number, slash, stop number and description, for example route
	 * 12 and stop 3 give "12/3 " plus the description.
	 */
	@Override
	protected void actionsAfterProcess(){
		Stop s = null;
		try {
			s = ProxyAppServer.getInstance().getDeliveryMgr().getStopForCustomerForRoute(uniqueItemScanInfo.getCustomerID(), uniqueItemScanInfo.getPlannedOutRouteID(), ABSUtil.fromDateToLong(uniqueItemScanInfo.getPlannedOutDate()));
		}
		catch(Exception e){
			// A failed stop lookup is handled here and leaves s null, so the dash form below is
			// shown.
			ExceptionHandler.handle(e);
		}
		if(s != null){
			this.txtRoute.setText(uniqueItemScanInfo.getPlannedOutRouteNumber() + "/" + s.getStopNumber() +" " + uniqueItemScanInfo.getPlannedOutRouteDescription());
		}
		else {
			// Without a stop the text reads, for example, "12/- " plus the description.
			this.txtRoute.setText(uniqueItemScanInfo.getPlannedOutRouteNumber() + "/- " + uniqueItemScanInfo.getPlannedOutRouteDescription());
		}
	}
	
	@Override
	protected void clearAllFields(){
		this.txtCustomer.clearField();
		this.txtCustomerNo.clearField();
		this.txtCustomerCity.clearField();
		this.txtRoute.clearField();
		this.IDCodeField.setText("");
		this.countButtonsPane.clear();
		this.btnFlag.setEnabled(false);
	}

	@Override
	public void batchStarted() {
		this.txtCustomer.clearField();
		this.txtCustomerNo.clearField();
		this.txtCustomerCity.clearField();
		this.txtRoute.clearField();
		this.IDCodeField.setText("");
		this.countButtonsPane.clear();
		this.btnFlag.setEnabled(false);
		if(this.screenMode == HICARE_MODE){
			isCart = true;
			this.switchToCartScan();
		}
	}
}
