package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

//! Out of circulation holds all data about an item that is out of circulation.
//! An out of circulation normally needs to be charged.
public class OutOfCirculationHistory extends PersistentObject implements IOutOfCirculationHistory {
	/**
	 * @label processBusinessUnit
	 */
	public final static String PROCESSBUSINESSUNIT = "processBusinessUnit";
	/**
	 * @label forBusinessUnit
	 */
	public final static String FORBUSINESSUNIT = "forBusinessUnit";
	/**
	 * @label invoicedBusinessUnit
	 */
	public final static String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
	/**
	 * @label uniqueItem
	 */
	public final static String UNIQUEITEM = "uniqueItem";
	/**
	 * @label outOfCircDate
	 */
	public final static String OUTOFCIRCDATE = "outOfCircDate";
	/**
	 * @label inCircDate
	 */
	public final static String INCIRCDATE = "inCircDate";
	/**
	 * @label reasonCode
	 */
	public final static String REASONCODE = "reasonCode";
	/**
	 * @label quantity
	 */
	public final static String QUANTITY = "quantity";
	/**
	 * @label outOfCircYear
	 */
	public final static String OUTOFCIRCYEAR = "outOfCircYear";
	/**
	 * @label outOfCircWeek
	 */
	public final static String OUTOFCIRCWEEK = "outOfCircWeek";
	/**
	 * @label outOfCircDay
	 */
	public final static String OUTOFCIRCDAY = "outOfCircDay";
	/**
	 * @label weeksInUsePrevIssue
	 */
	public final static String WEEKSINUSEPREVISSUE = "weeksInUsePrevIssue";
	/**
	 * @label weeksInUseThisIssue
	 */
	public final static String WEEKSINUSETHISISSUE = "weeksInUseThisIssue";
	/**
	 * @label normLifeTime
	 */
	public final static String NORMLIFETIME = "normLifeTime";
	/**
	 * @label endDateFullRent
	 */
	public final static String ENDDATEFULLRENT = "endDateFullRent";
	/**
	 * @label theoreticalPercentage
	 */
	public final static String THEORETICALPERCENTAGE = "theoreticalPercentage";
	/**
	 * @label enteredPercentage
	 */
	public final static String ENTEREDPERCENTAGE = "enteredPercentage";
	/**
	 * @label toBeChargePercentage
	 */
	public final static String TOBECHARGEPERCENTAGE = "toBeChargePercentage";
	/**
	 * @label ragReason
	 */
	public final static String RAGREASON = "ragReason";
	/**
	 * @label customer
	 */
	public final static String CUSTOMER = "customer";
	/**
	 * @label status
	 */
	public final static String STATUS = "status";
	/**
	 * @label wearerEmployment
	 */
	public final static String WEAREREMPLOYMENT = "wearerEmployment";
	/**
	 * @label distributionPoint
	 */
	public final static String DISTRIBUTIONPOINT = "distributionPoint";
	/**
	 * @label invoiceHeaderID
	 */
	public final static String INVOICEHEADER_ID = "invoiceHeaderID";
	/**
	 * @label product
	 */
	public final static String PRODUCT = "product";
	/**
	 * @label workstationCode
	 */
	public final static String WORKSTATIONCODE = "workstationCode";
	/**
	 * @label customerOwned
	 */
	public final static String CUSTOMEROWNED = "customerOwned";
	/**
	 * @label customerRelated
	 */
	public final static String CUSTOMERRELATED = "customerRelated";
	/**
	 * @label qualityGrade
	 */
	public final static String QUALITYGRADE = "qualityGrade";
	/**
	 * @label residualValue
	 */
	public final static String RESIDUALVALUE = "residualValue";
	/**
	 * @label currency
	 */
	public final static String CURRENCY = "currency";
	/**
	 * @label chargetype
	 */
	public final static String CHARGETYPE = "chargetype";
	/**
	 * The status is charge, so the customer needs to be invoiced.
	 * @see #status
	 * 
	 */
	public final static int STATUS_CHARGE = 0;
	/**
	 * The status is free of charge.
	 * @see #status
	 */
	public final static int STATUS_FREE_OF_CHARGE = 1;
	/**
	 * The charge has been cancelled.
	 * @see #status
	 */
	public final static int STATUS_CHARGE_CANCELLED = 2;
        /**
         * Nothing needs to be charged, so this is only for reporting purposes.
         */
        public final static int STATUS_NOTHING_TO_BE_CHARGED = 3;
        /**
         * No resvalue charged.
         */
        public final static int STATUS_NO_RESVALUE_CHARGED = 4;
        /**
         * Resvalue charged on leased garment.
         */
        public final static int STATUS_LEASE_RESVALUE_CHARGED = 5;

