/*
 * Starts the outscan sort client. main initializes the application, builds it, completes it and
 * shows the batch-selection screen registered under 6. The constructor sets the title and the
 * workstation and PWB settings, then registers seven screens under numeric keys.
 */
package obvatia.ts.pwb;

import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppOutscanSort extends MainApplicationTS1
{
	/**
	 * Static so that main can use it for the error dialog; main and the constructor both load it
	 * only when it is still null.
	 */
	static ABSResourceBundle res;

	public static void main(String[] args)
	{

		try
		{
			initialize(args);
			if (res == null)
			{
				res = ABSResourceBundle.getBundle("TSPWB_Res");
			}
			TSAppOutscanSort tsApp = new TSAppOutscanSort();
			tsApp.complete();
			tsApp.showScreen(6); //ScreenOutscanSelectBatch
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// If the bundle never loaded, the dialog gets an empty message; the process then exits
			// with status 0.
			ExceptionHandler.handleWithDialog(ex, res != null ? res.getString("Application_cannot_be") : "");
			System.exit(0);
		}
	}

	public TSAppOutscanSort() throws Exception
	{
		super();
		if (res == null)
		{
			res = ABSResourceBundle.getBundle("TSPWB_Res");
		}
		setTitle(res.getString("Title5"));
		PWBSettings.initialize(20);
		ABSSettings.getWorkstationSettings().setWeightSoil(false);
		// Set before any of the screens below is constructed.
		PWBSettings.outscan = true;
		CountProductsScreen countScreen = new CountProductsScreen();
		countScreen.setShowSequence(true);
		addScreen(new ScreenOutscanSelectBatch(), 6);
		addScreen(new ScreenAddBatch(2, null), 3);
		addScreen(new ScreenOutscan(1, this), 7);
		addScreen(new ScreenSelectClient(), 2);
		addScreen(countScreen, 5);
		addScreen(new ScreenSelectBatch(), 1);

		addScreen(new ScreenResidentialSpecialScans(1), 18);
	}
}
