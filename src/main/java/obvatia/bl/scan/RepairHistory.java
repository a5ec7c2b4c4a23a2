/*
 * Records one repair as a persistent object: when it happened, its minutes and prices, the status
 * of its charge, and references to the business units, item, repair type, customer, wearer
 * employment, distribution point, product, supplier and currency involved. Both constructors go
 * through the ID constructor, whose fillDefaultValues nulls the references and zeroes the numbers.
 * RepairHistoryTableRowHelper reads these getters to fill columns, turning the status code and
 * related objects into display values. An equals taking a RepairHistory matches on ID, and also on
 * date and type where both sides have them.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.Supplier;

public class RepairHistory extends PersistentObject {
	/**
	 * Charge status codes stored in status. fillDefaultValues sets status to 0, so a new record
	 * starts as STATUS_CHARGE. The table helper turns each code into a message and shows the user
	 * name for any other value.
	 */
	public static final int STATUS_CHARGE            = 0;
	public static final int STATUS_FREE_OF_CHARGE    = 1;
	public static final int STATUS_CHARGE_CANCELLED  = 2;
	public static final int STATUS_NO_CHARGE         = 3;
	
	/**
	 * Most values match a field name. UNIQUEITEMLINK's value uniqueItemLink differs from the field
	 * uniqueItem, and CATEGORY, DISTRIBUTIONPOINTNUMBER and DISTRIBUTIONPOINTDESC name no field of
	 * this class.
	 */
	public static final String REPAIRDATE            = "repairDate";
	public static final String MINUTES               = "minutes";
	public static final String YEAR                  = "year";
	public static final String WEEK                  = "week";
	public static final String DAY                   = "day";
	public static final String POOL                  = "pool";
	public static final String INVOICEHEADER_ID       = "invoiceHeaderID";
	public static final String UNITPRICE             = "unitPrice";
	public static final String PRICEPERMINUTE        = "pricePerMinute";
	public static final String BUSINESSUNIT          = "businessUnit";
	public static final String INVOICEDBUSINESSUNIT  = "invoicedBusinessUnit";
	public static final String UNIQUEITEMLINK        = "uniqueItemLink";
	public static final String REPAIRTYPE            = "repairType";
	public static final String CUSTOMER              = "customer";
	public static final String WEAREREMPLOYMENT      = "wearerEmployment";
	public static final String DISTRIBUTIONPOINT     = "distributionPoint";
	public static final String PRODUCT               = "product";
	public static final String SUPPLIER              = "supplier";
	public static final String CURRENCY              = "currency";
	public static final String STATUS                = "status";  
        
	public static final String CATEGORY                    = "category";
	public static final String QUANTITY                    = "quantity";  
	public static final String CUSTOMEROWNED               = "customerOwned"; 
	public static final String DISTRIBUTIONPOINTNUMBER     = "distributionPointNumber";
	public static final String DISTRIBUTIONPOINTDESC       = "description";
        
	/**
	 * Null until set; equals skips the date comparison whenever either side is null.
	 */
	private java.sql.Timestamp repairDate;
	private int minutes;
	/**
	 * Year, week and day are separate ints alongside repairDate. Nothing here derives them from
	 * the timestamp, so each is set on its own.
	 */
	private int year;
	private int week;
	private int day;
	private boolean pool;
	private long invoiceHeaderID;
	/**
	 * Both prices are plain doubles stored as given. amount is set separately, so nothing here
	 * computes it from minutes times pricePerMinute or from unitPrice.
	 */
	private double unitPrice;
	private double pricePerMinute;
	private BusinessUnit businessUnit;
	private BusinessUnit invoicedBusinessUnit;
	private UniqueItem uniqueItem;
	/**
	 * fillDefaultValues sets this to an empty string rather than null.
	 */
	private String primaryID;
	private RepairType repairType;
	private Customer customer;
	private WearerEmployment wearerEmployment;
	private DistributionPoint distributionPoint;
	private Product product;
	private Supplier supplier;
	private Currency currency;
	private int status;
	private double amount;

	/**
	 * Initialised to 'X' at construction. fillDefaultValues does not touch it, so it keeps
	 * whatever value was last set.
	 */
	private char dbFlag = 'X';
	/**
	 * originalQuantity, the cost center strings, quantity and customerOwned are not reset by
	 * fillDefaultValues. They start at the Java defaults of 0, null and false.
	 */
	private int originalQuantity;
	private String costCenterCode;
	private String costCenterDesc;
        
	private int quantity;
	private boolean customerOwned;
    private boolean isRepairPointer;
	private int sequenceNumber;	
        
	public RepairHistory() {
		this(-1L);
	}
	
	/**
	 * All construction ends here: the superclass takes the ID, then fillDefaultValues sets the
	 * defaults. The no-argument constructor passes -1L.
	 */
	public RepairHistory(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public java.sql.Timestamp getRepairDate() {
		return repairDate;
	}

	public void setRepairDate(java.sql.Timestamp repairDate) {
		this.repairDate = repairDate;
	}

	public int getMinutes() {
		return minutes;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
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

	public boolean isPool() {
		return pool;
	}

	public void setPool(boolean pool) {
		this.pool = pool;
	}

	public long getInvoiceHeaderID() {
		return invoiceHeaderID;
	}

	public void setInvoiceHeaderID(long invoiceHeaderID) {
		this.invoiceHeaderID = invoiceHeaderID;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public double getPricePerMinute() {
		return pricePerMinute;
	}

	public void setPricePerMinute(double pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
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
		this.primaryID = idCode;
	}

	public RepairType getRepairType() {
		return repairType;
	}

	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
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

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public char getDbFlag()                        { return dbFlag; }
	public void setDbFlag(char dbFlag)             { this.dbFlag = dbFlag; }
	public int  getOriginalQuantity()              { return originalQuantity; }
	public void setOriginalQuantity(int quantity)  { originalQuantity=quantity; }

	public void setAmount(double amount)        { this.amount = amount; }
	public double getAmount()                   { return this.amount; }
    
	/**
	 * Sets each reference to null, each number to zero and primaryID to an empty string. It leaves
	 * dbFlag, amount, quantity, originalQuantity, customerOwned and the cost center fields
	 * unchanged.
	 */
	public void fillDefaultValues() {
		repairDate  = null;
		minutes     = 0;
		year        = 0;
		week        = 0;
		day         = 0;
		pool        = false;
		invoiceHeaderID = 0L;
		unitPrice       = 0.0;
		pricePerMinute  = 0.0;
		businessUnit    = null;
		invoicedBusinessUnit = null;
		uniqueItem      = null;
		repairType      = null;
		customer        = null;
		wearerEmployment    = null;
		distributionPoint   = null;
		product         = null;
		supplier        = null;
		currency        = null;
		status = 0;	  
		primaryID = "";	
		isRepairPointer = false;
		sequenceNumber  = 0;
	}
  
	/**
	 * The cast relies on super.makeCopy returning a RepairHistory and throws ClassCastException
	 * otherwise. No fields are handled here, so the copy holds whatever the superclass copying
	 * gives.
	 */
	public PersistentObject makeCopy() {
		RepairHistory repairhistory = (RepairHistory)super.makeCopy();
		return repairhistory;
	}
  
	/**
	 * Prints each referenced object by its ID, or the word null, rather than by its own toString.
	 * Year, week and day appear, but repairDate, status and amount do not.
	 */
	public String toString() {
		return "RepairHistory: ID=" + getID() + 
			",minutes=" + minutes + ",year=" + year + ",week=" + week + 
			",day=" + day + ",pool=" + pool +
			",invoiceHeaderID=" + invoiceHeaderID + ",unitPrice=" + unitPrice +
			",pricePerMinute=" + pricePerMinute + 
			",businessUnit=" + (businessUnit==null?"null":String.valueOf(businessUnit.getID())) + 
			",invoicedBusinessUnit=" + (invoicedBusinessUnit==null?"null":String.valueOf(invoicedBusinessUnit.getID())) + 
			",uniqueItem=" + (uniqueItem==null?"null":String.valueOf(uniqueItem.getID())) + 
			",repairType=" + (repairType==null?"null":String.valueOf(repairType.getID())) + 
			",customer=" + (customer==null?"null":String.valueOf(customer.getID())) + 
			",wearerEmployment=" + (wearerEmployment==null?"null":String.valueOf(wearerEmployment.getID())) + 
			",distributionPoint=" + (distributionPoint==null?"null":String.valueOf(distributionPoint.getID())) + 
			",product=" + (product==null?"null":String.valueOf(product.getID())) + 
			",supplier=" + (supplier==null?"null":String.valueOf(supplier.getID())) + 
			",currency=" + (currency==null?"null":String.valueOf(currency.getID())) + 
			",dbFlag=" + dbFlag;
	}
  
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}
	
	public String getCostCenterCode() {
		return this.costCenterCode;
	}

	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}
	
	public String getCostCenterDesc() {
		return this.costCenterDesc;
	}  
	   
	public int getQuantity(){
		return this.quantity;
	}
	  
	public void setQuantity(int quantity){
		this.quantity= quantity;
	}
  
	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public void setIsRepairPointer(boolean isRepairPointer) {
		this.isRepairPointer = isRepairPointer;
	}
	
    public boolean getIsRepairPointer() {
        return this.isRepairPointer;
    }  
    
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    
    public int getSequenceNumber() {
        return this.sequenceNumber;
    }
    
    /**
     * Compares by ID first, then by repairDate and repairType only when both sides have them. A
     * null argument returns false. For example, two records with ID 5, one with a null date, still
     * compare equal if their types match or either type is null.
     */
    public boolean equals(RepairHistory obj){    	
    	boolean result = false;
    	try{
    		if(obj == null) return false;
    		result = obj.getID() == this.getID();
	    	if(obj.getRepairDate() != null && getRepairDate() != null)
	    		result = result && obj.getRepairDate().equals(this.getRepairDate());
	    	if(obj.getRepairType() != null && this.getRepairType() != null)
	    		result = result && obj.getRepairType().equals(this.getRepairType());
	    	return result;
    	}catch(ClassCastException cce){
    		return false;
    	}
    }
}
