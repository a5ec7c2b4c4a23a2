/*
 * Runs the mat storage program's jobs MS1-MS6 in name order on one weighing-program run for
 * station 80. Before the program starts, a report server is started and its port is appended to
 * the client properties. The tests share the program, the run's server store and the second
 * outscan screen that ms3 opens and ms4 keeps using, so each test depends on what the earlier ones
 * left. Helpers type scans into private scan fields, change the storage-scan mode on the server,
 * and close message boxes from a polling daemon thread. Teardown stops the run and the report
 * server.
 */
package obvatia.ts.mat;

import static obvatia.ts.SwingTestSupport.button;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.weighing.WeighingProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.ExceptionHandlerBase;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.JIDCodeField;
import obvatia.ts.weighing.WeighingProgramRun;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs MS1-MS6 of the mat storage program (station 80) from its start on the stand-in server, in job order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppMatStorageTest {
	static WeighingProgramRun run;
	static TSAppMatStorage app;
	static ReportServerStandIn reports;

	@BeforeClass
	public static void start() throws Exception {
		ExceptionHandlerBase.setErrorLog(null);
		run = new WeighingProgramRun("80");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		// The properties file is opened in append mode, so the existing client settings stay and
		// only the report port is added, before the program is started.
		try (java.io.FileWriter w = new java.io.FileWriter(System.getProperty("obvatia.home") + "/config/absclient.properties", true)) {
			w.write("NSReportServerHTTPPort=" + reportPort + "\n");
		}
		app = run.start(TSAppMatStorage.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		run.stop();
		reports.stop();
	}

	static UniqueItem item(long id) {
		return run.server.getStore().get(UniqueItem.class, id);
	}

	/** Types the code into the scan field once it takes scans, and presses Enter. */
	static void scan(JIDCodeField field, String code) throws Exception {
		// Besides being editable and enabled, the field must be empty, so a new code is not typed
		// over text that is still in it.
		waitFor(() -> onEdt(() -> field.isEditable() && field.isEnabled() && field.getText().isEmpty()));
		onEdt(() -> {
			field.setText(code);
			field.postActionEvent();
			return null;
		});
	}

	static JIDCodeField field(Object panel, String name) throws Exception {
		// getDeclaredField finds only fields declared on that exact class. So IDCodeField is
		// looked up on JGenericScanPanel, and any other name on the panel's own class.
		Field f = (name.equals("IDCodeField") ? JGenericScanPanel.class : panel.getClass()).getDeclaredField(name);
		f.setAccessible(true);
		return (JIDCodeField) f.get(panel);
	}

	/** Sets STORAGESCANASSIGN on the server and drops the client's copy of the settings. */
	static void storageScanAssign(int value) throws Exception {
		Field f = SystemSetting.class.getDeclaredField("value");
		f.setAccessible(true);
		// Only the first STORAGESCANASSIGN setting in the store is changed, through its private
		// value field, with the number stored as text.
		f.set(run.server.getStore().first(SystemSetting.class, s -> "STORAGESCANASSIGN".equals(s.getName())), String.valueOf(value));
		f = ProxyAppServer.class.getDeclaredField("systemSettingsHTForPlant");
		f.setAccessible(true);
		f.set(ProxyAppServer.getInstance(), null);
	}

	@Test
	public void ms1InscanMats() throws Exception {
		onEdt(() -> {
			app.actionInscan();
			return null;
		});
		InscanDialog dialog = waitFor(() -> window(InscanDialog.class));
		scan(field(dialog.scanPanel, "IDCodeField"), "80000001");
		waitFor(() -> item(8300).getStay() != null);
		assertEquals(80, item(8300).getStay().getStayNr());
		onEdt(() -> dialog.actionCloseThis());
	}

	@Test
	public void ms2StoreMatOnActiveStockLocation() throws Exception {
		// Each mode stores one mat, with id = 8299 + mode. Mode 1 uses 8300, the mat inscanned in
		// ms1, and modes 2 and 3 use 8301 and 8302.
		for (int mode = 1; mode <= 3; mode++) {
			storageScanAssign(mode);
			// invokeLater is used rather than onEdt, so the test thread is not held while the
			// storage scan dialog is open. The dialog is then found by polling.
			SwingUtilities.invokeLater(() -> app.actionStorageScan());
			StorageScanDialog dialog = waitFor(() -> window(StorageScanDialog.class));
			long id = 8299 + mode;
			scan(field(dialog.scanPanel, "IDCodeField"), item(id).getPrimaryID());
			if (mode == 2) // the user scans the location
				scan(field(dialog.scanPanel, "IDCodeField2"), "ASL-A01");
			else if (mode == 3) // the system proposes B01 (A01 is too small for 115x200): the user confirms it
				onEdt(() -> {
					// Posting Enter on the second field accepts the location that was proposed.
					field(dialog.scanPanel, "IDCodeField2").postActionEvent();
					return null;
				});
			waitFor(() -> item(id).getActiveStockLocation() != null);
			// Modes 1 and 2 end on A01 and mode 3 ends on B01. Every mode gives the mat stay 81.
			assertEquals(mode == 3 ? "ASL-B01" : "ASL-A01", item(id).getActiveStockLocation().getUniqueID());
			assertEquals(81, item(id).getStay().getStayNr());
			onEdt(() -> dialog.actionClose());
		}
	}

	/** Closes every message box (a modal dialog other than the storage scan) the program shows; questions too unless kept. */
	static Thread answerMessages(boolean keepQuestions) {
		Thread t = new Thread(() -> {
			try {
				// Polls every 200 ms until the thread is interrupted. The interrupt throws out of
				// the sleep or the wait, and the catch ends the thread.
				while (true) {
					Thread.sleep(200);
					SwingUtilities.invokeAndWait(() -> {
						// Closes a showing modal dialog unless it is a storage scan dialog, or,
						// when questions are kept, it has a button with the look-and-feel's Yes
						// text.
						for (java.awt.Window w : java.awt.Window.getWindows())
							if (w instanceof javax.swing.JDialog && w.isShowing() && ((javax.swing.JDialog) w).isModal()
									&& !(w instanceof StorageScanDialog)
									&& !(keepQuestions && button((java.awt.Container) w, javax.swing.UIManager.getString("OptionPane.yesButtonText")) != null))
								w.dispose();
					});
				}
			} catch (Exception e) {
				// stopped
			}
		});
		// As a daemon, a thread that is never interrupted does not keep the JVM running.
		t.setDaemon(true);
		t.start();
		return t;
	}

	static OutscanDialog2 outscan;

	/** Opens the second outscan screen for the route number of today, as the user picks it on the first. */
	static OutscanDialog2 openRoute(int type, String routeNumber) throws Exception {
		onEdt(() -> {
			// Type 1 opens the outscan from storage, and any other type opens the outscan per
			// route.
			if (type == 1)
				app.actionOutscanFromStorage();
			else
				app.actionOutscanPerRoute();
			return null;
		});
		OutscanDialog dialog = waitFor(() -> window(OutscanDialog.class));
		onEdt(() -> {
			// Sets today's date and keys in the route number on the first screen, then moves on to
			// the second screen.
			dialog.screen1.tsDate.setDataObject(new java.sql.Date(System.currentTimeMillis()));
			dialog.screen1.keypadTextEntered(routeNumber);
			dialog.screen1.actionNextScreen();
			return null;
		});
		return waitFor(() -> window(OutscanDialog2.class));
	}

	/**
	 * The screen shows the mat expected on A01 first; scanning it takes it off the active stock. A mat of another
	 * route's customer is refused with a message. The label is reprinted in the business unit's active-stock layout to
	 * the workstation's label printer folder.
	 */
	@Test
	public void ms3OutscanActiveStock() throws Exception {
		java.io.File labels = new java.io.File("target/labels/mat");
		// The folder is deleted first, so the only label found later is this test's reprint.
		org.apache.commons.io.FileUtils.deleteDirectory(labels);
		outscan = openRoute(1, "80");
		ActiveStockOutscanScreen2 screen = (ActiveStockOutscanScreen2) outscan.scanPanel;
		assertEquals("80000001", onEdt(() -> ((javax.swing.JTextField) get(screen, "txtExpectedIDCode")).getText()));
		scan(field(screen, "IDCodeField"), "80000004"); // customer 8102's mat, of route 82
		// The lambda returns null while the message area is empty, so the wait ends on the first
		// message, which is then compared.
		assertEquals("Mat 80000004 is not of customer 8100", waitFor(() -> onEdt(() -> {
			String message = ((javax.swing.JTextPane) get(screen, "txtMessageArea")).getText();
			return message.isEmpty() ? null : message;
		})));
		// After the refused scan, mat 8303 stays on C01 and the expected code does not move.
		assertEquals("ASL-C01", item(8303).getActiveStockLocation().getUniqueID());
		assertEquals("80000001", onEdt(() -> ((javax.swing.JTextField) get(screen, "txtExpectedIDCode")).getText()));
		scan(field(screen, "IDCodeField"), "80000001");
		// After the accepted scan, mat 8300 gets stay 82, its location is cleared, and the
		// expected code moves on to 80000002.
		waitFor(() -> item(8300).getStay().getStayNr() == 82);
		assertNull(item(8300).getActiveStockLocation());
		waitFor(() -> "80000002".equals(onEdt(() -> ((javax.swing.JTextField) get(screen, "txtExpectedIDCode")).getText())));
		javax.swing.AbstractButton reprint = (javax.swing.AbstractButton) get(screen, "btnReprintLastLabel");
		waitFor(() -> onEdt(() -> reprint.isEnabled()));
		// The click is queued with invokeLater so the test thread can go on to find the preview
		// dialog and press Print in it.
		SwingUtilities.invokeLater(() -> reprint.doClick());
		obvatia.forms.applicationaccess.PrintLabelPreviewDialog preview = waitFor(() -> window(obvatia.forms.applicationaccess.PrintLabelPreviewDialog.class));
		onEdt(() -> {
			// The Print label comes from the program's resource bundle, so the lookup matches
			// whatever text the button shows.
			button(preview, obvatia.util.ABSResourceBundle.getBundle("TSGeneral_Res").getString("Print")).doClick();
			return null;
		});
		java.io.File[] files = waitFor(() -> labels.list() != null && labels.list().length > 0 ? labels.listFiles() : null);
		// The label is read as ISO-8859-1 text with CRLF line ends, and it must start with the
		// reprinted mat's lines.
		assertTrue(org.apache.commons.io.FileUtils.readFileToString(files[0], "ISO-8859-1").startsWith("MATAS 80000001\r\nDust mat Mat 60 x 90\r\nMat customer"));
	}

	/** The scans list of the route goes to the report previewer; the last mat completes the route. */
	@Test
	public void ms4PrintScansList() throws Exception {
		// All message boxes, questions included, are closed while the scans list is printed and
		// the last mat is scanned.
		Thread answers = answerMessages(false);
		ActiveStockOutscanScreen2 screen = (ActiveStockOutscanScreen2) outscan.scanPanel;
		javax.swing.AbstractButton scanList = (javax.swing.AbstractButton) get(screen, "btnScanList");
		waitFor(() -> onEdt(() -> scanList.isEnabled()));
		onEdt(() -> {
			scanList.doClick();
			return null;
		});
		java.util.List<obvatia.newprintingengine.ReportEngineNew> previews = obvatia.ts.exchangecart.ExchangeCartTestSupport.previews();
		// The newest report sent to the previewer must be the scans list.
		assertEquals("MatsScan.rpt", previews.get(previews.size() - 1).getReportFileName());
		scan(field(screen, "IDCodeField"), "80000002");
		// Scanning 80000002, the mat that was expected next, marks route 8610's active stock as
		// completed.
		waitFor(() -> run.server.getStore().get(obvatia.bl.billing.RouteControl.class, 8610).isActiveStockCompleted());
		answers.interrupt();
		// Closing the first outscan dialog ends the screens that ms3 opened.
		onEdt(() -> window(OutscanDialog.class).actionClose());
	}

	/** Route 82 is booked out without scanning; the packing slip is printed and the locations are cleared. */
	@Test
	public void ms5AlternativeProcedure() throws Exception {
		onEdt(() -> {
			app.actionOutscanFromStorage();
			return null;
		});
		OutscanDialog dialog = waitFor(() -> window(OutscanDialog.class));
		onEdt(() -> {
			dialog.screen1.tsDate.setDataObject(new java.sql.Date(System.currentTimeMillis()));
			dialog.screen1.keypadTextEntered("82");
			// The alternative procedure is used instead of the next screen, so route 82 is booked
			// out without any scans.
			dialog.screen1.actionAlternative();
			return null;
		});
		// Questions are kept open here, so the Yes question raised below stays for answer to
		// handle.
		Thread answers = answerMessages(true);
		obvatia.util.JGenerationProgress progress = waitFor(() -> window(obvatia.util.JGenerationProgress.class));
		// Waits on the progress window's private processFinished flag.
		waitFor(() -> get(progress, "processFinished"));
		answer(() -> {
			try {
				// Cancel-and-close is pressed only when the progress has not already finished on
				// its own. The Yes button text is passed along to answer.
				if (!(Boolean) get(progress, "alreadyFinished"))
					((javax.swing.AbstractButton) get(progress, "btnCancelAndClose")).doClick();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}, javax.swing.UIManager.getString("OptionPane.yesButtonText"));
		// After the booking, mat 8303 loses its location and gets stay 82, route 8612 is
		// completed, and the packing slip is the newest preview.
		waitFor(() -> item(8303).getActiveStockLocation() == null);
		assertEquals(82, item(8303).getStay().getStayNr());
		assertTrue(run.server.getStore().get(obvatia.bl.billing.RouteControl.class, 8612).isActiveStockCompleted());
		java.util.List<obvatia.newprintingengine.ReportEngineNew> previews = obvatia.ts.exchangecart.ExchangeCartTestSupport.previews();
		assertEquals("ActiveStockAltPackingSlip.rpt", previews.get(previews.size() - 1).getReportFileName());
		answers.interrupt();
		onEdt(() -> dialog.actionClose());
	}

	@Test
	public void ms6OutscanPerRoute() throws Exception {
		// The closer starts before the screens open, so any message box shown while opening is
		// closed too.
		Thread answers = answerMessages(false);
		OutscanDialog2 dialog2 = openRoute(2, "81");
		scan(field(dialog2.scanPanel, "IDCodeField"), "80000003");
		// Scanning 80000003, mat 8302 from ms2, completes the bulk put-up of route 8611, gives the
		// mat stay 82 and clears its location.
		waitFor(() -> run.server.getStore().get(obvatia.bl.billing.RouteControl.class, 8611).isBulkPutUpRouteCompleted());
		assertEquals(82, item(8302).getStay().getStayNr());
		assertNull(item(8302).getActiveStockLocation());
		answers.interrupt();
	}
}
