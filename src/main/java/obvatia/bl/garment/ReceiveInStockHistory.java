package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * One stock receipt record: the business unit and stock room that received the goods, the product,
 * size and quality grade, the quantity and reason code, and the receive date split into year, week
 * and day.
 */
public class ReceiveInStockHistory extends PersistentObject
{

	/**
	 * Starting value for receipt numbers; fillDefaultValues sets receiptNumber to 0, so a receipt
	 * number is only assigned through setReceiptNumber.
	 */
	public final static int RECEIPTNUMBER_START_VALUE = 550000;

	/**
	 * Property names for this class's fields. Several differ from the Java field names: CUSTOMER
	 * maps to "relatedCustomer", and the purchase order and receipt names are all lower case. Code
	 * that looks up fields by these strings must use the constants, not the field names.
	 */
	public final static String PROCESSBUSINESSUNIT = "processBusinessUnit";
	public final static String STOCKROOM = "stockRoom";
	public final static String UNIQUEITEM = "uniqueItemLink";
	public final static String RECEIVEDATE = "receiveDate";
	public final static String REASONCODE = "reasonCode";
	public final static String QUANTITY = "quantity";
	public final static String PRODUCT = "product";
	public final static String SIZEDEFINITION = "sizeDefinition";
	public final static String QUALITYGRADE = "qualityGrade";
	public final static String CUSTOMEROWNED = "customerOwned";
	public final static String CUSTOMER = "relatedCustomer";
	public final static String RECEIVEYEAR = "receiveYear";
	public final static String RECEIVEWEEK = "receiveWeek";
	public final static String RECEIVEDAY = "receiveDay";
	public final static String PRIMARYID = "primaryId";
	public final static String AGEINWEEKS = "ageInWeeks";
	public final static String PURCHASEORDERNUMBER = "purchaseordernumber";
	public final static String RECEIPTNUMBER = "receiptnumber";

	private BusinessUnit processBusinessUnit;
	private StockRoom stockRoom;
	private UniqueItemLink uniqueItemLink;
	private Timestamp receiveDate;
	private ReasonCode reasonCode;
	private long quantity;
	private Product product;
	private SizeDefinition sizeDefinition;
	private QualityGrade qualityGrade;
	private boolean customerOwned;
	private Customer customer;
	private int receiveYear;
	private int receiveWeek;
	private int receiveDay;
	private String primaryId;
	private int ageInWeeks;
	private int noOfWashes;
	private long purchaseOrderNumber;
	private String workstationCode;
	private String rowCode;
	private String locationCode;
	private String lotNumber;
	private String supplierDelNoteNumber;
	private PurchaseOrderHeader purchaseOrderHeader;
	private String areaCode;
	private long receiptNumber;

	/**
	 * Constructor for the ReceiveInStockHistory object
	 */
	public ReceiveInStockHistory()
	{
		// The no-argument constructor passes -1 as the ID.
		this(-1);
	}

	/**
	 * Constructor for the ReceiveInStockHistory object
	 */
	public ReceiveInStockHistory(long id)
	{
		super(id);

		fillDefaultValues();
	}

	/**
	 * Constructor for the ReceiveInStockHistory object, received at the current time
	 */
	public ReceiveInStockHistory(BusinessUnit processBusinessUnit, StockRoom stockRoom, ReasonCode reasonCode, Customer customer,
			Product product, SizeDefinition sizeDefinition, QualityGrade qualityGrade, boolean customerOwned, int ageInWeeks,
			int noOfWashes, long quantity, long purchaseOrderNumber)
	{
		// Delegates with System.currentTimeMillis(), so year, week and day are derived from the
		// clock at construction time, not at persistence time.
		this(processBusinessUnit, stockRoom, reasonCode, customer, product, sizeDefinition, qualityGrade, customerOwned, ageInWeeks,
				noOfWashes, quantity, purchaseOrderNumber, System.currentTimeMillis());
	}

