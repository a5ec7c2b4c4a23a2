/*
 * Holds a supplier's product record: codes and texts, an active period, the supplier model, term
 * levels, flags, size type, and lists of its ordering terms, price terms and sizes. Every
 * constructor runs fillDefaultValues, so new objects start with product-level terms and an active
 * period from today to the ABSUtil maximum date. Both dates are transient and travel through
 * custom serialization as longs. The three lists stay null until their setters are called.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Aggregation of the supplier product data
 */

public class AggSupplierProduct extends PersistentObject {
	protected Supplier supplier;
	protected String code; 
	protected String description;
	protected String remark;
	/**
	 * Both dates are transient; writeObject and readObject carry them as longs, active date before
	 * inactive date.
	 */
	protected transient Date dateActive;
	protected transient Date dateInactive;
	protected SupplierModel supplierModel;
	/**
	 * Take ORDERTERMSLEVEL_* and PRICETERMSLEVEL_* values; the subclass for sizes adds level 3.
	 */
	protected int orderTermsLevel;
	protected int priceTermsLevel;
	/**
	 * preWash uses NOT_PREWASHED_BY_SUPPLIER or PREWASHED_BY_SUPPLIER, and codeUniquely uses
	 * NOT_UNIQUELY_CODED or UNIQUELY_CODED; both keep the Java default 0 unless set.
	 */
	protected int preWash;
	protected int codeUniquely;
	protected SizeType sizeType;
	/**
	 * Child collections are null until the matching setAll method runs; the getters return the
	 * stored list itself, so a caller that changes it changes this object.
	 */
	protected ArrayList<AggSupplierOrderingTerms> supplierOrderingTerms;
	protected ArrayList<AggSupplierPriceTerms> supplierPricingTerms;
	protected ArrayList<AggSupplierProductSize> supplierProductSizes;
	public static final int ORDERTERMSLEVEL_MODEL = 1;
	public static final int ORDERTERMSLEVEL_PRODUCT = 2;
	
	public static final int PRICETERMSLEVEL_MODEL = 1;
	public static final int PRICETERMSLEVEL_PRODUCT = 2;
	
	public static final int NOT_PREWASHED_BY_SUPPLIER = 0;
	public static final int PREWASHED_BY_SUPPLIER = 1;	
	
	public static final int NOT_UNIQUELY_CODED = 0;
	public static final int UNIQUELY_CODED = 1;
	
	public static final String ONLYACTIVE = "onlyactive";
	public static final String PRODUCTCODE = "PRODUCTCODE";
	public static final String PRODUCTDESCRIPTION = "PRODUCTDESCRIPTION";
	public static final String PREWASH = "PREWASH";
	public static final String CODEUNIQUELY = "CODEUNIQUELY";
	public static final String DATEACTIVE = "DATEACTIVE";
	public static final String DATEINACTIVE = "DATEINACTIVE";
	public static final String SUPPLIER = "SUPPLIER";
	public static final String SUPPLIERMODEL = "SUPPLIERMODEL";	
	public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";
	public static final String LAUNDRYPRODUCT = "LAUNDRYPRODUCT";

	public AggSupplierProduct() {
		this(-1);
	}

	public AggSupplierProduct(long ID) {
		super(ID);
		// Called through dynamic dispatch, so for AggSupplierProductSize the override runs here
		// and sets the level-3 defaults before the subclass constructor body.
		fillDefaultValues();
	}
	
	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}	

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}	

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}	

	public Date getDateActive() {
		return dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	public Date getDateInactive() {
		return dateInactive;
	}

	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	public SupplierModel getSupplierModel() {
		return supplierModel;
	}

	public void setSupplierModel(SupplierModel supplierModel) {
		this.supplierModel = supplierModel;	
	}	
	
	public int getOrderTermsLevel() {
		return orderTermsLevel;
	}

	public void setOrderTermsLevel(int orderTermsLevel) {
		this.orderTermsLevel = orderTermsLevel;
	}

	public int getPriceTermsLevel() {
		return priceTermsLevel;
	}

	public void setPriceTermsLevel(int priceTermsLevel) {
		this.priceTermsLevel = priceTermsLevel;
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
	
	public SizeType getSizeType() {
		return sizeType;
	}
	
	public void setSizeType(SizeType sizeType) {
		this.sizeType = sizeType;
	}

	/**
	 * Sets product-level ordering and price terms and an active range starting today and ending at
	 * ABSUtil's maximum date; fields not named here keep their current values.
	 */
	public void fillDefaultValues() {
		orderTermsLevel = ORDERTERMSLEVEL_PRODUCT;
		priceTermsLevel = PRICETERMSLEVEL_PRODUCT;
		dateActive = new Date(System.currentTimeMillis());
		dateInactive = ABSUtil.getABSMaxDate();
	}

	public ArrayList<AggSupplierOrderingTerms> getAllSupplierOrderingTerms() {
		return supplierOrderingTerms;
	}
	
	public ArrayList<AggSupplierPriceTerms> getAllSupplierPricingTerms() {
		return supplierPricingTerms;
	}
	
	public void setAllSupplierOrderingTerms(ArrayList<AggSupplierOrderingTerms> supplierOrderingTerms) {
		this.supplierOrderingTerms = supplierOrderingTerms;
	}
	
	public void setAllSupplierPricingTerms(ArrayList<AggSupplierPriceTerms> supplierPricingTerms) {
		this.supplierPricingTerms = supplierPricingTerms;
	}	
	
	public ArrayList<AggSupplierProductSize> getAllSupplierProductSizes() {
		return supplierProductSizes;
	}
	
	public void setAllSupplierProductSizes(ArrayList<AggSupplierProductSize> supplierProductSizes) {
		this.supplierProductSizes = supplierProductSizes;
	}
	
	/**
	 * Writes the default fields and then the two dates as longs; the order must match readObject,
	 * which reads dateActive before dateInactive.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Restores the transient dates in the order writeObject stored them.
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());
	}	
}
