package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * One exported CSV line; the text fields hold values as written to the file, so numbers and
 * percentages are kept as strings.
 */
public class CSVExport extends PersistentObject {
	/**
	 * Attribute name constants are upper case here, unlike in the other billing classes.
	 */
	public static final String CSVEXPORTSESSIONNO = "CSVEXPORTSESSIONNO";	
	public static final String EXPORTED = "EXPORTED";	

    public static final String CSVEXPORTTYPE = "CSVEXPORTTYPE";	

	/**
	 * Values for csvExportType: invoice lines, clients, or costs per wearer.
	 */
	public static final byte CSV_EXPORT_INVOICE_TYPE = 0;
    public static final byte CSV_EXPORT_CLIENT_TYPE = 1;
    public static final byte CSV_EXPORT_COSTS_PER_WEARER_TYPE = 2;
    
	//member variables
	private InvoiceHeader invoiceHeader;
	private BusinessUnit businessUnit;	
	private Timestamp creationTimestamp;	
	private Timestamp exportTimestamp;	
	private boolean exported;	
	private String invoiceNo;	
	private String billToCustomerNo;
	private String delToCustomerNo;
	private String delToCustomerName;	
	private String year;	
	private String week;	
	private String costcenterCode;	
	private String costcenterName;	
	private String costspecificationCode;	
	private String costspecificationDescription;
	private String invoiceLineTypeCode;
	private String invoiceLineTypeDesc;
	private String activityCode;
	private String activityDesc;
	private String code;
	private String sizeDescription;
	private String finishingmethodDescription;
	private String quantity;
	private String registrationunitCode;
	private String price;
	private String amount;
	private String description;
	private String taxpercentage;
	private String discountpercentage;
	
	/**
	 * Groups lines that belong to one export run; lineNumber orders them within it.
	 */
	private long csvExportSessionNo;
	private long lineNumber;
	
	/**
	 * Client fields are used by the client export type.
	 */
	private String adminNumber;	
	private long clientNumber;
	private String clientName;
	private String clientCategoryCode;	

	private String clientInvoiceCategoryCode;	

	private String clientRemark;
	private String clientSignal;
	private long clientDeliveryNoteNumber;
	private long priceInBetweenTable;
	private String publicServiceNumber;
	/**
	 * Defaults to the invoice export type when none is set.
	 */
	private int csvExportType = CSV_EXPORT_INVOICE_TYPE;
	/**
	 * Wearer and date range fields are used by the costs-per-wearer export type.
	 */
	private long wearerNumber;
	private String wearerName;
	private Date startDate;
	private Date endDate;        

	/**
	 * The separator travels with each line.
	 */
	private String csvFileSeparator;

public CSVExport() {
	this(-1);
}
/**
 * @param id long
 */
public CSVExport(long id) {
	super(id);
	fillDefaultValues();
}
/**
 * Fill this object with default values...
 */
public void fillDefaultValues() {
}
/**
 * @param invoiceHeader obvatia.bl.billing.InvoiceHeader
 */
public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
	this.invoiceHeader = invoiceHeader;
}
/**
 * @return obvatia.bl.billing.InvoiceHeader
 */
public InvoiceHeader getInvoiceHeader() {
	return invoiceHeader;
}
/**
 * @param businessUnit obvatia.bl.plant.BusinessUnit
 */
public void setBusinessUnit(BusinessUnit businessUnit) {
	this.businessUnit = businessUnit;
}
/**
 * @return obvatia.bl.plant.BusinessUnit
 */
public BusinessUnit getBusinessUnit() {
	return businessUnit;
}
/**
 * @param creationTimestamp java.sql.Timestamp
 */
public void setCreationTimestamp(Timestamp creationTimestamp) {
	this.creationTimestamp = creationTimestamp;
}
/**
 * @return java.sql.Timestamp
 */
public Timestamp getCreationTimestamp() {
	return creationTimestamp;
}
/**
 * @param exportTimestamp java.sql.Timestamp
 */
