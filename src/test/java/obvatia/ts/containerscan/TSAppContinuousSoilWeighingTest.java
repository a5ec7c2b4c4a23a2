package obvatia.ts.containerscan;

import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.weighing.WeighingProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.bl.product.WeighingCategory;
import obvatia.ts.ActionTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.fields.WeighingCategoryTS;
import obvatia.ts.search.DialogFindCustomer;
import obvatia.ts.weighing.WeighingProgramRun;

import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs CW1-CW2 of the continuous soil weighing program (station 92) from its start on the stand-in: a container
 * code typed into the scan field and Enter, the weight from the scale stand-in, the customer picked (F2) for a
 * container without one.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppContinuousSoilWeighingTest {
	static WeighingProgramRun run;
	static TSAppContinuousSoilWeighing app;
	static ScreenContinuousWeighingScan screen;

	@BeforeClass
	public static void start() throws Exception {
		run = new WeighingProgramRun("92");
		app = run.start(TSAppContinuousSoilWeighing.class);
		screen = (ScreenContinuousWeighingScan) app.getScreen(1);
	}

	@AfterClass
	public static void stop() throws Exception {
		run.stop();
	}

	@Test
	public void cw1ScanWeighAndSaveContainer() throws Exception {
		onEdt(() -> {
			JTextField field = (JTextField) get(get(screen, "containerIDCode"), "IDCodeField");
			field.setText("90000001");
			field.postActionEvent();
			return null;
		});
		// the scale stand-in answers the capture of the weight
		waitFor(() -> ((JTextField) get(screen, "txtNett")).getText().length() > 0);
		pickCustomer();
		onEdt(() -> {
			((ActionTS) get(screen, "actionAccept")).actionPerformed(null);
			return null;
		});
		WeighingTicketLine line = waitFor(() -> run.server.getStore().first(WeighingTicketLine.class, l -> l.getContainer() != null && l.getContainer().getID() == 9170));
		assertEquals(125.0, line.getGrossWeight(), 0.001);
		assertEquals(20.0, line.getTareWeight(), 0.001);
		assertEquals("SOIL", line.getWeighingCategory().getCode());
		assertEquals(9100, line.getWeighingTicket().getCustomer().getID());
		assertEquals(1, ((WeighingTicketForContainerTable) get(screen, "weighingTicketsTable")).getNumberOfRowsInGrid());
	}

	@Test
	public void cw1bTakesATypedWeighingCategoryCode() throws Exception {
		// the screen's category field is made with soil false; customer 9100's SOIL is agreed for clean weighing too
		WeighingCategoryTS cat = (WeighingCategoryTS) get(screen, "tsWeighingCat");
		String code = onEdt(() -> {
			cat.setCustomerID(9100);
			cat.setText("SOIL");
			return cat.getDataObject() == null ? null : ((WeighingCategory) cat.getDataObject()).getCode();
		});
		assertEquals("SOIL", code);
	}

	@Test
	public void cw2ProcessAndPrintTickets() throws Exception {
		WeighingTicketForContainerTable table = (WeighingTicketForContainerTable) get(screen, "weighingTicketsTable");
		javax.swing.SwingUtilities.invokeLater(() -> {
			table.selectAll();
			((ActionTS) getUnchecked(screen, "actionPrint")).actionPerformed(null);
		});
		WeighingTicket wt = run.server.getStore().first(WeighingTicket.class, t -> t.getCustomer().getID() == 9100);
		waitFor(() -> "30".equals(wt.getStatus().getCode()));
		// the report (SoilWeighingTicket.rpt) is sent to the printer; a machine without one shows the error
		closeDialogs();
	}

	/** The capture-weight code scanned for the container on the scale weighs it again; it is saved once, on Accept. */
	@Test
	public void cw3CaptureWeightCodeKeepsContainerPending() throws Exception {
		scan("90000002");
		waitFor(() -> ((JTextField) get(screen, "txtNett")).getText().length() > 0);
		pickCustomer();
		scan("9999999999999999");
		assertNull(run.server.getStore().first(WeighingTicketLine.class, l -> l.getContainer() != null && l.getContainer().getID() == 9171));
		onEdt(() -> {
			((ActionTS) get(screen, "actionAccept")).actionPerformed(null);
			return null;
		});
		WeighingTicketLine line = waitFor(() -> run.server.getStore().first(WeighingTicketLine.class, l -> l.getContainer() != null && l.getContainer().getID() == 9171));
		assertEquals(125.0, line.getGrossWeight(), 0.001);
		assertEquals(1, run.server.getStore().all(WeighingTicketLine.class, l -> l.getContainer() != null && l.getContainer().getID() == 9171).size());
	}

	/** The customer's ticket was processed meanwhile (at the weighing ticket station): Accept shows the error and keeps the weighing. */
	@Test
	public void cw4FailedSaveKeepsContainerPending() throws Exception {
		scan("90000001");
		waitFor(() -> ((JTextField) get(screen, "txtNett")).getText().length() > 0);
		pickCustomer();
		WeighingTicket open = ((WeighingTicketForContainerTable) get(screen, "weighingTicketsTable")).getWeighingTicketForCustomer(9100);
		WeighingTicket processed = run.server.getStore().first(WeighingTicket.class, t -> "30".equals(t.getStatus().getCode()));
		run.server.getStore().get(WeighingTicket.class, open.getID()).setStatus(processed.getStatus());
		javax.swing.SwingUtilities.invokeLater(() -> ((ActionTS) getUnchecked(screen, "actionAccept")).actionPerformed(null));
		closeDialogs();
		assertTrue(onEdt(() -> ((javax.swing.AbstractButton) get(screen, "btnCancel")).isEnabled()));
		assertEquals("105.00", onEdt(() -> ((JTextField) get(screen, "txtNett")).getText()));
	}

	/** F2 Search: the start of the customer's name typed on the letter keypad, customer 9100 found and selected. */
	static void pickCustomer() throws Exception {
		javax.swing.SwingUtilities.invokeLater(() -> ((ActionTS) getUnchecked(screen, "actionF2")).actionPerformed(null));
		DialogFindCustomer find = waitFor(() -> window(DialogFindCustomer.class));
		onEdt(() -> {
			((JTextField) get(get(find, "keypad"), "txtField")).setText("SOIL");
			find.actionFind.actionPerformed(null);
			find.actionSelectPerformed();
			return null;
		});
		waitFor(() -> ((EntityFileldTS) get(screen, "tsCustomer")).getDataObject() != null);
	}

	/** Types the code into the scan field and presses Enter, once the field takes a scan again. */
	static void scan(String code) throws Exception {
		JTextField field = (JTextField) get(get(screen, "containerIDCode"), "IDCodeField");
		waitFor(() -> onEdt(field::isEditable));
		onEdt(() -> {
			field.setText(code);
			field.postActionEvent();
			return null;
		});
	}

	static Object getUnchecked(Object o, String name) {
		try {
			return get(o, name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
