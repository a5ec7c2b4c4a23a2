/*
 * Drives a barcode outscan screen for one route. It reloads the route control, asks the server for
 * one active stock delivery per route line, shows them in a table, and then refreshes counters and
 * row quantities after each scan. The normalMode flag, mirrored on the server through
 * setNormalModeOutscanPerRoute, decides whether scans add to delivered or to substituted
 * quantities, and the Substitute and Scan-per-line actions switch it. Completing, either by button
 * or automatically once every row is done after a scan, marks the route completed on the server,
 * prints a completeness report and closes the parent dialog. scanStart and scanEnd bracket each
 * scan, locking and then unlocking the toolbar.
 */
package obvatia.ts.mat;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Language;
import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.JScanButton;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Supplies the scan panel's protected hooks (validateUniqueItem, actionIDCodeScanned, scanStart,
 * scanEnd, layoutControls, clearAllFields) with route-based outscan behaviour.
 */
public final class OutscanPerRouteScreen2 extends JGenericScanPanel {
	/**
	 * Assigned only in layoutControls, so every text lookup in this class depends on that method
	 * having run first.
	 */
	ABSResourceBundle res;
	private JLabel lblRoute;
	private JABSRedisplayField txtRoute;
	private JABSRedisplayDate txtRouteDate;
	private ActiveStockDeliveryTable productsTable;
	private JABSFaddingLabel titleStatistics;
	private JLabel lblBatchTotal;
	private JABSRedisplayField txtBatchTotal;
	private JLabel lblDayTotal;
	private JABSRedisplayField txtDayTotal;
	private JScanButton btnFlag;
	private JScanButton btnScanPerLine;
	private JScanButton btnSubstitute;
	private JScanButton btnComplete;
	private JScanButton btnNewBatch;
	private JScanButton btnQuit;
	private JButton btnNextLocation;
	
	/**
	 * Owner frame for the Quit and Complete confirmation dialogs.
	 */
	Frame f;
	
	/**
	 * Set through setParentDialog; Quit and actionComplete cast it to OutscanDialog2, so by then
	 * it must be non-null and of that type.
	 */
	JDialog parentDialog;
	/**
	 * Reloaded from the server at start and after scans while its packing status is below 3; the
	 * constructor sets it to null whenever it stops early.
	 */
	RouteControl routeControl;
	/**
	 * Server-generated list that fills the products table, one entry per route line.
	 */
	ArrayList activeStockDeliveries;
	ActiveStockDelivery activeStockDelivery;
	/**
	 * True while scans update delivered quantities, false while they update substituted
	 * quantities; always kept equal to the mode sent to the server.
	 */
	boolean normalMode;

