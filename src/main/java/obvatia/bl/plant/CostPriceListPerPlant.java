/*
 * Links a cost price list to a plant with a price type, a priority and a start and end date.
 * Through fillDefaultValues the constructors set priceType and priority to 1, startDate to now and
 * endDate to null. Both dates are transient and are serialized by hand as two longs, start first
 * and then end.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CostPriceListPerPlant extends PersistentObject
{
	public static final String COSTPRICELIST = "costPriceList";
	public static final String PLANT = "plant";
	public static final String PRICETYPE = "priceType";
	public static final String PRIORITY = "priority";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	
	private CostPriceList costPriceList;
	private Plant plant;
	private int priceType;
	private int priority;
	/**
	 * Transient so default serialization skips both dates; writeObject and readObject carry them
	 * as longs.
	 */
	private transient Date startDate;
	private transient Date endDate;

	public CostPriceListPerPlant ()
	{
		this (-1);
	}
	
	public CostPriceListPerPlant (long ID)
	{
		super(ID);
		fillDefaultValues ();
	}

	public CostPriceList getCostPriceList()
	{
		return costPriceList;
	}

	public void setCostPriceList(CostPriceList costPriceList)
	{
		this.costPriceList = costPriceList;
	}

	public Plant getPlant()
	{
		return plant;
	}

	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

	public int getPriceType()
	{
		return priceType;
	}

	public void setPriceType(int priceType)
	{
		this.priceType = priceType;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}
	
	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public void fillDefaultValues ()
	{
		costPriceList = null;
		plant = null;
		// Both priceType and priority start at 1 rather than Java's default of 0.
		priceType = 1;
		priority = 1;
		startDate = new Date(System.currentTimeMillis());
		endDate = null;
	}
	
	public PersistentObject makeCopy ()
	{
		CostPriceListPerPlant pd = (CostPriceListPerPlant)super.makeCopy ();
		return pd;
	}
	
	public String toString ()
	{
		return "CostPriceListPerPlant: " +
				"ID=" + getID () +
				",costPriceList=" + (this.costPriceList == null ? "null" : String.valueOf (this.costPriceList.getID ())) +
				",plant=" + (this.plant == null ? "null" : String.valueOf (this.plant.getID ())) +
				",priceType=" + this.priceType +
				",priority=" + this.priority ;
	}
	
	private synchronized void writeObject(ObjectOutputStream s)
										 throws IOException
	{
		s.defaultWriteObject();

		//write dates
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		// endDate is written as the second long even when it is still the null default; its
		// encoding is left to ABSUtil.fromDateToLong.
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}

	/**
	 * reconstitute the <tt>date</tt> from a stream (i.e.,
	 * deserialize it).
	 */
	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();

		//read dates
		this.startDate =ABSUtil.fromLongToDate(s.readLong());
		// Second long, matching the write order; swapping the two reads would swap start and end.
		this.endDate=ABSUtil.fromLongToDate(s.readLong());

	}

}