	/**
	 * Residual value charge.
	 */
	public static final int CHARGETYPE_RESVALUE = 1;
	/**
	 * This creates a restocking fee line
	 */
	public static final int CHARGETYPE_RESTOCKING_FEE = 2;
	/**
	 * This is a ragged lease data point.
	 */
	public static final int CHARGETYPE_LEASE_RAGGED = 3;
	/**
	 * This is a leased garment which is bought.
	 */
	public static final int CHARGETYPE_LEASE_BUY = 4;
	private BusinessUnit processBusinessUnit;//! Process Business Unit
	private BusinessUnit forBusinessUnit;//! For Business Unit
	private BusinessUnit invoicedBusinessUnit;//! invoiced Business Unit
	private UniqueItem uniqueItem;//! The unique item which is out of circulation
	/**
	 * This is kept apart from uniqueItem, so it keeps the id the item had when it went out of
	 * circulation.
	 */
	private String primaryID;//! The primary ID of the unique item when it was out of circulation.
	private Timestamp outOfCircDate;//! When was it out of circulation.
	/**
	 * This is transient because it is serialized by hand in writeObject and readObject.
	 */
	private transient Date inCircDate;//! When was the garment in circulation again.
	private ReasonCode reasonCode;//! Reason code for out of circulation.
	/**
	 * The quantity defaults to 0 in fillDefaultValues, even though one is the usual value.
	 */
	private int quantity;//! The quantity out of circulation, usually this is one.
	private int outOfCircYear;//! The year it was out of circulation.
	private int outOfCircWeek;//! The week it was out of circulation.
	private int outOfCircDay;//! The day it was out of circulation.
	private int weeksInUsePrevIssue;//! How long has this item been in use at previous issues.
	private int weeksInUseThisIssue;//! For how long the garment was in use with this issue.
	private int normLifeTime;//! What is the norm lifetime for this uniqueitem.
	/**
	 * This is transient and, like inCircDate, is carried as a long by writeObject and readObject.
	 */
	private transient Date endDateFullRent;//! This is the day the full rent has been ended.
	private double theoreticalPercentage;//! What was the theoretical percentage.
	private double enteredPercentage;//! Which percentage was entered.
	/**
	 * This is the percentage actually invoiced, kept apart from the theoretical and entered
	 * percentages.
	 */
	private double toBeChargePercentage;//! This is the percentage which needs to be invoiced for this garment.
	private RagReason ragReason;//! The ragreason of the ragged item.
	private Customer customer;//! For which customer did this garment go out of circulation.
	/**
	 * The value is one of the STATUS_ constants.
	 */
	private int status;//! This holds the status of the charging of the out of circulation item.
	private WearerEmployment wearerEmployment;//! Which garment user.
	private DistributionPoint distributionPoint;//! Which distribution point has been in use?
	private long invoiceHeaderID;
	private Product product;//! Product
	private String workstationCode;//! Workstationcode if it has ever have been scanned.
	private boolean customerOwned;
	private boolean customerRelated;
	private QualityGrade qualityGrade;//! Garments quality grade
	private double residualValue;//! The residual value which is needed for charging this garment.
	private Currency currency;//! The currency needed for charging this garment.
	private SizeDefinition size;//! The size of the product.
	/**
	 * This holds the amount for the invoice line, apart from residualValue and the percentages.
	 */
	private double amount; //! amount to be charged for this line.
  private StockRoom stockroom;//! The stockroom of this out of circulation.
  /**
   * The value is one of the CHARGETYPE_ constants, and it is set to CHARGETYPE_RESVALUE by
   * default.
   */
  private int chargetype;//! This can be one of the CHARGETYPE_
	private long invoicenumber;
  private String rowcode;//! the row code
  private String locationcode;//! the location code
  private long packingNoteID;//! Packing note id.
  /**
   * 'X' means nothing, and it is the default.
   */
  private char dbFlag;//! for ui purposes, X=Nothing.
	private long dummyNANNumber;
	private long dummyFinishingMethodID;
	private String areaCode;
  private boolean minimumAmountCharged;//!the minimum amount has been charged.

