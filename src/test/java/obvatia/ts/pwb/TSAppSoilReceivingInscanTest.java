package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.scan.ScanEvent;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.MainApplicationTS1;

import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Soil receiving inscan jobs from the program's start against the stand-in server (seed block "pwbinscan": batch
 * 12001 of today for the customer "Inscan home", its residents 12010 and 12011 with items 10712030, 10712031
 * (resident 12010) and 10712032 (resident 12011), count buttons for trousers and shirts).
 */
public class TSAppSoilReceivingInscanTest {
	private PWBProgramRun run;
	private MainApplicationTS1 app;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("101");
		app = run.start(TSAppSoilReceiving.class);
		// the operator confirms today's date and types the batch number on the keypad
		ScreenSelectBatch screen = (ScreenSelectBatch) app.getCurrentScreen();
		SwingUtilities.invokeLater(() -> {
			// Fired with the date field as source, which confirms today's date before the batch is
			// typed.
			screen.stateChanged(new ChangeEvent(screen.getTsDate()));
			screen.setFocusedField((EntityFileldTS) SwingTestSupport.field(screen, "tsBatch"));
			screen.keypadTextEntered("12001");
		});
		// Every test begins only after the batch is set in PWBSettings.
		PWBProgramRun.waitFor(() -> PWBSettings.batch != null && PWBSettings.batch.getID() == 12001);
	}

	@After
	public void stop() throws Exception {
		run.stop();
	}

	private void act(Object screen, String action) {
		Action a = (Action) SwingTestSupport.field(screen, action);
		// Returns at once; callers wait for the resulting screen themselves.
		SwingUtilities.invokeLater(() -> a.actionPerformed(null));
	}

	/** Receives per client: picks the resident and opens the inscan of the client's delivery note. */
	private ScreenSoilReceivingInscan inscanPerClient(long clientId) throws Exception {
		act(app.getCurrentScreen(), "actionReceivePerClient");
		ScreenSelectClient select = (ScreenSelectClient) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient ? app.getCurrentScreen() : null);
		obvatia.ts.fields.ClientTS client = (obvatia.ts.fields.ClientTS) SwingTestSupport.field(select, "tsClient");
		SwingUtilities.invokeLater(() -> {
			client.setDataObject(run.server.getStore().get(obvatia.bl.pwb.Client.class, clientId));
			select.stateChanged(new ChangeEvent(client));
		});
		PWBProgramRun.waitFor(() -> PWBSettings.client != null && PWBSettings.client.getID() == clientId);
		act(select, "actionInscanPerClient");
		return (ScreenSoilReceivingInscan) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan ? app.getCurrentScreen() : null);
	}

	/** Scans the ID code; waits until the scan is done (or a dialog it opened waits for the user). */
	private void scan(ScreenSoilReceivingInscan screen, String idCode) throws Exception {
		SwingUtilities.invokeLater(() -> screen.scanPerformed(new ScanEvent(idCode, true, null)));
		// An empty task queued behind the scan. Once it has run, the scan ahead of it has finished
		// or sits in a modal dialog's event loop.
		PWBProgramRun.edt(() -> { });
	}

	private ArrayList<ClientDeliveryNote> notes(long clientId) {
		// Only notes of batch 12001 for this client.
		return run.server.getStore().all(ClientDeliveryNote.class, n -> n.getBatch().getID() == 12001 && n.getClient().getID() == clientId);
	}

	private ClientDeliveryNoteLine line(ClientDeliveryNote note, long productId) {
		return run.server.getStore().first(ClientDeliveryNoteLine.class,
				l -> l.getClientDeliveryNote().getID() == note.getID() && l.getProduct().getID() == productId);
	}

	/** SR4: items scanned per client go onto the client's delivery note of the batch; a second scan of an item is refused. */
	@Test
	public void inscanPerClient() throws Exception {
		ScreenSoilReceivingInscan screen = inscanPerClient(12010);
		scan(screen, "10712030");
		scan(screen, "10712031");
		// A repeated scan of 10712030 must leave the counts unchanged.
		scan(screen, "10712030");
		ClientDeliveryNote note = notes(12010).get(0);
		assertEquals(note.getID(), PWBSettings.clientDeliveryNote.getID());
		// Two items, one on each product line, each with quantity 1; the refused rescan adds
		// nothing.
		assertEquals(1, line(note, 12020).getQtyScannedIn());
		assertEquals(1, line(note, 1060).getQtyScannedIn());
		// Two scans in the batch, not three: the refused rescan is not recorded.
		assertEquals(2, run.server.getStore().all(ResidentialItemScan.class, s -> s.getBatch() != null && s.getBatch().getID() == 12001).size());
		assertEquals(note.getID(), run.server.getStore().get(UniqueResidentialItem.class, 12030).getLastInscanDelNote().getID());
		// The batch total shows the 2 accepted scans.
		assertEquals("2", ((javax.swing.text.JTextComponent) SwingTestSupport.field(screen, "txtBatchTotal")).getText());
	}

	/** SR5: in bulk each client of a scanned item gets its own delivery note (origin 3) in the batch. */
	@Test
	public void inscanBulk() throws Exception {
		act(app.getCurrentScreen(), "actionInscanBulk");
		ScreenSoilReceivingInscan screen = (ScreenSoilReceivingInscan) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan ? app.getCurrentScreen() : null);
		assertEquals(ScreenSoilReceivingInscan.MODE_BULK, screen.getMode());
		scan(screen, "10712030");
		scan(screen, "10712032");
		scan(screen, "10712031");
		// Bulk creates exactly one note per client, so get(0) is that client's note.
		ClientDeliveryNote one = notes(12010).get(0), two = notes(12011).get(0);
		assertEquals(3, one.getOrigin());
		assertEquals(3, two.getOrigin());
		assertEquals(1, line(one, 12020).getQtyScannedIn());
		assertEquals(1, line(one, 1060).getQtyScannedIn());
		assertEquals(1, line(two, 12020).getQtyScannedIn());
		assertEquals(two.getID(), run.server.getStore().get(UniqueResidentialItem.class, 12032).getLastInscanDelNote().getID());
	}

	/** SR6: counted products (5 trousers) are added as counted in to the client's delivery note. */
	@Test
	public void countProducts() throws Exception {
		inscanPerClient(12010);
		act(app.getCurrentScreen(), "actionCount");
		CountProductsScreen count = (CountProductsScreen) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof CountProductsScreen ? app.getCurrentScreen() : null);
		PWBProgramRun.edt(() -> {
			// Selects the trousers button (12020), so that +5 applies to that product.
			for (Object o : count.tabPanel.countButtons) {
				TabbedPaneProducts.CountButton b = (TabbedPaneProducts.CountButton) o;
				if (b.getTouchScreenButton().getProduct().getID() == 12020)
					b.actionButtonPressed();
			}
			count.actionPlus5.actionPerformed(null);
		});
		act(count, "actionOk");
		// OK on the count returns to client selection.
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient);
		ClientDeliveryNote note = notes(12010).get(0);
		assertEquals(5, line(note, 12020).getQtyCountedIn());
		// Nothing was counted or scanned as shirts, so no line exists for 1060.
		assertNull(line(note, 1060));
	}
}
