/*
 * Holds the data for one packing note and assembles a summary of it for other code. Most members
 * are plain get/set pairs. The exceptions are these. Lines, containers and delivery scans sit in
 * raw ArrayLists that stay null until the first add. setDeliveryDate also derives the day, year
 * and week numbers and seeds the end date for use. createVO copies selected values, some read
 * through the route, status and distribution point, into a PackingNoteVO. Six transient date and
 * time fields are saved through custom serialization as longs converted by ABSUtil. The
 * constructor calls fillDefaultValues, so each new note starts from the values assigned there.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.TransportArticle;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.scan.DeliveryScan;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * The ID and timestamp that createVO and toString read come from PersistentObject, since getID and
 * getTimestamp are not declared here.
 */
public class PackingNote extends PersistentObject {
    /**
     * String keys naming properties of a note. Many equal their field name exactly, but not all.
     * ROUTECONTROL, BULKPACKINGNOTE and FREEOFCHARGEREASON are all lower case. STOP_ID matches no
     * field. So a key cannot be derived by copying a field name.
     */
    public static final String NOTENUMBER = "noteNumber";
    public static final String PRODUCTIONDATE = "productionDate";
    public static final String DELIVERYDATE = "deliveryDate";
    public static final String REMARK = "remark";
    public static final String STATUS = "status";
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String DELIVERYPOINT = "deliveryPoint";
    public static final String PROCESSBU = "processBU";
    public static final String INVOICEBU = "invoiceBU";
    public static final String EMPLOYEE = "employee";
    public static final String PLANTDEPARTMENT = "plantDepartment";
    public static final String TRANSPORTARTICLE = "transportArticle";
    public static final String ROUTE = "route";
    public static final String CLEANRETURN = "cleanReturn";
    public static final String DEADLINE = "deadline";
    public static final String OCCUPANCY = "occupancy";
    public static final String SEQUENCENUMBER = "sequenceNumber";
    public static final String ALLPACKINGNOTELINES = "allPackingNoteLines";
    public static final String ORIGIN = "origin";
    public static final String INVOICEHEADER = "invoiceHeader";
    public static final String ROUTECONTROL = "routecontrol";
    public static final String BULKPACKINGNOTE = "bulkpackingnote";
    public static final String FREEOFCHARGEREASON = "freeofchargereason";
    public static final String FINISHEDPACKING = "finishedPacking";
    public static final String STOPNUMBER = "stopNumber";
    public static final String STOP_ID = "stop_id";

    /**
     * These two keys are upper case, unlike the camel-case keys above. Neither names a field: the
     * values sit in invoiceStatus and the ID returned by getID.
     */
    public static final String INVOICESTATUS = "INVOICESTATUS";
    public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";

    /**
     * This key reads "consignmentNoteNumber" while the field is consignmentNoteNr, and
     * SIGNATURE_REQUIRED maps to the field signatureRequired.
     */
    public static final String CONSIGNMENTNOTENUMBER = "consignmentNoteNumber";
    public static final String SIGNATURE_REQUIRED = "signatureRequired";
    public static final String SIGNED = "signed";
    public static final String INTERNALPROCESSINGBU = "internalProcessingBU";
    public static final String PROCESSBUCODE = "processBUCode";

    /**
     * The key matches the salesNote field, which holds a WorkOrder rather than a separate note
     * type.
     */
    public static final String SALESNOTE = "salesNote";

    /**
     * The key string "consNotesEmailStatus" has an extra s compared with the field
     * consNoteEmailStatus, so the two cannot be matched by name.
     */
    public static final String CONSIGNMENT_NOTE_EMAIL_STATUS = "consNotesEmailStatus";
    public static final String OMD_EXPORT_STATUS = "omdExportStatus";

    public static final String PN_REMARK = "pnRemark";

    /**
     * This key is upper case, while the field it corresponds to is parcelTraceCode.
     */
    public static final String PARCELTRACECODE = "PARCELTRACECODE";

    /**
     * Filter keys whose value equals the constant's own name; no field of this class carries
     * either name.
     */
    public static final String FILTERFORPROCESSINGORINVOICEINGBU = "FILTERFORPROCESSINGORINVOICEINGBU";
    public static final String FILTERFORPROCESSINGORINVOICEINGORINTERNALBU = "FILTERFORPROCESSINGORINVOICEINGORINTERNALBU";

    /**
     * Fifteen consecutive codes, 0 through 14, stored in origin and copied by createVO.
     * fillDefaultValues sets origin to 0, so a fresh note reads as ORIGIN_GENERATED_ORDER until a
     * caller changes it.
     */
    public static final int ORIGIN_GENERATED_ORDER = 0;
    public static final int ORIGIN_MANUAL = 1;
    public static final int ORIGIN_GENERATED_OUTSCAN = 2;
    public static final int ORIGIN_CORRECTION_TICKET = 3;
    public static final int ORIGIN_STOCK_DELIVERY_NOTE = 4;
    public static final int ORIGIN_SPECIALORDER = 5;
    public static final int ORIGIN_BULK_DELIVERY_NOTE = 6;
    public static final int ORIGIN_BIN_NOTE = 7;
    public static final int ORIGIN_TRANSFER_WEIGHTS = 8;
    public static final int ORIGIN_IMPORTED = 9;
    public static final int ORIGIN_MOUNTING_ORDER = 10;
    public static final int ORIGIN_SALES_NOTE = 11;
    public static final int ORIGIN_CREDIT_NOTE = 12;
    public static final int ORIGIN_RESIDENTIAL_DELIVERY_NOTE = 13;
    public static final int ORIGIN_CUSTOMER_PACKING_NOTE = 14;

