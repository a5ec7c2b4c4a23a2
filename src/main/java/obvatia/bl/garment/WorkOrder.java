/*
 * Holds one work order in memory: its header values, references to the customer, route, stockroom
 * and other related objects, its list of lines, and DTO forms of several of those references. An
 * order is built either empty, with fillDefaultValues supplying dates, codes and flags, or through
 * the long constructor, which fills selected columns and takes status and business unit only as
 * DTOs. makeCopy duplicates an order and re-flags the copy's lines. Custom serialization carries
 * the transient java.sql.Date fields as longs in a fixed order. The static toDTOObject flattens an
 * order into a sales-notes table row, putting null or -1 wherever a reference is missing.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.CommunicationMethod;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.DeliveryTerm;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.delivery.ShipmentType;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.Truck;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.PlantDepartment;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTOCodeDesc2;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.dto.delivery.DTORoute;
import obvatia.dto.garment.DTOWearerEmployment;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Relies on PersistentObject for the ID, system user ID, timestamp and the base makeCopy, and adds
 * the order's own state. Most members are plain getters and setters that store and return
 * references exactly as given, with no copying. A caller that changes a returned list or Date in
 * place therefore changes this order directly.
 */
public class WorkOrder extends PersistentObject {



    /**
     * Selectors numbered 0 to 5 for the different work order tables; no member of this class reads
     * them.
     */
    public static final int WAIT_APPROVAL_TABLE = 0;
    public static final int WAIT_APPROVAL_STOCK_DELIVERY_TABLE = 1;
    public static final int ALL_GARMENTS_TABLE = 2;
    public static final int CUSTOMER_GARMENTS_TABLE = 3;
    public static final int POOL_GARMENTS_TABLE = 4;
    public static final int STOCK_DELIVERY_TABLE = 5;

    public static final int NO_OF_COLUMNS = 109;

    /**
     * Search modes 0 to 2 for pool garments, non-pool garments or both; not read within this
     * class.
     */
    public static final int SEARCH_FOR_POOL_AND_NONPOOL_GARMENTS = 0;
    public static final int SEARCH_FOR_POOL_GARMENTS = 1;
    public static final int SEARCH_FOR_NONPOOL_GARMENTS = 2;

    /**
     * Long codes stored in deliverFrom, which is itself a long; fillDefaultValues picks
     * TYPE_DELIVER_FROM_STOCK (2). They share the TYPE_ prefix with the int work order types
     * further down but form a separate set. So TYPE_DELIVER_FROM_STOCK and TYPE_GENERAL_POOL both
     * equal 2 without meaning the same thing, and they belong to different fields.
     */
    public static final long TYPE_TO_BE_DETERMINED = 0;
    public static final long TYPE_DIRECT_PURCHASE_ORDER = 1;
    public static final long TYPE_DELIVER_FROM_STOCK = 2;
    public static final long TYPE_GENERATE_PURCHASE_ORDER = 3;

    /**
     * Origin codes 1 to 12 held in the origin field; fromIntOriginToStringOrigin turns each one
     * into a readable label. A fresh order from fillDefaultValues has origin 0, which matches none
     * of these codes and so maps to a null label.
     */
    public static final int ORIGIN_WEARERINVENTORY = 1;
    public static final int ORIGIN_MANUAL_ADD = 2;
    public static final int ORIGIN_WEBMODULE = 3;
    public static final int ORIGIN_ROUTEASSISTANT = 4;
    public static final int ORIGIN_CONVERSION = 5;
    public static final int ORIGIN_SALES = 6;
    public static final int ORIGIN_CREDITNOTE = 7;
    public static final int ORIGIN_INTERNAL_PURCHASE_ORDER = 8;
    public static final int ORIGIN_STOCK_DELIVERY = 9;
    public static final int ORIGIN_MOUNTING_ORDER = 10;
    public static final int ORIGIN_DISMOUNTING_ORDER = 11;
    public static final int ORIGIN_STOCK_REPLENISHMENT_ORDER = 12;

    /**
     * Codes 1 to 4 for grade handling on issue; no field of this class stores them.
     */
    public static final int UPDATEGRADEUPONISSUE_CURRENT_GRADE = 1;
    public static final int UPDATEGRADEUPONISSUE_CHANGE_CURRENT_INTO_REQUESTED = 2;
    public static final int UPDATEGRADEUPONISSUE_NOT_ISSUE = 3;
    public static final int UPDATEGRADEUPONISSUE_ONLY_REQUESTED_OR_HIGHER = 4;

    /**
     * String names of work order attributes. This class does not use any of them itself, so each
     * value's exact spelling and case is kept for whatever looks it up. The values mix camelCase,
     * lower case and upper case, and a few differ from their constant's name.
     */
    public static final String WORKORDERNUMBER = "workOrderNumber";
    public static final String REQUESTDATE = "requestDate";
    public static final String ENTRYDATE = "entryDate";
    public static final String WEB_SEARCH_PRODUCT = "webSearchProduct";
    public static final String NEEDEDDATE = "neededDate";
    public static final String EXPECTEDCOMPLETEDATE = "expectedCompleteDate";
    public static final String COMPLETIONDATE = "completionDate";
    public static final String REFERENCENUMBER = "referenceNumber";
    public static final String REMARK = "remark";
    public static final String CUSTOMEROWNED = "customerOwned";
    public static final String BILLTOCUSTOMERRELATED = "billToCustomerRelated";
    public static final String DELIVERFROM = "deliverFrom";
    public static final String STATUS = "status";
    public static final String ROUTE = "route";
    public static final String WEAREREMPLOYMENT = "wearerEmployment";
    public static final String BUSINESSUNIT = "businessUnit";
    public static final String ALLOWPHASEDDELIVERY = "allowPhasedDelivery";
    public static final String LABELSPRINTED = "labelsPrinted";
    public static final String EMBLEMPICKLISTPRINTED = "emblemPickListPrinted";
    public static final String PICKLISTPRINTED = "pickListPrinted";
    public static final String CUSTOMER = "customer";
    public static final String ORDERED = "ordered";
    public static final String ORIGIN = "origin";
    public static final String PICKDATE = "pickdate";
    public static final String PICKUSER = "pickuser";
    public static final String AVAILABILITY = "availability";
    public static final String EXISTSUBSTITUTES = "existSubstitutes";
    public static final String CREDITWORKORDER = "creditworkorder";
    public static final String INVOICEHEADER_ID = "invoiceheader_id";
    public static final String DIRECTINVOICE = "directinvoice";
    public static final String INVOICEBUSINESSUNIT = "invoicebusinessunit";
    public static final String DISTRIBUTIONPOINT = "distributionpoint";
    public static final String AXAPTAVKONR = "axaptaVKONr";
    public static final String EXPORTED = "exported";
    public static final String EXPORTDATE = "exportDate";
    public static final String SLADELIVERYDATE = "slaDeliveryDate";
    public static final String REASONCODE = "reasoncode";
    public static final String STARTRENTFROM = "startrentfrom";
    public static final String STARTRENTDATE = "startrentdate";
    public static final String WORKORDER_ID = "WORKORDER_ID";
    public static final String WORKORDER = "WORKORDER";
    public static final String ALLSTOCKROOMS = "ALLSTOCKROOMS";
    public static final String CUSTOMER_LINK_ID = "customerLinkId";
    public static final String INVOICENUMBER = "invoicenumber";

    /**
     * Several values here end in _id (creationuser_id, processingstockroom_id,
     * lastprintedsystemuser_id). Their matching fields hold either a plain ID (creationUserID,
     * lastPrintedSystemUserID) or a full object (processingStockRoom).
     */
    public static final String PLANTDEPTCODE = "plantdeptcode";
    public static final String CREATIONUSER = "creationuser_id";
    public static final String WEBUSER = "webuser";
    public static final String REPLACEMENT = "replacement";
    public static final String WORKORDERPRINTED = "workorderprinted";
    public static final String CREATIONTIMESTAMP = "creationtimestamp";
    public static final String INPROCESSATWORKSTATION = "inprocessatworkstation";
    public static final String INPROCESSSTARTED = "inprocessstarted";
    public static final String DRIVERSALES = "driverSales";
    public static final String TRUCK = "truck";
    public static final String DRIVEREMPLOYEE = "driveremployee";
    public static final String ROUTECONTROL = "routecontrol";
    public static final String STOP = "stop";
    public static final String ROUTESTOP = "routestop";
    public static final String EXPECTEDMOUNTINGDATE = "expectedmountingdate";
    public static final String MOUNTINGDATE = "mountingdate";
    public static final String CONFIRMATIONDATE = "confirmationdate";
    public static final String RESERVATIONTIMESTAMP = "RESERVATIONTIMESTAMP";
    public static final String PROCESSINGSTOCKROOM = "processingstockroom_id";
    public static final String LASTPRINTEDDATE = "lastprinted_date";
    public static final String LASTPRINTEDSYSTEMUSERID = "lastprintedsystemuser_id";
    public static final String FIXEDSTOCKROOM = "fixedstockroom";
    public static final String EXPRESSORDER = "expressorder";
    public static final String WEBSALESNOTE = "webSalesNote";
    public static final String ORDERPRIORITY_CODE = "ORDERPRIORITY_CODE";
    public static final String PRIORITY_CODE = "PRIORITY_CODE";
    /**
     * The value is SEQUENCENUMBER rather than a priority name. OrderPriority's sequence number is
     * also what toDTOObject copies into the priority DTO's number.
     */
    public static final String PRIORITY = "SEQUENCENUMBER";


    /**
     * Paired keys for the number and description, or the name and number, of objects the order
     * links to: reference number, debtor, delivery terms, shipment type and contact person.
     * toDTOObject fills the same pairs into its row, using -1 for a missing number and null for a
     * missing text.
     */
    public static final String WO_REFERENCENUMBER_NUMBER = "REFERENCENUMBER_NUMBER";
    public static final String WO_REFERENCENUMBER_DESC = "REFERENCENUMBER_DESC";
    public static final String DEBTOR_NAME = "DEBTOR_NAME";
    public static final String DEBTOR_NUMBER = "DEBTOR_NUMBER";
    public static final String DELIVERY_TERMS_CODE = "DELIVERY_TERMS_CODE";
    public static final String DELIVERY_TERMS_DESC = "DELIVERY_TERMS_DESC";
    public static final String SHIPMENT_TYPE_CODE = "SHIPMENT_TYPE_CODE";
    public static final String SHIPMENT_TYPE_DESC = "SHIPMENT_TYPE_DESC";
    public static final String CONTACTPERS_NAME = "CONTACTPERS_NAME";
    public static final String CONTACTPERS_NUMBER = "CONTACTPERS_NUMBER";

    /**
     * Keys for the blocked and offer flags, both of which are false on a new order.
     */
    public static final String BLOCK = "BLOCK";
    public static final String OFFER = "OFFER";

