/*
 * Holds one set of supplier ordering terms (delivery days, minimum order and package quantities,
 * transport charge percentage and a start date) attached to a supplier model, a supplier product
 * or a supplier product size. The level field carries one of the three level constants. The class
 * serializes its start date by hand as a long after the default fields.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

/**
 * Aggregation of the supplier ordering terms data
 */

public class AggSupplierOrderingTerms extends PersistentObject implements IPOChild {
		
	SupplierModel supplierModel; 
	AggSupplierProduct aggSupplierProduct;
	AggSupplierProductSize aggSupplierProductSize;
	/**
	 * Holds ORDERTERMSLEVEL_MODEL, ORDERTERMSLEVEL_PRODUCT or ORDERTERMSLEVEL_PRODUCT_SIZE;
	 * setOrderTermsLevel accepts any int without checking it.
	 */
	int orderTermsLevel;
	int deliveryDays; 
	int minOrderQuantity;
	int packageQuantity;
	int transportChargePercentage;
	/**
	 * Transient so default serialization skips it; writeObject and readObject carry it as a long
	 * through ABSUtil instead.
	 */
	private transient Date startDate;
	
	/**
	 * Change marker required by IPOChild; this class only stores it and never reads it.
	 */
	private char dbFlag;
	
	public static final String SUPPLIERMODEL = "SUPPLIERMODEL";
	public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";	
	public static final String AGGSUPPLIERPRODUCTSIZE = "AGGSUPPLIERPRODUCTSIZE";
	public static final String STARTDATE = "STARTDATE";	
	public static final String DELIVERYDAYS = "DELIVERYDAYS";
	public static final String MINORDERQUANTITY = "MINORDERQUANTITY";	
	public static final String PACKAGEQUANTITY = "PACKAGEQUANTITY";
	public static final String ORDERTERMSLEVEL = "ORDERTERMSLEVEL";		
	public static final String TRANSPORTCHARGEPERCENTAGE = "TRANSPORTCHARGEPERCENTAGE";
	
	public static final int ORDERTERMSLEVEL_MODEL = 1;
	public static final int ORDERTERMSLEVEL_PRODUCT = 2;
	public static final int ORDERTERMSLEVEL_PRODUCT_SIZE = 3;


	public AggSupplierOrderingTerms() {
		this(-1);
	}

	public AggSupplierOrderingTerms(long ID) {
		super(ID);
	}

	/**
	 * Constructors do not call this, so it must be invoked explicitly; it sets product level,
	 * today's date, quantities of 1 and no transport charge.
	 */
	public void fillDefaultValues() {
		orderTermsLevel = ORDERTERMSLEVEL_PRODUCT;
		startDate = new Date(System.currentTimeMillis());
		deliveryDays = 1;
		minOrderQuantity = 1;
		packageQuantity = 1;
		transportChargePercentage = 0;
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
		
	public int getOrderTermsLevel() {
		return orderTermsLevel;
	}

	public void setOrderTermsLevel(int orderTermsLevel) {
		this.orderTermsLevel = orderTermsLevel;
	}

	public int getDeliveryDays() {
		return deliveryDays;
	}

	public void setDeliveryDays(int deliveryDays) {
		this.deliveryDays = deliveryDays;
	}

	public int getMinOrderQuantity() {
		return minOrderQuantity;
	}
	
	public void setMinOrderQuantity(int minOrderQuantity) {
		this.minOrderQuantity = minOrderQuantity;
	}

	public int getPackageQuantity() {
		return packageQuantity;
	}

	public void setPackageQuantity(int packageQuantity) {
		this.packageQuantity = packageQuantity;
	}
	
	public int getTransportChargePercentage() {
		return transportChargePercentage;
	}
	
	public void setTransportChargePercentage(int transportChargePercentage) {
		this.transportChargePercentage = transportChargePercentage;
	}	

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}		
	
	/**
	 * Writes the default fields first and then the start date as a long; readObject must read in
	 * the same order or the stream falls out of step.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Restores the transient start date from the long written after the default fields.
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	public char getDbFlag() {
		return dbFlag;
	}
		 
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
