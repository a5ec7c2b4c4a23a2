/*
 * Carries one work order row for a sales notes table as flat values (ids, numbers, names, codes
 * and code/description pairs) rather than as nested objects. Each constructor resets every field
 * to a sentinel through fillDefaultValues, and callers then fill the row through the setters.
 * Under Java serialization the non-transient fields go through default serialization, and the five
 * java.sql.Date fields are appended as longs in a fixed order and read back in that same order.
 * The static toWO loads the full WorkOrder from the application server by this object's id. It
 * then copies the flat values onto the WorkOrder and onto whichever of its nested objects are
 * present.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTOCodeDesc2;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Flat DTO holding the work order values shown in the sales notes table.
 */

public class DTOWorkOrderSalesNotesTable extends PersistentObject
{
    /**
     * Held at a fixed value so that streams written before and after field changes still match
     * this class. Java deserialization does not run this class's constructors, so a field missing
     * from an incoming stream keeps the plain Java default (0, null, false), not the sentinel from
     * fillDefaultValues.
     */
    private static final long     serialVersionUID               = 1L;

	/**
	 * Both numbers use -1 to mean not set, as fillDefaultValues assigns.
	 */
	private long workOrderNumber;
	private long routeID;
	/**
	 * The five dates are transient, so default serialization skips them and writeObject/readObject
	 * carry them instead. Any further transient Date must be written and read at the same position
	 * in both methods, or every later long in the stream is read into the wrong field.
	 */
	private transient Date requestDate;
	private transient Date entryDate;
	private transient Date neededDate;
	private transient Date expectedCompleteDate;
	private transient Date completionDate;
	
	/**
	 * toWO copies this only onto an existing status object of the WorkOrder and never creates one.
	 */
	private String statusCode;
	
	private int routeNumber;
	/**
	 * toWO uses only the description of this pair, and only when both this value and the route's
	 * driving day are non-null.
	 */
	private DTOCodeDesc dtoDrivingDay;
	
	private String customerName;
	
	/**
	 * These two override PersistentObject accessors and live in this class's own fields, so the
	 * overridden getters return these fields.
	 */
	private long systemUserID;
	private Timestamp timestamp;
    /**
     * Set to -1 by fillDefaultValues; toWO copies it to the WorkOrder even while still -1.
     */
    private int origin;
    private boolean isDirectInvoice;
	private String referenceNumber;
	private String remark;
	
	/**
	 * toWO copies the number and description of this pair onto the distribution point.
	 */
	private DTOCodeDesc2 dtoDistributionPoint;
	private DTOCodeDesc dtoReasonCode;
	
	private boolean isMountingOrderSales;
	/**
	 * Holds a plain work order number. toWO copies it only when isMountingOrderSales is true.
	 */
	private long dtoMountingOrder;
	private DTOCodeDesc2 dtoDepartment;
	
	private String salesEmployee1Name;
	private String salesEmployee2Name;
	
	/**
	 * Code and decimals are copied together onto the customer's currency, and only when the loaded
	 * customer has one. Decimals default to -1, not 0.
	 */
	private String  customerCurrencyCode;
	private int customerCurrencyDecimals;
	/**
	 * Defaults to 0, unlike most numbers here, which default to -1.
	 */
	private double totalNetAmount;
	
	private String processingStockRoomName;
	/**
	 * A plain number, -1 until set, that toWO passes to setDeliverFrom unchanged.
	 */
	private long   deliverFrom;
	/**
	 * toWO copies all five parts of this pair, including its getMyString value, which it stores as
	 * the priority colour.
	 */
	private DTOCodeDesc2 dtoOrderPriority;
	
	/**
	 * Availability is -1 until set, and its timestamp is null.
	 */
	private int availability;
	private Timestamp availabilityTimestamp;
	/**
	 * Whether this is null also decides whether toWO copies the debtor fields below.
	 */
	private DTOCodeDesc2 dtoWorkOrderReferenceNumber;
	private String debtorName;
	
	private DTOCodeDesc dtoDeliveryTerms;
	private DTOCodeDesc dtoShipmentType;
	