    /**
     * Values for finishedPacking. That field is never assigned in fillDefaultValues, so a new note
     * holds the Java default 0, which equals Not_finished.
     */
    public static final int Not_finished = 0;
    public static final int Finished_manually = 1;
    public static final int Finished = 2;

    /**
     * Values for invoiceStatus, which fillDefaultValues sets to INVOICESTATUS_NOT_INVOICED.
     */
    public static final int INVOICESTATUS_NOT_INVOICED = 0;
    public static final int INVOICESTATUS_PARTIALLY_INVOICED = 1;
    public static final int INVOICESTATUS_COMPLETELY_INVOICED = 2;

    /**
     * Byte values meant for sequenceNumber. fillDefaultValues sets sequenceNumber to 0, which
     * matches neither constant until a caller assigns one.
     */
    public static final byte SEQUENCE_NUMBER_NORMAL = 1;
    public static final byte SEQUENCE_NUMBER_SPECIAL_FOR_CANCELLED_NOTES = 2;

    /**
     * Three int codes: zero for OK and two negative values. No method of this class returns or
     * reads them.
     */
    public static final int DELIVERY_NOTE_OK = 0;
    public static final int DELIVERY_NOTE_INVOICED = -1;
    public static final int DELIVERY_NOTE_ALREADY_CORRECTED = -2;

    /**
     * Values for emailStatus, which defaults to EMAILSTATUS_NOT_APPLICABLE. consNoteEmailStatus is
     * a separate int that is not reset in fillDefaultValues, so it starts at 0, the same number.
     */
    public static final int EMAILSTATUS_NOT_APPLICABLE = 0;
    public static final int EMAILSTATUS_READY_TO_BE_SENT = 1;
    public static final int EMAILSTATUS_EXPORTED_SENT = 2;
    public static final int EMAILSTATUS_CONFIRMATION_RECEIVED = 3;

    /**
     * Values for packingNoteReportType. fillDefaultValues does not assign that field, so a new
     * note holds 0, which is PACKINGNOTEREPORTTYPE_NORMAL, and createVO then marks the old report.
     */
    public static final short PACKINGNOTEREPORTTYPE_NORMAL = 0;
    public static final short PACKINGNOTEREPORTTYPE_OPTIMIZED_DOC = 1;

    private long noteNumber;
    /**
     * Transient, so defaultWriteObject skips it. writeObject and readObject carry it as a long
     * instead. Any new transient date must be added to both methods at the same position.
     */
    private transient Date productionDate;
    private transient Date deliveryDate;
    private String remark;
    /**
     * May be null; createVO and toString both check it before reading a code or ID.
     */
    private Status status;
    /**
     * The only path to the department and customer: getCustomer, getDepartment and createVO all
     * start from this reference.
     */
    private DistributionPoint distributionPoint;
    private DeliveryPoint deliveryPoint;
    private BusinessUnit processBU;
    private BusinessUnit invoiceBU;
    private Employee employee;
    private PlantDepartment plantDepartment;
    private TransportArticle transportArticle;
    private Route route;
    private boolean cleanReturn;
    /**
     * Transient like the dates, but converted with the Time variants of the ABSUtil helpers in
     * writeObject and readObject.
     */
    private transient Time deadline;
    private short occupancy;
    private byte sequenceNumber;

    private RouteControl routeControl;
    private int origin;
    /**
     * Raw list that stays null until addPackingNoteLine or the setter runs. A copy made by
     * makeCopy gets it reset to null.
     */
    private ArrayList allPackingNoteLines;
    private transient Date originalDate;
    private InvoiceHeader invoiceHeaderShortCut; // used to determine the ID of the invoiceheader in which this packingnote is included.
    /**
     * setDeliveryDate fills this in only while it is still null, so the first delivery date set
     * becomes the end date unless setEndDateForUse changes it.
     */
    private transient Date endDateForUse;
    /**
     * Derived from the delivery date together with year and week; setDeliveryDate recomputes all
     * three whenever a non-null date is given.
     */
    private int dayNumber;
    private long correctedNoteNumber;
    private int stopNumber;
    /**
     * fillDefaultValues stamps this with the clock time, so it records when the object was built
     * unless a caller overwrites it.
     */
    private Timestamp creationTimestamp;
    private String referenceNumber;
    private transient Date returnDateLoan;
    private Stop stop;
    /**
     * fillDefaultValues resets consignmentNoteNr but not this ID, so a new note holds the Java
     * default 0 here.
     */
    private long consignmentNoteID;
    private long consignmentNoteNr;
    private boolean straightEvenReturn;
    private boolean hasLinesWithPutUp;
    private int noOfGarmentsInLocker;
    private int noOfLockers;
    /**
     * Defaults to -1 in fillDefaultValues and is passed unchanged to the VO by createVO.
     * bulkPackingNoteNumber below has no default and starts at 0.
     */
    private long bulkPackingNoteID;
    private long bulkPackingNoteNumber;
    private ReasonCode freeOfChargeReason;
    /**
     * Filled lazily by addPackingNoteContainer. Unlike the line list, makeCopy leaves it as it
     * was.
     */
    private ArrayList allPNContainers;

