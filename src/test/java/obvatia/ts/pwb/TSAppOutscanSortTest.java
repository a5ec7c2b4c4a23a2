package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;

import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JIDCodeField;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.MainApplicationTS1;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Outscan sort jobs from the program's start (seed: station 102, batch 8 (ID 2050) of today, item 10700001). */
public class TSAppOutscanSortTest {
	private PWBProgramRun run;
	private MainApplicationTS1 app;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("102");
		app = run.start(TSAppOutscanSort.class);
	}

	@After
	public void stop() throws Exception {
		run.stop();
	}

	/** OS1, OS3, OS4: the batch chosen is sorted and the item scanned goes to its client's box. */
	@Test
	public void selectSortAndOutscan() throws Exception {
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		Batch batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(2050, Batch.class);
		SwingUtilities.invokeAndWait(() -> ((BatchTS) PWBProgramRun.field(select, "tsBatch")).setDataObject(batch));
		SwingUtilities.invokeAndWait(() -> ((Action) PWBProgramRun.field(select, "actionOutscanSort")).actionPerformed(null));
		assertEquals(3, run.server.getStore().get(Batch.class, 2050).getStatus());
		ScreenOutscan outscan = (ScreenOutscan) app.getCurrentScreen();
		JIDCodeField field = (JIDCodeField) PWBProgramRun.field(outscan, "IDCodeField");
		SwingUtilities.invokeAndWait(() -> {
			field.setText("10700001");
			field.postActionEvent();
		});
		assertEquals(1, run.server.getStore().all(ResidentialItemScan.class).size());
		assertEquals(1, run.server.getStore().all(ClientDeliveryNote.class).size());
		assertEquals(1, run.server.getStore().all(ClientDeliveryNote.class).get(0).getBoxNumber());
	}
}