public void setExportTimestamp(Timestamp exportTimestamp) {
	this.exportTimestamp = exportTimestamp;
}
/**
 * @return java.sql.Timestamp
 */
public Timestamp getExportTimestamp() {
	return exportTimestamp;
}
/**
 * @param exported boolean
 */
public void setExported(boolean exported) {
	this.exported = exported;
}
/**
 * @return boolean
 */
public boolean isExported() {
	return exported;
}
/**
 * @param invoiceNo java.lang.String
 */
public void setInvoiceNo(String invoiceNo) {
	this.invoiceNo = invoiceNo;
}
/**
 * @return java.lang.String
 */
public String getInvoiceNo() {
	return invoiceNo;
}
/**
 * @param billToCustomerNo java.lang.String
 */
public void setBillToCustomerNo(String billToCustomerNo) {
	this.billToCustomerNo = billToCustomerNo;
}
/**
 * @return java.lang.String
 */
public String getBillToCustomerNo() {
	return billToCustomerNo;
}
/**
 * @param delToCustomerNo java.lang.String
 */
public void setDelToCustomerNo(String delToCustomerNo) {
	this.delToCustomerNo = delToCustomerNo;
}
/**
 * @return java.lang.String
 */
public String getDelToCustomerNo() {
	return delToCustomerNo;
}
/**
 * @param delToCustomerName java.lang.String
 */
public void setDelToCustomerName(String delToCustomerName) {
	this.delToCustomerName = delToCustomerName;
}
/**
 * @return java.lang.String
 */
public String getDelToCustomerName() {
	return delToCustomerName;
}
/**
 * @param year java.lang.String
 */
public void setYear(String year) {
	this.year = year;
}
/**
 * @return java.lang.String
 */
public String getYear() {
	return year;
}
/**
 * @param week java.lang.String
 */
public void setWeek(String week) {
	this.week = week;
}
/**
 * @return java.lang.String
 */
public String getWeek() {
	return week;
}
/**
 * @param costcenterCode java.lang.String
 */
public void setCostcenterCode(String costcenterCode) {
	this.costcenterCode = costcenterCode;
}
/**
 * @return java.lang.String
 */
public String getCostcenterCode() {
	return costcenterCode;
}
/**
 * @param costcenterName java.lang.String
 */
public void setCostcenterName(String costcenterName) {
	this.costcenterName = costcenterName;
}
/**
 * @return java.lang.String
 */
public String getCostcenterName() {
	return costcenterName;
}
/**
 * @param costspecificationCode java.lang.String
 */
public void setCostspecificationCode(String costspecificationCode) {
	this.costspecificationCode = costspecificationCode;
}
/**
 * @return java.lang.String
 */
public String getCostspecificationCode() {
	return costspecificationCode;
}
/**
 * @param invoiceLineTypeCode java.lang.String
 */
public void setInvoiceLineTypeCode(String invoiceLineTypeCode) {
	this.invoiceLineTypeCode = invoiceLineTypeCode;
}
/**
 * @return java.lang.String
 */
public String getInvoiceLineTypeCode() {
	return invoiceLineTypeCode;
}
/**
 * @param invoiceLineTypeDesc java.lang.String
 */
public void setInvoiceLineTypeDesc(String invoiceLineTypeDesc) {
	this.invoiceLineTypeDesc = invoiceLineTypeDesc;
}
/**
 * @return java.lang.String
 */
public String getInvoiceLineTypeDesc() {
	return invoiceLineTypeDesc;
}
/**
 * @param activityCode java.lang.String
 */
public void setActivityCode(String activityCode) {
	this.activityCode = activityCode;
}
/**
 * @return java.lang.String
 */
public String getActivityCode() {
	return activityCode;
}
/**
 * @param activityDesc java.lang.String
 */
public void setActivityDesc(String activityDesc) {
	this.activityDesc = activityDesc;
}
/**
 * @return java.lang.String
 */
