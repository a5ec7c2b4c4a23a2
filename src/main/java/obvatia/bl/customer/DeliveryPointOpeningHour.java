/*
 * Records one opening period of a DeliveryPoint on a given Day, with start and end times. The
 * times are transient and travel through serialization as two longs, written by writeObject and
 * read back by readObject in the same order. fillDefaultValues clears all four references but not
 * dbFlag, which stays zero until set; DeliveryPoint.makeCopy sets it to 'I' on copied hours.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;

public class DeliveryPointOpeningHour extends PersistentObject  implements IPOChild
{
    public static final String	DELIVERYPOINT 		= "deliveryPoint";
    public static final String	DAY 		= "day";
    public static final String	STARTTIME 		= "startTime";
    public static final String	ENDTIME 		= "endTime";
    
	private DeliveryPoint deliveryPoint;
	private Day day;
	/**
	 * Skipped by default serialization; the custom writeObject and readObject carry them instead.
	 */
	private transient Time startTime, endTime;
    private char 					dbFlag;

    public DeliveryPointOpeningHour()
    {
		this(-1);
    }
  
    public DeliveryPointOpeningHour(long ID)
    {
        super(ID);
    	fillDefaultValues();
    }

	public DeliveryPoint getDeliveryPoint()
	{
		return this.deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint)
	{
		this.deliveryPoint = deliveryPoint;
	}
	
	public Day getDay()
	{
		return this.day;
	}

	public void setDay(Day day)
	{
		this.day = day;
	}
	
	public Time getStartTime()
	{
		return this.startTime;
	}

	public void setStartTime(Time startTime)
	{
		this.startTime = startTime;
	}
	
	public Time getEndTime()
	{
		return this.endTime;
	}

	public void setEndTime(Time endTime)
	{
		this.endTime = endTime;
	}
	
	public void setDbFlag(char newDbFlag)
	{
		this.dbFlag = newDbFlag;
	}

	public char getDbFlag()
	{
		return dbFlag;
	}	
	
    public void fillDefaultValues()
    {
		this.deliveryPoint = null;
		this.day = null;
		this.startTime = null;
		this.endTime = null;
    }	
    
	public PersistentObject makeCopy()
	{
		DeliveryPointOpeningHour copy = (DeliveryPointOpeningHour)super.makeCopy();
		return copy;
	}
    
	public String toString()
	{
		// The linked point and day appear by ID, or as null, so printing an hour does not call
		// DeliveryPoint.toString.
		return "DeliveryPointOpeningHour: ID=" + super.getID() + ",deliveryPoint=" + (deliveryPoint==null?"null":String.valueOf(deliveryPoint.getID())) + 
												 ",day=" + (day==null?"null":String.valueOf(day.getID()));
	}
	
	private synchronized void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		// Start is written before end; readObject below reads them in that same order after
		// defaultReadObject.
		out.writeLong(ABSUtil.fromTimeToLong(startTime));
		out.writeLong(ABSUtil.fromTimeToLong(endTime));
	}
	
	private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		startTime = ABSUtil.fromLongToTime(in.readLong());
		endTime = ABSUtil.fromLongToTime(in.readLong());
	}

	

}
