/*
 * Records one allocation movement for a product at a distribution point. It holds the date, size,
 * finishing method, stock count schedule, a source distribution point, a transaction type,
 * quantity counts, origin, web user and upload time. Fields are read and written through plain
 * accessors with no checks. The two java.sql.Date fields are transient, and the private
 * writeObject and readObject hooks carry them through Java serialization as long values converted
 * by ABSUtil.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class AllocationTransaction extends PersistentObject {

	/**
	 * Values for transactionType, which starts at 0 and so matches none of these until set.
	 */
	public static final int TRANSACTION_TYPE_ALLOCATION = 1;
	public static final int TRANSACTION_TYPE_EMERGENCY = 2;
	public static final int TRANSACTION_TYPE_RETURN = 3;
	
	/**
	 * Transient so default serialization skips it; writeObject sends it as a long instead.
	 */
	private transient Date allocationDate; 
	private DistributionPointLink distributionPointLink;
	private ProductLink product;
	private SizeDefinitionLink sizeDefinitionLink;
	private FinishingMethod finishingMethod;
	private StockCountScheduleLink stockCountScheduleLink;
	private DistributionPointLink fromDistributionPointLink;
	private int transactionType;
	/**
	 * Quantity counts, all int and starting at 0; no method here relates them to one another.
	 */
	private int parLevel;
	private int onHand;
	private int stocked;
	private int emergency;
	private int returned;
	private int origin;
	private WEBUser webUser;
	/**
	 * Transient like allocationDate and written after it by writeObject.
	 */
	private transient Date uploadedTimestamp;
	private int qtyUsage;
	
	public AllocationTransaction() {
		this(-1l);
	}
	
	public AllocationTransaction(long id) {
		super(id);
	}
	
	public Date getAllocationDate() {
		return allocationDate;
	}
	public void setAllocationDate(Date allocationDate) {
		this.allocationDate = allocationDate;
	}
	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}
	public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
		this.distributionPointLink = distributionPointLink;
	}
	public ProductLink getProduct() {
		return product;
	}
	public void setProduct(ProductLink product) {
		this.product = product;
	}
	public SizeDefinitionLink getSizeDefinitionLink() {
		return sizeDefinitionLink;
	}
	public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
		this.sizeDefinitionLink = sizeDefinitionLink;
	}
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}
	
	public StockCountScheduleLink getStockCountScheduleLink() {
		return stockCountScheduleLink;
	}
	public void setStockCountScheduleLink(StockCountScheduleLink stockCountScheduleLink) {
		this.stockCountScheduleLink = stockCountScheduleLink;
	}
	public DistributionPointLink getFromDistributionPointLink() {
		return fromDistributionPointLink;
	}
	public void setFromDistributionPointLink(DistributionPointLink fromDistributionPointLink) {
		this.fromDistributionPointLink = fromDistributionPointLink;
	}
	public int getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}
	public int getParLevel() {
		return parLevel;
	}
	public void setParLevel(int parLevel) {
		this.parLevel = parLevel;
	}
	public int getOnHand() {
		return onHand;
	}
	public void setOnHand(int onHand) {
		this.onHand = onHand;
	}
	public int getStocked() {
		return stocked;
	}
	public void setStocked(int stocked) {
		this.stocked = stocked;
	}
	public int getEmergency() {
		return emergency;
	}
	public void setEmergency(int emergency) {
		this.emergency = emergency;
	}
	public int getReturned() {
		return returned;
	}
	public void setReturned(int returned) {
		this.returned = returned;
	}
	
	public int getOrigin() {
		return origin;
	}
	public void setOrigin(int origin) {
		this.origin = origin;
	}
	public WEBUser getWebUser() {
		return webUser;
	}
	public void setWebUser(WEBUser webUser) {
		this.webUser = webUser;
	}
	public Date getUploadedTimestamp() {
		return uploadedTimestamp;
	}
	
	public void setUploadedTimestamp(Date uploadedTimestamp) {
		this.uploadedTimestamp = uploadedTimestamp;
	}
	public int getQtyUsage() {
		return qtyUsage;
	}
	public void setQtyUsage(int qtyUsage) {
		this.qtyUsage = qtyUsage;
	}
	/**
	 * Empty, so every field keeps its Java default of null or 0 after construction.
	 */
	@Override
	public void fillDefaultValues() {
	}
	
	// transient dates are serialized as long values
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the non-transient fields first, as Java serialization expects before any extra
		// data.
		s.defaultWriteObject();
		// The order here, allocationDate then uploadedTimestamp, is the order readObject reads
		// them back, so both methods must change together.
		s.writeLong(ABSUtil.fromDateToLong(allocationDate));
		s.writeLong(ABSUtil.fromDateToLong(uploadedTimestamp));
    }

	/**
	 * Mirrors writeObject: default fields first, then the two longs in the same order, each turned
	 * back into a Date by ABSUtil.
	 */
	private synchronized void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException
    {
		s.defaultReadObject();
		// Reading in another order than writeObject used would swap the two dates with no error,
		// since both are plain longs.
		allocationDate = ABSUtil.fromLongToDate(s.readLong());
		uploadedTimestamp = ABSUtil.fromLongToDate(s.readLong());
    }
}
