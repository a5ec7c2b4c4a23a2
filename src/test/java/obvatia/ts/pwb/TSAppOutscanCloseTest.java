package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteContainer;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.comm.PaterNosterSortingCabinet;
import obvatia.comm.PortManager;
import obvatia.forms.scan.DeliveryNoteContainerScanDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JIDCodeField;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;
import obvatia.swing.ABSSettings;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.fields.ClientTS;
import obvatia.util.JGenerationProgress;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Outscan counting, special-scan delivery notes and closing a batch from the outscan sort program's start (seed
 * "outscanclose": station 140 with a paternoster on COM 141, batch 1403 (ID 14030) of home 14010).
 */
public class TSAppOutscanCloseTest {
	private PWBProgramRun run;
	private MainApplicationTS1 app;
	private ReportServerStandIn reports;
	private PtyPair paternosterPort;
	private SerialDeviceStandIn paternoster;
	private final List<String> paternosterCommands = new CopyOnWriteArrayList<>();

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("140");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		try (FileWriter w = new FileWriter(new File(System.getProperty("obvatia.home"), "config/absclient.properties"), true)) {
			w.write("NSReportServerHTTPPort=" + reportPort + "\n");
		}
		paternosterPort = new PtyPair(new File(System.getProperty("obvatia.home")), "com141");
		System.setProperty("obvatia.com141", paternosterPort.getClientPath());
		paternoster = new SerialDeviceStandIn(paternosterPort.getDevicePath());
		paternoster.answer(line -> {
			paternosterCommands.add(line);
			return "OK";
		});
	}

	@After
	public void stop() throws Exception {
		// the program's screens leave the cabinet's port open when their windows go: it is released for the next start
		if (app != null) {
			PaterNosterSortingCabinet cabinet = new PortManager().searchPaterNosterSortingCabinet(ABSSettings.getWorkstationSettings());
			while (cabinet.isOpen())
				cabinet.close();
		}
		run.stop();
		paternoster.close();
		paternosterPort.close();
		reports.stop();
	}

	/**
	 * OS8: the passer-by of the sorted batch, typed by number, has two delivery notes; the one of Thursday is chosen and
	 * the shirts counted out go onto it.
	 */
	@Test
	public void countOutscan() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = outscanBatch(14030);
		PWBProgramRun.edt(() -> ((Action) SwingTestSupport.field(outscan, "actionCount")).actionPerformed(null));
		ScreenSelectClient select = (ScreenSelectClient) app.getCurrentScreen();
		// the operator types the passer-by's client number on the keypad
		ClientTS client = (ClientTS) SwingTestSupport.field(select, "tsClient");
		PWBProgramRun.edt(() -> {
			select.setFocusedField(client);
			select.keypadTextEntered("1404");
		});
		assertEquals(14014, ((Client) client.getDataObject()).getID());
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(select, "actionNextScreen")).actionPerformed(null));
		DialogSelectClientDeliveryNote notes = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogSelectClientDeliveryNote.class));
		JButton thursday = ((JButton[]) SwingTestSupport.field(notes, "btnCDN"))[1];
		assertEquals("140034", thursday.getText());
		SwingUtilities.invokeLater(thursday::doClick);
		CountProductsScreen count = PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof CountProductsScreen ? (CountProductsScreen) app.getCurrentScreen() : null);
		TabbedPaneProducts tiles = PWBProgramRun.waitFor(() -> count.tabPanel != null && !count.tabPanel.countButtons.isEmpty() ? count.tabPanel : null);
		PWBProgramRun.edt(() -> { }); // the screen has built its tiles
		assertEquals(1, tiles.countButtons.size()); // the home's one product, once
		SwingUtilities.invokeLater(() -> {
			for (Object o : count.tabPanel.countButtons)
				if (((TabbedPaneProducts.CountButton) o).getTouchScreenButton().getID() == 12042)
					((TabbedPaneProducts.CountButton) o).button.doClick();
			count.btnPlus5.doClick();
			count.btnScan.doClick();
		});
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenOutscan);
		ClientDeliveryNoteLine line = run.server.getStore().first(ClientDeliveryNoteLine.class, l -> l.getClientDeliveryNote().getID() == 14034);
		assertEquals(5, line.getQtyCountedOut());
		assertEquals(1060, line.getProduct().getID());
	}

	/**
	 * OS9: choosing the batch shows the resident back from repair (a special scan); the home is chosen and the
	 * resident gets a delivery note (a box) in the batch that the scan is booked on.
	 */
	@Test
	public void deliveryNotesForSpecialScans() throws Exception {
		run.server.grantModule("PLANT1", "SPECIALRESIDENTIALSCANS");
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		Batch batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(14030, Batch.class);
		PWBProgramRun.edt(() -> ((BatchTS) SwingTestSupport.field(select, "tsBatch")).setDataObject(batch));
		ScreenResidentialSpecialScans specialScans = (ScreenResidentialSpecialScans) app.getCurrentScreen();
		ResidentialSpecialScansTable table = (ResidentialSpecialScansTable) SwingTestSupport.field(specialScans, "residentialSpecialScansTable");
		assertEquals(1, table.getTableModel().getRowCount());
		SwingUtilities.invokeLater(() -> {
			table.getTableModel().setValueAt(Boolean.TRUE, 0, 0);
			((ButtonTS) SwingTestSupport.field(specialScans, "btnReserve")).doClick();
		});
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenOutscanSelectBatch);
		ClientDeliveryNote note = run.server.getStore().first(ClientDeliveryNote.class,
				n -> n.getBatch().getID() == 14030 && n.getClient().getID() == 14013);
		assertEquals(ClientDeliveryNote.ORIGIN_OUTSCAN, note.getOrigin());
		assertEquals(1, note.getBoxNumber());
		assertEquals(14030, run.server.getStore().get(ResidentialItemScan.class, 14041).getBatch().getID());
	}

	/**
	 * OS10: the sorted batch is closed with its delivery notes, customer stickers and sort list printed, unloaded
	 * from the paternoster; the residential delivery note made for it gets the container scanned [KNT].
	 */
	@Test
	public void closeBatchAndPrint() throws Exception {
		run.server.grantModule("PLANT1", "RESIDENTDELNOTE");
		run.server.grantModule("PLANT1", "KNT");
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = outscanBatch(14030);
		scan(outscan, "10714001");
		scan(outscan, "10714002");
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(outscan, "actionQuit")).actionPerformed(null));
		QuitBatchDialog quit = PWBProgramRun.waitFor(() -> SwingTestSupport.window(QuitBatchDialog.class));
		PWBProgramRun.edt(() -> {
			quit.btnCloseBatch.btnYes.doClick();
			quit.btnResidentialDelNotes.btnYes.doClick();
		});
		assertEquals(QuitBatchDialog.ButtonGroup.YES, quit.btnScanContainer.getSelectedValue());
		SwingUtilities.invokeLater(() -> quit.btnOk.doClick());
		// the closing is done: its progress window is closed, which opens the container scan
		JGenerationProgress progress = PWBProgramRun.waitFor(() -> {
			JGenerationProgress p = SwingTestSupport.window(JGenerationProgress.class);
			return p != null && p.isProcessEnded() ? p : null;
		});
		SwingUtilities.invokeLater(((JButton) SwingTestSupport.field(progress, "btnCancelAndClose"))::doClick);
		DeliveryNoteContainerScanDialog containers = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DeliveryNoteContainerScanDialog.class));
		JIDCodeField field = (JIDCodeField) SwingTestSupport.field(containers, "IDCodeField");
		SwingUtilities.invokeLater(() -> {
			field.setText("57140001");
			field.postActionEvent();
			containers.actionClose();
		});
		PackingNote rdn = run.server.getStore().get(ClientDeliveryNote.class, 14031).getPackingNote();
		// delivery notes and stickers of both boxes, the sort list of the batch and its residential delivery note printed
		waitClosingPrintErrors(() -> printed("", 14031) && printed("", 14032) && printed("Stand-in plant", 14031)
				&& printed("Stand-in plant", 14032) && printed("EN", 14030) && printed("", rdn.getNoteNumber())
				&& app.getCurrentScreen() instanceof ScreenOutscanSelectBatch);
		Batch batch = run.server.getStore().get(Batch.class, 14030);
		assertEquals(Batch.CLOSED, batch.getStatus());
		assertEquals("OPERATOR", batch.getClosingUser().getName());
		for (ClientDeliveryNote n : run.server.getStore().all(ClientDeliveryNote.class, n -> n.getBatch().getID() == 14030)) {
			assertNotNull(n.getClosingDate());
			assertEquals(rdn.getID(), n.getPackingNote().getID());
		}
		PackingNoteContainer container = (PackingNoteContainer) run.server.getStore().get(PackingNote.class, rdn.getID()).getAllPNContainers().get(0);
		assertEquals(14060, container.getContainer().getID());
		// the paternoster was cleared and brought tray 1 (boxes 1 and 2) to the station for unloading
		assertEquals(Arrays.asList("B", "D", "T000001001000"), paternosterCommands.subList(paternosterCommands.size() - 3, paternosterCommands.size()));
	}

	/** OS10: a close the server fails unloads and prints nothing; the operator is back at the batch choice. */
	@Test
	public void closeBatchFails() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = outscanBatch(14030);
		scan(outscan, "10714001");
		scan(outscan, "10714002");
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(outscan, "actionQuit")).actionPerformed(null));
		QuitBatchDialog quit = PWBProgramRun.waitFor(() -> SwingTestSupport.window(QuitBatchDialog.class));
		PWBProgramRun.edt(quit.btnCloseBatch.btnYes::doClick);
		int sent = paternosterCommands.size();
		run.server.getStore().remove(Batch.class, 14030); // the server no longer has the batch
		SwingUtilities.invokeLater(() -> quit.btnOk.doClick());
		waitClosingPrintErrors(() -> app.getCurrentScreen() instanceof ScreenOutscanSelectBatch);
		assertEquals(sent, paternosterCommands.size());
		assertEquals(0, run.server.getStore().all(ReportParam.class).size());
	}

	/** Whether a report run was asked with a parameter of that number and text. */
	private boolean printed(String text, long number) {
		return run.server.getStore().first(ReportParam.class, p -> p.getNumberValue() == number && text.equals(p.getStringValue())) != null;
	}

	/**
	 * Waits for the condition while closing the error dialogs of direct printing (no print service here), each of
	 * which holds its print thread until it is closed, and the preview's notice of queued reports.
	 */
	private static void waitClosingPrintErrors(java.util.function.BooleanSupplier condition) throws Exception {
		PWBProgramRun.waitFor(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof javax.swing.JDialog && w.isShowing() && Arrays.asList("Error", "Info").contains(((javax.swing.JDialog) w).getTitle()))
					SwingUtilities.invokeLater(w::dispose);
			return condition.getAsBoolean();
		});
	}

	private ScreenOutscan outscanBatch(long batchId) throws Exception {
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		Batch batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(batchId, Batch.class);
		PWBProgramRun.edt(() -> ((BatchTS) SwingTestSupport.field(select, "tsBatch")).setDataObject(batch));
		PWBProgramRun.edt(() -> ((Action) SwingTestSupport.field(select, "actionOutscanSort")).actionPerformed(null));
		return (ScreenOutscan) app.getCurrentScreen();
	}

	private static void scan(ScreenOutscan outscan, String code) throws Exception {
		JIDCodeField field = (JIDCodeField) SwingTestSupport.field(outscan, "IDCodeField");
		// the field takes the next code once the message of the last scan is gone
		PWBProgramRun.waitFor(() -> field.isEditable());
		PWBProgramRun.edt(() -> {
			field.setText(code);
			field.postActionEvent();
		});
	}
}