	private String contactPersonName;
	/**
	 * All boolean flags start false and are copied by toWO without any null checks.
	 */
	private boolean isBlocked;
	private boolean isOffer;
	private DTOCodeDesc dtoCommunicationMethod;
	private String opportunity;
	private int invoiceStatus;
	private boolean isPickListPrinted;
	/**
	 * Kept as single strings; toWO copies them as they are, without splitting them.
	 */
	private String activePickListNumbers;
	
	/**
	 * Defaults to 0, not -1 as the other ids do.
	 */
	private long creationUserID;
	private Timestamp creationTimestamp;
	private String historyPickListNumbers;
	
	/**
	 * Numbers paired with the name fields above; each starts at -1, and toWO writes them next to
	 * the matching names.
	 */
	private long customerNumber;
	private long invoiceHeaderNumber;
	private long creditWorkOrderNumber;
	private long salesEmployee1Number;
	private long salesEmployee2Number;
	private String processingStockRoomCode;
	private long debtorNumber;
	private long contactPersonNumber;
	private boolean isDriverSales;
	private long processingStockRoomManagedByBUID; 
	/**
	 * Exposed only through the InProcessAtWorkStation accessors.
	 */
	private long wsID;
	/**
	 * invoiceBUID is exposed through the InvoiceBusinessUnitID accessors, and buID through the
	 * BusinessUnitID accessors.
	 */
	private long invoiceBUID;
	private long buID;
	private boolean isWorkOrderPicked;
	
	/**
	 * Separate from customerNumber; toWO writes both onto the same customer object, this one as
	 * its ID.
	 */
	private long customerID;
	
	/**
	 * Gives the row an id of -1 through the other constructor, which already applies the defaults.
	 */
	public DTOWorkOrderSalesNotesTable(){
	    this(-1);
	    fillDefaultValues();
	}
	
	/**
	 * Passes the id to PersistentObject, then sets every field declared here to its sentinel.
	 */
	public DTOWorkOrderSalesNotesTable(long id){
	    super(id);
	    fillDefaultValues();
	}

    public void setWorkOrderNumber(long workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }

