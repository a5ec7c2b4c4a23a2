package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;

import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JIDCodeField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.MainApplicationTS1;

import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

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
		outscan();
		assertEquals(1, run.server.getStore().all(ResidentialItemScan.class).size());
		assertEquals(1, run.server.getStore().all(ClientDeliveryNote.class).size());
		assertEquals(1, run.server.getStore().all(ClientDeliveryNote.class).get(0).getBoxNumber());
	}

	/** Selects batch 8, starts its sort and outscans item 10700001. */
	private ScreenOutscan outscan() throws Exception {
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
		return outscan;
	}

	/** OS6: after one of the client's two items is outscanned, the check shows the other as missing on its note. */
	@Test
	public void completenessCheck() throws Exception {
		ScreenOutscan outscan = outscan();
		SwingUtilities.invokeLater(() -> ((Action) PWBProgramRun.field(outscan, "actionCompletness")).actionPerformed(null));
		CompletenessDialog dlg = PWBProgramRun.waitFor(() -> PWBProgramRun.window(CompletenessDialog.class));
		IABSTableModel notes = (IABSTableModel) PWBProgramRun.field(dlg, "tableModel2");
		assertEquals(1, notes.getRowCount());
		assertEquals(1, notes.getValueAt(0, 4));
		assertEquals(1, ((IABSTableModel) PWBProgramRun.field(dlg, "tableModel")).getRowCount());
		SwingUtilities.invokeAndWait(dlg::dispose);
	}

	/** OS2: a batch created from the outscan program is a sort batch (origin 4) and becomes the current batch. */
	@Test
	public void createBatch() throws Exception {
		SwingUtilities.invokeLater(() -> ((Action) PWBProgramRun.field(app.getCurrentScreen(), "actionCreateBatch")).actionPerformed(null));
		ScreenAddBatch add = (ScreenAddBatch) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenAddBatch ? app.getCurrentScreen() : null);
		SwingUtilities.invokeAndWait(() -> add.stateChanged(new ChangeEvent(PWBProgramRun.field(add, "tsColor"))));
		SwingUtilities.invokeLater(() -> ((Action) PWBProgramRun.field(add, "actionCreateBatch")).actionPerformed(null));
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenOutscanSelectBatch);
		ArrayList<Batch> batches = run.server.getStore().all(Batch.class);
		Batch created = batches.get(batches.size() - 1);
		assertEquals(created.getID(), PWBSettings.batch.getID());
		assertEquals(4, created.getOrigin());
		assertEquals(0, created.getStatus());
	}

	/** OS5: a late scan outscans the item into the chosen batch without sorting the batch again. */
	@Test
	public void lateScan() throws Exception {
		ScreenOutscanSelectBatch select = (ScreenOutscanSelectBatch) app.getCurrentScreen();
		Batch batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(2050, Batch.class);
		SwingUtilities.invokeAndWait(() -> ((BatchTS) PWBProgramRun.field(select, "tsBatch")).setDataObject(batch));
		SwingUtilities.invokeAndWait(() -> ((Action) PWBProgramRun.field(select, "actionLateScan")).actionPerformed(null));
		ScreenOutscan outscan = (ScreenOutscan) app.getCurrentScreen();
		JIDCodeField field = (JIDCodeField) PWBProgramRun.field(outscan, "IDCodeField");
		SwingUtilities.invokeAndWait(() -> {
			field.setText("10700001");
			field.postActionEvent();
		});
		assertEquals(2050, run.server.getStore().all(ResidentialItemScan.class).get(0).getBatch().getID());
		assertEquals(1, run.server.getStore().get(Batch.class, 2050).getStatus());
	}
}
