/*
 * Tracks a loan of a product in one size to a customer: the delivered quantity with start and
 * expected return dates, and later the return date, returned quantity, quantity billed for loss
 * and a corrected returned quantity. It also keeps an optional packing note line ID, a reference
 * number, a note number and a one-character dbFlag with getter and setter. Both constructors run
 * fillDefaultValues, which clears references and dates, zeroes quantities, sets an empty reference
 * number and sets the flag to 'X'. The three dates are transient and travel through custom
 * serialization as longs.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class UnrelatedLoan extends PersistentObject implements IPOChild {

    public static final String CUSTOMER = "customer";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    /**
     * Field-name keys matching the private field names; noteNumber and dbFlag have no key.
     */
    public static final String PACKINGNOTELINEID = "packingNoteLineID";
    public static final String STARTDATE = "startDate";
    public static final String REFERENCENUMBER = "referenceNumber";
    public static final String DELIVEREDQTY = "deliveredQty";
    public static final String EXPECTEDRETURNDATE = "expectedReturnDate";
    public static final String RETURNDATE = "returnDate";
    public static final String RETURNEDQTY = "returnedQty";
    public static final String BILLEDFORLOSSQTY = "billedForLossQty";
    public static final String CORRECTEDRETURNEDQTY = "correctedReturnedQty";

    private Customer customer;
    private Product product;
    private SizeDefinition sizeDefinition;
    /**
     * Boxed Long so the packing note line link can be null, as fillDefaultValues leaves it.
     */
    private Long packingNoteLineID;
    /**
     * startDate, expectedReturnDate and returnDate are transient, so default serialization skips
     * them and writeObject and readObject carry them instead.
     */
    private transient Date startDate;
    private String referenceNumber;
    /**
     * Quantity fields are plain ints with no checks, so setters accept any value, and nothing ties
     * returnedQty, billedForLossQty or correctedReturnedQty to deliveredQty.
     */
    private int deliveredQty;
    private transient Date expectedReturnDate;
    private transient Date returnDate;
    private int returnedQty;
    private int billedForLossQty;
    private int correctedReturnedQty;
    /**
     * noteNumber is not touched by fillDefaultValues and not shown by toString; a new object has 0
     * from Java defaults.
     */
    private long noteNumber;
    private char dbFlag;

    public UnrelatedLoan() {
        this(-1);
    }

    public UnrelatedLoan(long id) {
        super(id);
        fillDefaultValues();
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public Long getPackingNoteLineID() {
        return packingNoteLineID;
    }

    public void setPackingNoteLineID(Long packingNoteLineID) {
        this.packingNoteLineID = packingNoteLineID;
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public int getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(int deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public Date getExpectedReturnDate() {
        return expectedReturnDate;
    }

    public void setExpectedReturnDate(Date expectedReturnDate) {
        this.expectedReturnDate = expectedReturnDate;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    public int getReturnedQty() {
        return returnedQty;
    }

    public void setReturnedQty(int returnedQty) {
        this.returnedQty = returnedQty;
    }

    public int getBilledForLossQty() {
        return billedForLossQty;
    }

    public void setBilledForLossQty(int billedForLossQty) {
        this.billedForLossQty = billedForLossQty;
    }

    public int getCorrectedReturnedQty() {
        return correctedReturnedQty;
    }

    public void setCorrectedReturnedQty(int correctedReturnedQty) {
        this.correctedReturnedQty = correctedReturnedQty;
    }

    public void fillDefaultValues() {
        this.customer = null;
        this.product = null;
        this.sizeDefinition = null;
        this.packingNoteLineID = null;
        this.startDate = null;
        this.referenceNumber = "";
        this.deliveredQty = 0;
        this.expectedReturnDate = null;
        this.returnDate = null;
        this.returnedQty = 0;
        this.billedForLossQty = 0;
        this.correctedReturnedQty = 0;
        // A fresh loan carries flag 'X' until setDbFlag changes it.
        this.dbFlag = 'X';
    }

    public PersistentObject makeCopy() {
        UnrelatedLoan unrelatedloan = (UnrelatedLoan) super.makeCopy();
        return unrelatedloan;
    }

    public String toString() {
        // Related objects appear by ID or "null"; the dates and noteNumber are left out of the
        // text.
        return "UnrelatedLoan: " + "ID=" + this.getID() + ",customer="
                + (this.customer == null ? "null" : String.valueOf(this.customer.getID())) + ",product="
                + (this.product == null ? "null" : String.valueOf(this.product.getID())) + ",sizeDefinition="
                + (this.sizeDefinition == null ? "null" : String.valueOf(this.sizeDefinition.getID()))
                + ",packingNoteLineID=" + this.packingNoteLineID + ",referenceNumber=" + this.referenceNumber
                + ",deliveredQty=" + this.deliveredQty + ",returnedQty=" + this.returnedQty + ",billedForLossQty="
                + this.billedForLossQty + ",correctedReturnedQty=" + this.correctedReturnedQty + "";
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Default fields first, then three longs in the fixed order startDate, expectedReturnDate,
        // returnDate; readObject reads them back in that order, so swapping two lines on only one
        // side would swap the dates after deserialization.
        s.defaultWriteObject();

        // the transient dates are stored as longs
        s.writeLong(ABSUtil.fromDateToLong(startDate));
        s.writeLong(ABSUtil.fromDateToLong(expectedReturnDate));
        s.writeLong(ABSUtil.fromDateToLong(returnDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
            java.lang.ClassNotFoundException {
        s.defaultReadObject();

        startDate = ABSUtil.fromLongToDate(s.readLong());
        expectedReturnDate = ABSUtil.fromLongToDate(s.readLong());
        returnDate = ABSUtil.fromLongToDate(s.readLong());
    }

}
