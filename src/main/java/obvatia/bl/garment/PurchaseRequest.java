/*
 * Holds one purchase request: the stockroom, supplier, product, size, customer, supplier product
 * and requested quality grade it concerns, plus its quantities, dates, price flags and
 * classification codes. Both constructors run fillDefaultValues after the superclass has set the
 * id, so every new object starts from the same baseline. The accessors store and return values
 * without validation or cross-checks. The two dates are transient and travel through custom
 * writeObject and readObject methods as longs, which must write and read them in the same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.bl.product.SupplierProduct;
import obvatia.util.ABSUtil;

import java.sql.Date;

/**
 * The purchase request class. The purchase request is made per product, per
 * stockroom, per customer.
 * 
 */

public class PurchaseRequest extends PersistentObject {

	/**
	 * Property-name strings; some differ from the matching field name (REQUESTEDGRADE versus
	 * requestedGradeId), and several, such as PRODUCT_RANKING, CUSTOMER_RANKING and the min/max
	 * stock keys, have no same-named field in this class.
	 */
	public static final String STOCKROOM			= "stockRoom";
	public static final String SUPPLIER				= "supplier";
	public static final String PRODUCT				= "product";
	public static final String SIZEDEFINITION		= "sizeDefinition";
	public static final String CUSTOMER				= "customer";
	public static final String REQUESTEDSTOCK		= "requestedStock";
	public static final String REQUESTEDDIRECTISSUE = "requestedDirectIssue";
	public static final String CALCULATEDORDER		= "calculatedOrder";
	public static final String QUANTITYORDER		= "quantityOrder";
	public static final String REQUESTEDDATE		= "requestedDate";
	public static final String EXPECTEDDELIVERYDATE = "expectedDeliveryDate";
	public static final String BESTPRICE			= "bestPrice";
	public static final String BESTTERMS			= "bestTerms";
	public static final String PURCHASEPRICE		= "purchasePrice";
	public static final String PRIORITY				= "priority";
	public static final String PRODUCT_RANKING		= "product_ranking";
	public static final String PRODUCT_MRP_CODE		= "product_mrp_code";
	public static final String CUSTOMER_RANKING		= "customer_ranking";
	public static final String REQUESTEDGRADE 			= "requestedGrade";
	public static final String REQUESTEDGRADE_CODE 		= "requestedGradeCode";
	public static final String MIN_STOCK_QTYNEW		= "minstockqtynew";
	public static final String MAX_STOCK_QTYNEW		= "maxstockqtynew";
	public static final String MIN_STOCK_QTYUSED	= "minstockqtyused";
	public static final String MAX_STOCK_QTYUSED	= "maxstockqtyused";
	public static final String SUPPLIER_BOX_QUANTITY= "productBoxQty";
	
	public static final String REQUESTTYPE 			= "requestType";
	public static final String POAPPROVALTYPE		= "poApprovalType";
	
	public static final String EXTERNALORDERMAKEUP		= "ExternalOrderMakeUp";

	public static final String SUPPLIERPRODUCT = "SupplierProduct";
	
	/**
	 * Priority codes stored in the priority field; fillDefaultValues sets PRIORITY_OTHERS, so a
	 * new request has priority 2 unless setPriority changes it.
	 */
	public static final int PRIORITY_REPLACEMENT_PURCHASE_REQUEST=1;
	public static final int PRIORITY_OTHERS=2;
	public static final int PRIORITY_DIRECT_ORDERS=3;
	
	/**
	 * Generation-mode codes; nothing in this class reads or stores them.
	 */
	public static final int GENERATE_PURCHASE_REQ_ALL_PRODUCTS = 1;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT = 2;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_RANKING = 3;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_MRPCODE = 4;
	
	/**
	 * Values for requestType; a fresh object holds REQUESTTYPE_NOT_DEFINED, 0.
	 */
	public static final int REQUESTTYPE_NOT_DEFINED=0;
	public static final int REQUESTTYPE_INTERNAL_ONLY=1;
	public static final int REQUESTTYPE_EXTERNAL_ONLY=2;
	public static final int REQUESTTYPE_INTERNAL_FOR_SLOWMOVERS=3;
	
	/**
	 * Values for poApprovalType; fillDefaultValues sets POAPPROVALTYPE_STANDARD, 0.
	 */
	public static final int POAPPROVALTYPE_STANDARD=0;
	public static final int POAPPROVALTYPE_PO_SPLIT=1;
	
