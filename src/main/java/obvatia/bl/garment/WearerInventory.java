/*
 * Holds one garment inventory line for a wearer's employment: the agreed maximum, free-of-charge
 * and circulating quantities, changes per week, return and loss quantities, and links to product,
 * size, finishing, emblem, season, work order and purchase order, plus working values that batch
 * updates and credit runs set and read. Both constructors run fillDefaultValues, which sets the
 * starting state that makeCopy and the active checks build on. isActive and isActiveIncludingToday
 * compare the record's active window with the current date. Custom serialization writes seven
 * transient dates as longs after the default fields, and readObject must read them back in exactly
 * that order.
 */
package obvatia.bl.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineProduct;
import obvatia.bl.customer.ContractPurchaseOrder;
import obvatia.bl.customer.ContractPurchaseOrderLine;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.Season;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

public class WearerInventory extends PersistentObject implements IPOChild, IPOActive {
	/**
	 * Values for swingSuitStatus; they are declared as int while the field and its setter use
	 * short, so callers must cast.
	 */
	public static final int SWING_SUIT_NO_CHARGE = 0;
	public static final int SWING_SUIT_CHARGE_NEXT_INVOICE = 1;
	public static final int SWING_SUIT_CHARGED = 2;
	/**
	 * Option codes for a change of the maximum inventory, -1 and 2, kept apart from the swing-suit
	 * codes above.
	 */
	public static final int MAX_INVENTORY_LEAVE_UNCHANGED = -1;
	public static final int MAX_INVENTORY_DECREASE = 2;
	
	/**
	 * Property name keys; most are spelled like a field here, but dateInactive differs in case
	 * from dateInActive and the two TOTAL keys below have no matching field in this class.
	 */
	public static final String MAXINVENTORY = "maxInventory";
	public static final String FREEOFCHARGERQTY = "freeOfChargerQty";
	public static final String CIRCINVENTORY = "circInventory";
	public static final String CHANGESPERWEEK = "changesPerWeek";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String PRODUCT = "product";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String SPECIALGRADE = "specialGrade";
	public static final String EMBLEMTEMPLATE = "emblemTemplate";
	public static final String MAXFREEOFCHARGE = "maxFreeOfCharge";
	public static final String DATEACTIVE = "dateActive";
	public static final String DATEINACTIVE = "dateInactive";
	public static final String SWINGSUITSTATUS = "swingSuitStatus";
	public static final String SEASON = "season";
	public static final String RETURNEDQTY = "returnedQty";
	public static final String REPLACEMENTWORKORDER = "replacementWorkOrder";
	public static final String QTYTOBERETURNEDREPLACEMENT = "qtyToBeReturnedReplacement";
	public static final String QTYTOBERETURNEDDECREASEMAX = "qtyToBeReturnedDecreaseMax";
	public static final String TEMPORARYRENTSTOPSTARTDATE = "temporaryRentStopStartDate";
	public static final String TEMPORARYRENTSTOPENDDATE = "temporaryRentStopEndDate";
	public static final String TOTALMAXINVENTORY = "totalmaxInventory";
	public static final String TOTALCIRCINVENTORY = "totalcircInventory";
	public static final String ISSUEDQUIT = "issuedQuit";
	
