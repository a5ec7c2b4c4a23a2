package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

/**
 * Links a debit and a credit AR transaction by an amount, recording who applied it and when, and
 * optionally who unapplied it and when.
 */
public class CashApplication extends PersistentObject {

	private ARTransaction debitARTransaction;
	private ARTransaction creditARTransaction;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient java.sql.Date applyDate;
	private java.sql.Timestamp applyTimestamp;
	private long applySystemUserID;
	private double amount;
	private boolean unapplied_YN;
	/**
	 * Transient like applyDate; it is carried as a long by writeObject and readObject, and stays
	 * null until the application is unapplied.
	 */
	private transient java.sql.Date unapplyDate;
	private java.sql.Timestamp unapplyTimestamp;
	private long unapplySystemUserID;
    /**
     * Holds one of the ORIGIN_ byte codes below; fillDefaultValues sets ORIGIN_UNDEFINED.
     */
    private byte origin;
    public final static byte ORIGIN_UNDEFINED = 0;
    public final static byte ORIGIN_CASH_APPLICATION = 1;
    public final static byte ORIGIN_SETTLEMENT = 2;
    public final static byte ORIGIN_CREDIT_CARD_INTERFACE = 3;
    public final static byte ORIGIN_CONVERSION = 4;
    public final static byte ORIGIN_IMPORT_PAYMENTS = 5;
    
    /**
     * Display labels that pair with the ORIGIN_ byte codes of the same name.
     */
    public final static String ORIGIN_UNDEFINED_STR = "UNDEFINED";
    public final static String ORIGIN_CASH_APPLICATION_STR = "CASH APPLICATION";
    public final static String ORIGIN_SETTLEMENT_STR = "SETTLEMENT";
    public final static String ORIGIN_CREDIT_CARD_INTERFACE_STR = "CREDIT CARD INTERFACE";
    public final static String ORIGIN_CONVERSION_STR = "CONVERSION";
    public final static String ORIGIN_IMPORT_PAYMENTS_STR = "IMPORT PAYMENTS";
	/**
	 *  Creates a new instance of CashApplication
	 */
	public CashApplication() {
		super();
	}

	/**
	 *  Creates a new instance of CashApplication
	 */
	public CashApplication(long ID) {
		super(ID);
	}

	/**
	 *  Sets the debitARTransaction attribute of the CashApplication object
	 *
	 *@param  debitARTransaction The new debitARTransaction value
	 */
	public void setDebitARTransaction(ARTransaction debitARTransaction) {
		this.debitARTransaction = debitARTransaction;
	}

	/**
	 *  Gets the debitARTransaction attribute of the CashApplication object
	 *
	 *@return    The debitARTransaction value
	 */
	public ARTransaction getDebitARTransaction() {
		return debitARTransaction;
	}

	/**
	 *  Sets the creditARTransaction attribute of the CashApplication object
	 *
	 *@param  creditARTransaction The new creditARTransaction value
	 */
	public void setCreditARTransaction(ARTransaction creditARTransaction) {
		this.creditARTransaction = creditARTransaction;
	}

	/**
	 *  Gets the creditARTransaction attribute of the CashApplication object
	 *
	 *@return    The creditARTransaction value
	 */
	public ARTransaction getCreditARTransaction() {
		return creditARTransaction;
	}

	/**
	 *  Sets the applyDate attribute of the CashApplication object
	 *
	 *@param  applyDate The new applyDate value
	 */
	public void setApplyDate(java.sql.Date applyDate) {
		this.applyDate = applyDate;
	}

	/**
	 *  Gets the applyDate attribute of the CashApplication object
	 *
	 *@return    The applyDate value
	 */
	public java.sql.Date getApplyDate() {
		return applyDate;
	}

	/**
	 *  Sets the applyTimestamp attribute of the CashApplication object
	 *
	 *@param  applyTimestamp The new applyTimestamp value
	 */
	public void setApplyTimestamp(java.sql.Timestamp applyTimestamp) {
		this.applyTimestamp = applyTimestamp;
	}

	/**
	 *  Gets the applyTimestamp attribute of the CashApplication object
	 *
	 *@return    The applyTimestamp value
	 */
	public java.sql.Timestamp getApplyTimestamp() {
		return applyTimestamp;
	}

	/**
	 *  Sets the applySystemUserID attribute of the CashApplication object
	 *
	 *@param  applySystemUserID The new applySystemUserID value
	 */
	public void setApplySystemUserID(long applySystemUserID) {
		this.applySystemUserID = applySystemUserID;
	}

