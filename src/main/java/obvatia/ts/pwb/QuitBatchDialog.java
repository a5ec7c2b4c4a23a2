/*
 * Modal touch-screen dialog that ends work on the batch held in PWBSettings.batch. The operator
 * chooses whether to close it (Yes, No, or a third All button on presort batches with residential
 * delivery notes) and which documents to print. Every click on one of the inner ButtonGroup toggle
 * panels runs enableDisableButtons, which keeps the print options disabled until a close choice
 * exists, applies workstation defaults once and enables OK. actionOk validates and copies the
 * choices into the print flag fields, then either closes on the server through CloseBatchThread or
 * only regenerates or updates delivery notes. It then prints through PrintThread, which runs
 * actionPrint, re-enables the calling screen and switches screens on the event thread. The
 * delivery date sent to the server comes from getSpecificDate, which reads what
 * computeDefaultDelDate and the date picker in actionChangeDelBatch produced.
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.pwb.Batch;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.delivery.PrintDeliveryNoteReport;
import obvatia.forms.scan.DeliveryNoteContainerScanDialog;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTextField;
import obvatia.ts.ButtonTS;
import obvatia.ts.ChooseDatePanel;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;
import obvatia.util.ProcessCancelledException;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Listener methods such as actionOk and enableDisableButtons run on the Swing event thread.
 * actionPrint and the CloseBatchThread body run on worker threads, and they read the same flag,
 * date and note-list fields that actionOk filled in.
 */
public class QuitBatchDialog extends JDialog {
	
	/**
	 * res holds this screen's texts; res1 supplies the general texts used by the date picker and
	 * one error message in actionOk.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSGeneral_Res");
	
	JABSFaddingLabel titleQuitBatch;
	JABSFaddingLabel titlePrint;
	
	JLabel lblYearWeek;
	JABSRedisplayField txtYear;
	JABSRedisplayField txtWeek;
	
	JLabel lblBatch;
	JABSRedisplayField txtBatch;
	
	JLabel lblPresortNumber;
	JABSRedisplayField txtPresortNumber;
	
	JLabel lblCloseBatch;
	ButtonGroup btnCloseBatch;
	
	JLabel lblSortList;
	ButtonGroup btnSortList;
	
	JLabel lblDeliveryNotes;
	ButtonGroup btnDeliveryNotes;
	
	JLabel lblCompiledList;
	
	JLabel lblDelList;
	ButtonGroup btnCompiledDelList;
	
	ButtonTS btnOk;
	ButtonTS btnCancel;
	
	/**
	 * Stays true until workstation defaults have been applied after a close choice.
	 * enableDisableButtons resets it when the close choice is cleared, so clearing and choosing
	 * again reapplies the defaults.
	 */
	boolean firstTime = true; 
	/**
	 * Filled from EmployeeDialog in actionOk before CloseBatchThread starts, and passed to
	 * closeBatch. It stays 0 when PWBSettings.RECORDEMPLCLIENTDELNOTE is not positive.
	 */
	long employeeID = 0;
	
	/**
	 * Copied from the toggle groups in actionOk and then read by the worker threads. actionPrint
	 * and PrintSortListThread overwrite some of them, and a failed close clears them all.
	 */
	boolean printSortList;
	boolean printDeliveryNotes;
	boolean printCompiledDelList;
	boolean printQtyReceived;
	
	IMainApplicationTS parentTS;
	/**
	 * Null when the parent is not a Frame; used as the owner of the option panes in
	 * actionChangeDelBatch and as the frame passed for client delivery note printing.
	 */
	Frame parentTSAsFrame;
	JPanel parentDlg;
	/**
	 * Either screen may be null. Whichever is set is disabled while the batch is processed and
	 * re-enabled at the end of actionPrint.
	 */
	CountProductsScreen countScreen;
	PWBGenericScanPanel screenOutscan;
	/**
	 * Print configuration key shared by the sort list, client delivery notes and residential
	 * delivery notes.
	 */
	private String dialogCodeForPrintConfiguration = "OutscanSort";
	
	//change delivery date from Batch
	boolean changeDelDate;
	JLabel lblChangeDelDate;
	/**
	 * Created only when changeDelDate is set. It holds either Date.toString text or the
	 * lblMultiple placeholder, and getSpecificDate parses it back with Date.valueOf.
	 */
	private JABSTextField tsChangeDelDate;
	/**
	 * Null until the operator confirms a date in actionChangeDelBatch. For non-presort batches it
	 * takes precedence over recalculatedDeliveryDate in getSpecificDate.
	 */
	private Date newDelDate;
	ButtonTS btnChangeDelBatch;
	
	ButtonTS btnDetails;
	
	boolean hasPaterNoster;

	JLabel lblCustomerStickers;
	ButtonGroup btnCustomerStickers;
	boolean printCustomerStickers;
	
	boolean printResidentialDelNotes;
	
	/**
	 * Computed once by checkButtonsVisibility before the layout is built. A group whose flag is
	 * false is never added to the panel, though enableDisableButtons still enables and selects it.
	 */
	boolean showBtnSortList;
	boolean showBtnDeliveryNotes;
	boolean showBtnCompiledDelList;
	boolean showBtnCustomerStickers;
	boolean showBtnResidentialDelNotes;
	boolean showBtnScanContainer;
	
	JLabel lblResidentialDelNotes;
	ButtonGroup btnResidentialDelNotes;
	
	JLabel lblScanContainer;
	ButtonGroup btnScanContainer;
	
	/**
	 * Set by CloseBatchThread only when closeBatch returns exactly two lists.
	 * actionPrintResidentialDelNotes and client delivery note printing use them, so they stay null
	 * on the No path.
	 */
	ArrayList residentialDelNotes;
	ArrayList clientDelNotes;
	
	
	/**
	 * Delivery date of the last closed presort batch, loaded by computeDefaultDelDate.
	 * actionChangeDelBatch warns when the picker would start on it.
	 */
	private Date deliveryDateFromClosedPresortBatch;
	/**
	 * Set at the start of jbInit, because computeDefaultDelDate compares against it and
	 * actionChangeDelBatch uses it as the earliest allowed date.
	 */
	private Date today;
	/**
	 * Next delivery date computed by the server when the known date is not after today. For
	 * non-presort batches, getSpecificDate falls back to it when no date was picked.
	 */
	private Date recalculatedDeliveryDate;
	/**
	 * Text shown in the date field when the batch holds several delivery dates. Code detects this
	 * state by comparing the field text with this exact string.
	 */
	private String lblMultiple;

	
	public QuitBatchDialog(IMainApplicationTS parentTS, CountProductsScreen countScreen, PWBGenericScanPanel screenOutscan, boolean hasPaterNoster){
		super((Frame) parentTS);
		this.parentTS = parentTS;
		if (parentTS instanceof java.awt.Frame) {
			parentTSAsFrame = (java.awt.Frame)parentTS;
		}
		this.countScreen = countScreen;
		this.screenOutscan = screenOutscan;
		this.hasPaterNoster = hasPaterNoster;
		// Built before jbInit because computeDefaultDelDate may write this placeholder into the
		// date field.
		lblMultiple = "<" + res.getString("lblMultiple") + ">";
		setModal(true);
		jbInit();
		setTitle(res.getString("Sort_End_Batch1"));
		txtYear.setText(String.valueOf(PWBSettings.batch.getYear()));
		txtWeek.setText(String.valueOf(PWBSettings.batch.getWeek()));
		txtBatch.setText(PWBSettings.batch.getBatchProductionCode(PWBSettings.BATCH_USAGE));
		txtPresortNumber.setText(String.valueOf(PWBSettings.presortNumber));
		
		// Every print choice and OK start disabled; only a click on the close group, through
		// enableDisableButtons, opens them.
		btnSortList.setEnabled(false);
		btnDeliveryNotes.setEnabled(false);
		btnCompiledDelList.setEnabled(false);
		btnCustomerStickers.setEnabled(false);
		btnResidentialDelNotes.setEnabled(false);
		btnScanContainer.setEnabled(false);
		btnOk.setEnabled(false);
		
		// When the workstation forbids closing, No is preselected and the group is locked.
		// setSelectedValue fires no listener, so enableDisableButtons is called here to enable the
		// print options at once.
		if (obvatia.swing.ABSSettings.getWorkstationSettings().getCloseBatch() == Workstation.PWB_CLOSE_BATCH_NOT_ALLOW) {
			btnCloseBatch.setEnabled(false);
			btnCloseBatch.setSelectedValue(ButtonGroup.NO);
			enableDisableButtons();
		}
		// pack runs before centering so that centering uses the final dialog size.
		this.pack();
		ABSTSApplication.centerApplication(this);
	}
	
