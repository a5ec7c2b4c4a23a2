package obvatia.ts.packing;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Login screen for the packing client; after a successful login it checks that the plant has the
 * module before opening the packing screen.
 */
public class ScreenLoginTSPacking extends ScreenLoginNewTS implements
		IScreenLoginNewTS {

	Frame parentFrame;

	public ScreenLoginTSPacking(Frame parentFrame) throws Exception {
		super(parentFrame);
		res = ABSResourceBundle.getBundle("TSPacking_Res");
		this.parentFrame = parentFrame;

		setActionAfterLogin(new MyAction());
		setNorthToolbar(northPanel());
	}

	public void addAllScreens() {
		try {
			// Screen id 7 must match the id passed to showScreen in MyAction.
			addScreen(new ScreenTSPacking(getParentFrame()),
					7);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}

	private JPanel northPanel() {
		JLabel lblBusinessUnit = new JLabel(res.getString("lblFormTitle"));
		lblBusinessUnit.setFont(TSSettingsCGP.TITLE_FONT);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(lblBusinessUnit, BorderLayout.WEST);
		return panel;
	}

	private class MyAction extends AbstractAction {
		public void actionPerformed(ActionEvent evt) {
			// Checking if Server allow to use module for current plant
			if (!hasModule()) {
				JABSOptionPane.showConfirmDialog(parentFrame,
						res.getString("msgNoModuleAvailable"),
						res.getString("msgError"), JOptionPane.CLOSED_OPTION,
						JOptionPane.ERROR_MESSAGE);
				ProxyAppServer.getInstance().logout();
				System.exit(0);
			}
			// check workstationsettings containing value for POI
			if (ABSSettings.getWorkstationSettings()
					.getDelNotePrintAndProcessing() > 3
					|| ABSSettings.getWorkstationSettings()
							.getDelNotePrintAndProcessing() < 1) {
				JABSOptionPane.showConfirmDialog(parentFrame,
						res.getString("msgErrorOutscanPoolItems"),
						res.getString("msgError"), JOptionPane.CLOSED_OPTION,
						JOptionPane.ERROR_MESSAGE);
				ProxyAppServer.getInstance().logout();
				System.exit(0);
			}
			// Screens are added only after both checks pass, and must exist before showScreen(7).
			addAllScreens();
			showScreen(7);
			initializeTimerForServerShutdownCheck();
			startLicenseCheckTimer();
		}
	}

	/**
	 * Any failure while reading the plant or asking the server is logged and treated as "no
	 * module", which makes the caller exit.
	 */
	public static boolean hasModule() {
		try {

			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant()
					.getCode();
			return ProxyAppServer.getInstance().hasModule(plantCode,
					"TSPACKING");

		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			return false;
		}
	}
}
