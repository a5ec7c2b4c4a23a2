package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;

/**
 *
 * Class representing the price of a specific activated garment item for a specific wearer.
 *
 */

public class WearerEmpPrice extends PersistentObject implements IPOPrice
{
	/**
	 *  Attribute names used for JavaBeans generation in order
	 *  to enable the WearerEmpPrice class to be customized in visual
	 *  builder editors.
	 */

	public static final String STARTDATE = "startDate";
	public static final String PRICE = "price";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";

	/**
	 *  StartDate represents the date from which this price took
	 *  effect.
	 */

	private transient java.sql.Date startDate;

	/**
	 *  Price for a specific activated garment item for a specific
	 *  wearer.
	 */

	private double price;

	/**
	 *  Each price belongs to exactly one wearerEmployment at any time.
	 */

	private WearerEmployment wearerEmployment;

	/*
	 *  Flag to be used to put the WearerEmpPrice into
	 *  different structures (Vectors) depending on the
	 *  wanted database operation.
	 */

	private char dbFlag;

	/**
	 *  Constructor for creating a new instance with no meaningful data.
	 */

	public WearerEmpPrice()
	{
		this(-1);
	}

	/**
	 *  Constructor for creating a new instance with no meaningful data
	 *  but with a pre-set primary key value for later database retrieval.
	 *  @param id The primary key for the wearer_emp_price.
	 */

	public WearerEmpPrice(long id)
	{
		super(id);
		fillDefaultValues();
	}

	/**
	 *  Returns the raw startDate value for this wearer_emp_price.
	 *  @return The starting date of this wearer_emp_price activation.
	 */

	public java.sql.Date getStartDate()
	{
		return startDate;
	}

	/**
	 *  Assigns a value to startDate attribute of this wearer_emp_price.
	 *  @param startDate The value with which to assign the startDate attribute.
	 */

	public void setStartDate(java.sql.Date startDate)
	{
		this.startDate = startDate;
	}

	/**
	 *  Returns the raw price value for this wearer_emp_price.
	 *  @return The item price.
	 */

	public double getPrice()
	{
		return price;
	}

	/**
	 *  Assigns a value to price attribute of this wearer_emp_price.
	 *  @param price The value with which to assign the price attribute.
	 */

	public void setPrice(double price)
	{
		this.price = price;
	}
        
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}
	/**
	 *  Assigns a wearerEmployment to this wearer Employment Price.
	 */

	public void setWearerEmployment(WearerEmployment wearerEmployment)
	{
		this.wearerEmployment = wearerEmployment;
	}

	/**
	 *  Assigns default values to all attributes of this wearer_emp_price.
	 */

	public void fillDefaultValues()
	{
		startDate = null;
		price = 0;
		// dbFlag is not reset here, so it keeps the char default '\0' until setDbFlag is called.
		wearerEmployment = null;
	}

	/**
	 *  Returns a copy of this wearer_emp_price where everything is the same as for this wearer_emp_price.
	 *  The primary key is identical but since primary keys are transparent the new
	 *  object appears as a totally different object that is not in the database.
	 */

	public PersistentObject makeCopy()
	{
		WearerEmpPrice copy = (WearerEmpPrice)super.makeCopy();
		return copy;
	}

	public String toString()
	{
		// The start date is not included in this text.
		return "WearerEmpPrice: ID=" + getID()
			+ ",price=" + price
			+ ",wearerEmployment=" + (wearerEmployment == null ? "null" : "" + wearerEmployment.getID());
	}

	/**
	 *  Returns the wearer employment this price belongs to.
	 */

	public PersistentObject getParentPriceObject()
	{
		// This implements IPOPrice. The parent of a price is always its wearer employment.
		return getWearerEmployment();
	}

	public void setParentPriceObject(PersistentObject po)
	{
		// The cast throws ClassCastException if given any parent other than a WearerEmployment.
		setWearerEmployment((WearerEmployment) po);
	}

	public void setDbFlag(char newDbFlag)
	{
		dbFlag = newDbFlag;
	}

	public char getDbFlag()
	{
		return dbFlag;
	}

	/**
	 * Writes the attributes of WearerEmpPrice in a specific order
	 * in order to enable WearerEmpPrice objects to be seriazable.
	 */

	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// startDate is transient, so it is written here as a long after the default fields.
		// readObject reads it back at the same point.
		s.writeLong(ABSUtil.fromDateToLong( startDate));
	}

	/**
	 *
	 * Reads the attributes of WearerEmpPrice in a specific order
	 * in order to enable WearerEmpPrice objects to be seriazable.
	 */

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		// This must stay in step with writeObject: one long, read after defaultReadObject.
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