	private StockRoom stockRoom;
	private Supplier supplier;
	private Product product;
	private SizeDefinition sizeDefinition;
	private Customer customer;
	private long requestedStock;
	private long requestedDirectIssue;
	private long calculatedOrder;
	private long quantityOrder;
	/**
	 * Transient, so default serialization skips both dates; writeObject appends them as longs
	 * after the default fields instead.
	 */
	private transient Date requestedDate;
	private transient Date expectedDeliveryDate;
	private boolean bestPrice;
	private boolean bestTerms;
	private double purchasePrice;
	/**
	 * Reset to a blank character by fillDefaultValues and left out of toString.
	 */
	private char dbFlag; 
	private SupplierProduct supplierProduct;
	/**
	 * Holds the QualityGrade object itself rather than an id; it is reached only through
	 * setRequestedGrade and getRequestedGrade, and fillDefaultValues does not reset it.
	 */
	private QualityGrade requestedGradeId;
	private int priority;

	// A PurchaseRequest can either be generated 
	//         1. for Quality Grade New or 2. for Quality Grade Used
	private long quantityStockNew;
	private long quantityStockUsed;
	
	/**
	 * Not touched by fillDefaultValues, so it starts false and keeps any later value across a
	 * reset.
	 */
	private boolean workOrderConnected;
	
	// Min Max per quality grade.
	private long qtyMinStockNew;
	private long qtyMaxStockNew;
	private long qtyMinStockUsed;
	private long qtyMaxStockUsed;
	
	private int requestType; //not define, Internal only, external only.
	private int poApprovalType; //standard, po split.
	
	private boolean externalOrderMakeUp;
	
	/**
	 * creates a new object with invalid id
	 */
	public PurchaseRequest() {
		// Delegates to the id constructor so the defaults are filled in one place; -1 is the id
		// the javadoc calls invalid.
		this(-1);
	}

	/**
	 * creates a new object with specified id
	 * 
	 * @param id
	 *            The id
	 */
	public PurchaseRequest(long id) {
		super(id);
		// Runs after super(id), so the baseline values here are in place before the constructor
		// returns.
		fillDefaultValues();
	}

	/**
	 *@return stock room		
	 */
	public StockRoom getStockRoom() {
		return stockRoom;
	}

