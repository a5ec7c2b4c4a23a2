package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * InvoiceLineAdjust business data object.
 * <p>
 * A data object that reports an adjustment to an invoice (on the invoice line level)
 * </p>
 */
public class InvoiceLineAdjust extends PersistentObject implements IPOChild {
	/**
	 * Property names for reasonCode, quantity, startDate and endDate. dbFlag has no constant here.
	 */
	public static final String REASONCODE = "reasonCode";
	public static final String QUANTITY = "quantity";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	private ReasonCode reasonCode;
	/**
	 * The quantity is a whole number (long), unlike the double quantities on the other invoice
	 * line detail classes.
	 */
	private long quantity;
	private transient Date startDate;
	private transient Date endDate;
	/**
	 * The letter telling what is to be done with this instance in the database. A blank ' ' is the
	 * default.
	 */
	private char dbFlag;


	/**
	 * default constructor
	 */
	public InvoiceLineAdjust() {
		// -1 is passed as the id for an instance built without one.
		this(-1);
	}

	/**
	 * Basic constructor
	 *
	 * @param id
	 * id for the object
	 */
	public InvoiceLineAdjust(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * get reason code that describes the reason for adjustment
	 */
	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	/**
	 * set reason code that describes the reason for adjustment
	 *
	 * @param reasonCode
	 * must be filled
	 *
	 */
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * get quantity that is adjusted
	 */
	public long getQuantity() {
		return quantity;
	}

	/**
	 * set quantity for adjustment
	 *
	 * @param quantity
	 * must be filled
	 *
	 */
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	/**
	 * get start date for adjustment
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * set start date for adjustment
	 *
	 * @param startDate
	 * must be filled
	 *
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * get end date for adjustment
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * set end date for adjustment
	 *
	 * @param endDate
	 * must be filled
	 *
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * get dbFlag that describes what is to be done with this instance
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * set dbFlag that describes what is to be done with this instance
	 *
	 * @param dbFlag
	 * must be filled
	 *
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * initialize all instance variables
	 */
	public void fillDefaultValues() {
		reasonCode = null;
		quantity = 0;
		startDate = null;
		endDate = null;
		// A space is used here, not '\0'. Code that checks for "no action" must compare against '
		// '.
		dbFlag = ' ';
	}

	/**
	 * create copy of object
	 */
	public PersistentObject makeCopy() {
		// Only the superclass copy is used here. The result is cast back to this type.
		InvoiceLineAdjust invoicelineadjust=(InvoiceLineAdjust)super.makeCopy();
	    return invoicelineadjust;
	}

	/**
	 * provide textual description of object
	 */
	public String toString() {
		return "InvoiceLineAdjust: ID=" + getID() + ",dbFlag=" + dbFlag + ",reasonCode=" + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID())) + ",quantity=" + quantity;
	}

	/** Write the object to the stream */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// After the default fields, writes startDate and then endDate as longs. readObject must
		// read them in the same order.
		s.defaultWriteObject();
		//dates
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}

	/** Read the object from the stream */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Must stay in step with writeObject: startDate first, then endDate.
		startDate = ABSUtil.fromLongToDate(s.readLong());
		endDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
