/*
 * Builds the login screen for the packing workstation; its header shows only a form title. After
 * login, the action checks that the plant is licensed for the "TSPACKING" module and that the
 * workstation's delivery-note print-and-processing setting is between 1 and 3. If either check
 * fails, the user sees an error, is logged out and the process exits. Otherwise the packing screen
 * is registered as screen 7 and shown, and the shutdown and license timers start.
 */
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

public class ScreenLoginTSPacking extends ScreenLoginNewTS implements IScreenLoginNewTS{

    Frame parentFrame;

    public ScreenLoginTSPacking(Frame frame) throws Exception{
        super(frame);
        // The bundle is set before northPanel runs because the title label reads from it.
        res = ABSResourceBundle.getBundle("TSPacking_Res");
        parentFrame = frame;
        setActionAfterLogin(new MyAction());
        setNorthToolbar(northPanel());
    }

    @Override
    public void addAllScreens() {
        try{
            addScreen(new ScreenTSPacking(getParentFrame()), 7);
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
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

        @Override
        public void actionPerformed(ActionEvent e) {
            if(!hasModule()){
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }
            // only values 1 to 3 are accepted for delNotePrintAndProcessing
            if(ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() > 3 || ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() < 1){
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgErrorOutscanPoolItems"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }
            // No employee check happens here, unlike the ORS login; screen 7 exists only after
            // addAllScreens has run.
            addAllScreens();
            showScreen(7);
            initializeTimerForServerShutdownCheck();
            startLicenseCheckTimer();
        }
    }

    /**
     * Any exception during the plant lookup or the server call is logged and reported as no
     * module.
     */
    public static boolean hasModule() {
        try {
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            return ProxyAppServer.getInstance().hasModule(plantCode, "TSPACKING");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            return false;
        }
    }
}