    /**
     * Code/description keys for the communication method, followed by keys for the opportunity
     * text and the approval data.
     */
    public static final String COMMUNICATION_METHOD_CODE = "COMMUNICATION_METHOD_CODE";
    public static final String COMMUNICATION_METHOD_DESC = "COMMUNICATION_METHOD_DESC";
    public static final String OPPORTUNITY = "OPPORTUNITY";
    public static final String APPROVEDBYCUSTOMER = "APPROVEDBYCUSTOMER";
    public static final String APPROVALUSERNAME = "APPROVALUSERNAME";
    public static final String APPROVALFULLUSERNAME = "APPROVALFULLUSERNAME";
    
    public static final String ADDEDTOITEMPICKINGPOOL = "ADDEDTOITEMPICKINGPOOL";

    /**
     * Int codes for workOrderType; fillDefaultValues starts every new order at TYPE_GENERAL_POOL
     * (2). The numbers run 1 to 9 and then jump to 12 and 91, so they are not a contiguous range.
     */
    public static final int TYPE_PERSONALIZED_GARMENT = 1;
    public static final int TYPE_GENERAL_POOL = 2;
    public static final int TYPE_CUSTOMER_POOL = 3;
    public static final int TYPE_SALES = 4;
    public static final int TYPE_CREDIT_NOTE = 5;
    public static final int TYPE_INTERNAL_PURCHASE_ORDER = 6;
    public static final int TYPE_STOCK_DELIVERY = 7;
    public static final int TYPE_DRIVER_SALES = 8;
    public static final int TYPE_RETURN_NOTE = 9;
    public static final int TYPE_SAMPLE_SALES_NOTE = 12;
    public static final int TYPE_PUSH_ORDER = 91;
    /**
     * Codes for subType, a field separate from workOrderType. fillDefaultValues does not touch
     * subType, so a new order keeps the int default 0, which equals SUBTYPE_STANDARD.
     * SUBTYPE_PUSH_ORDER is 1 while TYPE_PUSH_ORDER is 91, so neither value may be stored in the
     * other field.
     */
    public static final int SUBTYPE_STANDARD = 0;
    public static final int SUBTYPE_PUSH_ORDER = 1;
    public static final int SUBTYPE_SAMPLE_SALES_ORDER = 2;
    
    
    /**
     * Values for the availability field, which a new order sets to 0. The codes run 0, 1, 2, 4, 5
     * and 6, with no 3.
     */
    public static final int AVAILABILITY_NOT_DEFINED = 0; //AvailabilityChecking has not run for this WO
    public static final int AVAILABILITY_AVAILABLE = 1; //Available on physical stock AND not reserved by another WO
    public static final int AVAILABILITY_AVAILABLE_RESERV = 2; //Available on physical stock AND already reserved by another WO, so it's the only one (must be this WO), so Available
    public static final int AVAILABILITY_NOT_AVAILABLE = 4; //Not available on physical stock AND not reserved by another WO
    public static final int AVAILABILITY_PARTIALLY_AVAILABLE = 5; //Partial available on physical stock AND partial reserved by another WO
    public static final int AVAILABILITY_PARTIALLY_WITH_SHARED_AVAILABLE = 6;
    /**
     * Values for activateReplacementFlag; fillDefaultValues sets it to 0,
     * ACTIVATEREPLACEMENTFLAG_NOT_APPLICABLE.
     */
    public static final int ACTIVATEREPLACEMENTFLAG_NOT_APPLICABLE = 0;
    public static final int ACTIVATEREPLACEMENTFLAG_MOMENT_OF_REPLACEMENT = 1;
    public static final int ACTIVATEREPLACEMENTFLAG_MOMENT_ISSUE = 2;
    public static final int ACTIVATEREPLACEMENTFLAG_MOMENT_PUT_IN_CIRC = 3;
    

    /**
     * Byte-typed codes, where 0 means no choice has been made; they widen when compared with int
     * values. Not read in this class.
     */
    public static final byte RETRIEVE_WO_NOT_DEFINED = 0;
    public static final byte RETRIEVE_WO_PROCESSED_BY_BU = 1;	//Retrieve WorkOrders processed by the Business Unit
    public static final byte RETRIEVE_WO_CREATED_BY_BU = 2;	//Retrieve WorkOrders created by the Business Unit
    
	/**
	 * Values for webSalesNote; fillDefaultValues resets it to 0, WEBSALESNOTE_NO.
	 */
	public static final int WEBSALESNOTE_NO = 0;
    public static final int WEBSALESNOTE_YES_INVOICE_IN_ABSSOLUTE = 1;
    public static final int WEBSALESNOTE_YES_PAID_IN_WEB_APP = 2;
    
	/**
	 * Date filter choices numbered from 1, unlike most code sets here, which start at 0; not read
	 * in this class.
	 */
	public static final int FILTER_DATE_ALL = 1;
	public static final int FILTER_DATE_CREATION = 2;
	public static final int FILTER_DATE_REQUESTED = 3;
	public static final int FILTER_DATE_CUSTOMER_ORDERED = 4;
	
	/**
	 * Values for salesNoteReadyForInvoicing; fillDefaultValues sets 0,
	 * SN_INVOICING_READY_AFTER_ISSUED.
	 */
	public static final int SN_INVOICING_READY_AFTER_ISSUED = 0;
    public static final int SN_INVOICING_READY_AFTER_ISSUED_AND_INVOICE_DATE = 1;
    
    /**
     * Values for executedBy; fillDefaultValues sets EXECUTED_BY_INTERNAL. An order from the long
     * constructor never runs fillDefaultValues, so it keeps 0, which is neither code.
     */
    public static final int EXECUTED_BY_INTERNAL = 1;
    public static final int EXECUTED_BY_EXTERNAL = 2;
    
    //Approved by customer
    public static final int ISAPPROVEDBYCUSTOMER = 2;
    /**
     * Three-way int codes 0 to 2, while the approvedByCustomer field of this class is a boolean.
     * The class itself never converts between the two.
     */
    public static final int ISNOTAPPROVEDBYCUSTOMER = 1;
    public static final int ISNOTDEFAULTAPPROVEDBYCUSTOMER = 0;
    
    /**
     * Business number, separate from the persistent ID passed to super; it is 0 on a new order.
     */
    private long workOrderNumber;
    /**
     * Every java.sql.Date field is transient, so default serialization skips it and writeObject
     * and readObject carry each one as a long instead. A new Date field must also be transient and
     * needs a write and a read at the same position in both methods.
     */
    private transient java.sql.Date requestDate;
    private transient java.sql.Date entryDate;
    private transient java.sql.Date neededDate;
    private transient java.sql.Date expectedCompleteDate;
    private transient java.sql.Date completionDate;
    private String referenceNumber;
    private String remark;
    private boolean customerOwned;
    private boolean billToCustomerRelated;
    /**
     * Holds one of the long TYPE_ delivery codes 0 to 3; a new order gets TYPE_DELIVER_FROM_STOCK.
     */
    private long deliverFrom;
    /**
     * Full Status object, null on a new order. The long constructor leaves this null and fills
     * dtoStatus instead. toDTOObject calls getStatus().getCode(), so it needs this field set.
     */
    private Status status;
    private Route route;
    private WearerEmployment wearerEmployment;
    private BusinessUnit businessUnit;
    private boolean allowPhasedDelivery;
    private boolean labelsPrinted;
    private boolean emblemPickListPrinted;
    private boolean pickListPrinted;
    private Customer customer;
    private Department department;
    /**
     * One of the int TYPE_ codes. It is TYPE_GENERAL_POOL on a new order, but 0, which matches
     * none of the codes, after the long constructor.
     */
    private int workOrderType;
    private boolean ordered;
    /**
     * One of the ORIGIN_ codes, or 0 while unset.
     */
    private int origin;
    private transient java.sql.Date pickDate;
    private long pickUserID;
    /**
     * Lines of this order. The field is null until setAllWorkOrderLines is called, and the getter
     * returns this same list rather than a copy.
     */
    private ArrayList<WorkOrderLine> workOrderLines;
    private boolean existPurchaseOrder;
    private int availability;
    private boolean existSubstitutes;
    private boolean createForReplacementNow;
    /**
     * Linked WorkOrder; toDTOObject exposes only its workOrderNumber, or -1 when the link is null.
     */
    private WorkOrder creditWorkOrder;
    /**
     * 0 on a new order. toDTOObject does not read this ID; it takes the invoice number from
     * invoiceHeader.
     */
    private long invoiceHeaderID;
    private boolean directInvoice;

	//Only used in combination with creditWorkOrder, along with invoiceHeaderID
    private InvoiceHeader invoiceHeader;
    
    //This is only used as a flag to mark a temporary BU (used for Preview Screen)
    private BusinessUnit invoiceBusinessUnit;
    //This is only used as a flag to mark a temporary Distribution Point (used for Preview Screen)
    private DistributionPoint distributionPoint;
    
    private String axaptaVKONr;
    private boolean exported;
    private transient java.sql.Date exportDate;
    private transient java.sql.Date slaDeliveryDate;
    /**
     * A String, not a number; fillDefaultValues sets it to the empty string.
     */
    private String lineNumber;
    private ReasonCode reasonCode;
    private int startRentFrom;
    private transient java.sql.Date startRentDate;
    private PlantDepartment plantDepartment;
    private long creationUserID;
    private String webUserName;
    private boolean replacement;
    private boolean workOrderPrinted;
    private int activateReplacementFlag;
    private boolean salesPriceDefined;
    /**
     * Timestamps, unlike the Date fields, are not transient and go through default serialization.
     * fillDefaultValues sets this to the construction time; after the long constructor it is null.
     */
    private Timestamp creationTimestamp;
    private Workstation inProcessAtWorkStation;
    private Timestamp inProcessStarted;
    /**
     * Shown in toString; fillDefaultValues resets it to 0.
     */
    private long dialogID;
    private StockRoom processingStockRoom;
    private boolean workOrderPicked;

    //If this is true, the workOrder was not created because the budget was over
    private boolean notCreatedBecauseOfGarmentBudget = false;

    /**
     * The field initializer runs before the constructor body, and fillDefaultValues does not reset
     * this field. A later fillDefaultValues call therefore keeps whatever value was set.
     */
    private boolean phasedDeliveryNotNull=false;
    private String ranking;

    //driver sales
    private boolean driverSales;
    //truck number, having stockroom
    private Truck truck;
    //employee (ser.team/driver, having stockroom) of the truck number
    private Employee driverEmployee;
    /**
     * Route control, stop, truck and driver references for driver sales; fillDefaultValues sets
     * all of them to null.
     */
    private RouteControl routeControl;
    private Stop stop;
    