	private void jbInit(){
		// Must come before computeDefaultDelDate, which compares server dates with today.
		today = new java.sql.Date(System.currentTimeMillis());
		
		titleQuitBatch = new JABSFaddingLabel();
		titleQuitBatch.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		titleQuitBatch.setText(res.getString("titleEndBatch_Text"));
		
		lblYearWeek = new JLabel();
		lblYearWeek.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblYearWeek.setText(res.getString("lblYearWeek_Text1"));
		txtYear = new JABSRedisplayField();
		txtYear.setPreferredSize(new Dimension(100,35));
		txtWeek = new JABSRedisplayField();
		txtWeek.setPreferredSize(new Dimension(50,35));
		
		lblBatch = new JLabel();
		lblBatch.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblBatch.setText(res.getString("lblBatch_Text2"));
		txtBatch = new JABSRedisplayField();
		txtBatch.setPreferredSize(new Dimension(150,35));
		
		lblPresortNumber = new JLabel();
		lblPresortNumber.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblPresortNumber.setText(res.getString("lblPresortNumber"));
		txtPresortNumber = new JABSRedisplayField();
		txtPresortNumber.setPreferredSize(new Dimension(150,35));
		
		lblCloseBatch = new JLabel();
		lblCloseBatch.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);		
		// The presort wording and the three-button group are used together, only for presort
		// batches with residential delivery notes.
		if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
			lblCloseBatch.setText(res.getString("lblClosePresort_Text"));			
		} else {
			lblCloseBatch.setText(res.getString("lblCloseBatch_Text"));
		}
		if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
			// The All button starts enabled only when the server reports presort batches of this
			// batch that are still open; on a server error existPresortBatchesNotClosed yields
			// true.
			btnCloseBatch = new ButtonGroupThree(true, existPresortBatchesNotClosed());
		}else{
			btnCloseBatch = new ButtonGroup(true);
		}
		
		titlePrint = new JABSFaddingLabel();
		titlePrint.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		titlePrint.setText(res.getString("titlePrint_Text"));		
		
		lblSortList = new JLabel();
		lblSortList.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblSortList.setText(res.getString("lblSortList_Text"));
		btnSortList = new ButtonGroup(false);
		
		lblDeliveryNotes = new JLabel();
		lblDeliveryNotes.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblDeliveryNotes.setText(res.getString("lblDeliveryNotes_Text"));
		btnDeliveryNotes = new ButtonGroup(false);
		
		lblCompiledList = new JLabel();
		lblCompiledList.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblCompiledList.setText(res.getString("lblCompiledList_Text"));
		lblDelList = new JLabel();
		lblDelList.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblDelList.setText(res.getString("lblDelList_Text"));
		btnCompiledDelList = new ButtonGroup(false);
		
		lblCustomerStickers = new JLabel();
		lblCustomerStickers.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblCustomerStickers.setText(res.getString("lblCustomerStickers_Text"));
		btnCustomerStickers = new ButtonGroup(false);
		
		lblResidentialDelNotes = new JLabel();
		lblResidentialDelNotes.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblResidentialDelNotes.setText(res.getString("lblResidentialDelNotes"));
		
		// Choosing Yes for residential delivery notes also enables and preselects container
		// scanning when that option is shown. Choosing No disables container scanning and selects
		// No in it.
		btnResidentialDelNotes = new ButtonGroup(false) {
			@Override
			public void actionYesSelected() {
				super.actionYesSelected();
				if(showBtnScanContainer) {
					btnScanContainer.setEnabled(true);
					btnScanContainer.setSelectedValue(ButtonGroup.YES);
				}
			}
			
			@Override
			public void actionNoSelected() {
				super.actionNoSelected();
				btnScanContainer.setEnabled(false);
				btnScanContainer.setSelectedValue(ButtonGroup.NO);
			}
		};
		
		lblScanContainer = new JLabel();
		lblScanContainer.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		lblScanContainer.setText(res.getString("lblScanContainer"));
		btnScanContainer = new ButtonGroup(false);
		
		btnOk = new ButtonTS(4, 0);
		btnOk.setText("OK");
		btnOk.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		btnOk.setIconResource("/obvatia/ts/icons/Ok.gif");
		btnOk.setPreferredSize(new Dimension(150,50));
		btnOk.addActionListener(e -> actionOk());
		
		btnCancel = new ButtonTS(4, 0);
		btnCancel.setText(res.getString("btnCancel_Text"));
		btnCancel.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		btnCancel.setIconResource("/obvatia/ts/icons/Cancel.gif");
		btnCancel.setPreferredSize(new Dimension(150,50));
		// Cancel only disposes the dialog; nothing has been sent to the server before OK.
		btnCancel.addActionListener(e -> this.dispose());
		
		btnDetails = new ButtonTS(0, 3);
		btnDetails.setText(res.getString("btnDetailsCloseBatch"));
		btnDetails.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
		btnDetails.setPreferredSize(new Dimension(90,70));
		btnDetails.setIconResource("/obvatia/ts/icons/find.gif");
		// The details button is visible only for presort batches with residential delivery notes,
		// the same condition that adds the presort number row.
		btnDetails.setVisible(PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch());
		btnDetails.addActionListener(e -> actionDetails());
		
		// The show flags must exist before the layout below decides which rows to add.
		checkButtonsVisibility();
		
		// index is the grid row. The last component added on a row uses index++, so the next row
		// starts one lower; rows that are skipped leave no gaps.
		int index = 1;
		ABSGridBagPanel panel = new ABSGridBagPanel();
		panel.addFilledComponent(titleQuitBatch, index++, 1, 4, 1, 2);
		panel.addComponent(lblYearWeek, index, 1);
		panel.addComponent(txtYear, index, 2);
		panel.addAnchoredComponent(txtWeek, index++, 3, GridBagConstraints.WEST);
		panel.addComponent(lblBatch, index, 1);
		panel.addFilledComponent(txtBatch, index, 2, 2, 1, 2);
		panel.addComponent(btnDetails, index++, 4, 1, 2);
		
		if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
			panel.addComponent(lblPresortNumber, index, 1);
			panel.addFilledComponent(txtPresortNumber, index++, 2, 2, 1, 2);			
		}
		
		panel.addComponent(lblCloseBatch, index, 1);
		panel.addComponent(btnCloseBatch, index++, 2, 4, 1);
		
		this.newDelDate = null;
		// The delivery date row exists only when this integer setting equals 2; otherwise
		// tsChangeDelDate and btnChangeDelBatch stay null, and code that uses them checks
		// changeDelDate or null first.
		changeDelDate = ProxyAppServer.getInstance().getIntegerSettingValue("CHANGEDELIVERYDATE") == 2;
		if (changeDelDate) {
			lblChangeDelDate = new JLabel();
			lblChangeDelDate.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
			lblChangeDelDate.setText(res.getString("lblDeliveryDate"));
			tsChangeDelDate = new JABSTextField();
			// Runs after the text field is created because it writes the default date into it.
			computeDefaultDelDate();

			// The field is read-only, so its text changes only through computeDefaultDelDate and
			// actionChangeDelBatch, which keeps it parseable by Date.valueOf.
			tsChangeDelDate.setEditable(false);
			tsChangeDelDate.setEnabled(false);
			btnChangeDelBatch = new ButtonTS(4, 0);
			btnChangeDelBatch.setText(res.getString("btnDeliveryDate"));
			btnChangeDelBatch.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
			btnChangeDelBatch.setIconResource("/obvatia/ts/icons/DATPICK.gif");
			// Stays disabled until enableDisableButtons sees a close choice.
			btnChangeDelBatch.setEnabled(false);
			btnChangeDelBatch.addActionListener(e -> actionChangeDelBatch());
			
			panel.addComponent(lblChangeDelDate, index, 1);
			panel.addComponent(tsChangeDelDate, index, 2);
			panel.addComponent(btnChangeDelBatch, index++, 3, 2, 1);
		}
		
		// The print title is added only when at least one print row will follow it.
		if(showBtnSortList || showBtnDeliveryNotes || showBtnCompiledDelList || showBtnCustomerStickers || showBtnResidentialDelNotes || showBtnScanContainer) {
			panel.addFilledComponent(titlePrint, index++, 1, 4, 1, 2);
			
			if(showBtnSortList) {
				panel.addComponent(lblSortList, index, 1);
				panel.addComponent(btnSortList, index++, 2, 2, 1);
			}
			
			if(showBtnDeliveryNotes) {
				panel.addComponent(lblDeliveryNotes, index, 1);
				panel.addComponent(btnDeliveryNotes, index++, 2, 2, 1);
			}
			
			if(showBtnCompiledDelList) {
				panel.addComponent(lblCompiledList, index, 1, 1, 1);
				// The compiled list toggles span two rows, with lblDelList on the second row under
				// lblCompiledList.
				panel.addComponent(btnCompiledDelList, index++, 2, 2, 2);
				panel.addComponent(lblDelList, index++, 1, 1, 1);
			}
			
			if(showBtnCustomerStickers) {
				panel.addComponent(lblCustomerStickers, index, 1);
				panel.addComponent(btnCustomerStickers, index++, 2, 2, 1);
			}
			
			if(showBtnResidentialDelNotes) {
				panel.addComponent(lblResidentialDelNotes, index, 1);
				panel.addComponent(btnResidentialDelNotes, index++, 2, 2, 1);
			}
			
			if(showBtnScanContainer) {
				panel.addComponent(lblScanContainer, index, 1);
				panel.addComponent(btnScanContainer, index++, 2, 2, 1);
			}
		}
		
		// Blank full-width row that separates the options from the OK and Cancel buttons.
		JABSFaddingLabel dummy = new JABSFaddingLabel();
		dummy.setText("    ");
		panel.addFilledComponent(dummy, index++, 1, 4, 1, 2);
		
		panel.addComponent(btnOk, index, 1, 2, 1);
		panel.addComponent(btnCancel, index++, 3, 1, 1);
		
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(panel, BorderLayout.CENTER);
	}
	
	/**
	 * Asks the server whether presort batches of this batch, other than the current presort
	 * number, are still open.
	 */
	private boolean existPresortBatchesNotClosed(){
		// Defaults to true, so a failed server call is treated as open presort batches existing:
		// the All button stays enabled and residential printing on a Yes close is blocked.
		boolean existPresortBatchesNotClosed = true;
		try {
			existPresortBatchesNotClosed = ProxyAppServer.getInstance().getPWBMgr().existPresortBatchesNotClosed(PWBSettings.batch.getID(), PWBSettings.presortNumber);
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		}
		return existPresortBatchesNotClosed;
	}
	
	//computes the delivery date to be displayed by default in the text field
	private void computeDefaultDelDate() {
		// Both dates are reset first, so getSpecificDate cannot see values from an earlier
		// computation.
		this.deliveryDateFromClosedPresortBatch = null;
		this.recalculatedDeliveryDate = null;
		boolean existMultipleDeliveryDatesInBatch = false;
		
		// The several-dates check is made only when PWBSettings.SCAN_BY_ROUTE is set; otherwise
		// one date is assumed.
		if(PWBSettings.SCAN_BY_ROUTE) {
			try {
				existMultipleDeliveryDatesInBatch = ProxyAppServer.getInstance().getPWBMgr().existMultipleDeliveryDatesInBatch(PWBSettings.batch.getID());
			} catch(ServerArchipelException e) {
				ExceptionHandler.handleWithLogOnly(e, "Error");
			}
		}
		
		// With several dates no single default is shown, and recalculatedDeliveryDate stays null.
		if(existMultipleDeliveryDatesInBatch) {
			tsChangeDelDate.setText(lblMultiple);
		} else {
			// get the delivery date from the last closed presort batch
			if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
				try {
					this.deliveryDateFromClosedPresortBatch = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().getDeliveryDateForClosedPresortBatch(PWBSettings.batch.getID()));
				} catch (Exception e) {
					ExceptionHandler.handleWithLogOnly(e, "Error");
				}
				
				if(deliveryDateFromClosedPresortBatch != null) {
					// Example: if the closed presort batch delivers the day after today, that date
					// is shown. If it delivers today or earlier, the server's next delivery date
					// is shown instead and kept in recalculatedDeliveryDate.
					if(ABSUtil.compareSQLDates(deliveryDateFromClosedPresortBatch, today) > 0) {
						tsChangeDelDate.setText(deliveryDateFromClosedPresortBatch.toString());
					} else {
						try {
							recalculatedDeliveryDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().getNextDeliveryDateAtOutscan(PWBSettings.batch.getCustomer(), PWBSettings.batch));
						} catch (Exception e) {
							ExceptionHandler.handleWithLogOnly(e, "Error");
						}
						
						if(recalculatedDeliveryDate != null) {
							tsChangeDelDate.setText(recalculatedDeliveryDate.toString());
						}
					}
				}
			}
			
			// Runs for non-presort batches and also for presort batches when no closed presort
			// batch date was found.
			if(deliveryDateFromClosedPresortBatch == null) {
				// get the smallest delivery date from the batch's products 
				Date dd = null;
				try {
					dd = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().getMinDeliveryDateInBatch(PWBSettings.batch.getID()));
				} catch (Exception e) {
					ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
				}
				// Example: the smallest product date is two days before today and the batch has a
				// customer, so the server's next date is shown. With no customer, the else branch
				// shows that past date as it is.
				if (dd != null && ABSUtil.compareSQLDates(dd, today) <= 0
						&& PWBSettings.batch.getCustomer() != null) { 
					//the smallest delivery date is not after today, compute the delivery date with respect to today
					recalculatedDeliveryDate = null;
					try {
						recalculatedDeliveryDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().getNextDeliveryDateAtOutscan(PWBSettings.batch.getCustomer(), PWBSettings.batch));
					} catch (Exception e) {
						ExceptionHandler.handleWithLogOnly(e, "Error");
					}
					if (recalculatedDeliveryDate != null) {
						tsChangeDelDate.setText(recalculatedDeliveryDate.toString());
					}
				} else {
					// With no product date but a customer, the server's next delivery date is
					// tried. If that also yields null, the line below shows tomorrow.
					if(dd == null && PWBSettings.batch.getCustomer() != null) {
						try {
							dd = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().getNextDeliveryDateAtOutscan(PWBSettings.batch.getCustomer(), PWBSettings.batch));
						} catch (Exception e) {
							ExceptionHandler.handleWithLogOnly(e, res.getString("Error"));
						}
					}
					//the smallest delivery date is in the future, or no date is known (then tomorrow is used)
					tsChangeDelDate.setText(dd == null ? ABSUtil.getDatePlusDays(today, 1).toString() : dd.toString());
				}
			}
		}
	}
	
	private void actionChangeDelBatch() {
		ChooseDatePanel chooseDatePanel = new ChooseDatePanel();
		// The picker starts on the shown date, or on today when the placeholder is shown.
		Date dataObject = tsChangeDelDate.getText() != null && !tsChangeDelDate.getText().equals(lblMultiple) ? 
				 Date.valueOf(tsChangeDelDate.getText()) : today;
		
		// With the placeholder shown, the operator must confirm that one date will replace
		// several; answering No leaves everything unchanged.
		if(tsChangeDelDate.getText() != null && tsChangeDelDate.getText().equals(lblMultiple)) {
			String message = res.getString("msgDeliveryDateForMultipleDates_1") + "\n" + res.getString("msgDeliveryDateForMultipleDates_2") + "\n" + res.getString("msgContinue");
			if(JOptionPane.NO_OPTION == JOptionPane.showConfirmDialog(this.parentTSAsFrame, message, res.getString("msgWarning"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE)) {
				return;
			}
		}
		
		// This only warns; the picker still opens on the closed presort batch's date.
		if(deliveryDateFromClosedPresortBatch != null && ABSUtil.compareSQLDates(deliveryDateFromClosedPresortBatch, dataObject) == 0) {
			JOptionPane.showMessageDialog(this.parentTSAsFrame, res.getString("msgDeliveryDateFromClosedPresortBatch"), res.getString("msgWarning"), JOptionPane.WARNING_MESSAGE);
		}
		
		chooseDatePanel.setSelectedDate(dataObject);
		
		// Dates before today are refused. Today itself passes, because only a negative comparison
		// is rejected.
		Date minDelDate = today;
		
		int userAnswer = JOptionPane.showOptionDialog(this.parentTSAsFrame,
				chooseDatePanel, 
				res1.getString("Choose_date"),
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, null, null);
	
		// 0 is JOptionPane.OK_OPTION. Cancel or closing the pane leaves the field and newDelDate
		// as they were.
		if (0 == userAnswer) {
			if(ABSUtil.compareSQLDates(chooseDatePanel.getSelectedDate(), minDelDate) < 0) {
				DialogErrorTS.getInstance().showDialogError(this.parentTSAsFrame, 
					res1.getString("Date_should_be") + " " + 
				ABSUtil.getDefaultDateFormat().format(minDelDate));
				return;
			}
			// If the customer does not take deliveries on that day and the operator declines,
			// nothing is stored.
			if(!checkDeliveryDateForCustomer(chooseDatePanel.getSelectedDate())) {
				return;
			}
			tsChangeDelDate.setText(chooseDatePanel.getSelectedDate().toString());
			// The field and newDelDate are updated together, so getSpecificDate returns the picked
			// date for both kinds of batch.
			newDelDate = chooseDatePanel.getSelectedDate(); 
		}
	}
	
	/**
	 * Non-static inner panel with a Yes and a No toggle button. Because it is inner, its listeners
	 * can call the dialog's enableDisableButtons after every click. getSelectedValue reports YES,
	 * NO or 0 for nothing selected.
	 */
	public class ButtonGroup extends JPanel {
		/**
		 * Shadows the dialog's res with the same bundle, so subclasses such as ButtonGroupThree
		 * read their labels from here.
		 */
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
		JToggleButton btnYes;
		JToggleButton btnNo;
		/**
		 * Selects which pair of label keys the buttons use; only the close group passes true.
		 */
		boolean later;
		/**
		 * The default toggle background, captured before any colouring, restores deselected
		 * buttons.
		 */
		Color savBackground;
		
		/**
		 * ALL is only ever reported by ButtonGroupThree; the base group returns 1, 2 or 0.
		 */
		public static final int YES = 1, NO = 2, ALL = 3;
		
		public ButtonGroup(boolean later) {
			this.later = later;
			init();
		}
		
		private void init() {
			
			btnYes = new JToggleButton();
			btnYes.setHorizontalTextPosition(SwingConstants.CENTER);
			btnYes.setVerticalTextPosition(SwingConstants.BOTTOM);
			btnYes.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
			btnYes.setFocusPainted(false);
			btnYes.setText(later ? res.getString("btnYes_Text") : res.getString("btnYes_Text1"));
			btnYes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obvatia/ts/icons/Ok.gif")));
			btnYes.setPreferredSize(new Dimension(90,70));
			// Sound first, then the group's own selection logic, then the dialog-wide
			// enable/disable pass, so the dialog reacts to the group's new state.
			btnYes.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SoundPlayer.playSound(ButtonTS.SOUND); 
					actionYesSelected();
					enableDisableButtons();
				}
			});
			
			btnNo = new JToggleButton();
			btnNo.setHorizontalTextPosition(SwingConstants.CENTER);
			btnNo.setVerticalTextPosition(SwingConstants.BOTTOM);
			btnNo.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
			btnNo.setFocusPainted(false);
			btnNo.setText(later ? res.getString("btnNo_Text") : res.getString("btnNo_Text1"));
			btnNo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obvatia/ts/icons/Cancel.gif")));
			btnNo.setPreferredSize(new Dimension(90,70));
			btnNo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SoundPlayer.playSound(ButtonTS.SOUND); 
					actionNoSelected();
					enableDisableButtons();
				}
			});
			
			// Both toggles start with the same background, so reading it from btnYes covers btnNo
			// too.
			savBackground = btnYes.getBackground();
			
			this.add(btnYes);
			this.add(btnNo);
		}
		
		/**
		 * Called after the toggle has already flipped. A newly selected Yes clears No and turns
		 * green, while clicking Yes off only restores its colour, which leaves the group with
		 * nothing selected.
		 */
		public void actionYesSelected() {
			if(btnYes.isSelected()) {
				btnNo.setSelected(false);
				btnNo.setBackground(savBackground);
				btnYes.setBackground(Color.green);
			} else {
				btnYes.setBackground(savBackground);
			}
		}
		
		/**
		 * Mirror of actionYesSelected: a selected No clears Yes and turns red.
		 */
		public void actionNoSelected() {
			if(btnNo.isSelected()) {
				btnYes.setSelected(false);
				btnYes.setBackground(savBackground);
				btnNo.setBackground(Color.red);
			} else {
				btnNo.setBackground(savBackground);
			}
		}
		
		/**
		 * Clears the selection and colours without firing listeners; enableDisableButtons uses it
		 * to reset dependent groups.
		 */
		public void deselectButtons() {
			btnYes.setSelected(false);
			btnYes.setBackground(savBackground);
			btnNo.setSelected(false);
			btnNo.setBackground(savBackground);
		}
		
		public boolean isAnyButtonSelected() {
			return btnYes.isSelected() || btnNo.isSelected();
		}
		
		/**
		 * Overrides JPanel.setEnabled without calling it, so only the toggle buttons change state
		 * and the panel itself keeps its enabled flag.
		 */
		public void setEnabled(boolean b) {
			btnYes.setEnabled(b);
			btnNo.setEnabled(b);
		}
		
		/**
		 * True only when every toggle is enabled. For ButtonGroupThree with the All button
		 * disabled, this returns false even though Yes and No work.
		 */
		public boolean isEnabled() {
			return btnYes.isEnabled() && btnNo.isEnabled();
		}
		
		/**
		 * Yes is checked first. Mutual exclusion in the action methods keeps both from being
		 * selected through clicks.
		 */
		public int getSelectedValue(){
			if(btnYes.isSelected()) {
				return YES;
			}

			if(btnNo.isSelected()) {
				return NO;
			}

			return 0;
		}

		/**
		 * Selects without clearing the other button and without firing listeners. Callers that may
		 * replace an existing choice call deselectButtons first, as validateSelections does; a
		 * value of 0 changes nothing.
		 */
		public void setSelectedValue(int value) {

			if(value == YES) {
				btnYes.setSelected(true);
				btnYes.setBackground(Color.green);
			}
			
			if(value == NO) {
				btnNo.setSelected(true);
				btnNo.setBackground(Color.red);
			}
			
		}
	}
	
	/**
	 * Close group with a third All toggle. Selecting it closes every presort batch of the batch,
	 * which actionOk and CloseBatchThread express as presort number -1.
	 */
	public class ButtonGroupThree extends ButtonGroup {
		protected JToggleButton btnAll;
		protected boolean enableAllButton;
		
		/**
		 * One-argument form with the All button enabled.
		 */
		public ButtonGroupThree(boolean later) {
			this(later, true);
		}
		
		public ButtonGroupThree(boolean later, boolean enableAllButton) {
			super(later);
			this.enableAllButton = enableAllButton;
			// init is private in both classes, so the super constructor runs only
			// ButtonGroup.init, and this call then adds the All button after Yes and No exist.
			init();
		}
		
		private void init() {
			btnAll = new JToggleButton();
			btnAll.setHorizontalTextPosition(SwingConstants.CENTER);
			btnAll.setVerticalTextPosition(SwingConstants.BOTTOM);
			btnAll.setFont(obvatia.ts.TSSettings.TEXT_FIELD_FONT);
			btnAll.setFocusPainted(false);
			btnAll.setText(res.getString("btnAll_Text"));
			btnAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obvatia/ts/icons/Okplus.gif")));
			btnAll.setPreferredSize(new Dimension(110,70));
			btnAll.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SoundPlayer.playSound(ButtonTS.SOUND);
					actionAllSelected();
					enableDisableButtons();
				}
			});
			
			// Only the initial state; a later setEnabled(true) on this group would enable All as
			// well.
			btnAll.setEnabled(enableAllButton);
			this.add(btnAll);
		}
		
		public void actionYesSelected() {
			buttonSelected(this.btnYes);
		}
		
		public void actionNoSelected() {
			buttonSelected(this.btnNo);
		}
		
		public void actionAllSelected() {
			buttonSelected(this.btnAll);
		}
		
		/**
		 * Shared by all three toggles. When the clicked button is now selected, every toggle is
		 * cleared and the clicked one is reselected and coloured: No red, Yes and All green.
		 * Clicking a selected button off only restores its colour.
		 */
		private void buttonSelected(JToggleButton btn) {
			// Guards against a call made before btnAll is created.
			if (btn == null) {
				return;
			}
			
			if (btn.isSelected()) {
				deselectButtons();
				btn.setSelected(true);
				btn.setBackground(btn == btnNo ? Color.red : Color.green);
			} else {
				btn.setBackground(savBackground);
			}
		}
		
		/**
		 * Extends the base reset to the All button so buttonSelected clears all three.
		 */
		public void deselectButtons() {
			super.deselectButtons();
			btnAll.setSelected(false);
			btnAll.setBackground(savBackground);
		}
		
		public boolean isAnyButtonSelected() {
			return super.isAnyButtonSelected() || btnAll.isSelected();
		}
		
		public void setEnabled(boolean b) {
			super.setEnabled(b);
			btnAll.setEnabled(b);
		}
		
		public boolean isEnabled() {
			return super.isEnabled() && btnAll.isEnabled();
		}
		
		/**
		 * Same order as the base class, with ALL as the last case before 0.
		 */
		public int getSelectedValue(){
			if(btnYes.isSelected()) {
				return YES;
			}

			if(btnNo.isSelected()) {
				return NO;
			}
			
			if(btnAll.isSelected()) {
				return ALL;
			}

			return 0;
		}


		/**
		 * The base call handles YES and NO; ALL is handled here, and like the base class it does
		 * not clear the other toggles.
		 */
		public void setSelectedValue(int value){
			super.setSelectedValue(value);
			if (value == ALL) {
				btnAll.setSelected(true);
				btnAll.setBackground(Color.green);
			}
		}
	}
	
	
	/**
	 * Recomputes every dependent control from the close group. It runs after each toggle click and
	 * once from the constructor, and ends by updating OK.
	 */
	public void enableDisableButtons(){
		// With no close choice, every print group is cleared and locked and the date button is
		// disabled, which also means OK can only be enabled once a close choice exists.
		if(!btnCloseBatch.isAnyButtonSelected()) {
			btnSortList.deselectButtons();
			btnSortList.setEnabled(false);
			btnDeliveryNotes.deselectButtons();
			btnDeliveryNotes.setEnabled(false);
			btnCompiledDelList.deselectButtons();
			btnCompiledDelList.setEnabled(false);
			if (changeDelDate) {
				btnChangeDelBatch.setEnabled(false);
			}
			btnCustomerStickers.deselectButtons();
			btnCustomerStickers.setEnabled(false);
			
			btnResidentialDelNotes.deselectButtons();
			btnResidentialDelNotes.setEnabled(false);
			
			btnScanContainer.deselectButtons();
			btnScanContainer.setEnabled(false);
			
			// Resetting firstTime makes the next close choice apply the workstation defaults
			// again.
			firstTime = true;
		} else {
			// One server query per click decides whether any customer in the batch prints delivery
			// notes; a query failure counts as true.
			boolean enableDelivNoteButtons = shouldEnableDelivNoteButtons();
			
			btnSortList.setEnabled(true);
			btnDeliveryNotes.setEnabled(enableDelivNoteButtons);
			btnCompiledDelList.setEnabled(true);
			btnCustomerStickers.setEnabled(true);
			if(showBtnResidentialDelNotes) {
				enableDisableBtnResidentialDelNotes(enableDelivNoteButtons);
			}
			
			// Defaults are applied only on the first pass after a close choice, so switching
			// between Yes and No keeps what the operator already picked.
			if(firstTime) {
				setDefaultValuesForButtons(enableDelivNoteButtons);
				firstTime = false;
			}
			
			// The date button is enabled for a Yes close, and for No or All only when residential
			// delivery notes are in use. Example: No on a batch without residential notes disables
			// it.
			if(btnCloseBatch.btnYes.isSelected() && this.btnChangeDelBatch != null) {
				btnChangeDelBatch.setEnabled(true);
			} else {
				if (this.btnChangeDelBatch != null) {
					if (PWBSettings.hasResidentDelNote) {
						btnChangeDelBatch.setEnabled(true);
					} else {
						btnChangeDelBatch.setEnabled(false);
					}
				}
			}
			
			// Container scanning follows the residential Yes toggle; when it is disabled, any
			// selection it had is cleared as well.
			if(showBtnScanContainer) {
				btnScanContainer.setEnabled(btnResidentialDelNotes.btnYes.isSelected());
				if(!btnScanContainer.isEnabled()) {
					btnScanContainer.deselectButtons();
				}
			}
		}
		
		enableDisableOk();
	}
	
	/**
	 * Yes allows residential printing only when no other presort batch is open; otherwise
	 * residential printing is locked and a log entry is written. No always locks it, and All
	 * enables it like the delivery notes.
	 */
	private void enableDisableBtnResidentialDelNotes(boolean enableDelivNoteButtons) {
		if (btnCloseBatch.getSelectedValue() == ButtonGroup.YES) {
			if (!this.existPresortBatchesNotClosed()) {
				btnResidentialDelNotes.setEnabled(enableDelivNoteButtons);
			} else {
				btnResidentialDelNotes.setEnabled(false);
				btnResidentialDelNotes.deselectButtons();
				ExceptionHandler.addToLog(res.getString("msgExistsNotClosedPresort3"));
			}
		} else if (btnCloseBatch.getSelectedValue() == ButtonGroup.NO) {
			btnResidentialDelNotes.setEnabled(false);
			btnResidentialDelNotes.deselectButtons();
		} else if (btnCloseBatch.getSelectedValue() == ButtonGroup.ALL) {
			btnResidentialDelNotes.setEnabled(enableDelivNoteButtons);
		}
		
		// An enabled residential group never stays empty: No is preselected, so OK reads an
		// explicit choice.
		if(btnResidentialDelNotes.isEnabled() && btnResidentialDelNotes.getSelectedValue() == 0) {
			btnResidentialDelNotes.setSelectedValue(ButtonGroup.NO);
		}
	}
	
	/**
	 * Each print group takes its workstation default of Yes or No; for any other setting value the
	 * group is left empty.
	 */
	private void setDefaultValuesForButtons(boolean enableDelivNoteButtons) {
		if (ABSSettings.getWorkstationSettings().getPrintSortList() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES) {
			btnSortList.setSelectedValue(ButtonGroup.YES);
		} else if (ABSSettings.getWorkstationSettings().getPrintSortList() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO) {
			btnSortList.setSelectedValue(ButtonGroup.NO);
		}
		
		if (enableDelivNoteButtons && ABSSettings.getWorkstationSettings().getPrintClientDeliveryNote() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES) {
			btnDeliveryNotes.setSelectedValue(ButtonGroup.YES);
		} else if (enableDelivNoteButtons && ABSSettings.getWorkstationSettings().getPrintClientDeliveryNote() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO) {
			btnDeliveryNotes.setSelectedValue(ButtonGroup.NO);
		}
		
		// The Yes default requires the compiled list to be shown, but the No default below is
		// applied regardless.
		if (showBtnCompiledDelList && ABSSettings.getWorkstationSettings().getPrintCompiledDelList() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES) {
			btnCompiledDelList.setSelectedValue(ButtonGroup.YES);
		} else if(ABSSettings.getWorkstationSettings().getPrintCompiledDelList() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO) {
			btnCompiledDelList.setSelectedValue(ButtonGroup.NO);
		}
		
		if (showBtnCustomerStickers && (ABSSettings.getWorkstationSettings().getPrintCustomerSticker() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES)) {
			btnCustomerStickers.setSelectedValue(ButtonGroup.YES);
		} else if (showBtnCustomerStickers && (ABSSettings.getWorkstationSettings().getPrintCustomerSticker() == Workstation.PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO)) {
			btnCustomerStickers.setSelectedValue(ButtonGroup.NO);
		}
		
		// On a Yes close, residential printing defaults to No whenever it is available.
		if (btnCloseBatch.getSelectedValue() == ButtonGroup.YES && showBtnResidentialDelNotes && btnResidentialDelNotes.isEnabled()) {
			btnResidentialDelNotes.setSelectedValue(ButtonGroup.NO);
		}
	}
	
	//check to see if there are customers in batch with delivery note printing set to Yes
	private boolean shouldEnableDelivNoteButtons() {
		// The server is asked for customers in the batch that match the value set {1}. On failure
		// the delivery note choice stays available, because true is returned.
		boolean enableDelivNoteButtons;
		try {
			enableDelivNoteButtons = ProxyAppServer.getInstance().getPWBMgr().existsCustomersInBatchForDeliveryNotePrinting(PWBSettings.batch.getID(), new int[]{1});
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Error");
			enableDelivNoteButtons = true;
		}
		return enableDelivNoteButtons;
	}
	
	public void actionOk() {
		printSortList = btnSortList.getSelectedValue() == ButtonGroup.YES ? true : false ;
		printDeliveryNotes = btnDeliveryNotes.getSelectedValue() == ButtonGroup.YES ? true : false;
		printCompiledDelList = btnCompiledDelList.getSelectedValue() == ButtonGroup.YES ? true : false;		
		// Any exception, including a missing customer or missing residential settings, makes the
		// compiled list show received quantities.
		try{
			printQtyReceived = PWBSettings.customer.getCustomerResidentialSettings().isPrintQtyReceived();
		}catch(Exception ex){
			printQtyReceived = true;
		}
		printCustomerStickers = btnCustomerStickers.getSelectedValue() == ButtonGroup.YES ? true : false;
		
		this.printResidentialDelNotes = this.btnResidentialDelNotes.getSelectedValue() == ButtonGroup.YES;
		
		// Validation may show dialogs and change the close choice. On failure the dialog stays
		// open with the flags already set, and the next OK sets them again.
		if(!validateSelections()) {
			return;
		}
		
		
		try {
			// Yes and All both close on the server. They differ only in the presort number that
			// CloseBatchThread sends: the current presort number or -1.
			if ((btnCloseBatch.getSelectedValue() == ButtonGroup.YES) || (btnCloseBatch.getSelectedValue() == ButtonGroupThree.ALL)){						
				// When employees must be recorded, a valid ID is required before closing. Without
				// one the dialog closes and only PrintThread runs, so the chosen documents print
				// but the batch stays open.
				if (PWBSettings.RECORDEMPLCLIENTDELNOTE > 0) {					
					EmployeeDialog dlg = new EmployeeDialog(this);
					dlg.setVisible(true);
					employeeID = dlg.getEmployeeID();
					if (employeeID <=0){
						OptionPaneTS.showMessageDialog(this, res.getString("msgEmpNotExist"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
						dispose();
						new PrintThread().start();
						return;					
					}
				}

				// The calling screen is disabled and stops receiving scans until actionPrint
				// re-enables it.
				this.dispose();
				if (countScreen != null) {
					countScreen.enableAllButtons(false);
					countScreen.tabPanel.disabledPanel();
				}

				if (screenOutscan != null) {
					((ScreenOutscan)screenOutscan).enableAllButtons(false);
					((ScreenOutscan)screenOutscan).IDCodeField.setEnabled(false);
					((ScreenOutscan)screenOutscan).IDCodeField.removeScanListener(screenOutscan);
				}

				// The constructor shows the progress dialog on this event thread before the server
				// call starts in run.
				final CloseBatchThread t = new CloseBatchThread();
				t.start();
				// The watcher thread waits off the event thread for the close to finish, so the
				// progress dialog keeps updating.
				new Thread() {
				public void run() {
				try {
					t.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// a cancelled or failed close unloads and prints nothing; the batch is chosen again
				if (!t.closed) {
					printSortList = printCompiledDelList = printDeliveryNotes = printCustomerStickers = printResidentialDelNotes = false;
					actionPrint();
					return;
				}

				// Paternoster unloading happens only after a successful close. For manual outscan
				// sort batches, client delivery notes are first sorted to the sort device and the
				// sort list is printed right away, and unloading then runs without inscan.
				if (hasPaterNoster) {
					boolean bWithInscan = true;
					if (PWBSettings.batch.getOrigin() == Batch.ORIGIN_MANUAL_OUTSCAN_SORT) {
						try {
							ProxyAppServer.getInstance().getPWBMgr().sortClientDelNotesSortDevice(PWBSettings.batch.getID(), -1, -1, PWBSettings.presortNumber, 0);
						} catch (Exception e) {

							ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
						}
						// we also have to print the sort List
						bWithInscan = false;
						try {
							new PrintSortListThread().start();
						}catch (java.rmi.RemoteException e) {
							ExceptionHandler.handleWithDialog(e, res1.getString("Error1"));
						}
					}
					
					// Delivery notes and stickers are passed to the unload, which is why
					// actionPrint suppresses them for a paternoster close.
					if (screenOutscan != null) {
						((ScreenOutscan)screenOutscan).unload(PWBSettings.batch.getID(), printDeliveryNotes, printCustomerStickers, bWithInscan);
					}
					if (countScreen != null){
						PaterNosterInterface.getInstance().unloadForCountScreen(countScreen, PWBSettings.batch.getID(), printDeliveryNotes, printCustomerStickers, bWithInscan);
					}
				}
				
				// With container scanning chosen, printing waits: CloseBatchThread.processFinished
				// opens the scan dialog, and closing that dialog starts PrintThread.
				if (showBtnScanContainer && btnScanContainer.getSelectedValue() == ButtonGroup.YES) {
					return;
				}
				
				try {
					new PrintThread().start();
				} catch (java.rmi.RemoteException e) {
					ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
				}
				}
				}.start();
				
				return;
			} else if (btnCloseBatch.getSelectedValue() == ButtonGroup.NO) {
				try {
					if (PWBSettings.hasResidentDelNote) {
						int presortNumber = getPresortNumber();
						Date specificDelDate = getSpecificDate();
						if (printDeliveryNotes) {							
							ProxyAppServer.getInstance().getPWBMgr().generateResidentialDeliveryNotesForBatch(null, PWBSettings.batch, presortNumber, 
									ABSUtil.fromDateToLong(specificDelDate), false, true, false);
						} else {
							// Without delivery note printing, existing client delivery notes are
							// updated only when a presort batch or a new or recalculated date is
							// involved.
							if (PWBSettings.batch.isPresortBatch() || recalculatedDeliveryDate != null || newDelDate != null) {
								ProxyAppServer.getInstance().getPWBMgr().updateClientDeliveryNotesForBatch(PWBSettings.batch, presortNumber, ABSUtil.fromDateToLong(specificDelDate));
							}
						}						
					}
				} catch (Exception e) {
					// A server failure here keeps the dialog open and skips printing, so the
					// operator can retry.
					ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
					return;
				}
				
				dispose();
				if (countScreen != null) {
					countScreen.enableAllButtons(false);
					countScreen.tabPanel.disabledPanel();
				}

				if (screenOutscan != null) {
					((ScreenOutscan)screenOutscan).enableAllButtons(false);
					((ScreenOutscan)screenOutscan).IDCodeField.setEnabled(false);
					((ScreenOutscan)screenOutscan).IDCodeField.removeScanListener(screenOutscan);
				}
				// Printing runs on its own thread while the event thread returns at once.
				new PrintThread().start();
			}
		} catch (java.rmi.RemoteException e) {
			ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
		}
	}
	
	/**
	 * Returns false to keep the dialog open. It may show error or confirm dialogs, disable the
	 * residential choice, or switch the close choice to Yes.
	 */
	private boolean validateSelections() {
		try {
			// Residential printing on a Yes close needs every other presort batch closed; the
			// rejected choice is cleared and locked.
			if(printResidentialDelNotes && btnCloseBatch.getSelectedValue() == ButtonGroup.YES && existPresortBatchesNotClosed()) {
				OptionPaneTS.showMessageDialog(this, res.getString("msgExistsNotClosedPresort3"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
				btnResidentialDelNotes.setEnabled(false);
				btnResidentialDelNotes.deselectButtons();
				return false;
			}

			if (btnCloseBatch.getSelectedValue() == ButtonGroup.YES ||
					btnCloseBatch.getSelectedValue() == ButtonGroupThree.ALL) {

				// Checks the status of the batch as loaded on the client; an already closed batch
				// cannot be closed again.
				if (PWBSettings.batch.getStatus() == Batch.CLOSED) {
					OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosed"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
				
				// Example: a presort batch with presort number 3 checks presort 3 for Yes and -1
				// for All, and a batch that is not a presort batch always checks -1.
				int presortNumber = btnCloseBatch.getSelectedValue() == ButtonGroupThree.ALL ? -1 : getPresortNumber();
				if (!ProxyAppServer.getInstance().getPWBMgr().canCloseBatch(PWBSettings.batch.getID(), presortNumber)){
					String msg = "";
					// The message follows the scope: a positive number gives the presort text, -1
					// with All gives the close-all text, and otherwise the general text.
					if (presortNumber > 0) {
						msg +=  res.getString("Not_all_items_are_delivered_for_presort");
					} else {
						if (btnCloseBatch.getSelectedValue() == ButtonGroupThree.ALL) {
							msg += res.getString("Not_all_items_are_delivered_for_close_all");
						} else { 
							msg += res.getString("Not_all_items_are");
						}
					}
					
					// Undelivered items do not block the close; the operator may confirm and
					// continue.
					int ret = OptionPaneTS.showConfirmDialog(this, msg, res.getString("Warning"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
					if (ret == JOptionPane.YES_OPTION) {
						
					} else {
						return false;
					}
				}
				
				return true;	
			} else if (btnCloseBatch.getSelectedValue() == ButtonGroup.NO) {
				// The warning below matters only when something would be printed.
				boolean printSomething = printSortList 
						|| printDeliveryNotes 
						|| printCompiledDelList 
						|| printCustomerStickers
						|| printResidentialDelNotes;
				
				if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
					// When this is the last open presort batch and the operator answers No to the
					// warning, the close choice is switched to Yes and the dialog stays open so
					// the operator can close it instead.
					if (!existPresortBatchesNotClosed() && printSomething) {
						int ret = OptionPaneTS.showConfirmDialog(this, res.getString("msgLastPresortBatchNotClosed"), res.getString("Warning"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
						if (ret == JOptionPane.YES_OPTION) {
							
						} else {
							btnCloseBatch.deselectButtons();
							btnCloseBatch.setSelectedValue(ButtonGroup.YES);
							return false;
						}
					}
				}
			}

			return true;
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
			return false;
		}
	}
	
	/**
	 * Runs the server-side close with a progress dialog that also acts as its listener. A
	 * CallbackThread relays the server's progress through a callback object named after this
	 * thread's hash code.
	 */
	private class CloseBatchThread extends Thread implements ABSProcessListener{		
		ABSResourceBundle res = ABSResourceBundle.getBundle("Batch_Res");
		JGenerationProgress progressDlg = new JGenerationProgress(res.getString("Close_Batch"), true, true, true);
		/**
		 * Volatile because the watcher thread in actionOk and processFinished read it from other
		 * threads. It is true only if closeBatch returned without throwing.
		 */
		volatile boolean closed;
		CloseBatchThread() throws java.rmi.RemoteException {
			progressDlg.setSize(600, 300);
			progressDlg.setVisible(true);
			progressDlg.addABSProcessListener(this);						
			// The hash-code name ties server callbacks to this thread's progress dialog.
			CallbackObject callbackObj = new CallbackObject(this.hashCode()+"");
			progressDlg.setCallbackObject(callbackObj);
			CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj);
			callbackThread.start();
		}

		/**
		 * After a successful close with container scanning chosen, opens the container scan dialog
		 * on the residential notes the close returned. That dialog's close is the only place that
		 * starts printing in this case.
		 */
		public void processFinished() {
			if (closed && showBtnScanContainer && btnScanContainer.getSelectedValue() == ButtonGroup.YES) {
				DeliveryNoteContainerScanDialog makeDialog = new DeliveryNoteContainerScanDialog((Frame) parentTS) {
					@Override
					public void setTitle(String title) {
						super.setTitle(CloseBatchThread.this.res.getString("titleRDN"));
					}
					
					// Dispose, then print in a new thread; returning true reports the close as
					// handled.
					@Override
					public boolean actionClose() {
						setModal(false);
						dispose();

						try {
							new PrintThread().start();
						} catch (RemoteException e1) {
							ExceptionHandler.handleWithDialog(e1, CloseBatchThread.this.res.getString("Error1"));
						}
						return true;
					}
				};
				
				makeDialog.setPackingNotes(residentialDelNotes);
			}
		}
		
		public void processStarted() {
		}

		/**
		 * Sends the batch in a one-element list with the employee, the delivery date as a long,
		 * the presort scope and the print flags, then reloads the batch. Cancelling in the
		 * progress dialog ends quietly with closed still false.
		 */
		public void run() {
			try {											
				ArrayList objects = new ArrayList();
				objects.add(PWBSettings.batch);
				
				// Residential delivery notes are generated during the close only when they are
				// used and some delivery note printing was chosen.
				boolean generateRDN = PWBSettings.hasResidentDelNote
						&& (printDeliveryNotes || printResidentialDelNotes);
				
				
				int presortNumber = btnCloseBatch.getSelectedValue() == ButtonGroupThree.ALL ? -1 : getPresortNumber();
				objects = ProxyAppServer.getInstance().getPWBMgr().closeBatch(progressDlg.getCallbackObject(), objects, employeeID, false, 
						ABSUtil.fromDateToLong(getSpecificDate()), generateRDN, presortNumber, printDeliveryNotes, printResidentialDelNotes );
				// closed is set before the reload, so a failed reload still counts as a successful
				// close.
				closed = true;

				// The reloaded batch replaces PWBSettings.batch, so later printing sees the closed
				// status.
				PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
				
				// A two-element result carries residential notes at index 0 and client notes at
				// index 1; any other result leaves both lists as they were.
				if(objects != null && objects.size() == 2) {
					residentialDelNotes = (ArrayList) objects.get(0);
					clientDelNotes = (ArrayList) objects.get(1);
				}
				
			}catch (ProcessCancelledException e) {			
			}catch (Exception ex) {
				// Errors are logged, shown in the progress dialog and end the process; closed
				// stays false, so the watcher prints nothing.
				ExceptionHandler.handleWithLogOnly(ex, res.getString("Error1"));
				progressDlg.setErrorMessage(ex.getMessage());
				progressDlg.endProcess();
			}									
		}  
	}

	/**
	 * Same progress and callback setup as CloseBatchThread, but run only generates residential
	 * delivery notes for the current presort number and date without closing the batch.
	 */
	private class GenerateRDNThread extends Thread implements ABSProcessListener{		
		ABSResourceBundle res = ABSResourceBundle.getBundle("Batch_Res");
		JGenerationProgress progressDlg = new JGenerationProgress(res.getString("Generate_RDN"), true, true, true);
		GenerateRDNThread() throws java.rmi.RemoteException {
			progressDlg.setSize(600, 300);
			progressDlg.setVisible(true);
			progressDlg.addABSProcessListener(this);						
			CallbackObject callbackObj = new CallbackObject(this.hashCode()+"");
			progressDlg.setCallbackObject(callbackObj);
			CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj);
			callbackThread.start();
		}

		public void processFinished() {
		}
		
		public void processStarted() {
		}

		public void run() {
			try {											
				Date specificDelDate = getSpecificDate();
				ProxyAppServer.getInstance().getPWBMgr().generateResidentialDeliveryNotesForBatch(progressDlg.getCallbackObject(), PWBSettings.batch, 
						getPresortNumber(), ABSUtil.fromDateToLong(specificDelDate), false, printDeliveryNotes, printResidentialDelNotes);
			}catch (ProcessCancelledException e) {			
			}catch (Exception ex) {
				ExceptionHandler.handleWithLogOnly(ex, res.getString("Error1"));
				progressDlg.setErrorMessage(ex.getMessage());
				progressDlg.endProcess();
			}									
		}  
	}
	
	/**
	 * Runs on a worker thread. It prints whatever the flags select, then re-enables the calling
	 * screen and switches the main screen on the event thread; with every flag false it only does
	 * the re-enabling and switching.
	 */
	public void actionPrint() {
		if (printSortList) {
			actionPrintSortList("BatchSortList.rpt");
		}
		
		if (printCompiledDelList) {
			actionPrintCompiledDelList("ClientDelivery.rpt");
		}
		
		// Without a calling screen the delivery note and sticker flags are used as chosen.
		if ((screenOutscan == null) && (countScreen == null)) {
		} else {
			// Example: with a paternoster and a Yes or All close, both flags become false because
			// the unload in actionOk already handled them; with a No close, or without a
			// paternoster, they keep the operator's choice.
			printDeliveryNotes = (!hasPaterNoster || (hasPaterNoster && btnCloseBatch.getSelectedValue() == ButtonGroup.NO)) && printDeliveryNotes;
			printCustomerStickers = (!hasPaterNoster || (hasPaterNoster && btnCloseBatch.getSelectedValue() == ButtonGroup.NO)) && printCustomerStickers;
		}
		
		// Client notes returned by the close are passed along; on the No path clientDelNotes is
		// still null.
		if (printDeliveryNotes || printCustomerStickers) {
			PrintClientDeliveryNoteUtil.printClientDeliveryNotes(
					PWBSettings.batch.getID(), 
					this.parentTSAsFrame, 
					dialogCodeForPrintConfiguration, 
					res.getString("Error1"), 
					printDeliveryNotes, 
					printCustomerStickers, 
					getPresortNumber(),
					clientDelNotes);
		}
		
		if (printResidentialDelNotes) {
			actionPrintResidentialDelNotes();
		}
		
		if (countScreen != null) {
			countScreen.enableAllButtons(true);
		}
		
		if (screenOutscan != null) {
			((ScreenOutscan)screenOutscan).enableAllButtons(true);
			((ScreenOutscan)screenOutscan).IDCodeField.setEnabled(true);
		}
		
		// Screen switching touches Swing, so it is handed to the event thread and this worker
		// waits for it.
		Runnable runnable = new Runnable() {
			public void run() {
				parentTS.showScreen(6);			
			}
		};
		try {
			ABSUtil.executeOnEventDispatchThread(runnable);
		} catch (InvocationTargetException|InterruptedException e) {
			ExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The report's parameters are stored on the server under a run ID, and the report receives
	 * that ID together with plant, batch code usage and language.
	 */
	public void actionPrintSortList(String reportName) {
		try {
			// The current language is used only if it translates descriptions; otherwise the plant
			// language is used.
			Language language = null;
			if (ABSSettings.getCurrentLanguage().isTranslateDescription())
				language = ABSSettings.getCurrentLanguage();
			else
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();

			// Reloaded from the server to get the language code; a failure here skips printing and
			// shows an error dialog.
			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
			ReportEngineNew ren = new ReportEngineNew(reportName);
			ReportParam rp = new ReportParam(PWBSettings.batch.getID());
			ArrayList params = new ArrayList();
			rp.setStringValue(language.getCode());
			params.add(rp);
			long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(params);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getName());
			ren.setParameter("{?PARAM_BATCHCODEUSAGE}", String.valueOf(PWBSettings.BATCH_USAGE));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
			// Prints one copy through the workstation's configuration for
			// dialogCodeForPrintConfiguration.
			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, dialogCodeForPrintConfiguration, false, 0, ABSSettings.getWorkstationSettings());
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
		}
	}
	
	public void actionPrintCompiledDelList(String reportName) {
		try {
			Language language = null;
			if (ABSSettings.getCurrentLanguage().isTranslateDescription())
				language = ABSSettings.getCurrentLanguage();
			else
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();

			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
			
			ReportEngineNew ren = new ReportEngineNew(reportName);
			// -1 is sent when PWBSettings.customer is null.
			ren.setParameter("{?PARAM_CUSTOMER}", PWBSettings.customer != null ? String.valueOf(PWBSettings.customer.getNumber()) : "-1");
			// Department, client, product, size and finishing method get wide min/max bounds, so
			// only year, week and batch number restrict the report to this batch.
			ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999999999L));
			ren.setParameter("{?PARAM_MIN_CLIENT}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_CLIENT}", String.valueOf(999999999999L));
			ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
			ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
			ren.setParameter("{?PARAM_MIN_SIZE}", " ");
			ren.setParameter("{?PARAM_MAX_SIZE}", "ZZZZZZ");
			ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
			ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
			ren.setParameter("{?PARAM_SELECT}", String.valueOf(1));
			ren.setParameter("{?PARAM_YEAR}", String.valueOf(PWBSettings.batch.getYear()));
			ren.setParameter("{?PARAM_WEEK}", String.valueOf(PWBSettings.batch.getWeek()));
			// Equal min and max batch numbers select exactly the current batch.
			ren.setParameter("{?PARAM_MIN_BATCHNR}", String.valueOf(PWBSettings.batch.getBatchNumber()));
			ren.setParameter("{?PARAM_MAX_BATCHNR}", String.valueOf(PWBSettings.batch.getBatchNumber()));
			ren.setParameter("{?PARAM_BATCH_STATUS}", String.valueOf(3));//status
			ren.setParameter("{?PARAM_MIN_NOTENR}", String.valueOf(0));
			ren.setParameter("{?PARAM_MAX_NOTENR}", String.valueOf(99999999));
			ren.setParameter("{?PARAM_INVOICE_STATUS}", String.valueOf(3));
			ren.setParameter("{?PARAM_INVOICE_NUMBER}", String.valueOf(0));
			Date minDate = ABSUtil.getABSMinDate();
			Date maxDate = ABSUtil.getABSMaxDate();  
			ren.setParameter("{?PARAM_MIN_DELIVERYDATE}", String.valueOf(minDate));
			ren.setParameter("{?PARAM_MAX_DELIVERYDATE}", String.valueOf(maxDate));
			ren.setParameter("{?PARAM_SHOW_LEVEL}", String.valueOf(1));
			ren.setParameter("{?PARAM_SHOW_SELECTIONS}", String.valueOf(true));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
			ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(ABSSettings.getCurrentBusinessUnit().getID()));
			ren.setParameter("{?PARAM_SHOWQTYIN}", String.valueOf(printQtyReceived));
			ren.setParameter("{?PARAM_SHOWINVOICEDTO}", String.valueOf(true));
			ren.setParameter("{?PARAM_PAGEBREAKPERCUSTOMER}", String.valueOf(true));
			PrintingEngineManager.getInstance().print(ren);
		}catch (Exception e) {
			ExceptionHandler.handle(e);		
		}
	}
	
	/**
	 * Prefers the residential notes returned by the close. When there are none, it asks the server
	 * for the notes of the current presort number and returns silently if that is empty too.
	 */
	public void actionPrintResidentialDelNotes() {
		try {
			ArrayList<PackingNote> rdnsForPresort = this.residentialDelNotes;
			
			if(rdnsForPresort == null || rdnsForPresort.size() == 0) {
				rdnsForPresort = ProxyAppServer.getInstance().getPWBMgr().getResidentialDeliveryNotesForBatch(PWBSettings.batch.getID(), getPresortNumber());
				if(rdnsForPresort == null || rdnsForPresort.size() == 0) {
					return;
				}
			}
			PrintDeliveryNoteReport pdnr = new PrintDeliveryNoteReport(dialogCodeForPrintConfiguration, -1, 0, true);
			pdnr.printDeliveryNotes(null, rdnsForPresort, false);
			
		} catch(Exception e) {
			ExceptionHandler.handleWithDialog(e, "");
		}
	}
	
	/**
	 * Each option starts visible and is hidden by its workstation setting. Residential notes hide
	 * the compiled list and show the residential option, and stickers also need a customer in the
	 * batch that prints stickers.
	 */
	private void checkButtonsVisibility() {
		showBtnSortList = true;
		showBtnDeliveryNotes = true;
		showBtnCompiledDelList = true;
		showBtnCustomerStickers = true;
		
		showBtnResidentialDelNotes = PWBSettings.hasResidentDelNote;
		
		if(ABSSettings.getWorkstationSettings().getPrintSortList() == Workstation.PWB_PRINT_OPTIONS_NOT_VISIBLE) {
			showBtnSortList = false;
		}
		
		if(ABSSettings.getWorkstationSettings().getPrintClientDeliveryNote() == Workstation.PWB_PRINT_OPTIONS_NOT_VISIBLE) {
			showBtnDeliveryNotes = false;
		}
		
		if(ABSSettings.getWorkstationSettings().getPrintCompiledDelList() == Workstation.PWB_PRINT_OPTIONS_NOT_VISIBLE || PWBSettings.hasResidentDelNote) {
			showBtnCompiledDelList = false;
		}
		
		// A failed server check keeps the sticker option visible.
		boolean visiblePrintCustomerStickers = true;
		try {
			visiblePrintCustomerStickers = ProxyAppServer.getInstance().getPWBMgr().
				existsCustomersInBatchForCustomerStickersPrinting(PWBSettings.batch.getID());
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Error");
			visiblePrintCustomerStickers = true;
		}
		
		if(!visiblePrintCustomerStickers || ABSSettings.getWorkstationSettings().getPrintCustomerSticker() == Workstation.PWB_PRINT_OPTIONS_NOT_VISIBLE) {
			showBtnCustomerStickers = false;
		}

		// Container scanning needs the residential option, PWBSettings.hasKNT and a workstation
		// that allows container scans.
		this.showBtnScanContainer = showBtnResidentialDelNotes && PWBSettings.hasKNT && ABSSettings.getWorkstationSettings().isAllowScanContainers();
	}
	
	/**
	 * The constructor declares RemoteException, which obliges callers to catch it, though nothing
	 * in this body throws it.
	 */
	private class PrintThread extends Thread {
		PrintThread() throws java.rmi.RemoteException {
		}

		public void run() {
			actionPrint();
		}
	}

	/**
	 * Prints the sort list ahead of unloading for manual outscan sort batches, then clears
	 * printSortList so that an actionPrint reading the flag afterwards skips it.
	 */
	private class PrintSortListThread extends Thread {
		PrintSortListThread() throws java.rmi.RemoteException {
		}

		public void run() {
			if (printSortList) {
				actionPrintSortList("BatchSortList.rpt");
			}
			printSortList = false;
		}
	}

	/**
	 * OK follows the selection state of the close and print groups; container scanning is not
	 * counted.
	 */
	public void enableDisableOk(){
		btnOk.setEnabled(this.btnCloseBatch.isAnyButtonSelected()
				|| this.btnSortList.isAnyButtonSelected()
				|| this.btnDeliveryNotes.isAnyButtonSelected()
				|| this.btnCompiledDelList.isAnyButtonSelected()
				|| this.btnCustomerStickers.isAnyButtonSelected()
				|| this.btnResidentialDelNotes.isAnyButtonSelected());
	}
	
	/**
	 * -1 stands for no specific presort: the stored presort number is used only for presort
	 * batches with residential delivery notes.
	 */
	public int getPresortNumber() {
		int presortNumber = -1;
		if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
			presortNumber = PWBSettings.presortNumber;
		}
		return presortNumber;
	}
	
	/**
	 * Presort batches with residential notes use whatever the date field shows, and null for no
	 * field or the placeholder. Other batches use the picked date, else the recalculated one.
	 * Example: nothing picked and recalculatedDeliveryDate null gives null.
	 */
	public Date getSpecificDate() {
		if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
			return this.tsChangeDelDate != null && this.tsChangeDelDate.getText() != null && !tsChangeDelDate.getText().equals(lblMultiple) ? Date.valueOf(this.tsChangeDelDate.getText()) : null;
		} else {
			return this.newDelDate != null ? newDelDate :this.recalculatedDeliveryDate;
		}
	}
	
	/**
	 * Returns true when the batch has no customer, when the customer takes deliveries on the date,
	 * or when the operator confirms anyway; only a declined confirmation returns false.
	 */
	public boolean checkDeliveryDateForCustomer(Date selectedDate) {
		try {
			if (PWBSettings.batch.getCustomer() == null) {
				return true;
			}
		
			Customer cust = PWBSettings.batch.getCustomer();
			// Loads the customer's delivery days into the customer object itself before asking it
			// about the date.
			cust.setPwbDeliveryDays(ProxyAppServer.getInstance().getCustomerMgr().getDeliveryDaysPerCustomer(cust.getID(), 5));
			if (cust.isDeliveredPWBOnDate(selectedDate) || JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(this 
					, res.getString("msgNotResidentialDay") + "\n" + res.getString("msgContinue")
					, res.getString("msgWarning")
					, JOptionPane.YES_NO_OPTION
					, JOptionPane.WARNING_MESSAGE)) {
				return true;
			}
		} catch (Exception e) {
			// On an error the date is accepted after the handler has reported it.
			ExceptionHandler.handle(e);
			return true;
		}
		return false;
	}
	
	/**
	 * Shows BatchDetailsDialog with this dialog as its owner.
	 */
	private void actionDetails() {
		BatchDetailsDialog dlg = new BatchDetailsDialog(this);
		dlg.setVisible(true);
	}
	
	
	

}
