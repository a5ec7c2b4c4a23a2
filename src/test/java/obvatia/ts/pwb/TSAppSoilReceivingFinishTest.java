package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ReserveBoxesInBatch;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.scan.TransactionType;
import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.fields.ClientTS;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.junit.After;
import org.junit.Test;

import standin.reportserver.ReportServerStandIn;

/**
 * Finishing clients and batches at soil receiving, from the program's start (seed: batch 1301 of customer 13000,
 * which prints a client's note when the client is finished; batch 1302 of customer 13002, which prints its notes
 * when the batch is finished; item 10713001 of client 13021).
 */
public class TSAppSoilReceivingFinishTest {
	private PWBProgramRun run;
	private ReportServerStandIn reports;
	private MainApplicationTS1 app;

	private void start(String... modules) throws Exception {
		run = new PWBProgramRun("101", modules);
		reports = PWBProgramRun.reportServer();
		app = run.start(TSAppSoilReceiving.class);
	}

	@After
	public void stop() throws Exception {
		// getInstance gives one preview frame for the JVM; left open, it would carry over into the
		// next test.
		JReportPreviewFrameNew.getInstance().closePreviewer();
		run.stop();
		reports.stop();
	}

	private void act(Object screen, String action) throws Exception {
		// Fails with the action and screen named, rather than silently firing a disabled action.
		Action a = (Action) SwingTestSupport.field(screen, action);
		assertTrue(action + " enabled on " + screen.getClass().getSimpleName(), a.isEnabled());
		// Posted, because actions switch screens or print, and the caller waits for the outcome.
		SwingUtilities.invokeLater(() -> a.actionPerformed(null));
	}

	/** How many report runs of the report were printed (the viewer fetches a run's URL more than once). */
	private long printed(String report) {
		// distinct() collapses repeated fetches of one run, e.g. three requests of the same URL
		// count as 1. "absoperation=r" selects run requests only.
		return reports.served().stream().filter(q -> q.contains("report=file:" + report) && q.contains("absoperation=r")).distinct().count();
	}

	private <T> T screen(Class<T> type) throws Exception {
		// Polls until the current screen is of the type, then returns that screen.
		return type.cast(PWBProgramRun.waitFor(() -> type.isInstance(app.getCurrentScreen()) ? app.getCurrentScreen() : null));
	}

	/** Picks the client and inscans per client: its delivery note is created. */
	private ScreenSoilReceivingInscan inscanClient(ScreenSelectClient screen, long clientId) throws Exception {
		ClientTS client = (ClientTS) SwingTestSupport.field(screen, "tsClient");
		SwingUtilities.invokeLater(() -> {
			client.setDataObject(run.server.getStore().get(Client.class, clientId));
			screen.stateChanged(new ChangeEvent(client));
		});
		// The pick is applied on the EDT; the inscan action is fired only once PWBSettings holds
		// this client.
		PWBProgramRun.waitFor(() -> PWBSettings.client != null && PWBSettings.client.getID() == clientId);
		act(screen, "actionInscanPerClient");
		return screen(ScreenSoilReceivingInscan.class);
	}

	/** SR11: a finished client's delivery note is printed; the finished batch gets its card (and its count and status). */
	@Test
	public void finishClientAndBatch() throws Exception {
		start();
		ScreenSoilReceivingInscan inscan = inscanClient(PWBProgramRun.receivePerClient(app, "1301"), 13020);
		act(inscan, "actionOk");
		ScreenSelectClient select = screen(ScreenSelectClient.class);
		PWBProgramRun.waitFor(() -> printed("ClientDeliveryNote.rpt") == 1);
		// The typed batch number 1301 has the record ID 13010, which is what the note refers to.
		ClientDeliveryNote note = run.server.getStore().first(ClientDeliveryNote.class, n -> n.getBatch().getID() == 13010);
		assertEquals(13020, note.getClient().getID());
		act(select, "actionNextBatch");
		screen(ScreenSelectBatch.class);
		Batch batch = run.server.getStore().get(Batch.class, 13010);
		assertEquals(1, batch.getCountDelNote());
		assertEquals(Batch.SCANNED_COUNTED, batch.getStatus());
		// this customer's notes print per client only: none more when the batch is finished
		assertEquals(1, printed("ClientDeliveryNote.rpt"));
	}

	/** SR11: finishing the batch prints the delivery notes of the customers that print at the batch's end. */
	@Test
	public void finishBatchPrintsDeliveryNotes() throws Exception {
		start();
		act(inscanClient(PWBProgramRun.receivePerClient(app, "1302"), 13022), "actionOk");
		ScreenSelectClient select = screen(ScreenSelectClient.class);
		// Customer 13002 prints at the batch's end, so finishing the client prints nothing yet.
		assertEquals(0, printed("ClientDeliveryNote.rpt"));
		act(select, "actionNextBatch");
		screen(ScreenSelectBatch.class);
		// Printing follows the switch to batch selection, so it is waited for.
		PWBProgramRun.waitFor(() -> printed("ClientDeliveryNote.rpt") == 1);
		assertEquals(Batch.SCANNED_COUNTED, run.server.getStore().get(Batch.class, 13011).getStatus());
	}

	/** SR12: a box is reserved in the batch for the client with a special scan. */
	@Test
	public void reserveBoxForSpecialScan() throws Exception {
		// item 10713001 came back from repair: its special scan, in no batch yet
		start("SPECIALRESIDENTIALSCANS");
		ResidentialItemScan repaired = new ResidentialItemScan();
		repaired.setUniqueResidentialItem(run.server.getStore().get(UniqueResidentialItem.class, 13041));
		repaired.setPrimaryID("10713001");
		repaired.setClient(run.server.getStore().get(Client.class, 13021));
		repaired.setCustomer(run.server.getStore().get(Customer.class, 13000));
		repaired.setTransactionType(run.server.getStore().get(TransactionType.class, 13040));
		// Stored before the client's inscan opens, with no batch set on it.
		run.server.getStore().put(repaired);
		ScreenSoilReceivingInscan inscan = inscanClient(PWBProgramRun.receivePerClient(app, "1301"), 13020);
		// The special scans action is enabled only after the inscan screen has found the stored
		// scan.
		PWBProgramRun.waitFor(() -> ((Action) SwingTestSupport.field(inscan, "actionSpecialScans")).isEnabled());
		act(inscan, "actionSpecialScans");
		ScreenResidentialSpecialScans special = screen(ScreenResidentialSpecialScans.class);
		ResidentialSpecialScansTable table = (ResidentialSpecialScansTable) SwingTestSupport.field(special, "residentialSpecialScansTable");
		PWBProgramRun.edt(() -> {
			assertEquals(1, table.getTableModel().getRowCount());
			// the operator ticks the customer's row and reserves
			table.getTableModel().setValueAt(Boolean.TRUE, 0, 0);
			special.actionOk();
		});
		screen(ScreenSoilReceivingInscan.class);
		// Only the single reservation made here is expected in the store.
		ReserveBoxesInBatch reserved = run.server.getStore().all(ReserveBoxesInBatch.class).get(0);
		assertEquals(13010, ((Batch) SwingTestSupport.field(reserved, "batch")).getID());
		assertEquals(13021, ((Client) SwingTestSupport.field(reserved, "client")).getID());
	}
}
