/*
 * A weekly delivery scheme holding the days it covers, the routes driven and an active flag. Both
 * lists start null: addDay and addRoutes create them on first use, while the setters replace them
 * outright.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;

import java.util.ArrayList;

public class CustomerDeliverySchemePerWeek extends DeliveryScheme implements IPOChild {
    ArrayList days;
    ArrayList routes;
    private char dbFlag = 'X';
    boolean active;

    public CustomerDeliverySchemePerWeek() {
        this(-1);
    }

    public CustomerDeliverySchemePerWeek(long id) {
        // This constructor does not call fillDefaultValues itself, so active starts false and the
        // flag starts as 'X' from its initializer.
        super(id);
    }

    public void addDay(Day d) {
        if (days == null) {
            days = new ArrayList();
        }
        days.add(d);
    }

    public ArrayList getAllDays() {
        return days;
    }

    public void setAllDays(ArrayList days) {
        this.days = days;
    }

    public void addRoutes(ArrayList r) {
        if (routes == null) {
            routes = new ArrayList();
        }
        // Copies the elements of r into the stored list rather than keeping r, and a null r throws
        // NullPointerException.
        routes.addAll(r);
    }

    public void setAllRoutes(ArrayList routes) {
        this.routes = routes;
    }

    public ArrayList getAllRoutes() {
        return routes;
    }

    public void fillDefaultValues() {
        days = null;
        routes = null;
    }

    public char getDbFlag() {
        return (dbFlag);
    }

    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }
}
