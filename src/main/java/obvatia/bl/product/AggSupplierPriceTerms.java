/*
 * Holds one set of supplier price terms, namely purchase price, order quantity, delivery days,
 * prewash and unique-coding flags and a start date, tied to a supplier model, supplier product or
 * supplier product size. The level reuses the three ORDERTERMSLEVEL constants. The start date is
 * serialized by hand as a long after the default fields.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

/**
 * Aggregation of the supplier price terms data
 */

public class AggSupplierPriceTerms extends PersistentObject implements IPOChild {
		
	SupplierModel supplierModel; 
	AggSupplierProduct aggSupplierProduct;
	AggSupplierProductSize aggSupplierProductSize;
	int priceTermsLevel;
	int deliveryDays;	
	int orderQuantity;
	/**
	 * preWash takes PREWASH_NOT_ALLOWED or PREWASH_ALLOWED, and codeUniquely takes
	 * CODEUNIQUELY_NOT_ALLOWED or CODEUNIQUELY_ALLOWED; both start at 0, the not-allowed value.
	 */
	int preWash;
	int codeUniquely;	
	double purchasePrice;
	/**
	 * Transient, so it is not part of default serialization; writeObject and readObject handle it
	 * explicitly.
	 */
	private transient Date startDate;
	
	private char dbFlag;
	
	public static final String SUPPLIERMODEL = "SUPPLIERMODEL";	
	public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";		
	public static final String AGGSUPPLIERPRODUCTSIZE = "AGGSUPPLIERPRODUCTSIZE";		
	public static final String STARTDATE = "STARTDATE";	
	public static final String ORDERQUANTITY = "ORDERQUANTITY";		
	public static final String DELIVERYDAYS = "DELIVERYDAYS";
	public static final String CODEUNIQUELY = "CODEUNIQUELY";
	public static final String PREWASH = "PREWASH";				
	public static final String ORDERTERMSLEVEL = "ORDERTERMSLEVEL";			
	public static final String PURCHASEPRICE = "PURCHASEPRICE";
	
	public static final int CODEUNIQUELY_NOT_ALLOWED = 0;
	public static final int CODEUNIQUELY_ALLOWED = 1;	
	public static final int PREWASH_NOT_ALLOWED = 0;
	public static final int PREWASH_ALLOWED = 1;		
	/**
	 * Level values for priceTermsLevel, despite the ORDERTERMSLEVEL prefix: 1 model, 2 product, 3
	 * product size.
	 */
	public static final int ORDERTERMSLEVEL_MODEL = 1;
	public static final int ORDERTERMSLEVEL_PRODUCT = 2;
	public static final int ORDERTERMSLEVEL_PRODUCT_SIZE = 3;

	public AggSupplierPriceTerms() {
		this(-1);
	}

	public AggSupplierPriceTerms(long ID) {
		super(ID);
	}

	/**
	 * Must be called explicitly, since neither constructor does; it sets product level, today's
	 * date and quantities of 1, leaving prewash, unique coding and purchase price at 0.
	 */
	public void fillDefaultValues() {
		priceTermsLevel = ORDERTERMSLEVEL_PRODUCT;
		startDate = new Date(System.currentTimeMillis());
		deliveryDays = 1;
		orderQuantity = 1;
	}

	public SupplierModel getSupplierModel() {
		return supplierModel;
	}
	
	public void setSupplierModel(SupplierModel supplierModel) {
		this.supplierModel = supplierModel;
	}	
	
	public AggSupplierProduct getAggSupplierProduct() {
		return aggSupplierProduct;
	}
	
	public void setAggSupplierProduct(AggSupplierProduct aggSupplierProduct) {
		this.aggSupplierProduct = aggSupplierProduct;
	}
	
	public AggSupplierProductSize getAggSupplierProductSize() {
		return aggSupplierProductSize;
	}
	
	public void setAggSupplierProductSize(AggSupplierProductSize aggSupplierProductSize) {
		this.aggSupplierProductSize = aggSupplierProductSize;
	}	
		
	public int getPriceTermsLevel() {
		return priceTermsLevel;
	}

	public void setPriceTermsLevel(int priceTermsLevel) {
		this.priceTermsLevel = priceTermsLevel;
	}

	public int getDeliveryDays() {
		return deliveryDays;
	}

	public void setDeliveryDays(int deliveryDays) {
		this.deliveryDays = deliveryDays;
	}

	public int getOrderQuantity() {
		return orderQuantity;
	}
	
	public void setOrderQuantity(int orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	public int getPreWash() {
		return preWash;
	}

	public void setPreWash(int preWash) {
		this.preWash = preWash;
	}
	
	public int getCodeUniquely() {
		return codeUniquely;
	}
	
	public void setCodeUniquely(int codeUniquely) {
		this.codeUniquely = codeUniquely;
	}	

	public double getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}			

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}		
	
	/**
	 * Default fields go first, then the start date as a long converted by ABSUtil; readObject
	 * reads them back in exactly this order.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Reads the long written by writeObject and turns it back into the transient start date.
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	public char getDbFlag() {
		return dbFlag;
	}
		 
	/**
	 * Stores the IPOChild change marker; no logic in this class interprets it.
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
