/*
 * Holds the header data for one payment batch: when and by whom it was created, its sequence and
 * batch numbers, currency, business unit, the invoice range it covers by number and by date, the
 * desired processing date, the output path and file name, the sender ID and a test code. The class
 * only stores values through plain getters and setters and runs no checks, so the code that builds
 * the batch must fill and validate every field.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

public class Clieop03Batch extends PersistentObject {
	private Date creationDate;
	private int sequenceNumber;
	private String batchNumber;
	private String currencyCode;
	private long businessUnitID;
	/**
	 * The invoice business units are kept as one unparsed string, while the batch's own business
	 * unit is a numeric ID.
	 */
	private String invoiceBusinessUnits;
	/**
	 * The minimum and maximum invoice numbers and dates are set independently, and nothing here
	 * checks that a minimum is not above its maximum.
	 */
	private long minInvoiceNumber;
	private long maxInvoiceNumber;
	private Date minInvoiceDate;
	private Date maxInvoiceDate;
	private Date desiredProcessDate;
	private String pathName;
	private String fileName;
	private String senderID;
	private String testCode;
	private long creationUser;
	/**
	 * Kept apart from creationDate: one holds the day, the other a full timestamp, and callers set
	 * each one separately.
	 */
	private Timestamp creationTimeStamp;

	/**
	 *  Creates a new instance of Clieop03Batch
	 */
	public Clieop03Batch(long ID) {
		// This is the only constructor, so every batch gets an ID, and fillDefaultValues is not
		// called.
		super(ID);
	}

	/**
	 * The body is empty, so fields keep their Java defaults until they are set: null for dates and
	 * strings, 0 for numbers.
	 */
	public void fillDefaultValues() {
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setBusinessUnitID(long businessUnitID) {
		this.businessUnitID = businessUnitID;
	}

	public long getBusinessUnitID() {
		return businessUnitID;
	}

	public void setInvoiceBusinessUnits(String invoiceBusinessUnits) {
		this.invoiceBusinessUnits = invoiceBusinessUnits;
	}

	public String getInvoiceBusinessUnits() {
		return invoiceBusinessUnits;
	}

	public void setMinInvoiceNumber(long minInvoiceNumber) {
		this.minInvoiceNumber = minInvoiceNumber;
	}

	public long getMinInvoiceNumber() {
		return minInvoiceNumber;
	}

	public void setMaxInvoiceNumber(long maxInvoiceNumber) {
		this.maxInvoiceNumber = maxInvoiceNumber;
	}

	public long getMaxInvoiceNumber() {
		return maxInvoiceNumber;
	}

	public void setMinInvoiceDate(Date minInvoiceDate) {
		this.minInvoiceDate = minInvoiceDate;
	}

	public Date getMinInvoiceDate() {
		return minInvoiceDate;
	}

	public void setMaxInvoiceDate(Date maxInvoiceDate) {
		this.maxInvoiceDate = maxInvoiceDate;
	}

	public Date getMaxInvoiceDate() {
		return maxInvoiceDate;
	}

	public void setDesiredProcessDate(Date desiredProcessDate) {
		this.desiredProcessDate = desiredProcessDate;
	}

	public Date getDesiredProcessDate() {
		return desiredProcessDate;
	}

	public void setPathName(String pathName) {
		this.pathName = pathName;
	}

	public String getPathName() {
		return pathName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setSenderID(String senderID) {
		this.senderID = senderID;
	}

	public String getSenderID() {
		return senderID;
	}

	public void setTestCode(String testCode) {
		this.testCode = testCode;
	}

	public String getTestCode() {
		return testCode;
	}

	public void setCreationUser(long creationUser) {
		this.creationUser = creationUser;
	}

	public long getCreationUser() {
		return creationUser;
	}

	public void setCreationTimeStamp(Timestamp creationTimeStamp) {
		this.creationTimeStamp = creationTimeStamp;
	}

	public Timestamp getCreationTimeStamp() {
		return creationTimeStamp;
	}
}
