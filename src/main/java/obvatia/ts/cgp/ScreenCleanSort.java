/*
 * A Swing scan screen for a clean-sort workstation. It resumes or discards the workstation's
 * unfinished batch and accepts a scanned item only when the current batch holds contents for the
 * item's customer. It then shows the product, customer, route and sort box the server assigns. The
 * fields manco, boxNumber and sortBox carry one scan's state between the scan hooks.
 * validateUniqueItem sets manco, processScan reads it and sets boxNumber and sortBox, and
 * setScreenFields and actionsAfterProcess draw the result. The action buttons and the dialog
 * callback popupClosedOk act on that same scanned item and then clear the screen for the next
 * scan.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.Stop;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.CGPBatch;
import obvatia.bl.scan.CGPBatchContents;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.newts.IPopupListenerNewTS;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * TrackingSolution terminal component implementing CleanSort scan.
 * 
 */
public class ScreenCleanSort extends JCGPGenericScanPanel implements IPopupListenerNewTS {

	/**
	 * Labels for the display fields below; contentPanel builds them and pairs each label with its
	 * field in one grid row.
	 */
	protected JLabel lblCustomer;
	protected JLabel lblCustomerNo;
	protected JLabel lblRoute;
	protected JLabel lblCustomerCity;
	protected JLabel lblProduct;	

	/**
	 * Read-only fields showing the last scanned item; contentPanel disables them, so only code can
	 * change their text.
	 */
	protected JABSRoundTextField txtCustomer;
	protected JABSRoundTextField txtCustomerNo;
	protected JABSRoundTextField txtCustomerCity;
	protected JABSRoundTextField txtRoute;
	protected JABSRoundTextField txtProduct;

	/**
	 * A large disabled button used as an indicator; its text and colours switch between the box
	 * number, the seal text and the manco text.
	 */
	private ButtonTSUI btnBoxNumber;
	/**
	 * Ten disabled indicator buttons labelled 1 to 10; box number n maps to index n - 1, and the
	 * assigned box is shown green.
	 */
	private ButtonTSUI btnBoxes[];

	/**
	 * The toolbar buttons; scanStart disables them all during a scan, and scanEnd re-enables them.
	 */
	private ButtonTSUI btnPacking;
	private ButtonTSUI btnCheckpoint;
	private ButtonTSUI btnReplace;
	private ButtonTSUI btnTakeOutOfCirc;
	private ButtonTSUI btnRewash;
	private ButtonTSUI btnRepair;
	private ButtonTSUI btnStop;

	/**
	 * The owner frame kept for CGPReplacementDlg, which gets this instead of getParentFrame().
	 */
	private Frame frameTS;

	/**
	 * Set by processScan to the server's box number, or -1 for manco or when no box is returned;
	 * only values 1 to 10 highlight a small box button.
	 */
	private int boxNumber;
	/**
	 * The sort box from the last normal scan, or null after a manco scan; actionsAfterProcess
	 * takes the stop number from it.
	 */
	private CGPSortBox sortBox;
	
	/**
	 * True when the user chose to pack the item separately in validateUniqueItem; scanStart resets
	 * it for every new scan.
	 */
	private boolean manco;
	
	/**
	 * Three stay IDs shared by all instances; validateUniqueItem compares an item's stay against
	 * them.
	 */
	private static long stayIdOutscan;
	private static long stayIdInscan;
	private static long stayIdSorted;

