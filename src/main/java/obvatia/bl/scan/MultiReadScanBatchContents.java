package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.UnrelatedLoan;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * One scanned item row in a multi-read batch. It holds the read code plus the item data resolved
 * for it during validation.
 */
public class MultiReadScanBatchContents extends PersistentObject {

	private MultiReadScanBatch				multiReadScanBatch;
	/**
	 * Together with multiReadScanBatch, this places the row within its batch.
	 */
	private int								subBatchNumber;	//index of object within batch
	private String							IDCode;
	/**
	 * May be unset when the code matched no known item; multiReadException then carries the
	 * reason.
	 */
	private UniqueItem						uniqueItem;
	private MultiReadExceptionReason		multiReadException;
	private Customer						customer;
	private Product				 			product;
	private SizeDefinition		 			sizeDefinition;
	private FinishingMethod		 			finishingMethod;
	/**
	 * The boolean flags default to false, so a row that was never filled in looks like a non-pool
	 * item that the customer does not own.
	 */
	private boolean							poolItem;
	private boolean							ORPackItem;
	private Stay							stay;
	private Status							status; 
	private Timestamp						lastScanTimestamp; 
	private ProductListPerCustomer			productListPerCustomer; 
	private boolean							customerOwned;
	private QualityGrade					qualityGrade;
	private Route							lastInRoute; 
	private UnrelatedLoan					unrelatedLoan; 
	/**
	 * Stored as a raw int code; no value set is checked here.
	 */
	private int								typePfMerchandise;
	private String							secondaryID;
	/**
	 * Uses java.sql.Date, so only the day counts and there is no time part, unlike
	 * lastScanTimestamp.
	 */
	private Date							lastIssueDate;
	private Scan							scan;
	private WearerEmployment				wearerEmployment;
	private DistributionPoint				distributionPoint;

	/**
	 * -1 is the ID given to a row built without one.
	 */
	public MultiReadScanBatchContents(){
		this(-1);
	}
	
	public MultiReadScanBatchContents(long ID) {
		super(ID);
	}

	@Override
	public void fillDefaultValues() {
	}

	/**
	 * @return the multiReadScanBatch
	 */
	public MultiReadScanBatch getMultiReadScanBatch() {
		return multiReadScanBatch;
	}

	/**
	 * @param multiReadScanBatch the multiReadScanBatch to set
	 */
	public void setMultiReadScanBatch(MultiReadScanBatch multiReadScanBatch) {
		this.multiReadScanBatch = multiReadScanBatch;
	}

	/**
	 * @return the subBatchNumber
	 */
	public int getSubBatchNumber() {
		return subBatchNumber;
	}

	/**
	 * @param subBatchNumber the subBatchNumber to set
	 */
	public void setSubBatchNumber(int subBatchNumber) {
		this.subBatchNumber = subBatchNumber;
	}

	/**
	 * @return the IDCode
	 */
	public String getIDCode() {
		return IDCode;
	}

	/**
	 * @param code the IDCode to set
	 */
	public void setIDCode(String code) {
		IDCode = code;
	}

	/**
	 * @return the uniqueItem
	 */
	public UniqueItem getUniqueItem() {
		return uniqueItem;
	}

	/**
	 * @param uniqueItem the uniqueItem to set
	 */
	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	/**
	 * @return the multiReadException
	 */
	public MultiReadExceptionReason getMultiReadException() {
		return multiReadException;
	}

	/**
	 * @param multiReadException the multiReadException to set
	 */
	public void setMultiReadException(MultiReadExceptionReason multiReadException) {
		this.multiReadException = multiReadException;
	}

	/**
	 * @return the customer
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * @param customer the customer to set
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * @return the product
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * @return the sizeDefinition
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	/**
	 * @param sizeDefinition the sizeDefinition to set
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	/**
	 * @return the finishingMethod
	 */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	/**
	 * @param finishingMethod the finishingMethod to set
	 */
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	/**
	 * @return the poolItem
	 */
	public boolean isPoolItem() {
		return poolItem;
	}