    public void setRouteID(long routeID) {
        this.routeID = routeID;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public void setNeededDate(Date neededDate) {
        this.neededDate = neededDate;
    }

    public void setExpectedCompleteDate(Date expectedCompleteDate) {
        this.expectedCompleteDate = expectedCompleteDate;
    }

    public void setCompletionDate(Date completionDate) {
        this.completionDate = completionDate;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;			
    }

    public void setDTODrivingDay(DTOCodeDesc dtoDrivingDay) {
        this.dtoDrivingDay = dtoDrivingDay;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    
    /**
     * Stores a plain number even though the parameter is named dtoCustomer.
     */
    public void setCustomerNumber(long dtoCustomer) {
        this.customerNumber = dtoCustomer;
    }
    
    public void setInvoiceHeaderNumber(long dtoInvoiceHeader) {
        this.invoiceHeaderNumber = dtoInvoiceHeader;
    }

    @Override
    public void setSystemUserID(long systemUserID) {
        this.systemUserID = systemUserID;
    }

    @Override
    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * The setter leaves out the "is" prefix that the field and its getter use.
     */
    public void setDirectInvoice(boolean isDirectInvoice) {
        this.isDirectInvoice = isDirectInvoice;
    }

    
    public void setCreditWorkOrderNumber (long dtoCreditWorkOrder) {
        this.creditWorkOrderNumber = dtoCreditWorkOrder;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark; 
    }

    public void setDTODistributionPoint(DTOCodeDesc2 dtoDistributionPoint) {
        this.dtoDistributionPoint = dtoDistributionPoint;
    }

    public void setDTOReasonCode(DTOCodeDesc dtoReasonCode) {
        this.dtoReasonCode = dtoReasonCode;
    }

    public void setMountingOrderSales(boolean isMountingOrderSales) {
        this.isMountingOrderSales = isMountingOrderSales;
    }

    /**
     * Writes the field dtoMountingOrder, which getMountingOrderNumber returns.
     */
    public void setMountingOrderNumber(long dtoMountingOrder) {
        this.dtoMountingOrder = dtoMountingOrder;
    }

    public void setDTODepartment(DTOCodeDesc2 dtoDepartment) {
        this.dtoDepartment = dtoDepartment;
    }

    public void setSalesEmployee1Name(String salesEmployee1Name) {
        this.salesEmployee1Name = salesEmployee1Name;
    }

    public void setSalesEmployee1Number(long dtoSalesEmployee1) {
        this.salesEmployee1Number = dtoSalesEmployee1;
    }

    public void setSalesEmployee2Name(String salesEmployee2Name) {
        this.salesEmployee2Name = salesEmployee2Name;
    }

    public void setSalesEmployee2Number(long dtoSalesEmployee2) {
        this.salesEmployee2Number = dtoSalesEmployee2;
    }
    
    public String getCustomerName(){
    	return this.customerName;
    }
    
    public long getCustomerNumber(){
    	return this.customerNumber;
    }

    public void setCustomerCurrencyCode(String customerCurrencyCode) {
        this.customerCurrencyCode = customerCurrencyCode;        
    }
    
    
    public void setCustomerCurrencyDecimals(int customerCurrencyDecimals) {
        this.customerCurrencyDecimals = customerCurrencyDecimals;        
    }

    public void setTotalNetAmount(double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;        
    }

    public void setProcessingStockRoomName(String processingStockRoomName) {
        this.processingStockRoomName = processingStockRoomName;        
    }    

    public void setProcessingStockRoomCode(String processingStockRoomCode) {
        this.processingStockRoomCode = processingStockRoomCode;
    }
    
    public String getProcessingStockRoomName(){
    	return this.processingStockRoomName;
    }
    
    public String getProcessingStockRoomCode(){
        return this.processingStockRoomCode;
    }

    public void setDeliverFrom(long deliverFrom) {
        this.deliverFrom = deliverFrom;
    }

    public void setDTOOrderPriority(DTOCodeDesc2 dtoOrderPriority) {
        this.dtoOrderPriority = dtoOrderPriority;       
    }

    public DTOCodeDesc2 getDTOOrderPriority(){
    	return this.dtoOrderPriority;
    }
    
    public void setAvailability(int availability) {
        this.availability = availability;       
    }

    public void setAvailabilityTimestamp(Timestamp availabilityTimestamp) {
        this.availabilityTimestamp = availabilityTimestamp;     
    }

    public void setDTOWorkOrderReferenceNumber(DTOCodeDesc2 dtoWorkOrderReferenceNumber) {
        this.dtoWorkOrderReferenceNumber = dtoWorkOrderReferenceNumber;     
    }

    public DTOCodeDesc2 getDTOWorkOrderReferenceNumber(){
        return this.dtoWorkOrderReferenceNumber;
    }
    
    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setDebtorNumber(long dtoDebtor) {
        this.debtorNumber = dtoDebtor;
    }    
    
    public String getDebtorName(){
    	return this.debtorName;
    }
    
    public long getDebtorNumber(){
    	return this.debtorNumber;
    }

    public void setDTODeliveryTerms(DTOCodeDesc dtoDeliveryTerms) {
        this.dtoDeliveryTerms = dtoDeliveryTerms;    
    }

    public DTOCodeDesc getDTODeliveryTerms(){
        return dtoDeliveryTerms;
    }
    
    public void setDTOShipmentType(DTOCodeDesc dtoShipmentType) {
        this.dtoShipmentType = dtoShipmentType;    
    }
    
    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactPersonNumber(long dtoContactPerson) {
    	this.contactPersonNumber = dtoContactPerson;
    }

    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;     
    }

    public void setOffer(boolean isOffer) {
        this.isOffer = isOffer;     
    }

    public void setDTOCommunicationMethod(DTOCodeDesc dtoCommMethod) {
        this.dtoCommunicationMethod = dtoCommMethod;   
    }

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPickListPrinted(boolean isPickListPrinted) {
        this.isPickListPrinted = isPickListPrinted;
    }

    public void setActivePickListNumbers(String activePickListNumbers) {
        this.activePickListNumbers = activePickListNumbers;
    }

    public void setCreationUserID(long creationUserID) {
        this.creationUserID = creationUserID;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;        
    }

    public void setHistoryPickListNumbers(String historyPickListNumbers) {
        this.historyPickListNumbers = historyPickListNumbers;
    }
	
    public long getRouteID(){
        return routeID;
    }

    public String getStatusCode(){
        return this.statusCode;
    }

    public long getWorkOrderNumber() {
        return workOrderNumber;
    }
    
    public Date getNeededDate(){
       return neededDate;
    }
   
    public Date getExpectedCompleteDate(){
        return expectedCompleteDate;
    }
    
    public int getRouteNumber(){
    	return this.routeNumber;
    }
    
    public DTOCodeDesc getDTODrivingDay(){
    	return this.dtoDrivingDay;
    }
    
    public long getInvoiceHeaderNumber(){
    	return this.invoiceHeaderNumber;
    }
    
    @Override
    public long getSystemUserID(){
    	return this.systemUserID;
    }
    
    @Override
    public Timestamp getTimestamp(){
    	return this.timestamp;
    }
    
    public int getOrigin(){
    	return this.origin;
    }
    
    public boolean isDirectInvoice(){
    	return this.isDirectInvoice;
    }
    
    public long getCreditWorkOrderNumber(){
    	return this.creditWorkOrderNumber;
    }
    
    public String getReferenceNumber(){
    	return this.referenceNumber;
    }
    
    public String getRemark(){
    	return this.remark;
    }
    
    public DTOCodeDesc2 getDTODistributionPoint(){
    	return this.dtoDistributionPoint;
    }
    
    public DTOCodeDesc getDTOReasonCode(){
    	return this.dtoReasonCode;
    }
    
    public boolean isMountingOrderSales(){
    	return this.isMountingOrderSales;
    }
    
    public long getMountingOrderNumber(){
    	return this.dtoMountingOrder;
    }
    
    public DTOCodeDesc2 getDTODepartment(){
    	return this.dtoDepartment;
    }
    
    public Date getCompletionDate(){
    	return this.completionDate;
    }
    
    public String getSalesEmployee1Name(){
    	return this.salesEmployee1Name;
    }
    
    public long getSalesEmployee1Number(){
    	return this.salesEmployee1Number;
    }
    
    public String getSalesEmployee2Name(){
    	return this.salesEmployee2Name;
    }
    
    public long getSalesEmployee2Number(){
    	return this.salesEmployee2Number;
    }
    
    public String getCustomerCurrencyCode(){
    	return this.customerCurrencyCode;
    }
    
    public int getCustomerCurrencyDecimals(){
    	return this.customerCurrencyDecimals;
    }
    
    public double getTotalNetAmount(){
    	return this.totalNetAmount;
    }
    
    public long getDeliverFrom(){
    	return this.deliverFrom;
    }
    
    public int getAvailability(){
    	return this.availability;
    }
    
    public Timestamp getAvailabilityTimestamp(){
    	return this.availabilityTimestamp;
    }
    
    public DTOCodeDesc getDTOShipmentType(){
    	return this.dtoShipmentType;
    }
    
    public String getContactPersonName(){
    	return this.contactPersonName;
    }
    
    public long getContactPersonNumber(){
    	return this.contactPersonNumber;
    }
    
    public boolean isBlocked(){
    	return this.isBlocked;
    }
    
    public boolean isOffer(){

    	return this.isOffer;
    }
    
    public DTOCodeDesc getDTOCommunicationMethod(){
    	return this.dtoCommunicationMethod;
    }
    
    public String getOpportunity(){
    	return this.opportunity;
    }
    
    public int getInvoiceStatus(){
    	return this.invoiceStatus;
    }
    
    public boolean isPickListPrinted(){
    	return this.isPickListPrinted;
    }
    
    public String getActivePickListNumbers(){
    	return this.activePickListNumbers;
    }
    
    public long getCreationUserID(){
    	return this.creationUserID;
    }
    
    public Timestamp getCreationTimestamp(){
    	return this.creationTimestamp;
    }
    
    public String getHistoryPickListNumbers(){
    	return this.historyPickListNumbers;
    }
    
    /**
     * Only delegates to PersistentObject; toWO uses this id both to create the bare WorkOrder and
     * for the server lookup.
     */
    @Override
    public long getID(){
        return super.getID();
    }

    @Override
    public void fillDefaultValues() {
        this.workOrderNumber = -1;
        this.routeID = -1;
        this.requestDate = null;
        this.entryDate = null;
        this.neededDate = null;
        this.expectedCompleteDate = null;
        this.completionDate = null;
        this.statusCode = null;
        this.routeNumber = -1;
        this.dtoDrivingDay = null;
        this.customerName = null;
        this.systemUserID = -1;
        this.timestamp = null;
        this.origin = -1;
        this.isDirectInvoice = false;
        this.referenceNumber = null;
        this.remark = null;
        this.dtoDistributionPoint = null;
        this.dtoReasonCode = null;
        this.isMountingOrderSales = false;
        this.dtoMountingOrder = -1;
        this.dtoDepartment = null;
        this.salesEmployee1Name = null;
        this.salesEmployee2Name = null;
        this.customerCurrencyCode = null;
        this.customerCurrencyDecimals = -1;
        // Zero rather than -1, so an unset total reads the same as a real zero amount.
        this.totalNetAmount = 0;
        this.processingStockRoomName = null;
        this.deliverFrom = -1;
        this.dtoOrderPriority = null;
        this.availability = -1;
        this.availabilityTimestamp = null;
        this.dtoWorkOrderReferenceNumber = null;
        this.debtorName = null;
        this.dtoDeliveryTerms = null;
        this.dtoShipmentType = null;
        this.contactPersonName = null;
        this.isBlocked = false;
        this.isOffer = false;
        this.dtoCommunicationMethod = null;
        this.opportunity = null;
        this.invoiceStatus = -1;
        this.isPickListPrinted = false;
        this.activePickListNumbers = null;
        // Zero rather than the -1 the other ids use.
        this.creationUserID = 0;
        this.creationTimestamp = null;
        this.historyPickListNumbers = null;
        this.customerNumber = -1;
        this.invoiceHeaderNumber = -1;
        this.creditWorkOrderNumber = -1;
        this.salesEmployee1Number = -1;
        this.salesEmployee2Number = -1;
        this.processingStockRoomCode = null;
        this.debtorNumber = -1;
        this.contactPersonNumber = -1;
        this.isDriverSales = false;
        this.processingStockRoomManagedByBUID = -1;
        this.wsID = -1;
        this.invoiceBUID = -1;
        this.buID = -1;
        this.isWorkOrderPicked = false;
        this.customerID = -1;
    }
    
    /* The transient date fields are serialized as longs after the default fields. */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Writes the non-transient fields first; readObject calls defaultReadObject first to
        // match.
        s.defaultWriteObject();
            // The longs go out in the order request, entry, needed, expected-complete, completion.
            // ABSUtil performs the Date-to-long conversion.
            s.writeLong(ABSUtil.fromDateToLong(this.requestDate));
            s.writeLong(ABSUtil.fromDateToLong(this.entryDate));
            s.writeLong(ABSUtil.fromDateToLong(this.neededDate));
            s.writeLong(ABSUtil.fromDateToLong(this.expectedCompleteDate));
            s.writeLong(ABSUtil.fromDateToLong(this.completionDate));
    }