	/**
	 * Constructor for the ReceiveInStockHistory object, received at the current time
	 */
	public ReceiveInStockHistory(BusinessUnit processBusinessUnit, StockRoom stockRoom, ReasonCode reasonCode, Customer customer,
			Product product, SizeDefinition sizeDefinition, QualityGrade qualityGrade, boolean customerOwned, int ageInWeeks,
			int noOfWashes, long quantity, long purchaseOrderNumber, String workStationCode)
	{
		this(processBusinessUnit, stockRoom, reasonCode, customer, product, sizeDefinition, qualityGrade, customerOwned, ageInWeeks,
				noOfWashes, quantity, purchaseOrderNumber);

		// The workstation code is assigned after the delegated constructor has run
		// fillDefaultValues, which sets it to the empty string; assigning it before the this(...)
		// call is not possible and any earlier value would be overwritten.
		this.workstationCode = workStationCode;
	}

	/**
	 * Constructor for the ReceiveInStockHistory object
	 * 
	 * @param receiveDate
	 *            The receive time in milliseconds
	 */
	public ReceiveInStockHistory(BusinessUnit processBusinessUnit, StockRoom stockRoom, ReasonCode reasonCode, Customer customer,
			Product product, SizeDefinition sizeDefinition, QualityGrade qualityGrade, boolean customerOwned, int ageInWeeks,
			int noOfWashes, long quantity, long purchaseOrderNumber, long receiveDate)
	{
		// This constructor does not call this(...) or super(id) explicitly, so the object gets the
		// superclass no-argument ID rather than the -1 passed by the no-argument constructor;
		// defaults are filled first so every field not set below is in its reset state.
		fillDefaultValues();

		this.processBusinessUnit = processBusinessUnit;
		this.stockRoom = stockRoom;
		this.reasonCode = reasonCode;
		this.customer = customer;
		this.customerOwned = customerOwned;
		this.product = product;
		this.sizeDefinition = sizeDefinition;
		this.qualityGrade = qualityGrade;
		this.quantity = quantity;
		this.noOfWashes = noOfWashes;
		this.ageInWeeks = ageInWeeks;
		this.purchaseOrderNumber = purchaseOrderNumber;
		// These three are cleared again after fillDefaultValues, which leaves primaryId as null
		// here rather than the empty string that fillDefaultValues sets.
		rowCode = null;
		locationCode = null;
		primaryId = null;

		// The calendar fields come from the same instant as receiveDate, so year, week and day
		// always agree with the stored timestamp here; setReceiveDate does not recompute them, so
		// changing the date later leaves them describing the old instant.
		java.sql.Date today = new java.sql.Date(receiveDate);
		// The year is taken from the week, not the calendar date, so a receipt in the first days
		// of January can carry the previous year when its week still belongs to that year; keep
		// year and week from the same ABSUtil week rules.
		receiveYear = ABSUtil.getYearNumberOfWeek(today);
		receiveWeek = ABSUtil.getWeekNumber(today);
		receiveDay = ABSUtil.getABSDayOfWeek(today);
		this.receiveDate = new java.sql.Timestamp(receiveDate);
	}

	/**
	 * Gets the processBusinessUnit attribute of the ReceiveInStockHistory object
	 * 
	 * @return The processBusinessUnit value
	 */
	public BusinessUnit getProcessBusinessUnit()
	{
		return processBusinessUnit;
	}

	/**
	 * Sets the processBusinessUnit attribute of the ReceiveInStockHistory object
	 * 
	 * @param processBusinessUnit
	 *            The new processBusinessUnit value
	 */
	public void setProcessBusinessUnit(BusinessUnit processBusinessUnit)
	{
		this.processBusinessUnit = processBusinessUnit;
	}

	public StockRoom getStockRoom()
	{
		return stockRoom;
	}

	public void setStockRoom(StockRoom stockRoom)
	{
		this.stockRoom = stockRoom;
	}