public String getActivityDesc() {
	return activityDesc;
}
/**
 * @param code java.lang.String
 */
public void setCode(String code) {
	this.code = code;
}
/**
 * @return java.lang.String
 */
public String getCode() {
	return code;
}
/**
 * @param sizeDescription java.lang.String
 */
public void setSizeDescription(String sizeDescription) {
	this.sizeDescription = sizeDescription;
}
/**
 * @return java.lang.String
 */
public String getSizeDescription() {
	return sizeDescription;
}
/**
 * @param finishingmethodDescription java.lang.String
 */
public void setFinishingmethodDescription(String finishingmethodDescription) {
	this.finishingmethodDescription = finishingmethodDescription;
}
/**
 * @return java.lang.String
 */
public String getFinishingmethodDescription() {
	return finishingmethodDescription;
}
/**
 * @param quantity java.lang.String
 */
public void setQuantity(String quantity) {
	this.quantity = quantity;
}
/**
 * @return java.lang.String
 */
public String getQuantity() {
	return quantity;
}
/**
 * @param registrationunitCode java.lang.String
 */
public void setRegistrationunitCode(String registrationunitCode) {
	this.registrationunitCode = registrationunitCode;
}
/**
 * @return java.lang.String
 */
public String getRegistrationunitCode() {
	return registrationunitCode;
}
/**
 * @param price java.lang.String
 */
public void setPrice(String price) {
	this.price = price;
}
/**
 * @return java.lang.String
 */
public String getPrice() {
	return price;
}
/**
 * @param amount java.lang.String
 */
public void setAmount(String amount) {
	this.amount = amount;
}
/**
 * @return java.lang.String
 */
public String getAmount() {
	return amount;
}
/**
 * @param description java.lang.String
 */
public void setDescription(String description) {
	this.description = description;
}
/**
 * @return java.lang.String
 */
public String getDescription() {
	return description;
}
/**
 * @param taxpercentage java.lang.String
 */
public void setTaxpercentage(String taxpercentage) {
	this.taxpercentage = taxpercentage;
}
/**
 * @return java.lang.String
 */
public String getTaxpercentage() {
	return taxpercentage;
}
/**
 * @param discountpercentage java.lang.String
 */
public void setDiscountpercentage(String discountpercentage) {
	this.discountpercentage = discountpercentage;
}
/**
 * @return java.lang.String
 */
public String getDiscountpercentage() {
	return discountpercentage;
}
public void setCsvExportSessionNo(long value){
	csvExportSessionNo = value;
}
public long getCsvExportSessionNo(){
	return csvExportSessionNo;
}
public void setLineNumber(long value){
	lineNumber = value;
}
public long getLineNumber(){
	return lineNumber;
}
public String getCostspecificationDescription() {
	return costspecificationDescription;
}

public void setCostspecificationDescription(String string) {
	costspecificationDescription = string;
}
/**
 * @return String
 */
public String getAdminNumber() {
	return adminNumber;
}

/**
 * Sets the adminNumber.
 * @param adminNumber The adminNumber to set
 */
public void setAdminNumber(String adminNumber) {
	this.adminNumber = adminNumber;
}
/**
 * @return long
 */
public long getClientNumber() {
	return clientNumber;
}

/**
 * Sets the clientNumber.
 * @param clientNumber The clientNumber to set
 */
public void setClientNumber(long clientNumber) {
	this.clientNumber = clientNumber;
}
/**
 * @return String
 */
public String getClientName() {
	return clientName;
}

/**
 * Sets the clientName.
 * @param clientName The clientName to set
 */
public void setClientName(String clientName) {
	this.clientName = clientName;
}
/**
 * @return String
 */
public String getClientCategoryCode() {
	return clientCategoryCode;
}

/**
 * Sets the clientCategoryCode.
 * @param clientCategoryCode The clientCategoryCode to set
 */
