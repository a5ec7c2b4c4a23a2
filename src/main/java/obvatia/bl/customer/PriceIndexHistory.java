package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * One dated set of percentage changes per cost kind for a price index. date is the start date and
 * oldDate is the earlier one.
 */
public class PriceIndexHistory extends PersistentObject implements IPOChild
{
	/**
	 * ID holds the column name "priceindex_id", not a numeric ID. It hides no field of the
	 * superclass that is used here.
	 */
	public static final String ID = "priceindex_id";

	public static final String DATE = "startdate";

	public static final String PERCWASHCOG = "percWashCog";

	public static final String PERCWASHLOG = "percWashLog";

	public static final String PERCRENT = "percRent";

	public static final String PERCSALES = "percSales";

	public static final String PERCREPLACE = "percReplace";

	public static final String PERCWEIGHT = "percWeight";

	public static final String PERCEMBLEM = "percEmblem";

	public static final String PERCREPAIR = "percRepair";

	public static final String PERCINSURANCE = "percInsurance";

	public static final String PERCSPECIALCHARGE = "percSpecialCharge";

	private transient java.sql.Date date;

	private double percWashCog;

	private double percWashLog;

	private double percRent;

	private double percSales;

	private double percReplace;

	private double percWeight;

	private double percEmblem;

	private double percRepair;

	private double percInsurance;

	private double percSpecialCharge;

	private PriceIndex priceIndex;

	private char dbFlag;

	private transient java.sql.Date oldDate;

	/**
	 * Default Constructor
	 */
	public PriceIndexHistory()
	{
		this(-1);
	}

	/**
	 * Basic Constructor
	 * 
	 * @param ID long
	 */
	public PriceIndexHistory(long ID)
	{
		// Passing false skips the defaults, so dbFlag stays char 0 instead of a space and all
		// percentages stay at 0.
		this(ID, true);
	}

	/**
	 * Constructor that fills the default values only when fillDef is set
	 * 
	 * @param ID long
	 * @param fillDef boolean
	 */
	public PriceIndexHistory(long ID, boolean fillDef)
	{
		super(ID);
		if (fillDef)
			fillDefaultValues();
	}

	/**
	 * getPercWashLog
	 * 
	 * @return double
	 */
	public double getPercWashLog()
	{
		return percWashLog;
	}

	/**
	 * setPercWashLog
	 * 
	 * @param percWashLog double
	 */
	public void setPercWashLog(double percWashLog)
	{
		this.percWashLog = percWashLog;
	}

	/**
	 * getPercWashCog
	 * 
	 * @return double
	 */
	public double getPercWashCog()
	{
		return percWashCog;
	}

	/**
	 * setPercWashCog
	 * 
	 * @param percWashCog double
	 */
	public void setPercWashCog(double percWashCog)
	{
		this.percWashCog = percWashCog;
	}

	/**
	 * getPercRent
	 * 
	 * @return double
	 */
	public double getPercRent()
	{
		return percRent;
	}

	/**
	 * setPercRent
	 * 
	 * @param percRent double
	 */
	public void setPercRent(double percRent)
	{
		this.percRent = percRent;
	}

	/**
	 * getPercSales
	 * 
	 * @return double
	 */
	public double getPercSales()
	{
		return percSales;
	}

	/**
	 * setPercSales
	 * 
	 * @param percSales double
	 */
	public void setPercSales(double percSales)
	{
		this.percSales = percSales;
	}

	/**
	 * getPercReplace
	 * 
	 * @return double
	 */
	public double getPercReplace()
	{
		return percReplace;
	}

	/**
	 * setPercReplace
	 * 
	 * @param percReplace double
	 */
	public void setPercReplace(double percReplace)
	{
		this.percReplace = percReplace;
	}

	/**
	 * getPercWeight
	 * 
	 * @return double
	 */
	public double getPercWeight()
	{
		return percWeight;
	}

	/**
	 * setPercWeight
	 * 
	 * @param percWeight double
	 */
	public void setPercWeight(double percWeight)
	{
		this.percWeight = percWeight;
	}

	/**
	 * getPercEmblem
	 * 
	 * @return double
	 */
	public double getPercEmblem()
	{
		return percEmblem;
	}

