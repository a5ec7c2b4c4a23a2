/*
 * Starts the stockroom shipping terminal and holds the work order currently chosen for shipping.
 * main initializes the application from the command-line arguments and turns on the logo for
 * panels. It then builds the frame, which registers the login screen under screen id 1, shows that
 * screen and sets the version and window size. Any screen given a reference to the application can
 * read or replace the selected work order through its getter and setter.
 */
package obvatia.ts.stockroomshipping;

import obvatia.ABSTSApplication;
import obvatia.bl.garment.WorkOrder;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import javax.swing.JFrame;

public class TSAppStockroomShipping extends MainApplicationNewTS{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");
	private WorkOrder selectedWorkOrder;
	
	/**
	 * Builds an undecorated frame through complete() and keeps it hidden. The login screen is
	 * registered under id 1, which main shows once construction has finished.
	 */
	public TSAppStockroomShipping() throws Exception {
		setUndecorated(true);		
		complete();
		setVisible(false);
		
		addScreen(new ScreenLoginStockroomShipping(this), 1);
		
		setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		setLocationRelativeTo(null);
	}
	
	public static void main(String[] args){
		try{
			 
			 initialize( args);
			 JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);
			TSAppStockroomShipping tsApp = new TSAppStockroomShipping();
			
			tsApp.showScreen(1);
			tsApp.setVersion(ABSTSApplication.versionTs);
			// Minimum size, maximized state and centering are applied again here, after the screen
			// is shown and the window state is checked.
			tsApp.checkWindowState();
			tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
			tsApp.setExtendedState(JFrame.MAXIMIZED_BOTH);
			tsApp.setLocationRelativeTo(null);
		}catch(Exception ex){
			// Any failure during startup, in the constructor or in the calls after it, shows a
			// dialog, prints the stack trace and ends the process with status 1.
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
			ex.printStackTrace();
			System.exit(1);
		}
	}

	


	public WorkOrder getSelectedWorkOrder() {
		return selectedWorkOrder;
	}

	public void setSelectedWorkOrder(WorkOrder selectedWorkOrder) {
		this.selectedWorkOrder = selectedWorkOrder;
	}
}
