/*
 * Persistent record of a residential item identified by business unit and primary and secondary
 * IDs. It holds the item's client, its status and stay together with their previous values and
 * change times, scan and wash history counters, product attributes and price. Most members are
 * plain accessors, and fillDefaultValues resets the core fields at construction. Five date fields
 * are transient java.sql.Date values that are serialized by hand as longs after the default
 * fields. makeScan turns the item's current state into a new ResidentialItemScan for a given
 * session and transaction type.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Besides accessors, copying, toString and the serialization hooks, the only behaviour here is
 * makeScan.
 */
public class RaggedResidentialItem extends PersistentObject implements IUniqueResidentialItem {
    /**
     * Upper-case name strings, one per field from the business unit through the assign date. There
     * is no constant here for internalProcessingBusinessUnit, clientDeliveryNoteLineScan,
     * lastChangeTimestamp or numberOfImages.
     */
    public static final String BUSINESSUNIT = "BUSINESSUNIT";
    public static final String PRIMARYID = "PRIMARYID";
    public static final String SECONDARYID = "SECONDARYID";
    public static final String RAGTIMESTAMP = "RAGTIMESTAMP";
    public static final String SEQUENCENUMBER = "SEQUENCENUMBER";
    public static final String CLIENT = "CLIENT";
    public static final String PRINTDATE = "PRINTDATE";
    public static final String STATUS = "STATUS";
    public static final String STATUSCHANGEDATE = "STATUSCHANGEDATE";
    public static final String LASTSTATUS = "LASTSTATUS";
    public static final String STAY = "STAY";
    public static final String STAYCHANGEDATE = "STAYCHANGEDATE";
    public static final String LASTSTAY = "LASTSTAY";
    public static final String LASTINSCANDATE = "LASTINSCANDATE";
    public static final String LASTOUTSCANDATE = "LASTOUTSCANDATE";
    public static final String LASTREWASHDATE = "LASTREWASHDATE";
    public static final String LASTREPAIRDATE = "LASTREPAIRDATE";
    public static final String NUMBEROFWASHES = "NUMBEROFWASHES";
    public static final String NUMBEROFREPAIRS = "NUMBEROFREPAIRS";
    public static final String NUMBEROFREWASHES = "NUMBEROFREWASHES";
    public static final String LASTCHANGEDATE = "LASTCHANGEDATE";
    public static final String REMARK = "REMARK";
    public static final String PRICE = "PRICE";
    public static final String PRODUCT = "PRODUCT";
    public static final String SIZEDEFINITION = "SIZEDEFINITION";
    public static final String FINISHINGMETHOD = "FINISHINGMETHOD";
    public static final String SPECIFICCOLOR = "SPECIFICCOLOR";
    public static final String SPECIFICWASHINGPROCESS = "SPECIFICWASHINGPROCESS";
    public static final String ASSIGNDATE = "ASSIGNDATE";

    private BusinessUnit businessunit;
    /**
     * Kept separate from businessunit. makeScan copies only businessunit into the scan, and
     * fillDefaultValues does not reset this field.
     */
    private BusinessUnit internalProcessingBusinessUnit;
    private String primaryid;
    private String secondaryid;
    /**
     * ragTimestamp, statusChangeDate, stayChangeDate and the scan dates are Timestamps, which
     * default serialization handles, unlike the transient Dates.
     */
    private Timestamp ragTimestamp;
    private int sequenceNumber;
    private Client client;
    /**
     * Transient: printDate and the other java.sql.Date fields are skipped by default serialization
     * and carried as longs by writeObject and readObject.
     */
    private transient Date printDate;
    private Status status;
    private Timestamp statusChangeDate;
    /**
     * Set on its own; setStatus stores only the new value and does not move the old one into
     * lastStatus.
     */
    private Status lastStatus;
    private Stay stay;
    /**
     * Read and written through getLastStayDate and setLastStayDate, not through accessors named
     * after the field.
     */
    private Timestamp stayChangeDate;
    /**
     * Like lastStatus, this is set independently; setStay does not update it.
     */
    private Stay lastStay;
    private Timestamp lastInScanDate;
    private Timestamp lastOutScanDate;
    private transient Date lastRewashDate;
    private transient Date lastRepairDate;
    /**
     * Counters start at 0 from fillDefaultValues and are plain ints with no bounds checks in their
     * setters.
     */
    private int numberOfWashes;
    private int numberOfRepairs;
    private int numberOfRewashes;
    private transient Date lastChangeDate;
    private String remark;
    private double price;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private Color specificColor;
    private WashingProcess specificWashingProcess;
    private transient Date assignDate;
    /**
     * Not cleared by fillDefaultValues. makeScan does not copy it and sets the scan's
     * delivery-note line to null instead.
     */
    private ClientDeliveryNoteLineScan clientDeliveryNoteLineScan;
    /**
     * Unlike lastChangeDate, this is a non-transient Timestamp, so default serialization handles
     * it. toString omits both it and numberOfImages.
     */
    private Timestamp lastChangeTimestamp;
    private int numberOfImages;