    private RouteStop routeStop;
    private transient java.sql.Date expectedMountingDate;
    private transient java.sql.Date mountingDate;
    //confirmation date, filled in from app DrivingSales, automatically/or manually filled in when the workorder is issued/received as a press
    private transient java.sql.Date confirmationDate;
    //confirmedDeliveryDateDummy, for the date in EssPorDList
    private transient java.sql.Date confirmedDeliveryDateDummy;
    //Mounting Order number
    private WorkOrder mountingOrder;
    //true: this sales is a mounting order sales, false: this sales has a mounting order sales
    private boolean mountingOrderSales;
    //active pick list numbers, filled from app driving sales, comma separated
    private String activePickListNumbers;
    //history pick list numbers, comma separated
    private String historyPickListNumbers;
    //last printed date for pick list, as registered in the app: DrivingSales => Retrieve Orders
    private transient java.sql.Date lastPrintedDate;
    //systemUserIDLastPrintedPickList => link to systemuser as of the users
    private long lastPrintedSystemUserID;
    //stopnumber, filled in from app DrivingSales, automatically filled in when the workorder is issued as a press
    private Integer stopNumber;
    //salesEmployee1
    private Employee salesEmployee1;
    //salesEmployee2
    private Employee salesEmployee2;
    //Transaction Object for Route
    private DTORoute dtoRoute;
    /**
     * DTO forms of related objects, kept apart from the full objects with the same meaning, such
     * as dtoCustomer next to customer. Setting one form does not update the other, and
     * fillDefaultValues resets none of the DTO fields.
     */
    private DTONumber dtoCustomer;
    private DTOWearerEmployment dtoWearerEmpl;
    private DTOCodeDesc dtoInvoiceBusinessUnit;
    private DTOCodeDesc dtoDistributionCode;
    /**
     * Reached through setDTOServiceTeam and getDTOServiceTeam; the accessor names differ from this
     * field name.
     */
    private DTOCodeDesc dtoSearviceTeam;
    private DTOCodeDesc dtoPlantDepartment;
    private DTOCodeDesc dtoTruck;
    private DTOCodeDesc dtoBusinessUnit;
    
    /**
     * dtoDept is set through setDTODepartmentPerDistribPoint and dtoEmployee through
     * setDTODriverEmployee, so the accessor names differ from the field names.
     */
    private DTONumber dtoDept;
    private DTONumber dtoEmployee;
    private DTOReasonCode dtoReasonCode;
    private DTOCodeDesc dtoStatus;
    //when availability check and/or items are allocated/reserved for a line, in the RESERVATIONTIMESTAMP column of the workorder is registered for the date and time
    private Timestamp reservationTimestamp;
    //fixed stockroom, means validate stock and reservation on the allocated stockroom
    private boolean fixedStockRoom;
    //expressOrder
    private boolean expressOrder;
    private Employee employee;

    private int webSalesNote;
    
    /**
     * Neither constructor nor fillDefaultValues sets this, so it stays 0.0 until setTotalNetAmount
     * is called.
     */
    private double totalNetAmount;

    private WearerEmploymentLink movedWearerEmploymentLink;

    private Timestamp availabilityTimestamp;
    
    private OrderPriority orderPriority;

    /**
     * Boxed Long, so null can mean no moved customer number; it is null on every newly built
     * order.
     */
    private Long movedCustomerNumber;

    private WorkOrderReferenceNumber workOrderReferenceNumber;
    //salesNoteReadyForInvoicing: can be '(0) After issued' or '(1) After issued and invoicedate'
    private int salesNoteReadyForInvoicing;
    /**
     * fillDefaultValues resets this to null; internalProcessingBU below is not reset and keeps its
     * Java default.
     */
    private Timestamp externalPrintTimestamp;
    private BusinessUnit internalProcessingBU;
    //subType e.g. push
    private int subType;
    //debtor
    private Customer debtor;
	//contact person
    private ContactPerson contactPerson;
    //last communication method
    private CommunicationMethod communicationMethod;
    //Is this workorder on offer?
    private boolean offer;
    //Is this workorder blocked?
    private boolean blocked;
    //Is this workorder blocked for invoicing?
    private boolean blockedForInvoicing;
    //Are partial invoices allows?
    private boolean allowPartialInvoicing;
    //external remark (shown in the app)
    private String externalRemark;
    //discountPercentage
    private double discountPercentage;
    //responsible laundry employee
    private Employee respLaundryEmployee;
    //shipmentType
    private ShipmentType shipmentType;
    //deliveryTerms
    private DeliveryTerm deliveryTerms;

    //Approval user
    private SysUserProfile approvalUser;

    //Approval timestamp
    private Timestamp approvalTimestamp;
    /**
     * Employees tied to the system user, the approval user and the web user; all three are null on
     * a new order.
     */
    private Employee systemUserEmployee;
    private Employee approvalUserEmployee;
    private Employee webUserEmployee;

    //Opportunity
    private String opportunity;

    //Invoice status 0: nothing invoiced, 1: partly invoiced, 2: fully invoiced
    private int invoiceStatus;
    
    //Theoretical weight calculated on loading into ASK Returns
    private double theoreticalWeight;
    //Transport costs chosen in ASK returns
    private double transportCosts;
    //Added to item picking pool
    private int     addedToItemPickingPool;
    //User who added to item picking pool
    private long    addToPickingPoolUserID;
    //Date added to pickingpool
    private Timestamp addToPickingPoolTimeStamp;
    //User who removed to item picking pool
    private long    delFromPickingPoolUserID;
    //Date removed from pickingpool
    private Timestamp delFromPickingPoolTimestamp;
    //Value indicating if a budget is required/checked for this workorder
    private int budgetRequired;
    //Delivery address ID
    private Address deliveryAddress;
    
    // Garmentitem Allocation
    private boolean recalculateReservations;
    
    /**
     * fillDefaultValues resets neither flag, so both start false only because of the Java default.
     */
    private boolean linkedToPurchaseRequest;
    private boolean linkedToPurchaseOrder;
    
    //Indicates if the service will be provided internally or externally
    private int executedBy;
    
    //Purchase order header
    private PurchaseOrderHeader poh;
    
    //Is workorder approved by customer
    private boolean approvedByCustomer;
    
    //For virtual dataobject
    private boolean selected;
    
    //Used to Enable CheckBox in web app workorder and mounting orders
    private boolean webCheckBoxEnabled;
    
    /**
     * fillDefaultValues resets this to null.
     */
    private Timestamp stockroomTransferTimeStamp;

    /**
     * Transient like the other Date fields and written last by writeObject; fillDefaultValues
     * gives it the ABSUtil maximum date.
     */
    private transient java.sql.Date internalShippingDate;

    /**
     * Delegates with ID -1, so this constructor also runs fillDefaultValues.
     */
    public WorkOrder() {
        this(-1);
    }//end WorkOrder

    /**
     * The superclass constructor runs first, then the field initializers, then fillDefaultValues.
     * Any field that method skips keeps its Java default.
     */
    public WorkOrder(long workOrderID) {
        super(workOrderID);
        fillDefaultValues();
    }//end WorkOrder

    /**
     * Creates a new instance of WorkOrder
     */
    public WorkOrder(long workOrderID, long workOrderNumber, java.sql.Date neededDate, java.sql.Date expectedCompleteDate, long systemuserID,
            Timestamp time, DTOCodeDesc status, boolean labelPrinted, boolean pickListPrinted,
            boolean emblemPickListPrinted, long deliverFrom, DTOCodeDesc dtoBU, boolean ordered, String referenceNumber,
            int origin, boolean existPurchaseOrder, java.sql.Date requestDate, java.sql.Date entryDate, java.sql.Date completionDate, 
            java.sql.Date pickDate, boolean allowPhasedDelivery, String remark, boolean billToCustomerRelated, boolean customerOwned, int availability,
            boolean existSubstitutes, boolean directInvoice, String axaptaWKONr, boolean exported, java.sql.Date exportDate,
            java.sql.Date slaDeliveryDate, int startRentFrom, java.sql.Date startRentDate, String ranking) {

        // Unlike the other two constructors, this one does not call fillDefaultValues. Every field
        // not assigned below keeps its Java default: null references, 0 numbers and false flags.
        // That includes a null creationTimestamp, internalShippingDate and mounting dates, 0 for
        // workOrderType and executedBy, and false for recalculateReservations.
        super(workOrderID);
        this.workOrderNumber = workOrderNumber;
        this.neededDate = neededDate;
        this.expectedCompleteDate = expectedCompleteDate;
        // The parameter axaptaWKONr is stored in the field axaptaVKONr.
        this.axaptaVKONr = axaptaWKONr;
        this.exported = exported;
        this.slaDeliveryDate = slaDeliveryDate;
        this.exportDate = exportDate;
        this.startRentFrom = startRentFrom;
        this.startRentDate = startRentDate;

        // These inherited setters record the system user ID and the timestamp on the
        // PersistentObject part.
        this.setSystemUserID(systemuserID);
        this.setTimestamp(time);
        // Stored in dtoStatus, not status, so getStatus() returns null on an order built this way.
        this.dtoStatus = status;
        this.labelsPrinted = labelPrinted;
        this.pickListPrinted = pickListPrinted;
        // The business unit works the same way: getBusinessUnit() stays null and
        // getDTOBusinessUnit() returns this value.
        this.dtoBusinessUnit = dtoBU;
        this.emblemPickListPrinted = emblemPickListPrinted;
        this.deliverFrom = deliverFrom;
        this.ordered = ordered;
        this.referenceNumber = referenceNumber;
        this.origin = origin;
        this.existPurchaseOrder = existPurchaseOrder;
        this.requestDate = requestDate;
        this.entryDate = entryDate;
        this.completionDate = completionDate;
        this.pickDate = pickDate;
        this.allowPhasedDelivery = allowPhasedDelivery;
        this.remark = remark;
        this.billToCustomerRelated = billToCustomerRelated;
        this.customerOwned = customerOwned;
        this.availability = availability;
        this.existSubstitutes = existSubstitutes;
        this.directInvoice = directInvoice;
        this.ranking = ranking;
    }//end WorkOrder

    public boolean isSalesPriceDefined() {
        return salesPriceDefined;
    }
    
    public void setSalesPriceDefined(boolean salesPriceDefined) {
        this.salesPriceDefined = salesPriceDefined;
    }

    /**
     * Each DTO setter stores the given object and each getter returns it, with no link to the
     * matching full object field.
     */
    public void setDTOWearerEmployment(DTOWearerEmployment dtoOj) {
        this.dtoWearerEmpl = dtoOj;
    }

    public DTOWearerEmployment getDTOWearerEmployment() {
        return dtoWearerEmpl;
    }

    public void setDTORoute(DTORoute dtoOj) {
        this.dtoRoute = dtoOj;
    }

    public DTORoute getDTORoute() {
        return dtoRoute;
    }

    public void setDTOTruck(DTOCodeDesc dtoOj) {
        this.dtoTruck = dtoOj;
    }

    public DTOCodeDesc getDTOTruck() {
        return dtoTruck;
    }

    public void setDTODepartmentPerDistribPoint(DTONumber dtoNumber) {
        this.dtoDept = dtoNumber;
    }

    public DTONumber getDTODepartmentPerDistribPoint() {
        return dtoDept;
    }

    public void setDTOCustomer(DTONumber dtoOj) {
        this.dtoCustomer = dtoOj;
    }

    public DTONumber getDTOCustomer() {
        return dtoCustomer;
    }

