package obvatia.bl.customer;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;

/**
	The CustomerProductValidCombination class is the Business Layer class that
	represents the valid combination between <CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE>.
	@see FinishingMethod
	@see SizeDefinition
*/
public class CustomerProductValidCombination implements Serializable {
	private long productListPerCustomerID;
	private long sizeDefinitionID;
	private long finishingMethodID;
	/**
	 * The dates are transient because default serialization skips them; writeObject and readObject
	 * carry them as long values instead.
	 */
	private transient Date startDate;
	private transient Date endDate;
	
	/**
		Essential constructor.
		@param productListPerCustomerID The <CODE>ProductListPerCustomer</CODE>'s ID.
		@param sizeDefinitionID The <CODE>SizeDefinition</CODE>'s ID.
		@param finishingMethodID The <CODE>FinishingMethod</CODE>'s ID.
		@param startDate The start date.
		@param endDate The end date.
		@see SizeDefinition
		@see FinishingMethod
	*/
	public CustomerProductValidCombination(long productListPerCustomerID, long sizeDefinitionID, long finishingMethodID, Date startDate, Date endDate) {
		this.productListPerCustomerID = productListPerCustomerID;
		this.sizeDefinitionID = sizeDefinitionID;
		this.finishingMethodID = finishingMethodID;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	/**
		Returns the <CODE>ProductListPerCustomer</CODE>'s ID.
		@return The <CODE>ProductListPerCustomer</CODE>'s ID.
	*/
	public long getProductListPerCustomerID() {
		return productListPerCustomerID;
	}
	
	/**
		Returns the <CODE>SizeDefinition</CODE>'s ID.
		@return The <CODE>SizeDefinition</CODE>'s ID.
	*/
	public long getSizeDefinitionID() {
		return sizeDefinitionID;
	}
	
	/**
		Returns the <CODE>FinishingMethod</CODE>'s ID.
		@return The <CODE>FinishingMethod</CODE>'s ID.
	*/
	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	/**
		Returns the startdate.
		@return java.sql.Date
	*/
	public Date getStartDate() {

		return startDate;
	}
	
	/**
		Returns the enddate.
		@return java.sql.Date
	*/
	public Date getEndDate() {

		return endDate;
	}
	
	/**
		Returns whether this <CODE>CustomerProductValidCombination</CODE> object is the same
		as the given object that is passed in.
		@param obj The object to which this <CODE>CustomerProductValidCombination</CODE>
		object should be compared.
		@return Returns <CODE>true</CODE> if both objects are equal.
	*/
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		if(!(obj instanceof CustomerProductValidCombination))
			return false;
		CustomerProductValidCombination cpvc = (CustomerProductValidCombination)obj;
		// productListPerCustomerID is not compared, so two combinations from different lists with
		// the same IDs and dates count as equal.
		if(cpvc.sizeDefinitionID != sizeDefinitionID)
			return false;
		if(cpvc.finishingMethodID != finishingMethodID)
			return false;
		// Both dates must be set on the argument, since calling equals on a null date throws
		// NullPointerException.
		if(!cpvc.startDate.equals(startDate))
			return false;
		if(!cpvc.endDate.equals(endDate))
			return false;
		return true;
	}
	
	/**
		Returns a hash code built from the same fields that <CODE>equals</CODE> compares.
		@return The hash code of this <CODE>CustomerProductValidCombination</CODE> object.
	*/
	public int hashCode() {
		int result = (int)(sizeDefinitionID ^ (sizeDefinitionID >>> 32));
		result = 31 * result + (int)(finishingMethodID ^ (finishingMethodID >>> 32));
		result = 31 * result + (startDate == null ? 0 : startDate.hashCode());
		result = 31 * result + (endDate == null ? 0 : endDate.hashCode());
		return result;
	}
	
	/** 
		Writes the dates as <CODE>long</CODE> values.
		@serialData the default serialization followed by the startdate
		(as <CODE>long</CODE>) followed by the enddate (as <CODE>long</CODE>).
	*/
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// The order of the two writes must match the order of the reads in readObject: start date
		// first, then end date.
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}
	
	/** 
		Reads the dates back from <CODE>long</CODE> values.
		@serialData the default serialization followed by reading one <CODE>long</CODE>
		and transforming it into a date for the startdate.
		Followed by reading one other <CODE>long</CODE>
		and transforming it into a date for the enddate.
	*/
	private synchronized void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		// The two longs are read in the same order they were written, after the default fields.
		startDate = ABSUtil.fromLongToDate(s.readLong());
		endDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
