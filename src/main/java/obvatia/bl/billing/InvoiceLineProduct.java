/*
 * Extends an invoice line with product billing data. It covers the product, group, size,
 * finishing, weighing category and wearer employment billed, together with delivered, inventory,
 * soil and abused quantities, minimum quantity and percentage values and a price factor. It also
 * holds a date range, correction references and links to other product lines. The constructor runs
 * fillDefaultValues, which resets inherited InvoiceLine state first and then this class's own
 * fields. Apart from fillDefaultValues, makeCopy and toString, the methods are getters and setters
 * that store or return a field with no checks.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WeighingCategory;

import java.util.ArrayList;

public class InvoiceLineProduct extends InvoiceLine {

	/**
	 * Property-name keys, each spelled exactly like its field; sizeDefinition is camel case here,
	 * unlike the sizedefinition key of InvoiceLineDetail, so keys from the two classes are not
	 * interchangeable.
	 */
	public static final String PRODUCTGROUP = "productGroup";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String WEIGHINGCATEGORY = "weighingCategory";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String DELIVEREDQTY = "deliveredQty";
	public static final String INVENTORYQTY = "inventoryQty";
	public static final String INVOICEQTYCOLUMN = "invoiceQtyColumn";
	public static final String BILLINGMETHOD = "billingMethod";
	public static final String SOILCOUNTMETHOD = "soilCountMethod";
	public static final String SOILQUANTITY = "soilQuantity";
	public static final String ABUSEDQUANTITY = "abusedQuantity";

	/**
	 * The only key for a field declared after abusedQuantity; the other later fields have no key
	 * constant.
	 */
	public static final String ADJUSTMENTDELIVEREDQTY = "adjustmentDeliveredQty";

	/**
	 * Values for relatedProduct; fillDefaultValues starts it at NOT_APPLICABLE (0), and
	 * setRelatedProduct accepts any int without checking it against these.
	 */
	public static final int RELATEDPROD_NOT_APPLICABLE = 0;
	public static final int RELATEDPROD_RELATED = 1;
	public static final int RELATEDPROD_UNRELATED = 2;

	private ProductGroup productGroup;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private WeighingCategory weighingCategory;
	private WearerEmployment wearerEmployment;
	private double deliveredQty;
	private double inventoryQty;
	private long invoiceQtyColumn;
	private int billingMethod;
	private int soilCountMethod;
	private long soilQuantity;
	private long abusedQuantity;
	private int delayedEvenExchange;
	private double replacementPrice;
	private int relatedProduct;
	private String deliverySchemeCode;
	private long soil1;
	private long soil2;
	private double soilAverage;
	private long minQuantity;
	private double minPercentage;
	/**
	 * Boxed Double, so it can hold null as well as 0.0; fillDefaultValues sets it to null, and
	 * unboxing the result of getQtyOverUnderUse without a null check throws NullPointerException.
	 */
	private Double qtyOverUnderUse;
	/**
	 * plpc and productListPerCustomer are two independent fields of the same type with separate
	 * accessors; setting one leaves the other unchanged, and only productListPerCustomer is reset
	 * by fillDefaultValues.
	 */
	private ProductListPerCustomer plpc;
	private double adjustmentDeliveredQty;
	/**
	 * Starts at 1 in fillDefaultValues, while the other numeric fields start at 0.
	 */
	private int priceFactor;
        /**
         * The setter keeps the caller's list object itself, so later changes the caller makes to
         * that list show through getWeeksOfYear.
         */
        private ArrayList weeksOfYear;
	private int deliverySchemeFrequency;
	private java.sql.Date startdate;
	private java.sql.Date enddate;
	private double basePrice;
	private InvoiceCorrectionType invoiceCorrectionType;
	private InvoiceHeader correctedInvoiceHeader;
	private long dummyNANNumber;
	private int numberOfWeeks;
	private ProductListPerCustomer productListPerCustomer;
	private long swingSuitBilledQty;
	/**
	 * Both fields point to other InvoiceLineProduct objects; toString does not follow them, so
	 * printing a line linked back to itself through them does not recurse.
	 */
	private InvoiceLineProduct autoReplacementInvoiceLine;
	private InvoiceLineProduct setNewInvoiceLineProduct; 
	private String laundryProductCode;
	private String laundryProductDescription;	

	public InvoiceLineProduct() {
		this(-1);
	}

	public InvoiceLineProduct(long id) {
		super(id);
		fillDefaultValues();
	}

	public ProductGroup getProductGroup() {
		return productGroup;
	}

	public void setProductGroup(ProductGroup productGroup) {
		this.productGroup = productGroup;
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

	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}

	public void setWeighingCategory(WeighingCategory weighingCategory) {
		this.weighingCategory = weighingCategory;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public double getDeliveredQty() {
		return deliveredQty;
	}

	public void setDeliveredQty(double deliveredQty) {
		this.deliveredQty = deliveredQty;
	}

	public double getInventoryQty() {
		return inventoryQty;
	}

	public void setInventoryQty(double inventoryQty) {
		this.inventoryQty = inventoryQty;
	}

	public long getInvoiceQtyColumn() {
		return invoiceQtyColumn;
	}

	public void setInvoiceQtyColumn(long invoiceQtyColumn) {
		this.invoiceQtyColumn = invoiceQtyColumn;
	}

	public int getBillingMethod() {
		return billingMethod;
	}

	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}

	public int getSoilCountMethod() {
		return soilCountMethod;
	}

	public void setSoilCountMethod(int soilCountMethod) {
		this.soilCountMethod = soilCountMethod;
	}

	public long getSoilQuantity() {
		return soilQuantity;
	}

	public void setSoilQuantity(long soilQuantity) {
		this.soilQuantity = soilQuantity;
	}

	public long getAbusedQuantity() {
		return abusedQuantity;
	}

	public void setAbusedQuantity(long abusedQuantity) {
		this.abusedQuantity = abusedQuantity;
	}

	public String getDeliverySchemeCode() {
		return deliverySchemeCode;
	}

	public void setDeliverySchemeCode(String deliverySchemeCode) {
		this.deliverySchemeCode = deliverySchemeCode;
	}

	public long getSoil1() {
		return soil1;
	}

	public void setSoil1(long soil1) {
		this.soil1 = soil1;
	}

	public long getSoil2() {
		return soil2;
	}

	public void setSoil2(long soil2) {
		this.soil2 = soil2;
	}

	public double getSoilAverage() {
		return soilAverage;
	}

	public void setSoilAverage(double soilAverage) {
		this.soilAverage = soilAverage;
	}

	public long getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(long minQuantity) {
		this.minQuantity = minQuantity;
	}

	public double getMinPercentage() {
		return minPercentage;
	}

	public void setMinPercentage(double minPercentage) {
		this.minPercentage = minPercentage;
	}

	public double getAdjustmentDeliveredQty() {
		return adjustmentDeliveredQty;
	}

	public void setAdjustmentDeliveredQty(double adjustmentDeliveredQty) {
		this.adjustmentDeliveredQty = adjustmentDeliveredQty;
	}

	/**
	 * super.fillDefaultValues runs first, so inherited fields are reset before these; the
	 * constructor runs this same method. A later reset leaves plpc, weeksOfYear,
	 * deliverySchemeFrequency, startdate, enddate, basePrice, invoiceCorrectionType,
	 * correctedInvoiceHeader, dummyNANNumber and setNewInvoiceLineProduct untouched.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		productGroup = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		weighingCategory = null;
		wearerEmployment = null;
		deliveredQty = 0;
		inventoryQty = 0;
		invoiceQtyColumn = 0;
		billingMethod = 0;
		soilCountMethod = 0;
		soilQuantity = 0;
		abusedQuantity = 0;
		delayedEvenExchange = 0;
		replacementPrice = 0;
		relatedProduct = RELATEDPROD_NOT_APPLICABLE;
		// Starts as an empty string rather than null, as do the two laundry product strings, so
		// their getters return a non-null String until a setter stores null.
		deliverySchemeCode = "";
		soil1 = 0;
		soil2 = 0;
		soilAverage = 0;
		minQuantity = 0;
		minPercentage = 0;
		qtyOverUnderUse = null;
		adjustmentDeliveredQty = 0;
		priceFactor = 1;
		numberOfWeeks = 0;
		productListPerCustomer = null;
		swingSuitBilledQty = 0;
		autoReplacementInvoiceLine = null;
		laundryProductCode = "";
		laundryProductDescription = "";
	}

	/**
	 * Adds no copying of its own and only narrows the type, so which fields the copy carries is
	 * decided by the superclass makeCopy code; a copy of another type would make the cast throw
	 * ClassCastException.
	 */
	public PersistentObject makeCopy() {
		InvoiceLineProduct invoicelineproduct = (InvoiceLineProduct)super.makeCopy();
		return invoicelineproduct;
	}

	public String toString() {
		// The superclass text comes first, followed by a space. Referenced objects show only their
		// ID or null, and quantities print as Java renders each type: deliveredQty 3 prints as
		// 3.0, while soilQuantity 3 prints as 3. Of the fields after abusedQuantity, only
		// swingSuitBilledQty is printed.
		return super.toString() + " " +
		       "InvoiceLineProduct: "
			   + "ID=" + getID() + ","
				+ "productGroup=" + (productGroup == null ? "null" : String.valueOf(productGroup.getID())) + ","
				+ "product=" + ((product == null) ? "null" : String.valueOf(product.getID())) + ","
			   	+ "sizeDefinition=" + ((sizeDefinition == null) ? "null" : String.valueOf(sizeDefinition.getID())) + ","
			   	+ "finishingMethod=" + ((finishingMethod == null) ? "null" : String.valueOf(finishingMethod.getID())) + ","
				+ "weighingCategory=" + ((weighingCategory == null) ? "null" : String.valueOf(weighingCategory.getID())) + ","
				+ "wearerEmployment=" + ((wearerEmployment == null) ? "null" : String.valueOf(wearerEmployment.getID())) + ","
				+ "deliveredQty=" + deliveredQty + ","
				+ "inventoryQty=" + inventoryQty + ","
				+ "invoiceQtyColumn=" + invoiceQtyColumn + ","
				+ "billingMethod=" + billingMethod + ","
				+ "soilCountMethod=" + soilCountMethod + ","
				+ "soilQuantity=" + soilQuantity + ","
				+ "abusedQuantity=" + abusedQuantity + ","
				+ "swingSuitBilledQty=" + swingSuitBilledQty;
	}

	public void setDelayedEvenExchange(int newDelayedEvenExchange) {
		delayedEvenExchange = newDelayedEvenExchange;
	}

	public int getDelayedEvenExchange() {
		return delayedEvenExchange;
	}

	public void setReplacementPrice(double newReplacementPrice) {
		replacementPrice = newReplacementPrice;
	}

	public double getReplacementPrice() {
		return replacementPrice;
	}

	public void setRelatedProduct(int newRelatedProduct) {
		relatedProduct = newRelatedProduct;
	}

	public int getRelatedProduct() {
		return relatedProduct;
	}

	public void setPLPC(ProductListPerCustomer plpc) {
		this.plpc = plpc;
	}

	public ProductListPerCustomer getPLPC() {
		return plpc;
	}

	public void setQtyOverUnderUse(Double qtyOverUnderUse) {
		this.qtyOverUnderUse = qtyOverUnderUse;
	}

	public Double getQtyOverUnderUse() {
		return qtyOverUnderUse;
	}

	public void setPriceFactor(int priceFactor) {
		this.priceFactor = priceFactor;
	}

	public int getPriceFactor() {
		return priceFactor;
	}

	public void setWeeksOfYear(ArrayList weeksOfYear) {
		this.weeksOfYear = weeksOfYear;
	}

	public ArrayList getWeeksOfYear() {
		return weeksOfYear;
	}

	public void setDeliverySchemeFrequency(int deliverySchemeFrequency) {
		this.deliverySchemeFrequency = deliverySchemeFrequency;
	}

	public int getDeliverySchemeFrequency() {
		return deliverySchemeFrequency;
	}

	public void setStartdate(java.sql.Date startdate) {
		this.startdate = startdate;
	}

	public java.sql.Date getStartdate() {
		return startdate;
	}

	public void setEnddate(java.sql.Date enddate) {
		this.enddate = enddate;
	}

	public java.sql.Date getEnddate() {
		return enddate;
	}

	public void setBasePrice(double basePrice) {
		this.basePrice = basePrice;
	}

	public double getBasePrice() {
		return basePrice;
	}

	public void setInvoiceCorrectionType(InvoiceCorrectionType invoiceCorrectionType) {
		this.invoiceCorrectionType = invoiceCorrectionType;
	}

	public InvoiceCorrectionType getInvoiceCorrectionType() {
		return invoiceCorrectionType;
	}

	public void setCorrectedInvoiceHeader(InvoiceHeader correctedInvoiceHeader) {
		this.correctedInvoiceHeader = correctedInvoiceHeader;
	}

	public InvoiceHeader getCorrectedInvoiceHeader() {
		return this.correctedInvoiceHeader;
	}

	public void setDummyNANNumber(long dummyNANNumber) {
		this.dummyNANNumber = dummyNANNumber;
	}

	public long getDummyNANNumber() {
		return dummyNANNumber;
	}

	public void setNumberOfWeeks(int numberOfWeeks) {
		this.numberOfWeeks = numberOfWeeks;
	}

	public int getNumberOfWeeks() {
		return numberOfWeeks;
	}

	public void setSetNewInvoiceLineProduct(InvoiceLineProduct setNewInvoiceLineProduct) {
		this.setNewInvoiceLineProduct = setNewInvoiceLineProduct;
	}

	public InvoiceLineProduct getSetNewInvoiceLineProduct() {
		return setNewInvoiceLineProduct;
	}

	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}

	/**
	 * Returns productListPerCustomer, not plpc; getPLPC reads the other field, and the two may
	 * differ.
	 */
	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}

	public void setSwingSuitBilledQty(long swingSuitBilledQty) {
		this.swingSuitBilledQty = swingSuitBilledQty;
	}

	public long getSwingSuitBilledQty() {
		return swingSuitBilledQty;
	}

	public void setAutoReplacementInvoiceLine(InvoiceLineProduct autoReplacementInvoiceLine) {
		this.autoReplacementInvoiceLine = autoReplacementInvoiceLine;
	}

	public InvoiceLineProduct getAutoReplacementInvoiceLine() {
		return autoReplacementInvoiceLine;
	}

	public void setLaundryProductCode(String laundryProductCode) {
		this.laundryProductCode = laundryProductCode;
	}

	public String getLaundryProductCode() {
		return laundryProductCode;
	}

	public void setLaundryProductDescription(String laundryProductDescription) {
		this.laundryProductDescription = laundryProductDescription;
	}

	public String getLaundryProductDescription() {
		return laundryProductDescription;
	}
}
