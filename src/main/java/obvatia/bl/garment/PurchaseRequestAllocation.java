package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Allocation of a quantity of a purchase request to a stock reservation per grade.
 * 
 */

public class PurchaseRequestAllocation extends PersistentObjectDesc {	
	
	private PurchaseRequest purchaseRequest;
	private StockReservationPerGrade stockReservationPerGrade;
	private long qtyAllocated;
	
	/**
	 * creates a new object with id 0
	 */
	public PurchaseRequestAllocation() {
		// The default id here is 0, unlike PurchaseRequest, which uses -1.
		this(0);
	}

	/**
	 * creates a new object with specified id
	 * 
	 * @param id
	 *            The id
	 */
	public PurchaseRequestAllocation(long id) {
		super(id);
		// Clears both links and the quantity after the superclass has been built.
		fillDefaultValues();
	}

	/**
	 * fills all non default values with default values
	 */
	public void fillDefaultValues() {
		purchaseRequest = null;
		stockReservationPerGrade = null;
		qtyAllocated = 0l;
	}
	
	/**
	 *@param _purchaseRequest purchaseRequest	
	 */
	public void setPurchaseRequest(PurchaseRequest _purchaseRequest){
		this.purchaseRequest = _purchaseRequest;
	}

	/**
	 *@return purchaseRequest	
	 */
	public PurchaseRequest getPurchaseRequest(){
		return purchaseRequest;
	}

	/**
	 *@param _stockReservationPerGrade stockReservationPerGrade	
	 */
	public void setStockReservationPerGrade(StockReservationPerGrade _stockReservationPerGrade){
		this.stockReservationPerGrade = _stockReservationPerGrade;
	}

	/**
	 *@return stockReservationPerGrade	
	 */
	public StockReservationPerGrade getStockReservationPerGrade(){
		return stockReservationPerGrade;
	}

	/**
	 *@param _qtyAllocated qtyAllocated	
	 */
	public void setQtyAllocated(long _qtyAllocated){
		this.qtyAllocated = _qtyAllocated;
	}

	/**
	 *@return qtyAllocated	
	 */
	public long getQtyAllocated(){
		return qtyAllocated;
	}

}
