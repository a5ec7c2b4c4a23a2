/*
 * Static print helpers for the clean room. printPackingNote prints a packing note through
 * PrintDeliveryNoteReport and lets any exception reach the caller. printContainerSticker fills the
 * BoxLabel.rpt report with a packing note ID and box number and prints it. It first picks a
 * language and reloads it from the server, and hands any error to ExceptionHandler.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.delivery.PrintDeliveryNoteReport;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

public class TSSettingsCR
{

    public static void printPackingNote(PackingNote pn, final String dialogName) throws Exception
    {

        PrintDeliveryNoteReport pdr = new PrintDeliveryNoteReport(dialogName, -1);

        pdr.printDeliveryNote(null, pn, false);

    }

    /**
     * Failures are handled here and never rethrown, so the caller cannot tell whether the label
     * was printed.
     */
    public static void printContainerSticker(final long packingNoteId, String boxNumber)
    {
        try
        {
            ReportEngineNew ren = new ReportEngineNew("BoxLabel.rpt");
            Language language = null;
            // Uses the user's current language if it translates descriptions, and otherwise the
            // language of the current business unit's plant.
            if (ABSSettings.getCurrentLanguage().isTranslateDescription())
            {
                language = ABSSettings.getCurrentLanguage();
            }
            else
            {
                language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
            }
            //load language
            language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(),
                    Language.class);
            // Report parameters are strings, so an ID of 42 is passed as "42".
            ren.setParameter("{?PARAM_PACKINGNOTE_ID}", String.valueOf(packingNoteId));
            ren.setParameter("{?PARAM_BOXNUMBER}", boxNumber);
            // Printing goes through the configuration named TSCleanRoom for this workstation's
            // settings.
            PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 0,
                    "TSCleanRoom", false, 0, ABSSettings.getWorkstationSettings());
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
    }

}
