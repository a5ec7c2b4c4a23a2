/*
 * Keeps the stored state of one tracked item and builds record objects from it. That state covers
 * identity codes, status and stay with their previous values, product and size, wash and repair
 * counters, the related customer and a fixed-info object. The make methods (Scan, IssueHistory,
 * RaggedItem, OutOfStockHistory, OutOfCirculationHistory, ReceiveInStockHistory) each copy the
 * current fields into a new record and stamp it with the current time, plus a year, week and day
 * worked out by ABSUtil. Subclasses supply the department and customer. makeScan also branches on
 * the UniqueItemNonPool and UniqueItemPool subclasses. Four transient dates are written and read
 * by hand during serialization.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.UnrelatedLoan;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReceiveInStockHistory;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockTransferUniqueItem;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTONumber;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Abstract base for stored items. Subclasses must implement getDepartment and getCustomer, and
 * makeScan relies on getCustomer to decide whether the scan gets a customer link.
 */
public abstract class UniqueItem extends PersistentObject implements IUniqueItem {
	/**
	 * Item type codes 0 to 3. The first three match the values noted on the poolItem field, where
	 * 0 is stock, 1 is pool and 2 is non-pool. makeOutOfCirculationHistory compares poolItem with
	 * 1, and hasPrintNameLabelLayout compares it with 2.
	 */
	public final static int TYPE_ITEM_STOCK = 0;

	public final static int TYPE_ITEM_POOL = 1;

	public final static int TYPE_ITEM_NONPOOL = 2;

	public final static int TYPE_ITEM_OR_PACK = 3;

	/**
	 * Start-of-rent codes numbered 0 to 5. The startRentFrom field holds a plain int, and its
	 * setter does not check it against this range.
	 */
	public final static int START_RENT_NOT_APPLICABLE = 0;

	public final static int START_RENT_TODAY = 1;
	public final static int START_RENT_AT_DELIVERY = 2;
	public final static int START_RENT_IN_USE = 3;
	public final static int START_RENT_FUTURE_DATE = 4;
	public final static int START_RENT_PAST_DATE = 5;

	/**
	 * Byte result codes: -1 for not found and 0 for found in more than one business unit.
	 */
	public final static byte UI_NOT_FOUND = -1;
	public final static byte UI_FOUND_IN_MULT_BU = 0;

	/**
	 * String keys that name properties of this class. Most equal the field name, but POOLITEM is
	 * "pool" while the field is poolItem, and UNIQUEITEM_ID is upper case.
	 */
	public static final String PRIMARYID = "primaryID";

	public static final String UNIQUEITEM_ID = "UNIQUEITEM_ID";

	public static final String IDCODESEQUENCENUMBER = "idCodeSequenceNumber";
	public static final String STATUSCHANGEDATE = "statusChangeDate";
	public static final String STAYCHANGEDATE = "stayChangeDate";
	public static final String LASTINSCANDATE = "lastInScanDate";
	public static final String LASTOUTSCANDATE = "lastOutScanDate";
	public static final String LASTSCANDATE = "lastScanDate";
	public static final String ITEMINFOUPDATEDATE = "itemInfoUpdateDate";
	public static final String POOLITEM = "pool";// 0=stock item 1=pool item
													// 2=non-pool item
	public static final String WASHESTOTAL = "washesTotal";
	public static final String REPAIRSTOTAL = "repairsTotal";
	public static final String REWASHTOTAL = "rewashTotal";
	public static final String CUSTOMEROWNED = "customerOwned";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String STATUS = "status";
	public static final String PREVSTATUS = "prevStatus";
	public static final String STAY = "stay";
	public static final String PREVSTAY = "prevStay";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String RELATEDCUSTOMER = "relatedCustomer";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String LASTDISTRIBUTIONPOINTLINK = "lastDistributionPointLink";
	public static final String QUALITYGRADE = "qualityGrade";
	public static final String UNIQUEITEMFIXEDINFO = "uniqueItemFixedInfo";
	public static final String ALLUNIQUEITEMMODIFICATIONS = "allUniqueItemModifications";
	public static final String ALLUNIQUEITEMFLAGS = "allUniqueItemFlags";
	public static final String RESIDUALVALUE = "residualValue";
	public static final String REPLACEMENTPRICE = "replacementPrice";
	public static final String RESIDUALVALUEAMOUNT = "residualValueAmount";
	public static final String ACTIVESTOCKLOCATION = "activeStockLocation";
	public static final String LEASEWEEKS = "leaseWeeks";
	public static final String LASTWEAREREMPLOYMENTLINK = "lastWearerEmploymentLink";

	private String primaryID;
	private int idCodeSequenceNumber;
	private Timestamp statusChangeDate;
	private Timestamp stayChangeDate;
	private Timestamp lastInScanDate;
	private Timestamp lastOutScanDate;
	private Timestamp lastScanDate;
	
	/**
	 * Transient, so default serialization skips it. writeObject and readObject carry it as a long,
	 * together with plannedDeliveryDate, lastSQLeaseDate and expirationDate.
	 */
	private transient Date itemInfoUpdateDate;

	/**
	 * Holds one of the TYPE_ITEM codes. hasPrintNameLabelLayout only returns true when this is 2.
	 */
	private int poolItem;// 0=stock item 1=pool item 2=non-pool item
	private int washesTotal;
	private int repairsTotal;
	private int rewashTotal;
	private boolean customerOwned;
	private BusinessUnit businessUnit;
	/**
	 * Separate from businessUnit. It is not copied by the copy constructor and is not reset by
	 * fillDefaultValues.
	 */
	private BusinessUnit internalProcessingBusinessUnit;
	private Status status;
	private Status prevStatus;
	private Stay stay;
	private Stay prevStay;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private Customer relatedCustomer;
	private UniqueItemFixedInfo uniqueItemFixedInfo;
	private String secondaryUniqueItemID;
	/**
	 * Holds modification objects. getModification searches this list by sequence number and
	 * returns null when the list is null.
	 */
	private ArrayList allUniqueItemModifications;
	private ArrayList allUniqueItemFlags;
	private ArrayList allUniqueItemActiveFlags;
	private UniqueItemRoute uniqueItemRoute;
	/**
	 * Transient; restored in readObject from the long written by writeObject.
	 */
	private transient Date plannedDeliveryDate;
	private boolean deliveryFromStock;
	/**
	 * Set and read only through its accessors here. fillDefaultValues does not reset it, so a new
	 * item starts with the int default 0, which is START_RENT_NOT_APPLICABLE.
	 */
	private int startRentFrom;
	private UnrelatedLoan unrelatedLoan;
	private long residualValue;
	private double replacementPrice;
	private double residualValueAmount;
	private ActiveStockLocation activeStockLocation;
	private ArrayList allRepairPointers;
	private Integer leaseWeeks;
	private WearerEmploymentLink lastWearerEmploymentLink;
	private boolean scannedCorrection;
	private transient Date lastSQLeaseDate;
	private UniqueBundle uniqueBundle;
	private boolean reissue;
	private Product substituteProduct;
	private SizeDefinition substituteSizeDefinition;
	private WorkOrderLine substituteWorkOrderLine;
	private ArrayList emblems;
	private String batchnumber;
	private boolean allowToReplaceInActivePLPC;
	private transient Date expirationDate;
	private int expirationDays;
	private DTONumber relatedDTOCustomer;
	private DTONumber debtOrMasterAccntRelatedDTOCust;
	private long lastDeliveryNoteNumber;
	private WorkOrder stockDeliveryWorkOrder;
	private StockTransferUniqueItem stockTransferUniqueItem;
	private ArrayList allRepairTypes;
	private String remarkForRepairPointer;
	private ArrayList allRepairPointersToBeDeleted;
	private boolean notDelivered;
	private WorkOrder replacementWorkOrder;
	/**
	 * Fields from here on are not copied by the copy constructor. An object built that way keeps
	 * the Java defaults for them: null, false or 0.
	 */
	private boolean easyCareResidualValue;
	private int numberOfImages;
	