    /**
     * A new item gets ID -1 and then the values from fillDefaultValues.
     */
    public RaggedResidentialItem() {
        this(-1L);
    }

    public RaggedResidentialItem(long id) {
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

    public String getSecondaryid() {
        return secondaryid;
    }

    public void setSecondaryid(String secondaryid) {
        this.secondaryid = secondaryid;
    }

    public Timestamp getRagTimestamp() {
        return ragTimestamp;
    }

    public void setRagTimestamp(Timestamp ragTimestamp) {
        this.ragTimestamp = ragTimestamp;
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

    public Timestamp getStatusChangeDate() {
        return statusChangeDate;
    }

    public void setStatusChangeDate(Timestamp statusChangeDate) {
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

    /**
     * Maps to the stayChangeDate field, whose name constant is STAYCHANGEDATE.
     */
    public Timestamp getLastStayDate() {
        return stayChangeDate;
    }

    public void setLastStayDate(Timestamp stayChangeDate) {
        this.stayChangeDate = stayChangeDate;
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

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public Color getSpecificColor() {
        return specificColor;
    }

    public void setSpecificColor(Color specificColor) {
        this.specificColor = specificColor;
    }

    public WashingProcess getSpecificWashingProcess() {
        return specificWashingProcess;
    }

    public void setSpecificWashingProcess(WashingProcess specificWashingProcess) {
        this.specificWashingProcess = specificWashingProcess;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    public ClientDeliveryNoteLineScan getClientDeliveryNoteLineScan() {
        return clientDeliveryNoteLineScan;
    }

    public void setClientDeliveryNoteLineScan(ClientDeliveryNoteLineScan clientDeliveryNoteLineScan) {
        this.clientDeliveryNoteLineScan = clientDeliveryNoteLineScan;
    }

    /**
     * primaryid, secondaryid and remark default to empty strings rather than null, numbers to 0
     * and references to null. internalProcessingBusinessUnit, clientDeliveryNoteLineScan,
     * lastChangeTimestamp and numberOfImages are left as they are, so on an object that is reused
     * they keep their earlier values.
     */
    public void fillDefaultValues() {
        this.businessunit = null;
        this.primaryid = "";
        this.secondaryid = "";
        this.ragTimestamp = null;
        this.sequenceNumber = 0;
        this.client = null;
        this.printDate = null;
        this.status = null;
        this.statusChangeDate = null;
        this.lastStatus = null;
        this.stay = null;
        this.stayChangeDate = null;
        this.lastStay = null;
        this.lastInScanDate = null;
        this.lastOutScanDate = null;
        this.lastRewashDate = null;
        this.lastRepairDate = null;
        this.numberOfWashes = 0;
        this.numberOfRepairs = 0;
        this.numberOfRewashes = 0;
        this.lastChangeDate = null;
        this.remark = "";
        this.price = 0.0;
        this.product = null;
        this.sizeDefinition = null;
        this.finishingMethod = null;
        this.specificColor = null;
        this.specificWashingProcess = null;
        this.assignDate = null;
    }

    public PersistentObject makeCopy() {
        // The cast requires super.makeCopy to return a RaggedResidentialItem. No fields are
        // adjusted after copying.
        RaggedResidentialItem raggedResidentialItem = (RaggedResidentialItem) super.makeCopy();

        return raggedResidentialItem;
    }

    public String toString() {
        // Referenced objects are printed by ID, with the text null when absent, so the string
        // never walks into those objects. Dates, counters, remark and price are printed directly.
        return "RaggedResidentialItem: " + "ID=" + getID() + ", businessunit=" + (businessunit == null ? "null" : String.valueOf(businessunit.getID())) + ", primaryid=" + primaryid + ", secondaryid=" + secondaryid + ", ragTimestamp=" + ragTimestamp + ", sequenceNumber=" + sequenceNumber + ", client=" + (client == null ? "null" : String.valueOf(client.getID())) + ", printDate=" + printDate +
                ", status=" + (status == null ? "null" : String.valueOf(status.getID())) + ", statusChangeDate=" + statusChangeDate + ", lastStatus=" + (lastStatus == null ? "null" : String.valueOf(lastStatus.getID())) + ", stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) + ", stayChangeDate=" + stayChangeDate + ", lastStay=" + (lastStay == null ? "null" : String.valueOf(lastStay.getID())) + ", lastInScanDate=" + lastInScanDate + ", lastOutScanDate=" + lastOutScanDate + ", lastRewashDate=" + lastRewashDate + ", lastRepairDate=" + lastRepairDate + ", numberOfWashes=" + numberOfWashes + ", numberOfRepairs=" + numberOfRepairs + ", numberOfRewashes=" + numberOfRewashes + ", lastChangeDate=" + lastChangeDate + ", remark=" + remark + ", price=" + price + ", product=" + (product == null ? "null" : "" + product.getID()) + ", sizeDefinition=" + (sizeDefinition == null ? "null" : "" + sizeDefinition.getID()) + ", finishingMethod=" + (finishingMethod == null ? "null" : "" + finishingMethod.getID()) + ", specificColor=" + (specificColor == null ? "null" : "" + specificColor.getID()) + ", specificWashingProcess=" + (specificWashingProcess == null ? "null" : "" + specificWashingProcess.getID()) + ", assignDate=" + assignDate;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Field order matters. After the default fields come five longs in the order print,
        // rewash, repair, last-change and assign date. readObject must read them back in exactly
        // that order, since a swap would silently put one date into another field.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(printDate));
        s.writeLong(ABSUtil.fromDateToLong(lastRewashDate));
        s.writeLong(ABSUtil.fromDateToLong(lastRepairDate));
        s.writeLong(ABSUtil.fromDateToLong(lastChangeDate));
        s.writeLong(ABSUtil.fromDateToLong(assignDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Mirrors writeObject; ABSUtil turns each long back into a Date.
        s.defaultReadObject();
        this.printDate = ABSUtil.fromLongToDate(s.readLong());
        this.lastRewashDate = ABSUtil.fromLongToDate(s.readLong());
        this.lastRepairDate = ABSUtil.fromLongToDate(s.readLong());
        this.lastChangeDate = ABSUtil.fromLongToDate(s.readLong());
        this.assignDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * @return the lastChangeTimestamp
     */
    public Timestamp getLastChangeTimestamp() {
        return lastChangeTimestamp;
    }

    /**
     * @param lastChangeTimestamp the lastChangeTimestamp to set
     */
    public void setLastChangeTimestamp(Timestamp lastChangeTimestamp) {
        this.lastChangeTimestamp = lastChangeTimestamp;
    }

    public BusinessUnit getInternalProcessingBusinessUnit() {
        return internalProcessingBusinessUnit;
    }

    public void setInternalProcessingBusinessUnit(
            BusinessUnit internalProcessingBusinessUnit) {
        this.internalProcessingBusinessUnit = internalProcessingBusinessUnit;
    }

    public void setNumberOfImages(int numberOfImages) {
        this.numberOfImages = numberOfImages;
    }

    public int getNumberOfImages() {
        return this.numberOfImages;
    }

    /**
     * Builds an unsaved scan record describing the item as it is now; the item itself is not
     * modified.
     */
    public ResidentialItemScan makeScan(UserSession session,TransactionType transactionType) {
        ResidentialItemScan scan = new ResidentialItemScan();
        // The scan time comes from its own clock read, separate from the date used below for year,
        // week and day, so the two can differ by the time that passes between the calls.
        scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
        // The scan refers to the item through a new UniqueResidentialItem that carries only this
        // item's ID, not through this object.
        scan.setUniqueResidentialItem(new UniqueResidentialItem(getID()));
        scan.setBusinessUnit(this.getBusinessunit());
        scan.setPrimaryID(this.getPrimaryid());
        // The client must be set, because c.getCustomer() throws NullPointerException when it is
        // null, before any later field is filled.
        Client c = this.getClient();
        // The same client object goes on the scan, and its customer is copied as a separate
        // reference.
        scan.setClient(this.getClient());
        scan.setCustomer(c.getCustomer());
        // Only a ClientResident supplies a department room; any other client type leaves it null.
        if(c instanceof ClientResident)
            scan.setDepartmentRoom(((ClientResident)c).getDepartmentRoom());
        else
            scan.setDepartmentRoom(null);
        scan.setProduct(this.getProduct());
        scan.setSizeDefinition(this.getSizeDefinition());
        scan.setFinishingMethod(this.getFinishingMethod());
        scan.setStatus(this.getStatus());
        scan.setStay(this.getStay());
        // The station code comes from the session, so session must not be null.
        scan.setScanStation(session.getWorkstationCode());
        // Route, batch and delivery-note fields are always left null, and the employee number is
        // 0, whatever the item holds.
        scan.setRoute(null);
        // One Date instance feeds all three calendar values, so year, week and day are computed
        // from the same instant.
        java.util.Date today = new java.util.Date(System.currentTimeMillis());
        scan.setYear(ABSUtil.getYearNumberOfWeek(today));
        scan.setWeek(ABSUtil.getWeekNumber(today));
        scan.setDayNo(ABSUtil.getABSDayOfWeek(today));
        scan.setEmployeeNumber(0L);
        scan.setTransactionType(transactionType);
        scan.setBatchNumber(null);
        scan.setClientDeliveryNoteNumber(null);
        scan.setBatch(null);
        scan.setClientDeliveryNoteLine(null);
        return scan;
    }

}
