/*
 * Starts the manual-count exchange cart application. main initializes from the arguments, builds
 * the frame, shows screen 1 and applies the startup settings, and addLoginScreen registers the
 * manual-count login as screen 1.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ExceptionHandler;

public class TSAppExchangeCartManualCount extends TSAppExchangeCart {

    public TSAppExchangeCartManualCount() throws Exception {
    }

    public static void main(String[] args) {

        try
        {
            initialize(args);
            JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);
            TSAppExchangeCartManualCount tsApp = new TSAppExchangeCartManualCount();
            tsApp.showScreen(1);
            generalSettingsForStartup(tsApp);
        }
        catch (Exception ex)
        {
            // Any startup failure shows a dialog, prints the stack trace and exits with status 1.
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            ex.printStackTrace();
            System.exit(1);
        }
    }

    @Override
    protected void addLoginScreen() throws Exception {
        addScreen(new ScreenLoginExchangeCartManualCount(this), 1);
    }

}
