package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * User instruction of a customer with its validity dates and screens.
 */
public class CustomerUserInstruction extends PersistentObjectDesc {

    /**
     * Attribute name for "customer".
     */
    public static final String CUSTOMER = "customer";

    /**
     * Attribute name for "dateActive".
     */
    public static final String DATEACTIVE = "dateActive";

    /**
     * Attribute name for "dateInactive".
     */
    public static final String DATEINACTIVE = "dateInactive";

    /**
     * Attribute name for the end date of the automatic message.
     */
    public static final String ENDDATEAUTOMSG = "enddateAutoMsg";

    // The customer
    private Customer customer;

    // The date the CustomerUserInstruction is active.
    private transient Date dateActive;

    // The date the CustomerUserInstruction is inactive.
    private transient Date dateInactive;

    // The end date of the automatic message
    private transient Date enddateAutoMsg;

    // The screens of this instruction
    private ArrayList screens;

    /**
     * Empty constructor creating transient persistent object.
     */
    public CustomerUserInstruction() {
        // An id of -1 marks the object as transient, not yet stored.
        this(-1L);
    }

    public CustomerUserInstruction(long id) {
        super(id);
        // Runs after super(id), so all relations and dates start as null.
        fillDefaultValues();
    }

    /**
     * Returns the customer.
     *
     * @return The customer.
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Sets the customer.
     *
     * @param customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Returns the date active.
     *
     * @return The date active.
     */
    public Date getDateActive() {
        return dateActive;
    }

    /**
     * Sets the date active.
     *
     * @param dateActive
     */
    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    /**
     * Returns the date inactive.
     *
     * @return The date inactive.
     */
    public Date getDateInactive() {
        return dateInactive;
    }

    /**
     * Sets the date inactive.
     *
     * @param dateInactive
     */
    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    /**
     * Returns the enddateAutoMsg.
     *
     * @return The enddateAutoMsg.
     */
    public Date getEndDateAutoMsg() {
        return this.enddateAutoMsg;
    }

    /**
     * Sets the enddateAutoMsg.
     *
     * @param enddateAutoMsg
     */
    public void setEndDateAutoMsg(Date enddateAutoMsg) {
        this.enddateAutoMsg = enddateAutoMsg;
    }

    /**
     * Set all screens to this CustomerUserInstruction
     *
     * @param screens
     */
    public void setAllScreens(ArrayList screens) {
        // The list is stored as given, so later changes by the caller show up here too.
        this.screens = screens;
    }

    /**
     * Get the screens valid for this CustomerUserInstruction
     *
     * @return List of screens.
     */
    public ArrayList getAllScreens() {
        return screens;
    }

    /**
     * Fills all fields with the default values.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.customer = null;
        this.dateActive = null;
        this.dateInactive = null;
        // Screens start as null, not as an empty list; callers must check for null.
        this.screens = null;
        this.enddateAutoMsg = null;
    }

    /**
     * Make a copy of this Customer user instruction; its screens are marked for insertion.
     *
     * @return The copy of the instruction
     */
    public PersistentObject makeCopy() {
        CustomerUserInstruction cui = (CustomerUserInstruction) super.makeCopy();

        // A null screens list is left as it is and nothing is flagged.
        if (cui.getAllScreens() != null) {
            // Mark all screens as new creation
            Iterator iter = cui.getAllScreens().iterator();
            while (iter.hasNext()) {
                // Every element must implement IPOChild, otherwise the cast throws
                // ClassCastException.
                IPOChild dialog = (IPOChild) iter.next();
                dialog.setDbFlag('I');
            }
        }

        return cui;
    }

    /**
     * Implementation term of the method for class <code>CustomerUserInstruction</code>.
     *
     * @return Presentation of the object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("CustomerUserInstruction: ");
        buffer.append("ID=");
        buffer.append(getID());
        buffer.append(",customer=");
        // Only the customer id is shown, and "null" when there is no customer.
        buffer.append(customer == null ? "null" : String.valueOf(customer.getID()));

        return buffer.toString();
    }

    /**
     * Write the <code>CustomerUserInstruction</code> to stream. The date fields are treated explicitly.
     *
     * @param s
     *            the output stream.
     * @throws IOException
     *             thrown by called methods.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Each date goes through ABSUtil so the reader can rebuild it with fromLongToDate.
        s.writeLong(ABSUtil.fromDateToLong(dateActive));
        s.writeLong(ABSUtil.fromDateToLong(dateInactive));
        s.writeLong(ABSUtil.fromDateToLong(enddateAutoMsg));
    }

    /**
     * Read the <code>CustomerUserInstruction</code> from stream. The date fields are treated explicitly.
     *
     * @param s
     *            the input stream.
     * @throws IOException
     *             thrown by called methods.
     * @throws ClassNotFoundException
     *             thrown by called methods.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Read in the same order as written: active, inactive, then the end date of the automatic
        // message.
        dateActive = ABSUtil.fromLongToDate(s.readLong());
        dateInactive = ABSUtil.fromLongToDate(s.readLong());
        enddateAutoMsg = ABSUtil.fromLongToDate(s.readLong());
    }
}