	/**
	 *  Gets the applySystemUserID attribute of the CashApplication object
	 *
	 *@return    The applySystemUserID value
	 */
	public long getApplySystemUserID() {
		return applySystemUserID;
	}

	/**
	 *  Sets the amount attribute of the CashApplication object
	 *
	 *@param  amount The new amount value
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 *  Gets the amount attribute of the CashApplication object
	 *
	 *@return    The amount value
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 *  Sets the unapplied_YN attribute of the CashApplication object
	 *
	 *@param  unapply_YN The new unapplied_YN value
	 */
	public void setUnapplied_YN(boolean unapply_YN) {
		unapplied_YN = unapply_YN;
	}

	/**
	 *  Gets the unapplied_YN attribute of the CashApplication object
	 *
	 *@return    The unapplied_YN value
	 */
	public boolean isUnapplied_YN() {
		return unapplied_YN;
	}

	/**
	 *  Sets the unapplyDate attribute of the CashApplication object
	 *
	 *@param  unapplyDate The new unapplyDate value
	 */
	public void setUnapplyDate(java.sql.Date unapplyDate) {
		this.unapplyDate = unapplyDate;
	}

	/**
	 *  Gets the unapplyDate attribute of the CashApplication object
	 *
	 *@return    The unapplyDate value
	 */
	public java.sql.Date getUnapplyDate() {
		return unapplyDate;
	}

	/**
	 *  Sets the unapplyTimestamp attribute of the CashApplication object
	 *
	 *@param  unapplyTimestamp The new unapplyTimestamp value
	 */
	public void setUnapplyTimestamp(java.sql.Timestamp unapplyTimestamp) {
		this.unapplyTimestamp = unapplyTimestamp;
	}

	/**
	 *  Gets the unapplyTimestamp attribute of the CashApplication object
	 *
	 *@return    The unapplyTimestamp value
	 */
	public java.sql.Timestamp getUnapplyTimestamp() {
		return unapplyTimestamp;
	}

	/**
	 *  Sets the unapplySystemUserID attribute of the CashApplication object
	 *
	 *@param  unapplySystemUserID The new unapplySystemUserID value
	 */
	public void setUnapplySystemUserID(long unapplySystemUserID) {
		this.unapplySystemUserID = unapplySystemUserID;
	}

	/**
	 *  Gets the unapplySystemUserID attribute of the CashApplication object
	 *
	 *@return    The unapplySystemUserID value
	 */
	public long getUnapplySystemUserID() {
		return unapplySystemUserID;
	}

    public void setOrigin(byte origin) {
        this.origin = origin;
    }

    public byte getOrigin() {
        return this.origin;
    }
	/**
	 *  Fills the attributes with their default values
	 */
	public void fillDefaultValues() {
		// Placeholder transactions with ID -1 stand for "not yet linked", so the getters never
		// return null after defaults are filled.
		debitARTransaction = new ARTransaction(-1);
		creditARTransaction = new ARTransaction(-1);
		// applyDate and applyTimestamp read the clock separately, so they can differ by a few
		// milliseconds.
		applyDate = new java.sql.Date(System.currentTimeMillis());
		applyTimestamp = new java.sql.Timestamp(System.currentTimeMillis());
		// -1 marks no user for both the apply and the unapply user IDs.
		applySystemUserID = -1;
		amount = 0;
		unapplied_YN = false;
		unapplyDate = null;
		unapplyTimestamp = null;
		unapplySystemUserID = -1;
        origin = ORIGIN_UNDEFINED;
	}

	/**
	 *  Writes the object; the transient dates are written as longs
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
		 throws java.io.IOException {
		// The non-transient fields go first; readObject must consume them in this same order
		// before the two longs.
		s.defaultWriteObject();

		// The order applyDate then unapplyDate must match readObject, or the two dates come back
		// swapped.
		s.writeLong(ABSUtil.fromDateToLong(applyDate));
		// unapplyDate is often null, so fromDateToLong has to give a long that fromLongToDate
		// turns back into null.
		s.writeLong(ABSUtil.fromDateToLong(unapplyDate));
	}

	/**
	 *  Reads the object; the transient dates are read back from longs
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
		 throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Reads the longs in the order writeObject wrote them: applyDate first, then unapplyDate.
		applyDate = ABSUtil.fromLongToDate(s.readLong());
		unapplyDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
