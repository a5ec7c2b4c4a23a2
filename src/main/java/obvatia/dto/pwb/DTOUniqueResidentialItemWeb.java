/*
 * Extends the unique residential item with the data a web view adds: client name and number, room,
 * customer, client, stay and product IDs, a rewash count, an assign date, weeks in use, the last
 * client delivery note number and a scan time. Both constructors end in fillDefaultValues after
 * the parent is built, so every new instance starts with -1 IDs, zero weeks in use and null texts
 * and dates. Custom serialization hooks send the assign date and scan time as longs after the
 * default field data.
 */
package obvatia.dto.pwb;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOUniqueResidentialItemWeb extends DTOUniqueResidentialItem {

    private String clientName;
    private long clientNumber;
    private String roomNumber;
    private int numberOfRewashes;
    private Date assignDate;
    private int weeksInUse;
    private long lastClientDelNoteNumber;
    private Timestamp scanDate;
    private long customerID;
    private long clientID;
    private long stayID;
    private long uriProductID;

    public DTOUniqueResidentialItemWeb() {
        // -1 is widened to long and goes through the ID constructor, so this path also runs
        // fillDefaultValues.
        this(-1);
    }

    public DTOUniqueResidentialItemWeb(long itemID) {
        super(itemID);
        // Runs after super(itemID), so each new object starts from the values set below rather
        // than Java's 0 for the IDs.
        fillDefaultValues();
    }

    /**
     * Sets the six ID and number fields to -1 and weeksInUse to 0, and sets the scan time, client
     * name, room number and assign date to null. numberOfRewashes and every inherited field keep
     * their values, because super.fillDefaultValues is not called.
     */
    public void fillDefaultValues() {
        this.customerID = -1l;
        this.clientID = -1l;
        this.stayID = -1l;
        this.uriProductID = -1l;

        this.weeksInUse = 0;
        this.scanDate = null;
        this.clientName = null;
        this.roomNumber = null;
        this.assignDate = null;
        this.lastClientDelNoteNumber = -1l;
        this.clientNumber = -1l;
    }

    /**
     * @param clientName String
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * @return String
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * @param roomNumber String
     */
    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    /**
     * @return String
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * @param numberOfRewashes int
     */
    public void setNumberOfRewashes(int numberOfRewashes) {
        this.numberOfRewashes = numberOfRewashes;
    }

    /**
     * @return int
     */
    public int getNumberOfRewashes() {
        return numberOfRewashes;
    }

    /**
     * @param assignDate Date
     */
    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    /**
     * @return Date
     */
    public Date getAssignDate() {
        return assignDate;
    }

    /**
     * @param weeksInUse int
     */
    public void setWeeksInUse(int weeksInUse) {
        this.weeksInUse = weeksInUse;
    }

    /**
     * @return int
     */
    public int getWeeksInUse() {
        return weeksInUse;
    }

    /**
     * @param lastClientDelNoteNumber long
     */
    public void setLastClientDelNoteNumber(long lastClientDelNoteNumber) {
        this.lastClientDelNoteNumber = lastClientDelNoteNumber;
    }

    /**
     * @return long
     */
    public long getLastClientDelNoteNumber() {
        return lastClientDelNoteNumber;
    }

    /**
     * @param scanDate Timestamp
     */
    public void setScanDate(Timestamp scanDate) {
        // Keeps the caller's Timestamp object itself. The inherited last in and out scan times are
        // separate fields and are not changed.
        this.scanDate = scanDate;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getScanDate() {
        return scanDate;
    }

    /**
     * @param customerID long
     */
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    /**
     * @return long
     */
    public long getCustomerID() {
        return customerID;
    }

    /**
     * @param clientID long
     */
    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    /**
     * @return long
     */
    public long getClientID() {
        return clientID;
    }

    /**
     * @param stayID long
     */
    public void setStayID(long stayID) {
        this.stayID = stayID;
    }

    /**
     * @return long
     */
    public long getStayID() {
        return stayID;
    }

    /**
     * @param uriProductID long
     */
    public void setUriProductID(long uriProductID) {
        this.uriProductID = uriProductID;
    }

    /**
     * @return long
     */
    public long getUriProductID() {
        return uriProductID;
    }

    /**
     * Serialization handles each class in the hierarchy separately, so this hook covers only the
     * fields declared here. After the default data, it writes assignDate through fromDateToLong
     * and then scanDate through fromTimestampToLong.
     */
    synchronized private void writeObject(java.io.ObjectOutputStream s)
        throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(assignDate));
        s.writeLong(ABSUtil.fromTimestampToLong(scanDate));
    }

    /**
     * Reads the two longs in the same order writeObject wrote them, date first and then timestamp,
     * each with the matching ABSUtil converter. Swapping the order would put the scan time into
     * the assign date and the assign date into the scan time.
     */
    synchronized private void readObject(java.io.ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        assignDate = ABSUtil.fromLongToDate(s.readLong());
        scanDate = ABSUtil.fromLongToTimestamp(s.readLong());
    }

    /**
     * @param clientNumber long
     */
    public void setClientNumber(long clientNumber) {
        this.clientNumber = clientNumber;
    }

    /**
     * @return long
     */
    public long getClientNumber() {
        return clientNumber;
    }

}
