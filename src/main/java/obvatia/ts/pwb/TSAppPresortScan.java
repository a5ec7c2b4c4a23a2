/*
 * Starts the presort scan client. main initializes, builds and completes the application and shows
 * screen 0, the presort scan screen; the only other screen is client selection under key 2.
 */
package obvatia.ts.pwb;

import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppPresortScan extends MainApplicationTS1
{
	/**
	 * Instance field initialized after super() returns, so it is ready when the constructor sets
	 * the title.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	public static void main(String[] args)
	{

		try
		{
			initialize(args);
			TSAppPresortScan tsApp = new TSAppPresortScan();
			tsApp.complete();
			tsApp.showScreen(0);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// A fixed message is used here, since main has no bundle of its own.
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started.");
			System.exit(0);
		}
	}

	public TSAppPresortScan() throws Exception
	{
		super();
		setTitle(res.getString("Title1"));
		ABSSettings.getWorkstationSettings().setWeightSoil(false);
		PWBSettings.initialize(19);
		addScreen(new ScreenPresortScan(), 0);
		addScreen(new ScreenSelectClient(), 2);
	}
}
