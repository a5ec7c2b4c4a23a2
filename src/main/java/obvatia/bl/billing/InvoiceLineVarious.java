/*
 * An invoice line that adds a percentage, an over amount, a transaction date and type, a special
 * charge, and a minimum and maximum amount to InvoiceLine. The transaction date is transient and
 * goes through custom serialization: writeObject writes it as a long after the default fields, and
 * readObject reads it back in the same order. Both constructors finish with fillDefaultValues,
 * which clears the percentage, the date, the type and both amount limits.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 *  BL class for invoice lines that carry a percentage, an over amount, a transaction date
 *  and type, a special charge and minimum/maximum amounts.
 */

public class InvoiceLineVarious extends InvoiceLine {

    public static final String OVERAMOUNT = "overAmount";
    public static final String PERCENTAGE = "percentage";
    public static final String TRANSACTIONDATE = "transactionDate";
    public static final String TRANSACTIONTYPE = "transactionType";
    private double overAmount;
    private double percentage;
    // written and read manually in writeObject/readObject
    private transient Date transactionDate;
    private int transactionType;
    private SpecialCharge specialCharge;
    private double minimumAmount;
    private double maximumAmount;

    public InvoiceLineVarious() {
        this(-1);
    }

    public InvoiceLineVarious(long Id) {
        super(Id);
        fillDefaultValues();
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getOverAmount() {
        return this.overAmount;
    }

    public void setOverAmount(double overAmount) {
        this.overAmount = overAmount;
    }

    public Date getTransactionDate() {
        return this.transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public int getTransactionType() {
        return this.transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * The over amount and special charge are not reset here; on a new object they keep Java's
     * defaults of 0 and null.
     */
    public void fillDefaultValues() {

        super.fillDefaultValues();
        this.percentage = 0.;
        this.transactionDate = null;
        this.transactionType = 0;
        minimumAmount = 0D;
        maximumAmount = 0D;
    }

    /**
     * No field of this class gets special handling, so the copy is whatever super.makeCopy
     * returns.
     */
    public PersistentObject makeCopy() {
        InvoiceLineVarious aCopy = (InvoiceLineVarious) super.makeCopy();
        return aCopy;
    }

    /**
     * Only the percentage and transaction type are added to the parent's text; amounts, the date
     * and the special charge are left out.
     */
    public String toString() {
        return super.toString() + " InvoiceLineVarious: ID=" + this.getID() + ",percentage=" + this.percentage + ",transactionType=" + this.transactionType;
    }

    public SpecialCharge getSpecialCharge() {
        return this.specialCharge;
    }

    public void setSpecialCharge(SpecialCharge specialCharge) {
        this.specialCharge = specialCharge;
    }

    /**
     * defaultWriteObject must come first and the extra long after it, because readObject reads
     * them in that same order. Changing one method without the other breaks deserialization. Being
     * synchronized, the method holds this object's lock while it writes.
     */
    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeLong(ABSUtil.fromDateToLong(this.transactionDate));
    }

    /**
     * Rebuilds the transient date from the long that writeObject appended after the default
     * fields.
     */
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.transactionDate = ABSUtil.fromLongToDate(in.readLong());
    }

    /**
     * No check ties the minimum to the maximum; both are stored as given.
     */
    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public double getMinimumAmount() {
        return this.minimumAmount;
    }

    public void setMaximumAmount(double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public double getMaximumAmount() {
        return this.maximumAmount;
    }
}
