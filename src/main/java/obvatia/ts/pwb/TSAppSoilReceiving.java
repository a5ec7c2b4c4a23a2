/*
 * Starts the soil-receiving touch-screen application: main initializes the platform, builds the
 * frame, completes it and shows screen 1. The constructor loads the bundle, initializes
 * PWBSettings, and registers each screen under a numeric id for showScreen. The batch-selection
 * screen is also attached to the keypad. additionalSC is held for other screens to read and set.
 */
package obvatia.ts.pwb;

import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

public class TSAppSoilReceiving extends MainApplicationTS1 {

	transient private ABSResourceBundle res;

	private ScreenSelectBatch selectBatchScreen;
	private SelectionCriteria additionalSC = null;
	
	

	public static void main(String[] args) {
		try {
			initialize(args);
			TSAppSoilReceiving tsApp = new TSAppSoilReceiving();	
			tsApp.complete();
			tsApp.showScreen(1);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started.");
			// Startup failures are reported in a dialog before the process exits.
			System.exit(0);
		}
	}

	public TSAppSoilReceiving() throws Exception {
		
		res = ABSResourceBundle.getBundle("TSPWB_Res");
		setTitle(res.getString("Title"));
		
		PWBSettings.initialize(19);
		
		ScreenSoilReceivingInscan screenSoilReceivingInscan = new ScreenSoilReceivingInscan(this);
		// The inscan screen's COM ports are closed right after construction.
		screenSoilReceivingInscan.closeComPorts();
		screenSoilReceivingInscan.setShowSequence(true);
		
		CountProductsScreen countProductsScreen = new CountProductsScreen();
		countProductsScreen.setShowSequence(true);
		
		selectBatchScreen = new ScreenSelectBatch();
		keypad.addKeyPadActionListener(selectBatchScreen);
		
		addScreen(selectBatchScreen, 1);
		addScreen(new ScreenAddBatch(1, null), 3 );
		addScreen(new ScreenSelectClient(), 2);
		addScreen(screenSoilReceivingInscan, 4);
		addScreen(countProductsScreen, 5);
		addScreen(new ScreenResidentialSpecialScans(0), 18);
		
	}

	
	public ScreenSelectBatch getSelectBatchScreen() {
		return this.selectBatchScreen;
	}

	public SelectionCriteria getAdditionalSC() {
		return additionalSC;
	}

	public void setAdditionalSC(SelectionCriteria sc) {
		additionalSC = sc;
	}


}