public void setClientCategoryCode(String clientCategoryCode) {
	this.clientCategoryCode = clientCategoryCode;
}
/**
 * @return String
 */
public String getClientInvoiceCategoryCode() {
	return clientInvoiceCategoryCode;
}

/**
 * Sets the clientInvoiceCategoryCode.
 * @param clientInvoiceCategoryCode The clientInvoiceCategoryCode to set
 */
public void setClientInvoiceCategoryCode(String clientInvoiceCategoryCode) {
	this.clientInvoiceCategoryCode = clientInvoiceCategoryCode;
}
/**
 * @return String
 */
public String getClientRemark() {
	return clientRemark;
}

/**
 * Sets the clientRemark.
 * @param clientRemark The clientRemark to set
 */
public void setClientRemark(String clientRemark) {
	this.clientRemark = clientRemark;
}
/**
 * @return String
 */
public String getClientSignal() {
	return clientSignal;
}

/**
 * Sets the clientSignal.
 * @param clientSignal The clientSignal to set
 */
public void setClientSignal(String clientSignal) {
	this.clientSignal = clientSignal;
}
/**
 * @return long
 */
public long getClientDeliveryNoteNumber() {
	return clientDeliveryNoteNumber;
}

/**
 * Sets the clientDeliveryNoteNumber.
 * @param clientDeliveryNoteNumber The clientDeliveryNoteNumber to set
 */
public void setClientDeliveryNoteNumber(long clientDeliveryNoteNumber) {
	this.clientDeliveryNoteNumber = clientDeliveryNoteNumber;
}
/**
 * @return long
 */
public long getPriceInBetweenTable() {
	return priceInBetweenTable;
}

/**
 * Sets the priceInBetweenTable.
 * @param priceInBetweenTable The priceInBetweenTable to set
 */
public void setPriceInBetweenTable(long priceInBetweenTable) {
	this.priceInBetweenTable = priceInBetweenTable;
}
/**
 * @return publicServiceNumber
 */
public String getPublicServiceNumber() {
	return publicServiceNumber;
}

/**
 * Sets the publicServiceNumber.
 * @param publicServiceNumber The publicServiceNumber to set
 */
public void setPublicServiceNumber(String publicServiceNumber) {
	this.publicServiceNumber = publicServiceNumber;
}
/**
 * @return int
 */
public int getCsvExportType() {
	return csvExportType;
}

/**
 * Sets the csvExportType.
 * @param csvExportType The csvExportType to set
 */
public void setCsvExportType(int csvExportType) {
	this.csvExportType = csvExportType;
}
/**
 * @return long
 */
public long getWearerNumber() {
	return wearerNumber;
}

/**
 * Sets the wearerNumber.
 * @param wearerNumber The wearerNumber to set
 */
public void setWearerNumber(long wearerNumber) {
	this.wearerNumber = wearerNumber;
}
/**
 * @return String
 */
public String getWearerName() {
	return wearerName;
}

/**
 * Sets the wearerName.
 * @param wearerName The wearerName to set
 */
public void setWearerName(String wearerName) {
	this.wearerName = wearerName;
}
/**
 * @return Date
 */
public Date getStartDate() {
	return startDate;
}

/**
 * Sets the startDate.
 * @param startDate The startDate to set
 */
public void setStartDate(Date startDate) {
	this.startDate = startDate;
}
/**
 * @return Date
 */
public Date getEndDate() {
	return endDate;
}

/**
 * Sets the endDate.
 * @param endDate The endDate to set
 */
public void setEndDate(Date endDate) {
	this.endDate = endDate;
}	
/**
 * @return String
 */
public String getCsvFileSeparator() {
	return csvFileSeparator;
}
/**
 * Sets the csvFileSeparator.
 * @param csvFileSeparator The csvFileSeparator to set
 */
public void setCsvFileSeparator(String csvFileSeparator) {
	this.csvFileSeparator = csvFileSeparator;
}

}
