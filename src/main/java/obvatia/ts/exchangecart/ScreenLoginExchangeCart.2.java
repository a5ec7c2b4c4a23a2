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

/**
 * Login screen for the exchange cart application; subclasses supply the screens shown after a
 * successful login.
 */
public abstract class ScreenLoginExchangeCart extends ScreenLoginNewTS {

	/* Main frame. */
	protected TSAppExchangeCart parentFrame;	
	
	/**
	 * Constructor.
	 * @param parentFrame
	 * @throws Exception
	 */
	public ScreenLoginExchangeCart(TSAppExchangeCart parentFrame) throws Exception {
		super(parentFrame);
		// The bundle is loaded after super, so any res lookups during the superclass constructor
		// do not see this bundle.
		res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
		this.parentFrame = parentFrame;
		// The after-login action is set before the toolbar is built; both depend on res being
		// loaded above.
		setActionAfterLogin(new ScreenLoginExchangeCart.MyAction());
		setNorthToolbar(northPanel());
	}
	
	/** Add down-screens to the up-one. */
	protected abstract void addAllScreens();
	
	/** Set the first tab to work with. */
	protected abstract void showFirstScreen(); 	
	
	/**
	 * Creates and returns the panel that contains 
	 * information about the workstation.
	 * @return North panel.
	 */
	protected JPanel northPanel() {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		
		Workstation wk = ABSSettings.getWorkstationSettings(); 
		// Assumes the workstation settings have a business unit and plant department; a missing
		// one throws here and the toolbar is not built.
		String businessUnitString   = wk.getBusinessUnit().getCode() + " " + wk.getBusinessUnit().getDescription();
		String workstationString    = wk.getCode() + " " + wk.getDescription();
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
						
		// Rows start at 1: business unit, then plant department, then workstation; only the last
		// row has bottom padding.
		int row = 1;
		contentGrid.addComponent(lblBusinessUnit, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,5,0,5));
		contentGrid.addComponent(lblBusinessUnitContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5));
		row++;		
		contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,5,0,5));
		contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5));			
		row++;		
		contentGrid.addComponent(lblWorkstation, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,5,5,5));
		contentGrid.addComponent(lblWorkstationContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5));			
		row++;
		
		JPanel panel = new JPanel(new BorderLayout());
		// WEST keeps the labels at their preferred width on the left instead of stretching across
		// the toolbar.
		panel.add(contentGrid, BorderLayout.WEST);		
		return panel;
	}
	
	/**
	 * Class that describes set of actions that will be taken after
	 * logging in.
	 * 
	 */
	protected class MyAction extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Any failed check logs out and ends the process, so screens and timers are only set
			// up for an allowed workstation.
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
	
	/**
	 * Returns boolean value, indicating whether the 
	 * Exchange Cart application may be opened or not.
	 * @return boolean
	 */
	protected boolean openApplication() {
		try {
			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
			
			// Loads the bundle again if it is still null when this check runs.
			if (res == null)
				res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
			
			// Checks are run in order and stop at the first failure, each with its own message:
			// plant module, workstation scan rights, then container configuration.
			boolean hasExchangecarts = ProxyAppServer.getInstance().hasModule(plantCode, "EXCHANGECARTS");
			
			// Plant does not support exchangecarts.
			if (!hasExchangecarts) {
				OptionPaneTS.showMessageDialog(null, 
						res.getString("msgCannotOpen") + " " + plantCode + " !", 
						res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			boolean isAllowScanContainers = ABSSettings.getWorkstationSettings().isAllowScanContainers();
			
			// Workstation may not scan containers?
			if (!isAllowScanContainers) {
				OptionPaneTS.showMessageDialog(null, 
						res.getString("msgCannotOpen2"), 
						res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}			
			
			boolean exists = ProxyAppServer.getInstance().getDeliveryMgr().existsConfigurationForContainers();
			
			if (!exists) {	
				OptionPaneTS.showMessageDialog(null, 
						res.getString("msgCannotOpen3"), 
						res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}			
			
		} catch (Throwable e) {
			// Catches Throwable, so even errors during the checks show a dialog and block the
			// application.
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			return false;
		}
		return true;
	}
}
