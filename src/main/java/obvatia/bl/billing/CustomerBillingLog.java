/*
 * Records one customer change that affects billing. It holds the customer link, a debtor link, the
 * business unit, a cut-off date, and before and after values for rent period, invoice frequency
 * and cluster. fillDefaultValues, run by both constructors, nulls the links and sets both rent
 * periods to 0. It does not touch cutOffDate, which starts as null from the Java field default.
 * cutOffDate is transient and goes through serialization as one long after the default fields. The
 * upper-case String constants are attribute keys, and several of them, such as CUSTOMERNAME and
 * SYSTEMUSER, name values that are not stored in any field here.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Cluster;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * A log for all customer changes that has impact in customer billing
 */
public class CustomerBillingLog extends PersistentObject {

    /**
     * Each key's text equals its constant name in upper case, unlike the mixed-case keys of
     * CreditCardTransaction.
     */
    public static final String TIMESTAMP = "TIMESTAMP";

    public static final String CUSTOMERNUMBER = "CUSTOMERNUMBER";

    public static final String CUSTOMERNAME = "CUSTOMERNAME";

    public static final String OLDCLUSTERCODE = "OLDCLUSTERCODE";

    public static final String NEWCLUSTERCODE = "NEWCLUSTERCODE";

    public static final String OLDINVOICEFREQUENCYNO = "OLDINVOICEFREQUENCYNO";

    public static final String NEWINVOICEFREQUENCYNO = "NEWINVOICEFREQUENCYNO";

    public static final String OLDRENTPERIOD = "OLDRENTPERIOD";

    public static final String NEWRENTPERIOD = "NEWRENTPERIOD";

    public static final String OLDCLUSTERDESC = "OLDCLUSTERDESC";

    public static final String NEWCLUSTERDESC = "NEWCLUSTERDESC";

    public static final String OLDINVOICEFREQUENCYDESC = "OLDINVOICEFREQUENCYDESC";

    public static final String NEWINVOICEFREQUENCYDESC = "NEWINVOICEFREQUENCYDESC";

    public static final String DEBTORNUMBER = "DEBTORNUMBER";

    public static final String DEBTORNAME = "DEBTORNAME";

    public static final String CUTOFFDATE = "CUTOFFDATE";

    public static final String BUCODE = "BUCODE";

    public static final String BUDESC = "BUDESC";

    public static final String SYSTEMUSER = "SYSTEMUSER";

    private CustomerLink customerLink;

    private CustomerLink debtor;

    private BusinessUnit businessUnit;

    /**
     * oldRentPeriod and newRentPeriod form a before and after pair. Both start at 0, so a new log
     * shows no rent period change until they are set.
     */
    private int oldRentPeriod;

    private int newRentPeriod;

    private InvoiceFrequency oldInvoiceFrequency;

    private InvoiceFrequency newInvoiceFrequency;

    private Cluster oldCluster;

    private Cluster newCluster;

    /**
     * Transient, so default serialization skips it; writeObject writes it as a trailing long
     * instead.
     */
    transient private Date cutOffDate;

    /**
     * Creates a CustomerBillingLog with a new (-1) identifier.
     */
    public CustomerBillingLog() {
        // Delegates so the no-argument path also runs fillDefaultValues.
        this(-1L);
    }

    /**
     * Creates a CustomerBillingLog.
     *
     * @param identifier the object unique identifier
     */
    public CustomerBillingLog(long identifier) {
        super(identifier);
        // Runs after super(identifier), so both constructors end with the same defaults.
        fillDefaultValues();
    }

    /**
     * attributes default values
     */
    public void fillDefaultValues() {
        this.customerLink = null;

        this.debtor = null;

        this.businessUnit = null;

        this.oldRentPeriod = 0;

        this.newRentPeriod = 0;

        this.oldInvoiceFrequency = null;

        this.newInvoiceFrequency = null;

        this.oldCluster = null;

        this.newCluster = null;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink customerLink) {
        this.customerLink = customerLink;
    }

    public CustomerLink getDebtor() {
        return debtor;
    }

    public void setDebtor(CustomerLink debtor) {
        this.debtor = debtor;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public int getOldRentPeriod() {
        return oldRentPeriod;
    }

    public void setOldRentPeriod(int oldRentPeriod) {
        this.oldRentPeriod = oldRentPeriod;
    }

    public int getNewRentPeriod() {
        return newRentPeriod;
    }

    public void setNewRentPeriod(int newRentPeriod) {
        this.newRentPeriod = newRentPeriod;
    }

    public InvoiceFrequency getOldInvoiceFrequency() {
        return oldInvoiceFrequency;
    }

    public void setOldInvoiceFrequency(InvoiceFrequency oldInvoiceFrequency) {
        this.oldInvoiceFrequency = oldInvoiceFrequency;
    }

    public InvoiceFrequency getNewInvoiceFrequency() {
        return newInvoiceFrequency;
    }

    public void setNewInvoiceFrequency(InvoiceFrequency newInvoiceFrequency) {
        this.newInvoiceFrequency = newInvoiceFrequency;
    }

    public Cluster getOldCluster() {
        return oldCluster;
    }

    public void setOldCluster(Cluster oldCluster) {
        this.oldCluster = oldCluster;
    }

    public Cluster getNewCluster() {
        return newCluster;
    }

    public void setNewCluster(Cluster newCluster) {
        this.newCluster = newCluster;
    }

    public Date getCutOffDate() {
        return cutOffDate;
    }

    public void setCutOffDate(Date cutOffDate) {
        this.cutOffDate = cutOffDate;
    }

    /**
     * string representation of the CustomerBillingLog object
     *
     * @return customer billing log string
     */
    public String toString() {

        // Only the identifier is printed; none of the before and after values appear.
        return "CustomerBillingLog: ID=" + getID();
    }

    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields go first and cutOffDate follows as a single long; readObject must read
        // them in the same order.
        out.defaultWriteObject();

        // dates

        out.writeLong(ABSUtil.fromDateToLong(cutOffDate));
    }

    private synchronized void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        // Reads the default fields before the long, matching writeObject, so the stream position
        // lines up with the cutOffDate value.
        in.defaultReadObject();

        // dates

        cutOffDate = ABSUtil.fromLongToDate(in.readLong());
    }

}
