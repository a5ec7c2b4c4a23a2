/*
 * Drives the manual count program through its jobs on one shared run. Class setup starts the
 * servers, runs the program's main, logs in and waits for the count screen. Each test then carries
 * on from the state that the test before it left, both in the program and in the server's store.
 * Tests run in name order, so the em1-em5 prefixes set the sequence, while the _EM4 and _EM3
 * suffixes name the job each test covers. Teardown closes the program and stops both servers.
 */
package obvatia.ts.exchangecart.manualcount;

import static obvatia.ts.SwingTestSupport.get;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.exchangecart.ExchangeCartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.ExchangeCartTestSupport;

import java.util.List;

import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appserver.Store;

/**
 * Jobs EM1-EM5 of the exchange cart manual count program, in the order an operator does them (the swap, EM4,
 * before the cart is finished, EM3), from its start on the stand-in (module granted).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppExchangeCartManualCountTest {
	static TSAppExchangeCartManualCount app;
	static ScreenExchangeCartManualCount count;
	static Store store;

	@BeforeClass
	public static void start() throws Exception {
		startServer("14");
		store = server.getStore();
		// main builds the frame on its own, so the frame is found afterwards among the open frames
		// instead of being returned by main.
		TSAppExchangeCartManualCount.main(ARGS);
		app = (TSAppExchangeCartManualCount) program(TSAppExchangeCartManualCount.class);
		login(app);
		// Screen 13 is the count screen, and every test acts on it, so setup waits until it is
		// showing.
		count = (ScreenExchangeCartManualCount) app.getScreen(13);
		waitFor(() -> count.isShowing());
	}

	@AfterClass
	public static void stop() {
		ExchangeCartTestSupport.stop(app);
	}

	@Test
	public void em1ScanACartToCount() throws Exception {
		scan(count, "50000001");
		// The table is read from a private field. Its two rows are the lines of cart 5201, which
		// only appear after the scan has been handled, hence the wait.
		ExchangeCartProductsTable lines = (ExchangeCartProductsTable) get(ScreenExchangeCartManualCount.class, count, "productsTable");
		waitFor(() -> lines.getTableModel().getRowCount() == 2);
		assertEquals(5201, count.getExchangeCart().getID());
	}

	@Test
	public void em2CountAProductLine() throws Exception {
		// the towels line (2 scanned in) is selected: 5 in the cart in all, 3 of them counted
		onEdt(() -> {
			((JTextField) get(ContainerScanPanelUI.class, count, "txtCount")).setText("5");
			return null;
		});
		// Enter on the keypad submits the typed total. Typing 5 against 2 already scanned in
		// leaves the 3 counted in that is asserted below.
		keypadEnter(count, ContainerScanPanelUI.class);
		assertEquals(3, store.get(ExchangeCartCycle.class, 5401).getCountedIn());
	}

	@Test
	public void em3SwapAContainer_EM4() throws Exception {
		press(count, "Swap container");
		ScreenSwapContainerManualCount swap = (ScreenSwapContainerManualCount) app.getScreen(15);
		waitFor(() -> swap.isShowing());
		scan(swap, "50000012");
		// The swap button is looked up again on each poll, since it may not exist yet. It is only
		// pressed once it is enabled, after the scanned container has been taken.
		waitFor(() -> button(swap, "Swap container") != null && button(swap, "Swap container").isEnabled());
		press(swap, "Swap container");
		waitFor(() -> count.isShowing());
		// Cart 5201 now names container 5212 as its replacement, and the container and the cart
		// each get a new stay number.
		assertEquals(5212, store.get(ExchangeCart.class, 5201).getReplacementID());
		assertEquals(11, store.get(Container.class, 5212).getStay().getStayNr());
		assertEquals(50, store.get(ExchangeCart.class, 5201).getStay().getStayNr());
	}

	@Test
	public void em4FinishACart_EM3() throws Exception {
		// The runs are counted before the press, so the wait at the end passes only on a new
		// packing note run.
		long before = packingNoteRuns();
		press(count, "Next container");
		List<PackingNote> notes = store.all(PackingNote.class, pn -> pn.getDistributionPoint().getID() == 5120);
		assertEquals(1, notes.size());
		// par 20 towels, 5 in the cart; par 10 gowns, 3 scanned in
		List<PackingNoteLine> lines = store.all(PackingNoteLine.class, l -> l.getPackingNote().getID() == notes.get(0).getID());
		// Worked: a par of 20 less 5 in the cart gives 15 towels, and a par of 10 less 3 scanned
		// in gives 7 gowns. The towels line is expected first among the store's lines.
		assertEquals(15, lines.get(0).getToBeDeliveredAmount());
		assertEquals(7, lines.get(1).getToBeDeliveredAmount());
		// The report run is waited for rather than asserted at once.
		waitFor(() -> packingNoteRuns() == before + 1);
	}

	@Test
	public void em5CustomerDayOverview() throws Exception {
		press(count, "Details");
		ScreenExchangeCartManualCountDetails details = (ScreenExchangeCartManualCountDetails) app.getScreen(14);
		waitFor(() -> details.isShowing());
		DTOCustomerPerExchangeCarts dto = (DTOCustomerPerExchangeCarts) details.exchangeCartCustomerTable.getTableModel().getObjectAt(0);
		// five carts today; counted: 50000001 (EM3), 50000002 and 50000004 (seed)
		assertEquals(5, dto.getContainersNumber());
		assertEquals(3, dto.getScannedInContainers());
		onEdt(() -> {
			details.exchangeCartCustomerTable.getTable().setRowSelectionInterval(0, 0);
			return null;
		});
		press(details, "Select");
		// Selecting the first customer and pressing Select fills the cart table with that
		// customer's five carts.
		waitFor(() -> details.exchangeCartTable.isShowing() && details.exchangeCartTable.getTableModel().getRowCount() == 5);
	}
}
