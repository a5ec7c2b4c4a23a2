package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class InvoiceFrequencyLossPeriod extends PersistentObject {

	public static final String INVOICEFREQUENCY_ID = "INVOICEFREQUENCY_ID";
	public static final String ENDDATE = "ENDDATE";
	
	private InvoiceFrequency invoiceFrequency;
	/**
	 * The dates are transient because java.sql.Date is written by hand in writeObject as longs.
	 */
	private transient Date endDate;
	private transient Date cutOffDate;
	private int year;
	private int period;
	
	/**
     * Constructs an object.
     */
    public InvoiceFrequencyLossPeriod() {
        this(-1);
    }
    
    /**
     * Constructs an object.
     * @param id the unique identifier
     */
    public InvoiceFrequencyLossPeriod(long id) {
        super(id);
    }
    
    /**
     * Fills the internal member variables with default values.
     */
    public void fillDefaultValues() {
    	// The owning frequency is cleared too, so a reset period belongs to no frequency until one
    	// is set.
    	invoiceFrequency = null;
        endDate = null;
        cutOffDate = null;
        year = 0;
        period = 0;
    }
    
    /**
     * Creates and returns a copy of this PersistentObject.
     * @return a copy of this PersistentObject
     */
    public PersistentObject makeCopy() {
    	InvoiceFrequencyLossPeriod po = (InvoiceFrequencyLossPeriod) super.makeCopy();
        return po;
    }     
    
    /**
     * Returns a string representation of this object
     * @return String representation of an object
     */
	public String toString() {
		return "InvoiceFrequencyLossPeriod: " +
				"ID = " + getID() + 
                ", invoiceFrequency = " + (invoiceFrequency == null ? -1 : invoiceFrequency.getID()) +
                ", endDate = " + endDate +
                ", cutOffDate = " + cutOffDate +
                ", year = " + year +
                ", period = " + period +
                "";
    }
    
    /**
     * Write order must match readObject: endDate first, then cutOffDate, each written after the
     * default fields.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException  {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(endDate));
        s.writeLong(ABSUtil.fromDateToLong(cutOffDate));
    }
    
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Null dates rely on ABSUtil converting them to and from a long in a way that reads back
        // as null.
        endDate = ABSUtil.fromLongToDate(s.readLong());
        cutOffDate = ABSUtil.fromLongToDate(s.readLong());
    }

	/**
	 * @param invoiceFrequency the invoiceFrequency to set
	 */
	public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {
		this.invoiceFrequency = invoiceFrequency;
	}

	/**
	 * @return the invoiceFrequency
	 */
	public InvoiceFrequency getInvoiceFrequency() {
		return invoiceFrequency;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param cutOffDate the cutOffDate to set
	 */
	public void setCutOffDate(Date cutOffDate) {
		this.cutOffDate = cutOffDate;
	}

	/**
	 * @return the cutOffDate
	 */
	public Date getCutOffDate() {
		return cutOffDate;
	}

	/**
	 * @param year the year to set
	 */
	public void setYear(int year) {
		this.year = year;
	}

	/**
	 * @return the year
	 */
	public int getYear() {
		return year;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	/**
	 * @return the period
	 */
	public int getPeriod() {
		return period;
	}
}
