package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JIDCodeField;
import obvatia.stubs.devices.CarbusStandIn;
import obvatia.stubs.devices.SorTexxStandIn;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.MainApplicationTS1;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.appserver.Store;

/**
 * Outscan sort jobs from the program's start on station 102 (seed "outscan": batch 1351 (ID 13530) of today of the
 * home 13500, whose client 13510 has items 10713501 and 10713502). Steps run on the event thread through
 * PWBProgramRun.edt, with a timeout; steps that open a modal dialog are only queued (invokeLater) and the test
 * closes the dialog.
 */
public class TSAppOutscanSortTest {
	private static final long BATCH = 13530;
	private PWBProgramRun run;
	private MainApplicationTS1 app;
	private Store store;
	/**
	 * Only emptyBox starts a report server. Otherwise the field stays null and stop() skips it.
	 */
	private standin.reportserver.ReportServerStandIn reports;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("102");
		store = run.server.getStore();
	}

	@After
	public void stop() throws Exception {
		// The program is stopped before the report server that it prints to.
		run.stop();
		if (reports != null)
			reports.stop();
	}

	/** OS1, OS3, OS4: the batch chosen is sorted and the item scanned (its size shown with its description) goes to its client's box. */
	@Test
	public void selectSortAndOutscan() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = scanFirstItem("actionOutscanSort");
		assertEquals("L | Large", ((javax.swing.text.JTextComponent) SwingTestSupport.field(outscan, "txtSize")).getText());
		// Status 3 after sorting, while lateScan expects 1 for the same batch that it does not
		// sort.
		assertEquals(3, store.get(Batch.class, BATCH).getStatus());
		assertEquals(1, note().getBoxNumber());
		// The scan is stamped with the number of the client's note.
		assertEquals(note().getNoteNumber(), scan().getClientDeliveryNoteNumber().longValue());
	}

	/**
	 * OS4 with the sort devices (modules SORTEXX, CARBUS, INTERFACELCTSORT; seed: the station's sorter and rail on this
	 * machine, here at the ports of their stand-ins): the item's box 1 opens compartment 1 of rack 1 of the SorTexx
	 * sorter (green workstation), goes to rack 1 of the Carbus rail, and the item is exported for the LCT sort.
	 */
	@Test
	public void outscanToSortDevices() throws Exception {
		// Port 0 lets each device take a free port, which is read back with getPort.
		SorTexxStandIn sorter = new SorTexxStandIn(0);
		CarbusStandIn rail = new CarbusStandIn(0);
		File lct = Files.createTempDirectory("lct").toFile();
		try {
			// The seeded sorter row 13540 and workstation row 2000 are pointed at these ports
			// before run.start, so the program starts with them.
			store.updateColumn("SorTexxDeviceConfig", "port", 13540, sorter.getPort());
			store.updateColumn("Workstation", "rsSortingPortNumber", 2000, rail.getPort());
			SystemSetting dir = store.first(SystemSetting.class, s -> "EXPDIRLCTSORT".equals(s.getName()));
			// The LCT export goes to a fresh temporary folder, so the file checked below can only
			// come from this run.
			store.updateColumn("SystemSetting", "value", dir.getID(), lct.getPath());
			for (String module : new String[] { "SORTEXX", "CARBUS", "INTERFACELCTSORT" })
				run.server.grantModule("PLANT1", module);
			app = run.start(TSAppOutscanSort.class);
			scanFirstItem("actionOutscanSort");
			// Only the start of the box line is checked, BOX with box 1, rack 1, compartment 1.
			// The rest of the line is not compared.
			PWBProgramRun.waitFor(() -> sorter.getReceived().stream().anyMatch(l -> l.startsWith("BOX 1 1 1 ")) && rail.getReceived().contains("SORT 1 1"));
			// The export file is named after the item code.
			File export = new File(lct, "LCT_10713501.txt");
			PWBProgramRun.waitFor(export::exists);
			assertEquals("10713501;13500;1351;Outscan One;SHIRT;1", Files.readAllLines(export.toPath()).get(0));
		} finally {
			// The devices are closed in finally, so a failed wait does not leave their ports
			// taken.
			sorter.close();
			rail.close();
		}
	}

	/**
	 * OS2: a batch created from the outscan program is a sort batch (origin 4, open) and becomes the batch chosen; the
	 * customer typed on the keypad (an active pwb customer of the business unit whose items are scanned out) is the
	 * batch's customer once it is sorted.
	 */
	@Test
	public void createBatch() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		// The count is taken before creating, so exactly one new batch can be asserted.
		int before = store.all(Batch.class).size();
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		PWBProgramRun.edt(() -> ((Action) SwingTestSupport.field(select, "actionCreateBatch")).actionPerformed(null));
		ScreenAddBatch add = (ScreenAddBatch) app.getCurrentScreen();
		PWBProgramRun.perform(add, "actionCreateBatch");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() == select);
		ArrayList<Batch> batches = store.all(Batch.class);
		assertEquals(before + 1, batches.size());
		// The new batch is taken as the last one the store lists.
		Batch created = batches.get(batches.size() - 1);
		assertEquals(4, created.getOrigin());
		assertEquals(0, created.getStatus());
		assertEquals(created, ((BatchTS) SwingTestSupport.field(select, "tsBatch")).getDataObject());
		CustomerTS customer = (CustomerTS) SwingTestSupport.field(select, "tsCustomer");
		SwingUtilities.invokeLater(() -> {
			select.setFocusedField(customer);
			select.keypadTextEntered("13500");
		});
		// The wait ends when the typed number has resolved to a customer.
		PWBProgramRun.waitFor(() -> customer.getDataObject() != null);
		PWBProgramRun.perform(select, "actionOutscanSort");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenOutscan);
		assertEquals(13500, created.getCustomer().getID());
	}

	/** OS5: a late scan outscans the item into the batch chosen without sorting the batch. */
	@Test
	public void lateScan() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = scanFirstItem("actionLateScan");
		assertEquals(ScreenOutscan.MODE_LATE, outscan.getMode());
		assertEquals(BATCH, scan().getBatch().getID());
		assertEquals(1, store.get(Batch.class, BATCH).getStatus());
	}

	/** OS6: after one of the client's two items is outscanned, the check shows the other missing on the client's note. */
	@Test
	public void completenessCheck() throws Exception {
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = scanFirstItem("actionOutscanSort");
		// This is queued because the dialog is modal. Its table models are taken while it shows
		// and checked after it closes.
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(outscan, "actionCompletness")).actionPerformed(null));
		CompletenessDialog dlg = PWBProgramRun.waitFor(() -> SwingTestSupport.window(CompletenessDialog.class));
		IABSTableModel products = (IABSTableModel) SwingTestSupport.field(dlg, "tableModel");
		IABSTableModel notes = (IABSTableModel) SwingTestSupport.field(dlg, "tableModel2");
		SwingUtilities.invokeLater(() -> dlg.actionClose.actionPerformed(null));
		PWBProgramRun.waitFor(() -> !dlg.isShowing());
		assertEquals(1, products.getRowCount());
		assertEquals("SHIRT", products.getValueAt(0, 1));
		assertEquals(1, products.getValueAt(0, 5));
		assertEquals(1, notes.getRowCount());
		assertEquals(note().getNoteNumber(), notes.getValueAt(0, 1));
		assertEquals(1, notes.getValueAt(0, 4));
	}

	/**
	 * OS7 (plant setting EMPTYBOXALLOWED on): emptying the box of the item just scanned shows the client's box and note
	 * with the other item missing, then prints the box-load report (printer stand-in); the note counts the emptying once
	 * the report printed.
	 */
	@Test
	public void emptyBox() throws Exception {
		SystemSetting allowed = store.first(SystemSetting.class, s -> "EMPTYBOXALLOWED".equals(s.getName()));
		// The setting is changed before start, so the program starts with empty box allowed.
		store.updateColumn("SystemSetting", "value", allowed.getID(), "Y");
		// A report server is needed for the box-load report that the dialog prints.
		reports = PWBProgramRun.reportServer();
		app = run.start(TSAppOutscanSort.class);
		ScreenOutscan outscan = scanFirstItem("actionOutscanSort");
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(outscan, "actionEmptyBox")).actionPerformed(null));
		EmptyBoxDialog dlg = PWBProgramRun.waitFor(() -> SwingTestSupport.window(EmptyBoxDialog.class));
		assertEquals("1", dlg.txtBoxNumber.getText());
		assertEquals(note().getID(), dlg.clientDeliveryNote.getID());
		assertEquals(1, ((IABSTableModel) SwingTestSupport.field(dlg, "tableModel")).getRowCount());
		SwingUtilities.invokeLater(((AbstractButton) SwingTestSupport.field(dlg, "reportDetails"))::doClick);
		// The test waits for both the dialog to close and the EmptyBox thread to end, because the
		// emptying is counted only once the report has printed.
		PWBProgramRun.waitFor(() -> !dlg.isShowing() && Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getName().equals(EmptyBoxDialog.class.getName() + "$EmptyBox")));
		assertEquals(1, note().getEmptied());
	}

	/** Picks batch 1351 on the first screen, runs the action named and scans item 10713501 on the outscan screen. */
	private ScreenOutscan scanFirstItem(String action) throws Exception {
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		Batch batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(BATCH, Batch.class);
		PWBProgramRun.edt(() -> ((BatchTS) SwingTestSupport.field(select, "tsBatch")).setDataObject(batch));
		PWBProgramRun.edt(() -> ((Action) SwingTestSupport.field(select, action)).actionPerformed(null));
		ScreenOutscan outscan = (ScreenOutscan) app.getCurrentScreen();
		JIDCodeField field = (JIDCodeField) SwingTestSupport.field(outscan, "IDCodeField");
		PWBProgramRun.edt(() -> {
			field.setText("10713501");
			field.postActionEvent();
		});
		// The wait ends once the scan is stored on the server.
		PWBProgramRun.waitFor(() -> scan() != null);
		return outscan;
	}

	private ResidentialItemScan scan() {
		// Returns null until the unique item with ID 13520 has been scanned.
		return store.first(ResidentialItemScan.class, s -> s.getUniqueResidentialItem() != null && s.getUniqueResidentialItem().getID() == 13520);
	}

	private ClientDeliveryNote note() {
		return store.first(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == BATCH);
	}
}
