/*
 * Ties a contract purchase order to a contract customer over a start and end date, as a persistent
 * IPOChild with a dbFlag marker. The constructors chain down to the (id, fillDef) form, which sets
 * the ID and, when fillDef is true, clears all four links and dates. toString null-checks each
 * link before calling into it.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;

public class ContractPOCustomer extends PersistentObject implements IPOChild {
	
	private ContractPurchaseOrder contractPurchaseOrder;
	private ContractCustomer contractCustomer;
	/**
	 * Not transient and with no custom writeObject here, so these dates go through default
	 * serialization.
	 */
	private Date startDate;
	private Date endDate;
	/**
	 * fillDefaultValues does not set it, so it stays the char zero until setDbFlag is called.
	 */
	protected char dbFlag;
	
	public ContractPOCustomer() {
		this(-1);
	}

	public ContractPOCustomer(long id) {
		this(id, true);
	}
	
	/**
	 * With fillDef false the reference fields keep their Java default of null, so on a fresh
	 * object the result matches fillDefaultValues.
	 */
	public ContractPOCustomer(long id, boolean fillDef) {
		super(id); 
		if (fillDef) fillDefaultValues();
	}

	/**
	 * The fillDefaultValues-method will fill the fields with default values.
	 */
	public void fillDefaultValues() {
		contractPurchaseOrder = null;
		contractCustomer = null;
		startDate = null;
		endDate = null;
	}

//	getters and setters
	
	public void setContractPurchaseOrder( ContractPurchaseOrder contractPurchaseOrder ) {
		this.contractPurchaseOrder = contractPurchaseOrder;
	}
	
	public ContractPurchaseOrder getContractPurchaseOrder( ) {
		return this.contractPurchaseOrder;
	}
	
	public void setContractCustomer( ContractCustomer contractCustomer ) {
		this.contractCustomer = contractCustomer;
	}
	
	public ContractCustomer getContractCustomer( ) {
		return this.contractCustomer;
	}
	
	public void setStartDate( Date startDate ) {
		this.startDate = startDate;
	}
	
	public Date getStartDate( ) {
		return this.startDate;
	}
	
	public void setEndDate( Date endDate ) {
		this.endDate = endDate;
	}
	
	public Date getEndDate( ) {
		return this.endDate;
	}
	
/* 	Required functions for IPOChild */
	    
/**
 * Get the current dbFlag
 * @return char, the current dbFlag 
 */
	public char getDbFlag() {
		return this.dbFlag;
	};

/**
 * Set the current dbFlag
 * @param c, the new dbFlag 
 */
	public void setDbFlag(char c) {
		this.dbFlag = c;
	};

	public PersistentObject makeCopy() {
		// Only the base copy from super.makeCopy is cast and returned; no field of this class is
		// assigned here.
		ContractPOCustomer contractPOCustomer = (ContractPOCustomer) super.makeCopy();
		return contractPOCustomer;
	}

	public String toString() {
		// The purchase order is shown by its number and the customer link by its contract ID; a
		// null link prints "null " instead of calling the accessor.
		return " ContractPOCustomer: " +
						"ID=" + this.getID() +
						", contractPurchaseOrder = " + ( (this.contractPurchaseOrder == null) ? "null " : this.contractPurchaseOrder.getPurchaseOrderNumber() ) +
						", contractCustomer = " + ( (this.contractCustomer == null) ? "null " : this.contractCustomer.getContractID() ) +
						", startDate = " + ( (this.startDate == null) ? "null " : this.startDate.toString() ) +
						", endDate = " + ( (this.endDate == null) ? "null " : this.endDate.toString() );
	}



}
