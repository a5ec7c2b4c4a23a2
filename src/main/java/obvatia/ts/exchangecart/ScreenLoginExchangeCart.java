/*
 * Builds the login screen of the exchange-cart application. The constructor loads the
 * exchange-cart resource bundle, puts a header above the screen with the workstation's business
 * unit, plant department and workstation, and registers MyAction as the action to run after login.
 * MyAction asks openApplication whether the application may open. On false it logs out and exits.
 * On true it has the subclass add its screens and show the first one, then starts the
 * server-shutdown and license timers.
 */
package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class ScreenLoginExchangeCart extends ScreenLoginNewTS {

    protected TSAppExchangeCart parentFrame;
	
	public ScreenLoginExchangeCart(TSAppExchangeCart parentFrame) throws Exception{
		super(parentFrame);
		// The bundle is replaced before northPanel runs on the next lines, because northPanel
		// reads its label texts from res.
		this.res=ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        this.parentFrame = parentFrame;
		setActionAfterLogin(new MyAction());
		this.setNorthToolbar(northPanel());
	}
	
	/**
	 * These subclass hooks are called by MyAction only after openApplication succeeds, always in
	 * this order: screens are added first, then the first one is shown.
	 */
	public abstract void addAllScreens();
	protected abstract void showFirstScreen();
	
    protected JPanel northPanel() {

		ABSGridBagPanel contentGrid = new ABSGridBagPanel();

		Workstation wk = ABSSettings.getWorkstationSettings();
		// Each header value is the code and the description joined by one space, so code "01" with
		// description "Main" shows as "01 Main".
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

        // Three rows follow: business unit, plant department, workstation. Labels sit in column 1
        // and values span three columns from column 2. Only the last row gets a bottom inset of 5,
        // which closes the block.
        int row = 1;
        contentGrid.addComponent(lblBusinessUnit, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblBusinessUnitContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblWorkstation, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblWorkstationContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
        row++;

		JPanel panel = new JPanel(new BorderLayout());
		// WEST keeps the grid at its natural width, aligned to the left, instead of stretching it
		// across the toolbar.
		panel.add(contentGrid, BorderLayout.WEST);
		return panel;
	}
	
	protected class MyAction extends AbstractAction{

		public void actionPerformed(ActionEvent event) {
            // System.exit ends the process, so when opening is refused none of the screen setup or
            // timers below run.
            if (!openApplication()) {
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }

			addAllScreens();
			showFirstScreen();
			initializeTimerForServerShutdownCheck();
            startLicenseCheckTimer();
		}
    }

    protected boolean openApplication() {
        try {
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            // Reloads the bundle if res is not yet set, so the error dialogs below can always
            // fetch their texts.
            if (res == null) {
                res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
            }

            // Checks run in a fixed order: module licence for the plant, then the workstation's
            // container-scanning permission, then the server's container configuration. Only the
            // first failure is reported.
            boolean hasExchangecarts = ProxyAppServer.getInstance().hasModule(plantCode, "EXCHANGECARTS");
            if (!hasExchangecarts) {
                OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen") + " " + plantCode + " !",
                        res.getString("error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            boolean isAllowScanContainers = ABSSettings.getWorkstationSettings().isAllowScanContainers();
            if (!isAllowScanContainers) {
                OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen2"),
                        res.getString("error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            boolean exists = ProxyAppServer.getInstance().getDeliveryMgr().existsConfigurationForContainers();
            if (!exists) {
                OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen3"),
                        res.getString("error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

        } catch (Throwable e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
            return false;
        }
        return true;
    }

}
