/*
 * Holds a default wearer price, a price with a start date for one wearer function, as a persistent
 * object. Through IPOPrice the wearer function acts as the parent price object. The transient
 * start date travels through serialization as a long written after the default fields. The
 * database flag starts as 'X' and is read and changed only through its accessors.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DefaultWearerPrice extends PersistentObject implements IPOPrice{

    public final static String STARTDATE = "startDate";
    public final static String PRICE = "price";
    public final static String WEARERFUNCTION = "wearerFunction";
    private transient Date startDate;
    private double price;
    private WearerFunction wearerFunction;
    /**
     * The initializer runs after the PersistentObject constructor returns and before
     * fillDefaultValues, which leaves this field alone, so every new object starts with 'X'.
     */
    private char dbFlag='X';

    public DefaultWearerPrice() {
        this(-1);
    }

    public DefaultWearerPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets startdate value.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public WearerFunction getWearerFunction() {
        return wearerFunction;
    }

    public void setWearerFunction(WearerFunction wearerFunction) {
        this.wearerFunction = wearerFunction;
    }

    /**
     * Clears the date and the wearer function to null and the price to 0.0; dbFlag keeps its
     * value.
     */
    public void fillDefaultValues() {
        startDate = null;
        price = 0.0;
        wearerFunction = null;
    }

    public PersistentObject makeCopy() {
        DefaultWearerPrice copy = (DefaultWearerPrice) super.makeCopy();
        return copy;
    }

    /**
     * The wearer function appears by ID, or "null" when unset; the start date and dbFlag are not
     * shown.
     */
    public String toString() {
        return "DefaultWearerPrice: ID=" + this.getID() + ","
                + "price=" + this.price+ ","
                + "wearerFunction=" + (this.wearerFunction == null ? "null" : String.valueOf(this.wearerFunction.getID()));
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag=dbFlag;
    }

    /**
     * Returns the wearer function, which is null until one is set.
     */
    public PersistentObject getParentPriceObject() {
        return this.getWearerFunction();
    }

    public void setParentPriceObject(PersistentObject po) {
        // Null passes the cast; an object of another type throws ClassCastException before
        // anything is stored.
        this.setWearerFunction((WearerFunction)po);
    }

    /**
     * Synchronized on this object; the long must follow defaultWriteObject because readObject
     * reads in that order.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        // The transient start date is written as a long after the default fields
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.startDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        s.defaultReadObject();
        // Rebuilds the transient start date from the long appended after the default fields.
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
