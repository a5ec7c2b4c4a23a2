package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * FinanceCharge BL Class. 
 */
public class FinanceCharge extends PersistentObject 
{
	public static final String CUTOFFDATE = "cutOffDate";
	public static final String AMOUNTDUE = "amountDue";
	public static final String PERCENTAGE = "percentage";
	public static final String DATEPROCESSED = "dateProcessed";
	public static final String CUSTOMERLINK = "customerLink";
	
	// not serialized by default, written as a long in writeObject
	private transient Date cutOffDate;
	private double amountDue;
	private double percentage;
	// not serialized by default, written as a long in writeObject
	private transient Date dateProcessed;
	private CustomerLink customerLink;

	/**
	 * Default constructor
	 */
	public FinanceCharge()
	{
		this(-1);
	}
	
	/**
	 * Constructor with given id
	 * @param id FinanceCharge id
	 */
	public FinanceCharge(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public Date getCutOffDate()
	{
		return cutOffDate;
	}
	
	public void setCutOffDate(Date cutOffDate)
	{
		this.cutOffDate = cutOffDate;
	}
	
	public double getAmountDue()
	{
		return amountDue;
	}
	
	public void setAmountDue(double amountDue)
	{
		this.amountDue = amountDue;
	}
	
	public double getPercentage()
	{
		return percentage;
	}
	
	public void setPercentage(double percentage)
	{
		this.percentage = percentage;
	}

	public Date getDateProcessed()
	{
		return dateProcessed;
	}
	
	public void setDateProcessed(Date dateProcessed)
	{
		this.dateProcessed = dateProcessed;
	}
	
	public CustomerLink getCustomerLink()
	{
		return customerLink;
	}
	
	public void setCustomerLink(CustomerLink customerLink)
	{
		this.customerLink = customerLink;
	}

	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues()
	{
		cutOffDate = null;
		amountDue = 0;
		percentage = 0;
		dateProcessed = null;
		customerLink = null;
	}

	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy()
	{
		FinanceCharge financecharge = (FinanceCharge)super.makeCopy();
		return financecharge;
	}
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The dates are left out of this text, so two charges that differ only by date print
        // alike.
        return "FinanceCharge: ID=" + getID() +
        ",amountDue=" + amountDue +
        ",percentage=" + percentage +
        ",customerLink=" + (customerLink==null?"null":String.valueOf(customerLink.getID()));
    }

	/**
	 * writeObject method is a callback by the serializing process
	 * This method will write the dates to the stream
	 * @throws IOException if the Stream couldn't be written to
	 */ 
	private synchronized void writeObject(ObjectOutputStream s) throws IOException 
	{
		// Write the non-transient parts of this object
		s.defaultWriteObject();

		// Write all subclass additional data
		s.writeLong(ABSUtil.fromDateToLong(cutOffDate));
		// The order here, cutOffDate and then dateProcessed, must match the reads in readObject,
		// otherwise the two dates swap on deserialisation.
		s.writeLong(ABSUtil.fromDateToLong(dateProcessed));
	}

	/**
	 * readObject method is a callback by the serializing process
	 * This method will restore the object's state from the stream
	 * @throws IOException if the Stream couldn't be read from
	 * @throws ClassNotFoundException if a class of a serialized object couldn't be found
	 */ 
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException 
	{
		// Read the non-transient parts of this object
		s.defaultReadObject();
		
		// Read all subclass additional data
		cutOffDate = ABSUtil.fromLongToDate(s.readLong());
		// Reads back in the same order as written; whatever value ABSUtil uses for a null date is
		// converted back by fromLongToDate.
		dateProcessed = ABSUtil.fromLongToDate(s.readLong());
	}
}