    public void setDTODriverEmployee(DTONumber dtoOj) {
        this.dtoEmployee = dtoOj;
    }

    /**
     * Besides the long constructor, this is the only way to fill dtoStatus, and it leaves status
     * unchanged.
     */
    public void setDTOStatus(DTOCodeDesc dtoOj) {
        this.dtoStatus = dtoOj;
    }

    public DTOCodeDesc getDTOStatus() {
        return dtoStatus;
    }

    public DTONumber getDTODriverEmployee() {
        return dtoEmployee;
    }

    public void setDTOInvoiceBusinessUnit(DTOCodeDesc dtoOj) {
        this.dtoInvoiceBusinessUnit = dtoOj;
    }

    public DTOCodeDesc getDTOInvoiceBusinessUnit() {
        return dtoInvoiceBusinessUnit;
    }

    public void setDTODistributionPoint(DTOCodeDesc dtoOj) {
        this.dtoDistributionCode = dtoOj;
    }

    public DTOCodeDesc getDTODistributionPoint() {
        return dtoDistributionCode;
    }

    public void setDTOServiceTeam(DTOCodeDesc dtoObj) {
        this.dtoSearviceTeam = dtoObj;
    }

    public DTOCodeDesc getDTOServiceTeam() {
        return dtoSearviceTeam;
    }

    public void setDTOReasonCode(DTOReasonCode objCode) {
        this.dtoReasonCode = objCode;
    }

    public DTOReasonCode getDTOReasonCode() {
        return dtoReasonCode;
    }

    public void setDTOPlantDepartment(DTOCodeDesc dtoCode) {
        this.dtoPlantDepartment = dtoCode;
    }

    public DTOCodeDesc getDTOPlantDepartment() {
        return dtoPlantDepartment;
    }

    public void setDTOBusinessUnit(DTOCodeDesc dtoCode) {
        this.dtoBusinessUnit = dtoCode;
    }

    public DTOCodeDesc getDTOBusinessUnit() {
        return dtoBusinessUnit;
    }

    public long getWorkOrderNumber() {
        return workOrderNumber;
    }

    public void setWorkOrderNumber(long workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }

    public java.sql.Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(java.sql.Date requestDate) {
        this.requestDate = requestDate;
    }

    public java.sql.Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(java.sql.Date entryDate) {
        this.entryDate = entryDate;
    }

    public java.sql.Date getNeededDate() {
        return neededDate;
    }

    public void setNeededDate(java.sql.Date neededDate) {
        this.neededDate = neededDate;
    }

    public java.sql.Date getExpectedCompleteDate() {
        return expectedCompleteDate;
    }

    public void setExpectedCompleteDate(java.sql.Date expectedCompleteDate) {
        this.expectedCompleteDate = expectedCompleteDate;
    }

