/*
 * Starts the sort-device scan application. The constructor adds its screens, refreshes the scan
 * table, and then completes, packs and shows scan screen 12. main then asks the server for sorting
 * stations whose workstation_id equals this workstation. If there are none, it shows an error and
 * exits, so the window is already visible during this check. The static bundle is loaded when null
 * in both main and the constructor.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.LTXSortingStation;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.JOptionPane;

public class TSAppSortDeviceScan extends MainApplicationTS1 {

	static ABSResourceBundle res;
	public static void main(String[] args) {

		try {
			initialize(args);
			if (res == null) {
				res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
			}
			TSAppSortDeviceScan tsApp = new TSAppSortDeviceScan();

			SelectionCriteria sc = new SelectionCriteria();
			// Matches sorting stations by the id of the current workstation's settings.
			sc.addCondition("workstation_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getWorkstationSettings().getID()), SelectionCriteria.AND);
			ArrayList sortingStation = ProxyAppServer.getInstance().getPWBMgr().genericGetAll( sc, LTXSortingStation.class);
			if (sortingStation == null || sortingStation.size() == 0) {
				
				JOptionPane.showMessageDialog(tsApp, res.getString("NoSortingDeviceOnWorkstation"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
				tsApp.dispose();
				System.exit(0);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// the bundle is not loaded yet if initialization failed early
			ExceptionHandler.handleWithDialog(ex, res != null ? res.getString("Application_cannot_be") : "Application cannot be started.");
			System.exit(0);
		}
	}

	public TSAppSortDeviceScan() throws Exception {

		// Loaded when null, so the constructor works whether or not main has already set res.
		if (res == null) {
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		}
		setTitle(res.getString("titleTSSortDeviceScan"));
		ScreenSortDeviceScan screenSortDeviceScan = new ScreenSortDeviceScan();
		// Soil weighing is switched off in the workstation settings before any screen runs.
		ABSSettings.getWorkstationSettings().setWeightSoil(false);
		addScreen(new ScreenSelectClient(), 2);
		addScreen(screenSortDeviceScan, 12);
		addScreen(new ScreenSortDeviceScanNewSession(), 13);
		addScreen(new ScreenSortDeviceInfo(), 14);
		// The table is filled before the frame is completed, packed and shown.
		screenSortDeviceScan.refreshTable();
		complete();
		pack();
		showScreen(12);
	}
}
