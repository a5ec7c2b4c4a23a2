/*
 * Holds a persistent credit snapshot for one record: the last collected amount and days, plus the
 * id, date and amount of the oldest open invoice. Both constructors go through the id constructor,
 * which hands the id to PersistentObject and then resets this class's fields with
 * fillDefaultValues, so an object built without an id carries -1. The invoice date is transient
 * and travels through Java serialization by hand: writeObject appends it as a long after the
 * default fields, and readObject reads it back in the same order. makeCopy adds nothing to the
 * superclass copy.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class CustomerCreditHistory extends PersistentObject {
	/**
	 * Each constant spells out the name of the field of the same meaning, so properties can be
	 * named as strings.
	 */
	public static final String LASTCOLLECTEDAMOUNT = "lastCollectedAmount";
	public static final String LASTCOLLECTEDDAYS = "lastCollectedDays";
	public static final String OLDESTOPENINVOICE = "oldestOpenInvoice";
	public static final String OLDESTOPENINVOICEDATE = "oldestOpenInvoiceDate";
	public static final String OLDESTOPENINVOICEAMOUNT = "oldestOpenInvoiceAmount";
	
	private double lastCollectedAmount;

	private long lastCollectedDays;

	private long oldestOpenInvoice;

	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date oldestOpenInvoiceDate;

	private double oldestOpenInvoiceAmount;

	public CustomerCreditHistory() {
		// -1 is the id used when none is given.
		this(-1L);
	}
	
	public CustomerCreditHistory(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public double getLastCollectedAmount() {
		//<gen:get-prop dateType="double">
		return lastCollectedAmount;
		//</gen:get-prop>		
	}
	
	public void setLastCollectedAmount(double lastCollectedAmount) {
		//<gen:set-prop dateType="double"/>
		this.lastCollectedAmount = lastCollectedAmount;
		//</gen:set-prop>		
	}
	
	public long getLastCollectedDays() {
		//<gen:get-prop>
		return lastCollectedDays;
		//</gen:get-prop>		
	}
	
	public void setLastCollectedDays(long lastCollectedDays) {
		//<gen:set-prop dateType="long"/>
		this.lastCollectedDays = lastCollectedDays;
		//</gen:set-prop>		
	}
	
	public long getOldestOpenInvoice() {
		//<gen:get-prop>
		return oldestOpenInvoice;
		//</gen:get-prop>		
	}
	
	public void setOldestOpenInvoice(long oldestOpenInvoice) {
		//<gen:set-prop dateType="long"/>
		this.oldestOpenInvoice = oldestOpenInvoice;
		//</gen:set-prop>		
	}
	
	public Date getOldestOpenInvoiceDate() {
		//<gen:get-prop dateType="java.sql.Date">
		return oldestOpenInvoiceDate;
		//</gen:get-prop>		
	}
	
	public void setOldestOpenInvoiceDate(Date oldestOpenInvoiceDate) {
		//<gen:set-prop dateType="java.sql.Date"/>
		this.oldestOpenInvoiceDate = oldestOpenInvoiceDate;
		//</gen:set-prop>		
	}
	
	public double getOldestOpenInvoiceAmount() {
		//<gen:get-prop dateType="double">
		return oldestOpenInvoiceAmount;
		//</gen:get-prop>		
	}
	
	public void setOldestOpenInvoiceAmount(double oldestOpenInvoiceAmount) {
		//<gen:set-prop dateType="double"/>
		this.oldestOpenInvoiceAmount = oldestOpenInvoiceAmount;
		//</gen:set-prop>		
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		// Only this class's five fields are reset here; no superclass fillDefaultValues is called.
		lastCollectedAmount = 0.0;
		lastCollectedDays = 0L;
		oldestOpenInvoice = 0L;
		oldestOpenInvoiceDate = null;
		oldestOpenInvoiceAmount = 0.0;		
	}
	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		CustomerCreditHistory customercredithistory = (CustomerCreditHistory) super.makeCopy();	
		return customercredithistory;
	}
	//</gen:make-copy>			
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The oldest open invoice date is not part of this text.
		return "CustomerCreditHistory" +
				": ID="+getID()+
				",lastCollectedAmount="+lastCollectedAmount+
				",lastCollectedDays="+lastCollectedDays+
				",oldestOpenInvoice="+oldestOpenInvoice+
				",oldestOpenInvoiceAmount="+oldestOpenInvoiceAmount;
	}	
	//<gen:write-object>
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// The date long must come after the default fields, because readObject reads in exactly
		// this order.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(oldestOpenInvoiceDate));
	}
	//</gen:write-object>
	//<gen:read-object>
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		s.defaultReadObject();
		// Reading the long before defaultReadObject would take bytes from the wrong place in the
		// stream.
		oldestOpenInvoiceDate = ABSUtil.fromLongToDate(s.readLong());
	}
	//</gen:read-object>
 }
