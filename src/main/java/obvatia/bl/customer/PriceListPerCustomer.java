/*
 * Specialises the customer price list link to a GeneralPriceList and adds a price index code and a
 * price update lock date. The lock date is transient and is written by this class's own
 * writeObject after its default fields and the inherited two dates, so the read side must consume
 * the same three longs in that order.
 */
package obvatia.bl.customer;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class PriceListPerCustomer extends PriceDiscountListPerCustomer
{
	/**
	 * Same string value as the inherited GENERALLIST_ID.
	 */
	static public final String GENERALPRICELIST_ID = "generalPriceListID";

	public final static int PRODUCT_SELECTION_ALL = 1;
	public final static int PRODUCT_SELECTION_FROM_PLPC_ONLY = 2;
	public final static int PRODUCT_SELECTION_FROM_CONTRACT_NOT_USED_IN_PLPC = 3;

	public static final int USAGE_SPECIFIC = 0;

	public static final int USAGE_GENERAL = 1;

	public static final String CUSTOMER_ID = "customer_id";

	
	private String priceIndexCode;

	private transient java.sql.Date priceUpdateLockDate;

	/**
	 * Hides the inherited generalList; setGeneralPriceList and getGeneralPDList touch different
	 * fields, so setting one leaves the other unchanged.
	 */
	protected GeneralPriceList generalList;

	/**
	 * Default Constructor
	 */
	public PriceListPerCustomer()
	{
		this(-1);
	}

	/**
	 * Basic Constructor
	 * 
	 * @param ID long
	 */
	public PriceListPerCustomer(long ID)
	{
		super(ID);
		// super(ID) already dispatches to this override of fillDefaultValues; this second call
		// resets the same fields, so date active is taken from the clock once more.
		fillDefaultValues();
	}

	public PriceListPerCustomer(long id, short priceType, short priority,
			java.sql.Date dateActive, java.sql.Date dateInactive, Customer customer)
	{
		// super(id) runs fillDefaultValues first, so the setters below overwrite the default dates
		// and priority, while priceIndexCode and the lock date stay null.
		super(id);
		setPriceType(priceType);
		setPriority(priority);
		setDateActive(dateActive);
		setDateInactive(dateInactive);
		setCustomer(customer);
		setGeneralPriceList(null);
	}

	/**
	 * setGeneralPriceList
	 * 
	 * @param newGeneralList GeneralPriceList
	 */
	public void setGeneralPriceList(GeneralPriceList newGeneralList)
	{
		this.generalList = newGeneralList;
	}

	/**
	 * getGeneralPriceList
	 * 
	 * @return GeneralPriceList
	 */
	public GeneralPriceList getGeneralPriceList()
	{
		return generalList;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		super.fillDefaultValues();
		priceIndexCode = null;
		priceUpdateLockDate = null;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		// Prints only the customer ID, or "null" when no customer is set, so the customer's own
		// toString is not called.
		return "PriceListPerCustomer: ID=" + getID() + ",priceType=" + priceType + ",priority="
				+ priority + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
				+ ",priceIndexCode=" + priceIndexCode + ",priceUpdateLockDate=" + priceUpdateLockDate
				+ "";
	}

	/**
	 * setPriceIndexCode
	 * 
	 * @param string String
	 */
	public void setPriceIndexCode(String string)
	{
		priceIndexCode = string;
	}

	/**
	 * getPriceIndexCode
	 * 
	 * @return String
	 */
	public String getPriceIndexCode()
	{
		return priceIndexCode;
	}

	/**
	 * setPriceUpdateLockDate
	 * 
	 * @param date java.sql.Date
	 */
	public void setPriceUpdateLockDate(java.sql.Date date)
	{
		priceUpdateLockDate = date;
	}

	/**
	 * getPriceUpdateLockDate
	 * 
	 * @return java.sql.Date
	 */
	public java.sql.Date getPriceUpdateLockDate()
	{
		return priceUpdateLockDate;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// Writes the inherited dateActive and dateInactive inside this class's section of the
		// stream; super.readExternal in readObject consumes them at the same point.
		super.writeExternal(s);
		s.writeLong(ABSUtil.fromDateToLong(getPriceUpdateLockDate()));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException
	{
		s.defaultReadObject();
		super.readExternal(s);
		setPriceUpdateLockDate(ABSUtil.fromLongToDate(s.readLong()));
	}

}