	private ProductListPerCustomer plpc;

	private WashingProcess washingProcess;
	private LabelLayout codeLabelLayout;
	private LabelLayout nameLabelLayout;

	/**
	 * Uses -1 as the ID, then goes through the long constructor, so defaults are filled in as
	 * well.
	 */
	public UniqueItem() {
		this(-1);
	}

	/**
	 * Passes the ID to PersistentObject, then calls fillDefaultValues. As a result, primaryID
	 * starts as an empty string rather than null.
	 */
	public UniqueItem(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Copies field by field and does not call fillDefaultValues. Object fields such as product,
	 * status and the ArrayLists are assigned by reference, so both items share the same instances
	 * and lists. Fields not listed below, such as plpc, uniqueBundle or replacementWorkOrder, keep
	 * the plain Java defaults, and the name-label flag keeps its initializer value false.
	 */
	public UniqueItem(UniqueItem ui) {
		super(ui.getID());
		this.primaryID = ui.primaryID;
		this.idCodeSequenceNumber = ui.idCodeSequenceNumber;
		this.statusChangeDate = ui.statusChangeDate;
		this.stayChangeDate = ui.stayChangeDate;
		this.lastInScanDate = ui.lastInScanDate;
		this.lastOutScanDate = ui.lastOutScanDate;
		this.lastScanDate = ui.lastScanDate;
		this.itemInfoUpdateDate = ui.itemInfoUpdateDate;
		this.poolItem = ui.poolItem;
		this.washesTotal = ui.washesTotal;
		this.repairsTotal = ui.repairsTotal;
		this.rewashTotal = ui.rewashTotal;
		this.customerOwned = ui.customerOwned;
		this.businessUnit = ui.businessUnit;
		this.status = ui.status;
		this.prevStatus = ui.prevStatus;
		this.stay = ui.stay;
		this.prevStay = ui.prevStay;
		this.product = ui.product;
		this.sizeDefinition = ui.sizeDefinition;
		this.finishingMethod = ui.finishingMethod;
		this.relatedCustomer = ui.relatedCustomer;
		this.uniqueItemFixedInfo = ui.uniqueItemFixedInfo;
		this.secondaryUniqueItemID = ui.secondaryUniqueItemID;
		this.allUniqueItemModifications = ui.allUniqueItemModifications;
		this.allUniqueItemFlags = ui.allUniqueItemFlags;
		this.allUniqueItemActiveFlags = ui.allUniqueItemActiveFlags;
		this.uniqueItemRoute = ui.uniqueItemRoute;
		this.plannedDeliveryDate = ui.plannedDeliveryDate;
		this.deliveryFromStock = ui.deliveryFromStock;
		this.startRentFrom = ui.startRentFrom;
		this.unrelatedLoan = ui.unrelatedLoan;
		this.residualValue = ui.residualValue;
		this.replacementPrice = ui.replacementPrice;
		this.residualValueAmount = ui.residualValueAmount;
		this.allRepairPointers  = ui.allRepairPointers;
		this.activeStockLocation = ui.activeStockLocation;
		this.leaseWeeks = ui.leaseWeeks;
		// System user and timestamp come from the PersistentObject accessors rather than from
		// fields of this class.
		this.setSystemUserID(ui.getSystemUserID());
		this.setTimestamp(ui.getTimestamp());
		this.lastSQLeaseDate = ui.lastSQLeaseDate;
		this.substituteProduct = ui.getSubstituteProduct();
		this.substituteSizeDefinition = ui.getSubstituteSizeDefinition();
		this.substituteWorkOrderLine = ui.getSubstituteWorkOrderLine();
		this.expirationDays = ui.expirationDays;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	public int getIdCodeSequenceNumber() {
		return idCodeSequenceNumber;
	}

	public void setIdCodeSequenceNumber(int idCodeSequenceNumber) {
		this.idCodeSequenceNumber = idCodeSequenceNumber;
	}

	public Timestamp getStatusChangeDate() {
		return statusChangeDate;
	}

	public void setStatusChangeDate(Timestamp statusChangeDate) {
		this.statusChangeDate = statusChangeDate;
	}

	public Timestamp getStayChangeDate() {
		return stayChangeDate;
	}

	public void setStayChangeDate(Timestamp stayChangeDate) {
		this.stayChangeDate = stayChangeDate;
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

	public Timestamp getLastScanDate() {
		return lastScanDate;
	}

	public void setLastScanDate(Timestamp lastScanDate) {
		this.lastScanDate = lastScanDate;
	}

	public Date getItemInfoUpdateDate() {
		return itemInfoUpdateDate;
	}

	public void setItemInfoUpdateDate(Date itemInfoUpdateDate) {
		this.itemInfoUpdateDate = itemInfoUpdateDate;
	}

	public int getPoolItem() {
		return poolItem;
	}

	public void setPoolItem(int poolItem) {
		this.poolItem = poolItem;
	}

	public int getWashesTotal() {
		return washesTotal;
	}

	public void setWashesTotal(int washesTotal) {
		this.washesTotal = washesTotal;
	}

	public int getRepairsTotal() {
		return repairsTotal;
	}

	public void setRepairsTotal(int repairsTotal) {
		this.repairsTotal = repairsTotal;
	}

	public int getRewashTotal() {
		return rewashTotal;
	}

	public void setRewashTotal(int rewashTotal) {
		this.rewashTotal = rewashTotal;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Status getPrevStatus() {
		return prevStatus;
	}

	public void setPrevStatus(Status prevStatus) {
		this.prevStatus = prevStatus;
	}

	public Stay getStay() {
		return stay;
	}

	public void setStay(Stay stay) {
		this.stay = stay;
	}

	public Stay getPrevStay() {
		return prevStay;
	}

	public void setPrevStay(Stay prevStay) {
		this.prevStay = prevStay;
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

	public Customer getRelatedCustomer() {
		return relatedCustomer;
	}

	public void setRelatedCustomer(Customer relatedCustomer) {
		this.relatedCustomer = relatedCustomer;
	}

	public UniqueItemFixedInfo getUniqueItemFixedInfo() {
		return uniqueItemFixedInfo;
	}

	public void setUniqueItemFixedInfo(UniqueItemFixedInfo uniqueItemFixedInfo) {
		this.uniqueItemFixedInfo = uniqueItemFixedInfo;
	}

	public void setUniqueItemRoute(UniqueItemRoute newUniqueItemRoute){
		uniqueItemRoute = newUniqueItemRoute;
	}
	
	public UniqueItemRoute getUniqueItemRoute(){
		return uniqueItemRoute;
	}

	public String getSecondaryID() {
		return secondaryUniqueItemID;
	}

	public void setSecondaryID(String secondaryUniqueItemID) {
		this.secondaryUniqueItemID = secondaryUniqueItemID;
	}

	public void setPlpc(ProductListPerCustomer plpc){
		this.plpc = plpc;
	}
	
	public ProductListPerCustomer getPlpc(){
		return plpc;
	}
	
	public void setPlannedDeliveryDate(Date newPlannedDeliveryDate){
		plannedDeliveryDate = newPlannedDeliveryDate;
	}
	
	public Date getPlannedDeliveryDate(){
		return plannedDeliveryDate;
	}
	
	public void setExpirationDate(Date expDate){
		this.expirationDate = expDate;
	}
	
	public Date getExpirationDate(){
		return this.expirationDate;
	}

	public void setDeliveryFromStock(boolean newDeliveryFromStock){
		deliveryFromStock = newDeliveryFromStock;
	}
	
	public boolean isDeliveryFromStock(){
		return deliveryFromStock;
	}
	
	public void setStartRentFrom(int newStartRentFrom){
		startRentFrom = newStartRentFrom;
	}
	
	public int getStartRentFrom(){
		return startRentFrom;
	}
	public ArrayList getAllUniqueItemModifications() {
		return allUniqueItemModifications;
	}

	public void setAllUniqueItemModifications(ArrayList allUniqueItemModifications) {
		this.allUniqueItemModifications = allUniqueItemModifications;
	}

	public ArrayList getAllUniqueItemFlags() {
		return allUniqueItemFlags;
	}

	public void setAllUniqueItemFlags(ArrayList allUniqueItemFlags) {
		this.allUniqueItemFlags = allUniqueItemFlags;
	}

	public ArrayList getAllUniqueItemActiveFlags() {
		return allUniqueItemActiveFlags;
	}

	public void setAllUniqueItemActiveFlags(ArrayList allUniqueItemActiveFlags) {
		this.allUniqueItemActiveFlags = allUniqueItemActiveFlags;
	}
	
	public void setAllRepairPointers(ArrayList newAllRepairPointers){
		allRepairPointers = newAllRepairPointers;
	}
	
	public ArrayList getAllRepairPointers(){
		return allRepairPointers;
	}
	
	public void setUnrelatedLoan(UnrelatedLoan unrelatedLoan) {
		this.unrelatedLoan = unrelatedLoan;
	}

	public UnrelatedLoan getUnrelatedLoan() {
		return unrelatedLoan;
	}

	public void setResidualValue(long residualValue) {
		this.residualValue = residualValue;
	}

	public long getResidualValue() {
		return residualValue;
	}

	public void setReplacementPrice(double replacementPrice) {
		this.replacementPrice = replacementPrice;
	}

	public double getReplacementPrice() {
		return replacementPrice;
	}

	public void setResidualValueAmount(double residualValueAmount) {
		this.residualValueAmount = residualValueAmount;
	}

	public double getResidualValueAmount() {
		return residualValueAmount;
	}

	public void setActiveStockLocation(ActiveStockLocation sl) {
		this.activeStockLocation = sl;
	}

	public ActiveStockLocation getActiveStockLocation() {
		return this.activeStockLocation;
	}

	public Integer getLeaseWeeks() {
		return leaseWeeks;
	}

	public void setLeaseWeeks(Integer leaseWeeks) {
		this.leaseWeeks = leaseWeeks;
	}

	public Date getLastSQLeaseDate() {
		return lastSQLeaseDate;
	}

	public void setLastSQLeaseDate(Date lastSQLeaseDate) {
		this.lastSQLeaseDate = lastSQLeaseDate;
	}

	public Product getSubstituteProduct() {
		return substituteProduct;
	}

	public void setSubstituteProduct(Product product) {
		this.substituteProduct = product;
	}

	public SizeDefinition getSubstituteSizeDefinition() {
		return substituteSizeDefinition;
	}

	public void setSubstituteSizeDefinition(SizeDefinition sizeDefinition) {
		this.substituteSizeDefinition = sizeDefinition;
	}

	/**
	 * @return the substituteWorkOrderLine
	 */
	public WorkOrderLine getSubstituteWorkOrderLine() {
		return substituteWorkOrderLine;
	}

	/**
	 * @param substituteWorkOrderLine the substituteWorkOrderLine to set
	 */
	public void setSubstituteWorkOrderLine(
			WorkOrderLine substituteWorkOrderLine) {
		this.substituteWorkOrderLine = substituteWorkOrderLine;
	}

	/**
	 * Resets most fields: primaryID becomes "", counters and money fields become 0, flags become
	 * false and references become null. allUniqueItemActiveFlags, uniqueItemRoute,
	 * plannedDeliveryDate, startRentFrom, allRepairPointers, expirationDate and the label layouts
	 * are left unchanged, so calling this on a used item keeps those values.
	 */
	public void fillDefaultValues() {
		primaryID = "";
		idCodeSequenceNumber = 0;
		statusChangeDate = null;
		stayChangeDate = null;
		lastInScanDate = null;
		lastOutScanDate = null;
		lastScanDate = null;
		itemInfoUpdateDate = null;
		poolItem = 0;
		washesTotal = 0;
		repairsTotal = 0;
		rewashTotal = 0;
		customerOwned = false;
		businessUnit = null;
		status = null;
		prevStatus = null;
		stay = null;
		prevStay = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		relatedCustomer = null;
		uniqueItemFixedInfo = null;
		secondaryUniqueItemID = null;
		allUniqueItemModifications = null;
		allUniqueItemFlags = null;
		unrelatedLoan = null;
		residualValue = 0;
		replacementPrice = 0;
		residualValueAmount = 0;
		activeStockLocation = null;

		leaseWeeks = null;
		lastWearerEmploymentLink = null;
		scannedCorrection = false;
		lastSQLeaseDate = null;
		uniqueBundle = null;
		reissue = false;
		substituteProduct = null;
		substituteSizeDefinition = null;
		substituteWorkOrderLine = null;
		allowToReplaceInActivePLPC = false;
		expirationDays = 0;
		notDelivered = false;
		numberOfImages = 0;

		plpc = null;
	}

	/**
	 * Starts from PersistentObject.makeCopy, then nulls the modification and flag lists on the
	 * result. On the copy, getModification returns null and isStockWithStandardSize returns true
	 * until new lists are set.
	 */
	@Override
	public PersistentObject makeCopy() {
		UniqueItem uniqueitem = (UniqueItem) super.makeCopy();
		uniqueitem.allUniqueItemModifications = null;
		uniqueitem.allUniqueItemFlags = null;
		return uniqueitem;
	}

	/**
	 * Starts from PersistentObject.makeCopy and then replaces the fixed info, its quality grade,
	 * the product, the size definition and the related customer with their own makeCopy results.
	 * Fixed info, grade and customer are only copied when present. The modification and flag lists
	 * are left as super.makeCopy set them.
	 */
	public PersistentObject makeDeepCopy() {
		UniqueItem uniqueitem = (UniqueItem) super.makeCopy();
		if (uniqueitem.getUniqueItemFixedInfo() != null)
			uniqueitem.setUniqueItemFixedInfo((UniqueItemFixedInfo)uniqueitem.getUniqueItemFixedInfo().makeCopy());
		if (uniqueitem.getUniqueItemFixedInfo() != null && uniqueitem.getUniqueItemFixedInfo().getQualityGrade() != null)
			uniqueitem.getUniqueItemFixedInfo().setQualityGrade((QualityGrade)uniqueitem.getUniqueItemFixedInfo().getQualityGrade().makeCopy());
		
		// Product and size definition are copied without a null check, so both must be set before
		// calling this, otherwise a NullPointerException is thrown.
		uniqueitem.setProduct((Product) uniqueitem.getProduct().makeCopy());
		uniqueitem.setSizeDefinition((SizeDefinition) uniqueitem.getSizeDefinition().makeCopy());
		if (uniqueitem.getRelatedCustomer() != null)
			uniqueitem.setRelatedCustomer((Customer) uniqueitem.getRelatedCustomer().makeCopy());
		
		return uniqueitem;
	}

	/**
	 * Linked objects are printed by ID only, or as "null", so printing does not walk into their
	 * own toString output.
	 */
	public String toString() {
		return "UniqueItem: ID=" + getID() + ",primaryID=" + primaryID + ",idCodeSequenceNumber="
				+ idCodeSequenceNumber + ",poolItem=" + poolItem + ",washesTotal=" + washesTotal
				+ ",repairsTotal=" + repairsTotal + ",rewashTotal=" + rewashTotal
				+ ",customerOwned=" + customerOwned + ",businessUnit="
				+ (businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))
				+ ",status=" + (status == null ? "null" : String.valueOf(status.getID()))
				+ ",prevStatus=" + (prevStatus == null ? "null" : String.valueOf(prevStatus.getID()))
				+ ",stay=" + (stay == null ? "null" : String.valueOf(stay.getID()))
				+ ",prevStay=" + (prevStay == null ? "null" : String.valueOf(prevStay.getID()))
				+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
				+ ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
				+ ",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()))
				+ ",relatedCustomer=" + (relatedCustomer == null ? "null" : String.valueOf(relatedCustomer.getID()))
				+ ",uniqueItemFixedInfo=" + (uniqueItemFixedInfo == null ? "null" : String.valueOf(uniqueItemFixedInfo.getID()))
				+ ",secondaryUniqueItemID=" + secondaryUniqueItemID 
				+ ",residualValue=" + residualValue 
				+ ",replacementPrice=" + replacementPrice 
				+ ",residualValueAmount=" + residualValueAmount 
				+ ",leaseWeeks=" + leaseWeeks 
				+ ",lastSQLeaseDate=" + lastSQLeaseDate 
				+ ",substituteProduct=" + (substituteProduct == null ? "null" : String.valueOf(substituteProduct.getID()))
				+ ",substituteSizeDefinition=" + (substituteSizeDefinition == null ? "null" : String.valueOf(substituteSizeDefinition.getID()))
				+ ",substituteWorkOrderLine=" + (substituteWorkOrderLine == null ? "null" : String.valueOf(substituteWorkOrderLine.getID()))
				+ ",replacementWorkOrder=" + (replacementWorkOrder == null ? "null" : String.valueOf(replacementWorkOrder.getID()));
	}

	/**
	 * Subclass hook; this class does not call it.
	 */
	public abstract Department getDepartment();

	/**
	 * Subclass hook. makeScan calls it twice, once for the null check and once to read the
	 * customer ID.
	 */
	public abstract Customer getCustomer();

	public WashingProcess getWashingProcess() { return washingProcess; }
	public void setWashingProcess(WashingProcess washingProcess) { this.washingProcess = washingProcess; }

	/**
	 * @return Returns a Scan object.
	 */
	public Scan makeScan() {
		// Passing a null session and -1 leaves the scan without business unit, station and
		// transaction type.
		return makeScan(null, -1);
	}

	/**
	 * @return Returns a Scan object.
	 */
	public Scan makeScan(UserSession session, long transactionID) {
		// Builds a new Scan from the current state. The business unit comes from the session, and
		// falls back to this item's unit when the session has none. Without a session, neither
		// business unit nor station is set.
		Scan scan = new Scan();

		if (session != null) {
			scan.setBusinessUnit( (session.getBusinessUnit() != null) ? session.getBusinessUnit() : businessUnit);
			scan.setScanStation(session.getWorkstationCode());
		}
		// Scan time is the current system time; it is not the item's lastScanDate.
		scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
		scan.setPrimaryID(primaryID);
		scan.setUniqueItemLink(new UniqueItemLink(this.getID()));
		scan.setSecondaryID(secondaryUniqueItemID);
		if(this.getCustomer()!=null)
			scan.setCustomerLink(new CustomerLink(getCustomer().getID()));
		
		// The distribution point is taken from one of two sources. A non-pool item uses its
		// current wearer employment's point, or else the point on its last wearer employment link.
		// A pool item uses its current distribution point, or else builds one from the ID of its
		// last distribution point link. Other subclasses leave it null, and then no link is set.
		DistributionPoint distributionPoint = null;
		if (this instanceof UniqueItemNonPool) {
			if (((UniqueItemNonPool)this).getWearerEmployment() != null) {
				scan.setWearerEmploymentLink(new WearerEmploymentLink(((UniqueItemNonPool)this).getWearerEmployment().getID()));
				distributionPoint = ((UniqueItemNonPool)this).getWearerEmployment().getDistributionPoint();
			}
			else if(((UniqueItemNonPool)this).getLastWearerEmploymentLink() != null) {
				scan.setWearerEmploymentLink(((UniqueItemNonPool)this).getLastWearerEmploymentLink());
				if (((UniqueItemNonPool)this).getLastWearerEmploymentLink().getDistributionPoint() != null)
					distributionPoint = new DistributionPoint(((UniqueItemNonPool)this).getLastWearerEmploymentLink().getDistributionPoint().getID());
			}
		}
		// The pool branch runs after the non-pool branch. An item that is both types would
		// therefore get the pool result.
		if (this instanceof UniqueItemPool) {
			if(((UniqueItemPool)this).getDistributionPoint()!=null) {
				distributionPoint = ((UniqueItemPool)this).getDistributionPoint();
			} else if(((UniqueItemPool)this).getLastDistributionPointLink() != null) {
				distributionPoint = new DistributionPoint(((UniqueItemPool)this).getLastDistributionPointLink().getID());
			}
		}
		if(distributionPoint != null) {
			scan.setDistributionPointLink(new DistributionPointLink(distributionPoint.getID()));
		}
		
		// Product and size definition are read without null checks, so both must be set before a
		// scan is built.
		scan.setProductLink(new ProductLink(product.getID()));
		scan.setSizeDefinitionLink(new SizeDefinitionLink(sizeDefinition.getID()));
		scan.setStatus(status);
		scan.setStay(stay);
		if (uniqueItemFixedInfo != null) {
			scan.setIssueDate(uniqueItemFixedInfo.getLastIssueDate());
			scan.setReasonCode(uniqueItemFixedInfo.getReasonCode());
		}
		scan.setCustomerOwned(customerOwned);
		// Year, week and day are all derived from the same instant, so they describe the same day.
		// ABSUtil gives the year that the week belongs to, which around New Year can differ from
		// the calendar year.
		java.util.Date today = new java.util.Date(System.currentTimeMillis());
		scan.setYear(ABSUtil.getYearNumberOfWeek(today));
		scan.setWeek(ABSUtil.getWeekNumber(today));
		scan.setDayNo(ABSUtil.getABSDayOfWeek(today));
		if(uniqueItemFixedInfo!=null)
			scan.setQualityGrade(uniqueItemFixedInfo.getQualityGrade());
		scan.setPrevStay(prevStay);

		// -1 means no transaction. Any other value, including 0, gets a TransactionType built from
		// that ID alone.
		if (transactionID != -1)
			scan.setTransactionType(new TransactionType(transactionID));

		return scan;
	}

	/**
	 * Uses the item's relatedCustomer as the customer, which may be null. That feeds the issue
	 * status rule in the five-argument overload.
	 */
	public IssueHistory makeIssueHistory(UserSession session, Date inCircDate, long requestedGradeID, boolean itemFreeOfCharge) {
		return makeIssueHistory(session, inCircDate, relatedCustomer, requestedGradeID, itemFreeOfCharge);
	}

	/**
	 * @return Returns a IssueHistory object.
	 */
	public IssueHistory makeIssueHistory(UserSession session, Date inCircDate, Customer customer, long requestedGradeID, boolean itemFreeOfCharge) {
		// The assign date and year/week/day come from two separate current-time reads made a
		// moment apart. The IssueHistory is for one item, with quantity 1.
		Date today = new Date(System.currentTimeMillis());
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());

		IssueHistory issueHistory = new IssueHistory();
		
		// Without a session, the processing unit and workstation stay unset, while the
		// for-business-unit is always this item's unit.
		if(session!=null) {
			issueHistory.setProcessBusinessUnit(session.getBusinessUnit());
			issueHistory.setWorkstationCode(session.getWorkstationCode());
		}
		issueHistory.setForBusinessUnit(businessUnit);
		issueHistory.setUniqueItem(this);
		if(uniqueItemFixedInfo!=null) {
			issueHistory.setReasonCode(uniqueItemFixedInfo.getReasonCode());
			issueHistory.setIssueGrade(uniqueItemFixedInfo.getQualityGrade());
		}
		issueHistory.setCustomer(customer);
		issueHistory.setProduct(product);
		issueHistory.setSizeDefinition(sizeDefinition);
		issueHistory.setQuantity(1);

		Calendar calendar = Calendar.getInstance();

		issueHistory.setAssignDate(timestamp);
		issueHistory.setAssignYear(ABSUtil.getYearNumberOfWeek(today));
		issueHistory.setAssignWeek(ABSUtil.getWeekNumber(today));
		issueHistory.setAssignDay(ABSUtil.getABSDayOfWeek(today));
		// A null inCircDate gives a null date with year, week and day all 0. Otherwise all four
		// are derived from that date.
		if (inCircDate == null) {
			issueHistory.setInCircDate(null);
			issueHistory.setInCircYear(0);
			issueHistory.setInCircWeek(0);
			issueHistory.setInCircDay(0);
		}
		else {
			calendar.setTime(inCircDate);
			issueHistory.setInCircDate(inCircDate);
			issueHistory.setInCircYear(ABSUtil.getYearNumberOfWeek(inCircDate));
			issueHistory.setInCircWeek(ABSUtil.getWeekNumber(inCircDate));
			issueHistory.setInCircDay(ABSUtil.getABSDayOfWeek(inCircDate));
		}

		issueHistory.setCustomerOwned(customerOwned);
		// customerRelated is true only when relatedCustomer is set, even when a different customer
		// was passed in.
		issueHistory.setCustomerRelated(relatedCustomer != null);
		// Issue status (see the code comment above the next statement) is 1 when the item is free
		// of charge, or when a customer is given whose isChargePreCharge is false; otherwise it is
		// 0. Examples: free=false with a null customer gives 0; free=false with a pre-charge
		// customer gives 0; free=true gives 1 whatever the customer.
		issueHistory.setRequestedGrade(new QualityGrade(requestedGradeID));
		/*
		 * Issue status.
		 * 0=Assigned and has to be charged for later
		 * 1=Assigned but will not be charged
		 */
		issueHistory.setIssueStatus((itemFreeOfCharge || (customer != null && !customer.isChargePreCharge())) ? 1 : 0);

		// The stock room is only copied when both the fixed info and its stock room location
		// exist.
		if (uniqueItemFixedInfo != null && uniqueItemFixedInfo.getStockRoomLocation() != null)
			issueHistory.setStockRoom(uniqueItemFixedInfo.getStockRoomLocation().getStockRoom());

		return issueHistory;
	}

	/**
	 * @param ragReason IN - the rag reason info
	 * @return Returns a RaggedItem object.
	 */
	public RaggedItem makeRaggedItem(RagReason ragReason) {
		// Copies item state into a RaggedItem that reuses this item's ID. Fixed info must be
		// non-null, because it is read many times without a check, and product and size definition
		// must also be set.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		Date currentDate = new Date(System.currentTimeMillis());

		RaggedItem rag = new RaggedItem();

		rag.setID(this.getID());
		rag.setBusinessUnit(businessUnit);
		rag.setPrimaryID(primaryID);
		rag.setSecondaryID(this.getSecondaryID());
		rag.setTimestamp(timestamp);
		rag.setRagTimestamp(timestamp);
		rag.setRagReason(ragReason);
		rag.setGarmSequenceNumber(0);
		rag.setPrevStatus(status);
		rag.setPrevStay(stay);
		// All current and last wearer and distribution point links are cleared on the rag record,
		// whatever this item had.
		rag.setWearerEmploymentLink(null);
		rag.setDistributionPointLink(null);
		rag.setLastWearerEmploymentLink(null);
		rag.setLastDistributionPointLink(null);
		rag.setProductLink(new ProductLink(product.getID()));
		rag.setSizeDefinitionLink(new SizeDefinitionLink(sizeDefinition.getID()));
		rag.setPoolItem(poolItem);
		rag.setPurchaseDate(getUniqueItemFixedInfo().getPurchaseDate());
		rag.setLastOnStockDate(getUniqueItemFixedInfo().getLastOnStockDate());
		rag.setFirstIssueDate(getUniqueItemFixedInfo().getFirstIssueDate());
		rag.setLastIssueDate(getUniqueItemFixedInfo().getLastIssueDate());
		rag.setNumberOfIssues(getUniqueItemFixedInfo().getNumberOfIssues());
		rag.setEndDateFullRent(getUniqueItemFixedInfo().getEndDateFullRent());
		rag.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
		rag.setWashesTotal(washesTotal);
		rag.setRepairsTotal(repairsTotal);
		rag.setRewashTotal(rewashTotal);
		rag.setDaysInCirculation(getUniqueItemFixedInfo().getDaysInCircPrevIssue());
		// Days in stock is the stored previous total plus the days from the last on-stock date to
		// now. For example, 30 previous days and a last on-stock date 12 days ago give 42.
		rag.setDaysInStock(getUniqueItemFixedInfo().getDaysInStockPrevious() + ABSUtil.getDaysBetween(getUniqueItemFixedInfo().getLastOnStockDate(), currentDate));
		rag.setSupplier(getUniqueItemFixedInfo().getSupplier());
		rag.setPurchasePrice(getUniqueItemFixedInfo().getPurchasePrice());
		rag.setCustomerOwned(customerOwned);
		if (relatedCustomer != null)
			rag.setRelatedCustomerLink(new CustomerLink(relatedCustomer.getID()));
		if (getUniqueItemFixedInfo().getLossChargeInvoiceLine() != null)
			rag.setLossChargeInvoiceLineID(getUniqueItemFixedInfo().getLossChargeInvoiceLine().getID());
		rag.setReasonCode(getUniqueItemFixedInfo().getReasonCode());
		// Slots 1 to 3 are filled from getModification by sequence number. A missing sequence, or
		// a null list, leaves that slot null.
		rag.setModification1(getModification((short) 1));
		rag.setModification2(getModification((short) 2));
		rag.setModification3(getModification((short) 3));
		rag.setPurchaseOrderLine(getUniqueItemFixedInfo().getPurchaseOrderLine());
		rag.setSupplierDelNoteNumber(getUniqueItemFixedInfo().getSupplierDelNoteNumber());
		rag.setIssuedByWorkOrder(getUniqueItemFixedInfo().getIssuedByWorkOrder());
		rag.setHistReplacementPriceFirstUse(getUniqueItemFixedInfo().getHistReplacementPriceFirstUse());
		rag.setHistReplacementPriceLastUse(getUniqueItemFixedInfo().getHistReplacementPriceLastUse());
		// The residual value percentage is always written as 0 here.
		rag.setResidualValuePercentage(0);
		return rag;
	}

	/**
	 * The businessUnit parameter hides the field of the same name, so the processed unit is the
	 * one passed in and not the item's own. Fixed info and its stock room location must be
	 * non-null.
	 */
	public OutOfStockHistory makeOutOfStockHistory(BusinessUnit businessUnit, RagReason ragReason) {
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());

		OutOfStockHistory history = new OutOfStockHistory();

		history.setProcessedBusinessUnit(businessUnit);
		history.setStockroom(getUniqueItemFixedInfo().getStockRoomLocation().getStockRoom());
		history.setUniqueitem(this);
		history.setOutOfStockDate(timestamp);
		history.setQuantity(1);
		history.setProduct(product);
		history.setSizeDefinition(sizeDefinition);
		history.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
		history.setCustomerOwned(customerOwned);
		history.setRelatedCustomer(relatedCustomer);

		Calendar calendar = Calendar.getInstance();
		
		// Year and week come from a Calendar date. The day comes from converting
		// Calendar.DAY_OF_WEEK with fromJavaToABSDayOfWeek, whereas the other make methods use
		// getABSDayOfWeek on a Date.
		history.setOutOfStockYear(ABSUtil.getYearNumberOfWeek(calendar.getTime()));
		history.setOutOfStockWeek(ABSUtil.getWeekNumber(calendar.getTime()));
		history.setOutOfStockDay(ABSUtil.fromJavaToABSDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
		history.setRagReason(ragReason);
		history.setSupplier(this.getUniqueItemFixedInfo().getSupplier());
		history.setPrimaryId(this.primaryID);
		return history;
	}

	/**
	 * Fills an OutOfCirculationHistory from the current item. Fixed info must be non-null. Without
	 * a session, the processing unit and workstation are left unset.
	 */
	public OutOfCirculationHistory makeOutOfCirculationHistory(UserSession session, RagReason ragReason) {
		boolean pool = (poolItem == 1);

		OutOfCirculationHistory history = new OutOfCirculationHistory();

		Timestamp timestamp = new Timestamp(System.currentTimeMillis());

		Date currentDate = new Date(System.currentTimeMillis());
		
		if(session!=null) {
			history.setProcessBusinessUnit(session.getBusinessUnit());
			history.setWorkstationCode(session.getWorkstationCode());
		}
		history.setForBusinessUnit(businessUnit);
		history.setUniqueItem(this);
		history.setOutOfCircDate(timestamp);
		// The in-circulation date recorded here is the first issue date, not the last.
		history.setInCircDate(getUniqueItemFixedInfo().getFirstIssueDate());
		history.setReasonCode(getUniqueItemFixedInfo().getReasonCode());
		history.setQuantity(1);

		Calendar calendar = Calendar.getInstance();

		history.setOutOfCircYear(ABSUtil.getYearNumberOfWeek(calendar.getTime()));
		history.setOutOfCircWeek(ABSUtil.getWeekNumber(calendar.getTime()));
		history.setOutOfCircDay(ABSUtil.fromJavaToABSDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
		// Both week counts come from a day count divided by seven, rounded by ABSUtil.round to
		// zero decimals and cast to int. The first uses the stored previous issue days; the second
		// uses the days from the last issue date to now.
		history.setWeeksInUsePrevIssue((int) ABSUtil.round(getUniqueItemFixedInfo().getDaysInCircPrevIssue() / 7, 0));
		history.setWeeksInUseThisIssue((int) ABSUtil.round(ABSUtil.getDaysBetween(getUniqueItemFixedInfo().getLastIssueDate(), currentDate) / 7,0));
		history.setEndDateFullRent(getUniqueItemFixedInfo().getEndDateFullRent());
		history.setRagReason(ragReason);
		history.setEnteredPercentage(0);
		history.setInvoiceHeaderID(0);
		history.setProduct(product);
		history.setCustomerOwned(customerOwned);
		history.setCustomerRelated(relatedCustomer != null);
		history.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
		// Charge type is always the residual value type, and the entered percentage and invoice
		// header ID start at 0.
		history.setChargeType(OutOfCirculationHistory.CHARGETYPE_RESVALUE);
		history.setPrimaryID(this.primaryID);
		return history;
	}
	
	public void setCodeLabelLayout(LabelLayout codeLabelLayout) {
		this.codeLabelLayout = codeLabelLayout;
	}

	public LabelLayout getCodeLabelLayout() {
		return codeLabelLayout;
	}

	/**
	 * Set only through setPrintNameLabelOnEmblemTempl and read only by hasPrintNameLabelLayout. It
	 * has no getter and is not reset by fillDefaultValues.
	 */
	private boolean isPrintNameLabelOnEmblemTempl = false;
	
	public void setNameLabelLayout(LabelLayout nameLabelLayout) {
		this.nameLabelLayout = nameLabelLayout;
	}

	public LabelLayout getNameLabelLayout() {
		return nameLabelLayout;
	}

	public void setPrintNameLabelOnEmblemTempl(boolean printNameLblOnEmblemT) {
		isPrintNameLabelOnEmblemTempl = printNameLblOnEmblemT;
	}

	/**
	 * Linear search that returns the first modification whose sequence number equals sequence. It
	 * returns null for a null list or when there is no match, so duplicate sequence numbers
	 * resolve to the earliest in the list.
	 */
	public UniqueItemModification getModification(short sequence) {
		if (allUniqueItemModifications == null)
			return null;
		Iterator it = allUniqueItemModifications.iterator();
		while (it.hasNext()) {
			UniqueItemModification modification = (UniqueItemModification) it.next();
			if (modification.getSequenceNumber() == sequence)
				return modification;
		}
		return null;
	}

	/**
	 * Returns true only for poolItem 2 when the customer has a name label layout. If the emblem
	 * flag is set, the item also needs a nameLabelLayout. Examples: poolItem 2, flag false and
	 * customer true gives true; flag true with a null layout gives false; poolItem 1 gives false.
	 */
	public boolean hasPrintNameLabelLayout(boolean customerHasNameLabelLayout) {
		boolean hasPrintNameLabel = false;
		if (getPoolItem() == 2 &&
				((isPrintNameLabelOnEmblemTempl && nameLabelLayout != null) || (! isPrintNameLabelOnEmblemTempl)) && 
				customerHasNameLabelLayout) {
			hasPrintNameLabel = true;
		}
		return hasPrintNameLabel;
	}

	/**
	 * Returns ui itself when it is already a UniqueItemNonPool. Otherwise it builds a new
	 * UniqueItemNonPool from ui's ID alone; no other values of ui are passed.
	 */
	public static UniqueItemNonPool makeNonPool(UniqueItem ui) {
		if(ui instanceof UniqueItemNonPool)
			return (UniqueItemNonPool)ui;
		else
			return new UniqueItemNonPool(ui.getID());
	}

	/**
	 * True when there is no modification list, or when it is empty. Null entries are skipped. The
	 * first entry whose isStockWithStandardSize is false makes the result false.
	 */
	public boolean isStockWithStandardSize() {
		if(allUniqueItemModifications == null || allUniqueItemModifications.size() == 0)
			return true;

		Iterator it = allUniqueItemModifications.iterator();
		while(it.hasNext()) {
			// Entries are cast to Modification here, while getModification casts the same list's
			// entries to UniqueItemModification. The list contents must allow both casts for both
			// methods to work.
			Modification m = (Modification)it.next();
			if(m != null && ! m.isStockWithStandardSize())
				return false;
		}
		return true;
	}
		
	/**
	 * Both the session and uniqueItemFixedInfo are read without null checks, so both must be
	 * non-null. The record is for quantity 1 and takes its receive time from now.
	 */
	public ReceiveInStockHistory makeReceiveInStockHistory(UserSession session, StockRoom stockRoom, Customer customer, int ageInWeeks, long poNumber) {
		Date today = new Date(System.currentTimeMillis());
		
		ReceiveInStockHistory receiveInStockHistory = new ReceiveInStockHistory();

		receiveInStockHistory.setProcessBusinessUnit(session.getBusinessUnit());
		receiveInStockHistory.setStockRoom(stockRoom);
		receiveInStockHistory.setUniqueItemLink(new UniqueItemLink(this.getID()));
		receiveInStockHistory.setReasonCode(uniqueItemFixedInfo.getReasonCode());
		receiveInStockHistory.setCustomer(customer);
		receiveInStockHistory.setCustomerOwned(customerOwned);
		receiveInStockHistory.setProduct(product);
		receiveInStockHistory.setSizeDefinition(sizeDefinition);
		receiveInStockHistory.setQualityGrade(uniqueItemFixedInfo.getQualityGrade());
		receiveInStockHistory.setQuantity(1L);
		receiveInStockHistory.setReceiveDate(new Timestamp(System.currentTimeMillis()));
		receiveInStockHistory.setReceiveYear(ABSUtil.getYearNumberOfWeek(today));
		receiveInStockHistory.setReceiveWeek(ABSUtil.getWeekNumber(today));
		receiveInStockHistory.setReceiveDay(ABSUtil.getABSDayOfWeek(today));
		receiveInStockHistory.setPrimaryId(primaryID);
		receiveInStockHistory.setNoOfWashes(washesTotal);
		receiveInStockHistory.setAgeInWeeks(ageInWeeks);
		// A negative poNumber, such as -1, leaves the purchase order number unset; 0 and above are
		// stored.
		if(poNumber >= 0)
			receiveInStockHistory.setPurchaseOrderNumber(poNumber);
		
		receiveInStockHistory.setWorkstationCode(session.getWorkstationCode());
		
		return receiveInStockHistory;
	}

	public WearerEmploymentLink getLastWearerEmploymentLink() {
		return lastWearerEmploymentLink;
	}

	public void setLastWearerEmploymentLink(WearerEmploymentLink lastWearerEmploymentLink) {
		this.lastWearerEmploymentLink = lastWearerEmploymentLink;
	}

	/**
	 * Follows the chain from the last wearer employment link to its distribution point link, then
	 * the department link, then the customer link. The first null link along the way makes the
	 * result null.
	 */
	public Customer getLastCustomer() {
		if (lastWearerEmploymentLink != null) {
			if (lastWearerEmploymentLink.getDistributionPoint() != null) {
				if (lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink() != null) {
					if (lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink() != null) {
						return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Same walk as getLastCustomer, one step shorter; stops at the department link.
	 */
	public Department getLastDepartment() {
		if (lastWearerEmploymentLink != null) {
			if (lastWearerEmploymentLink.getDistributionPoint() != null) {
				if (lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink() != null) {
					return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getDepartment();
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the distribution point behind the last wearer employment link, or null when either
	 * link is missing.
	 */
	public DistributionPoint getLastDistributionPoint() {
		if (lastWearerEmploymentLink != null) {
			if (lastWearerEmploymentLink.getDistributionPoint() != null) {
				return lastWearerEmploymentLink.getDistributionPoint().getDistributionPoint();
			}
		}
		return null;
	}
	
	public void setScannedCorrection(boolean b) {
		this.scannedCorrection = b;
	}

	public boolean isScannedCorrection() {
		return this.scannedCorrection;
	}

	public void setUniqueBundle(UniqueBundle ub) {
		this.uniqueBundle = ub;
	}

	public UniqueBundle getUniqueBundle() {
		return uniqueBundle;
	}

	public void setReissue(boolean b) {
		this.reissue = b;
	}

	public boolean isReissue() {
		return reissue;
	}

	public void setAllEmblems(ArrayList emblems) {
		this.emblems = emblems;
	}

	public ArrayList getAllEmblems() {
		return emblems;
	}
	
	public void setBatchNumber(String s) {
		this.batchnumber = s;
	}

	public String getBatchNumber() {
		return batchnumber;
	}
	
	public void setAllowToReplaceInActivePLPC(boolean b) {
		this.allowToReplaceInActivePLPC = b;
	}
	
	public boolean isAllowToReplaceInActivePLPC() {
		return allowToReplaceInActivePLPC;
	}

	public int getExpirationDays() {
		return expirationDays;
	}

	public void setExpirationDays(int expirationDays) {
		this.expirationDays = expirationDays;
	}
	
	/**
	 * @param scanType
	 * @return String: the dialogcode for the specific ScanType.
	 *         An exception will be raised in case of undefined scanType.
	 */
	public static String getDialogCodeForScanType(int scanType) {
		// Maps scan type codes to dialog codes. Unlisted codes, for example 5 or 8, throw
		// IllegalArgumentException naming the code.
		switch (scanType) {
		case 1:
			return "InScan";
		case 2:
			return "OutScan";
		case 3:
			return "RepairScan";
		case 4: // rewash
			return "RewashScan";
		case 6:
			return "CheckPointScan";
		case 7:
			return "ReturnToStock";
		case 13:
			return "ContainerInScan";
		case 14:
			return "???"; 
		case 15:
			return "???";
		case 16:
			return "???";
		case 17:
			return "???";
		case 18: 
			return "DepositStockScan";
		case 22:
			return "OutScanSortBatch";
		case 25:
			return "TreatmentScan";
		case 35:
			return "ReceiveBags";
		case 39:
			return "OutscanBulkPutUpByRoute";
		case 40:
			return "FullLoadRequirementScan";
		default:
			throw new IllegalArgumentException("Scan Type " + scanType + " not known !!!");
		}
	}
	
	/**
	 * Writes the default fields first and then the four transient dates as longs, in a fixed
	 * order. readObject must read them in exactly this order, otherwise the dates land in the
	 * wrong fields.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		
		s.defaultWriteObject();
		
		// ABSUtil.fromDateToLong turns each Date into a long so the transient fields still travel
		// with the object.
		s.writeLong(ABSUtil.fromDateToLong(itemInfoUpdateDate));
		s.writeLong(ABSUtil.fromDateToLong(plannedDeliveryDate));
		s.writeLong(ABSUtil.fromDateToLong(lastSQLeaseDate));
		s.writeLong(ABSUtil.fromDateToLong(expirationDate));
	}
	
	/**
	 * Mirrors writeObject: default fields first, then four longs turned back into dates in the
	 * same order they were written.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		
		s.defaultReadObject();
		
		itemInfoUpdateDate = ABSUtil.fromLongToDate(s.readLong());
		plannedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
		lastSQLeaseDate = ABSUtil.fromLongToDate(s.readLong());
		expirationDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * Override method to set the right table name
	 *  
	 * @param actionToRegisterAsTransaction
	 */
	public void createWebServiceTransaction(String actionToRegisterAsTransaction, long scanID) { 
		// The base call creates webServiceTransaction first; the table name is then set to
		// UNIQUEITEM on it. Swapping these two lines would act on a transaction that has not yet
		// been created.
		super.createWebServiceTransaction(actionToRegisterAsTransaction, scanID);
		this.webServiceTransaction.setTableName("UNIQUEITEM");
	}
	
	public void setDTORelatedCustomer(DTONumber dtoCust){
		this.relatedDTOCustomer = dtoCust;
	}
	
	public DTONumber getDTORelatedCustomer(){
		return relatedDTOCustomer;
	}
	
	public void setDTOdebtOrMasterAccntRelatedCust(DTONumber dtoCust){
		this.debtOrMasterAccntRelatedDTOCust = dtoCust;
	}
	
	public DTONumber getDTOdebtOrMasterAccntRelatedCust(){
		return debtOrMasterAccntRelatedDTOCust;
	}
	
	public void setLastDeliveryNoteNumber(long lastDeliveryNoteNumber) {
		this.lastDeliveryNoteNumber = lastDeliveryNoteNumber;
	}

	public long getLastDeliveryNoteNumber() {
		return lastDeliveryNoteNumber;
	}

	public void setStockDeliveryWorkOrder(WorkOrder stockDeliveryWorkOrder) {
		this.stockDeliveryWorkOrder = stockDeliveryWorkOrder;
	}

	public WorkOrder getStockDeliveryWorkOrder() {
		return stockDeliveryWorkOrder;
	}
	
	public void setStockTransferUniqueItem(StockTransferUniqueItem stockTransferUniqueItem){
		this.stockTransferUniqueItem = stockTransferUniqueItem;
	}

	public StockTransferUniqueItem getStockTransferUniqueItem(){
		return stockTransferUniqueItem;
	}

	/**
	 * Returns -1 at this level; no distribution point ID is kept in this class.
	 */
	public long getDistributionPointID(){
		return -1;
	}

	public void setAllRepairTypes(ArrayList allRepairTypes){
		this.allRepairTypes = allRepairTypes;
	}

	public ArrayList getAllRepairTypes(){
		return allRepairTypes;
	}

	public void setRemarkForRepairPointer(String remarkForRepairPointer){
		this.remarkForRepairPointer = remarkForRepairPointer;
	}

	public String getRemarkForRepairPointer(){
		return remarkForRepairPointer;
	}
	
	/**
	 * @param allRepairPointersToBeDeleted
	 */
	public void setAllRepairPointersToBeDeleted(ArrayList allRepairPointersToBeDeleted) {
		this.allRepairPointersToBeDeleted = allRepairPointersToBeDeleted;
	}

	public ArrayList getAllRepairPointersToBeDeleted() {
		return allRepairPointersToBeDeleted;
	}
	
	/**
	 * @param notDelivered
	 */
	public void setNotDelivered(boolean notDelivered){
		this.notDelivered = notDelivered;
	}

	public boolean isNotDelivered(){
		return this.notDelivered;
	}

	public void setInternalProcessingBusinessUnit(
			BusinessUnit internalProcessingBusinessUnit) {
		this.internalProcessingBusinessUnit = internalProcessingBusinessUnit;
	}

	public BusinessUnit getInternalProcessingBusinessUnit() {
		return internalProcessingBusinessUnit;
	}
	
	public void setReplacementWorkOrder(WorkOrder replacementWorkOrder){
		this.replacementWorkOrder = replacementWorkOrder;
	}

	public WorkOrder getReplacementWorkOrder(){
		return replacementWorkOrder;
	}
	
	public void setEasyCareResidualValue(boolean easyCareResidualValue){
		this.easyCareResidualValue = easyCareResidualValue;
	}

	public boolean isEasyCareResidualValue(){
		return this.easyCareResidualValue;
	}
	
	public void setNumberOfImages(int numberOfImages){
		this.numberOfImages = numberOfImages;
	}

	public int getNumberOfImages(){
		return this.numberOfImages;
	}
	
}
