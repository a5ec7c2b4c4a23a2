/*
 * Keeps one customer's tie to a contract: the customer and contract IDs, the customer's own start
 * and end dates, pricelist counts, a purchase-order block and a dbFlag marker. It extends Contract
 * and implements IPOChild through getDbFlag and setDbFlag. Both constructors end in
 * fillDefaultValues, and makeCopy copies this class's fields onto the copy that super.makeCopy
 * returns. The four Date fields are transient; writeObject and readObject carry them as longs
 * through ABSUtil, after the default fields and in a fixed order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class ContractCustomer extends Contract implements IPOChild {
	public final static String CONTRACT = "contract";
	public final static String CUSTOMERID = "customerID";
	public final static String STARTDATE = "startDate";
	public final static String ENDDATE = "endDate";

	long customerID;
	long contractID;
	/**
	 * Transient, so defaultWriteObject skips these dates; writeObject writes them as longs and
	 * readObject rebuilds them.
	 */
	transient Date startDateCustomerContract;
	transient Date endDateCustomerContract;
	private boolean putPricelistEndDate;
    private int pricelistsInContract;
    private int pricelistsAssignedToCustomer;
    // link to contract 
    private Contract contract;
    /**
     * Not transient, so defaultWriteObject saves it; fillDefaultValues does not set it, so a new
     * object holds the char zero until setDbFlag is called.
     */
    private char dbFlag;
    
    /*==== PurchaseOrders for a Contract ======*/
    private String purchaseOrderNumber;
    private int poValue;
    /**
     * Transient like the customer dates and serialized the same way, as the third and fourth longs
     * after the default fields.
     */
    private transient Date poStartDate;
    private transient Date expirationDate;
    
	public ContractCustomer() {
		// Passes id -1 on, so the no-argument form also runs fillDefaultValues.
		this(-1);
	}

	public ContractCustomer(long id) {
		super(id); 
		// Runs after super(id) has set the ID, so it only touches this class's own fields.
		fillDefaultValues();
	}
	
	public void setStartDateCustomerContract(Date startDateCustomerContract) {
		this.startDateCustomerContract = startDateCustomerContract;
	}

	public Date getStartDateCustomerContract() {
		return startDateCustomerContract;
	}

	public void setEndDateCustomerContract(Date endDateCustomerContract) {
		this.endDateCustomerContract = endDateCustomerContract;
	}

	public Date getEndDateCustomerContract() {
		return endDateCustomerContract;
	}
	
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}
	
	public void setContractID(long contractID) {
		this.contractID = contractID;
	}

	public long getContractID() {
		return contractID;
	}
	
	public void setPutPricelistEndDate(boolean putPricelistEndDate) {
		this.putPricelistEndDate = putPricelistEndDate;
	}
	public boolean getPutPricelistEndDate() {
		return putPricelistEndDate;
	}
	
	public int getPricelistsInContract() {
		return pricelistsInContract;
	}

	public void setPricelistsInContract(int pricelistsInContact) {
		this.pricelistsInContract = pricelistsInContact;
	}

	public int getPricelistsAssignedToCustomer() {
		return pricelistsAssignedToCustomer;
	}

	public void setPricelistsAssignedToCustomert(int pricelistsAssignedToCustomer) {
		this.pricelistsAssignedToCustomer = pricelistsAssignedToCustomer;
	}

	/**
	 * The fillDefaultValues-method will fill the fields with default values.
	 */
	public void fillDefaultValues() {
		customerID = 0;
		startDateCustomerContract = null;
		endDateCustomerContract = null;
		putPricelistEndDate = false;   
		pricelistsAssignedToCustomer = 0;
		pricelistsInContract = 0;
		/*==== PurchaseOrders for a Contract ======*/
		purchaseOrderNumber = null;
		poValue = 0;
		poStartDate = null;
		expirationDate = null;
	}

	/**
	 * The makeCopy-method will create a copy of the current object, all the
	 * fields will be filled with the values of the current object.
	 *
	 * @return A copy of the current object.
	 */
	public PersistentObject makeCopy() {
		// super.makeCopy gives the base copy, which is cast to this class before this class's
		// fields are set on it; the Date fields are assigned by reference, so the copy shares the
		// same Date objects.
		ContractCustomer contractcustomer = (ContractCustomer) super.makeCopy();
		contractcustomer.customerID = customerID;
		contractcustomer.contractID = contractID;
		contractcustomer.startDateCustomerContract = startDateCustomerContract;
		contractcustomer.endDateCustomerContract = endDateCustomerContract;
		/*==== PurchaseOrders for a Contract ======*/
		contractcustomer.purchaseOrderNumber = purchaseOrderNumber;
		contractcustomer.poValue = poValue;
		contractcustomer.poStartDate = poStartDate;
		contractcustomer.expirationDate = expirationDate;
		contractcustomer.putPricelistEndDate = putPricelistEndDate;   
		contractcustomer.pricelistsInContract = pricelistsInContract;
		contractcustomer.pricelistsAssignedToCustomer = pricelistsAssignedToCustomer ;
		return contractcustomer;
	}

	/**
	 * String representation of a ContractCustomer Object. Consists of a string
	 * with the object's ID, ID of customer, ID of contract, the start and end
	 * dates and the dbFlag.
	 *
	 * @return A string containing info about the ContractCustomer object.
	 */
	public String toString() {
		return "CC: ID=" + this.getID() + ",custID=" + this.customerID + 
										",contractID=" + this.contractID + 
										" startDateCC " + this.startDateCustomerContract + 
										" endDateCC " + this.endDateCustomerContract + 
										" dbFlag " + this.dbFlag;
	}
	
	public char getDbFlag(){
		return this.dbFlag;
	}
	
	public void setDbFlag(char p_dbFlag) {
		this.dbFlag = p_dbFlag;
	}
	
	/**
	 * Writes the default fields first, then four longs in this order: customer start, customer
	 * end, PO start, expiration. readObject reads them in the same order, so adding or moving a
	 * date means changing both methods.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.startDateCustomerContract));
		s.writeLong(ABSUtil.fromDateToLong(this.endDateCustomerContract));
		/*==== PurchaseOrders for a Contract ======*/
		s.writeLong(ABSUtil.fromDateToLong(this.poStartDate));
		s.writeLong(ABSUtil.fromDateToLong(this.expirationDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		// Must mirror writeObject: default fields first, then the four longs in the order they
		// were written.
		s.defaultReadObject();
		this.startDateCustomerContract = ABSUtil.fromLongToDate(s.readLong());
		this.endDateCustomerContract = ABSUtil.fromLongToDate(s.readLong());
		/*==== PurchaseOrders for a Contract ======*/
		this.poStartDate = ABSUtil.fromLongToDate(s.readLong());
		this.expirationDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	/*==== PurchaseOrders for a Contract ======*/
	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPOValue(int poValue) {
		this.poValue = poValue;
	}

	public int getPOValue() {
		return poValue;
	}
	
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}
	
	public void setContract(Contract contract) {
		this.contract = contract;
	}
	
	public Contract getContract() {
		return this.contract;
	}
	
	public void setPOStartDate(Date poStartDate) {
		this.poStartDate = poStartDate;
	}

	public Date getPOStartDate() {
		return poStartDate;
	}
}
