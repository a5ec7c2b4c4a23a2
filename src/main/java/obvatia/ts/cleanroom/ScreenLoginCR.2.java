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

public class ScreenLoginCR extends ScreenLoginNewTS implements IScreenLoginNewTS
{
    Frame parentFrame;

    public ScreenLoginCR(Frame parentFrame) throws Exception
    {
        super(parentFrame);
        // Replaces the bundle set by the superclass; MyAction reads its messages from this bundle.
        res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
        this.parentFrame = parentFrame;
        setActionAfterLogin(new MyAction());
    }

    @Override
    public void addAllScreens()
    {
        try
        {
            // The clean room screen is registered under index 2, the index that MyAction shows
            // after a successful login.
            addScreen(new ScreenCleanRoom(getParentFrame()), 2);
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
    }

    private class MyAction extends AbstractAction
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Without the CLEANROOMBOXES module for the current plant, the user is logged out and
            // the process ends.
            if (!hasModule())
            {
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgNoModuleAvailable"),
                        res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }

            // Accepted settings: outscan pool items must be 1 or 2, and outscan OR packs must not
            // be 0. Any other combination logs out and exits.
            if ((ABSSettings.getWorkstationSettings().getOutscanPoolItems() != 1
                    && ABSSettings.getWorkstationSettings().getOutscanPoolItems() != 2)
                    || ABSSettings.getWorkstationSettings().getOutscanORPacks() == 0)
            {
                JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgErrorOutscanPoolItems"),
                        res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                System.exit(0);
            }
            else
            {
                addAllScreens();
                showScreen(2);
            }

            // Only reached when the checks above pass, because System.exit does not return.
            initializeTimerForServerShutdownCheck();
            startLicenseCheckTimer();
        }
    }

    /**
     * Returns false on any error, such as a missing business unit or a failed server call; the
     * error is only logged.
     */
    public static boolean hasModule()
    {
        try
        {
            String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
            return (ProxyAppServer.getInstance().hasModule(plantCode, "CLEANROOMBOXES"));
        }
        catch (Exception ex)
        {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            return false;
        }
    }

}
