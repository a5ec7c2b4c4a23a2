/*
 * Builds and starts the bag tag sort-scan application. The constructor loads the shared resource
 * bundle once and turns off soil weighing for the workstation. It registers the scan screen as 16
 * and the count screen as 17, then completes the frame at 1000 by 750. main shows screen 16, and
 * if startup fails it reports the error, shuts down and exits.
 */
package obvatia.ts.bagtags;

import obvatia.ABSTSApplication;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.swing.ABSSettings;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppBagTagSortScan extends MainApplicationTS1{

	static ABSResourceBundle res;
	
	/**
	 * Shared scan result, written by ScreenScanBagTag on each scan and replaced by the server's
	 * processed result after a successful one.
	 */
	static BagTagScanInfo bagTagScanInfo;

	public TSAppBagTagSortScan() throws Exception {
		super();
		
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSAppBagTagSortScan_Res");
		}
		setTitle(res.getString("titleTSBagTagSortScan"));

		ABSSettings.getWorkstationSettings().setWeightSoil(false);

		ScreenScanBagTag scanScreen;
		scanScreen = new ScreenScanBagTag();
		scanScreen.setTSParent(this);
		addScreen(scanScreen, 16);			
		
		ScreenSoilCountBagContents countScreen;
		countScreen = new ScreenSoilCountBagContents(this);
		addScreen(countScreen, 17);					

		complete();

		setSize(1000, 750);

	}

	public static void main(String[] args) {

		try {
			initialize(args);
			TSAppBagTagSortScan application =
				new TSAppBagTagSortScan();
			application.showScreen(16);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Reloaded here because the failure may come before the constructor has assigned the
			// bundle.
			res = ABSResourceBundle.getBundle("TSAppBagTagSortScan_Res");
			ExceptionHandler.handleWithDialog(
				ex,
				res.getString("Application_cannot_be_started")
					+ " "
					+ ex.getMessage());
			ABSTSApplication.shoutDown();
			System.exit(0);
		}

	}

	protected void initializeKeypad() {
			
		// The numeric keypad's point button types '-' instead of a decimal point.
		keypad = new KeypadNumeric() {
			protected char getBtnPointChar() {
				return '-';
			}};
			
	}	
	
	
}