	/**
	 * setPercEmblem
	 * 
	 * @param percEmblem double
	 */
	public void setPercEmblem(double percEmblem)
	{
		this.percEmblem = percEmblem;
	}

	/**
	 * getPercRepair
	 * 
	 * @return double
	 */
	public double getPercRepair()
	{
		return percRepair;
	}

	/**
	 * setPercRepair
	 * 
	 * @param percRepair double
	 */
	public void setPercRepair(double percRepair)
	{
		this.percRepair = percRepair;
	}

	/**
	 * getPercInsurance
	 * 
	 * @return double
	 */
	public double getPercInsurance()
	{
		return percInsurance;
	}

	/**
	 * setPercInsurance
	 * 
	 * @param percInsurance double
	 */
	public void setPercInsurance(double percInsurance)
	{
		this.percInsurance = percInsurance;
	}

	/**
	 * getDate
	 * 
	 * @return java.sql.Date
	 */
	public java.sql.Date getDate()
	{
		return date;
	}

	/**
	 * setDate
	 * 
	 * @param date java.sql.Date
	 */
	public void setDate(java.sql.Date date)
	{
		this.date = date;
	}

	/**
	 * getPriceIndex
	 * 
	 * @return PriceIndex
	 */
	public PriceIndex getPriceIndex()
	{
		return priceIndex;
	}

	/**
	 * setPriceIndex
	 * 
	 * @param priceIndex PriceIndex
	 */
	public void setPriceIndex(PriceIndex priceIndex)
	{
		this.priceIndex = priceIndex;
	}

	/**
	 * getOldDate
	 * 
	 * @return java.sql.Date
	 */
	public java.sql.Date getOldDate()
	{
		return oldDate;
	}

	/**
	 * setOldDate
	 * 
	 * @param oldDate java.sql.Date
	 */
	public void setOldDate(java.sql.Date oldDate)
	{
		this.oldDate = oldDate;
	}

	/**
	 * getDbFlag
	 * 
	 * @return char
	 */
	public char getDbFlag()
	{
		return dbFlag;
	}

	/**
	 * setDbFlag
	 * 
	 * @param dbFlag char
	 */
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		// A blank space is the starting DB flag here.
		this.dbFlag = ' ';
		this.date = null;
		this.percWashCog = 0.0;
		this.percWashLog = 0.0;
		this.percRent = 0.0;
		this.percSales = 0.0;
		this.percReplace = 0.0;
		this.percWeight = 0.0;
		this.percEmblem = 0.0;
		this.percRepair = 0.0;
		// percSpecialCharge is not reset with the others, and toString leaves it out as well.
		this.percInsurance = 0.0;
		this.priceIndex = null;
		this.oldDate = null;
	}

	/**
	 * makeCopy
	 * 
	 * @return PersistentObject
	 */
	public PersistentObject makeCopy()
	{
		PriceIndexHistory priceIndexHistory = (PriceIndexHistory) super.makeCopy();
		return priceIndexHistory;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString()
	{
		return "PriceIndexHistory: ID=" + getID() + ",percWashCog=" + percWashCog
				+ ",percWashLog=" + percWashLog + ",percRent=" + percRent + ",percSales="
				+ percSales + ",percReplace=" + percReplace + ",percWeight=" + percWeight
				+ ",percEmblem=" + percEmblem + ",percRepair=" + percRepair + ",percInsurance="
				+ percInsurance + ",startDate=" + date;
	}

	/**
	 * The two transient dates are written as longs after the default fields. Both oldDate and date
	 * must be written and read in this same order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(date));
		s.writeLong(ABSUtil.fromDateToLong(oldDate));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException
	{
		s.defaultReadObject();
		// Reads back the values in the order they were written: date first, then oldDate.
		date = ABSUtil.fromLongToDate(s.readLong());
		oldDate = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * setPercSpecialCharge
	 * 
	 * @param percSpecialCharge double
	 */
	public void setPercSpecialCharge(double percSpecialCharge)
	{
		this.percSpecialCharge = percSpecialCharge;
	}

	/**
	 * getPercSpecialCharge
	 * 
	 * @return double
	 */
	public double getPercSpecialCharge()
	{
		return percSpecialCharge;
	}
}
