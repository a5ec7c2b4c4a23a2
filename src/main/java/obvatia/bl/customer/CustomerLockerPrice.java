package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This is the business object "CustomerLockerPrice"<p>
 */
public class CustomerLockerPrice extends PersistentObject implements IPOPrice {

    // constants for selecting the properties of the property handler
    public final static String PRICETYPE = "pricetype";
    public final static String PRICE = "price";
    public final static String STARTDATE = "startDate";
    public final static String CUSTOMER = "customer";

    // pricetypes
    public static final int PRICETYPE_RENT = 1;
    public static final int PRICETYPE_SERVICE = 2;

    private int pricetype;              // the pricetype for this locker price (one of the PRICETYPE_* constants)
    private double price;               // the price
    /**
     * Transient, so default serialization skips it. writeObject and readObject carry it as a long.
     */
    private transient Date startDate;     // the date after which this CustomerLockerPrice becomes valid
    private Customer customer;          // the parent Customer of this CustomerLockerPrice
    /**
     * Has no initializer, and fillDefaultValues does not set it, so a new object holds '\0', not
     * 'X'.
     */
    private char dbFlag;                // db-flag of this price

    //----------------------------------------------------------------------
    // Constructors

    public CustomerLockerPrice() {
        this(-1);
    }

    public CustomerLockerPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    //----------------------------------------------------------------------
    // Getters and setters

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int ixPriceType) {
        // No check against the PRICETYPE_* constants. The default 0 set by fillDefaultValues
        // matches neither of them.
        this.pricetype = ixPriceType;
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
        pricetype = 0;
        price = 0.0;
        startDate = null;
        customer = null;
    }

    @Override
    public PersistentObject makeCopy() {
        CustomerLockerPrice llp = (CustomerLockerPrice) super.makeCopy();
        return llp;
    }

    @Override
    public String toString() {
        return "CustomerLockerPrice: ID=" + getID() + ",pricetype=" + pricetype + ",price=" + price +
            ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()));
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public PersistentObject getParentPriceObject() {
        return getCustomer();
    }
    public void setParentPriceObject(PersistentObject po) {
        // Stores a new Customer that carries only po's id, not po itself, so the parent's other
        // fields are not kept. A null po throws NullPointerException.
        setCustomer(new Customer(po.getID()));
    }

    // ************* code for handling prices *************************

    // next methods are implemented to be able to store startDates as dates
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }
    /**
     * Must read exactly what writeObject wrote, in the same order: the default fields first, then
     * one long for startDate.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Load variables in same order as written
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

}
