/*
 * Builds the login screen for the pack selection and assembly workflow and decides what happens
 * once a user has logged in. The constructor installs a post-login action and a header panel
 * showing the workstation's business unit, plant department and workstation. After login, that
 * action checks whether the plant is licensed for the "ORS" module and whether the logged-in
 * employee is valid. Only when both checks pass does it register the work screens, switch to
 * screen 8 and start the server-shutdown and license timers.
 */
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

public class ScreenLoginOrs extends ScreenLoginNewTS {

    private TSAppAssembleORPacks parentFrame;

    /**
     * The resource bundle is replaced after the superclass constructor has run, so northPanel must
     * be built afterwards to read its label texts from this bundle.
     */
    public ScreenLoginOrs(TSAppAssembleORPacks parentFrame) throws Exception {
        super(parentFrame);
        res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        this.parentFrame = parentFrame;
        setActionAfterLogin(new MyAction());
        setNorthToolbar(northPanel());
    }

    @Override
    public void addAllScreens() {
        try {
            // Screen numbers 8 and 9 are the keys that showScreen uses; the post-login action
            // shows 8, so this registration has to happen before that call.
            addScreen(new ScreenSelectPack(parentFrame), 8);
            addScreen(new ScreenAssemblePack(parentFrame), 9);
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
    }

    /**
     * Asks the application server whether the current business unit's plant has the "ORS" module.
     * Any exception, including one from a missing business unit or plant, is only logged and
     * yields false, which the login action treats as unlicensed.
     */
    public static boolean hasModule() {
        boolean b = false;
        try {
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            b = ProxyAppServer.getInstance().hasModule(plantCode, "ORS");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
        return b;
    }

    /**
     * Runs after a successful login and gates access to the work screens on the module license and
     * on the employee linked to the user profile.
     */
    private class MyAction extends AbstractAction {

        public MyAction() {
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // With no module the user is told, logged out and the process exits, so none of the
            // checks below run.
            if (!hasModule()) {
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }

            // check if selected employee is valid for the current workstation
            Employee e1 = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
            if (e1 != null) {
                // The employee passes when the active-date comparison with today is at most zero
                // and the inactive-date comparison is at least zero, so a result of zero on either
                // bound still admits them. They must also belong to the workstation's plant,
                // matched by ID, or have a workspot of 1.
                if ( (ABSUtil.compareSQLDates(e1.getDateActive(), new Date(System.currentTimeMillis())) <= 0 &&
                            ABSUtil.compareSQLDates(e1.getDateInactive(), new Date(System.currentTimeMillis())) >= 0) &&
                            (e1.getPlant().getID() == ABSSettings.getWorkstationSettings().getPlant().getID() ||
                            e1.getWorkspot() == 1) ){
                    // Screens must be registered before showScreen can find id 8. The timers start
                    // only here, so a rejected or missing employee gets an error dialog and no
                    // timers.
                    addAllScreens();
                    showScreen(8);
                    initializeTimerForServerShutdownCheck();
                    startLicenseCheckTimer();
                } else {
                    JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNotValidEmployee"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoEmployeeDefined"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
            }
        }

    }

    /**
     * Lays out three label/value rows in a grid: business unit, plant department, then
     * workstation.
     */
    private JPanel northPanel() {
        ABSGridBagPanel contentGrid = new ABSGridBagPanel();
        //top panel
        Workstation wk = ABSSettings.getWorkstationSettings();
        // Each value is the entity's code and description joined by a single space.
        String businessUnitString = wk.getBusinessUnit().getCode() + " " + wk.getBusinessUnit().getDescription();
        String workstationString = wk.getCode() + " " + wk.getDescription();
        String plantDepartmentString = wk.getPlantDepartment().getCode() + " " + wk.getPlantDepartment().getDescription();

        //row1
        JLabel lblBusinessUnit = new JLabel(res.getString("lblBusinessUnit"));
        lblBusinessUnit.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
        lblBusinessUnit.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
        JLabel lblBusinessUnitContent = new JLabel(businessUnitString);
        lblBusinessUnitContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
        lblBusinessUnitContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

        //row3
        JLabel lblWorkstation = new JLabel(res.getString("lblWorkstation"));
        lblWorkstation.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
        lblWorkstation.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
        JLabel lblWorkstationContent = new JLabel(workstationString);
        lblWorkstationContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
        lblWorkstationContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

        //row2
        JLabel lblPlantDepartment = new JLabel(res.getString("lblPlantDepartment"));
        lblPlantDepartment.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
        lblPlantDepartment.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
        JLabel lblPlantDepartmentContent = new JLabel(plantDepartmentString);
        lblPlantDepartmentContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
        lblPlantDepartmentContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

        int row = 1;
        contentGrid.addComponent(lblBusinessUnit, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblBusinessUnitContent, row, 2, 3, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row=row+1;
        contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row=row+1;
        // The workstation row is placed last and uses a bottom inset of 5, so the block ends with
        // a margin.
        contentGrid.addComponent(lblWorkstation, row, 1, 1, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblWorkstationContent, row, 2, 3, 1,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
        row=row+1;

        JPanel panel = new JPanel(new BorderLayout());
        // In the WEST region the grid keeps its preferred width rather than stretching across the
        // toolbar.
        panel.add(contentGrid, BorderLayout.WEST);
        return panel;
    }

}
