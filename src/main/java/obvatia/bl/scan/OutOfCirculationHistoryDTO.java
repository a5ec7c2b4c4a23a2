package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Flat record of one out-of-circulation entry: customer, wearer, product, reason and charge data
 * are held as plain numbers and strings, not as linked objects.
 * OutOfCirculationHistoryDTOTableRowHelper reads it by column index.
 */
public class OutOfCirculationHistoryDTO 
	extends PersistentObject 
	implements IOutOfCirculationHistory {
	
	private Timestamp outOfCircDate; // the date at which the object was out of circulation
	private long custNo;
	private String custName;
	private long wearerNo;
	private String wearerName;
	private String primaryID;
	private String prodCode;
	private String prodDesc;
	private String reasonCode;
	private String reasonCodeDesc;
	private int quantity; // the number of items that became out of circulation in the given date
	private double theoreticalPercentage; // the percentage from the price at which an item should be charged for
	private double toBeChargePercentage; // the percentage from the price of an item that the client has to pay
	private double enteredPercentage; // the percentage entered by user when registering the out of circulation
	private int status;
	// serialized by hand in writeObject/readObject
	private transient Date endDateFullRent;
	private double residualValue;
	private String invoiceBUCode;
	private String invoiceBUDesc;
	private double amount;
	private String rowcode;
	private String locationCode;
	private int chargeType;
	
	private String ragReasonCode;
	private String ragReasonDesc;
	
	private String sizeCode;
	private String sizeDesc;
	private long distributionPointNumber;
	private long invoiceHeaderID;
	private char dbFlag;
	private String costCenterCode;
	private String costCenterDesc;
	private boolean minimumAmountCharged;

	/**
     * Constructor.
     */
    public OutOfCirculationHistoryDTO() {
        // ID -1 goes through the single-ID constructor, so a new instance always gets the values
        // set by fillDefaultValues.
        this(-1);
    }

    /**
     * Constructor.
     * 
	 * @param ID the id of the entity.
	 * @param outOfCircDate
	 * @param custNo
	 * @param custName
	 * @param wearerNo
	 * @param wearerName
	 * @param primaryID
	 * @param prodCode
	 * @param prodDesc
	 * @param reasonCode
	 * @param reasonCodeDesc
	 * @param quantity
	 * @param theoreticalPercentage
	 * @param toBeChargePercentage
	 * @param status
	 * @param endDateFullRent
	 */
	public OutOfCirculationHistoryDTO(
		long ID, 
		Timestamp outOfCircDate, 
		long custNo, 
		String custName, 
		long wearerNo, 
		String wearerName,
		String primaryID, 
		String prodCode, 
		String prodDesc, 
		String reasonCode, 
		String reasonCodeDesc, 
		int quantity,
		double theoreticalPercentage, 
		double toBeChargePercentage, 
		double enteredPercentage, 
		int status, 
		long sysUserID, 
		Timestamp timestamp, 
		Date endDateFullRent, 
		double residualValue, String invoiceBUCode, String invoiceBUDesc,
		double amount, String rowcode, String locationCode, int chargeType, 
		String ragReasonCode, String ragReasonDesc, 
		String sizeCode, String sizeDesc, long distributionPointNumber,
		long invoiceHeaderID,
		boolean minimumAmountCharged) {
		
		// ID, system user and timestamp belong to PersistentObject and are set through its
		// setters, not as fields of this class.
		this.setID(ID);
		this.setSystemUserID(sysUserID);
		this.setTimestamp(timestamp);
		
		this.outOfCircDate = outOfCircDate;
		this.custNo = custNo;
		this.custName = custName;
		this.wearerNo = wearerNo;
		this.wearerName = wearerName;
		this.primaryID = primaryID;
		this.prodCode = prodCode;
		this.prodDesc = prodDesc;
		this.reasonCode = reasonCode;
		this.reasonCodeDesc = reasonCodeDesc;
		this.quantity = quantity;
		this.theoreticalPercentage = theoreticalPercentage;
		this.toBeChargePercentage = toBeChargePercentage;
		this.enteredPercentage = enteredPercentage;
		this.status = status;
		// Stored as given. This field is transient, so it survives serialization only through
		// writeObject/readObject.
		this.endDateFullRent = endDateFullRent;
		this.residualValue = residualValue;
		
		this.invoiceBUCode = invoiceBUCode;
		this.invoiceBUDesc = invoiceBUDesc;
		
		this.amount = amount;
		this.rowcode = rowcode;
		this.locationCode = locationCode;

		this.chargeType = chargeType;
		this.ragReasonCode = ragReasonCode;
		this.ragReasonDesc = ragReasonDesc;
		this.sizeCode = sizeCode;
		this.sizeDesc = sizeDesc;
		this.distributionPointNumber = distributionPointNumber;
		this.invoiceHeaderID = invoiceHeaderID;

		this.minimumAmountCharged = minimumAmountCharged;
		
		// Same flag value that fillDefaultValues sets, so both construction paths start with 'X'.
		this.setDBFlag('X'); // the value for the entity	
	}

	/**
	 * @param ID
	 */
	public OutOfCirculationHistoryDTO(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * Resets the fields to their "no value" markers. Cost center fields and invoiceHeaderID are
	 * not touched here. Callers and the row helpers rely on these markers, so change them
	 * together.
	 */
	public void fillDefaultValues() {
		setOutOfCircDate(null);
		setReasonCode(null);
		setQuantity(0);
		setEndDateFullRent(null);
		setTheoreticalPercentage(0);
		setEnteredPercentage(0);
		setToBeChargePercentage(0);
		setStatus(0);
		// -999 is the marker for "no residual value". Both row helpers show it as null in column
		// 18, so any other default would appear as a real number.
		setResidualValue(-999);
		setPrimaryID("");
		setAmount(0);
		// Charge type 1 is shown as the residual value label in column 24, so a fresh record
		// displays that label, not an empty cell.
		setChargeType(OutOfCirculationHistory.CHARGETYPE_RESVALUE);
		setRowcode("");
		setLocationCode("");
		// -1 marks "no customer". The same convention applies to wearer and distribution point
		// below.
		setCustNo(-1L);
		setCustName(null);
		setWearerNo(-1L);
		setWearerName(null);
		setProdCode(null);
		setProdDesc(null);
		setReasonCodeDesc(null);
		setInvoiceBUCode(null);
		setInvoiceBUDesc(null);
		setRagReasonCode(null);
		setRagReasonDesc(null);
		setSizeCode(null);
		setSizeDesc(null);
		setDistributionPointNumber(-1L);
		// 'X' matches the flag set by the full constructor.
		setDBFlag('X');
		setMinimumAmountCharged(false);
	}
	
	public PersistentObject makeCopy() {

		OutOfCirculationHistoryDTO outofcirculationhistory = (OutOfCirculationHistoryDTO) super.makeCopy(); 

		return outofcirculationhistory;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return "OutOfCirculationHistoryVO: ID=" + getID();
	}
	
	/**
	 * endDateFullRent is transient, so default serialization skips it. It is appended as a long
	 * after the default fields. readObject must read in exactly this order: default fields first,
	 * then one long. Otherwise the stream is misread.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Write out all fields
		s.defaultWriteObject();
		// The date is converted to a long by ABSUtil. ABSUtil.fromLongToDate must reverse this
		// conversion when the object is read back.
		s.writeLong(ABSUtil.fromDateToLong(getEndDateFullRent()));
	}

	/**
	 * Reverses writeObject: default fields first, then the long that holds endDateFullRent.
	 * Reading the long before defaultReadObject would misread the stream.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException,
	ClassNotFoundException {
		// Read in all fields
		s.defaultReadObject();
		setEndDateFullRent(ABSUtil.fromLongToDate(s.readLong()));
	}			

	/**
	 * @return Returns the outOfCircDate.
	 */
	public Timestamp getOutOfCircDate() {
		return outOfCircDate;
	}

	/**
	 * @param outOfCircDate The outOfCircDate to set.
	 */
	public void setOutOfCircDate(Timestamp outOfCircDate) {
		this.outOfCircDate = outOfCircDate;
	}

	/**
	 * @return Returns the custNo.
	 */
	public long getCustNo() {
		return custNo;
	}

	/**
	 * @param custNo The custNo to set.
	 */
	public void setCustNo(long custNo) {
		this.custNo = custNo;
	}

	/**
	 * @return Returns the custName.
	 */
	public String getCustName() {
		return custName;
	}

	/**
	 * @param custName The custName to set.
	 */
	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * @return Returns the wearerNo.
	 */
	public long getWearerNo() {
		return wearerNo;
	}

	/**
	 * @param wearerNo The wearerNo to set.
	 */
	public void setWearerNo(long wearerNo) {
		this.wearerNo = wearerNo;
	}

	/**
	 * @return Returns the wearerName.
	 */
	public String getWearerName() {
		return wearerName;
	}

	/**
	 * @param wearerName The wearerName to set.
	 */
	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}

	/**
	 * @return Returns the primaryID.
	 */
	public String getPrimaryID() {
		return primaryID;
	}

	/**
	 * @param primaryID The primaryID to set.
	 */
	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	/**
	 * @return Returns the prodCode.
	 */
	public String getProdCode() {
		return prodCode;
	}

	/**
	 * @param prodCode The prodCode to set.
	 */
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	/**
	 * @return Returns the prodDesc.
	 */
	public String getProdDesc() {
		return prodDesc;
	}

	/**
	 * @param prodDesc The prodDesc to set.
	 */
	public void setProdDesc(String prodDesc) {
		this.prodDesc = prodDesc;
	}

	/**
	 * @return Returns the reasonCode.
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	/**
	 * @param reasonCode The reasonCode to set.
	 */
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode ;
	}

	/**
	 * @return Returns the reasonCodeDesc.
	 */
	public String getReasonCodeDesc() {
		return reasonCodeDesc;
	}

	/**
	 * @param reasonCodeDesc The reasonCodeDesc to set.
	 */
	public void setReasonCodeDesc(String reasonCodeDesc) {
		this.reasonCodeDesc = reasonCodeDesc;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getQuantity()
	 */
	public int getQuantity() {
		return quantity;
	}

	/**
	 * @param quantity The quantity to set.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return Returns the theoreticalPercentage.
	 */
	public double getTheoreticalPercentage() {
		return theoreticalPercentage;
	}

	/**
	 * @param theoreticalPercentage The theoreticalPercentage to set.
	 */
	public void setTheoreticalPercentage(double theoreticalPercentage) {
		this.theoreticalPercentage = theoreticalPercentage;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getToBeChargePercentage()
	 */
	public double getToBeChargePercentage() {
		return toBeChargePercentage;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#setToBeChargePercentage(double)
	 */
	public void setToBeChargePercentage(double toBeChargePercentage) {
		this.toBeChargePercentage = toBeChargePercentage;
	}

	/**
	 * @return Returns the enteredPercentage.
	 */
	public double getEnteredPercentage() {
		return enteredPercentage;
	}

	/**
	 * @param enteredPercentage The enteredPercentage to set.
	 */
	public void setEnteredPercentage(double enteredPercentage) {
		this.enteredPercentage = enteredPercentage;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getStatus()
	 */
	public int getStatus() {
		return status;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#setStatus(int)
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @return Returns the endDateFullRent.
	 */
	public Date getEndDateFullRent() {
		return endDateFullRent;
	}

	/**
	 * @param endDateFullRent The endDateFullRent to set.
	 */
	public void setEndDateFullRent(Date endDateFullRent) {
		this.endDateFullRent = endDateFullRent;
	}

	
	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getResidualValue()
	 */
	public double getResidualValue() {
		return residualValue;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#setResidualValue(double)
	 */
	public void setResidualValue(double residualValue) {
		this.residualValue = residualValue;
	}
	
	/**
	 * @return Returns the invoiceBUCode.
	 */
	public String getInvoiceBUCode() {
		return invoiceBUCode;
	}

	/**
	 * @param invoiceBUCode The invoiceBUCode to set.
	 */
	public void setInvoiceBUCode(String invoiceBUCode) {
		this.invoiceBUCode = invoiceBUCode;
	}

	/**
	 * @return Returns the invoiceBUDesc.
	 */
	public String getInvoiceBUDesc() {
		return invoiceBUDesc;
	}

	/**
	 * @param invoiceBUDesc The invoiceBUDesc to set.
	 */
	public void setInvoiceBUDesc(String invoiceBUDesc) {
		this.invoiceBUDesc = invoiceBUDesc;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getAmount()
	 */
	public double getAmount() {
		return amount;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#setAmount(double)
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * @return the rowcode
	 */
	public String getRowcode() {
		return rowcode;
	}

	/**
	 * @param rowcode the rowcode to set
	 */
	public void setRowcode(String rowcode) {
		this.rowcode = rowcode;
	}

	/**
	 * @return the locationCode
	 */
	public String getLocationCode() {
		return locationCode;
	}

	/**
	 * @param locationCode the locationCode to set
	 */
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getChargeType()
	 */
	public int getChargeType() {
		return chargeType;
	}

	/**
	 * @param chargeType the chargeType to set
	 */
	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * @return Returns the ragReasonCode
	 */
	public String getRagReasonCode() {
		return ragReasonCode;
	}

	/**
	 * @param ragReasonCode the ragReasonCode to set
	 */
	public void setRagReasonCode(String ragReasonCode) {
		this.ragReasonCode = ragReasonCode;
	}

	/**
	 * @return Returns the ragReasonDesc
	 */
	public String getRagReasonDesc() {
		return ragReasonDesc;
	}

	/**
	 * @param ragReasonDesc the ragReasonDesc to set
	 */
	public void setRagReasonDesc(String ragReasonDesc) {
		this.ragReasonDesc = ragReasonDesc;
	}

	/**
	 * @return the sizeCode
	 */
	public String getSizeCode() {
		return sizeCode;
	}

	/**
	 * @param sizeCode the sizeCode to set
	 */
	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	/**
	 * @return the sizeDesc
	 */
	public String getSizeDesc() {
		return sizeDesc;
	}

	/**
	 * @param sizeDesc the sizeDesc to set
	 */
	public void setSizeDesc(String sizeDesc) {
		this.sizeDesc = sizeDesc;
	}

	/**
	 * @return the distributionPointNumber
	 */
	public long getDistributionPointNumber() {
		return distributionPointNumber;
	}

	/**
	 * @param distributionPointNumber the distributionPointNumber to set
	 */
	public void setDistributionPointNumber(long distributionPointNumber) {
		this.distributionPointNumber = distributionPointNumber;
	}

	/**
	 * @return the dbFlag
	 */
	public char getDBFlag() {
		return dbFlag;
	}

	/**
	 * @param dbFlag the dbFlag to set
	 */
	public void setDBFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.scan.IOutOfCirculationHistory#getInvoiceHeaderID()
	 */
	public long getInvoiceHeaderID() {
		return this.invoiceHeaderID;
	}

	/**
	 * @param invoiceHeaderID the invoiceHeaderID to set
	 */
	public void setInvoiceHeaderID(long invoiceHeaderID) {
		this.invoiceHeaderID = invoiceHeaderID;
	}
	
	public void setCostCenterCode(String costCenterCode){
		this.costCenterCode = costCenterCode;
	}
	
	public String getCostCenterCode(){
		return costCenterCode;
	}
	
	public void setCostCenterDesc(String costCenterDesc){
		this.costCenterDesc = costCenterDesc;
	}
	
	public String getCostCenterDesc(){
		return costCenterDesc;
	}

	/**
	 * @return the minimumAmountCharged
	 */
	public boolean isMinimumAmountCharged() {
		return minimumAmountCharged;
	}

	/**
	 * @param minimumAmountCharged the minimumAmountCharged to set
	 */
	public void setMinimumAmountCharged(boolean minimumAmountCharged) {
		this.minimumAmountCharged = minimumAmountCharged;
	}
}