	public OutOfCirculationHistory() {
		// -1L is the id handed to PersistentObject for an object built without an id.
		this(-1L);
	}
	
	/**
	 *
	 * @param id the object id
	 */
	public OutOfCirculationHistory(long id) {
		super(id);
		// Init.
		fillDefaultValues();
	}
	
	public BusinessUnit getProcessBusinessUnit() {
		return processBusinessUnit;
	}
	
	public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
		this.processBusinessUnit = processBusinessUnit;
	}

	public BusinessUnit getForBusinessUnit() {
		return forBusinessUnit;
	}
	
	public void setForBusinessUnit(BusinessUnit forBusinessUnit) {
		this.forBusinessUnit = forBusinessUnit;
	}
	
	public BusinessUnit getInvoicedBusinessUnit() {
		return invoicedBusinessUnit;
	}

	public void setInvoicedBusinessUnit(BusinessUnit businessUnit) {
		this.invoicedBusinessUnit = businessUnit;
	}

	public UniqueItem getUniqueItem() {
		return uniqueItem;
	}
	
	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String idCode) {
		primaryID = idCode;
	}
	
	public Timestamp getOutOfCircDate() {
		return outOfCircDate;
	}

	public void setOutOfCircDate(Timestamp outOfCircDate) {
		this.outOfCircDate = outOfCircDate;
	}

	public Date getInCircDate() {
		return inCircDate;
	}
	
	public void setInCircDate(Date inCircDate) {
		this.inCircDate = inCircDate;
	}
	
	public ReasonCode getReasonCode() {
		return reasonCode;
	}
	
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}
	
	@Override
	public int getQuantity() {
		return quantity;
	}
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public int getOutOfCircYear() {
		return outOfCircYear;
	}
	
	public void setOutOfCircYear(int outOfCircYear) {
		this.outOfCircYear = outOfCircYear;
	}
	
	public int getOutOfCircWeek() {
		return outOfCircWeek;
	}
	
	public void setOutOfCircWeek(int outOfCircWeek) {
		this.outOfCircWeek = outOfCircWeek;
	}

	public int getOutOfCircDay() {
		return outOfCircDay;
	}
	
	public void setOutOfCircDay(int outOfCircDay) {
		this.outOfCircDay = outOfCircDay;
	}

	public int getWeeksInUsePrevIssue() {
		return weeksInUsePrevIssue;
	}
	
	public void setWeeksInUsePrevIssue(int weeksInUsePrevIssue) {
		this.weeksInUsePrevIssue = weeksInUsePrevIssue;
	}
	
	public int getWeeksInUseThisIssue() {
		return weeksInUseThisIssue;
	}
	
	public void setWeeksInUseThisIssue(int weeksInUseThisIssue) {
		this.weeksInUseThisIssue = weeksInUseThisIssue;
	}
	
	public int getNormLifeTime() {
		return normLifeTime;
	}
	
	public void setNormLifeTime(int normLifeTime) {
		this.normLifeTime = normLifeTime;
	}
	
	public Date getEndDateFullRent() {
		return endDateFullRent;
	}
	
	public void setEndDateFullRent(Date endDateFullRent) {
		this.endDateFullRent = endDateFullRent;
	}

	public double getTheoreticalPercentage() {
		return theoreticalPercentage;
	}
	
	public void setTheoreticalPercentage(double theoreticalPercentage) {
		this.theoreticalPercentage = theoreticalPercentage;
	}
	
	public double getEnteredPercentage() {
		return enteredPercentage;
	}
	
	public void setEnteredPercentage(double enteredPercentage) {
		this.enteredPercentage = enteredPercentage;
	}

	@Override
	public double getToBeChargePercentage() {
		return toBeChargePercentage;
	}

	@Override
	public void setToBeChargePercentage(double toBeChargePercentage) {
		this.toBeChargePercentage = toBeChargePercentage;
	}

	
	public RagReason getRagReason() {
		return ragReason;
	}
	
	public void setRagReason(RagReason ragReason) {
		this.ragReason = ragReason;
	}

	public Customer getCustomer() {
		return customer;
	}
	
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	@Override
	public int getStatus() {
		return status;
	}
	
	@Override
	public void setStatus(int status) {
		// Callers should pass one of the STATUS_ constants.
		this.status = status;
	}
	
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}
	
	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}
	
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	
	@Override
	public long getInvoiceHeaderID() {
	    return invoiceHeaderID;
	}
	
	public void setInvoiceHeaderID(long invoiceHeaderID) {
	    this.invoiceHeaderID = invoiceHeaderID;
	}
	
	public Product getProduct() {
		return product;
	}
	
	public void setProduct(Product product) {
		this.product = product;
	}
	
	public String getWorkstationCode() {
		return workstationCode;
	}
	
	public void setWorkstationCode(String workstationCode) {
		this.workstationCode = workstationCode;
	}
	
	public boolean isCustomerOwned() {
		return customerOwned;
	}
	
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}
	
	public boolean isCustomerRelated() {
		return customerRelated;
	}
	
	public void setCustomerRelated(boolean customerRelated) {
		this.customerRelated = customerRelated;
	}
	
	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}
	
	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	@Override
	public double getResidualValue() {
		return residualValue;
	}

	@Override
	public void setResidualValue(double residualValue) {
		this.residualValue = residualValue;
	}
	
	public Currency getCurrency() {
		return currency;
	}
	
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
  /**
   * Sets the size of the product.
   */
	public void setSizeDefinition(SizeDefinition size) {
		this.size = size;
	}
  /**
   * Returns the size of the product.
   */
	public SizeDefinition getSizeDefinition() {
		return this.size;
	}
	@Override
	public void setAmount(double amount) {
		this.amount = amount;
	}

	@Override
	public double getAmount() {
		return this.amount;
	}

  /**
   * Sets the stockroom.
   */
  public void setStockRoom(StockRoom stockRoom) {
    stockroom = stockRoom;
  }

  /**
   * get the stockroom.
   */
  public StockRoom getStockRoom() {
    return stockroom;
  }
  /**
   * Returns one of the CHARGETYPE_ values.
   */
	@Override
	public int getChargeType() {
		// The returned value is one of the CHARGETYPE_ constants.
		return chargetype;
	}
  /**
   * This determines which kind of charge this is.
   */
	public void setChargeType(int chargeType) {
		// Callers should pass one of the CHARGETYPE_ constants.
		chargetype = chargeType;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoicenumber = invoiceNumber;
	}
	public long getInvoiceNumber() {
		return invoicenumber;
	}


  public void setPackingNoteID(long packingNoteID) {
  	this.packingNoteID = packingNoteID;
  }

  public long getPackingNoteID() {
  	return packingNoteID;
  }

	public void setRowCode(String rowCode) {
		this.rowcode = rowCode;
	}
	public String getRowCode() {
		return rowcode;
	}
	public void setLocationCode(String locationCode) {
		this.locationcode = locationCode;
	}
	public String getLocationCode() {
		return locationcode;
	}
	
	
  /**
   * This resets every field to its starting value, including the -999.0 residual value and
   * CHARGETYPE_RESVALUE. Any new field needs a line here as well.
   */
  @Override
  public void fillDefaultValues() {
  	processBusinessUnit = null;//! Process Business Unit
  	forBusinessUnit = null;//! For Business Unit
  	invoicedBusinessUnit = null;//! invoiced Business Unit
  	uniqueItem = null;//! The unique item which is out of circulation
  	outOfCircDate = null;//! When was it out of circulation.
  	inCircDate = null;//! When was the garment in circulation again.
  	reasonCode = null;//! Reason code for out of circulation.
  	quantity = 0;//! The quantity out of circulation, usually this is one.
  	outOfCircYear = 0;//! The year it was out of circulation.
  	outOfCircWeek = 0;//! The week it was out of circulation.
  	outOfCircDay = 0;//! The day it was out of circulation.
  	weeksInUsePrevIssue = 0;//! How long has this item been in use at previous issues.
  	weeksInUseThisIssue = 0;//! For how long the garment was in use with this issue.
  	normLifeTime = 0;//! What is the norm lifetime for this uniqueitem.
  	endDateFullRent = null;//! This is the day the full rent has been ended.
  	theoreticalPercentage = 0.0;//! What was the theoretical percentage.
  	enteredPercentage = 0.0;//! Which percentage was entered.
  	toBeChargePercentage = 0.0;//! The percentage which needs to be invoiced.
  	ragReason = null;//! The ragreason of the ragged item.
  	customer = null;//! For which customer did this garment go out of circulation.
  	// 0 equals STATUS_CHARGE, so a freshly built record counts as chargeable until its status is
  	// changed.
  	status = 0;
  	wearerEmployment = null;//! Which garment user.
  	distributionPoint = null;//! Which distribution point has been in use?
  	invoiceHeaderID = 0;
  	product = null;//! Product
  	// The string fields start as empty strings rather than null, so toString and callers get a
  	// string back.
  	workstationCode = "";//! Workstationcode if it has ever have been scanned.
  	customerOwned = false;
  	customerRelated = false;
  	qualityGrade = null;//! Garments quality grade
  	// The residual value starts at -999.0 rather than 0.0, so a real value of zero can be told
  	// apart from one that was never filled in. Code that tests for an unset value must compare
  	// against -999.0.
  	residualValue = -999.0;//! The residual value which is needed for charging this garment.
  	currency = null;//! The currency needed for charging this garment.
    primaryID = "";
    size = null;
    amount = 0.0;
    // The charge type defaults to CHARGETYPE_RESVALUE (1), because 0 matches none of the
    // CHARGETYPE_ constants.
    chargetype = OutOfCirculationHistory.CHARGETYPE_RESVALUE;
    stockroom = null;
    invoicenumber = 0;
    rowcode = "";
    locationcode = "";
    // 'X' is the "nothing" value of the UI flag.
    dbFlag = 'X';
		// The packing note id starts at -1, while invoiceHeaderID and invoicenumber start at 0, so
		// each of these fields has its own "not set" value.
		packingNoteID = -1;
		areaCode = "";
  	minimumAmountCharged = false;

  }

	/**
	 * Make a copy of this out of circulation data.
	 */
	@Override
	public PersistentObject makeCopy()
	{
		// The copy is whatever PersistentObject.makeCopy produces; nothing extra is done here for
		// the fields of this class.
		OutOfCirculationHistory copy = (OutOfCirculationHistory)super.makeCopy();
		return copy;
	}

	@Override
	public String toString() {
		// Referenced objects are printed as their IDs, or "null" when absent. The dates,
		// primaryID, charge type, invoice number and codes are left out of this text.
		return "OutOfCirculationHistory: ID="+getID()+",processBusinessUnit="+ (processBusinessUnit == null?"null":String.valueOf(processBusinessUnit.getID())) +",forBusinessUnit="+ (forBusinessUnit == null?"null":String.valueOf(forBusinessUnit.getID())) +",invoicedBusinessUnit="+ (invoicedBusinessUnit == null?"null":String.valueOf(invoicedBusinessUnit.getID())) +",uniqueItem="+ (uniqueItem == null?"null":String.valueOf(uniqueItem.getID())) +",reasonCode="+ (reasonCode == null?"null":String.valueOf(reasonCode.getID())) +",quantity="+ quantity +",outOfCircYear="+ outOfCircYear +",outOfCircWeek="+ outOfCircWeek +",outOfCircDay="+ outOfCircDay +",weeksInUsePrevIssue="+ weeksInUsePrevIssue +",weeksInUseThisIssue="+ weeksInUseThisIssue +",normLifeTime="+ normLifeTime +",theoreticalPercentage="+ theoreticalPercentage +",enteredPercentage="+ enteredPercentage +",toBeChargePercentage="+ toBeChargePercentage +",ragReason="+ (ragReason == null?"null":String.valueOf(ragReason.getID())) +",customer="+ (customer == null?"null":String.valueOf(customer.getID())) +",status="+ String.valueOf(status) +",wearerEmployment="+ (wearerEmployment == null?"null":String.valueOf(wearerEmployment.getID())) +",distributionPoint="+ (distributionPoint == null?"null":String.valueOf(distributionPoint.getID())) +",invoiceHeaderID="+invoiceHeaderID +",product="+ (product == null?"null":String.valueOf(product.getID())) +",workstationCode="+ workstationCode +",customerOwned="+ customerOwned +",customerRelated="+ customerRelated +",qualityGrade="+ (qualityGrade == null?"null":String.valueOf(qualityGrade.getID())) +",residualValue="+ residualValue +",currency="+ (currency == null?"null":String.valueOf(currency.getID())) +",size="+(size == null?"null":String.valueOf(this.size.getID())) + ",amount="+ amount
		+ ", packingNoteID=" + packingNoteID;
	}
	
	/**
  * for ui purposes, X=Nothing.
	 */
	@Override
	public void setDBFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
  * for ui purposes, X=Nothing.
	 */
	@Override
	public char getDBFlag() {
		return dbFlag;
	}
	/**
	 * Also writes the transient dates as longs.
	 */
	private synchronized void writeObject(ObjectOutputStream out)
		throws IOException {
		// The default fields go first, then the two transient dates as longs. readObject must read
		// them back in this same order.
		out.defaultWriteObject();
		// inCircDate is transient, so it is written here by hand, before endDateFullRent.
		out.writeLong(ABSUtil.fromDateToLong(inCircDate));
		out.writeLong(ABSUtil.fromDateToLong(endDateFullRent));
	}

	/**
	 * Also reads the transient dates from longs.
	 */
	 private synchronized void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException {
		// This mirrors writeObject: default fields first, then inCircDate, then endDateFullRent.
		// Changing the order on one side only would swap the two dates or corrupt the stream.
		in.defaultReadObject();
		// The long was produced by ABSUtil.fromDateToLong in writeObject, so the two conversions
		// must stay paired.
		inCircDate = ABSUtil.fromLongToDate(in.readLong());
		endDateFullRent = ABSUtil.fromLongToDate(in.readLong());
	}

	public void setDummyNANNumber(long dummyNANNumber) {
		this.dummyNANNumber = dummyNANNumber;
	}

	public long getDummyNANNumber() {
		return dummyNANNumber;
	}

	public void setDummyFinishingMethodID(long dummyFinishingMethodID) {
		this.dummyFinishingMethodID = dummyFinishingMethodID;
	}

	public long getDummyFinishingMethodID() {
		return dummyFinishingMethodID;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public boolean isMinimumAmountCharged() {
		return minimumAmountCharged;
	}
	public void setMinimumAmountCharged(boolean minimumAmountCharged) {
		this.minimumAmountCharged = minimumAmountCharged;
	}
}
