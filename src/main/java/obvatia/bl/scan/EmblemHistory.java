/*
 * Holds one persistent emblem history record: references to the issue history, business units,
 * unique item, emblem product, customer, wearer employment, product, reason code and currency,
 * plus plain values such as quantity, year, week, day, status and charge. Both constructors pass a
 * record ID to PersistentObject and then run fillDefaultValues, and callers fill the rest through
 * the setters. issueDate is transient and travels through Java serialization as a long, converted
 * by ABSUtil, in the paired writeObject and readObject methods. These two must write and read in
 * the same order. toString prints each referenced object by its ID only.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.GarmentSalesHistory;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.EmblemProduct;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EmblemHistory extends PersistentObject {
	/**
	 * Emblem type codes start at 1, so the default emblemType of 0 from fillDefaultValues matches
	 * none of them.
	 */
	public final static int EMBLEM_TYPE_COMPANY = 1, EMBLEM_TYPE_NAME = 2,
			EMBLEM_TYPE_OTHER = 3;
	/**
	 * STATUS_CHARGE is 0, which is also the value fillDefaultValues gives status, so a freshly
	 * built record counts as to be charged until a caller changes it.
	 */
	public static final int STATUS_CHARGE = 0,
			STATUS_FREE_OF_CHARGE = 1,
			STATUS_CHARGE_CANCELLED = 2;
	/**
	 * Each constant below spells the name of one field of this class exactly, so a field rename
	 * has to be mirrored here to keep them in step.
	 */
	public static final String ISSUEHISTORY = "issueHistory";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
	public static final String UNIQUEITEM = "uniqueItem";
	public static final String ISSUEDATE = "issueDate";
	public static final String EMBLEMPRODUCT = "emblemProduct";
	public static final String INCIRCDATE = "inCircDate";
	public static final String EMBLEMTYPE = "emblemType";
	public static final String EMBLEMTEMPLATELINE = "emblemTemplateLine";
	public static final String QUANTITY = "quantity";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String DAY = "day";
	public static final String CUSTOMER = "customer";
	public static final String STATUS = "status";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String INVOICEHEADER_ID = "invoiceHeaderID";
	public static final String PRODUCT = "product";
	public static final String WORKSTATIONCODE = "workstationCode";
	public static final String REASONCODE = "reasonCode";
	public static final String EMBLEMCHARGE = "emblemCharge";
	public static final String CURRENCY = "currency";

	private IssueHistory issueHistory;
	private BusinessUnit businessUnit;
	private BusinessUnit invoicedBusinessUnit;
	private UniqueItem uniqueItem;
	// serialized manually in writeObject/readObject
	private transient java.sql.Date issueDate;
	private EmblemProduct emblemProduct;
	private int emblemType; // EMBLEM_TYPE_*
	private EmblemTemplateLine emblemTemplateLine;
	private long quantity;
	/**
	 * year, week and day are stored independently of issueDate; nothing in this class derives one
	 * from the other or keeps them consistent.
	 */
	private int year;
	private int week;
	private int day;
	private Customer customer;
	private int status; // STATUS_*
	private WearerEmployment wearerEmployment;
	private DistributionPoint distributionPoint;
	/**
	 * A plain numeric ID rather than an object reference; it defaults to 0.
	 */
	private long invoiceHeaderID;
	private Product product;
	private SizeDefinition sizeDefinition;
	private String workstationCode;
	private ReasonCode reasonCode;
	/**
	 * emblemCharge and amount are separate values; only emblemCharge is reset by fillDefaultValues
	 * and printed by toString.
	 */
	private double emblemCharge;
	private double amount;
	private Currency currency;
	private String primaryID;
	private StockRoom stockRoom;
	private String emblemProductCode;
	private String emblemProductDescription;
	private String costCenterCode;
	private String costCenterDesc;
	private GarmentSalesHistory garmentSalesHistory;

	/**
	 * Delegates with record ID -1L so that this path also runs fillDefaultValues.
	 */
	public EmblemHistory() {
		this(-1L);
	}

	/**
	 * super must run first, as the language requires; fillDefaultValues then overwrites every
	 * field it lists, whatever the superclass constructor did.
	 */
	public EmblemHistory(long lRecordID) {
		super(lRecordID);
		fillDefaultValues();
	}

	public IssueHistory getIssueHistory() {
		return issueHistory;
	}

	public void setIssueHistory(IssueHistory issueHistory) {
		this.issueHistory = issueHistory;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getInvoicedBusinessUnit() {
		return invoicedBusinessUnit;
	}

	public void setInvoicedBusinessUnit(BusinessUnit businessUnit) {
		invoicedBusinessUnit = businessUnit;
	}

	public UniqueItem getUniqueItem() {
		return uniqueItem;
	}

	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	public java.sql.Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(java.sql.Date issueDate) {
		this.issueDate = issueDate;
	}

	public EmblemProduct getEmblemProduct() {
		return emblemProduct;
	}

	public void setEmblemProduct(EmblemProduct emblemProduct) {
		this.emblemProduct = emblemProduct;
	}

	public int getEmblemType() {
		return emblemType;
	}

	public void setEmblemType(int emblemType) {
		this.emblemType = emblemType;
	}

	public EmblemTemplateLine getEmblemTemplateLine() {
		return emblemTemplateLine;
	}

	public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine) {
		this.emblemTemplateLine = emblemTemplateLine;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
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

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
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

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public String getWorkstationCode() {
		return workstationCode;
	}

	public void setWorkstationCode(String workstationCode) {
		this.workstationCode = workstationCode;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public double getEmblemCharge() {
		return emblemCharge;
	}

	public void setEmblemCharge(double emblemCharge) {
		this.emblemCharge = emblemCharge;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}
	
	public StockRoom getStockRoom() {
		return stockRoom;
	}

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}
	
	public String getEmblemProductCode() {
		return emblemProductCode;
	}

	public void setEmblemProductCode(String emblemProductCode) {
		this.emblemProductCode = emblemProductCode;
	}

	public String getEmblemProductDescription() {
		return emblemProductDescription;
	}

	public void setEmblemProductDescription(String emblemProductDescription) {
		this.emblemProductDescription = emblemProductDescription;
	}
	
	/**
	 * Sets references to null and numbers to 0, except workstationCode, which becomes "" so
	 * toString prints an empty value rather than "null". amount, sizeDefinition, costCenterCode
	 * and costCenterDesc are not assigned here and keep their current values, which right after
	 * construction are 0 or null.
	 */
	public void fillDefaultValues() {
		issueHistory = null;
		businessUnit = null;
		invoicedBusinessUnit = null;
		uniqueItem = null;
		issueDate = null;
		emblemProduct = null;
		emblemType = 0;
		emblemTemplateLine = null;
		quantity = 0;
		year = 0;
		week = 0;
		day = 0;
		customer = null;
		status = 0;
		wearerEmployment = null;
		distributionPoint = null;
		invoiceHeaderID = 0;
		product = null;
		workstationCode = "";
		reasonCode = null;
		emblemCharge = 0.0f;
		currency = null;
		primaryID = null;
		stockRoom = null;
		emblemProductCode = null;
		emblemProductDescription = null;
		garmentSalesHistory = null;
	}

	/**
	 * Adds nothing beyond super.makeCopy(). The cast throws ClassCastException if the superclass
	 * returns anything that is not an EmblemHistory.
	 */
	public PersistentObject makeCopy() {
		EmblemHistory emblemhistory = (EmblemHistory) super.makeCopy();
		return emblemhistory;
	}

	/**
	 * Referenced objects appear as their getID() value or the text "null", for example
	 * "customer=42" or "customer=null". issueDate, sizeDefinition, amount, stockRoom, the emblem
	 * product code and description, the cost center fields and garmentSalesHistory are not
	 * included.
	 */
	public String toString() {
		return "EmblemHistory: " + "ID=" + getID() + "," + "issueHistory="
		+ (issueHistory == null ? "null" : "" + issueHistory.getID()) + "," + "businessUnit="
		+ (businessUnit == null ? "null" : "" + businessUnit.getID()) + ","
		+ "invoicedBusinessUnit="
		+ (invoicedBusinessUnit == null ? "null" : "" + invoicedBusinessUnit.getID()) + ","
		+ "uniqueItem=" + (uniqueItem == null ? "null" : "" + uniqueItem.getID()) + ","
		+ "emblemProduct=" + (emblemProduct == null ? "null" : "" + emblemProduct.getID()) + ","
		+ "emblemType=" + emblemType + "," + "emblemTemplateLine="
		+ (emblemTemplateLine == null ? "null" : "" + emblemTemplateLine.getID()) + ","
		+ "quantity=" + quantity + "," + "year=" + year + "," + "week=" + week + "," + "day="
		+ day + "," + "customer=" + (customer == null ? "null" : "" + customer.getID()) + ","
		+ "status=" + status + "," + "wearerEmployment="
		+ (wearerEmployment == null ? "null" : "" + wearerEmployment.getID()) + ","
		+ "distributionPoint="
		+ (distributionPoint == null ? "null" : "" + distributionPoint.getID()) + ","
		+ "invoiceHeaderID=" + invoiceHeaderID + "," + "product="
		+ (product == null ? "null" : "" + product.getID()) + "," + "workstationCode="
		+ workstationCode + "," + "reasonCode="
		+ (reasonCode == null ? "null" : "" + reasonCode.getID()) + "," + "emblemCharge="
		+ emblemCharge + "," + "currency=" + (currency == null ? "null" : "" + currency.getID())
		+ "," + "primaryID=" + primaryID;
	}

	/**
	 * defaultWriteObject writes every non-transient field first, and the issue date follows as one
	 * long. readObject relies on exactly this order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(issueDate));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();
		// Must come after defaultReadObject, mirroring writeObject, or the long would be read from
		// the wrong position in the stream.
		issueDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}

	public String getCostCenterCode() {
		return costCenterCode;
	}
	
	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}

	public String getCostCenterDesc() {
		return costCenterDesc;
	}
	
	public void setGarmentSalesHistory(GarmentSalesHistory garmentSalesHistory) {
		this.garmentSalesHistory = garmentSalesHistory;
	}

	public GarmentSalesHistory getGarmentSalesHistory() {
		return garmentSalesHistory;
	}
}