	/**
	 * Gets the uniqueItemLink attribute of the ReceiveInStockHistory object
	 * 
	 * @return The uniqueItemLink value
	 */
	public UniqueItemLink getUniqueItemLink()
	{
		return uniqueItemLink;
	}

	/**
	 * Sets the uniqueItemLink attribute of the ReceiveInStockHistory object
	 * 
	 * @param uniqueItemLink
	 *            The new uniqueItemLink value
	 */
	public void setUniqueItemLink(UniqueItemLink uniqueItemLink)
	{
		this.uniqueItemLink = uniqueItemLink;
	}

	/**
	 * Gets the receiveDate attribute of the ReceiveInStockHistory object
	 * 
	 * @return The receiveDate value
	 */
	public java.sql.Timestamp getReceiveDate()
	{
		return receiveDate;
	}

	/**
	 * Sets the receiveDate attribute of the ReceiveInStockHistory object
	 * 
	 * @param receiveDate
	 *            The new receiveDate value
	 */
	public void setReceiveDate(java.sql.Timestamp receiveDate)
	{
		this.receiveDate = receiveDate;
	}

	/**
	 * Gets the reasonCode attribute of the ReceiveInStockHistory object
	 * 
	 * @return The reasonCode value
	 */
	public ReasonCode getReasonCode()
	{
		return reasonCode;
	}

	/**
	 * Sets the reasonCode attribute of the ReceiveInStockHistory object
	 * 
	 * @param reasonCode
	 *            The new reasonCode value
	 */
	public void setReasonCode(ReasonCode reasonCode)
	{
		this.reasonCode = reasonCode;
	}

	/**
	 * Gets the quantity attribute of the ReceiveInStockHistory object
	 * 
	 * @return The quantity value
	 */
	public long getQuantity()
	{
		return quantity;
	}

	/**
	 * Sets the quantity attribute of the ReceiveInStockHistory object
	 * 
	 * @param quantity
	 *            The new quantity value
	 */
	public void setQuantity(long quantity)
	{
		this.quantity = quantity;
	}

	/**
	 * Gets the product attribute of the ReceiveInStockHistory object
	 * 
	 * @return The product value
	 */
	public Product getProduct()
	{
		return product;
	}

	/**
	 * Sets the product attribute of the ReceiveInStockHistory object
	 * 
	 * @param product
	 *            The new product value
	 */
	public void setProduct(Product product)
	{
		this.product = product;
	}

	/**
	 * Gets the sizeDefinition attribute of the ReceiveInStockHistory object
	 * 
	 * @return The sizeDefinition value
	 */
	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	/**
	 * Sets the sizeDefinition attribute of the ReceiveInStockHistory object
	 * 
	 * @param sizeDefinition
	 *            The new sizeDefinition value
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition = sizeDefinition;
	}

	/**
	 * Gets the qualityGrade attribute of the ReceiveInStockHistory object
	 * 
	 * @return The qualityGrade value
	 */
	public QualityGrade getQualityGrade()
	{
		return qualityGrade;
	}

	/**
	 * Sets the qualityGrade attribute of the ReceiveInStockHistory object
	 * 
	 * @param qualityGrade
	 *            The new qualityGrade value
	 */
	public void setQualityGrade(QualityGrade qualityGrade)
	{
		this.qualityGrade = qualityGrade;
	}

	/**
	 * Gets the customerOwned attribute of the ReceiveInStockHistory object
	 * 
	 * @return The customerOwned value
	 */
	public boolean isCustomerOwned()
	{
		return customerOwned;
	}

	/**
	 * Sets the customerOwned attribute of the ReceiveInStockHistory object
	 * 
	 * @param customerOwned
	 *            The new customerOwned value
	 */
	public void setCustomerOwned(boolean customerOwned)
	{
		this.customerOwned = customerOwned;
	}

	/**
	 * Gets the customer attribute of the ReceiveInStockHistory object
	 * 
	 * @return The customer value
	 */
	public Customer getCustomer()
	{
		return customer;
	}