	/**
	 * Distinct codes 1 to 6, each naming an order in which items can be picked.
	 */
	public static final int FIRST_SCANNED_ITEMS = 1;
	public static final int OLDEST_ITEMS = 2;
	public static final int NEWEST_ITEMS = 3;
	public static final int MOST_WASHED_ITEMS = 4;
	public static final int LEAST_WASHED_ITEMS = 5;
	public static final int NOT_SCANNED_MOST_RECENTLY_ITEMS = 6;

	
	/**
	 * Agreed number of garments the wearer may hold; toString and makeCopy treat it as plain data,
	 * and no check here ties it to circInventory.
	 */
	private int maxInventory;
	private int maxFreeOfCharge;
	private int freeOfChargerQty;
	private int circInventory;
	private int changesPerWeek;
	private WearerEmployment wearerEmployment;
	private Product product;
	private FinishingMethod finishingMethod;
	private SizeDefinition sizeDefinition;
	private QualityGrade specialGrade;
	private EmblemTemplate emblemTemplate;
	/**
	 * Default serialization skips this and the other transient dates; writeObject and readObject
	 * carry seven of them as longs.
	 */
	private transient Date dateActive;
	private transient Date dateInActive;
	/**
	 * One of the SWING_SUIT_* codes; fillDefaultValues starts it at SWING_SUIT_NO_CHARGE (0).
	 */
	private short swingSuitStatus;
	private ArrayList allModifications;
	private ArrayList defaultPrices;
	private IPOPrice actualPrice;
	/**
	 * Record state marker: the constructor writes 'X', fillDefaultValues then sets 'I', and the
	 * reactivate flag refers to records marked 'C'.
	 */
	private char dbFlag;
	private Season season;
	private int returnedQty;
	private int lossChargedQty;
	private int qtyToBeReturnedReplacement;
	private int qtyToBeReturnedDecreaseMax;
	private transient Date temporaryRentStopStartDate;
	private transient Date temporaryRentStopEndDate;
	private String remark;
	private int dispensecredit;
	private boolean personalizedGarment;
	// The workorder used for this wearerInventory
	private WorkOrder workorder;
	private transient Date lossChargeDate;
	private InvoiceLineProduct lossChargeInvoiceLine;	
	/**
	 * Credit list for this record; fillDefaultValues sets it to null, so readers must allow for a
	 * missing list.
	 */
	private ArrayList credits;
	private long issuedQuit;
	private transient Date dummyFlagStartDate;
	private transient Date dummyFlagDecreaseStartDate;
	/**
	 * False after fillDefaultValues; set only through setReactivate.
	 */
	private boolean reactivate;
	
	private int deliveredQtyPerInventory;

	private int circInvCOG;

	private int circInvLease;

	// For the mass change of product and size
	private Product newProduct;
	private SizeDefinition newSizeDefinition;
	
	private int selectFlagReturn;
	// Whether to continue with the update even if a contract is ended/not active,
	// and whether a record needs to be deleted or no changes were detected
	private boolean continueUpdate;
	private int remove;
	
	private transient Date startDateProductConversion;
	private String destinationProductConversionCode;
	
	private boolean orderViaWeb;
	
	// quantity still to be delivered for this inventoryRecord
	private int pendingOrder;
	
	private int toBeOrdered;
	
	// New finishing method, if applicable.
	private FinishingMethod newFinishingMethod;
	
	// Number of substitutes.
	private int numberOfSubstitutes;
	
	// Actual budget from PLPC
	private int actualBudgetFromPLPC;
	
	private ContractPurchaseOrder contractPurchaseOrder;
	private ContractPurchaseOrderLine contractPurchaseOrderLine;
	
	// Corresponding wearerInvoiceCategory attached to the current wearerInventoryRecord.
	private WearerInvoiceCategory wearerInvoiceCategory;

	// For Temporary Phase In
	private String phaseInProductCode;
	private ArrayList phaseInProductDescription;
	private String phaseInSizeCode;
	private ArrayList phaseInSizeDescription;
	private String phaseInStartDate;
	private boolean eligibleForWorkOrderGeneration;
	
	// Old max and old changes per week
	private int oldMaxInventory;
	/**
	 * Both old values start at -1 in fillDefaultValues, so -1 means no earlier value was recorded,
	 * distinct from a real 0.
	 */
	private int oldChangesPerWeek;
	
	// old replacement still to be charged
	String replStillToBeCharged;
	
	private int qtyToBeReturnedDecreaseFree;
	
	/**
	 * Flag paired with replStillToBeCharged; false after fillDefaultValues while the string itself
	 * starts as null.
	 */
	boolean store_replStillToBeCharged;
	
	private int decreaseInventory;
	
	// for generating Credits per Loss Category for when a Hospital Wearer becomes inactive or PLPC has Budget Change(s) with Decrease in Quantity
	private Hashtable hashLossInactiveWearer;
	/**
	 * fillDefaultValues clears only the wearer and PLPC tables; the replacement and decrease
	 * tables keep whatever was set.
	 */
	private Hashtable hashLossInactivePLPC;
	private Hashtable hashLossReplacement;
	private Hashtable hashLossDecreaseInv;
	
	private long rentStopDeactivatedByItem_ID;
	
	private InvoiceLineProduct dummyLossChargeInvoiceLine;
		
	/**
	 * Delegates with id -1, so a record built this way goes through the same default filling as
	 * one built with a real id.
	 */
	public WearerInventory() {
		this(-1);
	}	
	public WearerInventory(long id) {
		super(id);
		// fillDefaultValues runs right after this and overwrites the flag with 'I', so a new
		// record reports 'I', not 'X'.
		dbFlag = 'X';
		fillDefaultValues();
	}