    public java.sql.Date getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(java.sql.Date completionDate) {
        this.completionDate = completionDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public boolean isBillToCustomerRelated() {
        return billToCustomerRelated;
    }

    public void setBillToCustomerRelated(boolean billToCustomerRelated) {
        this.billToCustomerRelated = billToCustomerRelated;
    }

    public long getDeliverFrom() {
        return deliverFrom;
    }

    public void setDeliverFrom(long deliverFrom) {
        this.deliverFrom = deliverFrom;
    }

    /**
     * May be null, including on orders built by the long constructor; for those, read getDTOStatus
     * instead.
     */
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public boolean isAllowPhasedDelivery() {
        return allowPhasedDelivery;
    }

    public void setAllowPhasedDelivery(boolean allowPhasedDelivery) {
        this.allowPhasedDelivery = allowPhasedDelivery;
    }

    public boolean isLabelsPrinted() {
        return labelsPrinted;
    }

    public void setLabelsPrinted(boolean labelsPrinted) {
        this.labelsPrinted = labelsPrinted;
    }

    public boolean isEmblemPickListPrinted() {
        return emblemPickListPrinted;
    }

    public void setEmblemPickListPrinted(boolean emblemPickListPrinted) {
        this.emblemPickListPrinted = emblemPickListPrinted;
    }

    public boolean isPickListPrinted() {
        return pickListPrinted;
    }

    public void setPickListPrinted(boolean pickListPrinted) {
        this.pickListPrinted = pickListPrinted;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(int type) {
        this.workOrderType = type;
    }

    public void setOrdered(boolean b) {
        this.ordered = b;
    }

    public boolean isOrdered() {
        return ordered;
    }

    /**
     * Stores the caller's list itself. Later changes to that list show up in this order, and
     * makeCopy's flagging walks that same list.
     */
    public void setAllWorkOrderLines(ArrayList<WorkOrderLine> workOrderLines) {
        this.workOrderLines = workOrderLines;
    }

    /**
     * Returns the live list, or null before any list is set; adding or removing lines here changes
     * this order.
     */
    public ArrayList<WorkOrderLine> getAllWorkOrderLines() {
        return workOrderLines;
    }

    public void setOrigin(int i) {
        this.origin = i;
    }

    public int getOrigin() {
        return origin;
    }

    public java.sql.Date getPickDate() {
        return pickDate;
    }

    public void setPickDate(java.sql.Date pickDate) {
        this.pickDate = pickDate;
    }

    public long getPickUserID() {
        return pickUserID;
    }

    public void setPickUserID(long pickUserID) {
        this.pickUserID = pickUserID;
    }

    public void setExistPurchaseOrder(boolean b) {
        this.existPurchaseOrder = b;
    }

    public boolean isExistPurchaseOrder() {
        return existPurchaseOrder;
    }

    public int getAvailability() {
        return availability;
    }

    public void setAvailability(int i) {
        this.availability = i;
    }

    public void setExistSubstitutes(boolean b) {
        this.existSubstitutes = b;
    }

    public boolean isExistSubstitutes() {
        return existSubstitutes;
    }

    public void setCreateForReplacementNow(boolean b) {
        this.createForReplacementNow = b;
    }

    public boolean isCreateForReplacementNow() {
        return createForReplacementNow;
    }

    public void setCreditWorkOrder(WorkOrder creditWo) {
        creditWorkOrder = creditWo;
    }

    public WorkOrder getCreditWorkOrder() {
        return creditWorkOrder;
    }

    public void setInvoiceHeaderID(long invoiceHeaderID) {
        this.invoiceHeaderID = invoiceHeaderID;
    }

    public long getInvoiceHeaderID() {
        return invoiceHeaderID;
    }

    public void setDirectInvoice(boolean directInvoice) {
        this.directInvoice = directInvoice;
    }

    public boolean isDirectInvoice() {
        return directInvoice;
    }

    /**
     * toDTOObject exposes only this unit's ID, or -1 when it is null.
     */
    public void setInvoiceBusinessUnit(BusinessUnit bu){
        invoiceBusinessUnit=bu;
    }

    public BusinessUnit getInvoiceBusinessUnit(){
        return invoiceBusinessUnit;
    }

    public void setDistributionPoint(DistributionPoint dp){
        distributionPoint=dp;
    }

    public DistributionPoint getDistributionPoint(){
        return distributionPoint;
    }

    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getAxaptaVKONr() {
        return axaptaVKONr;
    }

    public void setAxaptaVKONr(String i) {
        axaptaVKONr = i;
    }

    public boolean isExported() {
        return exported;
    }

    public void setExported(boolean b) {
        exported = b;
    }

    public java.sql.Date getExportDate() {
        return exportDate;
    }

    public void setExportDate(java.sql.Date dt) {
        exportDate = dt;
    }

    public java.sql.Date getSLADeliveryDate() {
        return slaDeliveryDate;
    }

    public void setSLADeliveryDate(java.sql.Date dt) {
        slaDeliveryDate = dt;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String ln) {
        lineNumber = ln;
    }

    public void setReasonCode(ReasonCode rc) {
        reasonCode = rc;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setStartRentFrom(int i) {
        startRentFrom = i;
    }

    public int getStartRentFrom() {
        return startRentFrom;
    }

    public void setStartRentDate(java.sql.Date date) {
        startRentDate = date;
    }

    public java.sql.Date getStartRentDate() {
        return startRentDate;
    }

    public void setPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }

    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    public void setCreationUserID(long creationUserID) {
        this.creationUserID = creationUserID;
    }

    public long getCreationUserID() {
        return creationUserID;
    }

    public String getWebUserName() {
        return webUserName;
    }

    public void setWebUserName(String webUserName) {
        this.webUserName = webUserName;
    }

    public boolean isReplacement() {
        return replacement;
    }

    public void setReplacement(boolean b) {
        this.replacement = b;
    }

    public boolean isWorkOrderPrinted() {
        return workOrderPrinted;
    }

    public void setWorkOrderPrinted(boolean b) {
        this.workOrderPrinted = b;
    }

    public int getActivateReplacementFlag() {
        return activateReplacementFlag;
    }

    public void setActivateReplacementFlag(int activateReplacementFlag) {
        this.activateReplacementFlag = activateReplacementFlag;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public Workstation getInProcessAtWorkStation() {
        return inProcessAtWorkStation;
    }

    public void setInProcessAtWorkStation(Workstation inProcessAtWorkStation) {
        this.inProcessAtWorkStation = inProcessAtWorkStation;
    }

    public Timestamp getInProcessStarted() {
        return inProcessStarted;
    }

    public void setInProcessStarted(Timestamp inProcessStarted) {
        this.inProcessStarted = inProcessStarted;
    }

    public void setProcessingStockRoom(StockRoom sr) {
        processingStockRoom = sr;
    }

    public StockRoom getProcessingStockRoom() {
        return processingStockRoom;
    }

    /**
     * Sets the starting state of an order. The request and entry dates get today,
     * creationTimestamp gets the current time, and several "not yet happened" dates get
     * ABSUtil.getABSMaxDate(). Text fields get empty strings or null, references null, most flags
     * false, and codes their base values. Fields not named here keep their current value, so
     * calling this again on a used object leaves them as they were.
     */
    @Override
    public void fillDefaultValues() {
        this.workOrderNumber = 0;
        // One Date object becomes both requestDate and entryDate, so changing one in place would
        // change the other; replace them through the setters instead.
        java.sql.Date currentDateTime = new java.sql.Date(System.currentTimeMillis());
        this.requestDate = currentDateTime;
        this.entryDate = currentDateTime;
        this.neededDate = null;
        // Fetched once and shared by expectedCompleteDate, completionDate, pickDate,
        // expectedMountingDate, mountingDate, confirmationDate and internalShippingDate, so the
        // same in-place change rule applies to all of them.
        java.sql.Date maxABSDate = ABSUtil.getABSMaxDate();
        this.expectedCompleteDate = maxABSDate;
        this.completionDate = maxABSDate;
        this.referenceNumber = "";
        this.remark = "";
        this.customerOwned = false;
        this.billToCustomerRelated = false;

        // Delivery code 2 from the long TYPE_ set.
        this.deliverFrom = WorkOrder.TYPE_DELIVER_FROM_STOCK;

        this.status = null;
        this.route = null;
        this.wearerEmployment = null;
        this.businessUnit = null;
        this.allowPhasedDelivery = false;
        this.labelsPrinted = false;
        this.emblemPickListPrinted = false;
        this.pickListPrinted = false;
        this.customer = null;
        // Null, not an empty list, so callers of getAllWorkOrderLines must check for null.
        this.workOrderLines = null;
        // Every new order starts as a general pool order until setWorkOrderType changes it.
        this.workOrderType = TYPE_GENERAL_POOL;
        this.ordered = false;
        // 0 is not an ORIGIN_ code, so fromIntOriginToStringOrigin(getOrigin()) returns null until
        // an origin is set.
        this.origin = 0;
        this.pickDate = maxABSDate;
        this.pickUserID = 0;
        this.existPurchaseOrder=false;
        this.availability=0;
        this.existSubstitutes=false;
        this.createForReplacementNow=false;
        this.creditWorkOrder = null;
        this.invoiceHeaderID=0;
        this.directInvoice = false;
        this.invoiceBusinessUnit=null;
        this.distributionPoint=null;
        this.axaptaVKONr="";
        this.exported=false;
        this.exportDate=null;
        this.slaDeliveryDate=null;
        this.lineNumber="";
        this.reasonCode = null;
        this.startRentFrom = 0;
        this.startRentDate=null;
        this.plantDepartment = null;
        this.creationUserID = 0;
        this.webUserName = null;
        this.replacement = false;
        this.workOrderPrinted = false;
        this.activateReplacementFlag = 0;
        // A second currentTimeMillis call, separate from the one behind the dates above, so
        // creationTimestamp can lie slightly after requestDate.
        this.creationTimestamp = new Timestamp(System.currentTimeMillis());
        this.inProcessStarted = null;
        this.inProcessAtWorkStation = null;
        this.dialogID = 0;
        this.processingStockRoom = null;
        this.workOrderPicked = false;
        
        this.driverSales = false;
        this.truck = null;
        this.driverEmployee = null;
        this.routeControl = null;
        this.stop = null;
        this.routeStop = null;
        
        this.expectedMountingDate = maxABSDate;
        this.mountingDate = maxABSDate;
        this.confirmationDate = maxABSDate;

        this.mountingOrder = null;
        this.mountingOrderSales = false;
        this.stopNumber = null;
        this.salesEmployee1 = null;
        this.salesEmployee2 = null;
        this.fixedStockRoom = false;
        this.expressOrder = false;
        
        this.webSalesNote = 0;
        
		this.salesNoteReadyForInvoicing = 0;
        
        this.externalPrintTimestamp = null;
        
        this.debtor = null;
        this.contactPerson = null;
        this.communicationMethod = null;
        this.shipmentType = null;
        this.deliveryTerms = null;
         this.offer = false;

        this.blocked = false;
    
        this.blockedForInvoicing = false;
        
        this.allowPartialInvoicing = false;
        this.externalRemark = null;
        this.discountPercentage = 0;
        this.opportunity = null;

        this.approvalUser = null;
        this.approvalTimestamp = null;
        this.systemUserEmployee = null;
        this.approvalUserEmployee = null;
        this.webUserEmployee = null;
        this.theoreticalWeight=0;
        this.transportCosts=0;
        this.addedToItemPickingPool=0;
        this.addToPickingPoolUserID=0;
        this.addToPickingPoolTimeStamp=null;
        this.delFromPickingPoolUserID=0;
        this.delFromPickingPoolTimestamp=null;
        // The only flag this method sets to true.
        this.recalculateReservations=true;
        this.executedBy=EXECUTED_BY_INTERNAL;
        this.approvedByCustomer=false;
        this.stockroomTransferTimeStamp=null;
        // The last reset, using the shared maximum date.
        this.internalShippingDate=maxABSDate;
    }//end fillDefaultValues

	/**
	 * Copies through PersistentObject.makeCopy, then sets the dbFlag of every line in the copy's
	 * list to 'I'. A null list is skipped. Only the lines are touched; the customer, route and
	 * other references are whatever the superclass copy produced.
	 */
	@Override
	public PersistentObject makeCopy() {
		WorkOrder workorder = (WorkOrder) super.makeCopy();

        if (workorder.getAllWorkOrderLines() != null) {
            Iterator<WorkOrderLine> it = workorder.getAllWorkOrderLines().iterator();
            while (it.hasNext()) {
            	WorkOrderLine wol = it.next();
                // Each line is flagged in turn; the list itself is neither replaced nor resized.
                wol.setDbFlag('I');
            }//end while
        }//end if
        return workorder;
    }//end makeCopy

    /**
     * Shows referenced objects by ID only, or the word null, so it never calls their toString. The
     * lines and most dates are left out; pickDate is the only date shown.
     */
    @Override
    public String toString() {
        return "WorkOrder: ID=" + getID()+ ",workOrderNumber=" +workOrderNumber +
                ",referenceNumber=" + referenceNumber +
                ",processingStockRoom=" + (processingStockRoom==null?"null":String.valueOf(processingStockRoom.getID())) +
                ",remark=" + remark+
                ",customerOwned=" + customerOwned +
                ",billToCustomerRelated=" + billToCustomerRelated +
                ",deliverFrom=" + deliverFrom +
                ",status=" + (status==null?"null":String.valueOf(status.getID())) +
                ",route=" + (route==null?"null":String.valueOf(route.getID())) +
                ",wearerEmployment=" + (wearerEmployment==null?"null":String.valueOf(wearerEmployment.getID())) +
                ",businessUnit=" + (businessUnit==null?"null":String.valueOf(businessUnit.getID())) +
                ",allowPhasedDelivery=" + allowPhasedDelivery +
                ",labelsPrinted=" + labelsPrinted +
                ",emblemPickListPrinted=" + emblemPickListPrinted +
                ",pickListPrinted=" + pickListPrinted +
                ",customer=" + (customer==null?"null":String.valueOf(customer.getID())) +
                ",department=" + (department==null?"null":String.valueOf(department.getID()))  +
                ",pickDate=" + pickDate +
                ",pickUserID="+pickUserID +
                ",plantDepartment="+ (plantDepartment!=null?""+plantDepartment.getID():"null") +
                ",creationUserID="+ creationUserID +
                ",webUserName="+ webUserName +
                ",replacement="+ replacement +
                ",workOrderPrinted="+ workOrderPrinted +
                ",activateReplacementFlag="+ activateReplacementFlag +
                ",dialogID="+ dialogID +
                ",fixedStockRoom="+ fixedStockRoom +
        		",expressOrder="+ expressOrder;
    }//end toString
	
    /**
     * Writes all non-transient fields with defaultWriteObject, then each transient Date as a long
     * from ABSUtil.fromDateToLong, 15 values in a fixed order. readObject reads them back in that
     * order, so the two lists must stay in step. Adding, removing or reordering a write without
     * the matching read shifts every later date into the wrong field.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
        // Must come first so that readObject's defaultReadObject consumes the same data before the
        // longs are read.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(requestDate));
        s.writeLong(ABSUtil.fromDateToLong(entryDate));
        s.writeLong(ABSUtil.fromDateToLong(neededDate));
        s.writeLong(ABSUtil.fromDateToLong(expectedCompleteDate));
        s.writeLong(ABSUtil.fromDateToLong(completionDate));
        s.writeLong(ABSUtil.fromDateToLong(pickDate));
        s.writeLong(ABSUtil.fromDateToLong(exportDate));
        s.writeLong(ABSUtil.fromDateToLong(slaDeliveryDate));
        s.writeLong(ABSUtil.fromDateToLong(startRentDate));
        s.writeLong(ABSUtil.fromDateToLong(expectedMountingDate));
        s.writeLong(ABSUtil.fromDateToLong(mountingDate));
        s.writeLong(ABSUtil.fromDateToLong(confirmationDate));
        s.writeLong(ABSUtil.fromDateToLong(lastPrintedDate));
        // The 14th long; confirmedDeliveryDateDummy is transient like the other Date fields, so it
        // travels here too.
        s.writeLong(ABSUtil.fromDateToLong(confirmedDeliveryDateDummy));

        // internalShippingDate is the 15th and last long, and readObject reads it last.
        s.writeLong(ABSUtil.fromDateToLong(internalShippingDate));
}//end writeObject


    /**
     * The mirror of writeObject: defaultReadObject restores the other fields, then 15 longs are
     * turned back into Dates with ABSUtil.fromLongToDate, in the order they were written. Each
     * read must assign the same field that the write at that position came from.
     */
    private synchronized void readObject(java.io.ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        requestDate = ABSUtil.fromLongToDate(s.readLong());
        entryDate = ABSUtil.fromLongToDate(s.readLong());
        neededDate = ABSUtil.fromLongToDate(s.readLong());
        expectedCompleteDate = ABSUtil.fromLongToDate(s.readLong());
        completionDate = ABSUtil.fromLongToDate(s.readLong());
        pickDate = ABSUtil.fromLongToDate(s.readLong());
        exportDate = ABSUtil.fromLongToDate(s.readLong());
        slaDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
        startRentDate = ABSUtil.fromLongToDate(s.readLong());
        expectedMountingDate = ABSUtil.fromLongToDate(s.readLong());
        mountingDate = ABSUtil.fromLongToDate(s.readLong());
        confirmationDate = ABSUtil.fromLongToDate(s.readLong());
        lastPrintedDate = ABSUtil.fromLongToDate(s.readLong());
        confirmedDeliveryDateDummy = ABSUtil.fromLongToDate(s.readLong());
        internalShippingDate = ABSUtil.fromLongToDate(s.readLong());
    }//end readObject
	
	public void setDialogID(long dialogID) {
        this.dialogID = dialogID;
    }//end setDialogID

    public long getDialogID() {
        return dialogID;
    }//end getDialogID

    public void setWorkOrderPicked(boolean workOrderPicked) {
    	this.workOrderPicked = workOrderPicked;
    }//end setWorkOrderPicked
    
    public boolean isWorkOrderPicked() {
		return workOrderPicked;
	}//end isWorkOrderPicked

    /**
     * A plain flag that nothing in this class acts on; fillDefaultValues leaves it as set.
     */
    public void setNotCreatedBecauseOfGarmentBudget(boolean notCreatedBecauseOfGarmentBudget) {
        this.notCreatedBecauseOfGarmentBudget = notCreatedBecauseOfGarmentBudget;
    }//end setNotCreatedBecauseOfGarmentBudget
    
    public boolean isNotCreatedBecauseOfGarmentBudget() {
    	return notCreatedBecauseOfGarmentBudget;
    }//end isNotCreatedBecauseOfGarmentBudget

    public void setDriverSales(boolean driverSales) {
        this.driverSales = driverSales;
    }//end setDriverSales

    public boolean isDriverSales() {
        return this.driverSales;
    }//end isDriverSales

    public void setTruck(Truck truck) {
        this.truck = truck;
    }//end setTruck

    public Truck getTruck() {
        return truck;
    }//end getTruck

    public void setDriverEmployee(Employee driverEmployee) {
        this.driverEmployee = driverEmployee;
    }//end setDriverEmployee

    public Employee getDriverEmployee() {
        return driverEmployee;
    }//end getDriverEmployee

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }//end setRouteControl

    public RouteControl getRouteControl() {
        return routeControl;
    }//end getRouteControl

    public void setStop(Stop stop) {
        this.stop = stop;
    }//end setStop

    public Stop getStop() {
        return stop;
    }//end getStop

    public void setExpectedMountingDate(java.sql.Date expectedMountingDate) {
        this.expectedMountingDate = expectedMountingDate;
    }//end setExpectedMountingDate

    public java.sql.Date getExpectedMountingDate() {
        return expectedMountingDate;
    }//end getExpectedMountingDate

    public void setMountingDate(java.sql.Date mountingDate) {
        this.mountingDate = mountingDate;
    }//end setMountingDate

    public java.sql.Date getMountingDate() {
        return mountingDate;
    }//end getMountingDate

    public void setConfirmationDate(java.sql.Date confirmationDate) {
        this.confirmationDate = confirmationDate;
    }//end setConfirmationDate

    public java.sql.Date getConfirmationDate() {
        return confirmationDate;
    }//end getConfirmationDate

    public void setRouteStop(RouteStop routeStop) {
        this.routeStop = routeStop;
    }//end setRouteStop

    public RouteStop getRouteStop() {
        return routeStop;
    }//end getRouteStop

    public void setMountingOrder(WorkOrder mountingOrder) {
        this.mountingOrder = mountingOrder;
    }//end setMountingOrder

    public WorkOrder getMountingOrder() {
        return mountingOrder;
    }//end getMountingOrder
	
    public void setMountingOrderSales(boolean mountingOrderSales) {
        this.mountingOrderSales = mountingOrderSales;
    }//end setMountingOrderSales

    public boolean isMountingOrderSales() {
        return mountingOrderSales;
    }//end isMountingOrderSales
    
    /**
     * Null is accepted and means no stop number.
     */
    public void setStopNumber(Integer stopNumber) {
        this.stopNumber = stopNumber;
    }//end setStopNumber

    public Integer getStopNumber() {
        return stopNumber;
    }//end getStopNumber

    public void setActivePickListNumbers(String pickListNumbers) {
        this.activePickListNumbers = pickListNumbers;
    }//end setActivePickListNumbers
    
    public String getActivePickListNumbers() {
        return activePickListNumbers;
    }//end getActivePickListNumbers

    public java.sql.Date getLastPrintedDate() {
        return lastPrintedDate;
    }//end getLastPrintedDate
    
    public void setLastPrintedDate(java.sql.Date lastPrintedDate) {
        this.lastPrintedDate = lastPrintedDate;
    }//end setLastPrintedDate

    public long getLastPrintedSystemUserID() {
        return lastPrintedSystemUserID;
    }//end getLastPrintedSystemUserID

    public void setLastPrintedSystemUserID (long lastPrintedSystemUserID) {
        this.lastPrintedSystemUserID = lastPrintedSystemUserID;
    }//end setLastPrintedSystemUserID

    public void setReservationTimestamp(Timestamp reservationTimestamp) {
        this.reservationTimestamp = reservationTimestamp;
    }//end setReservationTimestamp

    public Timestamp getReservationTimestamp() {
        return reservationTimestamp;
    }//end getReservationTimestamp
	
    public void setSalesEmployee1(Employee salesEmployee1) {
        this.salesEmployee1 = salesEmployee1;
    }//end setSalesEmployee1

    public Employee getSalesEmployee1() {
        return salesEmployee1;
    }//end getSalesEmployee1
	
    public void setSalesEmployee2(Employee salesEmployee2) {
        this.salesEmployee2 = salesEmployee2;
    }//end setSalesEmployee2

    public Employee getSalesEmployee2() {
        return salesEmployee2;
    }//end getSalesEmployee2

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }//end setRanking
    
    public String getRanking() {
        return ranking;
    }//end getRanking
    
    public void setFixedStockRoom(boolean fixedStockRoom) {
        this.fixedStockRoom = fixedStockRoom;
    }//end setFixedStockRoom
    
    public boolean isFixedStockRoom() {
        return fixedStockRoom;
    }//end isFixedStockRoom
    
    public void setExpressOrder(boolean expressOrder) {
        this.expressOrder = expressOrder;
    }//end setExpressOrder
    
    public boolean isExpressOrder() {
        return expressOrder;
    }//end isExpressOrder
    
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }//end setEmployee
    