	static {	
		// The IDs are looked up once, at class load; if the lookup throws, the exception is
		// handled and any field not yet assigned keeps Java's default of 0.
		try {
			stayIdOutscan = ProxyAppServer.getInstance().getAppServerMgr().getStayID(1, 20, Locale.getDefault());
			stayIdInscan = ProxyAppServer.getInstance().getAppServerMgr().getStayID(1, 30, Locale.getDefault());
			stayIdSorted = ProxyAppServer.getInstance().getAppServerMgr().getStayID(1, 34, Locale.getDefault());
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Public constructor.
	 */
	public ScreenCleanSort(Frame frame) throws Exception {
		super(frame, 42);
		setTitle(res.getString("titleCleanSort"));
		frameTS = frame;
		// contentPanel uses the inherited lblPreviousID, IDCodeLabel and IDCodeField, so it runs
		// only after the super constructor.
		setContent(contentPanel());
		setToolbar(toolbarPanel());
		ABSSettings.setUseInstructionPerOutscanDialog();
	}	

	/**
	 * Prepares the form in initial mode: calls the super method, checks that
	 * WSP is active and asks whether an unfinished batch should be continued.
	 */
	public void setInitialMode() {
		// The superclass preparation runs first; the batch checks below build on it.
		super.setInitialMode();
		
		// Without an active WSP an error is shown and the screen switches to 1, yet the method
		// goes on to the batch lookup.
		if (!WSPInterface.getInstance().isWspActive()) {    	
	    	JABSOptionPane.showConfirmDialog(getParentFrame(), res.getString("msgWspNotActive"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	    	showScreen(1);
		}
		
		// Stores this workstation's open batch in the shared static TSSettingsCGP.currentBatch; if
		// the call throws, the assignment is skipped and the field keeps its previous value.
		try {
			TSSettingsCGP.currentBatch = ProxyAppServer.getInstance().getScanMgr().getCurrentCGPBatch(ABSSettings.getWorkstationSettings().getID());
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "");			
		}		

		if (TSSettingsCGP.currentBatch != null) {
			int answer = JABSOptionPane.showConfirmDialog(getParentFrame(), res.getString("msgPreviousBatchNotFinished") + " " + TSSettingsCGP.currentBatch.getBatchNumber() + "?", 
					res.getString("msgWarning"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// On YES the batch is kept; only a batch already in SORTED status jumps to screen 4,
			// and any other status stays here to continue sorting.
			if (answer == JOptionPane.YES_OPTION) {
				// finish previous batch
				if (TSSettingsCGP.currentBatch.getStatus() == CGPBatch.SORTED) {
					showScreen(4);
				}				
			} else {
				// Start new batch
				try {
					// On NO the workstation's sort boxes are deleted on the server and the batch
					// is dropped, so validateUniqueItem determines a new batch on the next scan.
					ProxyAppServer.getInstance().getScanMgr().deleteCGPSortBoxesForWorkstation(ABSSettings.getWorkstationSettings().getID());
				} catch (Exception e) {
					ExceptionHandler.handleWithDialog(e, "");	
				}												
				TSSettingsCGP.currentBatch = null;
			}
		}
	}

	/**
	 * Method creates panel containing all components from this scan
	 * panel (edit fields and buttons) and returns it in order to set
	 * it as content.
	 */
	private JPanel contentPanel() {		
		// Every display field uses this same preferred size of 540 by 50.
		final Dimension dim = new Dimension(540, 50);
		
		this.lblCustomerNo = new JLabel(res.getString("lblCustomerNo"));
		lblCustomerNo.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);		
		this.txtCustomerNo = new JABSRoundTextField(50);
		txtCustomerNo.setPreferredSize(dim);
		txtCustomerNo.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomerNo.setEnabled(false);
		
		this.lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblCustomer.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);		
		this.txtCustomer = new JABSRoundTextField(50);
		txtCustomer.setPreferredSize(dim);
		txtCustomer.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomer.setEnabled(false);
		
		this.lblCustomerCity = new JLabel(res.getString("lblCustomerCity"));
		lblCustomerCity.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);		
		this.txtCustomerCity = new JABSRoundTextField(50);
		txtCustomerCity.setPreferredSize(dim);
		txtCustomerCity.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomerCity.setEnabled(false);				
		
		this.lblRoute = new JLabel(res.getString("lblRoute"));
		lblRoute.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);		
		this.txtRoute = new JABSRoundTextField(50);
		txtRoute.setPreferredSize(dim);
		txtRoute.setFont(TSSettingsCGP.DATEFIELD);
		txtRoute.setEnabled(false);		
		
		this.lblProduct = new JLabel(res.getString("lblProduct"));
		lblProduct.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);		
		this.txtProduct = new JABSRoundTextField(50);
		txtProduct.setPreferredSize(dim);
		txtProduct.setFont(TSSettingsCGP.DATEFIELD);
		txtProduct.setEnabled(false);		

		// buttons
		this.btnBoxNumber = new ButtonTSUI();
		btnBoxNumber.setEnabled(false);
		btnBoxNumber.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
		btnBoxNumber.setFont(TSSettingsCGP.BUTTON_WEIGHING);
		btnBoxNumber.setPreferredSize(new Dimension(260,240));
		
		// The loop labels the buttons i + 1, so index 0 shows "1" and index 9 shows "10".
		this.btnBoxes = new ButtonTSUI[10];
		for (int i = 0; i < 10; i++) {
			this.btnBoxes[i] = new ButtonTSUI(String.valueOf(i+1));
			this.btnBoxes[i].setEnabled(false);
			this.btnBoxes[i].setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
			this.btnBoxes[i].setFont(TSSettingsCGP.TEXTFIELD_LOGIN);			
			this.btnBoxes[i].setPreferredSize(new Dimension(190, 50));			
		}
		
		// Places the previous-ID label directly above the large box-number button.
		JPanel boxPreviousP = new JPanel(new BorderLayout());
		boxPreviousP.add(lblPreviousID, "North");
		boxPreviousP.add(btnBoxNumber, "South");

		// arrange layout
		ABSGridBagPanel contentPanel = new ABSGridBagPanel();	
		// line is the grid row; it is post-incremented on the last component of each row, so each
		// label and its field share a row.
		int line = 1;	
		contentPanel.addComponent(IDCodeLabel, line, 1, 1, 1, 21, 2, new Insets(0, 0, 10, 20));
		contentPanel.addComponent(IDCodeField, line, 2, 1, 1, 21, 2, new Insets(0, 0, 10, 0));
		contentPanel.addComponent(boxPreviousP, line++, 3, 1, 5, 21, 2, new Insets(0, 35, 0, 0));
		contentPanel.addComponent(lblProduct, line, 1, 1, 1, 21, 2, new Insets(0, 0, 2, 10));
		contentPanel.addComponent(txtProduct, line++, 2, 1, 1, 21, 2, new Insets(0, 0, 2, 0));		
		contentPanel.addComponent(lblCustomerNo, line, 1, 1, 1, 21, 2, new Insets(0, 0, 2, 10));
		contentPanel.addComponent(txtCustomerNo, line++, 2, 1, 1, 21, 2);
		contentPanel.addComponent(lblCustomer, line, 1, 1, 1, 21, 2, new Insets(0, 0, 2, 10));
		contentPanel.addComponent(txtCustomer, line++, 2, 1, 1, 21, 2);
		contentPanel.addComponent(lblCustomerCity, line, 1, 1, 1, 21, 2, new Insets(0, 0, 2, 10));
		contentPanel.addComponent(txtCustomerCity, line++, 2, 1, 1, 21, 2);		
		contentPanel.addComponent(lblRoute, line, 1, 1, 1, 21, 2);
		contentPanel.addComponent(txtRoute, line++, 2, 1, 1, 21, 2);
		contentPanel.setOpaque(false);
				
		ABSGridBagPanel boxesPanel = new ABSGridBagPanel();
		// Boxes 1 to 5 fill row 1 and boxes 6 to 10 fill row 2; for example i = 7 goes to row 2,
		// column 3, and shows "8".
		for (int i = 0; i < 10; i++) {
			boxesPanel.addComponent(btnBoxes[i], i < 5 ? 1 : 2, i < 5 ? i + 1 : i - 4);
		}
		boxesPanel.setOpaque(false);
		contentPanel.addComponent(boxesPanel, line, 1, 5, 2, 10, 2, new Insets(10,0,10,0));		
		
		// line + 2 puts the action toolbar below the row where the boxes panel starts, leaving
		// room for its two button rows.
		contentPanel.addComponent(toolbarPanel2(), line + 2, 1, 7, 1, 21, 2);
		
		// setup final layout
		ABSGridBagPanel content = new ABSGridBagPanel();
		content.addComponent(contentPanel, 1, 1, 1, 1, 21, 1);
		content.setOpaque(false);
		
		return content;
	}
	
