package obvatia.ts.cleanroom;

import obvatia.ABSTSApplication;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Main application for the clean room.
 */
public class TSAppCleanRoom extends MainApplicationNewTS
{

    // Resource bundle for internationalization
    private transient ABSResourceBundle res;

    /**
     * Main method for the application
     *
     * @param args String[]
     */
    public static void main(String[] args)
    {

        try
        {
            initialize(args);

            TSAppCleanRoom tsApp = new TSAppCleanRoom();
            // Screen 1 is the login screen that the constructor registers.
            tsApp.showScreen(1);

            tsApp.setVersion(ABSTSApplication.versionTs);
            tsApp.checkWindowState();                                        // check window environment
            tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);          // set minimum size for the window
            tsApp.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            tsApp.setLocationRelativeTo(null);

        }
        catch (Exception ex)
        {
            // Any failure during start-up is shown to the user, printed, and ends the process with
            // exit status 1.
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * This method initializes the main screen of the application
     *
     * @throws Exception
     */
    public TSAppCleanRoom() throws Exception
    {
        // Decoration can only be changed while the frame is not yet displayable, so this comes
        // before complete().
        this.setUndecorated(true);

        complete();

        // Stays hidden until screens are registered and showScreen is called in main.
        this.setVisible(false);

        addScreen(new ScreenLoginCR(this), 1);

        setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);          // set minimum size for the window

        setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        setLocationRelativeTo(null);
    }

}