    private WeighingTicket weighingTicket;

    private double totalAmount;
    private double totalAmountExcludingVat;
    private boolean pricesCalculated;
    private boolean showOnInvoiceAppendix;
    private int year;
    private int week;
    private boolean deliveryRemark;
    private boolean exported;

    private int finishedPacking;
    private boolean pickListPrinted;
    private int invoiceStatus;
    private long maxInvoiceNumber;
    private int noOfInvoiceHeaderIds;

    /**
     * Defaults to 1, not 0, in fillDefaultValues.
     */
    private long numberOfColli;

    /**
     * Held apart from allPackingNoteLines and only changed through its setter; nothing here keeps
     * the two in step.
     */
    private ArrayList packingNoteLinesIds;
    private ExportInfoVO dummyExportInfo;

    /**
     * Transient but not written by writeObject, so a deserialized note always holds 0 here.
     */
    private transient int specialChargeAmount;

    /**
     * Created on the first addDeliveryScans call when still null.
     */
    private ArrayList deliveryScans;

    private int emailStatus;
    private boolean emailMayBeSent;
    private boolean signed;
    private boolean signatureRequired;
    private double totalCalculatedWeight;

    private BusinessUnit internalProcessingBU;

    private boolean directInvDelivery;
    private int invoiceFreq;
    private Timestamp processedTimestamp;
    private long processedBySystemUserID;
    private short packingNoteReportType;
    private long creationSystemUserID;
    private WorkOrder salesNote;
    private String parcelTraceCode;

    private boolean calculateTransportCosts;
    private boolean printConsignmentNote;
    private int consNoteEmailStatus;
    /**
     * Has a field initializer and is not touched by fillDefaultValues.
     */
    private boolean processed = false;
    private boolean omdExportStatus;
    private long correctionForNoteID;
    private boolean correctConsignmentNote;
    private boolean store;
    private Workstation cgpWorkstation;
    private String pnRemark;

    private int loadSequenceNr;

    private Workstation inProcessAtWorkStation;
    private Timestamp inProcessStartTimestamp;
    private boolean residentialCorrection;
    private ReasonCode correctionReasonCode;
    /**
     * Set to -999 by fillDefaultValues, which the comment there marks as automatic.
     */
    private int combinedTransportationNr;
    private boolean isLinkedNote;
    private boolean isCustomerPNWithProcessedLinkedNotes;

    /**
     * Delegates with ID -1, so an object made without an ID carries -1.
     */
    public PackingNote() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after the superclass constructor, so the values it assigns hold for
     * every new note built this way.
     */
    public PackingNote(long anID) {
        super(anID);
        fillDefaultValues();
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long newNoteNumber) {
        this.noteNumber = newNoteNumber;
    }

    public void setProcessed(boolean newProcessed) {
        this.processed = newProcessed;
    }