	public OutscanPerRouteScreen2(Frame f, RouteControl rc) throws Exception {
		super(f, 16);
		this.f = f;
		// res is read here even though only layoutControls assigns it, so that method must already
		// have run; the same holds for txtBatchTotal and txtDayTotal below.
		setTitle(res.getString("Outscan_Bulk_Put_Up"));

		// Works on a fresh copy loaded by the passed control's ID, not on the passed object
		// itself.
		routeControl = ProxyAppServer.getInstance().getBillingMgr().genericLoad(rc.getID(), RouteControl.class);

		// initialize must come before the addToToolBar calls, because the buttons are created
		// there.
		initialize();
		jbInit();
		addToToolBar(btnFlag);
		addToToolBar(btnScanPerLine);
		addToToolBar(btnSubstitute);
		addToToolBar(btnNewBatch);
		addToToolBar(btnComplete);
		addToToolBar(btnQuit);

		txtBatchTotal.setText("" + countInfo.getBatchTotal());
		txtDayTotal.setText("" + countInfo.getDayTotal());

		
		// generate a list of stock deliveries, one per each route line
		try {
			activeStockDeliveries =
				ProxyAppServer.getInstance().getScanMgr().generateActiveStockDeliveryPerRoute(routeControl.getID());
		} catch (Exception e) {
			// On failure the screen stops setting up, so the route fields, table and mode are
			// never filled.
			ExceptionHandler.handleWithDialog(e, res.getString("Failed_to_generate"));
			// if it fails, then quit the scanning screen
			routeControl = null;
			return;
		}

		// No lines to scan: either report that the route is already completed, or offer to mark it
		// completed now.
		if (activeStockDeliveries == null || activeStockDeliveries.size() == 0) {
			if (routeControl.isBulkPutUpRouteCompleted()){
				OptionPaneTS.showMessageDialog(
					this,
					res.getString("There_are_no3"),
					res.getString("Error1"),
					JOptionPane.ERROR_MESSAGE);
			}
			else{
				int ret = OptionPaneTS.showConfirmDialog(
						this,
						res.getString("There_are_no3")
							+ res.getString("There_are_no2"),
						res.getString("Question"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				
				// On Yes the completed flag is set and saved; if the save fails, only an error
				// dialog is shown and routeControl is still cleared below.
				if (ret == JOptionPane.YES_OPTION) {
					routeControl.setBulkPutUpRouteCompleted(true);
					try {
						ProxyAppServer.getInstance().getScanMgr().completeRouteControlOutscanPerRoute(routeControl);
					} catch (Exception e) {
						ExceptionHandler.handleWithDialog(e, res.getString("Failed_to_update"));
					}
				}				
			}
			// if it is empty, then quit the scan screen
			routeControl = null;
			return;
		}

		txtRoute.setText(
			routeControl.getRoute().getRouteNumber() + "",
			routeControl.getRoute().getDescription());
		txtRouteDate.setDate(routeControl.getDrivingDate());

		
		// populate the table
		productsTable.populate(activeStockDeliveries);
		// if there is a scan not completed then this button is enabled, so 
		// disable the button when starting a new scan
		btnFlag.setEnabled(false);

		// set normal mode
		ProxyAppServer.getInstance().getScanMgr().setNormalModeOutscanPerRoute(true);
		// Starts in normal mode both locally and on the server, so the first scans count as
		// delivered; Scan-per-line is disabled because that mode is already active.
		normalMode = true;
		btnScanPerLine.setEnabled(false);

		productsTable.setScanPerLineMode(true);
	}

	/**
	 * Refreshes both counters from countInfo after each accepted scan.
	 */
	protected void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo) throws Exception {
		txtBatchTotal.setText("" + countInfo.getBatchTotal());
		txtDayTotal.setText("" + countInfo.getDayTotal());
	}

	/**
	 * Checks the held previous scan (the field uniqueItemScanInfo), not the new one passed in;
	 * when nothing is held, as after clearAllFields, the scan is accepted. Otherwise it is refused
	 * with an error if the table's current row is already complete.
	 */
	protected boolean validateUniqueItem(UniqueItemScanInfo newUniqueItemScanInfo) throws Exception {
		// conditions for continue to next ID scan:		
		if (uniqueItemScanInfo == null)
			return true;

		if (productsTable.isRowCompleted()) {
			OptionPaneTS.showMessageDialog(
				this,
				res.getString("Row_is_completed"),
				res.getString("Error1"),
				JOptionPane.ERROR_MESSAGE);
				return false;
		}

		return true;
	}

	/**
	 * Locks every toolbar button for the duration of a scan; scanEnd restores them.
	 */
	protected void scanStart() {
		btnFlag.setEnabled(false);
		btnScanPerLine.setEnabled(false);
		// while scanning, disable all the buttons
		btnNewBatch.setEnabled(false);
		btnSubstitute.setEnabled(false);
		btnComplete.setEnabled(false);
		btnQuit.setEnabled(false);
	}

	/**
	 * Applies a finished scan to the table, reloads the route control, resets the buttons for the
	 * current mode and auto-completes when nothing is left.
	 */
	protected void scanEnd() {
		// Row quantities and the Flag and New Batch buttons change only when a scan result is
		// held.
		if (uniqueItemScanInfo != null) {
			btnFlag.setEnabled(true);
			btnNewBatch.setEnabled(true);
			// in normal mode update the delivered quantities, otherwise the substituted ones
			if (normalMode)
				productsTable.updateQtyDelivered();
			else
				productsTable.updateQtySubstituted();

			// reload the route control data while its packing status is below 3
			if (routeControl.getPackingstatus() < 3) {
				// A failed reload is only reported; the old routeControl stays in use.
				try {
					routeControl = ProxyAppServer.getInstance().getBillingMgr().genericLoad(routeControl.getID(), RouteControl.class);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			}
		}

		// Example: in normal mode Scan-per-line becomes disabled and Substitute enabled; in
		// substitute mode it is the reverse.
		btnScanPerLine.setEnabled(!normalMode);
		btnSubstitute.setEnabled(normalMode);
		btnComplete.setEnabled(true);
		btnQuit.setEnabled(true);

		// if all quantities are scanned, then complete the route
		if (productsTable.areAllRowsCompleted()) {
			// After the message, actionComplete saves the route, prints the report and closes the
			// dialog without asking again.
			OptionPaneTS.showMessageDialog(
				this,
				res.getString("Route_completed_"),
				res.getString("Information"),
				JOptionPane.INFORMATION_MESSAGE);

			actionComplete();
		}
	}

	/**
	 * Builds the route fields, the table and the toolbar buttons; the counter widgets are built
	 * separately in initializeCounters.
	 */
	private void initialize() {
		lblRoute = new JLabel();
		lblRoute.setText(res.getString("lblRoute_Text"));
		txtRoute = new JABSRedisplayField();
		txtRoute.setPreferredSize(obvatia.swing.ABSGridBagPanel.LONG_FIELD);
		txtRouteDate = new JABSRedisplayDate(4);
		txtRouteDate.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);
		productsTable = new ActiveStockDeliveryTable();
		// Buttons are bound to function keys F3, F4, F7, F5, F9 and F10, in that order.
		btnFlag =
			new JScanButton(java.awt.event.KeyEvent.VK_F3, res.getString("Flag"), new JGenericScanPanel.PutFlagAction(this));
		btnFlag.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/placeflag.gif"));
		btnScanPerLine =
			new JScanButton(java.awt.event.KeyEvent.VK_F4, res.getString("Scan_Item_per_Line"), new ScanPerLineAction());
		btnNewBatch =
			new JScanButton(java.awt.event.KeyEvent.VK_F7, res.getString("New_Batch1"), new NewBatchAction());
		btnNewBatch.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/newbatch.gif"));
		btnSubstitute =
			new JScanButton(java.awt.event.KeyEvent.VK_F5, res.getString("Substitute"), new SubstituteAction());
		btnComplete =
			new JScanButton(
				java.awt.event.KeyEvent.VK_F9,
				res.getString("Complete"),
				new CompleteAction());
		btnComplete.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/completeness.gif"));
		btnQuit = new JScanButton(java.awt.event.KeyEvent.VK_F10, res.getString("Quit"), new QuitAction());
		btnQuit.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
	}
	/**
	 * Places the route line on grid row 1 and the table filling rows 2 onward, inside
	 * contentPanel.
	 */
	private void jbInit() {
		ABSGridBagPanel panel = new ABSGridBagPanel();

		panel.addComponent(lblRoute, 1, 1);
		panel.addComponent(txtRoute, 1, 2, 2, 1);
		panel.addComponent(txtRouteDate, 1, 4);

		panel.addFilledComponent(productsTable, 2, 1, 4, 4, 1);

		contentPanel.add(panel, BorderLayout.WEST);
	}
	/**
	 * Builds the statistics title and the batch and day total fields; called from layoutControls
	 * before the header panel uses them.
	 */
	protected void initializeCounters() {		
		 
		titleStatistics = new JABSFaddingLabel();
		titleStatistics.setText(res.getString("titleStatistics_Text"));
		lblBatchTotal = new JLabel();
		lblBatchTotal.setText(res.getString("lblBatchTotal_Text1"));
		txtBatchTotal = new JABSRedisplayField();
		txtBatchTotal.setHorizontalAlignment(JTextField.RIGHT);
		txtBatchTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

		lblDayTotal = new JLabel();
		lblDayTotal.setText(res.getString("lblDayTotal_Text1"));
		txtDayTotal = new JABSRedisplayField();
		txtDayTotal.setHorizontalAlignment(JTextField.RIGHT);
		txtDayTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
	}

	/**
	 * Loads the resource bundle first, because initializeCounters and the rest of this class read
	 * labels from res.
	 */
	protected void layoutControls() {
		res = ABSResourceBundle.getBundle("TSMatStorage_Res");
		initializeCounters();
		 
		ABSGridBagPanel headerPanel = new ABSGridBagPanel();
		
		// Header rows: titles on row 1, the ID code input spanning rows 2 to 3 on the left, and
		// the totals on the right.
		headerPanel.addFilledComponent(titlePreviousScan, 1,1, 2,1, 2);
		headerPanel.addFilledComponent(titleStatistics, 1,3, 2,1, 2);

		headerPanel.addFilledComponent(IDCodePanel, 2,1, 2,2, 1);

		headerPanel.addComponent(lblBatchTotal, 2,3);
		headerPanel.addComponent(txtBatchTotal, 2,4);

		headerPanel.addComponent(lblDayTotal, 3,3);
		headerPanel.addComponent(txtDayTotal, 3,4);	 


		// add the COM connection panel to the title
		titleLabel.add(IDCodeField.getCOMDevicesPanel(), BorderLayout.EAST);

		// add the error message panel 	
		// build a panel that will leave space at the top and bottom of the text area
		JABSFaddingLabel msgAreaPanel = new JABSFaddingLabel();
		// Fixes the message area at 100 pixels high, with 7-pixel struts above and below the text.
		msgAreaPanel.setMinimumSize(new Dimension(10, 100));
		msgAreaPanel.setMaximumSize(new Dimension(5000, 100));
		msgAreaPanel.setPreferredSize(new Dimension(700, 100));
		msgAreaPanel.setLayout(new BorderLayout());
		msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.NORTH);
		msgAreaPanel.add(txtMessageArea, BorderLayout.CENTER);
		msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.SOUTH);


