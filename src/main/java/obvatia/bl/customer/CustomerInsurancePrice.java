/*
 * A customer's insurance price valid from a start date, with the customer as the IPOPrice parent.
 * Construction runs fillDefaultValues, which zeroes the price and clears the date and customer,
 * while the flag starts as 'X' from its initializer. The start date is transient and is written by
 * hand as one long after the default fields, then read back from that same position.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerInsurancePrice extends PersistentObject implements IPOPrice {
    public final static String PRICE = "price";
    public final static String STARTDATE = "startDate";
    public final static String CUSTOMER = "customer";

    private double price;
    private transient Date startDate;
    private Customer customer;
    private char dbFlag='X';

    public CustomerInsurancePrice() {
        this(-1);
    }

    public CustomerInsurancePrice(long id) {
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

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void fillDefaultValues() {
        price = 0;
        startDate = null;
        customer = null;
    }

    public PersistentObject makeCopy() {
        // Returns the superclass copy, only cast to this type.
        CustomerInsurancePrice customerinsuranceprice = (CustomerInsurancePrice) super.makeCopy();

        return customerinsuranceprice;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    public String toString() {
        // The start date is not part of this text.
        return "CustomerInsurancePrice: " + "ID=" + getID() + ",price=" + price + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()));
    }

    /**
     * @see IPOPrice#getParentPriceObject()
     */
    public PersistentObject getParentPriceObject() {
        return getCustomer();
    }

    /**
     * @see IPOPrice#setParentPriceObject(PersistentObject)
     */
    public void setParentPriceObject(PersistentObject po) {
        // Throws ClassCastException for any parent that is not a Customer; null clears the link.
        setCustomer((Customer) po);
    }

    // the following functions will make the transient fields get saved
    private synchronized void writeObject(ObjectOutputStream s) throws IOException  {
        // Default fields go first so the single trailing long is where readObject expects it.
        s.defaultWriteObject();

        s.writeLong(ABSUtil.fromDateToLong(startDate));

    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();

        // Reads the one long that writeObject appended and turns it back into a date with ABSUtil.
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
