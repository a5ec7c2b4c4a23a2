package obvatia.ts.ors;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.Employee;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Date;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Login screen for the pack assembly application. After a successful login it registers screens 8
 * and 9 and switches to 8.
 */
public class ScreenLoginOrs extends ScreenLoginNewTS {

    private TSAppAssembleORPacks parentFrame;

    public ScreenLoginOrs(TSAppAssembleORPacks parentFrame) throws Exception {
        super(parentFrame);
        res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        this.parentFrame = parentFrame;
        
        setActionAfterLogin(new MyAction());
        setNorthToolbar(northPanel());
    }       
    
    
    /**
     * Screen numbers 8 and 9 must match the IDs passed to showScreen elsewhere, for example
     * showScreen(8) after login. If construction fails, the error is shown and the later screens
     * are missing.
     */
    public void addAllScreens() {
        try {
            addScreen(new ScreenSelectPack(parentFrame), 8); //ScreenSelectPack               
            addScreen(new ScreenAssemblePack(parentFrame), 9); //ScreenAssemblePack
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
    }

    private class MyAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // check if module installed
            if (!hasModule()) {
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                // Without the ORS module the application is unusable, so the session is logged out
                // and the JVM stops rather than returning to the login screen.
                System.exit(0);
            }
            
            // employee must be active today and belong to the workstation's plant (or have workspot 1)
            Employee employee= ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
            if(employee!=null){
                // An employee is rejected when today falls outside the date range from dateActive
                // to dateInactive, both ends inclusive. An employee is also rejected when they
                // belong to a different plant than the workstation and their workspot is not 1.
                if(!(ABSUtil.compareSQLDates(employee.getDateActive(),new java.sql.Date(System.currentTimeMillis()))<=0 &&
                   ABSUtil.compareSQLDates(employee.getDateInactive(),new java.sql.Date(System.currentTimeMillis()))>=0) ||
                   (employee.getPlant().getID()!=ABSSettings.getWorkstationSettings().getPlant().getID() && employee.getWorkspot()!=1)){
                    JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNotValidEmployee"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }else{
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoEmployeeDefined"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            // continue with setting module screens
            addAllScreens();
            showScreen(8);
            // The timers start only after a successful login, so a rejected employee never starts
            // them.
            initializeTimerForServerShutdownCheck();
            startLicenseCheckTimer();
        }
   
    }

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

        int row = 1;
        contentGrid.addComponent(lblBusinessUnit, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblBusinessUnitContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row = row + 1;
        contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblWorkstation, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblWorkstationContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
        row = row + 1;

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);
        return panel;
    }
    
    /**
     * Any lookup failure is logged and counted as "module not installed", so errors lead to the
     * exit path in MyAction.
     */
    public static boolean hasModule() {
        boolean result = false;
        try {
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            result = ProxyAppServer.getInstance().hasModule(plantCode, "ORS");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }

        return result;
    }

}
