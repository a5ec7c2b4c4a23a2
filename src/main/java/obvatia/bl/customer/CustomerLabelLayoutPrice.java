/*
 * Holds a customer's price for one label type, valid from a start date, plus a db flag that marks
 * its save state; through IPOPrice the owning Customer acts as the parent price object. The start
 * date is transient, so default serialization skips it and writeObject appends it as a long after
 * the default fields, which readObject reads back in the same order. Both constructors end in
 * fillDefaultValues, which zeroes type and price and clears date and customer but leaves dbFlag at
 * its 'X' initializer.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This is the business object "CustomerLabelLayoutPrice"<p>
 */
public class CustomerLabelLayoutPrice extends PersistentObject implements IPOPrice {
    public final static String LABELTYPE = "labelType";
    public final static String PRICE = "price";
    public final static String STARTDATE = "startDate";
    public final static String CUSTOMER = "customer";

    private int labelType;
    private double price;
    /**
     * Transient, so it travels only through the long written in writeObject, not through default
     * serialization.
     */
    private transient Date startDate;
    private Customer customer;      // parent of type Customer
    private char dbFlag = 'X';      // defaultvalue for unsaved object is X

    public CustomerLabelLayoutPrice() {
        this(-1);
    }

    public CustomerLabelLayoutPrice(long id) {
        super(id);
        // Runs after field initializers, so dbFlag is already 'X' here and stays so, since
        // fillDefaultValues does not touch it.
        fillDefaultValues();
    }

    // getters and setters
    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int ixLabelType) {
        this.labelType = ixLabelType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void fillDefaultValues() {
        labelType = 0;
        price = 0.0;
        startDate = null;
        customer = null;
    }

    @Override
    public PersistentObject makeCopy() {
        // Only casts the superclass copy; no field of this class gets separate handling here.
        CustomerLabelLayoutPrice llp = (CustomerLabelLayoutPrice) super.makeCopy();
        return llp;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    @Override
    public String toString() {
        // The customer shows by ID only, or "null" with no parent; startDate and dbFlag are left
        // out.
        return "CustomerLabelLayoutPrice: ID=" + getID() + ",labelType=" + labelType + ",price=" + price +
                ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()));
    }

    public PersistentObject getParentPriceObject() {
        return getCustomer();
    }
    public void setParentPriceObject(PersistentObject po) {
        // The cast throws ClassCastException for a parent that is not a Customer; null passes
        // through and clears the customer.
        setCustomer((Customer)po);
    }

    // next methods are implemented to be able to store startDates as dates
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // first save the regular instance variables
        s.defaultWriteObject();
        // the date is written as its long time-equivalent value
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Load variable values in the same order as above
        s.defaultReadObject();
        // Must follow defaultReadObject to mirror writeObject's order, or the long would be read
        // from the wrong place in the stream.
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