		// add the message field and the toolbar, in the panel south of the frame
		// build a separate panel to avoid that the area gets bigger because of the 
		// toolbar
		JPanel footerPanel = new JPanel();
		// Header, message area and toolbar share one south panel, so the toolbar cannot stretch
		// the message area.
		footerPanel.setLayout(new BorderLayout());
		footerPanel.add(headerPanel, BorderLayout.NORTH);
		footerPanel.add(msgAreaPanel, BorderLayout.CENTER);
		footerPanel.add(toolBar, BorderLayout.SOUTH);

		setLayout(new BorderLayout());
		add(titleLabel, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
		add(footerPanel, BorderLayout.SOUTH);
	}

	private class NewBatchAction extends AbstractAction {
		public NewBatchAction() {
			super();
		}

		public void actionPerformed(ActionEvent e) {
			// Resets only the batch total; the day total is left unchanged.
			countInfo.setBatchTotal(0);
			txtBatchTotal.setText("0");
		}
	}

	private class QuitAction extends AbstractAction {
		public QuitAction() {
			super();
		}

		/**
		 * Closes the parent dialog only after the user confirms with Yes.
		 */
		public void actionPerformed(ActionEvent e) {
			int ret = OptionPaneTS.showConfirmDialog(
					f,
					res.getString("msgAreYouSure"),
					res.getString("Question"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
		
			if (ret != JOptionPane.YES_OPTION)
				return;

			((OutscanDialog2) parentDialog).actionClose();
		}
	}

	/**
	 * Must be called with an OutscanDialog2 before Quit or Complete can run.
	 */
	public void setParentDialog(JDialog dialog) {
		parentDialog = dialog;
	}

	private class CompleteAction extends AbstractAction {
		public CompleteAction() {
			super();
		}

		public void actionPerformed(ActionEvent e) {
			// Asks for confirmation only when rows are still incomplete; a fully scanned route
			// completes directly.
			if (!productsTable.areAllRowsCompleted()) {
				// ask for confirmation, then complete the loading		
				int ret = OptionPaneTS.showConfirmDialog(
						f,
						res.getString("Not_all_rows_are"),
						res.getString("Warning"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
			
				if (ret != JOptionPane.YES_OPTION)
					return;
				
			}
			actionComplete();
		}
	}

	private class ScanPerLineAction extends AbstractAction {
		public ScanPerLineAction() {
			super();
		}

		public void actionPerformed(ActionEvent e) {
			actionScanPerLine();
		}
	}

	private class SubstituteAction extends AbstractAction {
		public SubstituteAction() {
			super();
		}

		public void actionPerformed(ActionEvent e) {
			actionSubstitute();
		}
	}

	/**
	 * Disposes the message panes, saves countInfo to the server, then closes; a failed save is
	 * only logged and does not stop the close.
	 */
	public boolean actionDestroy() {
		messageFlagPane.dispose();
		// confirmFlagPane may be null, unlike messageFlagPane, which is disposed without a check.
		if (confirmFlagPane != null)
			confirmFlagPane.dispose();
			
		try {
			ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, res.getString("Cannot_save_count"));
		}

		return actionClose();
	}

	/**
	 * Clears only the held scan result, which makes validateUniqueItem accept the next scan.
	 */
	protected void clearAllFields(JPanel panel) {
		uniqueItemScanInfo = null;
	}

	/**
	* print the report
	* if translation of description is set, use current language
	*/
	public void printReport(){
		try{
			String path = "";
			path =  ProxyAppServer.getInstance().getStringSettingValue("REPORT_PATH");
			Language language = null;		
			// Uses the user's language when description translation is on, otherwise the plant's
			// language.
			if (ABSSettings.getCurrentLanguage().isTranslateDescription())
				language = ABSSettings.getCurrentLanguage();
			else
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			
			// Reloads the language by ID so its code is read from the server copy.
			language = ProxyAppServer.getInstance().
								   getCustomerMgr().genericLoad(language.getID(), Language.class);

			ReportEngineNew ren =
				new ReportEngineNew(
									"OutscanPerRouteCompletness.rpt"
									);
			
			// The route control ID is stored server-side as a report parameter; the report then
			// receives only the returned run ID.
			ArrayList parameters = new ArrayList();
			ReportParam rp=null;
			rp = new ReportParam(routeControl.getID());
			parameters.add(rp);

			long reportRunID = 
				ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);

			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
			ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getName());
			
			
			// Opens a preview rather than printing directly; any failure above ends in one error
			// dialog.
			PrintingEngineManager.getInstance().printPreview(ren);
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, res.getString("Error1") );
		}
	}