	/**
	 *@param stockRoom stock room		
	 */
	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}

	/**
	 *@return supplier		
	 */
	public Supplier getSupplier() {
		return supplier;
	}

	/**
	 *@param supplier supplier		
	 */
	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	/**
	 *@return product		
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 *@param product product		
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 *@return sizeDefinition		
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	/**
	 *@param sizeDefinition size definition		
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	/**
	 *@return customer		
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 *@param customer customer		
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 *@return requested stock		
	 */
	public long getRequestedStock() {
		return requestedStock;
	}

	/**
	 *@param requestedStock requested stock		
	 */
	public void setRequestedStock(long requestedStock) {
		this.requestedStock = requestedStock;
	}

	/**
	 *@return requested direct issue		
	 */
	public long getRequestedDirectIssue() {
		return requestedDirectIssue;
	}

	/**
	 *@param requestedDirectIssue requested direct issue		
	 */
	public void setRequestedDirectIssue(long requestedDirectIssue) {
		this.requestedDirectIssue = requestedDirectIssue;
	}

	/**
	 *@return calculated order		
	 */
	public long getCalculatedOrder() {
		return calculatedOrder;
	}

	/**
	 *@param calculatedOrder calculated order		
	 */
	public void setCalculatedOrder(long calculatedOrder) {
		this.calculatedOrder = calculatedOrder;
	}

	/**
	 *@return quantity order		
	 */
	public long getQuantityOrder() {
		return quantityOrder;
	}

	/**
	 *@param quantityOrder quantity order		
	 */
	public void setQuantityOrder(long quantityOrder) {
		this.quantityOrder = quantityOrder;
	}
	
	/**
	 *@return requestedDate		
	 */
	public Date getRequestedDate() {
		return requestedDate;
	}

	/**
	 *@param requestedDate		
	 */
	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	/**
	 *@return expectedDeliveryDate		
	 */
	public Date getExpectedDeliveryDate() {
		return expectedDeliveryDate;
	}

	/**
	 *@param expectedDeliveryDate		
	 */
	public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate;
	}

	/**
	 *@return bestPrice		
	 */
	public boolean isBestPrice() {
		return bestPrice;
	}

	/**
	 *@param bestPrice		
	 */
	public void setBestPrice(boolean bestPrice) {
		this.bestPrice = bestPrice;
	}

	/**
	 *@return bestTerms		
	 */
	public boolean isBestTerms() {
		return bestTerms;
	}

	/**
	 *@param bestTerms		
	 */
	public void setBestTerms(boolean bestTerms) {
		this.bestTerms = bestTerms;
	}

	/**
	 *@return purchase price		
	 */
	public double getPurchasePrice() {
		return purchasePrice;
	}

	/**
	 *@param purchasePrice purchase price		
	 */
	public void setPurchasePrice(double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	
	
	/**
	 *@param requestedgrade the requested quality grade		
	 */
	public void setRequestedGrade(QualityGrade requestedgrade) {
		this.requestedGradeId = requestedgrade;
	}
	
	/**
	 *@return the requested grade	
	 */
	public QualityGrade getRequestedGrade() {
		return this.requestedGradeId;
	}
	

	/**
	 * fills all non default values with default values
	 */
	public void fillDefaultValues() {
		// Only the fields listed here are reset; requestedGradeId, the new/used stock quantities,
		// the four min/max quantities, workOrderConnected and externalOrderMakeUp keep their
		// current values, which on a fresh object are null, 0 or false.
		stockRoom = null;
		supplier = null;
		product = null;
		sizeDefinition = null;
		customer = null;
		requestedStock = 0;
		requestedDirectIssue = 0;
		calculatedOrder = 0;
		quantityOrder = 0;
		requestedDate = null;
		expectedDeliveryDate = null;
		bestPrice = false;
		bestTerms = false;
		purchasePrice = 0;
		dbFlag = ' ';
		supplierProduct = null;
		priority = PRIORITY_OTHERS;
		requestType=REQUESTTYPE_NOT_DEFINED;
		poApprovalType=POAPPROVALTYPE_STANDARD;
	}

	/**
	 * makes a copy of the object and sets a different id
	 * 
	 * @return The copy
	 */
	public PersistentObject makeCopy() {
		// The cast holds only if the superclass copy returns an object of the runtime class; no
		// field of this class is adjusted after it.
		PurchaseRequest purchaserequest = (PurchaseRequest) super.makeCopy();
		return purchaserequest;
	}

	/**
	 * returns a string representation
	 * 
	 * @return string representation of the object
	 */
	public String toString() {
		// Referenced objects are printed by ID, or as "null" when absent; the dates, dbFlag,
		// supplier product, requested grade and the per-grade stock quantities are left out.
		return "PurchaseRequest: ID=" + getID() + ",stockRoom="
				+ (stockRoom == null ? "null" : String.valueOf(stockRoom.getID()))
				+ ",supplier="
				+ (supplier  == null ? "null" : String.valueOf(supplier.getID()))
				+ ",product="
				+ (product == null ? "null" : String.valueOf(product.getID()))
				+ ",sizeDefinition="
				+ (sizeDefinition  == null ? "null" : String.valueOf(sizeDefinition.getID()))
				+ ",customer="
				+ (customer == null ? "null" : String.valueOf(customer.getID()))
				+ ",requestedStock=" + requestedStock + 				
				",requestedDirectIssue=" + requestedDirectIssue +
				",calculatedOrder=" + calculatedOrder +
				",quantityOrder=" + quantityOrder +
				",bestPrice=" + bestPrice + 
				",bestTerms=" + bestTerms +
				",purchasePrice=" + purchasePrice + 
				",priority=" + priority +
				",requestType=" + requestType +
				",POApprovalType=" + poApprovalType;
	}
	
	/**
	 * sets the DBFlag for new object settings.
	 *@param _dbFlag the DBFlag
	 */
	public void setDBFlag(char _dbFlag)
	{
		// Stores any character without checking it; fillDefaultValues resets it to a blank.
		dbFlag = _dbFlag;
	}
	
	/**
	 * @return the DBFlag
	 */
	public char getDBFlag(){
		return dbFlag;		
	}
	
	/**
	 *@param _supplierProduct supplierProduct		
	 */
	public void setSupplierProduct(SupplierProduct _supplierProduct){
		this.supplierProduct = _supplierProduct;
	}

	/**
	 *@return supplierProduct		
	 */
	public SupplierProduct getSupplierProduct(){
		return supplierProduct;
	}
	
	
	//Serialize all dates when serialization.
	private synchronized void writeObject(java.io.ObjectOutputStream s)
			throws java.io.IOException {
		// Default fields go first, then requestedDate, then expectedDeliveryDate; readObject reads
		// the two longs in that same order, so changing one side alone would swap or misread the
		// dates.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(requestedDate));
		s.writeLong(ABSUtil.fromDateToLong(expectedDeliveryDate));
	}
	
	//Serialize all dates When de-serialization.
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
	java.lang.ClassNotFoundException {
		s.defaultReadObject();
		// Mirrors writeObject: the first long becomes requestedDate and the second
		// expectedDeliveryDate, each converted back by ABSUtil.
		requestedDate = ABSUtil.fromLongToDate(s.readLong());
		expectedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	 /**
	  * Accepts any int; the PRIORITY_* constants give the values, and fillDefaultValues sets
	  * PRIORITY_OTHERS.
	  */
	 public void setPriority(int priority){
		this.priority = priority;
	}

	 public int getPriority(){
		return priority;
	}

	/**
	 * A plain flag with no effect inside this class; the string form omits it.
	 */
	public void setWorkOrderConnected(boolean workOrderConnected) {
		this.workOrderConnected = workOrderConnected;
	}

	public boolean isWorkOrderConnected() {
		return workOrderConnected;
	}

	/**
	 * The new-grade stock quantity is stored separately from requestedStock; neither setter
	 * updates the other.
	 */
	public void setQuantityStockNew(long quantityStockNew) {
		this.quantityStockNew = quantityStockNew;
	}

	public long getQuantityStockNew() {
		return quantityStockNew;
	}

	/**
	 * Kept independently of quantityStockNew; nothing here keeps the two in sum with any other
	 * quantity.
	 */
	public void setQuantityStockUsed(long quantityStockUsed) {
		this.quantityStockUsed = quantityStockUsed;
	}

	public long getQuantityStockUsed() {
		return quantityStockUsed;
	}


	/**
	 * The four min/max quantities are not compared, so a minimum above its maximum is stored as
	 * given.
	 */
	public void setQtyMinStockNew(long qtyMinStockNew) {
		this.qtyMinStockNew = qtyMinStockNew;
	}

	public long getQtyMinStockNew() {
		return qtyMinStockNew;
	}

	public void setQtyMaxStockNew(long qtyMaxStockNew) {
		this.qtyMaxStockNew = qtyMaxStockNew;
	}

	public long getQtyMaxStockNew() {
		return qtyMaxStockNew;
	}

	public void setQtyMinStockUsed(long qtyMinStockUsed) {
		this.qtyMinStockUsed = qtyMinStockUsed;
	}

	public long getQtyMinStockUsed() {
		return qtyMinStockUsed;
	}

	/**
	 * Stored as given, like the other three min/max values; no default other than the Java default
	 * of 0 applies.
	 */
	public void setQtyMaxStockUsed(long qtyMaxStockUsed) {
		this.qtyMaxStockUsed = qtyMaxStockUsed;
	}

	public long getQtyMaxStockUsed() {
		return qtyMaxStockUsed;
	}

	/**
	 * Not checked against the REQUESTTYPE_* codes; any int is kept.
	 */
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public int getRequestType() {
		return requestType;
	}
	/**
	 * Despite the parameter name this sets poApprovalType, expected to be one of the
	 * POAPPROVALTYPE_* codes, and any int is accepted.
	 */
	public void setPoApprovalType(int requestTypeforPOApproval) {
		this.poApprovalType = requestTypeforPOApproval;
	}

	public int getPoApprovalType() {
		return poApprovalType;
	}

	/**
	 * Starts false and is not reset by fillDefaultValues; the EXTERNALORDERMAKEUP constant names
	 * this property.
	 */
	public void setExternalOrderMakeUp(boolean externalOrderMakeUp) {
		this.externalOrderMakeUp = externalOrderMakeUp;
	}

	public boolean isExternalOrderMakeUp() {
		return externalOrderMakeUp;
	}
}
