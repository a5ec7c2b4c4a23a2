/*
 * Holds one client's master data together with its active period. The constructor runs
 * fillDefaultValues, which sets dateActive to the current time and dateInactive to
 * ABSUtil.getABSMaxDate(). Both dates are transient, so default serialization skips them. The
 * private writeObject and readObject add them as two longs after the default fields, converted
 * through ABSUtil, and must read them in the order they were written. Among the members here, only
 * the client number, name, short count code and customer have setters.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Flag;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

/**
 * A client of a residential customer (a resident or a private person) whose own garments are
 * washed. The client is active from dateActive until (not including) dateInactive; a new client
 * is active from today with no end (the ABS maximum date).
 */
public class Client extends PersistentObject {

    private long                   clientNumber;
    private String                 name;
    private String                 firstName;
    private String                 searchName;
    private String                 adminNumber;
    private String                 shortCountCode;
    private Customer               customer;
    /**
     * Default serialization skips this field; readObject restores it from the first long that
     * writeObject appends.
     */
    private transient Date         dateActive;
    /**
     * Restored by readObject from the second appended long.
     */
    private transient Date         dateInactive;
    private Flag                   flag;
    private String                 remark;
    private int                    presortNumber;
    private int                    clientType;
    /**
     * This is null after fillDefaultValues, not an empty list, and getAllFinishingMethods returns
     * the list itself.
     */
    private ArrayList<ClientFinishingMethod> allFinishingMethods;
// ------------------------------------------------------------------------------------------------

    public Client() {
        this(-1L);
    }

    public Client(long pID) {
        super(pID);
        fillDefaultValues();
    }
// ------------------------------------------------------------------------------------------------

    public long getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(long clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getAdminNumber() {
        return adminNumber;
    }

    public String getShortCountCode() {
        return shortCountCode;
    }

    public void setShortCountCode(String shortCountCode) {
        this.shortCountCode = shortCountCode;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public Date getDateInactive() {
        return dateInactive;
    }

    public Flag getFlag() {
        return flag;
    }

    public String getRemark() {
        return remark;
    }

    public int getPresortNumber() {
        return presortNumber;
    }

    /**
     * @return the client type; 1 is a passer-by, whose open delivery note is reused without asking.
     */
    public int getClientType() {
        return clientType;
    }

    public ArrayList<ClientFinishingMethod> getAllFinishingMethods() {
        return allFinishingMethods;
    }

    /**
     * Unlike Product.fillDefaultValues, this method does not call super.fillDefaultValues.
     */
    public void fillDefaultValues() {
        clientNumber = 0;
        name = "";
        firstName = "";
        searchName = "";
        adminNumber = "";
        shortCountCode = "";
        customer = null;
        // Takes the current time at construction, so two clients created a moment apart get
        // different values. A java.sql.Date built from milliseconds keeps the time of day even
        // though it prints as a date only.
        dateActive = new Date(System.currentTimeMillis());
        dateInactive = ABSUtil.getABSMaxDate();
        flag = null;
        remark = "";
        presortNumber = 0;
        // A new client gets type 0, not 1, so it is not treated as a passer-by.
        clientType = 0;
        allFinishingMethods = null;
    }

    public String toString() {
        // Prints the ID, number and name, for example "Client: ID=7,clientNumber=1001,name=Smith".
        return "Client: ID=" + getID() + ",clientNumber=" + clientNumber + ",name=" + name;
    }

    // serialzising incl. Date-Handling
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
        // The order of the longs after the default fields must match readObject exactly.
        s.defaultWriteObject();
        // Writes active and then inactive; swapping these two lines without changing readObject
        // would exchange the two dates after a round trip.
        s.writeLong(ABSUtil.fromDateToLong(this.dateActive));
        s.writeLong(ABSUtil.fromDateToLong(this.dateInactive));
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Reads the default fields first because the two longs follow them in the stream, matching
        // writeObject.
        s.defaultReadObject();
        this.dateActive = ABSUtil.fromLongToDate(s.readLong());
        this.dateInactive = ABSUtil.fromLongToDate(s.readLong());
    }
}
