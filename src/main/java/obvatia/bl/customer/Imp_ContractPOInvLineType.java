package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;

import java.sql.Timestamp;

/**
 * AbsProcess Contract PO Invoice Line Type Bean.<br> 
 * Contains invoice line types linked to a contract PO in the import table.
 *
 */
public class Imp_ContractPOInvLineType extends PersistentObject {
	
	// status of bean
	private int status;
	/**
	 * Holds the message for this row's import status.
	 */
	private String message;
	/**
	 * Spelt to match the PROCESSINGTIMESTMAP column.
	 */
	private Timestamp processingTimestmap;
	
	// Contract PO Header fields
	private String poNumber;
	/**
	 * This number links the row to one of the INVOICE_LINE_TYPE_* constants. The business object
	 * in invLineType is filled separately and stays null until it is set.
	 */
	private int invoiceLineTypeNumber;
	/**
	 * This field has no JDBC name constant below, so it is not read from or written to the table
	 * directly.
	 */
	private InvoiceLineType invLineType; // business object from application
	
	// status
	/**
	 * Status of the bean for new orders.
	 */
	public static final int STATUS_NEW = 0;
	/**
	 * Status of the bean for orders which have been imported successfully.
	 */
	public static final int STATUS_IMPORTED_SUCCESSFULLY = 1;
	/**
	 * Status of the bean for orders which need to be (partially) reprocessed.
	 */
	public static final int STATUS_ERROR = 3;
	
	// invoice line type numbers see InvoiceLineType
	public static final int INVOICE_LINE_TYPE_RENT = 1;
	/**
	 * The numbering skips 14 and 18, so do not treat these values as a continuous range.
	 */
	public static final int INVOICE_LINE_TYPE_WASH = 2;	
	public static final int INVOICE_LINE_TYPE_SOIL_WEIGHT =  3;
	public static final int INVOICE_LINE_TYPE_CLEAN_WEIGHT =  4;
	public static final int INVOICE_LINE_TYPE_SALES =  5;
	public static final int INVOICE_LINE_TYPE_REPAIR =  6;
	public static final int INVOICE_LINE_TYPE_REPLACEMENT =  7;
	public static final int INVOICE_LINE_TYPE_AUTO_REPLACEMENT =  8;
	public static final int INVOICE_LINE_TYPE_LOSS =  9;
	public static final int INVOICE_LINE_TYPE_REMAINING_VALUE =  10;
	public static final int INVOICE_LINE_TYPE_OVERUSE =  11;
	public static final int INVOICE_LINE_TYPE_EMBLEM =  12;
	public static final int INVOICE_LINE_TYPE_FINANCE =  13;
	public static final int INVOICE_LINE_TYPE_MISCELLANEOUS =  15;
	public static final int INVOICE_LINE_TYPE_SPECIAL =  16;
	public static final int INVOICE_LINE_TYPE_MIN_INVOICE_AMOUNT =  17;
	public static final int INVOICE_LINE_TYPE_EMBLEMRENT =  19;
	public static final int INVOICE_LINE_TYPE_LOCKER_RENT =  20;
	public static final int INVOICE_LINE_TYPE_LOCKER_SERVICE =  21;
	public static final int INVOICE_LINE_TYPE_LEASE =  22;
	public static final int INVOICE_LINE_TYPE_STOCK_CHARGE =  23;
	public static final int INVOICE_LINE_TYPE_LOST_CUST_RESVAL_CHARGE =  24;
	public static final int INVOICE_LINE_TYPE_LOST_REVENUE_CHARGE =  25;
	public static final int INVOICE_LINE_TYPE_RESIDENTIAL_WASH =  26;
	public static final int INVOICE_LINE_TYPE_RESIDENTIAL_LABELS =  27;
	public static final int INVOICE_LINE_TYPE_SERVICE_COSTS =  28;
	public static final int INVOICE_LINE_TYPE_CAPPED_EXCESS_AMOUNTS =  29;
	public static final int INVOICE_LINE_TYPE_CLIENT_RENT =  30;
	/**
	 * 31 is the highest invoice line type listed.
	 */
	public static final int INVOICE_LINE_TYPE_BUDGET =  31;

	
	// fields names for JDBC
	public static final String STATUS = "STATUS";
	/**
	 * These field names are uppercase, unlike the lowercase names in Imp_ContractPO.
	 */
	public static final String MESSAGE = "MESSAGE";
	public static final String PROCESSINGTIMESTMAP = "PROCESSINGTIMESTMAP";
	public static final String PONUMBER = "PONUMBER";
	public static final String INVOICELINETYPENUMBER = "INVOICELINETYPENUMBER";
	
	/**
	 * Constructor which creates a new object with the ID -1. 
	 * Represents a new object which is not saved yet.
	 */
	public Imp_ContractPOInvLineType() {
		// -1 marks an object that has not been saved yet.
		this(-1);
	}
	
	/**
	 * Constructor that creates a new object with the given ID and fills the default values.
	 * @param ID				ID of this business object.
	 */
	public Imp_ContractPOInvLineType(long ID) {
		// fillDefaultValues is empty here, so fields keep their Java defaults.
		this(ID, true);
	}

	/**
	 * Constructors which creates a new object with the given ID by calling {@link PersistentObject#PersistentObject(long)}.
	 * @param ID			New ID
	 * @param fillDefaults 	<b>true</b> if default values should be filled
	 */
	public Imp_ContractPOInvLineType(long ID, boolean fillDefaults) {
		// The ID is set before any defaults are filled.
		super(ID);
		// fill default values
		if(fillDefaults) {
			fillDefaultValues();
		}
	}
	
	/**
	 * Fill default values of this implementation.
	 */
	@Override
	public void fillDefaultValues() {
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setProcessingTimestmap(Timestamp processingTimestmap) {
		this.processingTimestmap = processingTimestmap;
	}

	public Timestamp getProcessingTimestmap() {
		return processingTimestmap;
	}

	/**
	 * The parameter name differs from the field, but this sets the PO number.
	 */
	public void setPoNumber(String poContract) {
		this.poNumber = poContract;
	}

	public String getPoNumber() {
		return poNumber;
	}
	
	/**
	 * The invLineType object is not updated here, so the two can disagree until setInvLineType is
	 * called.
	 */
	public void setInvoiceLineTypeNumber(int invoiceLineTypeNumber) {
		this.invoiceLineTypeNumber = invoiceLineTypeNumber;
	}

	public int getInvoiceLineTypeNumber() {
		return invoiceLineTypeNumber;
	}
	
	/**
	 * set invoice line type business object
	 * @param invLineType
	 */
	public void setInvLineType(InvoiceLineType invLineType) {
		this.invLineType = invLineType;
	}

	/**
	 * get invoice line type business object
	 * @return the invoice line type business object
	 */
	public InvoiceLineType getInvLineType() {
		return invLineType;
	}

}
