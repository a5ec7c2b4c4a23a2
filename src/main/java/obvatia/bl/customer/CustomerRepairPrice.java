package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.RepairType;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerRepairPrice extends GenericRepairPrice implements IRepairType {

    private double  price;
    public static final String  PRICE = "price";

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date startDate;
    public static final String  STARTDATE = "startDate";

    private RepairType repairType;
    public static final String REPAIRTYPE = "repairType";

    private Customer  customer;
    public static final String CUSTOMER = "customer";

    public CustomerRepairPrice() {
        // Starts with ID -1 and the defaults from fillDefaultValues.
        this(-1);
    }

    public CustomerRepairPrice(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    /**
     * @return Returns the price.
     */
    public double getPrice() {
        return price;
    }
    /**
     * @param price The price to set.
     */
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
     * @return Returns the repairType.
     */
    public RepairType getRepairType() {
        return repairType;
    }
    /**
     * @param repairType The repairType to set.
     */
    public void setRepairType(RepairType repairType) {
        this.repairType = repairType;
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
     * Does not call the base fillDefaultValues; it resets pricePerMinute itself. Unlike the
     * restocking fee and service cost prices, the start date defaults to the moment of
     * construction rather than null.
     */
    public void fillDefaultValues() {
        this.price = 0;
        this.pricePerMinute = 0;
        this.startDate = new Date(System.currentTimeMillis());
        this.repairType = null;
        this.customer = null;
    }

    /**
     * coloneaza obiectul curent
     * @return PersistentObject
     */
    public PersistentObject makeCopy()
    {
        CustomerRepairPrice placeHolder = (CustomerRepairPrice) super.makeCopy();
        return placeHolder;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // Related objects appear only by ID, or as "null" when unset, so a missing repair type or
        // customer never breaks the output.
        sb.append("CustomerRepairPrice: ID="+getID()+",price="+price+",pricePerMinute="+pricePerMinute
        					+",repairType="+(repairType==null?"null":String.valueOf(repairType.getID()))
        					+",customer="+(customer==null?"null":String.valueOf(customer.getID())));

        return sb.toString();
    }


    /**
     * custom writing; the start date is stored as a long
     * @param s ObjectOutputStream
     * @throws IOException
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        // The long must follow the default fields, because readObject reads it back at exactly
        // that position.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Rebuilds the transient start date from the long that writeObject appended.
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
