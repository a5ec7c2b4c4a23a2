package obvatia.ts.exchangecart.packing;

import static obvatia.ts.exchangecart.ExchangeCartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs EP1-EP8 of the exchange cart packing program, from its start on the stand-in (module granted).
 */
public class TSAppExchangeCartPackingTest {
	static TSAppExchangeCartPacking app;

	@BeforeClass
	public static void start() throws Exception {
		startServer("13");
		TSAppExchangeCartPacking.main(ARGS);
		app = (TSAppExchangeCartPacking) program(TSAppExchangeCartPacking.class);
		login(app);
	}

	@AfterClass
	public static void stop() {
		app.dispose();
		server.stop();
	}

	@Test
	public void ep1ScanACartToPack() throws Exception {
		ScreenExchangeCartPacking screen = (ScreenExchangeCartPacking) app.getScreen(16);
		assertTrue(screen.isShowing());
		scan(screen, "50000002");
		PackingNote note = (PackingNote) get(ScreenExchangeCartPacking.class, screen, "packingNote");
		ExchangeCartPackingNoteLinesTable lines = (ExchangeCartPackingNoteLinesTable) get(ScreenExchangeCartPacking.class, screen, "productsTable");
		assertEquals(1, lines.getTableModel().getRowCount());
		// par 30, 4 scanned in + 6 counted left in the cart: 20 to pack
		assertEquals(20, ((PackingNoteLine) lines.getTableModel().getObjectAt(0)).getToBeDeliveredAmount());
	}
}
