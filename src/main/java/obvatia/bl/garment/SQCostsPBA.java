/*
 * Stores quantities and cost figures for one combination of header, customer, product, size
 * definition and finishing method, as a persistent object that also implements IPOSQItem and
 * IPOChild. The twelve public string constants spell the names of the reference and amount fields,
 * from statusQuoHeader to residualValue; priceFactor and dbFlag have no constant. Both
 * constructors run fillDefaultValues, which nulls the references, zeroes the quantities and prices
 * and sets priceFactor to 1. Quantities are held as long and prices as double.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class SQCostsPBA extends PersistentObject implements IPOSQItem, IPOChild {

	/**
	 * Each constant's value is exactly the name of one field of this class, character for
	 * character, so renaming a field without its constant breaks the match.
	 */
	public static final String STATUSQUOHEADER = "statusQuoHeader";

	public static final String CUSTOMER = "customer";

	public static final String PRODUCT = "product";

	public static final String SIZEDEFINITION = "sizeDefinition";

	public static final String FINISHINGMETHOD = "finishingMethod";

	public static final String PROCESSEDQTY = "processedQty";

	public static final String PROCESSINGCOSTPRICE = "processingCostPrice";

	public static final String CIRCULATINGINVENTORY = "circulatingInventory";

	public static final String MERCHANDISECOSTPRICE = "merchandiseCostPrice";

	public static final String SOLDQTY = "soldQty";

	public static final String PURCHASECOSTPRICE = "purchaseCostPrice";

	public static final String RESIDUALVALUE = "residualValue";

	private StatusQuoHeader statusQuoHeader; // --> StatusQuoHeader

	private Customer customer;

	private Product product;

	private SizeDefinition sizeDefinition;

	private FinishingMethod finishingMethod;

	private long processedQty;

	private double processingCostPrice;

	private long circulatingInventory;

	private double merchandiseCostPrice;

	private long soldQty;

	private double purchaseCostPrice;

	private double residualValue;

	/**
	 * Defaults to 1 in fillDefaultValues, unlike the other numbers, which default to 0; it has no
	 * name constant and is not printed by toString.
	 */
	private int priceFactor;

	/**
	 * Not reset by fillDefaultValues, so a new instance holds the char default of zero and a
	 * reused one keeps whatever flag was set; toString leaves it out as well.
	 */
	private char dbFlag;

	public SQCostsPBA() {
		// Passes -1 as the ID so both constructors share one path through fillDefaultValues.
		this(-1);
	}

	public SQCostsPBA(long id) {
		super(id);
		// Runs after super(id) so priceFactor starts at 1 rather than Java's default of 0, and
		// every reference starts at null.
		fillDefaultValues();
	}

	public StatusQuoHeader getStatusQuoHeader() {
		return statusQuoHeader;
	}

	public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
		this.statusQuoHeader = statusQuoHeader;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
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

	public long getProcessedQty() {
		return processedQty;
	}

	public void setProcessedQty(long processedQty) {
		this.processedQty = processedQty;
	}

	public double getProcessingCostPrice() {
		return processingCostPrice;
	}

	public void setProcessingCostPrice(double processingCostPrice) {
		this.processingCostPrice = processingCostPrice;
	}

	public long getCirculatingInventory() {
		return circulatingInventory;
	}

	public void setCirculatingInventory(long circulatingInventory) {
		this.circulatingInventory = circulatingInventory;
	}

	public double getMerchandiseCostPrice() {
		return merchandiseCostPrice;
	}

	public void setMerchandiseCostPrice(double merchandiseCostPrice) {
		this.merchandiseCostPrice = merchandiseCostPrice;
	}

	public long getSoldQty() {
		return soldQty;
	}

	public void setSoldQty(long soldQty) {
		this.soldQty = soldQty;
	}

	public double getPurchaseCostPrice() {
		return purchaseCostPrice;
	}

	public void setPurchaseCostPrice(double purchaseCostPrice) {
		this.purchaseCostPrice = purchaseCostPrice;
	}

	public double getResidualValue() {
		return residualValue;
	}

	public void setResidualValue(double residualValue) {
		this.residualValue = residualValue;
	}

	public void setPriceFactor(int priceFactor) {
		this.priceFactor = priceFactor;
	}

	public int getPriceFactor() {
		return priceFactor;
	}

	/**
	 * Resets every field except dbFlag; the amount fields go to 0 or 0.0.
	 */
	public void fillDefaultValues() {
		statusQuoHeader = null;
		customer = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		processedQty = 0;
		processingCostPrice = 0;
		circulatingInventory = 0;
		merchandiseCostPrice = 0;
		soldQty = 0;
		purchaseCostPrice = 0;
		residualValue = 0;
		priceFactor = 1; //default!!
	}

	public PersistentObject makeCopy() {
		// Adds only the cast to this class, so the copy holds exactly what super.makeCopy
		// produces, with no fields cleared or changed here.
		SQCostsPBA copy = (SQCostsPBA) super.makeCopy();
		return copy;
	}

	public String toString() {
		// References print as their IDs or the word null; priceFactor and dbFlag are not printed,
		// so two objects that differ only in those fields give the same string.
		return "SQCostsPBA: " + "ID=" + getID() + "," + "statusQuoHeader="
				+ (statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID()))
				+ "," + "customer="
				+ (customer == null ? "null" : String.valueOf(customer.getID()))
				+ "," + "product="
				+ (product == null ? "null" : String.valueOf(product.getID()))
				+ "," + "sizeDefinition="
				+ (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
				+ "," + "finishingMethod="
				+ (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()))
				+ "," + "processedQty=" + processedQty + ","
				+ "processingCostPrice=" + processingCostPrice + ","
				+ "circulatingInventory=" + circulatingInventory + ","
				+ "merchandiseCostPrice=" + merchandiseCostPrice + ","
				+ "soldQty=" + soldQty + "," + "purchaseCostPrice="
				+ purchaseCostPrice + "," + "residualValue=" + residualValue
				+ "";
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
