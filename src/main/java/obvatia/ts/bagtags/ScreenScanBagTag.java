/*
 * Runs the touch-screen bag tag scan: the constructor checks on the server that configurations of
 * type 8 and touch-screen pages for application 2 exist, and fills the total with today's scanned
 * bag count for this workstation. Each scan goes through scanPerformed, which fetches the bag tag
 * info from the scan manager, validates it, counts it and posts it back to the server. The result
 * of each step is stored in the static TSAppBagTagSortScan.bagTagScanInfo. A shared timer and the
 * inherited processing flag decide when the ID code field is cleared after a scan.
 */
package obvatia.ts.bagtags;

import obvatia.bl.pwb.TouchScreenPage;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ScreenScanBagTag extends PWBGenericScanPanel{

	/**
	 * Outcome of the current scan, read by scanEnd to decide whether to move on to screen 17.
	 */
	private boolean scanOk;
	/**
	 * Loaded in initControls and used for every message, title and button label on this screen.
	 */
	private ABSResourceBundle res;

	private JIDCodeLabel lblTotalBagTags;
	private TextFieldTS txtTotalBagTags;

	private AbstractAction actionQuit;
	private ButtonTS btnQuit;		

	public ScreenScanBagTag() throws Exception {
		super(36);

		PWBSettings.initialize(36);
		
		// An empty or missing configuration list aborts construction, so the screen never runs
		// without code ranges.
		ArrayList configurations = ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 8);
		if ((configurations == null) || (configurations.size() <= 0))
			throw new Exception(res.getString("msgDefineCodeRangesForBags"));		
		
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("application", SelectionCriteria.EQUAL, Integer.valueOf(2), SelectionCriteria.AND);
		ArrayList pages = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, TouchScreenPage.class);
		if ((pages == null) || (pages.size() <= 0))
			throw new Exception(res.getString("msgDefineTouchScreenButtons"));			
				
		IDCodeField.setUniqueIdConfigurations(configurations);
		
		// Seeds the counter with the server's count for this workstation on today's date,
		// converted to a long.
		int totalBags = ProxyAppServer.getInstance().getScanMgr().getNumberOfScannedBags(ABSSettings.getWorkstationSettings().getID(), ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())));
		txtTotalBagTags.setText(String.valueOf(totalBags));		
		
	}

	public void scanPerformed(ScanEvent se){

		BagTagScanInfo bagTagInfo = null;
		boolean display = false;

		// Error feedback is applied whenever scanOk ends false. The finally block always resets
		// processing, and it clears the ID code when the timer did not start, for example after
		// the early return.
		try{

			txtMessageArea.setText(""); 
			processing = true;
			scanStart();
			IDCodeField.setEditable(false);		
			if (PWBSettings.messageFlagPane != null)
				PWBSettings.messageFlagPane.setVisible(false);

			scanOk = se.isScanOk();

			long diffTime = 0;
			if (scanOk) {
				long ctime = System.currentTimeMillis();
				
				boolean validated = false;
				
				// A failing lookup or validation goes to processException. When that returns
				// false, the method leaves before any sound or colour change, and only the finally
				// block runs.
				try {
					bagTagInfo = getBagTagURI(se.getIDCode());
					// Published before validation, so the shared field holds the fetched info even
					// for a scan that is then rejected.
					TSAppBagTagSortScan.bagTagScanInfo = bagTagInfo;					
					prevIDCode = se.getIDCode();
					validated = validateURI(bagTagInfo);
					if (validated) {
						actionIDCodeScanned(bagTagInfo);
					} else
						scanOk = false;
				} catch (Exception ex) {
					if (!processException(ex, se))
						return;
					scanOk = false;
				}					
				
				diffTime = System.currentTimeMillis() - ctime;
			}
			
			// On success processURI replaces the shared info with the server's processed result.
			// That server call happens after the sound and colours are set, so an exception from
			// it ends in the outer handler.
			if (scanOk) {
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
				IDCodePanel.setBackground(ABSScanSettings.COLOR_OK);
				txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
				prevIDCode = se.getIDCode(); 
				titlePreviousScan.setText(res.getString("titlePreviousScan") + " " + prevIDCode);
				PWBSettings.lastIDCode = prevIDCode;										
				processURI(bagTagInfo);									
			} else {
				disableBottomToolBar();
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
				IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
				txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
				// The scanner's own error text is shown only when the device reported the failure;
				// lookup and validation failures leave the message area empty.
				if (!se.isScanOk()) {
					txtMessageArea.setText(se.getErrorMessage());
				}
			}
			// The timer fires actionPerformed later, which clears the ID code once processing is
			// no longer set.
			timer.start(); 
			
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
			scanOk = false;
		} finally {
			processing = false;
			if (!timer.isRunning())
				clearIDCode();
		}

	}

	/**
	 * Adds one to the count held on the scan info and shows it, so a bag whose info reports 4
	 * displays 5. A null info changes nothing.
	 */
	protected void actionIDCodeScanned(BagTagScanInfo uri) {

		if (uri == null)
			return ;

		uri.setTotalBags(uri.getTotalBags() + 1);
		
		txtTotalBagTags.setText(String.valueOf(uri.getTotalBags()));		

	}		

	protected void scanStart() {

	}

	/**
	 * Switches to the screen registered as 17 in TSAppBagTagSortScan, but only after a successful
	 * scan.
	 */
	protected void scanEnd() {

		if (scanOk) {
			mainAppTS.showScreen(17);
		}
	}

	/**
	 * Only timer events are handled: the timer is stopped so it fires once per scan, and the field
	 * is cleared unless a scan is still in progress.
	 */
	public synchronized void actionPerformed(ActionEvent e) {

		if (e.getSource() == timer) {
			if (timer.isRunning())
				timer.stop();

			if (! processing)
				clearIDCode();
		}

	} 

	/**
	 * Returns null; scanPerformed fetches its data through getBagTagURI instead.
	 */
	protected URIScanInfo getURI(String IDCode) throws Exception {
		return null;
	}
	
	protected boolean validateURI(URIScanInfo uri) throws Exception {
		return false;
	}

	protected void processURI(URIScanInfo uri, boolean accepted, ArrayList scanFlags, boolean updateLabel) throws Exception {

	}
	
	protected BagTagScanInfo getBagTagURI(String IDCode) throws Exception {
		return ProxyAppServer.getInstance().getScanMgr().getBagTagScanInfo(IDCode);
	}
	
	/**
	 * Only a stay number of 70 triggers the server check. If soil for that delivery id and planned
	 * delivery date is already processed, an error dialog is shown and false is returned. Any
	 * other stay number passes without a server call.
	 */
	protected boolean validateURI(BagTagScanInfo uri) throws Exception {
		boolean result = false;
		if (uri.getStayNr() == 70) {
			result = ProxyAppServer.getInstance().getScanMgr().areProcessedSoilForBagTag(uri.getDipID(), ABSUtil.fromDateToLong(uri.getBagTagPlannedDeliveryDate()));
			if (result)
				OptionPaneTS.showMessageDialog(this, res.getString("msgProcessedDeliveryVar"), res.getString("Error"), OptionPaneTS.ERROR_MESSAGE);				
		}
		
		return (!result);
	}	
	
	protected void processURI(BagTagScanInfo uri) throws Exception {

		TSAppBagTagSortScan.bagTagScanInfo = ProxyAppServer.getInstance().getScanMgr().processScanBagTag(uri);

	}	

	protected void initControls() {

		super.initControls();

		// Loaded here because the constructor and createToolBar both read res.
		res = ABSResourceBundle.getBundle("TSAppBagTagSortScan_Res");
		
		IDCodeLabel = new JIDCodeLabel();
		IDCodeField = new JIDCodeField(false, new String[] { "BAR", "CHP", "MAT", "PRN" });
		IDCodeField.setEditable(true);
		IDCodePanel = new JPanel();
		IDCodePanel.add(IDCodeLabel);
		IDCodePanel.add(IDCodeField);

		lblTotalBagTags = new JIDCodeLabel();
		lblTotalBagTags.setText(res.getString("lblTotalBagTags"));
		txtTotalBagTags = new TextFieldTS();
		txtTotalBagTags.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		txtTotalBagTags.setEnabled(false);		

		txtMessageArea = new JTextPane();
		txtMessageArea.setEditable(false);
		txtMessageArea.setFont(ABSScanSettings.MESSAGE_FONT);
		// Starts from the pane's current character attributes, then centres all paragraphs in bold
		// message font with 10 points of space above each one.
		SimpleAttributeSet set = new SimpleAttributeSet(txtMessageArea.getCharacterAttributes());
		txtMessageArea.getStyledDocument();
		StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
		StyleConstants.setBold(set, true);
		StyleConstants.setFontFamily(set, ABSScanSettings.MESSAGE_FONT.getFamily());
		StyleConstants.setFontSize(set, ABSScanSettings.MESSAGE_FONT.getSize());
		StyleConstants.setSpaceAbove(set, (float) 10);
		txtMessageArea.setParagraphAttributes(set, true);		
		
	}

	protected void layoutControls() {

		super.layoutControls();
		
		// The grid with the previous-scan title and the bag total sits at the top of the content
		// panel.
		contentPanel.setLayout(new BorderLayout());
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
		gridBagPanel.addFilledComponent(titlePreviousScan, 1, 1, 2, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblTotalBagTags, 2, 1);
		gridBagPanel.addComponent(txtTotalBagTags, 2, 2);		
		contentPanel.add(gridBagPanel, BorderLayout.NORTH);		

	}	
	
	protected Box createToolBar() {

		actionQuit = new ActionQuit(res.getString("btnQuit"));
		
		Box toolBarPanel = Box.createHorizontalBox();

			btnQuit = new ButtonTS();
			btnQuit.setAction(actionQuit);
			btnQuit.setMargin(new Insets(5, 3, 5, 3));
	
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(btnQuit, BorderLayout.EAST);

		toolBarPanel.add(panel);
		return toolBarPanel;
	}

	/**
	 * Bound to F9. It closes this screen and then shuts down the parent application.
	 */
	private class ActionQuit extends ActionTS {

		ActionQuit(String description) {
			super("F9 " + description, KeyEvent.VK_F9,
					"/obvatia/ts/icons/Yes.gif");
		}

		public void actionPerformed(ActionEvent e) {
			ScreenScanBagTag.this.close();
			ScreenScanBagTag.this.getTSParent().shoutDown();
		}
	}

}