    public boolean isProcessed() {
        return processed;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date newProductionDate) {
        this.productionDate = newProductionDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Besides storing the date, this keeps the derived values in step. It fills endDateForUse the
     * first time and recomputes the day number, year and week. For example, setting 3 March and
     * later 10 March leaves endDateForUse at 3 March, while the week moves on.
     */
    public void setDeliveryDate(Date newDeliveryDate) {

        this.deliveryDate = newDeliveryDate;
        // The null check makes this a one-time default; it never moves an end date that is already
        // set.
        if (endDateForUse == null) {
            setEndDateForUse(newDeliveryDate);
        }
        // A null date clears only deliveryDate itself. dayNumber, year and week keep the values
        // from the previous non-null date.
        if (newDeliveryDate != null) {
            // The year comes from getYearNumberOfWeek, not the calendar year, so it is the year
            // that the week number belongs to.
            this.setDayNumber(ABSUtil.getABSDayOfWeek(newDeliveryDate));
            this.setYear(ABSUtil.getYearNumberOfWeek(newDeliveryDate));
            this.setWeek(ABSUtil.getWeekNumber(newDeliveryDate));
        }
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String newRemark) {
        this.remark = newRemark;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status newStatus) {
        this.status = newStatus;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint newDistributionPoint) {
        this.distributionPoint = newDistributionPoint;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint newDeliveryPoint) {
        this.deliveryPoint = newDeliveryPoint;
    }

    public BusinessUnit getProcessBU() {
        return processBU;
    }

    public void setProcessBU(BusinessUnit newProcessBU) {
        this.processBU = newProcessBU;
    }

    public BusinessUnit getInvoiceBU() {
        return invoiceBU;
    }

    public void setInvoiceBU(BusinessUnit newInvoiceBU) {
        this.invoiceBU = newInvoiceBU;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee newEmployee) {
        this.employee = newEmployee;
    }

    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    public void setPlantDepartment(PlantDepartment newPlantDepartment) {
        this.plantDepartment = newPlantDepartment;
    }

    public TransportArticle getTransportArticle() {
        return transportArticle;
    }

    public void setTransportArticle(TransportArticle newTransportArticle) {
        this.transportArticle = newTransportArticle;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route newRoute) {
        this.route = newRoute;
    }

    public boolean isCleanReturn() {
        return cleanReturn;
    }

    public void setCleanReturn(boolean newCleanReturn) {
        this.cleanReturn = newCleanReturn;
    }

    public Time getDeadline() {
        return deadline;
    }

    public void setDeadline(Time newDeadline) {
        this.deadline = newDeadline;
    }

    public short getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(short newOccupancy) {
        this.occupancy = newOccupancy;
    }

    public byte getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(byte sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public RouteControl getRouteControl() {
        return routeControl;
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this note; it is null while
     * no line has been added.
     */
    public ArrayList getAllPackingNoteLines() {
        return allPackingNoteLines;
    }

    /**
     * Stores the list as given and does not set the back-reference on its lines, unlike
     * addPackingNoteLine.
     */
    public void setAllPackingNoteLines(ArrayList allPackingNoteLines) {
        this.allPackingNoteLines = allPackingNoteLines;
    }

    public ArrayList getAllPNContainers() {
        return allPNContainers;
    }

    public void setAllPNContainers(ArrayList allPNContainers) {
        this.allPNContainers = allPNContainers;
    }

    /**
     * Lazily creates the line list, then links the line back to this note before adding it.
     */
    public void addPackingNoteLine(PackingNoteLine newPackingNoteLine) {
        if (allPackingNoteLines == null) {
            allPackingNoteLines = new ArrayList();
        }
        // The back-reference is set first, so a null argument throws here after the list may
        // already have been created but before anything is added.
        newPackingNoteLine.setPackingNote(this);
        allPackingNoteLines.add(newPackingNoteLine);
    }

    public void setDayNumber(int day) {
        dayNumber = day;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getWeek() {
        return week;
    }

    public void setCorrectedNoteNumber(long note) {
        this.correctedNoteNumber = note;
    }

    public long getCorrectedNoteNumber() {
        return correctedNoteNumber;
    }

    // Consignment note
    public void setConsignmentNoteID(long consignmentNoteID) {
        this.consignmentNoteID = consignmentNoteID;
    }

    public long getConsignmentNoteID() {
        return consignmentNoteID;
    }

    public void setConsignmentNoteNr(long consignmentNoteNr) {
        this.consignmentNoteNr = consignmentNoteNr;
    }

    public long getConsignmentNoteNr() {
        return consignmentNoteNr;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public Date getReturnDateLoan() {
        return returnDateLoan;
    }

    public void setReturnDateLoan(Date returnDateLoan) {
        this.returnDateLoan = returnDateLoan;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setStraightEvenReturn(boolean straightEvenReturn) {
        this.straightEvenReturn = straightEvenReturn;
    }

    public boolean isStraightEvenReturn() {
        return straightEvenReturn;
    }


    public int getNoOfGarmentsInLocker() {
        return noOfGarmentsInLocker;
    }

    public void setNoOfGarmentsInLocker(int p_noOfGarmentsInLocker) {
        this.noOfGarmentsInLocker = p_noOfGarmentsInLocker;
    }

    public int getNoOfLockers() {
        return noOfLockers;
    }

    public void setNoOfLockers(int p_noOfLockers) {
        this.noOfLockers = p_noOfLockers;
    }

    public void setBulkPackingNoteID(long bulkPackingNote) {
        this.bulkPackingNoteID = bulkPackingNote;
    }

    public long getBulkPackingNoteID() {
        return this.bulkPackingNoteID;
    }

    public ReasonCode getFreeOfChargeReason() {
        return freeOfChargeReason;
    }

    public void setFreeOfChargeReason(ReasonCode freeOfChargeReason) {
        this.freeOfChargeReason = freeOfChargeReason;
    }

    /**
     * Builds a fresh PackingNoteVO with only the values it needs. Values read through route,
     * customer, status or distribution point are copied only when that object is present;
     * otherwise the VO keeps its own defaults.
     */
    public PackingNoteVO createVO() {

        PackingNoteVO packingNoteVO = new PackingNoteVO();
        if (getRoute() != null) {
            packingNoteVO.setPutUpReportPerCustomer(getRoute().getPutUpReportPerCustomer());
        }
        // getCustomer returns null when any link from distribution point to department to customer
        // is missing, which skips every customer-based value below.
        Customer customer = this.getCustomer();
        if (customer != null) {
            packingNoteVO.setDelnoteForBulkputupItems(customer.getDelnoteForBulkputupItems());
        }
        packingNoteVO.setStraightEvenReturn(this.isStraightEvenReturn());

        packingNoteVO.setID(this.getID());
        packingNoteVO.setNoteNumber(this.getNoteNumber());
        // The translation flag and the language code are both read from the customer's language.
        if (customer != null) {
            packingNoteVO.setTranslateDescription(customer.getLanguage().isTranslateDescription());
            packingNoteVO.setCode(customer.getLanguage().getCode());
        }
        if (getRoute() != null) {
            packingNoteVO.setPutUpReportPerDepot(getRoute().isPutUpReportPerDepot());
            packingNoteVO.setPutUpReportPerRoute(getRoute().isPutUpReportPerRoute());
        }
        packingNoteVO.setOrigin(this.getOrigin());
        if (getStatus() != null) {
            packingNoteVO.setStatusCode(getStatus().getCode());
        }
        if (customer != null) {
            packingNoteVO.setCustID(customer.getID());
        }
        packingNoteVO.setTimestamp(this.getTimestamp());

        // Only the normal type sets the flag. For example, type 1 (optimized document) leaves it
        // at whatever the VO starts with, while the default type 0 sets it to true.
        if (this.packingNoteReportType == PackingNote.PACKINGNOTEREPORTTYPE_NORMAL) {
            packingNoteVO.setUseOldPackingNoteReport(true);
        }

        // A department ID is copied only when it is positive; an ID of 0 or -1 leaves the VO's own
        // value.
        if (distributionPoint != null) {
            if ((distributionPoint.getDepartment() != null) && (distributionPoint.getDepartment().getID() > 0)) {
                packingNoteVO.setDepartmentID(distributionPoint.getDepartment().getID());
            }
        }

        // Passed through unchecked, so a note that never joined a bulk note sends its default -1.
        packingNoteVO.setBulkPackingNoteID(getBulkPackingNoteID());

        return packingNoteVO;
    }

    public void setExported(boolean isExported) {
        this.exported = isExported;
    }

    public boolean isExported() {
        return exported;
    }

    /**
     * Resets the values listed below. Fields not listed keep whatever value they hold; on a fresh
     * object that is the Java default. They include consignmentNoteID, bulkPackingNoteNumber,
     * finishedPacking, packingNoteReportType, invoiceHeaderShortCut, allPNContainers,
     * deliveryScans and consNoteEmailStatus.
     */
    @Override
    public void fillDefaultValues() {
        this.exported = false;
        this.noteNumber = 0L;
        this.productionDate = null;
        this.deliveryDate = null;
        this.originalDate = null;
        this.endDateForUse = null;
        // The remark starts as an empty string rather than null, while referenceNumber and
        // parcelTraceCode start as null.
        this.remark = "";
        this.status = null;
        this.distributionPoint = null;
        this.deliveryPoint = null;
        this.processBU = null;
        this.invoiceBU = null;
        this.employee = null;
        this.plantDepartment = null;
        this.transportArticle = null;
        this.route = null;
        this.cleanReturn = false;
        this.deadline = null;
        this.occupancy = 0;
        this.sequenceNumber = 0;
        this.allPackingNoteLines = null;
        this.origin = 0;
        this.dayNumber = 0;
        this.year = 0;
        this.week = 0;
        this.correctedNoteNumber = 0L;
        // The current clock time is taken on each call, so calling this again later also moves the
        // creation timestamp.
        this.creationTimestamp = new Timestamp(System.currentTimeMillis());
        this.referenceNumber = null;
        this.returnDateLoan = null;
        this.stop = null;
        this.straightEvenReturn = false;
        this.hasLinesWithPutUp = false;

        // Consignment Note
        this.consignmentNoteNr = 0L;

        this.noOfGarmentsInLocker = 0;
        this.noOfLockers = 0;

        // -1 here is what createVO passes on when the note belongs to no bulk note.
        this.bulkPackingNoteID = -1;

        this.freeOfChargeReason = null;

        this.weighingTicket = null;
        this.totalAmount = 0.0D;
        this.totalAmountExcludingVat = 0.0D;
        this.pricesCalculated = false;
        // These two flags default to true, unlike the other booleans set here.
        this.showOnInvoiceAppendix = true;
        this.deliveryRemark = false;

        this.pickListPrinted = false;
        this.invoiceStatus = INVOICESTATUS_NOT_INVOICED;

        // A note counts as one collo until a caller sets otherwise.
        this.numberOfColli = 1L;

        this.emailStatus = EMAILSTATUS_NOT_APPLICABLE;
        this.emailMayBeSent = true;

        this.internalProcessingBU = null; // no internal processing at all
        this.salesNote = null;
        this.parcelTraceCode = null;

        this.calculateTransportCosts = false;
        this.store = false;

        this.cgpWorkstation = null;

        this.loadSequenceNr = 0;

        this.residentialCorrection = false;

        this.inProcessAtWorkStation = null;
        this.inProcessStartTimestamp = null;
        this.correctionReasonCode = null;

        this.combinedTransportationNr = -999; // automatic

        this.isLinkedNote = false;
        this.isCustomerPNWithProcessedLinkedNotes = false;
    }


    /**
     * The copy is made by the superclass. This override then drops the line list on the copy only,
     * so the copy starts with no lines while the original keeps its own.
     */
    @Override
    public PersistentObject makeCopy() {
        PackingNote packingnote = (PackingNote) super.makeCopy();
        // Only the line list is reset; containers, delivery scans and the line ID list stay as the
        // superclass copy left them.
        packingnote.allPackingNoteLines = null;
        return packingnote;
    }

    /**
     * Related objects are printed by their ID or "null" rather than in full. weighingTicket and
     * returnDateLoan rely on string concatenation, which prints "null" for a missing value.
     */
    @Override
    public String toString() {
        return "PackingNote: ID=" + this.getID() + ",noteNumber=" + this.noteNumber +
                ",remark=" + this.remark +
                ",status=" + (this.status == null ? "null" : String.valueOf(this.status.getID())) +
                ",distributionPoint=" + (this.distributionPoint == null ? "null" : String.valueOf(this.distributionPoint.getID())) +
                ",deliveryPoint=" + (this.deliveryPoint == null ? "null" : String.valueOf(this.deliveryPoint.getID())) +
                ",processBU=" + (this.processBU == null ? "null" : String.valueOf(this.processBU.getID())) +
                ",invoiceBU=" + (this.invoiceBU == null ? "null" : String.valueOf(this.invoiceBU.getID())) +
                ",employee=" + (this.employee == null ? "null" : String.valueOf(this.employee.getID())) +
                ",plantDepartment=" + (this.plantDepartment == null ? "null" : String.valueOf(this.plantDepartment.getID())) +
                ",transportArticle=" + (this.transportArticle == null ? "null" : String.valueOf(this.transportArticle.getID())) +
                ",route=" + (this.route == null ? "null" : String.valueOf(this.route.getID())) +
                ",cleanReturn=" + this.cleanReturn +
                ",occupancy=" + this.occupancy +
                ",sequenceNumber=" + this.sequenceNumber +
                ",origin=" + this.origin +
                ",returnDateLoan=" + this.returnDateLoan +
                ",weighingTicket=" + this.weighingTicket +
                ",showOnInvoiceAppendix=" + this.showOnInvoiceAppendix +
                ",deliveryRemark=" + this.deliveryRemark +
                ",pickListPrinted=" + this.pickListPrinted +
                ",invoiceStatus=" +this.invoiceStatus;
    }

    /**
     * Walks distribution point, department and customer. A NullPointerException anywhere in that
     * chain, including one thrown inside the getters, is turned into a null result.
     */
    public Customer getCustomer() {
        try {
            return distributionPoint.getDepartment().getCustomer();
        } catch (NullPointerException npe) {
            return null;
        }
    }

    /**
     * Same pattern one step shorter: null when the distribution point is missing or its getter
     * throws a NullPointerException.
     */
    public Department getDepartment() {
        try {
            return distributionPoint.getDepartment();
        } catch (NullPointerException npe) {
            return null;
        }
    }

    public void setOriginalDate(Date newOriginalDate) {
        this.originalDate = newOriginalDate;
    }

    public Date getOriginalDate() {
        return originalDate;
    }

    /**
     * Overwrites unconditionally. setDeliveryDate calls this only while the end date is null.
     */
    public void setEndDateForUse(Date newEndDateForUse) {
        this.endDateForUse = newEndDateForUse;
    }

    public Date getEndDateForUse() {
        return endDateForUse;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public Stop getStop() {
        return stop;
    }

    public void setHasLinesWithPutUp(boolean b) {
        this.hasLinesWithPutUp = b;
    }

    public boolean isHasLinesWithPutUp() {
        return hasLinesWithPutUp;
    }

    /**
     * Lazily creates the container list and appends. No back-reference is set, and a null argument
     * is stored as an entry.
     */
    public void addPackingNoteContainer(PackingNoteContainer newPackingNoteContainer) {
        if (allPNContainers == null) {
            allPNContainers = new ArrayList();
        }
        allPNContainers.add(newPackingNoteContainer);
    }

    public void setWeighingTicket(WeighingTicket weighingTicket) {
        this.weighingTicket = weighingTicket;
    }

    public WeighingTicket getWeighingTicket() {
        return weighingTicket;
    }

    public void setTotalAmount(double d) {
        this.totalAmount = d;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmountExcludingVat(double d) {
        this.totalAmountExcludingVat = d;
    }

    public double getTotalAmountExcludingVat() {
        return totalAmountExcludingVat;
    }

    public void setPricesCalculated(boolean b) {
        this.pricesCalculated = b;
    }

    public boolean isPricesCalculated() {
        return pricesCalculated;
    }

    public void setShowOnInvoiceAppendix(boolean b) {
        this.showOnInvoiceAppendix = b;
    }

    public boolean isShowOnInvoiceAppendix() {
        return showOnInvoiceAppendix;
    }

    public void setDeliveryRemark(boolean b) {
        this.deliveryRemark = b;
    }

    public boolean isDeliveryRemark() {
        return deliveryRemark;
    }


    /**
     * Writes the non-transient fields first, then six longs in a fixed order: production date,
     * delivery date, deadline, original date, end date for use, return date for loan.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Write the object itself first
        s.defaultWriteObject();
        // Each transient date is turned into a long by ABSUtil because defaultWriteObject leaves
        // transient fields out.
        s.writeLong(ABSUtil.fromDateToLong(this.productionDate));
        s.writeLong(ABSUtil.fromDateToLong(this.deliveryDate));
        s.writeLong(ABSUtil.fromTimeToLong(this.deadline));
        s.writeLong(ABSUtil.fromDateToLong(this.originalDate));
        s.writeLong(ABSUtil.fromDateToLong(this.endDateForUse));
        s.writeLong(ABSUtil.fromDateToLong(this.returnDateLoan));
    }

    /**
     * Must read the six longs in exactly the order writeObject wrote them; swapping two lines
     * would put one date into another's field without any error.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        this.productionDate = ABSUtil.fromLongToDate(s.readLong());
        this.deliveryDate = ABSUtil.fromLongToDate(s.readLong());
        // The third value is the deadline, so it is converted back with the Time helper rather
        // than the Date one.
        this.deadline = ABSUtil.fromLongToTime(s.readLong());
        this.originalDate = ABSUtil.fromLongToDate(s.readLong());
        this.endDateForUse = ABSUtil.fromLongToDate(s.readLong());
        this.returnDateLoan = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setFinishedPacking(int finishedPacking) {
        this.finishedPacking = finishedPacking;
    }

    public int getFinishedPacking() {
        return finishedPacking;
    }


    public void setPickListPrinted(boolean pickListPrinted) {
        this.pickListPrinted = pickListPrinted;
    }

    public boolean isPickListPrinted() {
        return pickListPrinted;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }


    public void setMaxInvoiceNumber(long maxInvoiceNumber) {
        this.maxInvoiceNumber = maxInvoiceNumber;
    }

    public long getMaxInvoiceNumber() {
        return maxInvoiceNumber;
    }

    public void setNoOfInvoiceHeaderIds(int noOfInvoiceHeaderIds) {
        this.noOfInvoiceHeaderIds = noOfInvoiceHeaderIds;
    }

    public int getNoOfInvoiceHeaderIds() {
        return noOfInvoiceHeaderIds;
    }

    public void setInvoiceHeaderShortCut(InvoiceHeader invoiceHeaderShortCut) {
        this.invoiceHeaderShortCut = invoiceHeaderShortCut;
    }

    public InvoiceHeader getInvoiceHeaderShortCut() {
        return invoiceHeaderShortCut;
    }

    /**
     * Stores the list reference as given, separate from the line objects in allPackingNoteLines.
     */
    public void setPackingNoteLinesIds(ArrayList packingNoteLinesIds) {
        this.packingNoteLinesIds = packingNoteLinesIds;

    }

    public ArrayList getPackingNoteLinesIds() {
        return packingNoteLinesIds;
    }

    public ExportInfoVO getDummyExportInfo() {
        return dummyExportInfo;
    }

    public void setDummyExportInfo(ExportInfoVO dummyExportInfo) {
        this.dummyExportInfo = dummyExportInfo;
    }

    /**
     * The value set here is lost on serialization because the field is transient and not written
     * by writeObject.
     */
    public void setSpecialChargeAmount(int specialChargeAmount) {
        this.specialChargeAmount = specialChargeAmount;
    }

    public int getSpecialChargeAmount() {
        return specialChargeAmount;
    }


    public void setNumberOfColli(long numberOfColli) {
        this.numberOfColli = numberOfColli;
    }

    public long getNumberOfColli() {
        return numberOfColli;
    }

    public void setBulkPackingNoteNumber(long bulkPackingNoteNumber) {
        this.bulkPackingNoteNumber = bulkPackingNoteNumber;
    }

    public long getBulkPackingNoteNumber() {
        return this.bulkPackingNoteNumber;
    }

    public void setDeliveryScans(ArrayList deliveryScans) {
        this.deliveryScans = deliveryScans;
    }

    public ArrayList getDeliveryScans() {
        return this.deliveryScans;
    }

    /**
     * Lazily creates the scan list on first use and appends the scan as given.
     */
    public void addDeliveryScans(DeliveryScan deliveryScan) {
        if (this.deliveryScans == null) {
            this.deliveryScans = new ArrayList();
        }
        deliveryScans.add(deliveryScan);
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public int getEmailStatus() {
        return this.emailStatus;
    }

    public void setEmailMayBeSent(boolean emailMayBeSent) {
        this.emailMayBeSent = emailMayBeSent;
    }

    public boolean isEmailMayBeSent() {
        return this.emailMayBeSent;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }


    public void setTotalCalculatedWeight(double totalCalculatedWeight) {
        this.totalCalculatedWeight = totalCalculatedWeight;
    }

    public double getTotalCalculatedWeight() {
        return totalCalculatedWeight;
    }

    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
        this.internalProcessingBU = internalProcessingBU;
    }

    public BusinessUnit getInternalProcessingBU() {
        return internalProcessingBU;
    }

    public void setDirectInvDelivery(boolean directInvDelivery) {
        this.directInvDelivery = directInvDelivery;
    }

    public boolean isDirectInvDelivery() {
        return directInvDelivery;
    }

    public void setInvoiceFreq(int invoiceFreq) {
        this.invoiceFreq = invoiceFreq;
    }

    public int getInvoiceFreq() {
        return invoiceFreq;
    }


    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }


    public void setProcessedBySystemUserID(long processedBySystemUserID) {
        this.processedBySystemUserID = processedBySystemUserID;
    }

    public long getProcessedBySystemUserID() {
        return processedBySystemUserID;
    }


    /**
     * The parameter holds one of the PACKINGNOTEREPORTTYPE values; createVO compares it only
     * against the normal type.
     */
    public void setPackingNoteReportType(short packingNoteType) {
        this.packingNoteReportType = packingNoteType;
    }

    public short getPackingNoteReportType() {
        return this.packingNoteReportType;
    }


    public void setCreationSystemUserID(long creationSystemUserID) {
        this.creationSystemUserID = creationSystemUserID;
    }

    public long getCreationSystemUserID() {
        return creationSystemUserID;
    }

    public void setSalesNote(WorkOrder salesNote) {
        this.salesNote = salesNote;
    }

    public WorkOrder getSalesNote() {
        return salesNote;
    }

    public void setParcelTraceCode(String parcelTraceCode) {
        this.parcelTraceCode = parcelTraceCode;
    }

    public String getParcelTraceCode() {
        return parcelTraceCode;
    }


    public void setCalculateTransportCosts(boolean calculateTransportCosts) {
        this.calculateTransportCosts = calculateTransportCosts;
    }

    public boolean isCalculateTransportCosts() {
        return this.calculateTransportCosts;
    }


    public void setPrintConsignmentNote(boolean consignmentNote) {
        this.printConsignmentNote = consignmentNote;
    }

    public boolean isPrintConsignmentNote() {
        return printConsignmentNote;
    }

    /**
     * Separate from emailStatus, so changing one does not change the other.
     */
    public void setConsNoteEmailStatus(int emailStatus) {
        consNoteEmailStatus = emailStatus;
    }

    public int getConsNoteEmailStatus() {
        return consNoteEmailStatus;
    }


    /**
     * True only when both the container list and the line list are null or empty. For example, a
     * note with no lines but one container is not empty, and neither is a note with one line and a
     * null container list.
     */
    public boolean isEmptyPackingNote() {
        return (((this.allPNContainers == null) || (this.allPNContainers.size() <= 0))
                && ((this.allPackingNoteLines == null) || (this.allPackingNoteLines.size() <= 0)));
    }

    public void setOmdExportStatus(boolean status) {
        this.omdExportStatus = status;
    }

    public boolean isOmdExportStatus() {
        return omdExportStatus;
    }

    public void setCorrectionForNoteID(long correctionForNoteID) {
        this.correctionForNoteID = correctionForNoteID;
    }

    public long getCorrectionForNoteID() {
        return correctionForNoteID;
    }

    public void setCorrectConsignmentNote(boolean correctConsignmentNote) {
        this.correctConsignmentNote = correctConsignmentNote;
    }

    public boolean isCorrectConsignmentNote() {
        return correctConsignmentNote;
    }


    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean isStore() {
        return this.store;
    }

    public void setCgpWorkstation(Workstation cgpWorkstation) {
        this.cgpWorkstation = cgpWorkstation;
    }

    public Workstation getCgpWorkstation() {
        return cgpWorkstation;
    }

    public void setPnRemark(String pnRemark) {
        this.pnRemark = pnRemark;
    }

    public String getPnRemark() {
        return pnRemark;
    }


    public void setLoadSequenceNr(int loadSequenceNr) {
        this.loadSequenceNr = loadSequenceNr;
    }

    public int getLoadSequenceNr() {
        return loadSequenceNr;
    }


    public void setResidentialCorrection(boolean residentialCorrection) {
        this.residentialCorrection = residentialCorrection;
    }

    public boolean isResidentialCorrection() {
        return residentialCorrection;
    }


    public void setInProcessStartTimestamp(Timestamp inProcessStartTimestamp) {
        this.inProcessStartTimestamp = inProcessStartTimestamp;
    }

    public Timestamp getInProcessStartTimestamp() {
        return inProcessStartTimestamp;
    }


    public void setInProcessAtWorkStation(Workstation inProcessAtWorkStation) {
        this.inProcessAtWorkStation = inProcessAtWorkStation;
    }

    public Workstation getInProcessAtWorkStation() {
        return inProcessAtWorkStation;
    }


    public ReasonCode getCorrectionReasonCode() {
        return correctionReasonCode;
    }

    public void setCorrectionReasonCode(ReasonCode correctionReasonCode) {
        this.correctionReasonCode = correctionReasonCode;
    }

    public int getCombinedTransportationNr() {
        return combinedTransportationNr;
    }

    /**
     * Overwrites the -999 default that fillDefaultValues sets.
     */
    public void setCombinedTransportationNr(int p_combinedTransportationNr) {
        this.combinedTransportationNr = p_combinedTransportationNr;
    }

    public boolean isLinkedNote() {
        return this.isLinkedNote;
    }

    /**
     * Plain flag with no effect on other fields; fillDefaultValues sets it to false.
     */
    public void setLinkedNote(boolean  linkedNote)
    {
        this. isLinkedNote=linkedNote;

    }

    public boolean isCustomerPNWithProcessedLinkedNotes(){return this.isCustomerPNWithProcessedLinkedNotes;}

    /**
     * Like the linked-note flag, this only stores the value and starts as false.
     */
    public void setCustomerPNWithProcessedLinkedNotes(boolean customerPNWithProcessedLinkedNotes){
        this. isCustomerPNWithProcessedLinkedNotes=customerPNWithProcessedLinkedNotes;
    }
}
