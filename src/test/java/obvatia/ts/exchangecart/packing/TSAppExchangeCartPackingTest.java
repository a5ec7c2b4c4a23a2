/*
 * Drives the packing program through its jobs on one shared run. Class setup starts the servers,
 * runs main, logs in and waits for the packing screen (16). The tests run in name order (ep1-ep8),
 * and each one builds on what the earlier ones changed. ep1-ep5 act on the cart scanned on the
 * packing screen. ep6 opens the details screen (17), and ep7 and ep8 choose carts from its
 * per-customer table through selectCart. Assertions read the server's store, with private fields
 * reached by reflection.
 */
package obvatia.ts.exchangecart.packing;

import static obvatia.ts.SwingTestSupport.get;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.exchangecart.ExchangeCartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.ExchangeCartDeliveryStop;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.ExchangeCartTestSupport;

import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appserver.Store;

/**
 * Jobs EP1-EP8 of the exchange cart packing program, in order, from its start on the stand-in (module granted).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppExchangeCartPackingTest {
	static TSAppExchangeCartPacking app;
	static ScreenExchangeCartPacking packing;
	static Store store;

	@BeforeClass
	public static void start() throws Exception {
		startServer("13");
		store = server.getStore();
		TSAppExchangeCartPacking.main(ARGS);
		app = (TSAppExchangeCartPacking) program(TSAppExchangeCartPacking.class);
		login(app);
		packing = (ScreenExchangeCartPacking) app.getScreen(16);
		waitFor(() -> packing.isShowing());
	}

	@AfterClass
	public static void stop() {
		ExchangeCartTestSupport.stop(app);
	}

	/**
	 * Reads the first row's line back from the store by its ID, so assertions see what the server
	 * holds rather than the row object the table shows.
	 */
	private static PackingNoteLine line() throws Exception {
		ExchangeCartPackingNoteLinesTable lines = (ExchangeCartPackingNoteLinesTable) get(ScreenExchangeCartPacking.class, packing, "productsTable");
		return store.get(PackingNoteLine.class, ((PackingNoteLine) lines.getTableModel().getObjectAt(0)).getID());
	}

	private static Object row(JTablePanelUI table, int row) {
		return table.getTableModel().getObjectAt(row);
	}

	@Test
	public void ep1ScanACartToPack() throws Exception {
		scan(packing, "50000002");
		// The scan is handled asynchronously. The private packingNote field becomes non-null once
		// the cart's note has loaded.
		waitFor(() -> get(ScreenExchangeCartPacking.class, packing, "packingNote") != null);
		// par 30, 4 scanned in + 6 counted left in the cart: 20 to pack; the cart is in packing now
		assertEquals(20, line().getToBeDeliveredAmount());
		assertEquals(42, store.get(ExchangeCart.class, 5202).getStay().getStayNr());
	}

	@Test
	public void ep2ShortPickQuantityPerLine() throws Exception {
		// The count field takes a sum: "2+1" is typed, and a short-picking quantity of 3 is
		// expected once Enter is pressed.
		onEdt(() -> {
			((JTextField) get(ContainerScanPanelUI.class, packing, "txtCount")).setText("2+1");
			return null;
		});
		keypadEnter(packing, ContainerScanPanelUI.class);
		assertEquals(3, line().getShortPickingQty());
	}

	@Test
	public void ep3PrintOrReprintThePackingNote() throws Exception {
		// The runs are counted before the press, so only a run caused by the reprint satisfies the
		// wait. packingNoteRuns counts distinct queries.
		long before = packingNoteRuns();
		press(packing, "Reprint packing note");
		waitFor(() -> packingNoteRuns() == before + 1);
	}

	@Test
	public void ep4HoldAndReleaseACart() throws Exception {
		press(packing, "Put on hold");
		// packingStatus is private and is read from the cart the store holds. It is 1 after the
		// hold and 0 after the release.
		assertEquals(1, get(ExchangeCart.class, store.get(ExchangeCart.class, 5202), "packingStatus"));
		press(packing, "Release");
		assertEquals(0, get(ExchangeCart.class, store.get(ExchangeCart.class, 5202), "packingStatus"));
	}

	@Test
	public void ep5SwapAContainerBack() throws Exception {
		// 50000013 stands in for cart 50000004 since the count; the cart's own container is back
		scan(packing, "50000013");
		// Scanning the replacing container enables the swap button on the packing screen. The swap
		// screen (15) then takes the cart's own container.
		waitFor(() -> button(packing, "Swap container") != null && button(packing, "Swap container").isEnabled());
		press(packing, "Swap container");
		ScreenSwapContainerExchangeCartPacking swap = (ScreenSwapContainerExchangeCartPacking) app.getScreen(15);
		waitFor(() -> swap.isShowing());
		scan(swap, "50000004");
		waitFor(() -> button(swap, "Swap container") != null && button(swap, "Swap container").isEnabled());
		press(swap, "Swap container");
		waitFor(() -> packing.isShowing());
		// A replacement ID of -1 means cart 5204 has no replacement any more. The cart gets stay
		// 42 and container 5213 gets stay 50.
		assertEquals(-1, store.get(ExchangeCart.class, 5204).getReplacementID());
		assertEquals(42, store.get(ExchangeCart.class, 5204).getStay().getStayNr());
		assertEquals(50, store.get(Container.class, 5213).getStay().getStayNr());
	}

	@Test
	public void ep6CustomerDayOverview() throws Exception {
		press(packing, "Details");
		ScreenExchangeCartPackingDetails details = (ScreenExchangeCartPackingDetails) app.getScreen(17);
		waitFor(() -> details.isShowing());
		// The customer table and the cart table below are private fields of the details screen.
		JTablePanelUI customers = (JTablePanelUI) get(ScreenExchangeCartPackingDetails.class, details, "exchangeCartPackingCustomerTable");
		DTOCustomerPerExchangeCarts dto = (DTOCustomerPerExchangeCarts) row(customers, 0);
		// five carts today, two of them packed (EP1, EP5)
		assertEquals(5100, dto.getCustomer().getNumber());
		assertEquals(5, dto.getContainersNumber());
		assertEquals(2, dto.getScannedInContainers());
		onEdt(() -> {
			customers.getTable().setRowSelectionInterval(0, 0);
			return null;
		});
		press(details, "Select");
		JTablePanelUI carts = (JTablePanelUI) get(ScreenExchangeCartPackingDetails.class, details, "exchangeCartsPackingPerCustomerTable");
		// Select fills the second table with the customer's five carts. Later tests pick their
		// rows from that table.
		waitFor(() -> carts.isShowing() && carts.getTableModel().getRowCount() == 5);
	}

	/**
	 * Needs the details screen to be showing with carts, as ep6 leaves it. If no row matches, the
	 * selection stays as it was.
	 */
	private static void selectCart(String primaryID) throws Exception {
		ScreenExchangeCartPackingDetails details = (ScreenExchangeCartPackingDetails) app.getScreen(17);
		JTablePanelUI carts = (JTablePanelUI) get(ScreenExchangeCartPackingDetails.class, details, "exchangeCartsPackingPerCustomerTable");
		waitFor(() -> carts.isShowing() && carts.getTableModel().getRowCount() > 0);
		onEdt(() -> {
			// Rows are matched in model order and selected by their view index, so the right row
			// is chosen even when the table is sorted.
			for (int i = 0; i < carts.getTableModel().getRowCount(); i++)
				if (primaryID.equals(((ExchangeCart) row(carts, i)).getPrimaryID()))
					carts.getTable().setRowSelectionInterval(carts.getTable().convertRowIndexToView(i), carts.getTable().convertRowIndexToView(i));
			return null;
		});
	}

	@Test
	public void ep7SubstituteACart() throws Exception {
		// 50000003 is still at the customer: the free container 50000011 goes out in its place
		selectCart("50000003");
		// The Substitute button is searched in the whole content pane, not only in the details
		// screen.
		press(app.getContentPane(), "Substitute");
		ScreenSubstituteContainerPacking substitute = (ScreenSubstituteContainerPacking) app.getScreen(18);
		waitFor(() -> substitute.isShowing());
		scan(substitute, "50000011");
		waitFor(() -> button(substitute, "Substitute") != null && button(substitute, "Substitute").isEnabled());
		press(substitute, "Substitute");
		// Once the substitute is done, the program returns to the details screen.
		waitFor(() -> app.getScreen(17) == app.getCurrentScreen());
		// Cart 5203 records container 5211 with replacement type 1, and the container takes stay
		// 42.
		assertEquals(5211, store.get(ExchangeCart.class, 5203).getReplacementID());
		assertEquals(1, store.get(ExchangeCart.class, 5203).getReplacementType());
		assertEquals(42, store.get(Container.class, 5211).getStay().getStayNr());
	}

	@Test
	public void ep8WithdrawACartForADay() throws Exception {
		selectCart("50000005");
		press(app.getContentPane(), "Withdraw");
		ScreenWithdrawContainerPacking withdraw = (ScreenWithdrawContainerPacking) app.getScreen(19);
		waitFor(() -> withdraw.isShowing());
		press(withdraw, "Withdraw");
		waitFor(() -> app.getScreen(17) == app.getCurrentScreen());
		// Withdrawing the cart adds exactly one delivery stop to the store.
		assertEquals(1, store.all(ExchangeCartDeliveryStop.class).size());
		// the withdrawn cart is not packed today
		press((java.awt.Container) app.getScreen(17), "Stop");
		waitFor(() -> packing.isShowing());
		// The size is taken before the scan, so the entry at that index is the dialog this scan
		// raised. The support watcher records the dialog's text and closes it.
		int before = dialogs.size();
		scan(packing, "50000005");
		waitFor(() -> dialogs.size() > before);
		// On failure, the captured dialog text is shown as the assertion message.
		assertTrue(dialogs.get(before), dialogs.get(before).contains("This cart has a delivery stop."));
	}
}
