package obvatia.ts.containerscan;

import obvatia.ABSTSApplication;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Continuous soil weighing: one screen (ScreenContinuousWeighingScan, registered as 1) where
 * containers are scanned and weighed one after the other and the collected tickets are processed.
 */
public class TSAppContinuousSoilWeighing extends MainApplicationTS1 {

	/**
	 * Static and loaded once. main reloads it on failure because the constructor can fail before
	 * loading it.
	 */
	static ABSResourceBundle res;

	public TSAppContinuousSoilWeighing() throws Exception {
		super();
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
		}
		setTitle(res.getString("title"));

		// Screen number 1 is the one main shows at start.
		addScreen(new ScreenContinuousWeighingScan(this), 1);

		complete();
	}

	public static void main(String[] args) {
		try {
			initialize(args);
			TSAppContinuousSoilWeighing application = new TSAppContinuousSoilWeighing();
			application.showScreen(1);
		} catch (Exception ex) {
			ex.printStackTrace();
			res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
			ExceptionHandler.handleWithDialog(ex, res.getString("Application_cannot_be_started") + " " + ex.getMessage());
			// On any start failure the user gets a dialog, then the application shuts down and
			// exits with status 0.
			ABSTSApplication.shoutDown();
			System.exit(0);
		}
	}
}