	/**
	 * @param poolItem the poolItem to set
	 */
	public void setPoolItem(boolean poolItem) {
		this.poolItem = poolItem;
	}

	/**
	 * @return the ORPackItem
	 */
	public boolean isORPackItem() {
		return ORPackItem;
	}

	/**
	 * @param pack the ORPackItem to set
	 */
	public void setORPackItem(boolean pack) {
		ORPackItem = pack;
	}

	/**
	 * @return the stay
	 */
	public Stay getStay() {
		return stay;
	}

	/**
	 * @param stay the stay to set
	 */
	public void setStay(Stay stay) {
		this.stay = stay;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * @return the lastScanTimestamp
	 */
	public Timestamp getLastScanTimestamp() {
		return lastScanTimestamp;
	}

	/**
	 * @param lastScanTimestamp the lastScanTimestamp to set
	 */
	public void setLastScanTimestamp(Timestamp lastScanTimestamp) {
		this.lastScanTimestamp = lastScanTimestamp;
	}

	/**
	 * @return the productListPerCustomer
	 */
	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}

	/**
	 * @param productListPerCustomer the productListPerCustomer to set
	 */
	public void setProductListPerCustomer(
			ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}

	/**
	 * @return the customerOwned
	 */
	public boolean isCustomerOwned() {
		return customerOwned;
	}

	/**
	 * @param customerOwned the customerOwned to set
	 */
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	/**
	 * @return the qualityGrade
	 */
	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}

	/**
	 * @param qualityGrade the qualityGrade to set
	 */
	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	/**
	 * @return the lastInRoute
	 */
	public Route getLastInRoute() {
		return lastInRoute;
	}

	/**
	 * @param lastInRoute the lastInRoute to set
	 */
	public void setLastInRoute(Route lastInRoute) {
		this.lastInRoute = lastInRoute;
	}

	/**
	 * @return the unrelatedLoan
	 */
	public UnrelatedLoan getUnrelatedLoan() {
		return unrelatedLoan;
	}

	/**
	 * @param unrelatedLoan the unrelatedLoan to set
	 */
	public void setUnrelatedLoan(UnrelatedLoan unrelatedLoan) {
		this.unrelatedLoan = unrelatedLoan;
	}

	/**
	 * Get type of merchandise
	 * 
	 * @return the type of merchandise
	 */
	public int getTypePfMerchandise() {
		return typePfMerchandise;
	}

	/**
	 * Sets type of merchandise
	 * 
	 * @param aTypePfMerchandise the type of merchandise to set
	 */
	public void setTypePfMerchandise(int aTypePfMerchandise) {
		typePfMerchandise = aTypePfMerchandise;
	}

	/**
     * Get the secondary ID.
     */
	public String getSecondaryID() {
		return secondaryID;
	}

    /** set the secondary ID.
     */
	public void setSecondaryID(String secondaryID) {
		this.secondaryID = secondaryID;
	}
	
	/**
     * Get the last issue date.
     */
	public Date getLastIssueDate() {
		return lastIssueDate;
	}

    /** set the last issue date.
     */
	public void setLastIssueDate(Date aLastIssueDate) {
		lastIssueDate = aLastIssueDate;
	}
	
	/** set the scan of this contents object
	 */
	public void setScan(Scan aScan){
		scan = aScan;
	}

	/**
	 * @return the scan
	 */
	public Scan getScan() {
		return scan;
	}

	/**
	 * @param wearerEmployment the wearerEmployment to set
	 */
	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
		
	}
	
	/**
	 * @return the wearerEmployment
	 */
	public WearerEmployment getWearerEmployment(){
		return wearerEmployment;
	}

	/**
	 * Sets the distribution point.
	 * @param aDistPoint the distribution point to set
	 */
	public void setDistributionPoint(DistributionPoint aDistPoint){
		distributionPoint = aDistPoint;
	}
	
	/**
	 * @return the distribution point
	 */
	public DistributionPoint getDistributionPoint(){
		return distributionPoint;
	}
	
}
