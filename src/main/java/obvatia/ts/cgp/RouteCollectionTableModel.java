/*
 * Shows a list of route controls as a five-column table and reads each cell from the control's
 * route, collecting workstation or district plant when asked. A missing route, workstation or
 * district gives a null cell, not an error. Column classes declare Integer for the route number
 * and java.sql.Date for the driving date so the table can render and sort them by type; every
 * other column is String.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.Route;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model with one RouteControl per row: route number, driving date, route description,
 * collecting workstation and the route's district (column 4, highlighted by the table when it is
 * not the workstation's).
 */
public class RouteCollectionTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Assumes every row object is a RouteControl; any other type fails here with a
        // ClassCastException.
        RouteControl rc = (RouteControl) getObjectAt(row);
        Route route = rc.getRoute();
        switch (col) {
            case 0:
                // Boxed to Integer to match the class that getColumnClass declares for column 0.
                return route == null ? null : Integer.valueOf(route.getRouteNumber());
            case 1:
                return rc.getDrivingDate();
            case 2:
                return route == null ? null : route.getDescription();
            case 3:
                return rc.getCollectWorkstation() == null ? null : rc.getCollectWorkstation().getDescription();
            case 4:
                // Example: a route without a district plant, or a row without a route, shows an
                // empty district cell.
                return route == null || route.getDistrictPlant() == null ? null : route.getDistrictPlant().getDescription();
        }
        // Columns outside 0 to 4 give null, just as getColumnName gives an empty string for them.
        return null;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return res.getString("colRoute");
            case 1:
                return res.getString("colDrivingDate");
            case 2:
                return res.getString("colDescription");
            case 3:
                return res.getString("colWorkstation");
            case 4:
                return res.getString("colDistrict");
        }
        return "";
    }

    @Override
    public Class getColumnClass(int col) {
        switch (col) {
            case 0:
                return Integer.class;
            case 1:
                return java.sql.Date.class;
        }
        return String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // No cell is editable, whatever the row or column.
        return false;
    }
}
