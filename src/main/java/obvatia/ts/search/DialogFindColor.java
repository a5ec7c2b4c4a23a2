/*
 * Lets the user pick one of the colors flagged for residential services, loaded once in the
 * constructor; server errors propagate to the caller.
 */
package obvatia.ts.search;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.Color;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Dialog;
import java.util.ArrayList;

/** A dialog for selecting a color used for residential services. */
public class DialogFindColor extends DialogFind1 {
    public DialogFindColor(Dialog f) throws Exception{
        super(f);
        ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
        this.setTitle(res.getString("SelectColor"));

        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("useForResidentialServices", SelectionCriteria.EQUAL, Byte.valueOf((byte) 1), SelectionCriteria.AND);
        ArrayList arrColors = ProxyAppServer.getInstance().getProductMgr().genericGetAll(sc, Color.class);
        setDataObjects(arrColors);
    }

    /**
     * Uses the description in the current language, or ??? when that language has none.
     */
    protected String getDescription(Object dataObject) {
        Color c = (Color) dataObject;
        DescriptionObject dObj = c.getDescription(ABSSettings.getCurrentLanguage());
        if (dObj == null) {
            return "???";
        }
        else {
            return dObj.getDescription();
        }
    }

    /**
     * Returns null for every color, so no color supplies its own background.
     */
    protected java.awt.Color getBackground(Object dataObject) {
        return null;
    }
}
