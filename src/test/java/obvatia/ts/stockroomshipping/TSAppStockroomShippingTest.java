package obvatia.ts.stockroomshipping;

import static obvatia.ts.SwingTestSupport.get;
import static obvatia.ts.SwingTestSupport.logInAs;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.sleep;
import static obvatia.ts.SwingTestSupport.clientHome;
import static obvatia.ts.SwingTestSupport.waitFor;
import static obvatia.ts.SwingTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.devices.PlcRailStandIn;
import obvatia.ts.UI.ButtonYesUI;
import obvatia.ts.newts.ScreenLoginNewTS;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Jobs SS1-SS6 of the stockroom shipping program from its start, on the stand-in (module granted) as station 7501,
 * whose rail 3 is on the PLC stand-in. The jobs follow one another on the one running program.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppStockroomShippingTest {
	static StandInServer server;
	static PlcRailStandIn plc;
	static ReportServerStandIn reports;
	static TSAppStockroomShipping app;
	static ScreenStockroomShipping screen;

	@BeforeClass
	public static void start() throws Exception {
		plc = new PlcRailStandIn(0);
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		server.grantModule("PLANT1", "STOCKROOMSHIPPING");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		server.getStore().get(Workstation.class, 7501).setPlcPortNumber(plc.getPort());
		clientHome("7501", server.getPort(), "NSReportServerHTTPPort=" + reportPort);
		TSAppStockroomShipping.main(new String[] { "-VERSION=test", "-NOFULLSCREEN" });
		// main does not return its frame, so the frame is looked up among all frames; if several
		// match, the last one wins, and if none match, app stays null and the next line fails.
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			if (f instanceof TSAppStockroomShipping && f.isDisplayable())
				app = (TSAppStockroomShipping) f;
		ScreenLoginNewTS login = (ScreenLoginNewTS) app.getScreen(1);
		logInAs(login, "OPERATOR");
		screen = (ScreenStockroomShipping) app.getScreen(11);
	}

	@AfterClass
	public static void stop() throws Exception {
		app.dispose();
		server.stop();
		plc.close();
		reports.stop();
	}

	@Test
	public void ss1LoadAWorkOrderAndResumeIt() throws Exception {
		assertTrue(screen.isShowing());
		scan("woIDCodeField", "75002");
		assertEquals("1", text("txtExpected"));
		scan("barCodeIDCodeField", "75000043");
		// Waits until the garment scan is done, so it is stored before the restart looks for an
		// unfinished order.
		editable("barCodeIDCodeField");
		startAgainAndTakeTheUnfinishedOrder();
		assertEquals(75002, ((WorkOrder) get(ScreenStockroomShipping.class, screen, "currentWorkOrder")).getWorkOrderNumber());
		assertEquals("1", text("txtScanned"));
	}

	@Test
	public void ss1bResumeAnotherWorkOrderAfterAStart() throws Exception {
		// Rejects the order resumed in ss1 so that the restart below starts from an empty screen.
		press("btnRejectWO");
		// an earlier run of the station left a garment of 75001 (2 ordered) scanned; 75002 (1 ordered) was the last shown
		ProxyAppServer.getInstance().getScanMgr().processStockroomShippingScan(server.getStore().get(UniqueItem.class, 7541),
				server.getStore().get(Workstation.class, 7501), 7520);
		// With a garment of 75001 now scanned on the server, the restart offers 75001 rather than
		// 75002, the order shown last.
		startAgainAndTakeTheUnfinishedOrder();
		assertEquals(75001, ((WorkOrder) get(ScreenStockroomShipping.class, screen, "currentWorkOrder")).getWorkOrderNumber());
		assertEquals("2", text("txtExpected"));
	}

	@Test
	public void ss2ScanAGarment() throws Exception {
		press("btnRejectWO");
		scan("woIDCodeField", "75001");
		scan("barCodeIDCodeField", "75000041");
		assertEquals("1", text("txtScanned"));
		// Column 4 of the first order line holds the scanned count.
		assertEquals(1, screen.workOrderLinesShippingTable.getTableModel().getValueAt(0, 4));
		assertTrue(screen.isChipCodeEnabled());
	}

	@Test
	public void ss3PairAChipCode() throws Exception {
		// Relies on ss2 leaving the chip code field enabled; pairing stores the code as the
		// secondary ID of unique item 7541.
		scan("chipCodeIDCodeField", "E2007541");
		assertEquals("E2007541", server.getStore().get(UniqueItem.class, 7541).getSecondaryID());
		assertTrue(!screen.isChipCodeEnabled());
	}

	@Test
	public void ss4FinishAtTheRailAndPrintTheDeliveryNote() throws Exception {
		// The count is taken first because earlier delivery note previews may still be listed.
		long before = previewed("report=file:Packingnote.rpt");
		scan("barCodeIDCodeField", "75000042");
		// invokeLater rather than onEdt, so the test thread is not held while the rail
		// confirmation dialog is open.
		SwingUtilities.invokeLater(() -> type("chipCodeIDCodeField", "E2007542"));
		waitFor(() -> window(JStockroomShippingConfirmRail.class) != null);
		// the operator presses the button of rail 3 (once the dialog listens to the PLC)
		waitFor(() -> {
			plc.press(3);
			sleep(200);
			return "40".equals(server.getStore().get(WorkOrder.class, 7520).getStatus().getCode());
		});
		java.util.List<PackingNote> notes = server.getStore().all(PackingNote.class);
		// The newest packing note is taken as the last one in the store's list; 2 delivered
		// matches the two garments of 75001.
		PackingNote note = notes.get(notes.size() - 1);
		assertEquals(2, ((obvatia.bl.delivery.PackingNoteLine) note.getAllPackingNoteLines().get(0)).getActualDelivery());
		// no print configuration: the delivery note is previewed
		waitFor(() -> previewed("report=file:Packingnote.rpt") == before + 1);
	}

	@Test
	public void ss5RejectAWorkOrder() throws Exception {
		scan("woIDCodeField", "75002");
		scan("barCodeIDCodeField", "75000043");
		press("btnRejectWO");
		assertNull(ProxyAppServer.getInstance().getGarmentMgr().getWorkOrderForShippingStockroomWS(7501));
		assertTrue(((JTextField) get(StockroomShippingUIDesign.class, screen, "woIDCodeField")).isEnabled());
	}

	@Test
	public void ss6ReprintAndDetailsScreen() throws Exception {
		scan("woIDCodeField", "75002");
		press("btnReprintWO");
		// Exactly 1, since no earlier report in this run carries this work order parameter.
		waitFor(() -> previewed("PARAM_WORKORDER_ID=7525") == 1);
		press("btnDetails");
		ScreenStockroomShippingDetails details = (ScreenStockroomShippingDetails) app.getScreen(12);
		assertTrue(details.isShowing());
		assertEquals(1, details.getLinesTable().getTableModel().getRowCount());
		onEdt(() -> {
			((AbstractButton) get(ScreenStockroomShippingDetails.class, details, "btnBack")).doClick();
			return null;
		});
		assertTrue(screen.isShowing());
		assertEquals(75002, ((WorkOrder) get(ScreenStockroomShipping.class, screen, "currentWorkOrder")).getWorkOrderNumber());
	}

	// ---- helpers

	/** The program starts again on the station: the unfinished work order is offered and taken. */
	static void startAgainAndTakeTheUnfinishedOrder() throws Exception {
		// The answering thread starts before the screen is shown, because the offer dialog is
		// modal and would hold onEdt until it is answered.
		answerLater(ButtonYesUI.class);
		onEdt(() -> {
			// Clearing the selected order makes showScreen(11) behave like a fresh start that
			// looks for an unfinished order.
			app.setSelectedWorkOrder(null);
			app.showScreen(11);
			return null;
		});
	}

	/** Scans the code once the field takes scans again (as an operator waits for it). */
	static void scan(String field, String code) throws Exception {
		// A field is read-only while the previous scan is processed, and a code typed then would
		// be lost.
		editable(field);
		onEdt(() -> {
			type(field, code);
			return null;
		});
	}

	/** Waits until the field takes scans again (the scan before it is done). */
	static void editable(String field) {
		waitFor(() -> {
			try {
				return onEdt(() -> ((JTextField) get(StockroomShippingUIDesign.class, screen, field)).isEditable());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	static void type(String field, String code) {
		try {
			JTextField f = (JTextField) get(StockroomShippingUIDesign.class, screen, field);
			f.setText(code);
			// Fires the field's action listeners the way Enter would; callers run this on the
			// event thread.
			f.postActionEvent();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String text(String field) throws Exception {
		return onEdt(() -> ((JTextField) get(StockroomShippingUIDesign.class, screen, field)).getText());
	}

	static void press(String button) throws Exception {
		onEdt(() -> {
			((AbstractButton) get(StockroomShippingUIDesign.class, screen, button)).doClick();
			return null;
		});
	}

	/** How many reports whose URL has the text are shown or queued in the preview. */
	static long previewed(String text) {
		try {
			// Reports shown in the preview and reports queued behind them are both counted, so a
			// report waiting behind an open preview still counts.
			JReportPreviewFrameNew preview = JReportPreviewFrameNew.getInstance();
			java.util.List<ReportEngineNew> all = new java.util.ArrayList<>();
			all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "rens"));
			all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "queuedReports"));
			return all.stream().filter(r -> r.getReportURL() != null && r.getReportURL().contains(text)).count();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Presses the button of that class in the next dialog to show (a modal one blocks the event thread). */
	static void answerLater(Class<? extends AbstractButton> clazz) {
		Thread t = new Thread(() -> {
			// Polls for up to 200 × 50 ms, about 10 seconds, and then gives up without clicking
			// anything.
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w != app) {
						AbstractButton b = find(w, clazz);
						if (b != null) {
							// The click is queued on the event thread, where Swing components must
							// be touched.
							SwingUtilities.invokeLater(b::doClick);
							return;
						}
					}
				sleep(50);
			}
		});
		// Daemon, so a poller that never finds its dialog does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Depth-first search in component order that returns the first button of that class, or null
	 * when there is none.
	 */
	static AbstractButton find(Container root, Class<? extends AbstractButton> clazz) {
		for (Component c : root.getComponents()) {
			if (clazz.isInstance(c))
				return (AbstractButton) c;
			if (c instanceof Container && find((Container) c, clazz) != null)
				return find((Container) c, clazz);
		}
		return null;
	}
}
