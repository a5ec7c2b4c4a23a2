/*
 * Drives the bag tag sort scan program through its own windows for station 6, then checks what the
 * server's store holds. The program is started on its own thread and logged in through the login
 * dialog once for the whole class. Both jobs share that running program, and the name-ascending
 * order makes bs1 run first, so bs2 starts on the count screen that bs1 opened.
 */
package obvatia.ts.bagtags;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.bagtags.TSProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.delivery.BagTag;
import obvatia.scan.JIDCodeField;
import obvatia.ts.pwb.TabbedPaneProducts;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs BS1-BS2 of the bag tag sort scan, from the program's start on the stand-in, station 6: the transferred bag
 * 40000011 is scanned, then its contents counted (seeded button: chef jackets) and processed.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppBagTagSortScanTest {
	/**
	 * Shared by both tests and stopped in stop(), which disposes the showing windows and shuts
	 * down the servers.
	 */
	static TSProgramRun run;
	static TSAppBagTagSortScan app;

	@BeforeClass
	public static void start() throws Exception {
		run = new TSProgramRun("6");
		run.main(TSAppBagTagSortScan.class, "-VERSION=test");
		run.loginDialog();
		app = waitFor(() -> window(TSAppBagTagSortScan.class));
	}

	@AfterClass
	public static void stop() {
		run.stop();
	}

	@Test
	public void bs1ScansABagTagAtSorting() throws Exception {
		// waitFor polls every 100 ms, up to 300 times, until the screen lookup returns something
		// non-null.
		ScreenScanBagTag scan = waitFor(() -> (ScreenScanBagTag) app.getScreen(16));
		// Posted without waiting, so the scan runs on the event thread while the following waitFor
		// polls for its result.
		SwingUtilities.invokeLater(() -> {
			JIDCodeField field = (JIDCodeField) field(scan, "IDCodeField");
			field.setText("40000011");
			field.postActionEvent();
		});
		// sorted (stay 70) at this station, and the count screen follows with the bag's customer
		ScreenSoilCountBagContents count = waitFor(() -> ((java.awt.Component) app.getScreen(17)).isShowing() ? (ScreenSoilCountBagContents) app.getScreen(17) : null);
		// Read back from the server's store, so the assertions check what the scan saved and not
		// what the screen shows.
		BagTag bag = run.server.getStore().get(BagTag.class, 4202);
		assertEquals(70, bag.getStay().getStayNr());
		assertEquals(106, bag.getWorkstation().getID());
		assertEquals(4100, TSAppBagTagSortScan.bagTagScanInfo.getCustomerNumber());
		assertNotNull(count);
	}

	@Test
	public void bs2CountsAndProcessesTheBagContents() throws Exception {
		// No wait here, because bs1 already waited until this screen was showing.
		ScreenSoilCountBagContents count = (ScreenSoilCountBagContents) app.getScreen(17);
		onEdt(() -> {
			TabbedPaneProducts tabs = (TabbedPaneProducts) field(count, "tabPanel");
			((JButton) field(tabs.countButtons.get(0), "button")).doClick();
			count.keypadTextEntered("3");
			button(app, "F10").doClick();
			return null;
		});
		// Polls until processing has stored a soil count for bag 4202, which shows F10 has
		// finished.
		SoilCount sc = waitFor(() -> run.server.getStore().first(SoilCount.class, s -> s.getBagTag().getID() == 4202));
		SoilCountLine line = sc.getAllSoilLines().get(0);
		assertEquals(3200, line.getProduct().getID());
		assertEquals(3, line.getCounted());
		assertEquals(BagTag.STATUS_DETACHED, sc.getBagTag().getStatus());
		assertTrue(((java.awt.Component) app.getScreen(16)).isShowing());
	}

	/** The showing button whose text starts with the prefix. */
	static AbstractButton button(Container c, String prefix) {
		// Searches depth first, so the first matching button in component order wins; hidden
		// buttons are skipped.
		for (java.awt.Component comp : c.getComponents()) {
			if (comp instanceof AbstractButton && ((AbstractButton) comp).getText() != null && ((AbstractButton) comp).getText().startsWith(prefix) && comp.isShowing())
				return (AbstractButton) comp;
			if (comp instanceof Container) {
				AbstractButton b = button((Container) comp, prefix);
				if (b != null)
					return b;
			}
		}
		// Returns null when no match is found, and a caller calling doClick on that result fails
		// with an exception.
		return null;
	}
}
