/*
 * Represents a day by id, number and description with an array of RouteParam entries, filled from
 * an array or a raw list, and prints itself with one line per route.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class DayParam implements Serializable {
    private long dayID;
    private int dayNumber;
    private String dayDescription;
    private RouteParam[] routes;

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int newDayNumber) {
        this.dayNumber = newDayNumber;
    }

    public String getDayDescription() {
        return dayDescription;
    }

    public void setDayDescription(String newDayDescription) {
        this.dayDescription = newDayDescription;
    }

    public RouteParam[] getRoutes() {
        return routes;
    }

    public void setRoutes(RouteParam[] newroutes) {
        this.routes = newroutes;
    }

    /**
     * A null or empty list sets routes to null; otherwise a new RouteParam array of the same size
     * receives the elements in order, and a mistyped element throws ArrayStoreException.
     */
    public void setRoutesArray(ArrayList routesArray) {
        if (routesArray == null || routesArray.size() == 0) {
            routes = null;
        } else {
            Object[] obj = routesArray.toArray();
            routes = new RouteParam[routesArray.size()];
            System.arraycopy(obj, 0, routes, 0, routesArray.size());
        }
    }

    public long getDayID() {
        return dayID;
    }

    public void setDayID(long newDayID) {
        this.dayID = newDayID;
    }

    public String toString() {
        String s = "DayParam: " +
                "dayID=" + dayID +
                " dayNumber=" + dayNumber +
                " dayDescription=" + dayDescription +
                " routes=" + (routes == null ? "null" : ("" + routes.length))
                ;
        // Route entries must be non-null; each is printed after "  [i]" on a new line.
        for (int i = 0; routes != null && i < routes.length; i++) {
            RouteParam route = routes[i];
            s += "\n" + "  [" + i + "]" + route.toString();
        }
        return s;
    }
}