	/**
	 * Sets the customer attribute of the ReceiveInStockHistory object
	 * 
	 * @param customer
	 *            The new customer value
	 */
	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	/**
	 * Gets the receiveYear attribute of the ReceiveInStockHistory object
	 * 
	 * @return The receiveYear value
	 */
	public int getReceiveYear()
	{
		return receiveYear;
	}

	/**
	 * Sets the receiveYear attribute of the ReceiveInStockHistory object
	 * 
	 * @param receiveYear
	 *            The new receiveYear value
	 */
	public void setReceiveYear(int receiveYear)
	{
		this.receiveYear = receiveYear;
	}

	/**
	 * Gets the receiveWeek attribute of the ReceiveInStockHistory object
	 * 
	 * @return The receiveWeek value
	 */
	public int getReceiveWeek()
	{
		return receiveWeek;
	}

	/**
	 * Sets the receiveWeek attribute of the ReceiveInStockHistory object
	 * 
	 * @param receiveWeek
	 *            The new receiveWeek value
	 */
	public void setReceiveWeek(int receiveWeek)
	{
		this.receiveWeek = receiveWeek;
	}

	/**
	 * Gets the receiveDay attribute of the ReceiveInStockHistory object
	 * 
	 * @return The receiveDay value
	 */
	public int getReceiveDay()
	{
		return receiveDay;
	}

	/**
	 * Sets the receiveDay attribute of the ReceiveInStockHistory object
	 * 
	 * @param receiveDay
	 *            The new receiveDay value
	 */
	public void setReceiveDay(int receiveDay)
	{
		this.receiveDay = receiveDay;
	}

	/**
	 * Gets the primaryId attribute of the ReceiveInStockHistory object
	 * 
	 * @return The primaryId value
	 */
	public String getPrimaryId()
	{
		return primaryId;
	}

	/**
	 * Sets the primaryId attribute of the ReceiveInStockHistory object
	 * 
	 * @param primaryId
	 *            The new primaryId value
	 */
	public void setPrimaryId(String primaryId)
	{
		this.primaryId = primaryId;
	}

	/**
	 * Gets the ageInWeeks attribute of the ReceiveInStockHistory object
	 * 
	 * @return The ageInWeeks value
	 */
	public int getAgeInWeeks()
	{
		return ageInWeeks;
	}

	/**
	 * Sets the ageInWeeks attribute of the ReceiveInStockHistory object
	 * 
	 * @param ageInWeeks
	 *            The new ageInWeeks value
	 */
	public void setAgeInWeeks(int ageInWeeks)
	{
		this.ageInWeeks = ageInWeeks;
	}

	/**
	 * Gets the noOfWashes attribute of the ReceiveInStockHistory object
	 * 
	 * @return The noOfWashes value
	 */
	public int getNoOfWashes()
	{
		return noOfWashes;
	}

	/**
	 * Sets the noOfWashes attribute of the ReceiveInStockHistory object
	 * 
	 * @param noOfWashes
	 *            The new noOfWashes value
	 */
	public void setNoOfWashes(int noOfWashes)
	{
		this.noOfWashes = noOfWashes;
	}

