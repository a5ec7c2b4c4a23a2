/*
 * Turns one RouteControl into a table row of ten cells in fixed order. The cells are its ID, route
 * number, route description, packing day code in the constructor's language, truck code, driver
 * name, driving date, and three completion or status values.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Language;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class RouteControlTableRowHelper extends TableRowHelper implements ITableRowHelper {
    Language currentLanguage;

    public RouteControlTableRowHelper(Language currentLanguage) {
        this.currentLanguage = currentLanguage;
    }


    /**
     * The argument must be a RouteControl with a non-null route, or the cast or a getRoute call
     * throws. A missing packing day, truck or driver becomes an empty string, so each cell stays
     * in its column.
     */
    public ArrayList mapObjectToRow(Object obj) {
        RouteControl rc = (RouteControl)obj;
        ArrayList row = new ArrayList();
        row.add(Long.valueOf(rc.getID()));
        row.add(Integer.valueOf(rc.getRoute().getRouteNumber()));
        row.add(rc.getRoute().getDescription());
        if (rc.getPackingDay() != null) {
            row.add(rc.getPackingDay().getCode(currentLanguage));
        } else {
            row.add("");
        }
        if (rc.getRoute().getTruck() != null) {
            row.add(rc.getRoute().getTruck().getCode());
        } else {
            row.add("");
        }
        if (rc.getRoute().getDriver() != null) {
            row.add(rc.getRoute().getDriver().getName());
        } else {
            row.add("");
        }
        row.add(rc.getDrivingDate());
        row.add(Boolean.valueOf(rc.isActiveStockCompleted()));
        row.add(Integer.valueOf(rc.getPackingstatus()));

        row.add(Boolean.valueOf(rc.isBulkPutUpRouteCompleted()));


        return row;
    }

}