	/**
	 * Resets quantities to 0, references and dates to null and flags to their start values; fields
	 * it does not name, such as pendingOrder, toBeOrdered, newProduct or the phase-in values, keep
	 * their current values when it is called on a used object.
	 */
	public void fillDefaultValues() {
		maxInventory = 0;
		maxFreeOfCharge = 0;
		freeOfChargerQty = 0;
		circInventory = 0;
		changesPerWeek = 0;
		issuedQuit = 0;
		wearerEmployment = null;
		product = null;
		finishingMethod = null;
		sizeDefinition = null;
		specialGrade = null;
		emblemTemplate = null;
		maxFreeOfCharge = 0;
		dateActive = null;
		dateInActive = null;
		swingSuitStatus = 0;
		season = null;
		returnedQty = 0;
		lossChargedQty = 0;
		dbFlag = 'I';
		reactivate = false;
	
		qtyToBeReturnedReplacement = 0;
		qtyToBeReturnedDecreaseMax = 0;
		qtyToBeReturnedDecreaseFree = 0;
		
		temporaryRentStopStartDate = null;
		temporaryRentStopEndDate = null;
		remark = "";
		dispensecredit = 0;
		// Garments count as personalized until a caller says otherwise.
		personalizedGarment = true;
		workorder = null;
		lossChargeDate = null;
		lossChargeInvoiceLine = null;
		credits = null;
		
		deliveredQtyPerInventory = 0;

		circInvCOG = 0;
		circInvLease = 0;
		remove = 0;		

		// -1 marks "no old value"; getOldMaxInventory and getOldChangesPerWeek return it until a
		// setter replaces it.
		oldMaxInventory = -1;
		oldChangesPerWeek = -1;

		replStillToBeCharged = null;
		
		store_replStillToBeCharged=false;
		
		decreaseInventory=0;
		
		hashLossInactiveWearer = null;
		hashLossInactivePLPC = null;
	}

	/**
	 * Produces a copy for a new record: the cast relies on the parent's copy keeping this class,
	 * and the two quantities below are zeroed so the copy starts with no garments in circulation
	 * and no replacement returns pending.
	 */
	public PersistentObject makeCopy() {
		WearerInventory wearerinventory = (WearerInventory) super.makeCopy();
		// Only these two counters are reset; returnedQty, lossChargedQty and the other quantities
		// stay as the parent copy left them.
		wearerinventory.setCircInventory(0);
		wearerinventory.setQtyToBeReturnedReplacement(0);
		return wearerinventory;
	}
	
	public int getMaxInventory() {
		return maxInventory;
	}
	
	public void setMaxInventory(int maxInventory) {
		this.maxInventory = maxInventory;
	}

	public int getMaxFreeOfCharge() {
		return maxFreeOfCharge;
	}

	public void setMaxFreeOfCharge(int maxFreeOfCharge) {
		this.maxFreeOfCharge = maxFreeOfCharge;
	}

	public int getFreeOfChargerQty() {
		return freeOfChargerQty;
	}

	public void setFreeOfChargerQty(int freeOfChargerQty) {
		this.freeOfChargerQty = freeOfChargerQty;
	}

	public int getCircInventory() {
		return circInventory;
	}
	
	public void setCircInventory(int circInventory) {
		this.circInventory = circInventory;
	}
	
