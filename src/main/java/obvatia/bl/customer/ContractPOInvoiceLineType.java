/*
 * Ties a contract purchase order to an invoice line type, as a persistent IPOChild with a dbFlag
 * marker. Construction, defaults and copying follow the same chain as the purchase-order customer
 * link: the (id, fillDef) constructor sets the ID and may clear both links.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;

public class ContractPOInvoiceLineType extends PersistentObject implements IPOChild {
	
	private ContractPurchaseOrder contractPurchaseOrder;
	private InvoiceLineType invoiceLineType;
	protected char dbFlag;
	
	public ContractPOInvoiceLineType() {
		this(-1);
	}

	public ContractPOInvoiceLineType(long id) {
		this(id, true);
	}
	
	/**
	 * fillDef false leaves both links at Java's null, which equals what fillDefaultValues would
	 * set on a new object.
	 */
	public ContractPOInvoiceLineType(long id, boolean fillDef) {
		super(id); 
		if (fillDef) fillDefaultValues();
	}

	/**
	 * The fillDefaultValues-method will fill the fields with default values.
	 */
	public void fillDefaultValues() {
		contractPurchaseOrder = null;
		invoiceLineType = null;
	}

//	getters and setters
	
	public void setContractPurchaseOrder( ContractPurchaseOrder contractPurchaseOrder ) {
		this.contractPurchaseOrder = contractPurchaseOrder;
	}
	
	public ContractPurchaseOrder getContractPurchaseOrder( ) {
		return this.contractPurchaseOrder;
	}
	
	public void setInvoiceLineType( InvoiceLineType invoiceLineType ) {
		this.invoiceLineType = invoiceLineType;
	}
	
	public InvoiceLineType getInvoiceLineType( ) {
		return this.invoiceLineType;
	}
	
	public PersistentObject makeCopy() {
		// Returns the cast base copy from super.makeCopy; neither link nor dbFlag is assigned
		// here.
		ContractPOInvoiceLineType contractPOInvoiceLineType = (ContractPOInvoiceLineType) super.makeCopy();
		return contractPOInvoiceLineType;
	}

	public String toString() {
		// Each link is null-checked first; the order is shown by its number and the line type by
		// getCode.
		return " ContractPOInvoiceLineType: " +
						"ID=" + this.getID() +
						", contractPurchaseOrder = " + ( (this.contractPurchaseOrder == null) ? "null " : this.contractPurchaseOrder.getPurchaseOrderNumber() ) +
						", invoiceLineType = " + ( (this.invoiceLineType == null) ? "null " : this.invoiceLineType.getCode() );
	}

/* 	Required functions for IPOChild */
	    
	public void setDbFlag(char c) {
		this.dbFlag = c;
	};
	   
	public char getDbFlag() {
		return this.dbFlag;
	};

}