	/**
	 * Sets the purchaseOrderNumber attribute of the ReceiveInStockHistory object
	 * 
	 * @param purchaseOrderNumber
	 *            The new purchaseOrderNumber value
	 */
	public void setPurchaseOrderNumber(long purchaseOrderNumber)
	{
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	/**
	 * Gets the purchaseOrderNumber attribute of the ReceiveInStockHistory object
	 * 
	 * @return The purchaseOrderNumber value
	 */
	public long getPurchaseOrderNumber()
	{
		return purchaseOrderNumber;
	}

	public String getWorkstationCode()
	{
		return workstationCode;
	}

	public void setWorkstationCode(String workstationCode)
	{
		this.workstationCode = workstationCode;
	}

	public String getRowCode()
	{
		return rowCode;
	}

	public void setRowCode(String rowCode)
	{
		this.rowCode = rowCode;
	}

	public String getLocationCode()
	{
		return locationCode;
	}

	public void setLocationCode(String locationCode)
	{
		this.locationCode = locationCode;
	}

	/**
	 * Takes the receipt number as given, with no check against RECEIPTNUMBER_START_VALUE.
	 */
	public void setReceiptNumber(long receiptNr)
	{
		this.receiptNumber = receiptNr;
	}

	public long getReceiptNumber()
	{
		return this.receiptNumber;
	}

	public void setLotNumber(String lotNumber)
	{
		this.lotNumber = lotNumber;
	}

	public String getLotNumber()
	{
		return this.lotNumber;
	}

	/**
	 * Resets all fields to their default values
	 */
	public void fillDefaultValues()
	{
		processBusinessUnit = null;
		stockRoom = null;
		uniqueItemLink = null;
		receiveDate = null;
		reasonCode = null;
		quantity = 0;
		product = null;
		sizeDefinition = null;
		qualityGrade = null;
		customerOwned = false;
		customer = null;
		receiveYear = 0;
		receiveWeek = 0;
		receiveDay = 0;
		primaryId = "";
		ageInWeeks = 0;
		noOfWashes = 0;
		purchaseOrderNumber = 0;
		workstationCode = "";
		rowCode = null;
		locationCode = null;
		receiptNumber = 0;
		lotNumber = null;
		this.purchaseOrderHeader = null;
		this.areaCode = null;
	}

	/**
	 * Makes a copy of this object
	 * 
	 * @return The copy
	 */
	public PersistentObject makeCopy()
	{
		ReceiveInStockHistory copy = null;

		// Make original copy
		copy = (ReceiveInStockHistory) super.makeCopy();

		return copy;
	}

	/**
	 * Lists the fields, showing referenced objects by their ID
	 * 
	 * @return The field listing
	 */
	public String toString()
	{
		return "ReceiveInStockHistory: ID=" + getID() + ",processBusinessUnit="
				+ (processBusinessUnit == null ? "null" : "" + processBusinessUnit.getID()) + ",stockRoom="
				+ (stockRoom == null ? "null" : "" + stockRoom.getID()) + ",uniqueItemLink="
				+ (uniqueItemLink == null ? "null" : "" + uniqueItemLink.getID()) + ",reasonCode="
				+ (reasonCode == null ? "null" : "" + reasonCode.getID()) + ",quantity=" + quantity + ",product="
				+ (product == null ? "null" : "" + product.getID()) + ",sizeDefinition="
				+ (sizeDefinition == null ? "null" : "" + sizeDefinition.getID()) + ",qualityGrade="
				+ (qualityGrade == null ? "null" : "" + qualityGrade.getID()) + ",customerOwned=" + customerOwned
				+ ",customer=" + (customer == null ? "null" : "" + customer.getID()) + ",receiveYear=" + receiveYear
				+ ",receiveWeek=" + receiveWeek + ",receiveDay=" + receiveDay + ",primaryId=" + primaryId
				+ ",ageInWeeks=" + ageInWeeks + ",noOfWashes=" + noOfWashes;

	}

	public void setSupplierDelNoteNumber(String supplierDelNoteNumber)
	{
		this.supplierDelNoteNumber = supplierDelNoteNumber;
	}

	public String getSupplierDelNoteNumber()
	{
		return this.supplierDelNoteNumber;
	}

	public void setPurchaseOrderHeader(PurchaseOrderHeader purchaseOrderHeader)
	{
		this.purchaseOrderHeader = purchaseOrderHeader;
	}

	public PurchaseOrderHeader getPurchaseOrderHeader()
	{
		return this.purchaseOrderHeader;
	}

	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	public String getAreaCode()
	{
		return this.areaCode;
	}
}
