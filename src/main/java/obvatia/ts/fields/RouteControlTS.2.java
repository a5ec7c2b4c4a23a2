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

import javax.swing.JOptionPane;

/**
 * <p/>
 * <p/>Utility field for Route Control.
 * <p/>
 */
public class RouteControlTS extends EntityFileldTS {

    private ABSResourceBundle res;
    Date routeDate;

    boolean activeStockCheck = false;

    boolean bulkPutUpRouteCheck = false;
    boolean addAvailability = false;

    public RouteControlTS() {
        super(1, true);
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        txtRedisplayInfo[0].setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        setType(0);
        setName(res.getString("Route"));
    }

    protected DialogFind createDialogFind(Frame f) {
        return new DialogFindRouteControl(f, routeDate,addAvailability);
    }

    /**
     * When a check is on and the route is already marked completed, the user is asked first;
     * declining leaves the current value unchanged.
     */
    public void setDataObject(Object dataObject) {
        RouteControl rc = (RouteControl) dataObject;

        // Check if route has been scanned out or not;
        // if already scanned out prompt user for actions
        if (activeStockCheck) {
            if (rc != null && rc.isActiveStockCompleted()) {
                int result = OptionPaneTS.showConfirmDialog((Component) getTSParent(), "Route has already been scanned out,do you want to reprocess ?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (result != JOptionPane.YES_OPTION) return;
            }
        }

        // Check if route has been put up or not;
        // if already put up prompt user for actions
        if (bulkPutUpRouteCheck) {
            if (rc != null && rc.isBulkPutUpRouteCompleted()) {
                int result = OptionPaneTS.showConfirmDialog((Component) getTSParent(), "Route has already been scanned out,do you want to reprocess ?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (result != JOptionPane.YES_OPTION) return;
            }
        }


        if (rc == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(rc.getRoute().getRouteNumber() + "");
            txtRedisplayInfo[0].setText(rc.getRoute().getDescription());
        }
        super.setDataObject(rc);
    }


    /**
     * Finds a route by number in the current plant, filtered by routeDate when one is set and by
     * packing status with operator 2 against 1. The first match is taken; no match raises
     * IllegalArgumentException.
     */
    public void setText(String text) throws Exception {
        if (text == null || text.trim().equals("")) {
            throw new IllegalArgumentException(res.getString("Route_number"));
        } else {
            Integer routeNumber = null;
            try {
                routeNumber = new Integer(text);
            } catch (Exception ex) {
                throw new IllegalArgumentException(res.getString("Invalid_Route"));
            }
            SelectionCriteria sc = new SelectionCriteria();

            sc.addCondition("routenr", 1, routeNumber, 9);
            if (routeDate != null) {
                sc.addCondition("drivingDate", 1, routeDate, 9);

            }
            sc.addCondition("plant", 1, new Long(ABSSettings.getCurrentBusinessUnit().getPlant().getID()), 9);
            sc.addCondition("packingstatus", 2, Integer.valueOf(1), 9);



            ArrayList collection = ProxyAppServer.getInstance().getBillingMgr().genericGetAll(sc, RouteControl.class);
            if (collection == null || collection.size() == 0) {
                throw new IllegalArgumentException(res.getString("Route_not_found_"));
            } else {
                setDataObject(collection.get(0));
            }
        }
    }

    /**
     * Also passes the date to an existing finder dialog so its list matches typed lookups.
     */
    public void setDate(Date routeDate) {
        this.routeDate = routeDate;
        if (dlgFind != null) {
            ((DialogFindRouteControl) dlgFind).setDate(routeDate);
        }
    }

    public void setActiveStockCheck() {
        activeStockCheck = true;
    }

    public void setBulkPutUpRouteCheck() {
        bulkPutUpRouteCheck = true;
    }

    public void repopulate() {
        if (dlgFind != null) {
            ((DialogFindRouteControl) dlgFind).populate();
        }
    }

    public void setAvailabilityOption() {
        addAvailability = true;
    }

}