    /**
     * Holds this object's monitor while restoring the fields from the stream.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Must stay the first step, mirroring writeObject, so that the stream is positioned at the
        // first appended long.
        s.defaultReadObject();
            // The reads follow the write order one for one. All five values are longs, so swapping
            // two lines would quietly exchange two dates instead of failing.
            this.requestDate = ABSUtil.fromLongToDate(s.readLong());
            this.entryDate = ABSUtil.fromLongToDate(s.readLong());
            this.neededDate = ABSUtil.fromLongToDate(s.readLong());
            this.expectedCompleteDate = ABSUtil.fromLongToDate(s.readLong());
            this.completionDate = ABSUtil.fromLongToDate(s.readLong());

    }
    
    public void setDriverSales(boolean value){
    	this.isDriverSales = value;
    }
    
    public boolean isDriverSales(){
    	return this.isDriverSales;
    }
    
    public void setProcessingStockRoomManagedByBUID(long processingStockRoomManagedByBUID){
    	this.processingStockRoomManagedByBUID = processingStockRoomManagedByBUID;
    }
    
    public long getProcessingStockRoomManagedByBUID(){
    	return this.processingStockRoomManagedByBUID;
    }
    
    /**
     * Stores into the field wsID.
     */
    public void setInProcessAtWorkStationID(long inProcessatworkstationID){
    	this.wsID = inProcessatworkstationID;
    }
    
