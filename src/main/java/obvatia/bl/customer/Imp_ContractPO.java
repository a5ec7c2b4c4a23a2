package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * AbsProcess Contract PO Bean
 *
 */
public class Imp_ContractPO extends PersistentObject{
	// status of bean
	private int status;
	/**
	 * Status, message and timestamp record the import processing outcome for this row rather than
	 * any contract data.
	 */
	private String message;
	/**
	 * The "Timestmap" spelling matches the PROCESSINGTIMESTMAP column name, so the two must change
	 * together.
	 */
	private Timestamp processingTimestmap;
	
	// Contract PO Header fields
	private String poNumber;
	/**
	 * One import row carries both the PO header fields and the line fields below, so header values
	 * repeat on every line of the same PO.
	 */
	private String contractCode;
	private long customerNumber;
	private String businessUnitCode;
	private Date startDate;
	private Date expirationDate;
	/**
	 * Read together with closeAction: under CLOSE_ACTION_EXCEED_VALUE the PO closes once this
	 * value is exceeded.
	 */
	private int value;
	private double warnLevel;
	/**
	 * Expected to be one of the CLOSE_ACTION_* constants.
	 */
	private int closeAction;
	/**
	 * Read together with closeAction: under CLOSE_ACTION_MAXIMUM_PERCENTAGE the PO closes once
	 * this percentage is exceeded.
	 */
	private double maxPercentage;
	/**
	 * Product, size and finishing method apply to LINETYPE_PRODUCT_RELATED_PO lines; a
	 * LINETYPE_BLANK_PO line has none of them.
	 */
	private String productCode;
	private String sizeCode;
	private String finishingMethodCode;
	private double price;
	private String customerLegacyCode;
	private boolean manualPO;

	// Contract PO Line fields
	private int lineType;
	/**
	 * Expected to be one of the LINETYPE_* constants.
	 */
	private int lineNumber;
	private int wearerNumber;
	private int quantity;
	
	// status
	/**
	 * Status of the bean for performing intermediate processing of the order.
	 */ 
	public static final int STATUS_INTERMEDIATE_RECORD_PROCESS = -1;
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
	
	// close actions
	/**
	 * Manual Close Action on contract po 
	 */
	public static final int CLOSE_ACTION_PO = 0;
	/**
	 * Close Action on contract po once the value is exceeded
	 */
	public static final int CLOSE_ACTION_EXCEED_VALUE = 1;
	/**
	 * Close Action on contract po once the percentage is exceeded
	 */
	public static final int CLOSE_ACTION_MAXIMUM_PERCENTAGE = 2;
	
	
	// fields names for JDBC
	public static final String STATUS = "status";
	/**
	 * These JDBC field names are lowercase, while those in Imp_ContractPOInvLineType are
	 * uppercase.
	 */
	public static final String MESSAGE = "message";
	/**
	 * The spelling has to match the database column exactly.
	 */
	public static final String PROCESSINGTIMESTMAP = "processingtimestmap";
	public static final String PONUMBER = "ponumber";
	public static final String CONTRACTCODE = "contractcode";
	public static final String CUSTOMERNUMBER = "customernumber";
	public static final String BUSINESSUNITCODE = "businessunitcode";
	public static final String STARTDATE = "startdate";
	public static final String EXPIRATIONDATE = "expirationdate";
	public static final String VALUE = "value";
	public static final String WARNLEVEL = "warnlevel";
	public static final String CLOSEACTION = "closeaction";
	public static final String MAXPERCENTAGE = "maxpercentage";
	// Contract PO Line fields names for JDBC
	public static final String PRODUCTCODE = "productcode";
	public static final String SIZECODE = "sizecode";
	public static final String FINISHINGMETHODCODE = "finishingmethodcode";
	public static final String PRICE = "price";
	
	// Line Type
	/**
	 * Contract PO line type blank line (no associated productcode, sizecode or finishing method)
	 */
	public static final int LINETYPE_BLANK_PO = 0;
	/**
	 * Contract PO line type related to a product
	 */
	public static final int LINETYPE_PRODUCT_RELATED_PO = 1;
	
	
	/**
	 * Constructor which creates a new object with the ID -1. 
	 * Represents a new object which is not saved yet.
	 */
	public Imp_ContractPO() {
		// -1 marks an object that has not been saved yet.
		this(-1);
	}
	
	/**
	 * Constructor that creates a new object with the given ID and fills the default values.
	 * @param ID
	 */
	public Imp_ContractPO(long ID) {
		// Defaults are filled here; pass false to the two-argument constructor to skip them.
		this(ID, true);
	}

	/**
	 * Constructor which creates a new object with the given ID.
	 * @param ID			New ID
	 * @param fillDefaults 	<b>true</b> if default values should be filled
	 */
	public Imp_ContractPO(long ID, boolean fillDefaults) {
		// The ID is set before the defaults are filled, so fillDefaultValues can rely on it.
		super(ID);
		// fill default values
		if(fillDefaults) {
			// fillDefaultValues is empty in this class, so every field keeps its Java default (0,
			// false or null).
			fillDefaultValues();
		}
	}
	
	/**
	 * Fill default values of this implementation.
	 */
	@Override
	public void fillDefaultValues() {
	}

	/**
	 * Expected to be one of the STATUS_* constants. There is no status 2.
	 */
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

	/**
	 * "Timestmap" is spelt this way to match the field and column name.
	 */
	public void setProcessingTimestmap(Timestamp processingTimestmap) {
		this.processingTimestmap = processingTimestmap;
	}

	public Timestamp getProcessingTimestmap() {
		return processingTimestmap;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setBusinessUnitCode(String businessUnitCode) {
		this.businessUnitCode = businessUnitCode;
	}

	public String getBusinessUnitCode() {
		return businessUnitCode;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setWarnLevel(double warnLevel) {
		this.warnLevel = warnLevel;
	}

	public double getWarnLevel() {
		return warnLevel;
	}

	public void setCloseAction(int closeAction) {
		this.closeAction = closeAction;
	}

	public int getCloseAction() {
		return closeAction;
	}

	public void setMaxPercentage(double maxPercentage) {
		this.maxPercentage = maxPercentage;
	}

	public double getMaxPercentage() {
		return maxPercentage;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	public void setFinishingMethodCode(String finishingMethodCode) {
		this.finishingMethodCode = finishingMethodCode;
	}

	public String getFinishingMethodCode() {
		return finishingMethodCode;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	public void setCustomerLegacyCode(String customerLegacyCode) {
		this.customerLegacyCode = customerLegacyCode;
	}

	public String getCustomerLegacyCode() {
		return customerLegacyCode;
	}

	public void setManualPO(boolean manualPO) {
		this.manualPO = manualPO;
	}

	public boolean isManualPO() {
		return manualPO;
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	public int getLineType() {
		return lineType;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setWearerNumber(int wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public int getWearerNumber() {
		return wearerNumber;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}
}
