/*
 * Describes one delivery day for a customer as a DeliveryScheme, with the route stops served that
 * day and an active flag. Construction calls fillDefaultValues, which runs the parent defaults
 * first, then clears the customer, day and routes and marks the scheme active. Routes start null
 * and addRoute creates the list lazily, so getAllRoutes returns null until a route is added or a
 * list is set.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.delivery.RouteStop;

import java.util.ArrayList;

public class CustomerDeliveryScheme extends DeliveryScheme implements IPOChild{
    private long customerID;
    private Day day;
    private char dbFlag;
    private ArrayList routes;
    private boolean active;

    public static int LAST_DAY_FOR_GARMENTS = 100;
    public static int LAST_DAY_FOR_RESIDENTIAL = 101;


    public CustomerDeliveryScheme(){
        this(-1);
    }

    public CustomerDeliveryScheme(long id){
        super(id);
        fillDefaultValues();
    }

    public long getCustomerID(){
        return customerID;
    }
    public void setCustomerID(long ID){
        this.customerID = ID;
    }

    public Day getDay(){
        return day;
    }
    public void setDay(Day day){
        this.day = day;
    }

    public void addRoute(RouteStop r){
        // The list is created on first add because the defaults leave it null.
        if(routes == null){
            routes = new ArrayList();
        }
        routes.add(r);
    }
    public void setAllRoutes(ArrayList routes){
        // The list is stored by reference, so later changes made by the caller show through here.
        this.routes = routes;
    }
    public ArrayList getAllRoutes(){
        return routes;
    }

    public void fillDefaultValues(){
        super.fillDefaultValues();
        customerID = 0;
        day = null;
        routes = null;
        this.active = true;
    }

    public String toString(){
        return "CustomerDeliveryScheme: " + "delivery scheme id "+ getID() +",customerID=" + customerID + " day " + (day == null ? "null" : String.valueOf(day.getID()));
    }

    public char getDbFlag() {
        return(dbFlag);
    }

    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    public boolean equals(Object obj) {
        try {
            CustomerDeliveryScheme po = (CustomerDeliveryScheme) obj;
            if (po == null) return(false);

            // Equality needs the same ID, customer ID and day ID. Null returns false before the
            // comparison, and any object that is not a CustomerDeliveryScheme returns false
            // through the caught ClassCastException.
            return((po.getID() == (this.getID()) &&
                    po.getCustomerID() == this.getCustomerID() &&
                    po.getDay().getID() == this.getDay().getID()));
        }
        catch (ClassCastException cce) {
            return false;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }
}