	/**
	 * Sets and saves the completed flag, then prints and closes; a failed save shows an error, but
	 * printing and closing still go ahead.
	 */
	protected void actionComplete() {
		routeControl.setBulkPutUpRouteCompleted(true);
		try {
			ProxyAppServer.getInstance().getScanMgr().completeRouteControlOutscanPerRoute(routeControl);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("Failed_to_update"));
		}
		printReport();
		((OutscanDialog2) parentDialog).actionClose();
	}

	public void actionSubstitute() {
		try {
			// The server is switched first, so if that call throws, the buttons, normalMode and
			// table keep the previous mode.
			ProxyAppServer.getInstance().getScanMgr().setNormalModeOutscanPerRoute(false);
			btnScanPerLine.setEnabled(true);
			btnSubstitute.setEnabled(false);
			normalMode = false;
			productsTable.setScanPerLineMode(false);
		} catch (Exception ex) {
			ex.printStackTrace();
			ExceptionHandler.handle(ex);
		}

	}

	/**
	 * Mirror of actionSubstitute: restores normal mode on the server, the buttons, the flag and
	 * the table.
	 */
	public void actionScanPerLine() {
		try {
			ProxyAppServer.getInstance().getScanMgr().setNormalModeOutscanPerRoute(true);
			btnScanPerLine.setEnabled(false);
			btnSubstitute.setEnabled(true);
			normalMode = true;
			productsTable.setScanPerLineMode(true);
		} catch (Exception ex) {
			ex.printStackTrace();
			ExceptionHandler.handle(ex);
		}
	}
}
