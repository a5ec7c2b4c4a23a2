/*
 * Holds a default wearer inventory price, a price with a start date for one standard inventory, as
 * a persistent object. Through IPOPrice its standard inventory acts as the parent price object.
 * The start date is transient and is sent as a long by the writeObject and readObject hooks.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DefaultWearerInvPrice extends PersistentObject implements IPOPrice{

    public final static String STARTDATE = "startDate";
    public final static String PRICE = "price";
    public final static String STANDARDINVENTORY = "standardInventory";
    private transient Date startDate;
    private double price;
    private StandardInventory standardInventory;
    /**
     * No initializer and not set in fillDefaultValues, so it starts as the char zero value; it is
     * a normal field, so default serialization carries it.
     */
    private char dbFlag;

    public DefaultWearerInvPrice() {
        this(-1);
    }

    public DefaultWearerInvPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public StandardInventory getStandardInventory() {
        return standardInventory;
    }

    public void setStandardInventory(StandardInventory standardInventory) {
        this.standardInventory = standardInventory;
    }

    /**
     * Sets no start date; it stays null until setStartDate is called or a stream supplies it.
     */
    public void fillDefaultValues() {
        startDate = null;
        price = 0.0;
        standardInventory = null;
    }

    public PersistentObject makeCopy() {
        DefaultWearerInvPrice copy = (DefaultWearerInvPrice) super.makeCopy();
        return copy;
    }

    public String toString() {
        return "DefaultWearerInvPrice: ID=" + this.getID() + ","
                + "price=" + this.price;
    }

    /**
     * The standard inventory is the parent for the IPOPrice interface, so a null inventory gives a
     * null parent.
     */
    public PersistentObject getParentPriceObject() {
        return this.getStandardInventory();
    }

    public void setParentPriceObject(PersistentObject po) {
        // Null passes the cast, but any other type than StandardInventory throws
        // ClassCastException.
        this.setStandardInventory((StandardInventory) po);
    }

    public void setDbFlag(char newDbFlag) {
       dbFlag=newDbFlag;
    }

    public char getDbFlag() {
        return dbFlag;
    }
    /**
     * Writes the default fields first and the date second; readObject must read them in that same
     * order.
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
        // Restores the transient start date from the long that writeObject appended.
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
