/*
 * Persistent link record that ties a route stop, a customer ID, a delivery scheme and a day
 * together. New instances get ID -1, customer ID -1, null references and a db flag of 'X'. The
 * string constants name those four links and are not used inside this class.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryScheme;

public class DeliverySchemesPerStop extends PersistentObject implements IPOChild {
    public final static String ROUTE = "route";
    public final static String CUSTOMER = "customer";
    public final static String DELIVERYSCHEME = "deliveryscheme";
    public final static String DAY = "day";

    private RouteStop routeStop;
    private DeliveryScheme deliveryscheme;
    private long customerID;
    private Day day;
    /**
     * Starts as 'X' at construction; fillDefaultValues does not touch this flag.
     */
    private char dbFlag = 'X';



    public DeliverySchemesPerStop() {
        this(-1);
    }

    public DeliverySchemesPerStop(long id) {
        super(id);
        fillDefaultValues();
    }

    public RouteStop getRouteStop() {
        return routeStop;
    }

    public void setRouteStop(RouteStop routeStop) {
        this.routeStop = routeStop;
    }

    /**
     * Returns the customer ID, not a customer object.
     */
    public long getCustomer() {
        return customerID;
    }

    public void setCustomer(long customerID) {
        this.customerID = customerID;
    }

    public DeliveryScheme getDeliveryscheme() {
        return deliveryscheme;
    }

    public void setDeliveryscheme(DeliveryScheme deliveryscheme) {
        this.deliveryscheme = deliveryscheme;
    }

    public Day getDay() {
        return day;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public void fillDefaultValues() {
        routeStop = null;
        customerID = -1;
        deliveryscheme = null;
        day = null;
    }

    /**
     * Adds nothing to super.makeCopy; the cast relies on it returning an instance of this class.
     */
    public PersistentObject makeCopy() {
        DeliverySchemesPerStop deliveryschemesperstop = (DeliverySchemesPerStop) super.makeCopy();

        return deliveryschemesperstop;
    }

    /**
     * routeStop is appended through its own toString, without an "=" after the label.
     */
    public String toString() {
        return "DeliverySchemesPerStop: " + "ID=" + this.getID() + "," + "routeStop" + routeStop + "," +
            "customer ID=" + customerID + "," + "deliveryscheme=" +
            ((deliveryscheme == null) ? "null" : String.valueOf(deliveryscheme.getID())) + "," + "day=" +
            ((day == null) ? "null" : String.valueOf(day.getID()));
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
