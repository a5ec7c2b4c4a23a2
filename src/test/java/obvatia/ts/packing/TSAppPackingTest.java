package obvatia.ts.packing;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.bagtags.TSProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.DeliveryScan;
import obvatia.forms.ABSSelectionDialog;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSNumberTextField;
import obvatia.ts.SwingTestSupport;
import obvatia.ts.bagtags.TSProgramRun;

import java.awt.Color;
import java.lang.reflect.Method;
import java.security.Permission;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs PK1-PK3 of the packing station, from the program's start on the stand-in (module TSPACKING granted), station 7
 * with the seeded delivery scans: three items for the kitchen staff, then two for the kitchen cleaners.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppPackingTest {
	/**
	 * Shared by all cases. The program starts once for the class, so each case goes on from the
	 * state the case before it left. The cases run in name order, pk1 to pk4.
	 */
	static TSProgramRun run;
	static TSAppPacking app;
	static ScreenTSPacking screen;
	/** set once a case has touched Stop: the program has ended then (or its event thread hangs) */
	static volatile boolean stopTouched;

	@BeforeClass
	public static void start() throws Exception {
		run = new TSProgramRun("7", "TSPACKING");
		run.main(TSAppPacking.class, "-VERSION=test", "-NOFULLSCREEN");
		app = waitFor(() -> window(TSAppPacking.class));
		run.loginScreen(app);
		screen = waitFor(() -> (ScreenTSPacking) app.getScreen(7));
	}

	@AfterClass
	public static void stop() throws Exception {
		// After pk4 the program has exited or its event thread is held, so the packing thread is
		// not stopped and the server is not stopped here.
		if (stopTouched)
			return;
		// the station polls until it is stopped: stop it (as its stop button does) before its server goes
		waitFor(() -> field(screen, "packingProcess") != null);
		// stopPackingThread cannot be reached from the test, so it is called by reflection. The
		// wait above makes sure there is a thread to stop.
		Method stopPacking = ScreenTSPacking.class.getDeclaredMethod("stopPackingThread");
		stopPacking.setAccessible(true);
		stopPacking.invoke(screen);
		run.stop();
	}

	@Test
	public void pk1FollowsThePackingStation() throws Exception {
		// the first note is complete when the scans of the next distribution point arrive: the button turns green
		waitFor(() -> Color.GREEN.equals(field(field(screen, "btnPrintNote"), "stateColor1")));
		PackingNote done = screen.getPackingNoteForProcessing();
		assertEquals(String.valueOf(done.getNoteNumber()), ((JTextField) field(screen, "txtNoteNumber")).getText());
		assertEquals("3", ((JTextField) field(screen, "txtNoOfScans")).getText());
		// The table now holds the current note's two scans, those of the kitchen cleaners.
		assertEquals(2, screen.getPackingTable().getNumberOfOptions());
		assertTrue(screen.getCurrentPackingNote().getID() != done.getID());
	}

	@Test
	public void pk2ProcessesAndPrintsTheFinishedNote() throws Exception {
		waitFor(() -> screen.getPackingNoteForProcessing() != null);
		// Both IDs are taken before any print, because each print moves the screen's notes on.
		long first = screen.getPackingNoteForProcessing().getID(), second = screen.getCurrentPackingNote().getID();
		// 1: processed and printed; the screen goes on with the next note
		ABSSettings.getWorkstationSettings().setDelNotePrintAndProcessing(1);
		printNote();
		// stored reads the server's store, so the flag is the saved state and not the screen's
		// copy.
		waitFor(() -> stored(first).isProcessed());
		// 2: processed only; the next note is the one reloaded as this station's latest
		waitFor(() -> screen.getPackingNoteForProcessing() != null && second == screen.getPackingNoteForProcessing().getID() && btnPrint().isEnabled());
		ABSSettings.getWorkstationSettings().setDelNotePrintAndProcessing(2);
		printNote();
		waitFor(() -> stored(second).isProcessed());
		assertEquals("", ((JTextField) field(screen, "txtNoteNumber")).getText());
		// 3: a new scan at the station makes a new note, which is printed, not processed
		DeliveryScan ds = (DeliveryScan) run.server.getStore().get(DeliveryScan.class, 3303).makeCopy();
		ds.setID(0);
		ds.setPackingNote(null);
		ds.setScanTimeStamp(new Timestamp(System.currentTimeMillis()));
		run.server.getStore().put(ds);
		waitFor(() -> btnPrint().isEnabled());
		long third = screen.getCurrentPackingNote().getID();
		ABSSettings.getWorkstationSettings().setDelNotePrintAndProcessing(3);
		printNote();
		// Mode 3 keeps the note current: after printing, the same ID is still the current note.
		waitFor(() -> screen.getCurrentPackingNote() != null && third == screen.getCurrentPackingNote().getID() && btnPrint().isEnabled());
		assertFalse(stored(third).isProcessed());
	}

	@Test
	public void pk3PrintsContainerStickers() throws Exception {
		waitFor(() -> btnPrint().isEnabled());
		PackingNote note = screen.getCurrentPackingNote();
		ABSSettings.getWorkstationSettings().setDelNotePrintAndProcessing(2);
		ABSSettings.getWorkstationSettings().setPrintContainerSticker(true);
		printNote();
		// after processing the note the station asks how many stickers to print
		ABSSelectionDialog dialog = waitFor(() -> window(ABSSelectionDialog.class));
		// The quantity is set and OK is clicked in one event-thread task, so the dialog cannot
		// close between the two steps.
		onEdt(() -> {
			((JABSNumberTextField) field(field(dialog, "spnQuantity"), "txtField")).setValue(2);
			((AbstractButton) field(dialog, "btnOk")).doClick();
			return null;
		});
		// one report row a sticker, for the note's distribution point and route (printing itself needs a printer)
		ArrayList<ReportParam> stickers = run.server.getStore().all(ReportParam.class,
				rp -> rp.getNumberValue() == note.getDistributionPoint().getID());
		// Rows are found by the distribution point's ID in numberValue. With 2 stickers, the
		// second row has copy number 2 and the route in number1Value.
		assertEquals(2, stickers.size());
		assertEquals(note.getRoute().getID(), stickers.get(1).getNumber1Value());
		assertEquals(2, stickers.get(1).getCopyNumber());
		onEdt(() -> {
			dialog.dispose();
			return null;
		});
	}

	@Test
	public void pk4StopEndsTheProgramWhileItPolls() throws Exception {
		// the station polls again once the last note is processed
		waitFor(() -> field(screen, "packingProcess") != null && Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getSimpleName().equals("MyProcessAndPrintThread")));
		Integer[] exit = new Integer[1];
		// System.exit is turned into a recorded status. checkExit throws so the JVM keeps running
		// for the test, and every other permission is allowed.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				exit[0] = status;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// This is set before the click, so stop() skips its cleanup even if this case fails.
			stopTouched = true;
			// The scan and the click run in one event-thread task. The packing thread's
			// invokeAndWait for the new scan therefore stays blocked until this task ends, and
			// Stop is clicked while it is blocked.
			SwingUtilities.invokeLater(() -> {
				// an item is scanned at the station, and the operator touches Stop as the screen takes it up
				DeliveryScan ds = (DeliveryScan) run.server.getStore().get(DeliveryScan.class, 3303).makeCopy();
				ds.setID(0);
				ds.setPackingNote(null);
				ds.setScanTimeStamp(new Timestamp(System.currentTimeMillis()));
				run.server.getStore().put(ds);
				SwingTestSupport.waitFor(() -> Arrays.stream(((Thread) field(screen, "packingProcess")).getStackTrace())
						.anyMatch(f -> f.getMethodName().equals("invokeAndWait")));
				((AbstractButton) field(screen, "btnStop")).doClick();
			});
			// waitFor returns the status as soon as the program calls System.exit.
			waitFor(() -> exit[0]);
			assertEquals(0, (int) exit[0]);
		} finally {
			// The manager is removed in finally, so a failing case does not leave exit blocked.
			System.setSecurityManager(null);
		}
	}

	static PackingNote stored(long id) {
		return run.server.getStore().get(PackingNote.class, id);
	}

	static AbstractButton btnPrint() {
		return (AbstractButton) field(screen, "btnPrintNote");
	}

	static void printNote() throws Exception {
		onEdt(() -> {
			btnPrint().doClick();
			return null;
		});
	}
}
