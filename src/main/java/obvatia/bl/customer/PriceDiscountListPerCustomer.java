/*
 * Links a customer to a general price or discount list for a period, with a price type, a priority
 * and an inherit flag. Construction fills defaults: priority 1, active from now, inactive at
 * ABSUtil's maximum date. The two dates are transient and travel through custom serialization as
 * longs converted by ABSUtil; writeExternal and readExternal are split out so subclasses can place
 * those same two values in their own stream sections.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

public class PriceDiscountListPerCustomer extends PersistentObject
{
	static public final String DATEACTIVE = "dateactive";

	static public final String DATEINACTIVE = "dateinactive";

	static public final String PRICETYPE = "pricetype";

	static public final String PRIORITY = "priority";

	static public final String CUSTOMER = "customer";

	static public final String GENERALLIST_ID = "generalPriceListID";

	protected short priceType;

	protected short priority;

	/**
	 * Transient, so default serialization skips it; writeExternal and readExternal carry it
	 * instead.
	 */
	private transient java.sql.Date dateActive;

	private transient java.sql.Date dateInactive;

	protected boolean isInheritMAPriceList;

	protected Customer customer;

	/**
	 * Typed as the interface, and separate from the GeneralPriceList field that
	 * PriceListPerCustomer declares under the same name.
	 */
	protected IGeneralPriceDiscountList generalList;

	/**
	 * default constructor
	 */
	public PriceDiscountListPerCustomer()
	{
		this(-1);
	}

	/**
	 * Basic Constructor
	 * 
	 * @param ID long
	 */
	public PriceDiscountListPerCustomer(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	/**
	 * setPriority
	 * 
	 * @param newPriority short
	 */
	public void setPriority(short newPriority)
	{
		priority = newPriority;
	}

	/**
	 * getPriority
	 * 
	 * @return short
	 */
	public short getPriority()
	{
		return priority;
	}

	/**
	 * setDateActive
	 * 
	 * @param newDateActive java.sql.Date
	 */
	public void setDateActive(java.sql.Date newDateActive)
	{
		dateActive = newDateActive;
	}

	/**
	 * getDateActive
	 * 
	 * @return java.sql.Date
	 */
	public java.sql.Date getDateActive()
	{
		return dateActive;
	}

	/**
	 * setDateInactive
	 * 
	 * @param newDateInactive java.sql.Date
	 */
	public void setDateInactive(java.sql.Date newDateInactive)
	{
		dateInactive = newDateInactive;
	}

	/**
	 * getDateInactive
	 * 
	 * @return java.sql.Date
	 */
	public java.sql.Date getDateInactive()
	{
		return dateInactive;
	}

	/**
	 * setCustomer
	 * 
	 * @param newCustomer Customer
	 */
	public void setCustomer(Customer newCustomer)
	{
		customer = newCustomer;
	}

	/**
	 * getCustomer
	 * 
	 * @return Customer
	 */
	public Customer getCustomer()
	{
		return customer;
	}

	/**
	 * setPriceType
	 * 
	 * @param newPriceType short
	 */
	public void setPriceType(short newPriceType)
	{
		priceType = newPriceType;
	}

	/**
	 * getPriceType
	 * 
	 * @return short
	 */
	public short getPriceType()
	{
		return priceType;
	}

	/**
	 * setGeneralPDList
	 * 
	 * @param newGeneralList IGeneralPriceDiscountList
	 */
	public void setGeneralPDList(IGeneralPriceDiscountList newGeneralList)
	{
		generalList = newGeneralList;
	}

	/**
	 * getGeneralPDList
	 * 
	 * @return IGeneralPriceDiscountList
	 */
	public IGeneralPriceDiscountList getGeneralPDList()
	{
		return generalList;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		priority = 1;
		// Takes the current instant including time of day, wrapped as java.sql.Date; the clock is
		// read on each call, so each new object gets its own start moment.
		setDateActive(new java.sql.Date(Calendar.getInstance().getTime().getTime()));
		setDateInactive(ABSUtil.getABSMaxDate());
	}

	/**
	 * isInheritMAPriceList
	 * 
	 * @return boolean
	 */
	public boolean isInheritMAPriceList()
	{
		return isInheritMAPriceList;
	}

	/**
	 * setInheritMAPriceList
	 * 
	 * @param isInheritMAPriceList boolean
	 */
	public void setInheritMAPriceList(boolean isInheritMAPriceList)
	{
		this.isInheritMAPriceList = isInheritMAPriceList;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		return "PriceList/Customer: ID=" + getID() + "/customer=" + customer;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		// Default fields must be written before the two dates, and readObject must read them in
		// that same order or the longs will be misread.
		s.defaultWriteObject();
		writeExternal(s);
	}

	protected void writeExternal(ObjectOutputStream s) throws IOException
	{
		// Order is fixed: dateActive first, then dateInactive; readExternal reads them back in
		// that order.
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException
	{
		s.defaultReadObject();
		readExternal(s);
	}

	protected void readExternal(ObjectInputStream s) throws IOException
	{
		// Each long is turned back into a date by ABSUtil, mirroring fromDateToLong on the write
		// side.
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());
	}
}
