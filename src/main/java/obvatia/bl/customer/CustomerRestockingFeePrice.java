package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Restocking fee price for one customer; as an IPOPrice, that customer is its parent price object.
 */
public class CustomerRestockingFeePrice extends PersistentObject implements IPOPrice {


    /**
     * the price of this price proposal
     */
    private double  price;
    public static final String  PRICE = "price";

    /**
     * the optional date of this restocking fee price proposal
     */
    private transient Date startDate;
    public static final String  STARTDATE = "startDate";

    /**
     * the Customer who this restocking fee price belongs to
     */
    private Customer  customer;
    public static final String CUSTOMER = "customer";

    /**
     * db flag
     */
    private char dbFlag = 'X';

    public CustomerRestockingFeePrice() {
        // Starts with ID -1; the defaults come from fillDefaultValues.
        this(-1);
    }

    public CustomerRestockingFeePrice(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * @return Returns the startDate.
     */
    public Date getStartDate() {
        return startDate;
    }
    /**
     * @param startDate The startDate to set.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return Returns the customer.
     */
    public Customer getCustomer() {
        return customer;
    }
    /**
     * @param customer The customer to set.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Leaves dbFlag untouched, so a new instance keeps its initializer value 'X'. The start date
     * defaults to null, unlike the repair price.
     */
    public void fillDefaultValues() {
        this.price = 0;
        this.startDate = null;
        this.customer = null;
    }

    /**
     * coloneaza obiectul curent
     * @return PersistentObject
     */
    public PersistentObject makeCopy()
    {
        CustomerRestockingFeePrice placeHolder = (CustomerRestockingFeePrice) super.makeCopy();
        return placeHolder;
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * @param dbFlag The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // The customer appears only by ID, or as "null" when unset; the start date is not shown.
        sb.append("CustomerRestockingFeePrice: ID="+getID()+",price="+price+",customer="+(customer==null?"null":String.valueOf(customer.getID())));

        return sb.toString();
    }

    public PersistentObject getParentPriceObject() {
        return this.getCustomer();
    }
    public void setParentPriceObject(PersistentObject po) {
        // The cast means only a Customer or null may be passed; any other PersistentObject throws
        // ClassCastException.
        this.setCustomer((Customer) po);
    }

    /**
     * custom writing; the start date is stored as a long
     * @param s ObjectOutputStream
     * @throws IOException
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        // Default fields go first and the start date follows as a long; readObject must read them
        // in this same order.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Restores the transient start date from the long that writeObject appended.
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

}
