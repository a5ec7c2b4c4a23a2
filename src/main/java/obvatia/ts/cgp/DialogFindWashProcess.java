/*
 * Search dialog for picking a washing process, built on DialogFind: this class supplies the
 * titles, the list of objects and how each entry is labelled and coloured. refreshDataForProduct
 * loads either every washing process or only those for one product in the current language. Each
 * entry shows its code and description, with a background colour taken from the process's stored
 * hex value.
 */
package obvatia.ts.cgp;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.WashingProcess;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.awt.Color;
import java.awt.Window;

/**
 * Opened as modal, so the caller waits until the user has picked an entry or closed the dialog.
 */
public class DialogFindWashProcess extends DialogFind {
    public DialogFindWashProcess(Window w) {
        super(w);
        this.setModal(true);
    }

    public String getDialogTitle() {
        // Loads the CGP bundle on first use if res is still null, so the title can be read
        // whenever this is called first.
        if (res == null) {
            res = ABSResourceBundle.getBundle("TSCGP_Res");
        }
        return res.getString("titleSelectWashProcess");
    }

    protected String getEntityTitle() {
        if (res == null) {
            res = ABSResourceBundle.getBundle("TSCGP_Res");
        }
        return res.getString("lblWashingProcess_Text");
    }

    public void refreshDataForProduct(long productID) throws Exception {
        // Any ID of zero or below counts as no product.
        if (productID <= 0) {
            // no product given: load all washing processes
            setDataObjects(ProxyAppServer.getInstance().getProductMgr()
                   .genericGetAll(null, WashingProcess.class));
        } else {
            // The product-specific list is fetched with the current language ID and the product
            // ID.
            setDataObjects(ProxyAppServer.getInstance().getProductMgr()
                   .getAllWashingProcesForWeb(ABSSettings.getCurrentLanguage().getID(), productID));
        }
    }

    /**
     * Builds the label as code, a space and the description in the current language, for example
     * code W1 with description Hot gives "W1 Hot"; without a description in that language it shows
     * "???".
     */
    protected String getDescription(Object dataObject) {
        WashingProcess wp = (WashingProcess) dataObject;
        DescriptionObject dObj = wp.getDescription(ABSSettings.getCurrentLanguage());
        if (dObj == null) {
            return "???";
        }

        return wp.getCode() + " " + dObj.getDescription();
    }

    /**
     * The background comes from the process's colour string, converted from its hex value by
     * ABSUtil.
     */
    protected Color getBackground(Object dataObject) {
        WashingProcess wp = (WashingProcess) dataObject;
        return ABSUtil.getColorFromHexaValue(wp.getColor());
    }
}
