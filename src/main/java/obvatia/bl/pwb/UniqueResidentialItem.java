/*
 * Holds the state of one uniquely identified item: business units, primary and secondary ids,
 * client, current and previous status and stay, scan and change dates, wash, repair and rewash
 * counters, price, flags and department data. Both constructors reset the fields through
 * fillDefaultValues, and nearly every other method is a plain accessor. Custom writeObject and
 * readObject send the four transient java.sql.Date fields as longs after the default fields, so
 * their write and read order must stay identical. toString prints referenced objects only by their
 * IDs.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class UniqueResidentialItem extends PersistentObject {
    /**
     * Property-name keys: each string spells its field's name, including the lower-case
     * "businessunit" and "primaryid", except UNIQUEITEM_ID, whose value is "ID".
     */
    public final static String BUSINESSUNIT = "businessunit";

    public final static String PRIMARYID = "primaryid";

    public final static String SEQUENCENUMBER = "sequenceNumber";

    public final static String CLIENT = "client";

    public final static String PRINTDATE = "printDate";

    public final static String STATUS = "status";

    public final static String STATUSCHANGEDATE = "statusChangeDate";

    public final static String LASTSTATUS = "lastStatus";

    public final static String STAY = "stay";

    public final static String LASTSTAYDATE = "lastStayDate";

    public final static String LASTSTAY = "lastStay";

    public final static String LASTINSCANDATE = "lastInScanDate";

    public final static String LASTOUTSCANDATE = "lastOutScanDate";

    public final static String LASTREWASHDATE = "lastRewashDate";

    public final static String LASTREPAIRDATE = "lastRepairDate";

    public final static String NUMBEROFWASHES = "numberOfWashes";

    public final static String NUMBEROFREPAIRS = "numberOfRepairs";

    public final static String NUMBEROFREWASHES = "numberOfRewashes";

    public final static String LASTCHANGEDATE = "lastChangeDate";

    public final static String REMARK = "remark";

    public final static String PRICE = "price";

    public final static String UNIQUEITEM_ID = "ID";

    private BusinessUnit businessunit;
    /**
     * Kept apart from businessunit and not touched by fillDefaultValues, so a reset leaves any
     * value already set in place.
     */
    private BusinessUnit internalProcessingBusinessUnit;
    private String primaryid;
    private int sequenceNumber;
    private Client client;
    /**
     * The four java.sql.Date fields are transient, so default serialization skips them and
     * writeObject and readObject carry them instead; the Timestamp fields are not transient and go
     * through default serialization.
     */
    private transient java.sql.Date printDate;
    private Status status;
    private java.sql.Timestamp statusChangeDate;
    private Status lastStatus;
    private Stay stay;
    private java.sql.Timestamp lastStayDate;
    private Stay lastStay;
    private Timestamp lastInScanDate;
    private Timestamp lastOutScanDate;
    private transient java.sql.Date lastRewashDate;
    private transient java.sql.Date lastRepairDate;
    private int numberOfWashes;
    private int numberOfRepairs;
    private int numberOfRewashes;
    private transient java.sql.Date lastChangeDate;
    private String remark;
    private double price;
    /**
     * Like flags, lastInscanDelNote, lastChangeTimestamp, internalProcessingBusinessUnit and the
     * three dep fields, this is not reset by fillDefaultValues, so a reused object keeps its old
     * value after a reset.
     */
    private String secondaryID;
    private ClientDeliveryNoteLineScan clientDeliveryNoteLineScan;
    private ClientDeliveryNote lastInscanDelNote;
    /**
     * Raw list; the setter stores the caller's list itself, so later changes made through either
     * reference are seen by both.
     */
    private ArrayList flags;
    /**
     * Separate from lastChangeDate: this one is a Timestamp serialized by default, the other a
     * transient Date sent as a long.
     */
    private Timestamp lastChangeTimestamp;

    private String depRoomNumber;
    private int depNumber;
    private String depDescription;

    private int numberOfImages;

    /**
     * @return Returns the depRoomNumber.
     */
    public String getDepRoomNumber() {
        return depRoomNumber;
    }

    /**
     * @param depRoomNumber The depRoomNumber to set.
     */
    public void setDepRoomNumber(String depRoomNumber) {
        this.depRoomNumber = depRoomNumber;
    }

    /**
     * @return Returns the depNumber.
     */
    public int getDepNumber() {
        return depNumber;
    }

    /**
     * @param depNumber The depNumber to set.
     */
    public void setDepNumber(int depNumber) {
        this.depNumber = depNumber;
    }

    /**
     * @return Returns the depDescription.
     */
    public String getDepDescription() {
        return depDescription;
    }

    /**
     * @param depDescription The depDescription to set.
     */
    public void setDepDescription(String depDescription) {
        this.depDescription = depDescription;
    }

    /**
     * Delegates with id -1, so a new object also gets the defaults from fillDefaultValues.
     */
    public UniqueResidentialItem() {
        this(-1);
    }

    /**
     * fillDefaultValues is overridable, so when a subclass is built, the subclass's override runs
     * here instead of this class's version.
     */
    public UniqueResidentialItem(long id) {
        super(id);
        fillDefaultValues();
    }

    public BusinessUnit getBusinessunit() {
        return businessunit;
    }

    public void setBusinessunit(BusinessUnit businessunit) {
        this.businessunit = businessunit;
    }

    public String getPrimaryid() {
        return primaryid;
    }

    public void setPrimaryid(String primaryid) {
        this.primaryid = primaryid;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Date getPrintDate() {
        return printDate;
    }

    public void setPrintDate(Date printDate) {
        this.printDate = printDate;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public java.sql.Timestamp getStatusChangeDate() {
        return statusChangeDate;
    }

    public void setStatusChangeDate(java.sql.Timestamp statusChangeDate) {
        this.statusChangeDate = statusChangeDate;
    }

    public Status getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(Status lastStatus) {
        this.lastStatus = lastStatus;
    }

    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    public java.sql.Timestamp getLastStayDate() {
        return lastStayDate;
    }

    public void setLastStayDate(java.sql.Timestamp lastStayDate) {
        this.lastStayDate = lastStayDate;
    }

    public Stay getLastStay() {
        return lastStay;
    }

    public void setLastStay(Stay lastStay) {
        this.lastStay = lastStay;
    }

    public Timestamp getLastInScanDate() {
        return lastInScanDate;
    }

    public void setLastInScanDate(Timestamp lastInScanDate) {
        this.lastInScanDate = lastInScanDate;
    }

    public Timestamp getLastOutScanDate() {
        return lastOutScanDate;
    }

    public void setLastOutScanDate(Timestamp lastOutScanDate) {
        this.lastOutScanDate = lastOutScanDate;
    }


    public Date getLastRewashDate() {
        return lastRewashDate;
    }

    public void setLastRewashDate(Date lastRewashDate) {
        this.lastRewashDate = lastRewashDate;
    }

    public Date getLastRepairDate() {
        return lastRepairDate;
    }

    public void setLastRepairDate(Date lastRepairDate) {
        this.lastRepairDate = lastRepairDate;
    }

    public int getNumberOfWashes() {
        return numberOfWashes;
    }

    public void setNumberOfWashes(int numberOfWashes) {
        this.numberOfWashes = numberOfWashes;
    }

    public int getNumberOfRepairs() {
        return numberOfRepairs;
    }

    public void setNumberOfRepairs(int numberOfRepairs) {
        this.numberOfRepairs = numberOfRepairs;
    }

    public int getNumberOfRewashes() {
        return numberOfRewashes;
    }

    public void setNumberOfRewashes(int numberOfRewashes) {
        this.numberOfRewashes = numberOfRewashes;
    }

    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    public void setLastChangeDate(Date lastChangeDate) {
        this.lastChangeDate = lastChangeDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ClientDeliveryNoteLineScan getClientDeliveryNoteLineScan() {
        return clientDeliveryNoteLineScan;
    }

    public void setClientDeliveryNoteLineScan(ClientDeliveryNoteLineScan clientDeliveryNoteLineScan) {
        this.clientDeliveryNoteLineScan = clientDeliveryNoteLineScan;
    }

    /**
     * fill the parameter with the default(start)values
     */
    @Override
    public void fillDefaultValues() {
        // Strings start as "" and numbers as 0, while every object reference and date starts null;
        // primaryid and remark therefore read back as "" rather than null on a fresh object.
        businessunit = null;
        primaryid = "";
        sequenceNumber = 0;
        client = null;
        printDate = null;
        status = null;
        statusChangeDate = null;
        lastStatus = null;
        stay = null;
        lastStayDate = null;
        lastStay = null;
        lastInScanDate = null;
        lastOutScanDate = null;
        lastRewashDate = null;
        lastRepairDate = null;
        numberOfWashes = 0;
        numberOfRepairs = 0;
        numberOfRewashes = 0;
        lastChangeDate = null;
        remark = "";
        price = 0.0;
        clientDeliveryNoteLineScan = null;
        numberOfImages = 0; 
    }

    /**
     * @output UniqueResidentialItem
     */
    @Override
    public PersistentObject makeCopy() {
        // The cast needs super.makeCopy() to return an instance of this runtime class, otherwise
        // it throws ClassCastException; it only narrows the return type.
        UniqueResidentialItem uniqueresidentialitem = (UniqueResidentialItem) super.makeCopy();
        return uniqueresidentialitem;
    }

    @Override
    public String toString() {
        // References print as their getID() value or "null", and strings print raw, so an empty
        // remark leaves nothing after "remark="; dates, flags, secondary id and department data
        // are left out. Example: ID 5, no client and 3 washes gives "UniqueResidentialItem: ID=5,
        // businessunit=null, ..., client=null, ..., numberOfWashes=3, ...".
        return "UniqueResidentialItem:" +
                " ID=" + getID() +
                ", businessunit=" + (businessunit == null ? "null" : String.valueOf(businessunit.getID())) +
                ", primaryid=" + primaryid +
                ", sequenceNumber=" + sequenceNumber +
                ", client=" + (client == null ? "null" : String.valueOf(client.getID())) +
                ", status=" + (status == null ? "null" : String.valueOf(status.getID())) +
                ", lastStatus=" + (lastStatus == null ? "null" : String.valueOf(lastStatus.getID())) +
                ", stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) +
                ", lastStay=" + (lastStay == null ? "null" : String.valueOf(lastStay.getID())) +
                ", numberOfWashes=" + numberOfWashes +
                ", numberOfRepairs=" + numberOfRepairs +
                ", numberOfRewashes=" + numberOfRewashes +
                ", remark=" + remark +
                ", price=" + price;
    }

    public void setAllUniqueResidentialItemFlags(ArrayList allFlags) {
        flags = allFlags;
    }

    /**
     * @return All the flags for the UniqueResidentialItem
     */
    public ArrayList getAllUniqueResidentialItemFlags() {
        // Returns the stored list itself, or null if none was ever set, since no constructor or
        // reset assigns flags.
        return flags;
    }

    /**
     * @param secID Secondary ID
     */
    public void setSecondaryid(String secID) {
        this.secondaryID = secID;
    }

    /**
     * @return secondary id
     */
    public String getSecondaryid() {
        return this.secondaryID;
    }


    /**
     * @return The ClientDeliveryNote of the previous inscan for this UniqueResidentialItem
     */
    public ClientDeliveryNote getLastInscanDelNote() {
        return lastInscanDelNote;
    }

    /**
     * @param lastInscanDelNote The ClientDeliveryNote of the previous inscan for this UniqueResidentialItem
     */
    public void setLastInscanDelNote(ClientDeliveryNote lastInscanDelNote) {
        this.lastInscanDelNote = lastInscanDelNote;
    }

    public void setLastChangeTimestamp(Timestamp lastChangeTimestamp) {
        this.lastChangeTimestamp = lastChangeTimestamp;
    }

    public Timestamp getLastChangeTimestamp() {
        return lastChangeTimestamp;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Default fields first, then exactly four longs in the order printDate, lastRewashDate,
        // lastRepairDate, lastChangeDate. This per-class hook covers only this class's fields; a
        // subclass writes its own.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(printDate));
        s.writeLong(ABSUtil.fromDateToLong(lastRewashDate));
        s.writeLong(ABSUtil.fromDateToLong(lastRepairDate));
        s.writeLong(ABSUtil.fromDateToLong(lastChangeDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Reads the four longs back in the order writeObject wrote them; because all four are
        // longs, a mismatch in order would swap dates silently rather than fail, so adding or
        // moving a date means changing both methods.
        s.defaultReadObject();
        printDate = ABSUtil.fromLongToDate(s.readLong());
        lastRewashDate = ABSUtil.fromLongToDate(s.readLong());
        lastRepairDate = ABSUtil.fromLongToDate(s.readLong());
        lastChangeDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setInternalProcessingBusinessUnit(BusinessUnit internalProcessingBusinessUnit)
    {
        this.internalProcessingBusinessUnit = internalProcessingBusinessUnit;
    }

    public BusinessUnit getInternalProcessingBusinessUnit()
    {
        return internalProcessingBusinessUnit;
    }

    public void setNumberOfImages(int numberOfImages)
    {
        this.numberOfImages = numberOfImages;
    }

    public int getNumberOfImages()
    {
        return numberOfImages;
    }
}
