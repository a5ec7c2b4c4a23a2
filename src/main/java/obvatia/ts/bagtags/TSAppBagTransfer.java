/*
 * Starts the bag transfer application. The constructor loads its resource bundle once into a
 * static field, turns off soil weighing and registers ScreenConfirmBagTransfer as screen 17, which
 * main shows first. A startup failure shows a dialog with the bundle's message, then shuts down
 * and exits.
 */
package obvatia.ts.bagtags;

import obvatia.ABSTSApplication;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppBagTransfer extends MainApplicationTS1{

	static ABSResourceBundle res;
	
	static BagTagScanInfo bagTagScanInfo;
	
	public TSAppBagTransfer() throws Exception {
		super();
		
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSAppBagTransfer_Res");
		}
		setTitle(res.getString("titleTSBagTransfer"));

		ABSSettings.getWorkstationSettings().setWeightSoil(false);

		ScreenConfirmBagTransfer scanScreen;
		scanScreen = new ScreenConfirmBagTransfer(this);
		scanScreen.setTSParent(this);
		addScreen(scanScreen, 17);			
		
		complete();

		setSize(1000, 750);

	}

	public static void main(String[] args) {

		try {
			initialize(args);
			TSAppBagTransfer application =
				new TSAppBagTransfer();
			application.showScreen(17);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Reloaded because initialize or the constructor may fail before the bundle is
			// assigned.
			res = ABSResourceBundle.getBundle("TSAppBagTransfer_Res");
			ExceptionHandler.handleWithDialog(
				ex,
				res.getString("Application_cannot_be_started")
					+ " "
					+ ex.getMessage());
			ABSTSApplication.shoutDown();
			System.exit(0);
		}

	}

}
