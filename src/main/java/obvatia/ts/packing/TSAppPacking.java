/*
 * Starts the packing terminal: main builds a full-screen, undecorated frame, shows the login
 * screen registered under number 1, and exits with status 1 if any startup step throws.
 */
package obvatia.ts.packing;

import obvatia.ABSTSApplication;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import javax.swing.JFrame;

public class TSAppPacking extends MainApplicationNewTS {

	private transient ABSResourceBundle res;

	public static void main(String[] args) {
		try {
			// The logo default is set before initialize and before any panel is constructed.
			JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);
			initialize(args);
			TSAppPacking tsApp = new TSAppPacking();
			tsApp.showScreen(1);
			tsApp.setVersion(ABSTSApplication.versionTs);
			tsApp.checkWindowState();
			tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
			tsApp.setExtendedState(JFrame.MAXIMIZED_BOTH);
			tsApp.setLocationRelativeTo(null);
		} catch (Exception ex) {
			ExceptionHandler
					.handleWithDialog(
							ex,
							"Application cannot be started! Please check log file for details!");
			ex.printStackTrace();
			System.exit(1);
		}
	}

	public TSAppPacking() throws Exception {

		super();

		// Swing only allows changing decoration while the frame is not displayable, so this comes
		// before anything that could realise the window.
		setUndecorated(true);
		complete();
		setVisible(false);

		// add login screen
		addScreen(new ScreenLoginTSPacking(this),
				1);

	}
}
