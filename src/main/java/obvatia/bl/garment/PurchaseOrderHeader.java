/*
 * Holds one purchase order header as a persistable object: the supplier, business unit, stock
 * rooms and customer, the status, the date and user id of each step, the amount, the priority
 * codes and an untyped list of order lines. Both constructors run fillDefaultValues, which nulls
 * references and zeroes numbers but gives most dates the value ABSUtil.getABSMaxDate returns.
 * makeCopy builds on the base class copy and resets every copied order line's flag and id. Eight
 * java.sql.Date fields are transient and are written and read as longs by writeObject and
 * readObject, which must keep the same field order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantCompany;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.util.Iterator;

public class PurchaseOrderHeader extends PersistentObject {
    /**
     * Property names as strings, one per persisted column. Nothing in this class reads them, and
     * some differ from the field names: CONFIRMDATE maps to the confirmedDate field and
     * SUPLYINGSTOCKROOM_ID to supplyingStockroom. Check callers before renaming either the
     * constant or the field.
     */
    public static final String PURCHASEORDERNUMBER = "purchaseOrderNumber";
    public static final String SUPPLIER = "supplier";
    public static final String BUSINESSUNIT = "businessUnit";
    public static final String STOCKROOM = "stockRoom";
    public static final String ORDERDATE = "orderDate";
    public static final String REQUESTEDDATE = "requestedDate";
    public static final String STATUS = "status";
    public static final String ORDERTYPE = "ordertype";
    public static final String EXPORTDATE = "exportDate";
    public static final String EXPORTBATCHNUMBER = "exportBatchnumber";
    public static final String CONFIRMDATE = "confirmDate";
    public static final String DIRECTISSUE = "directIssue";
    public static final String CUSTOMER = "customer";
    public static final String APPROVALDATE = "approvalDate";
    public static final String APPROVALUSER_ID = "approvalUser_id";
    public static final String EXPORTUSER_ID = "exportUser_id";
    public static final String CONFIRMEDUSER_ID = "confirmedUser_id";
    public static final String FIRSTRECEIVINGDATE = "firstReceivingDate";
    public static final String LASTRECEIVINGDATE = "lastReceivingDate";
    public static final String CURRENCY = "currency";
    public static final String ORIGIN = "origin";
    public static final String CANCELDATE = "cancelDate";
    public static final String CANCELUSER_ID = "cancelUser_id";
    public static final String ORDERAMOUNT = "orderAmount";
    public static final String ORDERUSER_ID = "orderUser_id";
    public static final String PLANTCOMPANY_ID = "plantCompany_id";
    public static final String FINEXPDATE = "finexpdate";
    public static final String PURCHASEORDERTYPE = "purchaseordertype";
    public static final String PURCHASEORDERTYPE_1 = "purchaseordertype_1";
    public static final String SUPLYINGSTOCKROOM_ID = "suplyingstockroom_id";
    public static final String PRIORITY = "priority";
    public static final String POSPLITADDITIONALINFO = "posplitadditionalinfo";
    public static final String SYSTEMUSER_ID = "systemuser_id";
    public static final String EXECUTEDBY = "executedby";
    public static final String REQUESTEDDELIVERYDATE = "requesteddeliverydate";
    public static final String ALLOWPHASEDDELIVERY = "allowphaseddelivery";

    /**
     * Codes for the origin field. setOrigin stores any int without checking it against this list,
     * and fillDefaultValues sets origin to 0, which is not one of these codes.
     */
    public static final int ORIGIN_PURCHASE_REQUEST = 1;
    public static final int ORIGIN_MANUAL = 2;
    public static final int ORIGIN_CONVERSION = 3;
    public static final int ORIGIN_WORK_ORDER_APPROVAL = 4;
    public static final int ORIGIN_WORK_ORDER_STATUS_CONTROL = 5;

    /**
     * Codes for purchaseorderType. Its setter does not check them, and a new header keeps Java's
     * default of 0, which equals PURCHASE_ORDER_TYPE_EXTERNAL.
     */
    public static final int PURCHASE_ORDER_TYPE_EXTERNAL = 0;
    public static final int PURCHASE_ORDER_TYPE_INTERNAL = 1;


    /**
     * Codes for the ordertype field. fillDefaultValues sets it to 0, which equals
     * ORDER_TYPE_MANUAL.
     */
    public static final int ORDER_TYPE_MANUAL = 0;
    public static final int ORDER_TYPE_PERSONALIZED_ORDER = 1;
    public static final int ORDER_TYPE_STANDARD_ORDER = 2;

    /**
     * Codes for the priority field. fillDefaultValues is the only place that picks one: it assigns
     * PRIORITY_OTHERS (2).
     */
    public static final int PRIORITY_REPLACEMENT_PURCHASE_ORDER = 1;
    public static final int PRIORITY_OTHERS = 2;
    public static final int PRIORITY_DIRECT_ORDERS = 3;

    /**
     * Codes for executedBy. fillDefaultValues does not set that field, so a new header holds 0,
     * which matches neither code.
     */
    public static final int EXECUTED_BY_INTERNAL = 1;
    public static final int EXECUTED_BY_EXTERNAL = 2;

    private long purchaseOrderNumber;
    private Supplier supplier;
    private BusinessUnit businessUnit;
    private StockRoom stockRoom;
    /**
     * Transient, so defaultWriteObject skips this field and the seven other transient dates.
     * writeObject and readObject carry them instead as longs.
     */
    private transient java.sql.Date orderDate;
    private transient java.sql.Date requestedDate;
    private Status status;
    private int ordertype;
    private transient java.sql.Date exportDate;
    private int exportBatchnumber;
    private transient java.sql.Date confirmedDate;
    private boolean directIssue;
    private Customer customer;
    private transient java.sql.Date approvalDate;
    private long approvalUser_id;
    private long exportUser_id;
    private long confirmedUser_id;
    private transient java.sql.Date firstReceivingDate;
    private transient java.sql.Date lastReceivingDate;
    private Currency currency;
    private int origin;
    private transient java.sql.Date cancelDate;
    private long cancelUser_id;
    private double orderAmount;
    private long orderUser_id;
    private String remark;
    /**
     * Raw ArrayList of order lines. makeCopy casts each element to PurchaseOrderLine, so anything
     * else placed here makes copying throw ClassCastException. The field is null until
     * setAllPurchaseOrderLines is called.
     */
    private java.util.ArrayList purchaseOrderLines;
    private PlantCompany plantCompany;
    /**
     * Not transient, so this Timestamp goes through default serialization, unlike the
     * java.sql.Date fields. Its default comes from ABSUtil.getABSMaxTimestamp.
     */
    private java.sql.Timestamp finExpDate;
    private int purchaseorderType;
    private StockRoom supplyingStockroom;
    private boolean processedToWorkOrder;
    private DeliveryPoint deliveryPointLinkId;
    private int priority;
    private PurchaseOrderAddressInfo purchaseOrderAddressInfo;
    /**
     * SDONumber, SDOStatus and the fields after it are not reset by fillDefaultValues. A new
     * header holds Java defaults (0, null, false) here until a setter runs.
     */
    private long SDONumber;
    private Status SDOStatus;
    private long poSplitAdditionalInfo;
    private long orderPriority_id;
    /**
     * Not transient, so default serialization writes it directly and the custom date handling does
     * not apply to it.
     */
    private java.sql.Date requestedDeliveryDate;
    private BusinessUnit creationBusinessUnit;
    private Customer splitCustomerLink;
    private int executedBy;
    private long reasonCode_id;
    /**
     * Kept as a String exactly as set; no conversion to boolean happens here.
     */
    private String allowPhasedDelivery;

    /**
     * The object and the separate orderPriority_id are stored independently, and neither setter
     * updates the other, so callers must keep them consistent. The same holds for reasonCode and
     * reasonCode_id.
     */
    private OrderPriority orderPriority;
    private ReasonCode reasonCode;

    /**
     * Delegates with id -1, so every header, however created, goes through fillDefaultValues.
     */
    public PurchaseOrderHeader() {
        this(-1);
    }

    /**
     * The base class receives the id first, then fillDefaultValues overwrites this class's fields.
     * Any field assignment added before super would be lost to that reset.
     */
    public PurchaseOrderHeader(long id) {
        super(id);
        fillDefaultValues();
    }


    public long getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(long purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public StockRoom getStockRoom() {
        return stockRoom;
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }

    public java.sql.Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(java.sql.Date orderDate) {
        this.orderDate = orderDate;
    }

    public java.sql.Date getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(java.sql.Date requestedDate) {
        this.requestedDate = requestedDate;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public java.sql.Date getExportDate() {
        return exportDate;
    }

    public void setExportDate(java.sql.Date exportDate) {
        this.exportDate = exportDate;
    }

    public int getExportBatchnumber() {
        return exportBatchnumber;
    }

    public void setExportBatchnumber(int exportBatchnumber) {
        this.exportBatchnumber = exportBatchnumber;
    }

    /**
     * Reads the confirmedDate field; the getter and setter pair uses the shorter name
     * "ConfirmDate".
     */
    public java.sql.Date getConfirmDate() {
        return confirmedDate;
    }

    public void setConfirmDate(java.sql.Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public boolean isDirectIssue() {
        return directIssue;
    }

    public void setDirectIssue(boolean directIssue) {
        this.directIssue = directIssue;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public java.sql.Date getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(java.sql.Date approvalDate) {
        this.approvalDate = approvalDate;
    }

    public java.sql.Timestamp getFinExpDate() {
        return finExpDate;
    }

    public void setFinExpDate(java.sql.Timestamp finExpDate) {
        this.finExpDate = finExpDate;
    }

    public long getApprovalUser_id() {
        return approvalUser_id;
    }

    public void setApprovalUser_id(long approvalUser_id) {
        this.approvalUser_id = approvalUser_id;
    }

    public long getExportUser_id() {
        return exportUser_id;
    }

    public void setExportUser_id(long exportUser_id) {
        this.exportUser_id = exportUser_id;
    }

    public long getConfirmedUser_id() {
        return confirmedUser_id;
    }

    public void setConfirmedUser_id(long confirmedUser_id) {
        this.confirmedUser_id = confirmedUser_id;
    }

    public java.sql.Date getFirstReceivingDate() {
        return firstReceivingDate;
    }

    public void setFirstReceivingDate(java.sql.Date firstReceivingDate) {
        this.firstReceivingDate = firstReceivingDate;
    }

    public java.sql.Date getLastReceivingDate() {
        return lastReceivingDate;
    }

    public void setLastReceivingDate(java.sql.Date lastReceivingDate) {
        this.lastReceivingDate = lastReceivingDate;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public java.sql.Date getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(java.sql.Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public long getCancelUser_id() {
        return cancelUser_id;
    }

    public void setCancelUser_id(long cancelUser_id) {
        this.cancelUser_id = cancelUser_id;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getOrderUser_id() {
        return orderUser_id;
    }

    public void setOrderUser_id(long orderUser_id) {
        this.orderUser_id = orderUser_id;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through this header and through makeCopy.
     */
    public void setAllPurchaseOrderLines(java.util.ArrayList lines) {
        purchaseOrderLines = lines;
    }

    public java.util.ArrayList getAllPurchaseOrderLines() {
        return purchaseOrderLines;
    }
   
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    
    public void setPlantCompany(PlantCompany plantCompany) {
        this.plantCompany = plantCompany;
    }

    public PlantCompany getPlantCompany() {
        return plantCompany;
    }

    public void setPurchaseorderType(int purchaseorderType) {
        this.purchaseorderType = purchaseorderType;
    }

    public int getPurchaseorderType() {
        return purchaseorderType;
    }

    public void setSupplyingStockroom(StockRoom supplyingStockroom) {
        this.supplyingStockroom = supplyingStockroom;
    }

    public StockRoom getSupplyingStockroom() {
        return supplyingStockroom;
    }

    public void setProcessedToWorkOrder(boolean processedToWorkOrder) {
        this.processedToWorkOrder = processedToWorkOrder;
    }

    public boolean isProcessedToWorkOrder() {
        return processedToWorkOrder;
    }

    public void setDeliveryPointLinkId(DeliveryPoint deliveryPointLinkId) {
        this.deliveryPointLinkId = deliveryPointLinkId;
    }

    public DeliveryPoint getDeliveryPointLinkId() {
        return deliveryPointLinkId;
    }

    /**
     * Public and callable again after construction to reset the header, but it covers only the
     * fields listed here. purchaseorderType, supplyingStockroom, processedToWorkOrder,
     * deliveryPointLinkId, the SDO fields, requestedDeliveryDate, executedBy, the reason and
     * priority links and the remaining fields keep their current values.
     */
    public void fillDefaultValues() {
        purchaseOrderNumber = 0;
        supplier = null;
        businessUnit = null;
        stockRoom = null;
        orderDate = null;
        // Dates for later steps start at ABSUtil.getABSMaxDate rather than null, while orderDate
        // starts at null. Code that checks whether a step happened has to compare against that
        // value, not against null.
        requestedDate = ABSUtil.getABSMaxDate();
        status = null;
        ordertype = 0;
        exportDate = ABSUtil.getABSMaxDate();
        exportBatchnumber = 0;
        confirmedDate = ABSUtil.getABSMaxDate();
        directIssue = false;
        customer = null;
        approvalDate = ABSUtil.getABSMaxDate();
        approvalUser_id = 0;
        exportUser_id = 0;
        confirmedUser_id = 0;
        firstReceivingDate = ABSUtil.getABSMaxDate();
        lastReceivingDate = ABSUtil.getABSMaxDate();
        currency = null;
        origin = 0;
        cancelDate = ABSUtil.getABSMaxDate();
        cancelUser_id = 0;
        orderAmount = 0.00;
        orderUser_id = 0;
        purchaseOrderLines = null;
        remark = null;
        plantCompany = null;
        finExpDate = ABSUtil.getABSMaxTimestamp();
        // The only default that is not zero, null or a max date: priority becomes PRIORITY_OTHERS
        // (2).
        priority = PRIORITY_OTHERS;
        purchaseOrderAddressInfo = null;
    }
    
    /**
     * Relies on super.makeCopy returning a PurchaseOrderHeader; any other type fails the cast
     * here. The copy keeps its header fields as the base class produced them, and only the order
     * lines are then changed.
     */
    public PersistentObject makeCopy() {
        PurchaseOrderHeader purchaseorderheader = (PurchaseOrderHeader)super.makeCopy();
        // A header with no line list (null) is returned without changes. An empty list leads to no
        // iteration.
        if (purchaseorderheader.getAllPurchaseOrderLines() != null) {
            for (Iterator it = purchaseorderheader.getAllPurchaseOrderLines().iterator(); it.hasNext();) {
                PurchaseOrderLine pol = (PurchaseOrderLine)it.next();
                // Each line in the copy's list gets flag 'I' and id 0, so none of them carries an
                // existing line id any longer. For example, lines with ids 17 and 18 both come out
                // with id 0 and flag 'I'.
                pol.setDbFlag('I');
                pol.setID(0);
            }
        }
        return purchaseorderheader;
    }

    /**
     * Linked objects such as supplier, business unit, stock room, status, customer and currency
     * print as their ids, or "null" when absent. plantCompany and supplyingStockroom are
     * concatenated directly, so their own toString is used. Dates, remark, priority and the order
     * lines are not included.
     */
    public String toString() {
        return "PurchaseOrderHeader: ID="+getID()+","+
                "purchaseOrderNumber="+purchaseOrderNumber+","+
                "supplier="+(supplier == null ? "null" : String.valueOf(supplier.getID()))+","+
                "businessUnit="+(businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))+","+
                "stockRoom="+(stockRoom == null ? "null" : String.valueOf(stockRoom.getID()))+","+
                "status="+(status == null ? "null" : String.valueOf(status.getID()))+","+
                "ordertype="+ordertype+","+
                "exportBatchnumber="+exportBatchnumber+","+
                "directIssue="+directIssue+","+
                "customer="+(customer == null ? "null" : String.valueOf(customer.getID()))+","+
                "approvalUser_id="+approvalUser_id+","+
                "exportUser_id="+exportUser_id+","+
                "confirmedUser_id="+confirmedUser_id+","+
                "currency="+(currency == null ? "null" : String.valueOf(currency.getID()))+","+
                "origin="+origin+","+
                "cancelUser_id="+cancelUser_id+","+
                "orderAmount="+orderAmount+","+
                "orderUser_id="+orderUser_id+","+
                "plantCompany="+plantCompany+","+
                "purchaseordertype="+purchaseorderType+","+
                "supplyingStockroom="+supplyingStockroom+","+
                "processedToWorkOrder="+processedToWorkOrder;
    }

    /**
     * Writes the non-transient fields first, then the eight transient dates as longs via
     * ABSUtil.fromDateToLong, in a fixed order. Adding, removing or reordering a date here needs
     * the same change in readObject, or values shift into the wrong fields. Only these two methods
     * are synchronized, so the lock does not block the unsynchronized setters.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // Must come first so the stream layout matches readObject, which calls defaultReadObject
        // before reading the longs.
        out.defaultWriteObject();
        // Order: order, requested, export, confirmed, approval, first receiving, last receiving,
        // cancel. The null case depends on how ABSUtil.fromDateToLong treats null, and orderDate
        // is null by default.
        out.writeLong(ABSUtil.fromDateToLong(orderDate));
        out.writeLong(ABSUtil.fromDateToLong(requestedDate));
        out.writeLong(ABSUtil.fromDateToLong(exportDate));
        out.writeLong(ABSUtil.fromDateToLong(confirmedDate));
        out.writeLong(ABSUtil.fromDateToLong(approvalDate));
        out.writeLong(ABSUtil.fromDateToLong(firstReceivingDate));
        out.writeLong(ABSUtil.fromDateToLong(lastReceivingDate));
        out.writeLong(ABSUtil.fromDateToLong(cancelDate));
    }

    /**
     * Mirrors writeObject: default fields first, then eight longs turned back into dates with
     * ABSUtil.fromLongToDate in the same order. The transient dates are set only here, since
     * deserialization does not run this class's constructor or fillDefaultValues.
     */
    private synchronized void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores all non-transient fields, including requestedDeliveryDate and finExpDate. The
        // longs that follow belong only to the transient dates.
        in.defaultReadObject();
        orderDate = ABSUtil.fromLongToDate(in.readLong());
        requestedDate = ABSUtil.fromLongToDate(in.readLong());
        exportDate = ABSUtil.fromLongToDate(in.readLong());
        confirmedDate = ABSUtil.fromLongToDate(in.readLong());
        approvalDate = ABSUtil.fromLongToDate(in.readLong());
        firstReceivingDate = ABSUtil.fromLongToDate(in.readLong());
        lastReceivingDate = ABSUtil.fromLongToDate(in.readLong());
        cancelDate = ABSUtil.fromLongToDate(in.readLong());
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setPurchaseOrderAddressInfo(PurchaseOrderAddressInfo poAddrInfo) {
        purchaseOrderAddressInfo = poAddrInfo;
    }

    public PurchaseOrderAddressInfo getPurchaseOrderAddressInfo() {
        return purchaseOrderAddressInfo;
    }

    /**
     * Not covered by fillDefaultValues, toString or the custom serialization; it is serialized by
     * defaultWriteObject like the other non-transient fields.
     */
    public void setSDONumber(long SDONumber) {
        this.SDONumber = SDONumber;
    }

    public long getSDONumber() {
        return SDONumber;
    }

    public void setSDOStatus(Status SDOStatus) {
        this.SDOStatus = SDOStatus;
    }

    public Status getSDOStatus() {
        return SDOStatus;
    }

   public void setPoSplitAdditionalInfo(long poSplitAdditionalInfo) {
       this.poSplitAdditionalInfo = poSplitAdditionalInfo;
   }

   public long getPoSplitAdditionalInfo() {
       return poSplitAdditionalInfo;
   }

   /**
    * Stored apart from the orderPriority object. Setting one does not change the other, so both
    * must be set when the priority link changes.
    */
   public void setOrderPriority_id(long orderPriority_id) {
       this.orderPriority_id = orderPriority_id;
   }

   public long getOrderPriority_id() {
       return orderPriority_id;
   }

   public void setRequestedDeliveryDate(java.sql.Date requestedDeliveryDate) {
       this.requestedDeliveryDate = requestedDeliveryDate;
   }

   public java.sql.Date getRequestedDeliveryDate() {
       return requestedDeliveryDate;
   }

   public void setExecutedBy(int executedBy) {
       this.executedBy = executedBy;
   }

   public int getExecutedBy() {
       return executedBy;
   }

   /**
    * Independent of the reasonCode object set by setReasonCode; nothing here derives one from the
    * other.
    */
   public void setReasonCode_id(long reasonCode_id) {
       this.reasonCode_id = reasonCode_id;
   }

   public long getReasonCode_id() {
       return reasonCode_id;
   }

   public void setAllowPhasedDelivery(String allowPhasedDelivery) {
       this.allowPhasedDelivery = allowPhasedDelivery;
   }

   public String getAllowPhasedDelivery() {
       return allowPhasedDelivery;
   }

    /**
     * Replaces only the object reference; orderPriority_id keeps whatever value it had.
     */
    public void setOrderPriority(OrderPriority orderPriority) {
        this.orderPriority = orderPriority;
    }

    public OrderPriority getOrderPriority() {
        return orderPriority;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

   /**
    * creationBusinessUnit is separate from businessUnit, and neither setter copies into the other.
    */
   public void setCreationBusinessUnit(BusinessUnit creationBusinessUnit) {
       this.creationBusinessUnit = creationBusinessUnit;
   }

   public BusinessUnit getCreationBusinessUnit() {
       return creationBusinessUnit;
   }

   public void setSplitCustomerLink(Customer splitCustomerLink) {
       this.splitCustomerLink = splitCustomerLink;
   }

   public Customer getSplitCustomerLink() {
       return splitCustomerLink;
   }

}
