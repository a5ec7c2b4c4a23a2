package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * A billing comment for a customer, either of type TYPE_INVOICE or TYPE_STATEMENT, that applies
 * from startDate through endDate.
 */
public class CustomerBillingComment extends PersistentObject implements IPOChild {

    public static final int TYPE_INVOICE = 1;

    public static final int TYPE_STATEMENT = 2;

    public static final String TYPE = "type";

    public static final String DESCRIPTION = "description";

    public static final String STARTDATE = "startDate";

    public static final String ENDDATE = "endDate";

    public static final String CUSTOMER = "customer";

    private int type;

    private String description;

    private transient Date startDate;

    private transient Date endDate;

    /**
     * The flag starts as 'X' in the field initializer, because fillDefaultValues does not set it.
     */
    private char dbFlag = 'X';

    /**
     * Creates a CustomerBillingComment with a new (-1) identifier.
     */
    public CustomerBillingComment() {
        this(-1L);
    }

    /**
     * Creates a CustomerBillingComment.
     *
     * @param identifier the object unique identifier
     */
    public CustomerBillingComment(long identifier) {
        super(identifier);
        fillDefaultValues();
    }

    /**
     * Gets the type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gets the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets the startDate
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets the endDate
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * attributes default values
     */
    public void fillDefaultValues() {
        this.type = 0;
        this.description = "";
        // java.sql.Date keeps the full millisecond value, so the time of day is kept here as well.
        this.startDate = new Date(Calendar.getInstance().getTime().getTime());
        this.endDate = ABSUtil.getABSMaxDate();
    }

    public PersistentObject makeCopy() {
        CustomerBillingComment copy = (CustomerBillingComment)super.makeCopy();
        return copy;
    }

    /**
     * Gets this object's database flag.
     *
     * @return this object's database flag
     */
    public char getDbFlag() {
        return this.dbFlag;
  }

    /**
     * Sets this object's database flag.
     *
     * @param dbFlag a database flag
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * string representation of the CustomerBillingComment object
     *
     * @return customer billing comment string
     */
    public String toString() {
        return "CustomerBillingComment: ID=" + getID() +
            ",type=" + type +
            ",description=" + description;
    }

    /**
     * The two transient dates are written after the default fields as longs, startDate first and
     * then endDate; readObject reads them back in that same order.
     */
    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        // dates

        out.writeLong(ABSUtil.fromDateToLong(startDate));
        out.writeLong(ABSUtil.fromDateToLong(endDate));
    }

    private synchronized void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // dates

        startDate = ABSUtil.fromLongToDate(in.readLong());
        endDate = ABSUtil.fromLongToDate(in.readLong());
    }
}