	public int getChangesPerWeek() {
		return changesPerWeek;
	}
	
	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}
	
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}
	
	public void setWearerEmployment(WearerEmployment emp) {
		this.wearerEmployment = emp;
	}
	
	public Product getProduct() {
		return product;
	}
	
	public void setProduct(Product product) {
		this.product = product;
	}
	
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}
	
	public void setFinishingMethod(FinishingMethod fmi) {
		this.finishingMethod = fmi;
	}
	
	public SizeDefinition getSizeDefinition() {
		return this.sizeDefinition;
	}
	
	public void setSizeDefinition(SizeDefinition gd) {
		this.sizeDefinition = gd;
	}
	
	public QualityGrade getSpecialGrade() {
		return this.specialGrade;
	}
	
	public void setSpecialGrade(QualityGrade qg) {
		this.specialGrade = qg;
	}
	
	public EmblemTemplate getEmblemTemplate() {
		return this.emblemTemplate;
	}
	
	public void setEmblemTemplate(EmblemTemplate et) {
		this.emblemTemplate = et;
	}

	public Date getDateActive() {
		return dateActive;
	}
	
	public void setDateActive(Date from) {
		this.dateActive = from;
	}
	
	public Date getDateInActive() {
		return dateInActive;
	}
	
	public void setDateInActive(Date to) {
		this.dateInActive = to;
	}
	
	public short getSwingSuitStatus() {
		return this.swingSuitStatus;
	}
	
	/**
	 * Takes a short; passing SWING_SUIT_CHARGED needs a cast such as (short) SWING_SUIT_CHARGED.
	 */
	public void setSwingSuitStatus(
										short status) {
		this.swingSuitStatus = status;
	}
	
	public Season getSeason() {
		return season;	
	}
	
	public void setSeason(Season season) {
		this.season = season;
	}
	
	public int getReturnedQty() {
		return returnedQty;
	}
	
	public void setReturnedQty(int qty) {
		this.returnedQty = qty;
	}
	
	public int getLossChargedQty() {
		return lossChargedQty;
	}
	
	public void setLossChargedQty(int qty) {
		this.lossChargedQty = qty;
	}
	
	
	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this
	 * record's modifications.
	 */
	public ArrayList getAllModifications() {
		return allModifications;
	}
	
	public void setAllModifications(ArrayList mg) {
		allModifications = mg;
	}
	
	/**
	 * Linear scan that returns the first modification whose sequence number equals the argument;
	 * null when the list is null or nothing matches, e.g. asking for 3 in a list holding 1 and 2
	 * gives null.
	 */
	public WearerInventoryModification getModification(short sequence) {
		if (allModifications == null) return null;
		Iterator it = allModifications.iterator();
		while (it.hasNext()) {
			WearerInventoryModification pmg = (WearerInventoryModification)it.next();
			// Equality on shorts, so duplicates in the list are shadowed by the earlier entry.
			if (pmg.getSequenceNumber() == sequence) 
				return pmg;
		}
		return null;
	}
	
	public ArrayList getDefaultPrices() { return this.defaultPrices; }
	
	public void setDefaultPrices(ArrayList prices) { 
		this.defaultPrices = prices;  
	}
	
	public IPOPrice getActualPrice() { return actualPrice; }
	
	public void setActualPrice(IPOPrice actualPrice) {
		this.actualPrice = actualPrice;
	}
	
	public int getQtyToBeReturnedReplacement() {
		return qtyToBeReturnedReplacement;
	}

	public void setQtyToBeReturnedReplacement(int qtyToBeReturnedReplacement) {
		this.qtyToBeReturnedReplacement = qtyToBeReturnedReplacement;
	}
	
	public int getQtyToBeReturnedDecreaseMax() {
		return qtyToBeReturnedDecreaseMax;
	}

	public void setQtyToBeReturnedDecreaseMax(int qtyToBeReturnedDecreaseMax) {
		this.qtyToBeReturnedDecreaseMax = qtyToBeReturnedDecreaseMax;
	}

	public Date getTemporaryRentStopStartDate() {
		return temporaryRentStopStartDate;
	}

	public void setTemporaryRentStopStartDate(
		Date temporaryRentStopStartDate) {
		this.temporaryRentStopStartDate = temporaryRentStopStartDate;
	}

	public Date getTemporaryRentStopEndDate() {
		return temporaryRentStopEndDate;
	}

	public void setTemporaryRentStopEndDate(Date temporaryRentStopEndDate) {
		this.temporaryRentStopEndDate = temporaryRentStopEndDate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}
	public void setDispenseCredit(int dispenseCredit) {
		this.dispensecredit = dispenseCredit;
	}

	public int getDispenseCredit() {
		return this.dispensecredit;
	}
	public void setPersonalizedGarment(boolean personalizedGarment) {
		this.personalizedGarment = personalizedGarment;
	}

	public boolean isPersonalizedGarment() {
		return this.personalizedGarment;
	}
	public void setWorkOrder(WorkOrder wo) {
		this.workorder = wo;
	}

	public WorkOrder getWorkOrder() {
		return this.workorder;
	}

	// marks that dbFlag C records are to be reactivated
	public void setReactivate(boolean reactivate) {
		this.reactivate = reactivate;
	}

	public boolean isReactivate() {
		return this.reactivate;
	}

	/**
	 * Builds a single diagnostic line; linked objects appear as their IDs, or "null", and the work
	 * order through its own toString, so the text does not grow with the linked objects' fields.
	 */
	public String toString() {
		return  "WearerInventory: ID=" + super.getID() + ","
				+ "maxInventory=" + maxInventory + ","
				+ "maxFreeOfCharge=" + maxFreeOfCharge + ","
				+ "freeOfChargerQty=" + freeOfChargerQty + ","
				+ "circInventory=" + circInventory + ","
				+ "changesPerWeek=" + changesPerWeek + ","
				+ "wearerEmployment=" + (wearerEmployment == null ? "null": String.valueOf(wearerEmployment.getID())) + ","
				+ "product=" + (product == null ? "null": String.valueOf(product.getID())) + ","
				+ "finishingMethod=" + (finishingMethod == null ? "null": String.valueOf(finishingMethod.getID())) + ","
				+ "sizeDefinition=" + (sizeDefinition == null ? "null": String.valueOf(sizeDefinition.getID())) + ","
				+ "specialGrade=" + (specialGrade == null ? "null": String.valueOf(specialGrade.getID())) + ","
				+ "emblemTemplate=" + (emblemTemplate == null ? "null": String.valueOf(emblemTemplate.getID())) + ","
				+ "swingSuitStatus=" + swingSuitStatus + ","
				+ "dbFlag=" + dbFlag + ","
				+ "season=" + (season == null ? "null": String.valueOf(season.getID())) + ","
				+ "workorder=" + (workorder == null ? "null": workorder.toString()) + ","
				+ "returnedQty=" + returnedQty + ","
				+ "qtyToBeReturnedReplacement=" + qtyToBeReturnedReplacement + ","
				+ "qtyToBeReturnedDecreaseMax=" + qtyToBeReturnedDecreaseMax + ","
				+ "qtyToBeReturnedDecreaseFree=" + qtyToBeReturnedDecreaseFree;
		}

	public char getDbFlag() {
		return dbFlag;
	}
	/**
	 * The flag is stored as given; no check limits it to 'X', 'I' or 'C'.
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}	
	public Date getDummyFlagStartDate() {
		return dummyFlagStartDate;
	}

	public void setDummyFlagStartDate(Date dummyFlagStartDate) {
		this.dummyFlagStartDate = dummyFlagStartDate;
	}
	
	// the transient dates are written as longs after the default fields
	private synchronized void writeObject(ObjectOutputStream s)
	throws IOException {
	// The default fields must be written first; the seven longs follow in a fixed order that
	// readObject repeats.
	s.defaultWriteObject();
	// ABSUtil converts each date to a long, so the stream holds one long per date in the order
	// dateActive, dateInActive, rent stop start, rent stop end, dummy flag start, loss charge
	// date, product conversion start.
	s.writeLong(ABSUtil.fromDateToLong(dateActive)) ;
	s.writeLong(ABSUtil.fromDateToLong(dateInActive));
	s.writeLong(ABSUtil.fromDateToLong(temporaryRentStopStartDate));
	s.writeLong(ABSUtil.fromDateToLong(temporaryRentStopEndDate));
	s.writeLong(ABSUtil.fromDateToLong(dummyFlagStartDate));
	s.writeLong(ABSUtil.fromDateToLong(lossChargeDate));
	s.writeLong(ABSUtil.fromDateToLong(startDateProductConversion));
	}
	
	 /**
	  * Mirror of writeObject: adding, removing or reordering a date in one method without the
	  * other makes every later date land in the wrong field.
	  */
	 private synchronized void readObject(ObjectInputStream s)
	         throws IOException, ClassNotFoundException {
	     // Restores the non-transient fields before reading the longs, which keeps the stream
	     // position aligned with what writeObject wrote.
	     s.defaultReadObject();
	     // Each long is turned back into a Date by ABSUtil in the same order it was written.
	     dateActive = ABSUtil.fromLongToDate(s.readLong());
	     dateInActive = ABSUtil.fromLongToDate(s.readLong());
	     temporaryRentStopStartDate = ABSUtil.fromLongToDate(s.readLong());
	     temporaryRentStopEndDate = ABSUtil.fromLongToDate(s.readLong());
	     dummyFlagStartDate = ABSUtil.fromLongToDate(s.readLong());
	     lossChargeDate = ABSUtil.fromLongToDate(s.readLong());
	     startDateProductConversion = ABSUtil.fromLongToDate(s.readLong());
	 }

	public Date getLossChargeDate() {
		return lossChargeDate;
	}

	public void setLossChargeDate(Date lossChargeDate) {
		this.lossChargeDate = lossChargeDate;
	}

	public InvoiceLineProduct getLossChargeInvoiceLine() {
		return lossChargeInvoiceLine;
	}

	public void setLossChargeInvoiceLine(InvoiceLineProduct invLine) {
		this.lossChargeInvoiceLine = invLine;
	}
	
	public void setAllWearerInventoryCredits(ArrayList allCredits ){
		this.credits = allCredits;
	}
	
	public ArrayList getAllWearerInventoryCredits(){
		return this.credits;
	}

	
	/**
	 * Active when today lies between dateActive and dateInActive, both days included; a positive
	 * compareSQLDates(a, b) is taken to mean a is after b.
	 */
	public boolean isActive() {
		
		Date currentDate = new Date(System.currentTimeMillis());
		// Starts in the future means not yet active; with dateActive equal to today the result is
		// 0, so the record counts as active.
		if (ABSUtil.compareSQLDates(this.dateActive,currentDate) > 0) return false;
		// Ended before today means inactive; with dateInActive equal to today the result is 0, so
		// the last day still counts as active.
		if (ABSUtil.compareSQLDates(currentDate, this.dateInActive) > 0) return false;
		return true;
	}

	/**
	 * Same window test as isActive except for the start day: here a record whose dateActive is
	 * today returns false, while isActive returns true.
	 */
	public boolean isActiveIncludingToday() {
		
		Date currentDate = new Date(System.currentTimeMillis());
		// Uses >= 0, so dateActive equal to today (result 0) already fails; only a start date
		// strictly before today passes.
		if (ABSUtil.compareSQLDates(this.dateActive,currentDate) >= 0) return false;
		if (ABSUtil.compareSQLDates(currentDate, this.dateInActive) > 0) return false;
		return true;
	}
	
	public void setDeliveredQtyPerInventory(int qty) {
		this.deliveredQtyPerInventory = qty;
	}

	public int getDeliveredQtyPerInventory() {
		return this.deliveredQtyPerInventory;
	}

	public void setCircInvCOG(int qty) {
			this.circInvCOG = qty;
	}

	public int getCircInvCOG() {
		return this.circInvCOG;
	}

	public void setCircInvLease(int qty) {
		this.circInvLease = qty;
	}

	public int getCircInvLease() {
		return this.circInvLease;
	}
	
	public void setNewProduct(Product newProduct) {
		this.newProduct = newProduct;
	}

	public Product getNewProduct() {
		return newProduct;
	}

	public void setNewSizeDefinition(SizeDefinition newSizeDefinition) {
		this.newSizeDefinition = newSizeDefinition;
	}
			
	public SizeDefinition getNewSizeDefinition() {
		return this.newSizeDefinition;
	}

	public long getIssuedQuit() {
		return issuedQuit;
	}
	
	public void setIssuedQuit(long qty) {
		this.issuedQuit = qty;
	}
	
	public void setSelectFlagReturn(int selectReturnFlag) {
		this.selectFlagReturn = selectReturnFlag;
	}
	
	public int getSelectFlagReturn() {
		return this.selectFlagReturn;
	}

	public void setContinueUpdate(boolean continueUpdate) {
		this.continueUpdate = continueUpdate;
	}
	
	public boolean isContinueUpdate() {
		return this.continueUpdate;
	}
	
	public void setRemove(int remove) {
		this.remove = remove;
	}

	public int getRemove() {
		return this.remove;
	}

	public void setStartDateProductConversion(Date startDateProductConversion) {
		this.startDateProductConversion = startDateProductConversion;
	}

	public Date getStartDateProductConversion() {
		return this.startDateProductConversion;
	}
	
	public void setDestinationProductConversion(String destinationProductConversionCode) {
		this.destinationProductConversionCode = destinationProductConversionCode;
	}
	
	public String getDestinationProductConversionCode() {
		return this.destinationProductConversionCode;
	}

	public void setOrderViaWeb(boolean orderViaWeb) {
		this.orderViaWeb = orderViaWeb;
	}

	public boolean isOrderViaWeb() {
		return this.orderViaWeb;
	}

	public void setNewFinishingMethod(FinishingMethod newFinishingMethod) {
		this.newFinishingMethod = newFinishingMethod;
	}

	public FinishingMethod getNewFinishingMethod() {
		return this.newFinishingMethod;
	}
	
	public void setPendingOrder(int pendingOrder) {
		this.pendingOrder = pendingOrder;
	}
	public int getPendingOrder() {
		return this.pendingOrder;
	}
	
	public void setToBeOrdered(int toBeOrdered) {
		this.toBeOrdered = toBeOrdered;
	}
	public int getToBeOrdered() {
		return this.toBeOrdered;
	}
	
	public void setNumberOfSubstitutes(int numberOfSubstitutes) {
		this.numberOfSubstitutes = numberOfSubstitutes;
	}
	public int getNumberOfSubstitutes() {
		return this.numberOfSubstitutes;
	}

	public void setContractPurchaseOrderLine(ContractPurchaseOrderLine contractPurchaseOrderLine) {
		this.contractPurchaseOrderLine = contractPurchaseOrderLine;
	}
	public ContractPurchaseOrderLine getContractPurchaseOrderLine() {
		return this.contractPurchaseOrderLine;
	}
	
	public void setActualBudgetFromPLPC(int actualBudgetFromPLPC) {
		this.actualBudgetFromPLPC = actualBudgetFromPLPC;
	}
	public int getActualBudgetFromPLPC() {
		return this.actualBudgetFromPLPC;
	}
	
	public void setWearerInvoiceCategory(WearerInvoiceCategory wearerInvoiceCategory) {
		this.wearerInvoiceCategory = wearerInvoiceCategory;
	}
	
	public WearerInvoiceCategory getWearerInvoiceCategory() {
		return this.wearerInvoiceCategory;
	}

	/**
	 * Returns the first phase-in product description whose language equals lang, or null when the
	 * list is null, empty or has no match.
	 */
	public DescriptionObject getPhaseInProductDescription(Language lang) {
		boolean found = false;
		int i = 0;
		DescriptionObject dummy = new DescriptionObject();
		// The loop stops at the first match, leaving dummy on that element; without a match i
		// reaches the size and dummy holds the last element checked, which is why found, not
		// dummy, decides the result.
		while(!found && phaseInProductDescription != null && i<phaseInProductDescription.size()) {
			dummy = (DescriptionObject)phaseInProductDescription.get(i);
			// Relies on the element's language equals; an element in another language only
			// advances i.
			if(dummy.getLanguage().equals(lang)) {
				found = true;
			} else {
				i++;
			}
		}
		if(found)
			return dummy;
		else
			return null;
	}

	/**
	 * Same search as the product variant, over the size descriptions: first entry in the given
	 * language, else null.
	 */
	public DescriptionObject getPhaseInSizeDescription(Language lang) {
		boolean found = false;
		int i = 0;
		DescriptionObject dummy = new DescriptionObject();
		while(!found && phaseInSizeDescription != null && i<phaseInSizeDescription.size()) {
			dummy = (DescriptionObject)phaseInSizeDescription.get(i);
			if(dummy.getLanguage().equals(lang)) {
				found = true;
			} else {
				i++;
			}
		}
		if(found)
			return dummy;
		else
			return null;

	}
	public String getPhaseInProductCode(){
		return this.phaseInProductCode;
	}
	/**
	 * Keeps the caller's collection as is when it is an ArrayList, so later changes by the caller
	 * show up here; any other collection is copied into a new ArrayList.
	 */
	public void setPhaseInProductDescriptions(Collection phaseInProductDescription) {
		try{
			// A null argument passes this cast and is stored as null.
			this.phaseInProductDescription = (ArrayList) phaseInProductDescription;
		} catch (ClassCastException cce) {
			// Runs only after the cast failed, so the argument is non-null here and its size sizes
			// the new list.
			this.phaseInProductDescription = new ArrayList( phaseInProductDescription.size());
			this.phaseInProductDescription.addAll(phaseInProductDescription);
		}
	}
	public void setPhaseInSizeCode(String phaseInSizeCode){
		this.phaseInSizeCode = phaseInSizeCode;
	}
	public String getPhaseInSizeCode(){
		return this.phaseInSizeCode;
	}
	/**
	 * Same storing rule as setPhaseInProductDescriptions: an ArrayList is kept by reference, other
	 * collections are copied.
	 */
	public void setPhaseInSizeDescriptions(Collection phaseInSizeDescription) {
		try{
			this.phaseInSizeDescription = (ArrayList) phaseInSizeDescription;
		} catch (ClassCastException cce) {
			this.phaseInSizeDescription = new ArrayList( phaseInSizeDescription.size());
			this.phaseInSizeDescription.addAll(phaseInSizeDescription);
		}
	}
	public void setPhaseInStartDate(String phaseInStartDate){
		this.phaseInStartDate = phaseInStartDate;
	}
	public String getPhaseInStartDate(){
		return this.phaseInStartDate;
	}
	public void setPhaseInProductCode(String phaseInProductCode){
		this.phaseInProductCode = phaseInProductCode;
	}

	public void setEligibleForWorkOrderGeneration(boolean eligibleForWorkOrderGeneration) {
		this.eligibleForWorkOrderGeneration = eligibleForWorkOrderGeneration;
	}
	public boolean isEligibleForWorkOrderGeneration() {
		return this.eligibleForWorkOrderGeneration;
	}
	
	/**
	 * Stores the value before a change; -1 from fillDefaultValues stays until this is called.
	 */
	public void setOldMaxInventory(int oldMaxInventory) {
		this.oldMaxInventory = oldMaxInventory;
	}
	public int getOldMaxInventory() {
		return this.oldMaxInventory;
	}
	
	public void setOldChangesPerWeek(int oldChangesPerWeek) {
		this.oldChangesPerWeek = oldChangesPerWeek;
	}
	public int getOldChangesPerWeek() {
		return this.oldChangesPerWeek;
	}
	public void setReplStillToBeCharged (String replStillToBeCharged) {
		this.replStillToBeCharged = replStillToBeCharged;
	}
	public String getReplStillToBeCharged() {
		return this.replStillToBeCharged;
	}
	/**
	 * Set apart from replStillToBeCharged; the two do not update each other.
	 */
	public void setStore_replStillToBeCharged(boolean store_replStillToBeCharged) {
		this.store_replStillToBeCharged=store_replStillToBeCharged;
	}
	public boolean isStore_replStillToBeCharged() {
		return this.store_replStillToBeCharged;
	}
	public void setDecreaseInventory (int decreaseInventory) {
		this.decreaseInventory = decreaseInventory;
	}
	public int getDecreaseInventory() {
		return this.decreaseInventory;
	}
	public void setDummyFlagDecreaseStartDate(Date dummyFlagDecreaseStartDate) {
		this.dummyFlagDecreaseStartDate = dummyFlagDecreaseStartDate;
	}
	public Date getDummyFlagDecreaseStartDate() {
		return dummyFlagDecreaseStartDate;
	}
	public void setQtyToBeReturnedDecreaseFree(int qtyToBeReturnedDecreaseFree) {
		this.qtyToBeReturnedDecreaseFree = qtyToBeReturnedDecreaseFree;
	}
	public int getQtyToBeReturnedDecreaseFree() {
		return qtyToBeReturnedDecreaseFree;
	}
	/**
	 * The Hashtable is kept by reference, not copied, so the caller and this record share it.
	 */
	public void setHashLossInactiveWearer(Hashtable hashLossInactiveWearer) {
		this.hashLossInactiveWearer = hashLossInactiveWearer;
	}
	public Hashtable getHashLossInactiveWearer() {
		return this.hashLossInactiveWearer;
	}
	public void setHashLossInactivePLPC(Hashtable hashLossInactivePLPC) {
		this.hashLossInactivePLPC = hashLossInactivePLPC;
	}
	public Hashtable getHashLossInactivePLPC() {
		return this.hashLossInactivePLPC;
	}	
	public void setHashLossReplacement(Hashtable hashLossReplacement) {
		this.hashLossReplacement = hashLossReplacement;
	}
	public Hashtable getHashLossReplacement() {
		return this.hashLossReplacement;
	}
	public void setHashLossDecreaseInv(Hashtable hashLossDecreaseInv) {
		this.hashLossDecreaseInv = hashLossDecreaseInv;
	}
	public Hashtable getHashLossDecreaseInv() {
		return this.hashLossDecreaseInv;
	}
	public void setRentStopDeactivatedByItem_ID(long rentStopDeactivatedByItem_ID) {
		this.rentStopDeactivatedByItem_ID = rentStopDeactivatedByItem_ID;
	}
	public long getRentStopDeactivatedByItem_ID() {
		return rentStopDeactivatedByItem_ID;
	}
	public void setContractPurchaseOrder(ContractPurchaseOrder contractPurchaseOrder) {
		this.contractPurchaseOrder = contractPurchaseOrder;
	}
	public ContractPurchaseOrder getContractPurchaseOrder() {
		return contractPurchaseOrder;
	}

	public void setDummyLossChargeInvoiceLine(InvoiceLineProduct dummyLossChargeInvoiceLine) {
		this.dummyLossChargeInvoiceLine = dummyLossChargeInvoiceLine;
	}
	public InvoiceLineProduct getDummyLossChargeInvoiceLine() {
		return dummyLossChargeInvoiceLine;
	}
}