	/**
	 * Private method. Creates the action toolbar panel with the checkpoint,
	 * rewash, repair, replace and take out of circulation buttons.
	 */
	private JPanel toolbarPanel2() {
		// The buttons made here act on the currently scanned item; scanEnd enables them only when
		// uniqueItemScanInfo is set, and clearAllFields disables them again.
		ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();

		final Dimension buttonDim = TSSettingsCGP.DIM_MENU_BUTTON;
		final Font buttonFont = TSSettingsCGP.TEXT_HEADER_FONT;

		toolbarPanel.setOpaque(false);

		// btnCheckpoint
		this.btnCheckpoint = new ButtonTSUI(res.getString("btnCheckpoint"), true);
		btnCheckpoint.setPreferredSize(buttonDim);
		btnCheckpoint.setFont(buttonFont);
		btnCheckpoint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionCheckpoint();
			}
		});
		
		// btnRewash
		this.btnRewash = new ButtonTSUI(res.getString("btnRewash"), true);
		btnRewash.setPreferredSize(buttonDim);
		btnRewash.setFont(buttonFont);
		btnRewash.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionRewash();
			}
		});

		// btnRepair
		this.btnRepair = new ButtonTSUI(res.getString("btnRepair"), true);
		btnRepair.setPreferredSize(buttonDim);
		btnRepair.setFont(buttonFont);
		btnRepair.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionRepair();
			}
		});

		// btnReplace
		this.btnReplace = new ButtonTSUI(res.getString("btnReplace"), true);
		btnReplace.setPreferredSize(buttonDim);
		btnReplace.setFont(buttonFont);
		btnReplace.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Replace and take-out share actionReplaceTakeOutOfCirc and differ only in the
				// mode constant they pass.
				actionReplaceTakeOutOfCirc(CGPReplacementDlg.REPLACE_MODE);
			}
		});

		// btnTakeOutOfCirc
		this.btnTakeOutOfCirc = new ButtonTSUI(res.getString("btnTakeOutOfCirc"), true);
		btnTakeOutOfCirc.setPreferredSize(buttonDim);
		btnTakeOutOfCirc.setFont(buttonFont);
		btnTakeOutOfCirc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionReplaceTakeOutOfCirc(CGPReplacementDlg.TAKEOUTOFCIRCULATION_MODE);
			}
		});

		toolbarPanel.addFilledComponent(btnCheckpoint, 1, 1, 2);
		toolbarPanel.addFilledComponent(btnRewash, 1, 2, 2);
		toolbarPanel.addFilledComponent(btnRepair, 1, 3, 2);
		toolbarPanel.addFilledComponent(btnReplace, 1, 4, 2);
		toolbarPanel.addFilledComponent(btnReplace, 1, 5, 2);
		toolbarPanel.addFilledComponent(btnTakeOutOfCirc, 1, 6, 2);
		
		return toolbarPanel;
	}	

	/**
	 * Private method. Creates toolbar panel with the packing and stop buttons.
	 */
	private JPanel toolbarPanel() {
		// The packing button switches to screen 4 and the stop button to screen 1.
		ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();

		final Dimension buttonDim = TSSettingsCGP.DIM_MENU_BUTTON;
		final Font buttonFont = TSSettingsCGP.MENU_FONT;
		
		// btnPacking
		this.btnPacking = new ButtonTSUI(res.getString("btnPacking"), true);
		btnPacking.setPreferredSize(buttonDim);
		btnPacking.setFont(buttonFont);
		btnPacking.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showScreen(4);
			}
		});
		
		// btnStop
		this.btnStop = new ButtonTSUI(res.getString("btnStop"), true);
		btnStop.setPreferredSize(buttonDim);
		btnStop.setFont(buttonFont);
		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showScreen(1);
			}
		});
		
		toolbarPanel.addFilledComponent(btnPacking, 1, 1, 2);
		toolbarPanel.addFilledComponent(btnStop, 1, 2, 2);
		
		toolbarPanel.setPreferredSize(new Dimension(300, 100));
		
		return toolbarPanel;
	}
	
	/**
	 * Processes CGP checkpoint scan.
	 */
	protected void actionCheckpoint() {
		// Sends the item ID, its product volume units cast to float, and the current boxNumber,
		// which may be -1. Errors are handled without a dialog, and the fields are cleared either
		// way, so a new scan is needed before the next action.
		try {
			ProxyAppServer.getInstance().getScanMgr().processCGPCheckPointScan(uniqueItemScanInfo.getId(), (float) uniqueItemScanInfo.getProductVolumeUnits(), boxNumber);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}		
		clearAllFields();
	}
	
	/**
	 * Processes CGP rewash scan.
	 */
	protected void actionRewash() {
		try {
			// Takes the same arguments as the checkpoint call, sent to the rewash operation; the
			// screen is cleared even if the call fails.
			ProxyAppServer.getInstance().getScanMgr().processCGPRewashScan(uniqueItemScanInfo.getId(), (float) uniqueItemScanInfo.getProductVolumeUnits(), boxNumber);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}		
		clearAllFields();
	}
	
	/**
	 * Displays repair type selection dialog.
	 */
	protected void actionRepair() {
		// Passes the item ID and box number to the dialog; registering this screen as listener
		// lets popupClosedOk clear the screen once the dialog closes OK.
		CGPRepairTypesSelectionDialog dlgRepair = new CGPRepairTypesSelectionDialog(getParentFrame(), uniqueItemScanInfo.getId(), boxNumber);
		dlgRepair.addPopupListener(this);
		dlgRepair.setVisible(true);
	}
	
	/**
	 * 
	 * Method for processing both replacement and take out of circulation. If the action is replacement then 
	 * the dialog for replacement is shown; if the action is take out of circulation the dialog for take out is shown.
	 * 
	 * @param mode - 1 for replacement, 2 for take out of circulation
	 * 
	 */
	protected void actionReplaceTakeOutOfCirc(int mode) {
		// Any mode other than REPLACE_MODE gets the take-out-of-circulation title.
		String title = (mode == CGPReplacementDlg.REPLACE_MODE) ? res.getString("titleReplacement") : res.getString("titleTakeOutOfCirculation");
		try {
			// Looks up the unique item ID on the server from the primary ID; if the lookup fails,
			// an error dialog is shown and no replacement dialog opens.
			long uniqueItemID = ProxyAppServer.getInstance().getScanMgr().getUniqueItemID(uniqueItemScanInfo.getPrimaryID());
			CGPReplacementDlg dlg = new CGPReplacementDlg(frameTS, title, uniqueItemID, uniqueItemScanInfo.getPrimaryID(), mode);
			dlg.addPopupListener(this);
			dlg.setVisible(true);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotGetUniqueItemID"));
		}		
	}	

	/**
	 * Method sets buttons to default position.
	 */
	public void clearBoxButtons() {
		// The Runnable reads boxNumber when it runs, so it resets whichever box is current at that
		// moment.
		TSSettingsCGP.invokeInDispatchThreadIfNeeded(new Runnable() {
			public void run() {
				btnBoxNumber.setText("");
				btnBoxNumber.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
				btnBoxNumber.setForeground(Color.BLACK);
				btnBoxNumber.setFont(TSSettingsCGP.BUTTON_WEIGHING);
				
				// The range check skips -1 and numbers above 10; with boxNumber 12 no small button
				// changes, and only the large button is reset.
				if (boxNumber > 0 && boxNumber <= 10) {
					btnBoxes[boxNumber - 1].setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);				
					btnBoxes[boxNumber - 1].setForeground(null);
				}
				revalidate();
				updateUI();
			}
		});
	}

	/**
	 * Method clears all edit fields.
	 */
	protected void clearAllFields() {
		// Blanks all display fields and the scanned code, resets the box indicators and disables
		// the item actions; packing and stop stay as they were.
		txtCustomer.clearField();
		txtCustomerNo.clearField();
		txtCustomerCity.clearField();
		txtRoute.clearField();
		IDCodeField.setText("");
		txtProduct.clearField();
		clearBoxButtons();
		btnCheckpoint.setEnabled(false);
		btnReplace.setEnabled(false);
		btnTakeOutOfCirc.setEnabled(false);
		btnRewash.setEnabled(false);
		btnRepair.setEnabled(false);
	}

	/**
	 * Method disables toolbar buttons.
	 */
	protected void scanStart() {
		// Cleared at each scan start so a separate-pack choice never carries over to the next
		// item.
		manco = false;
		btnPacking.setEnabled(false);
		btnCheckpoint.setEnabled(false);
		btnReplace.setEnabled(false);
		btnTakeOutOfCirc.setEnabled(false);
		btnRewash.setEnabled(false);
		btnRepair.setEnabled(false);
		btnStop.setEnabled(false);
	}

	/**
	 * Method enables toolbar buttons.
	 */
	protected void scanEnd(boolean scanOk) {
		btnPacking.setEnabled(true);
		btnStop.setEnabled(true);
		
		// The item actions need a scanned item, so they stay disabled when uniqueItemScanInfo is
		// null.
		if (uniqueItemScanInfo != null) {
			btnCheckpoint.setEnabled(true);
			btnReplace.setEnabled(true);
			btnTakeOutOfCirc.setEnabled(true);
			btnRewash.setEnabled(true);
			btnRepair.setEnabled(true);
		}
	}

	/**
	 * Method validates unique item scan info value.
	 * 
	 * @param uisi UniqueItemScanInfo object.
	 * 
	 * @return true if the item's customer is in the current batch, false otherwise.
	 */
	protected boolean validateUniqueItem(UniqueItemScanInfo uisi) {
		// With no batch loaded, TSSettingsCGP is asked to determine one; if that fails, the error
		// dialog is shown and the batch stays null, which leads to the drop-batch message below.
		if (TSSettingsCGP.currentBatch == null) {
			try {
				TSSettingsCGP.determineAndUpdateBatchForCleanSort();
			} catch (Exception e) {
				ExceptionHandler.handleWithDialog(e, res.getString("msgErrorUpdatingBatch"));
			}
		}
		// The item is accepted only when the batch has contents for the item's customer ID.
		if (TSSettingsCGP.currentBatch != null && TSSettingsCGP.currentBatch.getBatchContentsForCustomer(uisi.getCustomerID()) != null) {
			
			// An item whose stay matches none of the three IDs triggers the separate-pack
			// question. If the class-load lookup failed, all three are 0, so every item with a
			// nonzero stay is asked.
			if (uisi.getStayID() != stayIdOutscan && 
				uisi.getStayID() != stayIdInscan && 
				uisi.getStayID() != stayIdSorted ) {									
				
				// if the item is not outscanned, inscanned or sorted, ask the user whether to pack it separately
				String msg = new StringBuilder().append(res.getString("msgItemIs")).append(" ").append(uisi.getStayDescription()).
					append(".").append("\r\n").append(res.getString("msgPackSeparately")).toString();

				int answer = JABSOptionPane.showConfirmDialog(getParentFrame(), msg, res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				// Both answers still accept the item; YES only switches processing to the manco
				// path.
				manco = (answer == JOptionPane.YES_OPTION);
			}	
			return true;
		} else {
			// Item not in batch - cannot be sorted
			String msg = "";
			// With a batch, the message names the customer number and batch number; without one,
			// it asks for a batch to be dropped.
			if (TSSettingsCGP.currentBatch != null) {
				msg = res.getString("msgCustomer") + " " + uisi.getCustomerNumber() + " " + res.getString("msgNotInBatch") + " " + TSSettingsCGP.currentBatch.getBatchNumber() + "!";				
			} else {
				msg = res.getString("msgDropBatch");
			}
			JABSOptionPane.showConfirmDialog(getParentFrame(), msg, res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}		
	}

	/**
	 * Method sets calculated fields from uisi value to edit fields
	 * on the screen.
	 * 
	 * @param uisi UniqueItemScanInfo object.
	 */
	protected void setScreenFields(UniqueItemScanInfo uisi) {
		// Builds "code/size description", for example code A12, size 40 and description Shirt give
		// "A12/40 Shirt".
		txtProduct.setText(uisi.getProductCode()+"/"+ uisi.getSizeCodeCrSticker() + " " + uisi.getProductDescription());
		// Customer fields are filled only for customer numbers above 0; otherwise they keep their
		// current text.
		if (uisi.getCustomerNumber() > 0) {
			txtCustomer.setText(uisi.getCustomerName());
			txtCustomerNo.setText(String.valueOf(uisi.getCustomerNumber()));			
			txtCustomerCity.setText(uisi.getSortInfoColor());
		}
		// Resets the indicators first so the seal or manco display starts from the default look.
		clearBoxButtons();
		if (uisi.getSortingInfo() == 1) {
			TSSettingsCGP.invokeInDispatchThreadIfNeeded(new Runnable() {
				public void run() {
					btnBoxNumber.setText(res.getString("lblSeal"));
					btnBoxNumber.setDisabledBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
					btnBoxNumber.setFont(TSSettingsCGP.BUTTON_BOX);
					revalidate();
					updateUI();
				}
			});
		}
		// This update is queued after the seal one, so when both apply the manco text and red
		// colour are what stay visible.
		if (manco) {
			TSSettingsCGP.invokeInDispatchThreadIfNeeded(new Runnable() {
				public void run() {
					btnBoxNumber.setText(res.getString("lblManco"));
					btnBoxNumber.setDisabledBackground(Color.RED);
					btnBoxNumber.setForeground(Color.WHITE);
					btnBoxNumber.setFont(TSSettingsCGP.BUTTON_BOX);
					revalidate();
					updateUI();
				}
			});
		}		
	}

	/**
	 * Method handles dialog for confirming emblems and modifications. If needed the dialog is displayed.
	 */
	protected void actionsBeforeProcess() {
		// The dialog is always created, but it is shown only when it reports that it has something
		// to confirm.
		CGPConfirmEmblemsAndModificationsDialog emblAndModDlg = new CGPConfirmEmblemsAndModificationsDialog(getParentFrame(), uniqueItemScanInfo.getId());
		if (emblAndModDlg.shouldDisplayDialog()) {
			emblAndModDlg.setVisible(true);			
		}    	
	}

	/**
	 * Method sets box number calculated in processScan() and updates historical data on the screen.
	 */
	protected void actionsAfterProcess() {
		// update previous product value
		lblPreviousID.setText(res.getString("lblPreviousID") + " : " + uniqueItemScanInfo.getPrimaryID());
		// The route line reads "route/stop description", for example route 7, stop 3 and North
		// give "7/3 North"; without contents or a route, the field is left unchanged.
		CGPBatchContents bc = TSSettingsCGP.currentBatch.getBatchContentsForCustomer(uniqueItemScanInfo.getCustomerID());
		if (bc != null && bc.getRoute() != null) {
			// The stop comes from the sort box, where -1 is shown as "-"; after a manco scan,
			// sortBox is null, so the stop is looked up for the customer, route and delivery date.
			if (sortBox != null) {
				txtRoute.setText(bc.getRoute().getRouteNumber() + "/" + 
					(sortBox.getStopNumber() != -1 ? sortBox.getStopNumber() : "-") + " " + bc.getRoute().getDescription());
			} else {				
				Stop s = null;
				try {
					s = ProxyAppServer.getInstance().getDeliveryMgr().getStopForCustomerForRoute(
					uniqueItemScanInfo.getCustomerID(), bc.getRoute().getID(), ABSUtil.fromDateToLong(bc.getDeliveryDate()));
				} catch (Exception e) {
					ExceptionHandler.handle(e);				
				}
				// If the lookup fails or finds no stop, "-" takes the stop number's place.
				if (s != null) {
					txtRoute.setText(bc.getRoute().getRouteNumber() + "/" + s.getStopNumber() + " " + bc.getRoute().getDescription());
				} else {
					txtRoute.setText(bc.getRoute().getRouteNumber() + "/- " + bc.getRoute().getDescription());
				}				
			}
		}

		// The box number is written only when neither manco nor seal applies, so their texts from
		// setScreenFields are not overwritten; a boxNumber of -1 shows "-1" with no small box
		// highlighted.
		if (!manco && uniqueItemScanInfo.getSortingInfo() != 1) {
			TSSettingsCGP.invokeInDispatchThreadIfNeeded(new Runnable() {
				public void run() {
					btnBoxNumber.setText(String.valueOf(boxNumber));
					if (boxNumber > 0 && boxNumber <= 10) {
						btnBoxes[boxNumber - 1].setDisabledBackground(TSSettingsCGP.BOX_BUTTON_GREEN);
						btnBoxes[boxNumber - 1].setForeground(Color.BLACK);
					}
					revalidate();
					updateUI();
				}
			});
		}
	}

	/**
	 * Method for processing CGP Clean Sort scan.
	 */
	protected void processScan() throws Exception {
		// In manco mode the server handles the separate-pack scan and may return a packing note,
		// which is then printed; the batch ID sent is -1 when there is no batch.
		if (manco) {
			PackingNote pn = ProxyAppServer.getInstance().getScanMgr().processCGPCleanSortScanForManco(uniqueItemScanInfo.getId(), dialogType, (flagsDialog != null ? flagsDialog.getScanFlags() : null), 
				(TSSettingsCGP.currentBatch != null ? TSSettingsCGP.currentBatch.getID() : -1), 
				TSSettingsCGP.currentBatch.getBatchContentsForCustomer(uniqueItemScanInfo.getCustomerID()));
			
			if (pn != null) {
				TSSettingsCGP.printDeliveryNote(pn, "TSSorting");			
			}		
			// No sort box applies to a manco item, so the box is -1 and sortBox is null;
			// actionsAfterProcess then skips the box highlight.
			boxNumber = -1;
			this.sortBox = null;
		} else {		
			// For a normal scan the server returns the assigned sort box; a null result becomes
			// box number -1.
			this.sortBox = ProxyAppServer.getInstance().getScanMgr().processCGPCleanSortScan(uniqueItemScanInfo.getId(), dialogType, (flagsDialog != null ? flagsDialog.getScanFlags() : null), 
				(TSSettingsCGP.currentBatch != null ? TSSettingsCGP.currentBatch.getID() : -1), 
				TSSettingsCGP.currentBatch.getBatchContentsForCustomer(uniqueItemScanInfo.getCustomerID())); 
			
			boxNumber = (this.sortBox == null ? -1 : this.sortBox.getBoxNumber());
		}
	}

	@Override
	public void popupClosedOk() {
		clearAllFields();		
	}	
}