    public Employee getEmployee() {
        return employee;
    }//end getEmployee

    public void setConfirmedDeliveryDateDummy(java.sql.Date confirmedDeliveryDateDummy) {
        this.confirmedDeliveryDateDummy = confirmedDeliveryDateDummy;
    }//end setConfirmedDeliveryDateDummy
    
    public java.sql.Date getConfirmedDeliveryDateDummy() {
        return confirmedDeliveryDateDummy;
    }//end getConfirmedDeliveryDateDummy

    public void setTotalNetAmount(double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }//end setTotalNetAmount
    
    public double getTotalNetAmount() {
        return totalNetAmount;
    }//end getTotalNetAmount

    public void setAvailabilityTimestamp(Timestamp availabilityTimestamp) {
        this.availabilityTimestamp = availabilityTimestamp;
    }//end setAvailabilityTimestamp
    
    public Timestamp getAvailabilityTimestamp() {
        return availabilityTimestamp;
    }//end getAvailabilityTimestamp
    
    public boolean isPhasedDeliveryNotNull() {
        return phasedDeliveryNotNull;
    }//end isPhasedDeliveryNotNull

    public void setPhasedDeliveryNotNull(boolean phasedDeliveryNotNull) {
        this.phasedDeliveryNotNull = phasedDeliveryNotNull;
    }//end setPhasedDeliveryNotNull

    public void setWebSalesNote(int webSalesNote) {
        this.webSalesNote = webSalesNote;
    }//end setWebSalesNote

    public int getWebSalesNote() {
        return webSalesNote;
    }//getWebSalesNote

    public void setOrderPriority(OrderPriority orderPriority) {
        this.orderPriority = orderPriority;
    } //end setOrderPriority

    public OrderPriority getOrderPriority() {
        return orderPriority;
    } //end getOrderPriority

    public void setMovedWearerEmploymentLink(WearerEmploymentLink movedWearerEmploymentLink) {
        this.movedWearerEmploymentLink = movedWearerEmploymentLink;
    } //end setMovedWearerEmploymentLink

    public WearerEmploymentLink getMovedWearerEmploymentLink() {
        return movedWearerEmploymentLink;
    } //end getMovedWearerEmploymentLink

    public void setMovedCustomerNumber(Long movedCustomerNumber) {
        this.movedCustomerNumber = movedCustomerNumber;
    } //end setMovedCustomerNumber

    public Long getMovedCustomerNumber() {
        return movedCustomerNumber;
    } //end getMovedCustomerNumber

    public void setWorkOrderReferenceNumber(WorkOrderReferenceNumber workOrderReferenceNumber) {
        this.workOrderReferenceNumber = workOrderReferenceNumber;
    } //end setWorkOrderReferenceNumber

    public WorkOrderReferenceNumber getWorkOrderReferenceNumber() {
		return workOrderReferenceNumber;
	} //end getWorkOrderReferenceNumber

	public void setSalesNoteReadyForInvoicing(int salesNoteReadyForInvoicing) {
        this.salesNoteReadyForInvoicing = salesNoteReadyForInvoicing;
    } //end setSalesNoteReadyForInvoicing
    
    public int getSalesNoteReadyForInvoicing() {
        return salesNoteReadyForInvoicing;
    } //end getSalesNoteReadyForInvoicing
    
    public void setExternalPrintTimestamp(Timestamp externalPrintTimestamp) {
        this.externalPrintTimestamp = externalPrintTimestamp;
    } //end setExternalPrintTimestamp
    
