package obvatia.ts.exchangecart.manualcount;

import obvatia.ts.exchangecart.ScreenLoginExchangeCart;
import obvatia.util.ExceptionHandler;

/**
 * Login screen of the exchange cart manual count program: after the login checks it registers the
 * count screen (13), its details screen (14) and the swap screen (15), and opens the count screen.
 */
public class ScreenLoginExchangeCartManualCount extends ScreenLoginExchangeCart {

	public ScreenLoginExchangeCartManualCount(TSAppExchangeCartManualCount parentFrame) throws Exception {
		super(parentFrame);
	}

	@Override
	public void addAllScreens() {
		try {
			// The numbers are the IDs that showScreen uses. If a constructor throws, the screens
			// after it are not added, and the error only shows in a dialog.
			addScreen(new ScreenExchangeCartManualCount(parentFrame), 13);
			addScreen(new ScreenExchangeCartManualCountDetails(parentFrame), 14);
			addScreen(new ScreenSwapContainerManualCount(parentFrame), 15);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	@Override
	protected void showFirstScreen() {
		// The count screen, registered as 13 in addAllScreens.
		showScreen(13);
	}
}
