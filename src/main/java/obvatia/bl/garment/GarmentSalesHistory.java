/*
 * Records one garment sale: where it was processed and invoiced, and which customer, department,
 * distribution point, wearer, product, size, quality grade and unique item it concerns. It also
 * holds the price, amount, quantity, discount, status, date and cost centre. Most members are
 * plain getter and setter pairs with no checks, so nothing here keeps related values such as
 * status, price and amount in step. Construction runs fillDefaultValues, which sets the references
 * to null and most numbers to zero, but sets salesPrice and discountPercentage to -999.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItem;

import java.sql.Timestamp;

public class GarmentSalesHistory extends PersistentObject {

	//property names
    public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
    public static final String INVOICEBUSINESSUNIT = "invoiceBusinessUnit";
    public static final String CUSTOMER = "customer";
    public static final String DEPARTMENT = "department";
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String WEAREREMPLOYMENT = "wearerEmployment";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    public static final String QUALITYGRADE = "qualityGrade";
    public static final String UNIQUEITEM = "uniqueItem";
    public static final String INVOICEHEADER = "invoiceHeader";
    public static final String SALESDATE = "salesdate";
    public static final String CUSTOMERRELATED = "customerRelated";
    public static final String RESVALPERCENTAGE = "resValPercentage";
    public static final String SALESPRICE =  "salesPrice";
    public static final String STATUS = "status";
    public static final String YEAR = "year";
    public static final String WEEK = "week";
    public static final String DAY = "day";
    public static final String CURRENCY = "currency";
    
    // status
    public static final int STATUS_CHARGE = 0;
    public static final int STATUS_FREE_OF_CHARGE = 1;
    public static final int STATUS_CHARGE_CANCELLED = 2;
    
    //attributes
    private BusinessUnit processBusinessUnit;
    private BusinessUnit invoiceBusinessUnit;
    private Customer customer;
    private Department department;
    private DistributionPoint distributionPoint;
    private WearerEmployment wearerEmployment;
    private Product product;
    private SizeDefinition sizeDefinition;
    private QualityGrade qualityGrade;
    private UniqueItem uniqueItem;
    /**
     * Starts as an empty string rather than null.
     */
    private String primaryID;
    private InvoiceHeader invoiceHeader;
    /**
     * A java.sql.Timestamp, so it carries a time of day, unlike the java.sql.Date delivery dates
     * elsewhere in this package.
     */
    private Timestamp salesdate;
    private boolean customerRelated;
    private int resValPercentage;
    /**
     * salesPrice, amount and quantity are independent values; nothing in this class derives one
     * from the others.
     */
    private double salesPrice;
    private int status;
    /**
     * year, week and day are stored as given; nothing here checks them against salesdate or
     * against each other.
     */
    private int year;
    private int week;
    private int day;
    private Currency currency;
    private int quantity;
    private double amount;
    private StockRoom stockRoom;
    private WorkOrderLine workOrderLine;
    private ReasonCode reasonCode;
    /**
     * Kept as a double, unlike the int resValPercentage, and it starts at -999 rather than 0.
     */
    private double discountPercentage;
    /**
     * costCenterCode and costCenterDesc are not touched by fillDefaultValues, so they start as
     * null by the Java default and a later reset keeps their values.
     */
    private String costCenterCode;
    private String costCenterDesc;
    private PackingNoteLine packingNoteLine;
    private WorkOrderLineEmblem workOrderLineEmblem;

    public GarmentSalesHistory() {
        this(-1);
    }

    /**
     * The superclass constructor receives the id first; fillDefaultValues then overwrites every
     * field it lists.
     */
    public GarmentSalesHistory(long aID) {
        super(aID);
        fillDefaultValues();
    }

    public BusinessUnit getProcessBusinessUnit() {
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit businessUnit) {
        this.processBusinessUnit = businessUnit;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return invoiceBusinessUnit;
    }

    public void setInvoiceBusinessUnit(BusinessUnit businessUnit) {
        this.invoiceBusinessUnit = businessUnit;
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

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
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

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public UniqueItem getUniqueItem() {
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItem uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    public String getPrimaryID(){
      return primaryID;
    }

    public void setPrimaryID(String idCode){
      this.primaryID = idCode;
    }


    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public Timestamp getSalesdate() {
        return salesdate;
    }

    public void setSalesdate(Timestamp salesdate) {
        this.salesdate = salesdate;
    }

    public boolean isCustomerRelated() {
        return customerRelated;
    }

    public void setCustomerRelated(boolean customerRelated) {
        this.customerRelated = customerRelated;
    }

    public int getResValPercentage() {
        return resValPercentage;
    }

    public void setResValPercentage(int resValPercentage) {
        this.resValPercentage = resValPercentage;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
    
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public int getQuantity() {
		return quantity;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmount() {
		return amount;
	}


	public StockRoom getStockRoom() {
		return stockRoom;
	}

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}

    public void fillDefaultValues() {
        processBusinessUnit = null;
        invoiceBusinessUnit = null;
        customer = null;
        department = null;
        distributionPoint = null;
        wearerEmployment = null;
        product = null;
        sizeDefinition = null;
        qualityGrade = null;
        uniqueItem = null;
        invoiceHeader = null;
        salesdate = null;
        customerRelated = false;
        resValPercentage = 0;
        // salesPrice, and discountPercentage below, start at -999, not 0, so getSalesPrice returns
        // -999 until setSalesPrice is called. Any sum over fresh records would include that value.
        salesPrice = -999;
        status = 0;
        year = 0;
        week = 0;
        day = 0;
        currency = null;
        quantity = 0;
        // After this reset getPrimaryID returns null only if setPrimaryID was later given null.
        primaryID = "";
        amount = 0;
        stockRoom = null;
        workOrderLine=null;
        reasonCode = null;
        discountPercentage = -999;
        packingNoteLine = null;
        workOrderLineEmblem=null;
    }

    public PersistentObject makeCopy() {
        // The cast only succeeds if PersistentObject.makeCopy returns a GarmentSalesHistory;
        // otherwise ClassCastException is thrown.
        GarmentSalesHistory garmentSalesHistory = (GarmentSalesHistory) super.makeCopy();

        return garmentSalesHistory;
    }

    public String toString() {
        // Only the fields up to currency are printed, with related objects shown by ID. primaryID,
        // salesdate, quantity, amount, stockRoom and every field after them are not shown.
        return "GarmentSalesHistory: " +
                "ID=" + getID()
        +",processBusinessUnit="+(processBusinessUnit==null?"null":String.valueOf(processBusinessUnit.getID()))
        +",invoiceBusinessUnit="+(invoiceBusinessUnit==null?"null":String.valueOf(invoiceBusinessUnit.getID()))
        +",customer="+(customer==null?"null":String.valueOf(customer.getID()))
        +",department="+(department==null?"null":String.valueOf(department.getID()))
        +",distributionPoint="+(distributionPoint==null?"null":String.valueOf(distributionPoint.getID()))
        +",wearerEmployment="+(wearerEmployment==null?"null":String.valueOf(wearerEmployment.getID()))
        +",product="+(product==null?"null":String.valueOf(product.getID()))
        +",sizeDefinition="+(sizeDefinition==null?"null":String.valueOf(sizeDefinition.getID()))
        +",qualityGrade="+(qualityGrade==null?"null":String.valueOf(qualityGrade.getID()))
        +",uniqueItem="+(uniqueItem==null?"null":String.valueOf(uniqueItem.getID()))
        +",invoiceHeader="+(invoiceHeader==null?"null":String.valueOf(invoiceHeader.getID()))
        +",customerRelated="+customerRelated
        +",resValPercentage="+resValPercentage
        +",salesPrice="+salesPrice
        +",status="+status
        +",year="+year
        +",week="+week
        +",day="+day
        +",currency="+(currency==null?"null":String.valueOf(currency.getID()))
        ;
    
    }
	/**
	 * Stored as is; this class creates no link between this work order line and the
	 * workOrderLineEmblem set further down.
	 */
	public void setWorkOrderLine(WorkOrderLine wol) {
		this.workOrderLine=wol;
		
	}
	public WorkOrderLine getWorkOrderLine() {
		return workOrderLine;
	}

    public void setReasonCode(ReasonCode reasonCode)
    {
      this.reasonCode = reasonCode;
    }

    public ReasonCode getReasonCode()
    {
      return reasonCode;
    }

	/**
	 * Any double is accepted, including negatives and values above 100; fillDefaultValues puts
	 * -999 here.
	 */
	public void setDiscountPercentage(double perc) {
		this.discountPercentage = perc;
	}

	public double getDiscountPercentage() {
		return discountPercentage;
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
	

	public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
		this.packingNoteLine = packingNoteLine;
	}

	public PackingNoteLine getPackingNoteLine() {
		return packingNoteLine;
	}

	public void setWorkOrderLineEmblem(WorkOrderLineEmblem workOrderLineEmblem) {
		this.workOrderLineEmblem = workOrderLineEmblem;
	}

	public WorkOrderLineEmblem getWorkOrderLineEmblem() {
		return workOrderLineEmblem;
	}


}
