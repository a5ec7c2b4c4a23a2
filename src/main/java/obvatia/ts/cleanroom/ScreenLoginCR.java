/*
 * Clean-room login screen that, after a login, admits the user only when the plant has the
 * clean-room boxes module and the workstation's outscan settings are acceptable. In that case it
 * registers and shows the clean-room screen and starts the server shutdown and license check
 * timers. Otherwise it shows an error, logs out and ends the process.
 */
package obvatia.ts.cleanroom;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ScreenLoginCR extends ScreenLoginNewTS implements IScreenLoginNewTS {

	Frame parentFrame;

	public ScreenLoginCR(Frame parentFrame) throws Exception {
		super(parentFrame);
		res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
		this.parentFrame = parentFrame;
		// MyAction is what runs once the login succeeds.
		setActionAfterLogin(new MyAction());
	}


	public void addAllScreens() {
		try {
			// Registered under index 2, the same index passed to showScreen after login.
			addScreen(new ScreenCleanRoom(getParentFrame()), 2);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}

	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {

			if (!hasModule()) {
				JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

				ProxyAppServer.getInstance().logout();
				System.exit(0);
			} 
			// Accepted when the pool items setting is 1 or 2 and the OR packs setting is non-zero;
			// a pool setting of 0 or 3 ends the session.
			if ((ABSSettings.getWorkstationSettings().getOutscanPoolItems() == 1 || ABSSettings.getWorkstationSettings().getOutscanPoolItems() == 2) && ABSSettings.getWorkstationSettings().getOutscanORPacks()!= 0) {
				addAllScreens();
				showScreen(2);
			} else{
				JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgErrorOutscanPoolItems"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

				ProxyAppServer.getInstance().logout();
				System.exit(0);
			}

			// Reached only on the accepted path, since System.exit in both error branches does not
			// return.
			initializeTimerForServerShutdownCheck();
			startLicenseCheckTimer();
		}
	}

	public static boolean hasModule()
	{
		try {
			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();

			return ProxyAppServer.getInstance().hasModule(plantCode, "CLEANROOMBOXES");
		} catch (Exception ex) {
			// Any failure, such as a missing business unit, counts as no module, which makes
			// MyAction log out and exit.
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			return false;
		}
	}

}
