package obvatia.ts.exchangecart.packing;

import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ExceptionHandler;

/**
 * TSAppExchangeCartPacking is the application frame class that contains everything to perform an action and to let the user to operate it.
 */
public class TSAppExchangeCartPacking extends TSAppExchangeCart {

    /**
     * Startup work is left to the inherited constructor and to main.
     */
    public TSAppExchangeCartPacking() throws Exception {
    }

    public static void main(String[] args) {
        try {
            initialize(args);

            JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);
            TSAppExchangeCartPacking tsApp = new TSAppExchangeCartPacking();

            // Screen 1 is the login screen registered in addLoginScreen.
            tsApp.showScreen(1);

            generalSettingsForStartup(tsApp);

        } catch (Exception ex) {
            // Any startup failure shows a dialog and ends the process with status 1.
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Method for adding the Login Screen.
     *
     * @throws Exception if the login screen cannot be created
     */
    @Override
    protected void addLoginScreen() throws Exception {

        this.addScreen(new ScreenLoginExchangeCartPacking(this), 1);
    }

}
