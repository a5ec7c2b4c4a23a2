/*
 * Builds the login screen of the stockroom shipping client: a header showing the workstation's
 * business unit, plant department and workstation, plus an action run after login. That action
 * gates entry in order. The plant must have the stockroom shipping module, or the program logs out
 * and exits. Then, if the workstation has a PLC address and port, the PLC must be configured on
 * the server and answer on its socket. Only after both checks are the two shipping screens
 * registered, screen 11 shown and the shutdown and license timers started.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ScreenLoginStockroomShipping extends ScreenLoginNewTS implements IScreenLoginNewTS {
	private TSAppStockroomShipping parentFrame;

	/**
	 * The bundle goes into the inherited res field before northPanel runs, because the header
	 * labels and every later dialog read their texts from it.
	 */
	public ScreenLoginStockroomShipping(TSAppStockroomShipping parentFrame) throws Exception {
		super(parentFrame);
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		this.parentFrame = parentFrame;

		setActionAfterLogin(new MyAction());
		JPanel panel = northPanel();
		setNorthToolbar(panel);
	}

	@Override
	public void addAllScreens() {
		// MyAction shows id 11 right after this call. If the first constructor throws, neither
		// screen is added and the error appears in a dialog.
		try {
			addScreen(new ScreenStockroomShipping(parentFrame), 11);
			addScreen(new ScreenStockroomShippingDetails(parentFrame), 12);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}

	/**
	 * Each value joins code and description with a space, so code A1 and description Main give "A1
	 * Main". Headers use the label style and values the text style.
	 */
	private JPanel northPanel() {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		Workstation wk = ABSSettings.getWorkstationSettings();
		String businessUnitString = wk.getBusinessUnit().getCode() + " " + wk.getBusinessUnit().getDescription();
		String workstationString = wk.getCode() + " " + wk.getDescription();
		String plantDepartmentString = wk.getPlantDepartment().getCode() + " " + wk.getPlantDepartment().getDescription();
		JLabel lblBusinessUnit = new JLabel(res.getString("lblBusinessUnit"));
		lblBusinessUnit.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
		lblBusinessUnit.setFont(TSSettingsCGP.LABEL_HEADER_FONT);

		JLabel lblBusinessUnitContent = new JLabel(businessUnitString);
		lblBusinessUnitContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
		lblBusinessUnitContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

		JLabel lblWorkstation = new JLabel(res.getString("lblWorkstation"));
		lblWorkstation.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
		lblWorkstation.setFont(TSSettingsCGP.LABEL_HEADER_FONT);

		JLabel lblWorkstationContent = new JLabel(workstationString);
		lblWorkstationContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
		lblWorkstationContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

		JLabel lblPlantDepartment = new JLabel(res.getString("lblPlantDepartment"));
		lblPlantDepartment.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
		lblPlantDepartment.setFont(TSSettingsCGP.LABEL_HEADER_FONT);

		JLabel lblPlantDepartmentContent = new JLabel(plantDepartmentString);
		lblPlantDepartmentContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
		lblPlantDepartmentContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

		// Only the last row has a bottom inset of 5, so the three rows sit tight together with
		// space beneath the block.
		int row = 1;
		contentGrid.addComponent(lblBusinessUnit, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
		contentGrid.addComponent(lblBusinessUnitContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		row++;
		contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
		contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		row++;
		contentGrid.addComponent(lblWorkstation, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
		contentGrid.addComponent(lblWorkstationContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));

		// In WEST the grid keeps its preferred width at the left edge instead of stretching across
		// the toolbar.
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);
		return panel;
	}

	/**
	 * When the lookup throws, the exception is only logged and false is returned, so a server or
	 * settings failure counts as a missing module and ends the program in MyAction.
	 */
	public static boolean hasModuleStockroomShipping() {
		boolean hasModule = false;
		try {
			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
			hasModule = ProxyAppServer.getInstance().hasModule(plantCode, "STOCKROOMSHIPPING");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}
		return hasModule;
	}

	private class MyAction extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Without the module the user sees an error dialog, the server session is logged out
			// and System.exit(0) ends the program.
			if (!hasModuleStockroomShipping()) {
				JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				ProxyAppServer.getInstance().logout();
				System.exit(0);
			}

			// On a failed PLC check, the action returns before any screen is added or timer
			// started.
			if (!validateWorkstationSetup()) {
				JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoPLCAvailable"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return;
			}

			addAllScreens();
			showScreen(11);
			initializeTimerForServerShutdownCheck();
			startLicenseCheckTimer();
		}
	}

	/**
	 * A workstation with no PLC IP address, or a port of 0 or less, passes unchecked. Otherwise
	 * the server configuration is checked first, and the socket probe runs only if that
	 * configuration exists. A missing configuration shows isPLCDefined's own dialog, and then
	 * MyAction's as well.
	 */
	private boolean validateWorkstationSetup() {
		boolean result = true;
		if (ABSSettings.getWorkstationSettings().getPlcIPAddress() != null && ABSSettings.getWorkstationSettings().getPlcPortNumber() > 0) {
			result = isPLCDefined();
			if (result) {
				result = isPLCAvailable();
			}
		}
		return result;
	}

	private boolean isPLCDefined() {
		boolean hasPLCConfig = false;
		try {
			hasPLCConfig = ProxyAppServer.getInstance().getApplicationAccessMgr().existsPLCConfigForWorkstation(ABSSettings.getWorkstationSettings().getID());
			if (!hasPLCConfig) {
				JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoPLCDefined"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}
		return hasPLCConfig;
	}

	/**
	 * The PLC counts as available only if the first line read from it begins with "statechange,".
	 * A refused connection, a stream that closes at once (readLine gives null and startsWith
	 * throws) or any other exception is logged and yields false.
	 */
	private boolean isPLCAvailable() {
		boolean plcAvailable = false;
		try {
			Socket plcSocket = new Socket(ABSSettings.getWorkstationSettings().getPlcIPAddress(), ABSSettings.getWorkstationSettings().getPlcPortNumber());
			BufferedReader plcIN = new BufferedReader(new InputStreamReader(plcSocket.getInputStream(), StandardCharsets.UTF_8));
			String inputStr = plcIN.readLine();
			if (inputStr.startsWith("statechange,")) {
				plcAvailable = true;
			}
			plcIN.close();
			plcSocket.close();
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}
		return plcAvailable;
	}

}
