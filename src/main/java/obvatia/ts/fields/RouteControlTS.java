/*
 * Provides a route-control search field for the current plant, resolving a typed route number to a
 * route-control record on an optional driving date. Optional checks, switched on by the
 * set...Check methods, ask the user to confirm before showing a route already marked completed for
 * active stock or bulk put-up. The date is kept for lookups and forwarded to an existing find
 * dialog, while the availability option only reaches a dialog created after it is set.
 */
package obvatia.ts.fields;

import obvatia.bl.billing.RouteControl;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.search.DialogFindRouteControl;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

public class RouteControlTS extends EntityFileldTS{

    private ABSResourceBundle res;
    Date routeDate;
    boolean activeStockCheck = false;
    boolean bulkPutUpRouteCheck = false;
    boolean addAvailability = false;
    
    public RouteControlTS() {
        super(1,true);
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        txtRedisplayInfo[0].setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        setType(0);
        setName(res.getString("Route"));
    }

    /**
     * Date and availability are read when the dialog is built; setDate later forwards a new date,
     * but nothing forwards a changed availability option.
     */
    protected DialogFind createDialogFind(Frame f) {
        return new DialogFindRouteControl(f, routeDate, addAvailability);
    }

    public void setDataObject(Object dataObject) {
        RouteControl rc = (RouteControl)dataObject;

        // Declining the confirmation returns early, so the field keeps its previous route control
        // and the superclass is not updated. With both checks on and both completion flags set,
        // the user is asked twice.
        if(activeStockCheck && rc != null && rc.isActiveStockCompleted()) {
            if(OptionPaneTS.YES_OPTION!=OptionPaneTS.showConfirmDialog((Component)getTSParent(),
                    "Route has already been scanned out,do you want to reprocess ?",
                    "Warning",OptionPaneTS.YES_NO_OPTION,OptionPaneTS.QUESTION_MESSAGE)) {
                return;}
        }

        if(bulkPutUpRouteCheck && rc != null && rc.isBulkPutUpRouteCompleted()) {
            if(OptionPaneTS.YES_OPTION!=OptionPaneTS.showConfirmDialog((Component)getTSParent(),
                    "Route has already been scanned out,do you want to reprocess ?",
                    "Warning",
                    OptionPaneTS.YES_NO_OPTION,OptionPaneTS.QUESTION_MESSAGE)) {
                return;}
        }

        if(rc == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            // The displayed number and description come from the linked route, not from the
            // route-control record itself.
            txtEntity.setText(String.valueOf(rc.getRoute().getRouteNumber()));
            txtRedisplayInfo[0].setText(rc.getRoute().getDescription());
        }
        super.setDataObject(rc);

    }

    public void setText(String text) throws Exception {
        if ((text == null) || (text.trim().equals(""))) {
            throw new IllegalArgumentException(res.getString("Route_number"));
        }
        Integer routeNumber = null;

        try {
            routeNumber = Integer.valueOf(text);
        } catch(Exception ex) {
            throw new IllegalArgumentException(res.getString("Invalid_Route"));
        }

        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("routenr", SelectionCriteria.EQUAL,  routeNumber, SelectionCriteria.AND);
        // Without a date, matches from any driving date qualify and the first one returned is
        // used.
        if (routeDate != null) {
            sc.addCondition("drivingDate", SelectionCriteria.EQUAL,  routeDate, SelectionCriteria.AND);
        }
         sc.addCondition("plant", SelectionCriteria.EQUAL,  Long.valueOf(ABSSettings.getCurrentBusinessUnit().getPlant().getID()), SelectionCriteria.AND);
            // Records whose packingstatus is 1 are excluded from the lookup.
            sc.addCondition("packingstatus",SelectionCriteria.NOEQUAL,  Integer.valueOf(1), SelectionCriteria.AND);
        ArrayList collection = ProxyAppServer.getInstance().getBillingMgr().genericGetAll(
                sc,RouteControl.class);

        if (collection == null || collection.size() == 0) {
            throw new IllegalArgumentException(res.getString("Route_not_found_"));
        } else {
            // Goes through setDataObject, so the completion confirmations apply to typed numbers
            // as well.
            setDataObject(collection.get(0));
        }
    }
    public void setDate(Date routeDate) {
        this.routeDate = routeDate;
        // Only an already created dialog is updated; a dialog built later gets routeDate from
        // createDialogFind.
        if(dlgFind !=null)((DialogFindRouteControl)dlgFind).setDate(routeDate);
    }

    public void setActiveStockCheck() {
        activeStockCheck = true;
    }

    public void setBulkPutUpRouteCheck() {
        bulkPutUpRouteCheck = true;
    }

    public void repopulate() {
        // Does nothing until a find dialog exists.
        if(dlgFind !=null)((DialogFindRouteControl)dlgFind).populate();
    }

    public void setAvailabilityOption() {
        addAvailability = true;
    }
}
