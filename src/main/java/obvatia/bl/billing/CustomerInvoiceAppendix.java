/*
 * An InvoiceAppendix tied to a customer by its numeric id, with a print frequency, a last printed
 * date and a dbFlag character required by IPOChild. The id constructor passes the id up and then
 * calls fillDefaultValues, which restores superclass defaults and sets this class's own fields,
 * with frequency starting at 1. The last printed date is transient and is written and read as a
 * long after the default serialized fields.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class CustomerInvoiceAppendix extends InvoiceAppendix implements IPOChild {
	public static final String CUSTOMERID = "customerID";
	public static final String DBFLAG = "dbFlag";
	public static final String FREQUENCY = "frequency";
	public static final String LASTPRINTEDDATE = "lastPrintedDate";
	
	/**
	 * The customer is kept as a raw id, not an object; it is 0 after defaults.
	 */
	private long customerID;
	
	/**
	 * fillDefaultValues here does not touch this flag, so it keeps whatever value it had.
	 */
	private char dbFlag;

	private int frequency;
	
	/**
	 * Transient; carried through serialization as a long by writeObject and readObject.
	 */
	private transient Date lastPrintedDate;
	
	public CustomerInvoiceAppendix() {
		this(-1L);
	}
	
	public CustomerInvoiceAppendix(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public long getCustomerID() {
		//<gen:get-prop>
		return customerID;
		//</gen:get-prop>		
	}
	
	public void setCustomerID(long customerID) {
		//<gen:set-prop/>
		this.customerID = customerID;
		//</gen:set-prop>		
	}
	
	/**
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
	//<gen:get-prop>
	public char getDbFlag() {
		return dbFlag;
	}
	//</gen:get-prop>		

	/**
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	//<gen:set-prop/>
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	//</gen:set-prop>	
	
	public int getFrequency() {
		//<gen:get-prop>
		return frequency;
		//</gen:get-prop>		
	}
	
	public void setFrequency(int frequency) {
		//<gen:set-prop/>
		this.frequency = frequency;
		//</gen:set-prop>		
	}
	
	public Date getLastPrintedDate() {
		//<gen:get-prop>
		return lastPrintedDate;
		//</gen:get-prop>		
	}
	
	public void setLastPrintedDate(Date lastPrintedDate) {
		//<gen:set-prop/>
		this.lastPrintedDate = lastPrintedDate;
		//</gen:set-prop>		
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		super.fillDefaultValues();		
		customerID = 0L;
		// Frequency defaults to 1, not 0, unlike the other numeric fields.
		frequency = 1;
		lastPrintedDate = null;		
	}
	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		CustomerInvoiceAppendix customerinvoiceappendix = (CustomerInvoiceAppendix) super.makeCopy();	
		return customerinvoiceappendix;
	}
	//</gen:make-copy>			
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The last printed date is not part of this text.
		return "CustomerInvoiceAppendix" +
				": ID="+getID()+
				",customerID="+customerID+
				",dbFlag="+dbFlag+
				",frequency="+frequency;
	}	
	//<gen:write-object>
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// The long must follow the default fields so readObject can read them back in the same
		// order.
		s.defaultWriteObject();		
		s.writeLong(ABSUtil.fromDateToLong(lastPrintedDate));
	}
	//</gen:write-object>
	//<gen:read-object>
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		s.defaultReadObject();
		// Must come after defaultReadObject to stay aligned with the stream written by
		// writeObject.
		lastPrintedDate = ABSUtil.fromLongToDate(s.readLong());
	}
	//</gen:read-object>
 }
