package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchPickUp;
import obvatia.scan.JIDCodeField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.fields.PickUpDayTS;
import obvatia.ts.search.DialogFindBatchFromIdCode;
import obvatia.ts.MainApplicationTS1;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Soil receiving jobs from the program's start against the stand-in server (seed: batch 1040 of today for the
 * customer "Residential home", batch colours Red and Blue).
 */
public class TSAppSoilReceivingTest {
	private PWBProgramRun run;
	private MainApplicationTS1 app;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("101");
		app = run.start(TSAppSoilReceiving.class);
	}

	@After
	public void stop() throws Exception {
		run.stop();
	}

	private void act(Object screen, String action) throws Exception {
		Action a = (Action) SwingTestSupport.field(screen, action);
		assertTrue(action + " enabled on " + screen.getClass().getSimpleName(), a.isEnabled());
		SwingUtilities.invokeLater(() -> a.actionPerformed(null));
	}

	/**
	 * SR1: an item's ID code scanned on the batch screen ("Scan ID code") finds the batch of its customer, which the
	 * operator picks in the list; receiving per client goes on.
	 */
	@Test
	public void selectBatch() throws Exception {
		ScreenSelectBatch screen = (ScreenSelectBatch) app.getCurrentScreen();
		JIDCodeField field = (JIDCodeField) SwingTestSupport.field(SwingTestSupport.field(screen, "tsIDCode"), "IDCodeField");
		// the operator confirms today's date and scans item 10700001 of the residential home
		SwingUtilities.invokeLater(() -> {
			screen.stateChanged(new ChangeEvent(screen.getTsDate()));
			field.setText("10700001");
			field.postActionEvent();
		});
		DialogFindBatchFromIdCode find = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogFindBatchFromIdCode.class));
		PWBProgramRun.edt(() -> {
			IABSTableModel model = (IABSTableModel) SwingTestSupport.field(find, "tableModel");
			for (int row = 0; row < model.getRowCount(); row++)
				if (((Batch) model.getObjectAt(row)).getID() == 1040)
					((JTable) SwingTestSupport.field(find, "table")).setRowSelectionInterval(row, row);
			find.actionSelectPerformed();
		});
		PWBProgramRun.waitFor(() -> PWBSettings.batch);
		assertEquals(1040, PWBSettings.batch.getID());
		assertEquals("Residential home", PWBSettings.customer.getName());
		act(screen, "actionReceivePerClient");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient);
		assertEquals(1030, run.server.getStore().get(Batch.class, 1040).getCustomer().getID());
	}

	/**
	 * SR2: a new batch gets the next free number of its week and a colour, and becomes the current batch; receiving
	 * per client for it with the customer number typed, its only client comes by itself and is completed.
	 */
	@Test
	public void createBatch() throws Exception {
		act(app.getCurrentScreen(), "actionCreateBatch");
		ScreenAddBatch add = (ScreenAddBatch) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenAddBatch ? app.getCurrentScreen() : null);
		// the operator confirms the proposed colour and presses OK
		PWBProgramRun.edt(() -> add.stateChanged(new ChangeEvent(SwingTestSupport.field(add, "tsColor"))));
		act(add, "actionCreateBatch");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectBatch);
		ArrayList<Batch> batches = run.server.getStore().all(Batch.class);
		Batch created = batches.remove(batches.size() - 1);
		assertEquals(created.getID(), PWBSettings.batch.getID());
		assertNotNull(created.getBatchColor());
		long last = batches.stream().filter(b -> b.getYear() == created.getYear() && b.getWeek() == created.getWeek())
				.mapToLong(Batch::getBatchNumber).max().orElse(0);
		assertEquals(last + 1, created.getBatchNumber());
		assertEquals(2, created.getOrigin());
		ScreenSelectBatch batch = (ScreenSelectBatch) app.getCurrentScreen();
		EntityFileldTS customer = (EntityFileldTS) SwingTestSupport.field(batch, "tsCustomer");
		SwingUtilities.invokeLater(() -> {
			batch.setFocusedField(customer);
			batch.keypadTextEntered("1030");
		});
		PWBProgramRun.waitFor(() -> customer.getDataObject() != null);
		assertEquals(1030, ((obvatia.bl.customer.Customer) customer.getDataObject()).getID());
		act(batch, "actionReceivePerClient");
		ScreenSelectClient select = (ScreenSelectClient) PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient ? app.getCurrentScreen() : null);
		EntityFileldTS client = (EntityFileldTS) SwingTestSupport.field(select, "tsClient");
		PWBProgramRun.waitFor(() -> client.getDataObject() != null && ((obvatia.bl.pwb.Client) client.getDataObject()).getID() == 1050);
		// inscan per client and client complete: the batch's customer carries its residential settings
		PWBProgramRun.waitFor(() -> ((Action) SwingTestSupport.field(select, "actionInscanPerClient")).isEnabled());
		act(select, "actionInscanPerClient");
		Object inscan = PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan ? app.getCurrentScreen() : null);
		act(inscan, "actionOk");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient);
	}

	/**
	 * SR3 (batch pick-up days on, BATCHPICKUP = 1): the customer's only active client is filled in as the client; the
	 * operator picks the pick-up day among the customer's delivery days; after reading the scale, inscan per client
	 * opens the client's delivery note with the weight.
	 */
	@Test
	public void pickClientAndWeigh() throws Exception {
		run.stop();
		run = new PWBProgramRun("1110"); // the station with a scale
		SystemSetting pickUp = run.server.getStore().first(SystemSetting.class, st -> "BATCHPICKUP".equals(st.getName()));
		run.server.getStore().updateColumn("SystemSetting", "value", pickUp.getID(), "1");
		app = run.start(TSAppSoilReceiving.class);
		selectBatch();
		ScreenSelectClient screen = (ScreenSelectClient) app.getCurrentScreen();
		obvatia.ts.fields.ClientTS client = (obvatia.ts.fields.ClientTS) SwingTestSupport.field(screen, "tsClient");
		// Resident One (501), the only client of the customer, is there without the operator picking it
		PWBProgramRun.waitFor(() -> client.getDataObject() != null && ((obvatia.bl.pwb.Client) client.getDataObject()).getID() == 1050);
		// the pick-up day: of the last seven days those of the customer's delivery days (Mon, Wed, Fri) can be touched
		PickUpDayTS day = (PickUpDayTS) SwingTestSupport.field(screen, "tsPickUpDay");
		PWBProgramRun.waitFor(day::isEnabled);
		SwingUtilities.invokeLater(() -> day.actionPerformed(null));
		DialogSelectPickUpDay days = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogSelectPickUpDay.class));
		JButton[] buttons = (JButton[]) SwingTestSupport.field(days, "btnDay");
		assertEquals(3, Arrays.stream(buttons).filter(JButton::isEnabled).count());
		// the other days are greyed
		assertTrue(Arrays.stream(buttons).filter(b -> !b.isEnabled()).allMatch(b -> java.awt.Color.LIGHT_GRAY.equals(b.getBackground())));
		JButton picked = Arrays.stream(buttons).filter(JButton::isEnabled).findFirst().get();
		SwingUtilities.invokeLater(picked::doClick);
		BatchPickUp stored = PWBProgramRun.waitFor(() -> run.server.getStore().first(BatchPickUp.class, p -> p.getBatch().getID() == 1040));
		assertEquals(day.getDataObject().toString(), stored.getPickUpDate().toString());
		assertTrue(Arrays.asList(1, 3, 5).contains(obvatia.util.ABSUtil.getABSDayOfWeek(stored.getPickUpDate())));
		PWBProgramRun.waitFor(() -> PWBSettings.clientDeliveryNote == null && ((obvatia.ts.ActionTS) SwingTestSupport.field(screen, "actionInscanPerClient")).isEnabled());
		obvatia.ts.fields.WeightTS weight = (obvatia.ts.fields.WeightTS) SwingTestSupport.field(screen, "tsWeight");
		PWBProgramRun.edt(() -> screen.setFocusedField(weight));
		act(screen, "actionReadScales");
		PWBProgramRun.waitFor(() -> weight.getGrossWeight() > 0);
		act(screen, "actionInscanPerClient");
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan);
		obvatia.bl.pwb.ClientDeliveryNote note = run.server.getStore().all(obvatia.bl.pwb.ClientDeliveryNote.class).stream()
				.filter(n -> n.getClient().getID() == 1050).findFirst().get();
		assertEquals(12.5, note.getGrossWeight(), 0.001);
		assertEquals(note.getID(), PWBSettings.clientDeliveryNote.getID());
	}

	/**
	 * SR3 for a passer-by: typed by number at batch 1403 of its home, the name, address and remark the operator
	 * enters go onto its new delivery note, numbered after the notes there are.
	 */
	@Test
	public void passerByNote() throws Exception {
		ScreenSelectClient screen = PWBProgramRun.receivePerClient(app, "1403");
		EntityFileldTS client = (EntityFileldTS) SwingTestSupport.field(screen, "tsClient");
		PWBProgramRun.edt(() -> {
			screen.setFocusedField(client);
			screen.keypadTextEntered("1404");
		});
		PWBProgramRun.waitFor(() -> ((obvatia.ts.ActionTS) SwingTestSupport.field(screen, "actionInscanPerClient")).isEnabled());
		act(screen, "actionInscanPerClient");
		DialogPasserByClient passerBy = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogPasserByClient.class));
		PWBProgramRun.edt(() -> {
			String[] fields = { "tsName", "tsAddress", "tsZipCode", "tsCity", "tsRemark" };
			String[] texts = { "Walk-in Five", "Market Street 5", "1234", "Townsville", "Blue bag" };
			try {
				for (int i = 0; i < fields.length; i++)
					((EntityFileldTS) SwingTestSupport.field(passerBy, fields[i])).setText(texts[i]);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			((javax.swing.AbstractButton) SwingTestSupport.field(passerBy, "btnOk")).doClick();
		});
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan);
		obvatia.bl.pwb.ClientDeliveryNote note = run.server.getStore().get(obvatia.bl.pwb.ClientDeliveryNote.class, PWBSettings.clientDeliveryNote.getID());
		assertEquals(14014, note.getClient().getID());
		assertEquals(Arrays.asList("Walk-in Five", "Market Street 5", "1234", "Townsville", "Blue bag"),
				Arrays.asList(note.getName(), note.getStreet(), note.getZipCode(), note.getCity(), note.getRemark()));
		assertEquals(140035, note.getNoteNumber()); // after 140034, the highest there
		assertEquals(5, note.getSequenceNumber()); // the fifth note of the batch (shown "1403 - 5" on the inscan screen)
	}
}