    public long getInProcessAtWorkStationID(){
    	return this.wsID;
    }
    
    public void setInvoiceBusinessUnitID(long invoiceBusinessUnit){
    	this.invoiceBUID = invoiceBusinessUnit;
    }
    
    public long getInvoiceBusinessUnitID(){
    	return this.invoiceBUID;
    }
    
    public void setBusinessUnitID(long businessUnitID){
    	this.buID = businessUnitID;
    }
    
    public long getBusinessUnitID(){
    	return this.buID;
    }
    
    public void setWorkOrderPicked(boolean workOrderPicked){
    	this.isWorkOrderPicked = workOrderPicked;
    }
    
    public boolean isWorkOrderPicked(){
    	return this.isWorkOrderPicked;
    }
    
    public void setCustomerID(long customerID){
    	this.customerID = customerID;
    }
    
    public long getCustomerID(){
    	return this.customerID;
    }
    
    /* Static conversion methods */
    
    public static WorkOrder toWO(DTOWorkOrderSalesNotesTable dto){
    	// Builds a fresh WorkOrder carrying only the DTO id. If the server lookup below throws
    	// ServerArchipelException, the exception is printed and null is returned, as the bare
    	// object would lack the nested objects that most DTO values are written to.
    	WorkOrder wo = new WorkOrder(dto.getID());
    	
    	// Replaces the bare object with the one the garment manager loads by the same id; a
    	// runtime exception from the call or from the cast is not caught here.
    	try{
    		wo = (WorkOrder)ProxyAppServer.getInstance().getGarmentMgr().getWorkOrder(dto.getID());
    	} catch (ServerArchipelException e){
    		e.printStackTrace();
    		return null;
    	}
    	
    	// From here on, DTO values overwrite what the server loaded. A nested object that is null
    	// on the loaded WorkOrder is never created, so the DTO values meant for it are dropped.
    	wo.setWorkOrderNumber(dto.getWorkOrderNumber());
    	
    	if(wo.getStatus() != null)
    		wo.getStatus().setCode(dto.getStatusCode());
    	
    	// After deserialization these dates come from the longs that readObject restored.
    	wo.setNeededDate(dto.getNeededDate());
    	wo.setExpectedCompleteDate(dto.getExpectedCompleteDate());
    	
    	// The route number is copied whenever a route exists, but the driving-day description only
    	// when both the route's driving day and the DTO's pair are non-null.
    	if(wo.getRoute() != null){
    		wo.getRoute().setRouteNumber(dto.getRouteNumber());
    		
    		if(wo.getRoute().getDrivingDay() != null && dto.getDTODrivingDay() != null)
    			wo.getRoute().getDrivingDay().setDescription(dto.getDTODrivingDay().getDescription());
    		
    	}
    	
    	// The customer gets its ID from customerID and its number from customerNumber, two
    	// separate DTO fields.
    	if(wo.getCustomer() != null){
    		wo.getCustomer().setID(dto.getCustomerID());
    		wo.getCustomer().setName(dto.getCustomerName());
    		wo.getCustomer().setNumber(dto.getCustomerNumber());
    	}
    	
    	if(wo.getInvoiceHeader() != null){
    		wo.getInvoiceHeader().setInvoiceNumber(dto.getInvoiceHeaderNumber());
    	}
    	
    	wo.setSystemUserID(dto.getSystemUserID());
    	wo.setTimestamp(dto.getTimestamp());
    	wo.setOrigin(dto.getOrigin());
    	wo.setDirectInvoice(dto.isDirectInvoice());
    	
    	// Only the number of the linked credit work order is updated, not the link itself.
    	if(wo.getCreditWorkOrder() != null)
    		wo.getCreditWorkOrder().setWorkOrderNumber(dto.getCreditWorkOrderNumber());
    	
    	wo.setReferenceNumber(dto.getReferenceNumber());
    	wo.setRemark(dto.getRemark());
    	
    	// Only the number and description are copied, although DTOCodeDesc2 also carries other
    	// values.
    	if( wo.getDistributionPoint() != null && dto.getDTODistributionPoint() != null){
    		wo.getDistributionPoint().setDistributionPointNumber(dto.getDTODistributionPoint().getNumber());
    		wo.getDistributionPoint().setDescription(dto.getDTODistributionPoint().getDescription());
    	}
    	
    	if(wo.getStatus() != null)
    		wo.getStatus().setCode(dto.getStatusCode());
    	
    	if(wo.getReasonCode() != null && dto.getDTOReasonCode() != null){
    		wo.getReasonCode().setCode(dto.getDTOReasonCode().getCode());
    		wo.getReasonCode().setDescription(dto.getDTOReasonCode().getDescription());
    	}
    	
    	// The flag is written first, and the check below reads it back from the WorkOrder. With a
    	// DTO flag of false, the loaded mounting order keeps its own number.
    	wo.setMountingOrderSales(dto.isMountingOrderSales());
    	
    	if( wo.isMountingOrderSales() && wo.getMountingOrder() != null )
    		wo.getMountingOrder().setWorkOrderNumber(dto.getMountingOrderNumber());
    	
    	// The department sits under the distribution point, so all three objects must be present
    	// for the copy.
    	if( wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment() != null && dto.getDTODepartment() != null ){
    		wo.getDistributionPoint().getDepartment().setNumber(dto.getDTODepartment().getNumber());
    		wo.getDistributionPoint().getDepartment().setDescription(dto.getDTODepartment().getDescription());
    	}
    	
    	wo.setCompletionDate(dto.getCompletionDate());
    	
    	if(wo.getSalesEmployee1() != null){
    		wo.getSalesEmployee1().setName(dto.getSalesEmployee1Name());
    		wo.getSalesEmployee1().setEmployeeNumber(dto.getSalesEmployee1Number());
    	}
    	
    	if(wo.getSalesEmployee2() != null){
    		wo.getSalesEmployee2().setName(dto.getSalesEmployee2Name());
    		wo.getSalesEmployee2().setEmployeeNumber(dto.getSalesEmployee2Number());
    	}
    	
    	// Requires both a loaded customer and a currency on that customer.
    	if(wo.getCustomer() != null && wo.getCustomer().getCurrency() != null){
    		wo.getCustomer().getCurrency().setCode(dto.getCustomerCurrencyCode());
    		wo.getCustomer().getCurrency().setDecimals(dto.getCustomerCurrencyDecimals());
    	}
    	
    	if(wo.getProcessingStockRoom() != null){
    		wo.getProcessingStockRoom().setName(dto.getProcessingStockRoomName());
    		wo.getProcessingStockRoom().setCode(dto.getProcessingStockRoomCode());
    	}
    	
    	wo.setDeliverFrom(dto.getDeliverFrom());
    	
    	// The pair's number becomes the sequence number and its getMyString value becomes the
    	// priority colour.
    	if(wo.getOrderPriority() != null && dto.getDTOOrderPriority() != null){
    		wo.getOrderPriority().setSequenceNumber(dto.getDTOOrderPriority().getNumber());
    		wo.getOrderPriority().setCode(dto.getDTOOrderPriority().getCode());
    		wo.getOrderPriority().setDescription(dto.getDTOOrderPriority().getDescription());
    		wo.getOrderPriority().setActive(dto.getDTOOrderPriority().isActive());
    		wo.getOrderPriority().setPriorityColor(dto.getDTOOrderPriority().getMyString());
    	}
    	
    	wo.setAvailability(dto.getAvailability());
    	wo.setAvailabilityTimestamp(dto.getAvailabilityTimestamp());
    	
    	if(wo.getWorkOrderReferenceNumber() != null && dto.getDTOWorkOrderReferenceNumber() != null){
    		// The pair's code passes through Long.valueOf. A String code "42" gives 42, while a
    		// non-numeric string throws NumberFormatException, which the try above does not cover.
    		wo.getWorkOrderReferenceNumber().setReferenceNumber(Long.valueOf(dto.getDTOWorkOrderReferenceNumber().getCode()));
    		wo.getWorkOrderReferenceNumber().setDescription(dto.getDTOWorkOrderReferenceNumber().getDescription());
    	} else {
    		// Reached when either side lacks a reference number. Example: if the DTO pair is null,
    		// the debtor name and number are copied; if both are present, the debtor keeps its
    		// loaded values.
    		if(wo.getDebtor() != null){
    			wo.getDebtor().setName(dto.getDebtorName());
    			wo.getDebtor().setNumber(dto.getDebtorNumber());
    		}
    	}
    	
    	if(wo.getDeliveryTerms() != null && dto.getDTODeliveryTerms() != null){
    		wo.getDeliveryTerms().setCode(dto.getDTODeliveryTerms().getCode());
    		wo.getDeliveryTerms().setDescription(dto.getDTODeliveryTerms().getDescription());
    	}
    	
    	if(wo.getShipmentType() != null && dto.getDTOShipmentType() != null){
    		wo.getShipmentType().setCode(dto.getDTOShipmentType().getCode());
    		wo.getShipmentType().setDescription(dto.getDTOShipmentType().getDescription());
    	}
    	
    	// Also copies a null name or a -1 number when the DTO fields were never set.
    	if(wo.getContactPerson() != null){
    		wo.getContactPerson().setName(dto.getContactPersonName());
    		// The cast keeps only the low 32 bits of the long; -1 stays -1.
    		wo.getContactPerson().setContactPersonNumber((int)dto.getContactPersonNumber());
    	}
    	
    	wo.setBlocked(dto.isBlocked());
    	wo.setOffer(dto.isOffer());
    	
    	if(wo.getCommunicationMethod() != null && dto.getDTOCommunicationMethod() != null){
    		wo.getCommunicationMethod().setCode(dto.getDTOCommunicationMethod().getCode());
    		wo.getCommunicationMethod().setDescription(dto.getDTOCommunicationMethod().getDescription());
    	}
    	
    	wo.setOpportunity(dto.getOpportunity());
    	wo.setInvoiceStatus(dto.getInvoiceStatus());
    	wo.setPickListPrinted(dto.isPickListPrinted());
    	wo.setActivePickListNumbers(dto.getActivePickListNumbers());
    	wo.setCreationUserID(dto.getCreationUserID());
    	wo.setCreationTimestamp(dto.getCreationTimestamp());
    	wo.setHistoryPickListNumbers(dto.getHistoryPickListNumbers());
    	
    	wo.setDriverSales(dto.isDriverSales());
    	
    	// The id goes onto the business unit that manages the processing stock room, when both
    	// exist.
    	if(wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null)
    		wo.getProcessingStockRoom().getManagedByBU().setID(dto.getProcessingStockRoomManagedByBUID());
    	
    	// Sets only the id of the loaded workstation object; it does not look up another
    	// workstation.
    	if(wo.getInProcessAtWorkStation() != null)
    		wo.getInProcessAtWorkStation().setID(dto.getInProcessAtWorkStationID());
    	
    	if(wo.getInvoiceBusinessUnit() != null)
    		wo.getInvoiceBusinessUnit().setID(dto.getInvoiceBusinessUnitID());
    	
    	if(wo.getBusinessUnit() != null)
    		wo.getBusinessUnit().setID(dto.getBusinessUnitID());
    	
    	// The returned object is the server-loaded WorkOrder with the DTO values applied; it is
    	// null only when the lookup threw ServerArchipelException.
    	wo.setWorkOrderPicked(dto.isWorkOrderPicked());
    	
    	return wo;
    }
}
