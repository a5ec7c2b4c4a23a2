/*
 * Lists the reason codes flagged as garment reasons in a find dialog, each shown as its code plus
 * its text in the current language. Picking one closes the popup listeners with OK. The codes are
 * loaded in the constructor before the dialog is made modal, and the mode only changes the row
 * colour.
 */
package obvatia.ts.cgp;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.UI.DialogFind;
import obvatia.ts.newts.IPopupListenerNewTS;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Frame;

/**
 * Picks the garment reason for replacing an item (mode CGPReplacementDlg.REPLACE_MODE) or taking
 * it out of circulation; choosing one tells the popup listeners, cancel tells none.
 */
public class CGPReplacementReasonDlg extends DialogFind implements SelectedItemListener {

    private String title;
    private int mode;

    public CGPReplacementReasonDlg(Frame f, String title, int mode) {
        super(f, false);
        this.title = title;
        this.mode = mode;
        refreshTitle();
        // The dialog listens to its own selections and passes them on in itemSelected.
        addSelectedItemListener(this);
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition(ReasonCode.GARMENTREASON, SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
        try {
            setDataObjects(ProxyAppServer.getInstance().getGarmentMgr().genericGetAll(sc, ReasonCode.class));
        } catch (Exception e) {
            // A failed load is only logged: the dialog still opens, but setDataObjects is never
            // called.
            ExceptionHandler.handleWithLogOnly(e, "");
        }
        setModal(true);
    }

    @Override
    public String getDialogTitle() {
        return title;
    }

    @Override
    protected String getEntityTitle() {
        return title;
    }

    @Override
    protected String getDescription(Object dataObject) {
        ReasonCode rc = (ReasonCode) dataObject;
        DescriptionObject dObj = rc.getDescription(ABSSettings.getCurrentLanguage());
        // Example: code "R1" with the text "Torn" shows as "R1 Torn"; with no text in the current
        // language it shows only "R1".
        return rc.getCode() + (dObj == null ? "" : " " + dObj.getDescription());
    }

    @Override
    protected Color getBackground(Object dataObject) {
        // In take-out-of-circulation mode every row is light red; any other mode, replace
        // included, gets the normal button colour.
        return mode == CGPReplacementDlg.TAKEOUTOFCIRCULATION_MODE ? TSSettingsCGP.COLOR_LIGHT_RED : TSSettingsCGP.COLOR_BTN_BACKGROUND;
    }

    @Override
    public void itemSelected(SelectedItemEvent siv) {
        // Only popupClosedOk is called, so the chosen reason is not passed in the call.
        for (IPopupListenerNewTS listener : listeners) {
            listener.popupClosedOk();
        }
    }
}
