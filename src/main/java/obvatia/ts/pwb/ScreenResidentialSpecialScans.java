/*
 * Touchscreen panel that lists the residential special scans of the current batch
 * (PWBSettings.batch) and lets the operator tick rows and reserve them. screenSource sets the
 * behaviour: inscan creates one ReserveBoxesInBatch record per client ID, while outscan sends all
 * ticked rows to the server in one createClientDeliveryNotesForSpecialScans call and adds Details
 * and Print buttons. setInitialMode loads the table and the reserved-box count from the server.
 * The Reserve button goes through selection, a capacity check against the batch, processing and
 * then closing. Closing goes through mainAppTS, so setTSParent must have been called before either
 * button is pressed.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Language;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ReserveBoxesInBatch;
import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class ScreenResidentialSpecialScans extends JPanel implements IScreenTS {

	/**
	 * Values for screenSource. refreshTable sends the choice to the server as an outscan boolean,
	 * while getNumberOfReservedBoxesPerBatch receives the raw int.
	 */
	public static final int SOURCE_INSCAN = 0;
	public static final int SOURCE_OUTSCAN = 1;
	/**
	 * Report file that ReportDetails opens in print preview.
	 */
	private static final String REPORT_NAME = "MissingProducts.rpt";

	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	protected int screenSource; // could be SOURCE_INSCAN or SOURCE_OUTSCAN
	protected IMainApplicationTS mainAppTS;
	private JLabel lblNumberOfBoxesInBatch;
	private JLabel lblDummyNumber;
	private ResidentialSpecialScansTable residentialSpecialScansTable;
	private ButtonTS btnReserve;
	private ButtonTS btnCancel;
	private ButtonTS btnDetails;
	private ButtonTS btnPrint;
	/**
	 * Reserved-box count shown in lblDummyNumber. setInitialMode sets it to 0 and keeps 0 when
	 * there is no batch.
	 */
	private int noOfCDNs;
	/**
	 * Passed back to showScreen when closing. setInitialMode sets it to 1, and setMode can
	 * override it afterwards.
	 */
	private int mode;
	/**
	 * In outscan, a true value sends actionClose to screen 6. setInitialMode clears it, so set it
	 * after that call.
	 */
	private boolean fromScreenOutscanSelectBatch;

	/**
	 * Constructor
	 * 
	 * @param screenSource
	 *            could be SOURCE_INSCAN or SOURCE_OUTSCAN
	 * @throws Exception
	 */
	public ScreenResidentialSpecialScans(int screenSource) throws Exception {
		// Must be assigned before displayControls, because the layout and the toolbar both read
		// screenSource.
		this.screenSource = screenSource;
		displayControls();
		PWBSettings.initialize(-1);
	}

	/** Init screen panels and layouts */
	private void displayControls() {
		setLayout(new BorderLayout());
		add(createAndLayoutPanel(), BorderLayout.NORTH);
	}

	protected JPanel createAndLayoutPanel() {
		if (res == null)
			res = ABSResourceBundle.getBundle("TSPWB_Res");
		lblNumberOfBoxesInBatch = new JLabel();
		lblNumberOfBoxesInBatch.setText(res.getString("lblNumberOfBoxesInBatch"));
		lblDummyNumber = new JLabel();
		lblDummyNumber.setText("");

		residentialSpecialScansTable = new ResidentialSpecialScansTable();
		initializeBottomToolbar();

		ABSGridBagPanel panel = new ABSGridBagPanel();
		// line is post-incremented after the count label, so the table sits on row 2 and the
		// buttons on row 3.
		int line = 1, col = 1;
		panel.addComponent(lblNumberOfBoxesInBatch, line, col);
		panel.addComponent(lblDummyNumber, line++, col + 1);
		// The table spans every button column: four in outscan (Reserve, Details, Print, Cancel)
		// and two in inscan (Reserve, Cancel). In outscan, col moves from 1 to 4, so Cancel lands
		// in column 4. In inscan, Cancel lands in column 2.
		int width = (screenSource == ScreenResidentialSpecialScans.SOURCE_OUTSCAN ? 4 : 2);
		panel.addFilledComponent(residentialSpecialScansTable, line++, 1, width, 1, GridBagConstraints.HORIZONTAL);
		panel.addComponent(btnReserve, line, col++);
		if (screenSource == ScreenResidentialSpecialScans.SOURCE_OUTSCAN) {
			panel.addComponent(btnDetails, line, col++);
			panel.addComponent(btnPrint, line, col++);
		}
		panel.addComponent(btnCancel, line, col);
		return panel;
	}

	protected void initializeBottomToolbar() {
		btnReserve = new ButtonTS(4, 0);
		btnReserve.setText(res.getString("btnReserve"));
		btnReserve.setFont(TSSettings.TEXT_FIELD_FONT);
		btnReserve.setIconResource("/obvatia/ts/icons/Ok.gif");
		btnReserve.setPreferredSize(new Dimension(150, 50));
		btnReserve.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionOk();
			}
		});
		btnCancel = new ButtonTS(4, 0);
		btnCancel.setText(res.getString("btnCancel_Text"));
		btnCancel.setFont(TSSettings.TEXT_FIELD_FONT);
		btnCancel.setIconResource("/obvatia/ts/icons/Cancel.gif");
		btnCancel.setPreferredSize(new Dimension(150, 50));
		btnCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionClose();
			}
		});
		// Details and Print are created only for outscan. Otherwise the fields stay null, and the
		// layout adds them only under the same condition.
		if (this.screenSource == ScreenResidentialSpecialScans.SOURCE_OUTSCAN) {
			ImageIcon iconDetails = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/details.gif");
			ImageIcon iconPrint = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif");
			btnDetails = new ButtonTS(4, 0);
			btnDetails.setText(res.getString("btnDetails"));
			btnDetails.setFont(TSSettings.TEXT_FIELD_FONT);
			btnDetails.setPreferredSize(new Dimension(150, 50));
			btnDetails.setIcon(iconDetails);
			btnDetails.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Opens the completeness dialog with no parent, already switched to its
					// special-scan tab.
					CompletenessDialog dlg = new CompletenessDialog(null);
					dlg.setSelectedSpecialScanTab();
					dlg.setVisible(true);
				}
			});
			btnPrint = new ButtonTS(4, 0);
			btnPrint.setText(res.getString("btnPrint"));
			btnPrint.setFont(TSSettings.TEXT_FIELD_FONT);
			btnPrint.setPreferredSize(new Dimension(150, 50));
			btnPrint.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// The report runs on its own thread, so the button's event thread is not
						// held while it is built. The constructor declares RemoteException, which
						// is why the call is wrapped here.
						new ReportDetails().start();
					} catch (RemoteException f) {
						ExceptionHandler.handle(f);
					}
				}
			});
			btnPrint.setIcon(iconPrint);
		}
	}

	public void actionOk() {
		// get table selection
		ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess = getTableSelectionForReservation();

		// validate the data
		if (validateSelectedData(dtoToProcess)) {
			// Processing errors are only logged inside processReserveBoxes, so the screen still
			// closes after a failed server call.
			processReserveBoxes(dtoToProcess);
			// The screen closes only when validation passed. A refused reservation keeps the
			// screen open so the selection can be changed and tried again.
			actionClose();
		}
	}

	public void actionClose() {
		// Routing on close: inscan returns to screen 4 with mode, outscan opened from batch
		// selection returns to screen 6, and any other outscan returns to screen 7 with mode.
		if (screenSource == ScreenResidentialSpecialScans.SOURCE_INSCAN) {
			mainAppTS.showScreen(4, mode);
		} else if (isFromScreenOutscanSelectBatch()) {
			mainAppTS.showScreen(6);
		} else {
			mainAppTS.showScreen(7, mode);
		}

	}

	@Override
	public void setInitialMode() {
		// reset the table model
		refreshTable();
		noOfCDNs = 0;
		try {
			if (PWBSettings.batch != null) {
				noOfCDNs = ProxyAppServer.getInstance().getPWBMgr().getNumberOfReservedBoxesPerBatch(PWBSettings.batch.getID(), screenSource);
			}
		} catch (Exception e1) {
			ExceptionHandler.handleWithLogOnly(e1, e1.getMessage());
			return;
		}
		lblDummyNumber.setText(String.valueOf(noOfCDNs));
		residentialSpecialScansTable.setEnabled(true);
		mode = 1;
		fromScreenOutscanSelectBatch = false;
	}

	protected void refreshTable() {

		// With no batch, the table keeps whatever rows it showed before.
		if (PWBSettings.batch == null)
			return;
		List<DTOCustomerSpecialScansOnBatch> data = null;
		try {
			data = ProxyAppServer.getInstance().getPWBMgr().getAllResidentialSpecialScansForBatch(PWBSettings.batch.getID(),
							screenSource == ScreenResidentialSpecialScans.SOURCE_OUTSCAN);
		} catch (Exception e1) {
			ExceptionHandler.handleWithLogOnly(e1, e1.getMessage());
			return;
		}
		// Copies the server result into a new ArrayList before it is handed to the table.
		residentialSpecialScansTable.populate(data.stream().collect(Collectors.toCollection(ArrayList::new)));
	}

	private ArrayList<DTOCustomerSpecialScansOnBatch> getTableSelectionForReservation() {
		ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess = new ArrayList<DTOCustomerSpecialScansOnBatch>();
		if (residentialSpecialScansTable.getTableModel().getDataArray() != null) {
			Iterator<DTOCustomerSpecialScansOnBatch> it = residentialSpecialScansTable.getTableModel().getDataArray()
					.iterator();
			while (it.hasNext()) {
				DTOCustomerSpecialScansOnBatch dto = it.next();
				// Only rows whose isAddToBatch flag was ticked in the table are processed.
				if (dto.isAddToBatch()) {
					dtoToProcess.add(dto);
				}
			}
		}
		return dtoToProcess;
	}

	private boolean validateSelectedData(ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess) {
		// An empty selection passes validation. Inscan then creates nothing, while outscan still
		// calls the server with an empty list before the screen closes.
		if (dtoToProcess.size() > 0) {
			int totalReservations = 0;
			Iterator<DTOCustomerSpecialScansOnBatch> it = dtoToProcess.iterator();
			while (it.hasNext()) {
				DTOCustomerSpecialScansOnBatch dto = it.next();
				totalReservations += dto.getTotalCustomerSpecialScans();
			}
			// Free room is BATCH_MAX_WASHES minus the batch's delivery-note count. With a maximum
			// of 100 and 90 notes, a selection totalling 12 special scans exceeds 10. Inscan then
			// refuses with a warning, while outscan asks and proceeds only on Yes.
			if (totalReservations > (PWBSettings.BATCH_MAX_WASHES - PWBSettings.batch.getCountDelNote())) {
				if (screenSource == SOURCE_INSCAN) {
					OptionPaneTS.showMessageDialog(this, res.getString("msgMaxNumberOfReservationInscan"), res.getString("Warning"), JOptionPane.PLAIN_MESSAGE);
					return false;
				} else {
					int opt = OptionPaneTS.showConfirmDialog(this, res.getString("msgMaxNumberOfReservationOutscan"),
							res.getString("Question"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (opt != JOptionPane.YES_OPTION)
						return false;
				}
			}
		}
		return true;
	}

	private void processReserveBoxes(ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess) {
		if (screenSource == SOURCE_INSCAN) {
			reserveBoxesInscan(dtoToProcess);
		} else {
			processBoxesOutscan(dtoToProcess);
		}
	}

	private void reserveBoxesInscan(ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess) {

		Iterator<DTOCustomerSpecialScansOnBatch> it = dtoToProcess.iterator();
		while (it.hasNext()) {
			DTOCustomerSpecialScansOnBatch dto = it.next();
			// One reservation record is created per client ID. A failure is logged and the loop
			// continues, so the remaining clients are still reserved.
			Iterator<Long> ite = dto.getClientsSpecialScans().iterator();
			while (ite.hasNext()) {
				Long clientID = ite.next();
				try {
					ReserveBoxesInBatch reserveBoxesInBatch = new ReserveBoxesInBatch();
					reserveBoxesInBatch.setBatch(PWBSettings.batch);
					reserveBoxesInBatch.setClient(new Client(clientID.longValue()));
					ProxyAppServer.getInstance().getPWBMgr().genericCreate(reserveBoxesInBatch);
				} catch (Exception e) {
					ExceptionHandler.handleWithLogOnly(e, e.getMessage());
				}
			}
		}
	}

	private void processBoxesOutscan(ArrayList<DTOCustomerSpecialScansOnBatch> dtoToProcess) {
		try {
			// All selected rows go to the server in a single call. A failure is only logged and is
			// not retried.
			ProxyAppServer.getInstance().getPWBMgr().createClientDeliveryNotesForSpecialScans(PWBSettings.batch.getID(), dtoToProcess);
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
			return;
		}
	}

	/**
	 * Keypad, change and navigation callbacks of IScreenTS need no action on this screen.
	 */
	@Override
	public void keypadTextEntered(String keypadText) {
	}

	@Override
	public void addKeyadNumeric(KeypadNumeric keypad) {
		// no keypad needed
	}

	@Override
	public void removeKeyadNumeric(KeypadNumeric keypad) {
		// no keypad needed
	}

	@Override
	public void stateChanged(ChangeEvent e) {
	}

	@Override
	public void setTSParent(IMainApplicationTS mainAppTS) {
		this.mainAppTS = mainAppTS;
	}

	@Override
	public Box getToolBar() {
		// No separate toolbar is offered; the buttons are laid out inside the panel itself.
		return null;
	}

	@Override
	public String getTitle() {
		return res.getString("titleBoxesInBatch");
	}

	@Override
	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public void close() {
	}

	@Override
	public void setScreenNumber(int screenNumber) {
	}

	@Override
	public void selectNextField() {
	}

	/**
	 * Opens the missing products report preview for the current batch
	 */
	private class ReportDetails extends Thread {
		ReportDetails() throws RemoteException {
		}

		@Override
		public void run() {
			try {
				ReportEngineNew ren = new ReportEngineNew(REPORT_NAME);
				Language language = null;
				// Uses the current language when it translates descriptions, otherwise the
				// language of the business unit's plant. The language is then reloaded from the
				// server by ID to obtain its code.
				if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
					language = ABSSettings.getCurrentLanguage();
				} else {
					language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
				}
				language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(),
						Language.class);
				ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
				// PWBSettings.batch must be set when Print is pressed; the report is filtered by
				// that batch's ID.
				ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(PWBSettings.batch.getID()));
				ren.setParameter("{?PARAM_PRESORTNUMBER}", String.valueOf(-1));
				PrintingEngineManager.getInstance().printPreview(ren);
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
		}
	};

	/**
	 * Lets the caller block reservations while keeping the table visible.
	 */
	public void setButtonReserveEnabled(boolean enabled) {
		btnReserve.setEnabled(enabled);
	}

	/**
	 * Read by actionClose to pick the return screen in outscan. It is reset by setInitialMode.
	 */
	public void setFromScreenOutscanSelectBatch(boolean fromScreenOutscanSelectBatch) {
		this.fromScreenOutscanSelectBatch = fromScreenOutscanSelectBatch;
	}

	public boolean isFromScreenOutscanSelectBatch() {
		return fromScreenOutscanSelectBatch;
	}
}
