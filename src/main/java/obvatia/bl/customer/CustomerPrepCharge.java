package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.bl.garment.ReasonCode;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This is the business object "CustomerPrepCharge"<p>
 *
 *
 */
public class CustomerPrepCharge extends PersistentObject implements IPOPrice {


    public final static String PRICE = "price";
    public final static String STARTDATE = "startDate";
    public final static String CUSTOMER = "customer";

    private double price;
    /**
     * Transient, so default serialization skips it. writeObject and readObject carry it as a long.
     */
    private transient Date startDate;
    private Customer customer;      // parent of type Customer
    /**
     * fillDefaultValues does not reset this flag, so only the initializer sets it to 'X'.
     */
    private char dbFlag = 'X';      // defaultvalue for unsaved object is X
    /** A reason code to go with the price (introduced, modified, ) **/
    private ReasonCode reasonCode;

    public CustomerPrepCharge() {
        this(-1);
    }

    public CustomerPrepCharge(long id) {
        super(id);
        fillDefaultValues();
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
        // Leaves dbFlag and reasonCode unchanged.
        price = 0.0;
        startDate = null;
        customer = null;
    }

    @Override
    public PersistentObject makeCopy() {
        CustomerPrepCharge hce = (CustomerPrepCharge) super.makeCopy();
        return hce;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    @Override
    public String toString() {
        return "CustomerPrepCharge: ID=" + getID() + ",price=" + price + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()));
    }

    // ************* code for handling prices *************************
    public PersistentObject getParentPriceObject() {
        return getCustomer();
    }

    public void setParentPriceObject(PersistentObject po) {
        // A po that is not a Customer throws ClassCastException; null is stored as the parent.
        setCustomer((Customer) po);
    }

    // next methods are implemented to be able to store startDate as a date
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

    /**
     * Set the reason for the modification of this preparation charge.
     * @param reasonCode
     */
    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * The reason why the prep charge has been modified
     * (introductino, price change, ...
     * @return The reason code on the prep charge
     */
    public ReasonCode getReasonCode() {
        return this.reasonCode;
    }
}