    public Timestamp getExternalPrintTimestamp() {
        return externalPrintTimestamp;
    } //end getExternalPrintTimestamp
    
    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
        this.internalProcessingBU = internalProcessingBU;
    } //end setInternalProcessingBU
    
    public BusinessUnit getInternalProcessingBU() {
        return internalProcessingBU;
    } //end getInternalProcessingBU
    
    /**
     * Not reset by fillDefaultValues; holds one of the SUBTYPE_ codes.
     */
    public void setSubType(int subType) {
        this.subType = subType;
    } //end setSubType
    
    public int getSubType() {
        return subType;
    } //end getSubType

    /**
     * Maps an ORIGIN_ code to a fixed English label, with one case for each constant from 1 to 12.
     * Any other value returns null, including 0 on a new order, so callers that print the label
     * must handle null. For example, 7 gives "Credit note" and 0 gives null.
     */
    public static String fromIntOriginToStringOrigin(int origin){
    	switch(origin){
    	case WorkOrder.ORIGIN_WEARERINVENTORY:
            return ("Generated from wearer inventory");

        case WorkOrder.ORIGIN_MANUAL_ADD:
            return ("Manual created work order");
           
        case WorkOrder.ORIGIN_WEBMODULE:
            return ("Created by web module");
           
        case WorkOrder.ORIGIN_ROUTEASSISTANT:
            return ("Created by route assistant");
           
        case WorkOrder.ORIGIN_CONVERSION:
            return ("Conversion");
           
        case WorkOrder.ORIGIN_SALES:
            return ("Sales note");
           
        case WorkOrder.ORIGIN_CREDITNOTE:
            return ("Credit note");
           
        case WorkOrder.ORIGIN_INTERNAL_PURCHASE_ORDER:
            return ("Internal Purchase Order");

        case WorkOrder.ORIGIN_STOCK_DELIVERY:
            return ("Stock Delivery Order");
        
        case WorkOrder.ORIGIN_MOUNTING_ORDER:
            return ("Mounting Order");
           
        case WorkOrder.ORIGIN_DISMOUNTING_ORDER:
            return ("Dismounting Order");
           
           case WorkOrder.ORIGIN_STOCK_REPLENISHMENT_ORDER:
               return ("Stock Replenishment Order");
           
       default:
           return null;
    	}
    }
    
    public void setDebtor(Customer debtor) {
        this.debtor = debtor;
    }//end setDebtor

    public Customer getDebtor() {
        return debtor;
    }//end getDebtor
    
    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }//end setContactPerson

    public ContactPerson getContactPerson() {
        return contactPerson;
    }//end getContactPerson
    
    public void setCommunicationMethod(CommunicationMethod communicationMethod) {
        this.communicationMethod = communicationMethod;
    }//end setCommunicationMethod

    public CommunicationMethod getCommunicationMethod() {
        return communicationMethod;
    }//end getCommunicationMethod
    
    public void setOffer(boolean offer) {
        this.offer = offer;
    } //end setOffer

    public boolean isOffer() {
        return offer;
    } //end isOffer
    
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }//end setBlocked

    public boolean isBlocked() {
        return blocked;
    }//end isBlocked
    
    /**
     * The parameter is named blocked, but it sets only blockedForInvoicing; the general blocked
     * flag is set by setBlocked.
     */
    public void setBlockedForInvoicing(boolean blocked) {
        this.blockedForInvoicing = blocked;
    }//end setBlockedForInvoicing

    public boolean isBlockedForInvoicing() {
        return blockedForInvoicing;
    }//end isBlockedForInvoicing
    
    public void setAllowPartialInvoicing(boolean allowPartialInvoicing) {
        this.allowPartialInvoicing = allowPartialInvoicing;
    }//end setAllowPartialInvoicing

    public boolean isAllowPartialInvoicing() {
        return allowPartialInvoicing;
    }//end isAllowPartialInvoicing

    public void setExternalRemark(String externalRemark) {
        this.externalRemark = externalRemark;
    }//end setExternalRemark

    public String getExternalRemark() {
        return externalRemark;
    }//end getExternalRemark
    
    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }//end setDiscountPercentage

    public double getDiscountPercentage() {
        return discountPercentage;
    }//end getDiscountPercentage
    
    public void setRespLaundryEmployee(Employee respLaundryEmployee) {
        this.respLaundryEmployee = respLaundryEmployee;
    }//end setRespLaundryEmployee

    public Employee getRespLaundryEmployee() {
        return respLaundryEmployee;
    }//end getRespLaundryEmployee

	public void setShipmentType(ShipmentType shipmentType) {
		this.shipmentType = shipmentType;
	}//end setShipmentType

	public ShipmentType getShipmentType() {
		return shipmentType;
	}//end getShipmentType

	public void setDeliveryTerms(DeliveryTerm deliveryTerms) {
		this.deliveryTerms = deliveryTerms;
	}//end setDeliveryTerms

	public DeliveryTerm getDeliveryTerms() {
		return deliveryTerms;
	}//end getDeliveryTerms

    public void setSystemUserEmployee(Employee systemUserEmployee) {
        this.systemUserEmployee = systemUserEmployee;
    }//end setSystemUserEmployee
    
    public Employee getSystemUserEmployee() {
        return systemUserEmployee;
    }//end getSystemUserEmployee

    public void setApprovalUserEmployee(Employee approvalUserEmployee) {
        this.approvalUserEmployee = approvalUserEmployee;
    }//end setApprovalUserEmployee
    
    public Employee getApprovalUserEmployee() {
        return approvalUserEmployee;
    }//end getApprovalUserEmployee

    public void setWebUserEmployee(Employee webUserEmployee) {
        this.webUserEmployee = webUserEmployee;
    }//end setWebUserEmployee
    
    public Employee getWebUserEmployee() {
        return webUserEmployee;
    }//end getWebUserEmployee

    public void setApprovalUser(SysUserProfile approvalUser) {
        this.approvalUser = approvalUser;
    } //end setApprovalUser

    public SysUserProfile getApprovalUser() {
        return approvalUser;
    } //end getApprovalUser

    public void setApprovalTimestamp(Timestamp approvalTimestamp) {
        this.approvalTimestamp = approvalTimestamp;
    } //end setApprovalTimestamp
    
    public Timestamp getApprovalTimestamp() {
        return approvalTimestamp;
    } //end getApprovalTimestamp

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }//end setOpportunity

    public String getOpportunity() {
        return opportunity;
    }//end getOpportunity
    
    /**
     * The setter stores any int; it does not check that the value is one of the 0, 1 or 2 states.
     */
    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    } //end setInvoiceStatus
    
    public int getInvoiceStatus() {
        return invoiceStatus;
    } //end getInvoiceStatus
    
    public void setTheoreticalWeight(double theoreticalWeight) {
        this.theoreticalWeight = theoreticalWeight;
    } //end setTheoreticalWeight

    public double getTheoreticalWeight() {
        return theoreticalWeight;
    } //end getTheoreticalWeight

    public void setTransportCosts(double transportCosts) {
        this.transportCosts = transportCosts;
    } //end setTransportCosts

    public double getTransportCosts() {
        return transportCosts;
    } //end getTransportCosts   
    
    /**
     * An int rather than a boolean, stored as given; fillDefaultValues resets it to 0.
     */
    public void setAddedToItemPickingPool(int addedToItemPickingPool){
        this.addedToItemPickingPool=addedToItemPickingPool;
    }//end setAddedToItemPickingPool

    public int getAddedToItemPickingPool(){
        return addedToItemPickingPool;
    }//end getAddedToItemPickingPool

    public void setAddToPickingPoolUserID(long addToPickingPoolUserID) {
        this.addToPickingPoolUserID = addToPickingPoolUserID;
    } //end setAddToPickingPoolUserID

    public long getAddToPickingPoolUserID() {
        return addToPickingPoolUserID;
    } //end getAddToPickingPoolUserID   

    public void setAddToPickingPoolTimeStamp(Timestamp addToPickingPoolTimeStamp) {
        this.addToPickingPoolTimeStamp = addToPickingPoolTimeStamp;
    } //end setAddToPickingPoolTimeStamp

    public Timestamp getAddToPickingPoolTimeStamp() {
        return addToPickingPoolTimeStamp;
    } //end getAddToPickingPoolTimeStamp   


    public void setDelFromPickingPoolUserID(long delFromPickingPoolUserID) {
        this.delFromPickingPoolUserID = delFromPickingPoolUserID;
    } //end setDelFromPickingPoolUserID

    public long getDelFromPickingPoolUserID() {
        return delFromPickingPoolUserID;
    } //end getDelFromPickingPoolUserID   

    public void setDelFromPickingPoolTimestamp(Timestamp delFromPickingPoolTimestamp) {
        this.delFromPickingPoolTimestamp = delFromPickingPoolTimestamp;
    } //end setDelFromPickingPoolTimestamp

    public Timestamp getDelFromPickingPoolTimestamp() {
        return delFromPickingPoolTimestamp;
    } //end getDelFromPickingPoolTimestamp   

    /**
     * Not reset by fillDefaultValues, so a new order reads 0 here.
     */
    public void setBudgetRequired(int budgetRequired) {
        this.budgetRequired = budgetRequired;
    } //end setBudgetRequired   

    public int getBudgetRequired() {
        return budgetRequired;
    } //end getBudgetRequired

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    } //end setDeliveryAddress   

    public Address getDeliveryAddress() {
        return deliveryAddress;
    } //end getDeliveryAddress

    /**
     * True on a new order from fillDefaultValues, but false after the long constructor.
     */
    public void setRecalculateReservations(boolean recalculateReservations) {
        this.recalculateReservations = recalculateReservations;
    } //end setRecalculateReservations   

    public boolean isRecalculateReservations() {
        return recalculateReservations;
    } //end isRecalculateReservations

    public void setLinkedToPurchaseRequest(boolean link){
        this.linkedToPurchaseRequest=link;
    }//end setLinkedToPurchaseRequest

    public boolean isLinkedToPurchaseRequest(){
        return this.linkedToPurchaseRequest;
    }//end isLinkedToPurchaseRequest

    public void setLinkedToPurchaseOrder(boolean link){
        this.linkedToPurchaseOrder=link;
    }//end setLinkedToPurchaseOrder

    public boolean isLinkedToPurchaseOrder(){
        return this.linkedToPurchaseOrder;
    }//end isLinkedToPurchaseOrder

    public void setExecutedBy(int executedBy){
        this.executedBy = executedBy;
    }//end setExecutedBy
    
    public int getExecutedBy(){
        return this.executedBy;
    }//end getExecutedBy

    public void setPoh(PurchaseOrderHeader poh) {
        this.poh=poh;
    }
    
    public PurchaseOrderHeader getPoh() {
        return this.poh;
    }

    public void setHistoryPickListNumbers(String historyPickListNumbers) {
        this.historyPickListNumbers = historyPickListNumbers;
    }//end setHistoryPickListNumbers
    
    public String getHistoryPickListNumbers() {
        return historyPickListNumbers;
    }//end getHistoryPickListNumbers
    
    /**
     * A boolean, while the ISAPPROVEDBYCUSTOMER codes are ints 0 to 2.
     */
    public void setApprovedByCustomer(boolean approvedByCustomer){
        this.approvedByCustomer = approvedByCustomer;
    }//end setApprovedByCustomer
    
    public boolean isApprovedByCustomer(){
        return approvedByCustomer;
    }   //end isApprovedByCustomer

    public boolean isSelected() {
        return selected;
    }//end isSelected

    public void setSelected(boolean selected) {
        this.selected = selected;
    }//end setSelected

    public boolean isWebCheckBoxEnabled(){
		return this.webCheckBoxEnabled;
	}//end isWebCheckBoxEnabled
    
    public void setWebCheckBoxEnabled(boolean webCheckBoxEnabled){
		this.webCheckBoxEnabled = webCheckBoxEnabled;
	}//end setWebCheckBoxEnabled

    public void setStockroomTransferTimeStamp(Timestamp stockroomTransferTimeStamp) {
        this.stockroomTransferTimeStamp = stockroomTransferTimeStamp;
    }//end setStockroomTransferTimeStamp

    public Timestamp getStockroomTransferTimeStamp() {
        return stockroomTransferTimeStamp;
    }//end getStockroomTransferTimeStamp

    public java.sql.Date getInternalShippingDate() {
        return internalShippingDate;
    }//end getInternalShippingDate

    public void setInternalShippingDate(java.sql.Date internalShippingDate) {
        this.internalShippingDate = internalShippingDate;
    }//end setInternalShippingDate
    
    //********* DTO **********//
    public static DTOWorkOrderSalesNotesTable toDTOObject(WorkOrder wo) {
		// Builds a DTOWorkOrderSalesNotesTable row with the same ID and copies scalar fields
		// across directly. For each reference it copies the number, code or description when the
		// reference is present. When it is missing, names and nested DTOs become null and numbers
		// and IDs become -1. Both wo and wo.getStatus() must be non-null, because both are
		// dereferenced without a check.
		DTOWorkOrderSalesNotesTable dtoWO = new DTOWorkOrderSalesNotesTable(wo.getID());
		dtoWO.setWorkOrderNumber(wo.getWorkOrderNumber());
        // The status code is read without a null check.
        dtoWO.setStatusCode(wo.getStatus().getCode());
        dtoWO.setNeededDate(wo.getNeededDate());
        dtoWO.setExpectedCompleteDate(wo.getExpectedCompleteDate());
        // The route number is -1 when the order has no route.
        dtoWO.setRouteNumber((wo.getRoute()!=null?wo.getRoute().getRouteNumber():-1));
        // The driving day DTO needs both the route and its driving day; if either is missing the
        // row gets null.
        if(wo.getRoute() != null && wo.getRoute().getDrivingDay() != null) {
        	DTOCodeDesc dtoDrivingDay = new DTOCodeDesc(wo.getRoute().getDrivingDay().getID());
            dtoDrivingDay.setDescription(wo.getRoute().getDrivingDay().getDescription());
            dtoWO.setDTODrivingDay(dtoDrivingDay);
        } else {
        	dtoWO.setDTODrivingDay(null);
        }
        // With no customer, only the name (null) and the number (-1) are set; the customer ID
        // setter is not called on that path.
        if(wo.getCustomer() != null) {
	        dtoWO.setCustomerID(wo.getCustomer().getID());
	        dtoWO.setCustomerName(wo.getCustomer().getName());
	        dtoWO.setCustomerNumber(wo.getCustomer().getNumber());
        } else {
			dtoWO.setCustomerName(null);
            dtoWO.setCustomerNumber(-1);
        }
        // The invoice number comes from the InvoiceHeader object and invoiceHeaderID is not
        // consulted, so an order that has only the ID gets -1.
        if (wo.getInvoiceHeader() == null) {
			dtoWO.setInvoiceHeaderNumber(-1);
		} else {
            dtoWO.setInvoiceHeaderNumber(wo.getInvoiceHeader().getInvoiceNumber());
		}
        dtoWO.setSystemUserID(wo.getSystemUserID());
        dtoWO.setTimestamp(wo.getTimestamp());
        dtoWO.setOrigin(wo.getOrigin());
        dtoWO.setDirectInvoice(wo.isDirectInvoice());
        // Only the credit order's number goes into the row, or -1 when there is none.
        if(wo.getCreditWorkOrder() != null) {
        	dtoWO.setCreditWorkOrderNumber(wo.getCreditWorkOrder().getWorkOrderNumber());
        } else {
        	dtoWO.setCreditWorkOrderNumber(-1);
        }
        dtoWO.setReferenceNumber(wo.getReferenceNumber());
        dtoWO.setRemark(wo.getRemark());
        // The point's number becomes the code in String form; for example, number 12 gives the
        // code "12".
        if(wo.getDistributionPoint() != null) {
        	DTOCodeDesc2 d = new DTOCodeDesc2(wo.getDistributionPoint().getID());
        	d.setCode(String.valueOf(wo.getDistributionPoint().getDistributionPointNumber()));
        	d.setDescription(wo.getDistributionPoint().getDescription());
        	dtoWO.setDTODistributionPoint(d);
        } else {
        	dtoWO.setDTODistributionPoint(null);
        }
        dtoWO.setStatusCode(wo.getStatus().getCode());
        if(wo.getReasonCode() != null) {
        	DTOCodeDesc r = new DTOCodeDesc(wo.getReasonCode().getID());
        	r.setCode(wo.getReasonCode().getCode());
        	r.setDescription(wo.getReasonCode().getDescription());
        	dtoWO.setDTOReasonCode(r);
        } else {
        	dtoWO.setDTOReasonCode(null);
        }
        dtoWO.setMountingOrderSales(wo.isMountingOrderSales());
        // The mounting order number is sent only when isMountingOrderSales is true and a mounting
        // order is set. An order with mountingOrderSales false but a mountingOrder present still
        // gets -1.
        if (wo.isMountingOrderSales() && wo.getMountingOrder() != null) {
            dtoWO.setMountingOrderNumber(wo.getMountingOrder().getWorkOrderNumber());
        } else {
            dtoWO.setMountingOrderNumber(-1);
        }
        // The department comes from the distribution point, not from the order's own department
        // field, so it is null whenever the point or its department is null.
        if (wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment()!= null) {
            DTOCodeDesc2 d = new DTOCodeDesc2(wo.getDistributionPoint().getDepartment().getID());
            d.setCode(String.valueOf(wo.getDistributionPoint().getDepartment().getNumber()));
            d.setDescription(wo.getDistributionPoint().getDepartment().getDescription());
            dtoWO.setDTODepartment(d);
        } else {
            dtoWO.setDTODepartment(null);
        }
        dtoWO.setCompletionDate(wo.getCompletionDate());
        // Both sales employees follow the same rule: name null and number -1 when absent.
        if (wo.getSalesEmployee1() != null) {
            dtoWO.setSalesEmployee1Name(wo.getSalesEmployee1().getName());
            dtoWO.setSalesEmployee1Number(wo.getSalesEmployee1().getEmployeeNumber());
        } else {
            dtoWO.setSalesEmployee1Name(null);
            dtoWO.setSalesEmployee1Number(-1);
        }
        if (wo.getSalesEmployee2() != null) {
            dtoWO.setSalesEmployee2Name(wo.getSalesEmployee2().getName());
            dtoWO.setSalesEmployee2Number(wo.getSalesEmployee2().getEmployeeNumber());
        } else {
            dtoWO.setSalesEmployee2Name(null);
            dtoWO.setSalesEmployee2Number(-1);
        }
        // Nested checks: no customer, or a customer without a currency, gives code null and
        // decimals 0. A customer whose currency has 2 decimals gives 2.
        dtoWO.setCustomerCurrencyCode((wo.getCustomer()!=null?(wo.getCustomer().getCurrency()!=null?wo.getCustomer().getCurrency().getCode():null):null));
        dtoWO.setCustomerCurrencyDecimals((wo.getCustomer()!=null?(wo.getCustomer().getCurrency()!=null?wo.getCustomer().getCurrency().getDecimals():0):0));
        // The stockroom name and code are both null when there is no processing stockroom.
        if (wo.getProcessingStockRoom() != null) {
            dtoWO.setProcessingStockRoomName(wo.getProcessingStockRoom().getName());
            dtoWO.setProcessingStockRoomCode(wo.getProcessingStockRoom().getCode());
        } else {
            dtoWO.setProcessingStockRoomName(null);
            dtoWO.setProcessingStockRoomCode(null);
        }
        dtoWO.setDeliverFrom(wo.getDeliverFrom());
        // The order priority's sequence number goes into the DTOCodeDesc2's number field and its
        // color into myString, next to the ID, code, description and active flag.
        if (wo.getOrderPriority() != null) {
            DTOCodeDesc2 o = new DTOCodeDesc2(wo.getOrderPriority().getID());
            o.setNumber(wo.getOrderPriority().getSequenceNumber());
            o.setCode(wo.getOrderPriority().getCode());
            o.setDescription(wo.getOrderPriority().getDescription());
            o.setActive(wo.getOrderPriority().isActive());
            o.setMyString(wo.getOrderPriority().getPriorityColor());
            dtoWO.setDTOOrderPriority(o);
        } else {
            dtoWO.setDTOOrderPriority(null);
        }
        dtoWO.setAvailability(wo.getAvailability());
        dtoWO.setAvailabilityTimestamp(wo.getAvailabilityTimestamp());
        // The reference number is turned into its String form for the code.
        if (wo.getWorkOrderReferenceNumber() != null) {
            DTOCodeDesc2 w = new DTOCodeDesc2(wo.getWorkOrderReferenceNumber().getID());
            w.setCode(String.valueOf(wo.getWorkOrderReferenceNumber().getReferenceNumber()));
            w.setDescription(wo.getWorkOrderReferenceNumber().getDescription());
            dtoWO.setDTOWorkOrderReferenceNumber(w);
        } else {
            dtoWO.setDTOWorkOrderReferenceNumber(null);
        }
        // The debtor is the separate debtor Customer, not the order's customer.
        if (wo.getDebtor() != null) {
            dtoWO.setDebtorName(wo.getDebtor().getName());
            dtoWO.setDebtorNumber(wo.getDebtor().getNumber());
        } else {
            dtoWO.setDebtorName(null);
            dtoWO.setDebtorNumber(-1);
        }
        // Delivery terms and shipment type each become a code and description DTO, or null when
        // absent.
        if (wo.getDeliveryTerms() != null) {
            DTOCodeDesc d = new DTOCodeDesc(wo.getDeliveryTerms().getID());
            d.setCode(wo.getDeliveryTerms().getCode());
            d.setDescription(wo.getDeliveryTerms().getDescription());
            dtoWO.setDTODeliveryTerms(d);
        } else {
            dtoWO.setDTODeliveryTerms(null);
        }
        if (wo.getShipmentType() != null) {
            DTOCodeDesc s = new DTOCodeDesc(wo.getShipmentType().getID());
            s.setCode(wo.getShipmentType().getCode());
            s.setDescription(wo.getShipmentType().getDescription());
            dtoWO.setDTOShipmentType(s);
        } else {
            dtoWO.setDTOShipmentType(null);
        }
        // The contact person gives a name and number, with null and -1 when absent.
        if (wo.getContactPerson() != null) {
            dtoWO.setContactPersonName(wo.getContactPerson().getName());
            dtoWO.setContactPersonNumber(wo.getContactPerson().getContactPersonNumber());
        } else {
            dtoWO.setContactPersonName(null);
            dtoWO.setContactPersonNumber(-1);
        }
        dtoWO.setBlocked(wo.isBlocked());
        dtoWO.setOffer(wo.isOffer());
        if (wo.getCommunicationMethod() != null) {
            DTOCodeDesc c = new DTOCodeDesc(wo.getCommunicationMethod().getID());
            c.setCode(wo.getCommunicationMethod().getCode());
            c.setDescription(wo.getCommunicationMethod().getDescription());
            dtoWO.setDTOCommunicationMethod(c);
        } else {
            dtoWO.setDTOCommunicationMethod(null);
        }
        dtoWO.setOpportunity(wo.getOpportunity());
        dtoWO.setInvoiceStatus(wo.getInvoiceStatus());
        dtoWO.setPickListPrinted(wo.isPickListPrinted());
        dtoWO.setActivePickListNumbers(wo.getActivePickListNumbers());
        dtoWO.setCreationUserID(wo.getCreationUserID());
        dtoWO.setCreationTimestamp(wo.getCreationTimestamp());
        dtoWO.setHistoryPickListNumbers(wo.getHistoryPickListNumbers());
        dtoWO.setDriverSales(wo.isDriverSales());
        // Needs both the stockroom and its managing business unit; otherwise the ID is -1.
        if (wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null) {
            dtoWO.setProcessingStockRoomManagedByBUID(wo.getProcessingStockRoom().getManagedByBU().getID());
        } else {
            dtoWO.setProcessingStockRoomManagedByBUID(-1);
        }
        // The workstation, invoice business unit and business unit each reduce to an ID, or -1
        // when null. An order built by the long constructor has a null businessUnit even when its
        // DTO form is set, so it gets -1 here.
        if (wo.getInProcessAtWorkStation() != null) {
            dtoWO.setInProcessAtWorkStationID(wo.getInProcessAtWorkStation().getID());
        } else {
            dtoWO.setInProcessAtWorkStationID(-1);
        }
        if (wo.getInvoiceBusinessUnit() != null) {
            dtoWO.setInvoiceBusinessUnitID(wo.getInvoiceBusinessUnit().getID());
        } else {
            dtoWO.setInvoiceBusinessUnitID(-1);
        }
        if (wo.getBusinessUnit() != null) {
            dtoWO.setBusinessUnitID(wo.getBusinessUnit().getID());
        } else {
            dtoWO.setBusinessUnitID(-1);
        }
        dtoWO.setWorkOrderPicked(wo.isWorkOrderPicked());
		return dtoWO;
	}//end toDTOObject
    
    
}//end class WorkOrder
