package obvatia.ts.exchangecart.packing;

import obvatia.ts.exchangecart.ScreenLoginExchangeCart;
import obvatia.util.ExceptionHandler;

/**
 * Login screen of the exchange cart packing program: after the login checks it registers the swap
 * screen (15), the packing screen (16), its details screen (17) and the substitute (18) and
 * withdraw (19) screens, and opens the packing screen.
 */
public class ScreenLoginExchangeCartPacking extends ScreenLoginExchangeCart {

	public ScreenLoginExchangeCartPacking(TSAppExchangeCartPacking parentFrame) throws Exception {
		super(parentFrame);
	}

	@Override
	public void addAllScreens() {
		try {
			// The IDs must match the showScreen calls. A throwing constructor stops the screens
			// after it from being added, and the error only goes to a dialog.
			addScreen(new ScreenSwapContainerExchangeCartPacking(parentFrame), 15);
			addScreen(new ScreenExchangeCartPacking(parentFrame), 16);
			addScreen(new ScreenExchangeCartPackingDetails(parentFrame), 17);
			addScreen(new ScreenSubstituteContainerPacking(parentFrame), 18);
			addScreen(new ScreenWithdrawContainerPacking(parentFrame), 19);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	@Override
	protected void showFirstScreen() {
		// The packing screen, registered as 16 in addAllScreens.
		showScreen(16);
	}
}
