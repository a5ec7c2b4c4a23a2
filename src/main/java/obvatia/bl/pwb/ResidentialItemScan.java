/*
 * Records one scan of a unique residential item: when and where it was scanned, for which client,
 * customer and room, what product, size, finishing, status and stay the item had, on which route,
 * and under which transaction type. The four-argument constructor builds a scan from a user
 * session, the item, a route and a transaction type by copying the item's data and stamping the
 * current time and the calendar week. The other two constructors leave everything at
 * fillDefaultValues' nulls and zeros for callers to fill through the setters. Batch, delivery-note
 * and flag fields are never set by any constructor and come only from their setters.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSUtil;

import java.util.ArrayList;

public class ResidentialItemScan extends PersistentObject {

    /**
     * Upper-case names for the scan's fields, with _NR variants for fields held as objects; code
     * that matches on these values must use the strings exactly as written here.
     */
    public static final String UNIQUERESIDENTIALITEM = "UNIQUERESIDENTIALITEM";
    public static final String PRIMARY_ID = "PRIMARY_ID";
    public static final String SCANTIMESTAMP = "SCANTIMESTAMP";
    public static final String BUSINESSUNIT = "BUSINESSUNIT";
    public static final String BUSINESSUNIT_NR = "BUSINESSUNIT__NR";
    public static final String CLIENT = "CLIENT";
    public static final String CLIENT_NR = "CLIENT_NR";
    public static final String CUSTOMER = "CUSTOMER";
    public static final String CUSTOMER_NR = "CUSTOMER_NR";
    public static final String DEPARTMENTROOM_NR = "DEPARTMENTROOM_NR";
    public static final String PRODUCT = "PRODUCT";
    public static final String SIZEDEFINITION = "SIZEDEFINITION";
    public static final String FINISHINGMETHOD = "FINISHINGMETHOD";
    public static final String PRODUCT_NR = "PRODUCT_NR";
    public static final String SIZEDEFINITION_NR = "SIZEDEFINITION_NR";
    public static final String FINISHINGMETHOD_NR = "FINISHINGMETHOD_NR";
    public static final String STATUS = "STATUS";
    public static final String STAY = "STAY";
    public static final String STATUS_NR = "STATUS_NR";
    public static final String STAY_NR = "STAY_NR";
    public static final String SCANSTATION = "SCANSTATION";
    public static final String ROUTE = "ROUTE";
    public static final String ROUTE_NR = "ROUTE_NR";
    public static final String TRANSACTIONTYPE = "TRANSACTIONTYPE";
    public static final String TRANSACTIONTYPE_NR = "TRANSACTIONTYPE_NR";
    public static final String YEAR = "YEAR";
    public static final String WEEK = "WEEK";
    public static final String DAY_OF_WEEK = "DAY_OF_WEEK";
    public static final String EMPLOYEE_NR = "EMPLOYEE_NR";
    public static final String BATCHNUMBER = "BATCHNUMBER";
    public static final String CLIENTDELIVERYNOTENUMBER = "CLIENTDELIVERYNOTENUMBER";
    /**
     * Set by the four-argument constructor to the current time, or one second earlier for
     * transaction type 34.
     */
    private java.sql.Timestamp scanTimestamp;
    private BusinessUnit businessUnit;
    private String primaryID;
    private Customer customer;
    private Client client;
    private DepartmentRoom departmentRoom;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private Status status;
    private Stay stay;
    private String scanStation;
    private Route route;
    /**
     * Year, week and dayNo are filled together from one date in the four-argument constructor, so
     * they always describe the same day when set that way.
     */
    private int year;
    private int week;
    private int dayNo;
    /**
     * The four-argument constructor sets this to 0; any other value has to come through
     * setEmployeeNumber.
     */
    private long employeeNumber;
    private UniqueResidentialItem uniqueResidentialItem;
    private TransactionType transactionType;
    /**
     * Number and object are held in separate fields and not kept in step here; null means none,
     * and toString prints each one on its own.
     */
    private Long batchNumber;
    private Batch batch;
    /**
     * Kept as a Long so that null can stand for no delivery note; the matching line object is set
     * separately.
     */
    private Long clientDeliveryNoteNumber;
    private ClientDeliveryNoteLine clientDeliveryNoteLine;
    /**
     * Raw list whose element type is not fixed here; getter and setter hand over the same
     * reference, so changes made through one are seen through the other.
     */
    private ArrayList allFlags;

    /**
     * Uses id -1 so that it goes through the same fillDefaultValues path as the id constructor.
     */
    public ResidentialItemScan() {
        this(-1);
    }

    public ResidentialItemScan(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * session, uri, uri.getClient() and transactionType are all dereferenced and must not be null;
     * route is stored as given and may be null. Unlike the other constructors this one does not
     * pass an id and does not call fillDefaultValues.
     */
    public ResidentialItemScan(UserSession session, UniqueResidentialItemProduct uri, Route route, TransactionType transactionType) {
        // today feeds the year, week and day numbers; now feeds the timestamp. They come from
        // separate clock reads, so they can fall a few milliseconds apart.
        java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
        java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
        // transaction type 34 is stamped one second earlier
        if (transactionType.getID() == Long.parseLong("34")){
            // A third clock read minus 1000 ms: if the clock reads 10:00:05.000, the stored
            // timestamp is 10:00:04.000.
            now = new java.sql.Timestamp(System.currentTimeMillis()-1000);
        }
        // build this scan
        setScanTimestamp(now);
        // Accepts the product item because UniqueResidentialItemProduct must be a
        // UniqueResidentialItem for this call to compile.
        setUniqueResidentialItem(uri);

        setBusinessUnit(uri.getBusinessunit());
        setPrimaryID(uri.getPrimaryid());
        // The customer is taken from the item's client, so it always matches the client set on the
        // next line.
        setCustomer(uri.getClient().getCustomer());
        setClient(uri.getClient());

        // the room comes from the client, not from the UniqueResidentialItemProduct
        if (uri.getClient() instanceof ClientResident) {
            ClientResident cr = (ClientResident) uri.getClient();
            // Only ClientResident clients carry a room; every other client type leaves the room
            // null, which toString prints as "null".
            setDepartmentRoom(cr.getDepartmentRoom());
        } else {
            setDepartmentRoom(null);
        }

        setProduct(uri.getProduct());
        setSizeDefinition(uri.getSizeDefinition());
        setFinishingMethod(uri.getFinishingMethod());
        setStatus(uri.getStatus());
        setStay(uri.getStay());
        // The scan station is the code of the workstation in the session, not something taken from
        // the item.
        setScanStation(session.getWorkstationCode());
        setRoute(route);
        // All three calendar values are taken from the same today date through ABSUtil, so year,
        // week and day stay consistent with each other.
        setYear(ABSUtil.getYearNumberOfWeek(today));
        setWeek(ABSUtil.getWeekNumber(today));
        setDayNo(ABSUtil.getABSDayOfWeek(today));
        // The scan is stored with employee number 0; nothing here reads an employee from the
        // session.
        setEmployeeNumber((long) 0);
        setTransactionType(transactionType);
    }

    public java.sql.Timestamp getScanTimestamp() {
        return scanTimestamp;
    }

    public void setScanTimestamp(java.sql.Timestamp scanTimestamp) {
        this.scanTimestamp = scanTimestamp;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public DepartmentRoom getDepartmentRoom() {
        return departmentRoom;
    }

    public void setDepartmentRoom(DepartmentRoom departmentRoom) {
        this.departmentRoom = departmentRoom;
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

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    public String getScanStation() {
        return scanStation;
    }

    public void setScanStation(String scanStation) {
        this.scanStation = scanStation;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getDayNo() {
        return dayNo;
    }

    public void setDayNo(int dayNo) {
        this.dayNo = dayNo;
    }

    public long getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(long employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public UniqueResidentialItem getUniqueResidentialItem() {
        return uniqueResidentialItem;
    }

    public void setUniqueResidentialItem(UniqueResidentialItem uniqueResidentialItem) {
        this.uniqueResidentialItem = uniqueResidentialItem;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Returns the stored list itself, or null if no flags have been set.
     */
    public ArrayList getAllFlags() {
        return allFlags;
    }

    public void setAllFlags(ArrayList flags) {
        this.allFlags = flags;
    }

    public Long getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(Long batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Batch getBatch() {
        return batch;
    }

    public void setBatch(Batch batch) {
        this.batch = batch;
    }

    public Long getClientDeliveryNoteNumber() {
        return clientDeliveryNoteNumber;
    }

    public void setClientDeliveryNoteNumber(Long clientDeliveryNoteNumber) {
        this.clientDeliveryNoteNumber = clientDeliveryNoteNumber;
    }

    public ClientDeliveryNoteLine getClientDeliveryNoteLine() {
        return clientDeliveryNoteLine;
    }

    public void setClientDeliveryNoteLine(ClientDeliveryNoteLine clientDeliveryNoteLine) {
        this.clientDeliveryNoteLine = clientDeliveryNoteLine;
    }

    /**
     * Public, so it can also reset a scan that has been filled, clearing the flags, batch and
     * delivery-note data as well.
     */
    public void fillDefaultValues() {
        this.scanTimestamp = null;
        this.businessUnit = null;
        this.primaryID = null;
        this.customer = null;
        this.client = null;
        this.departmentRoom = null;
        this.product = null;
        this.sizeDefinition = null;
        this.finishingMethod = null;
        this.status = null;
        this.stay = null;
        this.scanStation = null;
        this.route = null;
        this.year = 0;
        this.week = 0;
        this.dayNo = 0;
        this.employeeNumber = 0;
        this.uniqueResidentialItem = null;
        this.transactionType = null;
        this.allFlags = null;
        this.batchNumber = null;
        this.batch = null;
        this.clientDeliveryNoteNumber = null;
        this.clientDeliveryNoteLine = null;
    }

    /**
     * Copies nothing itself; returns the object from PersistentObject.makeCopy, cast to this type.
     */
    public PersistentObject makeCopy() {
        ResidentialItemScan ris = (ResidentialItemScan) super.makeCopy();

        return ris;
    }

    /**
     * Calls getID directly on businessUnit, customer, client, product, sizeDefinition, status,
     * stay, uniqueResidentialItem and transactionType, so these must all be set or a
     * NullPointerException follows. Room, finishing method, route, batch and delivery-note fields
     * are null-checked and print "null" when absent.
     */
    public String toString() {
        return "ResidentialItemScan: ID=" + getID()
                + ",scanTimestamp = " + this.scanTimestamp
                + ",businessUnit = " + this.businessUnit.getID()
                + ",primaryID = " + this.primaryID
                + ",customer = " + this.customer.getID()
                + ",client = " + this.client.getID()
                + ",departmentRoom = " + (this.departmentRoom == null ? "null" : "" + this.departmentRoom.getID())
                + ",product = " + this.product.getID()
                + ",sizeDefinition = " + this.sizeDefinition.getID()
                + ",finishingMethod = " + (this.finishingMethod == null ? "null" : "" + this.finishingMethod.getID())
                + ",status code/type = " + this.status.getID()
                + ",stay = " + this.stay.getID()
                + ",scanStation = " + this.scanStation
                + ",route = " + (this.route == null ? "null" : "" + this.route.getID())
                + ",year = " + this.year
                + ",week = " + this.week
                + ",dayNo = " + this.dayNo
                + ",employeeNumber = " + this.employeeNumber
                + ",uniqueResidentialItem = " + this.uniqueResidentialItem.getID()
                + ",transactionType = " + this.transactionType.getID()
                + ",batchNumber = " + (this.batchNumber == null ? "null" : "" + this.batchNumber.longValue())
                + ",batch = " + (this.batch == null ? "null" : "" + this.batch.getID())
                + ",clientDeliveryNoteNumber = " + (this.clientDeliveryNoteNumber == null ? "null" : "" + this.clientDeliveryNoteNumber.longValue())
                + ",clientDeliveryNoteLine = " + (this.clientDeliveryNoteLine == null ? "null" : "" + this.clientDeliveryNoteLine.getID());

    }
}
