/*
 * Day entry with id, number, description and a RouteW array, which toString prints under the
 * DayParam label and the field names used by that sibling class.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class DayW implements Serializable {
    private long dayID;
    private int dayNr;
    private String dayDesc;
    private RouteW[] routes;

    /**
     * Leaves id and number at 0 and the description and routes null.
     */
    public DayW() {
    }

    /**
     * Sets only id and number; description and routes remain null until their setters run.
     */
    public DayW(long id, int nr) {
        this.dayID = id;
        this.dayNr = nr;
    }

    public int getDayNr() {
        return dayNr;
    }

    public void setDayNr(int newDayNumber) {
        this.dayNr = newDayNumber;
    }

    public String getDayDesc() {
        return this.dayDesc;
    }

    public void setDayDesc(String newDayDescription) {
        this.dayDesc = newDayDescription;
    }

    public RouteW[] getRoutes() {
        return routes;
    }

    public void setRoutes(RouteW[] newroutes) {
        this.routes = newroutes;
    }

    /**
     * Null or empty input stores null; elements are copied in list order, and one that is not a
     * RouteW throws ArrayStoreException.
     */
    public void setRoutesArray(ArrayList routesArray) {
        if (routesArray == null || routesArray.size() == 0) {
            routes = null;
        } else {
            Object[] obj = routesArray.toArray();
            routes = new RouteW[routesArray.size()];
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
                " dayNumber=" + dayNr +
                " dayDescription=" + dayDesc +
                " routes=" + (routes == null ? "null" : ("" + routes.length))
                ;
        // Every route must be non-null, since its toString is called.
        for (int i = 0; routes != null && i < routes.length; i++) {
            RouteW route = routes[i];
            s += "\n" + "  [" + i + "]" + route.toString();
        }
        return s;
    }
}
