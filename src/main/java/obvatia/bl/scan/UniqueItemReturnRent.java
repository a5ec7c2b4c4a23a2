/*
 * Holds the persistent record of a scanned unique item that is returned or charged a minimum rent.
 * It stores the return-rent type, links to the item, wearer employment and customer, the scanned
 * product, size and finishing method, two dates, and a rent year and week. Both constructors end
 * in fillDefaultValues, so a new instance has type RETURNRENTTYPE_RETURN, null references and a
 * zero year and week. The two java.sql.Date fields are transient and are passed through the custom
 * writeObject and readObject as longs, which must be read back in the order they were written.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class UniqueItemReturnRent extends PersistentObject{

	// attributes
	private int returnRentType;
	// rent Links
    private UniqueItemLink uniqueItemLink;
	private WearerEmploymentLink wearerEmploymentLink;
	private CustomerLink customerLink;

	//scanned Attributes
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;

// Date attributes
    private transient Date outofcircDate;
	private transient Date endDateReturnRent;

	//these two fields represent the rent period expressed in weeks
	private int rentYear;
	private int rentWeek;

	public final static int RETURNRENTTYPE_RETURN=1;
	public final static int RETURNRENTTYPE_MINIMUM=2;

	// Constructors
	public UniqueItemReturnRent()
	{
		// Delegates to the id constructor with -1L, so the defaults are filled the same way on
		// both paths.
		this(-1L);
	}
	public UniqueItemReturnRent(long id)
    {
		super(id);
		// Called from the constructor, so every new instance starts from the values set in
		// fillDefaultValues.
		fillDefaultValues();
    }

	public UniqueItemLink getUniqueItemLink()
	{
		return uniqueItemLink;
	}
	public void setUniqueItemLink( UniqueItemLink uniqueItemLink )
	{
		this.uniqueItemLink = uniqueItemLink;
	}

	public Product getProduct () {
		return product;
	}
	public void setProduct (Product product) {
		this.product = product;
	}

	public SizeDefinition getSizeDefinition () {
		return sizeDefinition;
	}
	public void setSizeDefinition (SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public void fillDefaultValues()
    {
        returnRentType = RETURNRENTTYPE_RETURN;		//default value
        customerLink = null;
        wearerEmploymentLink = null;
        uniqueItemLink = null;
		product=null;
		sizeDefinition=null;

		endDateReturnRent=null;
		outofcircDate=null;
		finishingMethod=null;

		rentYear=0;
		rentWeek=0;
		
    }
    /**
     * Returns the superclass copy cast to this type and adds no field handling of its own, so any
     * copying of the links and dates is whatever PersistentObject.makeCopy does.
     */
    public PersistentObject makeCopy()
    {
		UniqueItemReturnRent uniqueItemReturnRent = (UniqueItemReturnRent)super.makeCopy();
		return uniqueItemReturnRent;
    }
    public String toString()
    {
		// Prints linked objects by their IDs only and never calls their toString;
		// endDateReturnRent and the customer and wearer links are left out.
		return "UniqueItemReturnRent: ID=" + getID() + ",returnRentType=" + returnRentType
		 + ",uniqueItemLink=" + (uniqueItemLink==null? "null" : uniqueItemLink.getID() + "")
		 + ",productLink=" + (product==null? "null" : product.getID() + "")
		 + ",sizeDefinitionLink=" + (sizeDefinition==null? "null" : sizeDefinition.getID() + "")
		 + ",outofcircDate=" + outofcircDate;
    }

	/*
	implement for serialization
	the java.sql.Date fields are transient and written as long values
	*/
	private synchronized void writeObject (ObjectOutputStream out) throws IOException
	{
		// Writes all non-transient fields first; the two dates follow as longs, outofcircDate
		// before endDateReturnRent.
		out.defaultWriteObject();
		out.writeLong(ABSUtil.fromDateToLong(outofcircDate));
		out.writeLong(ABSUtil.fromDateToLong(endDateReturnRent));
	}
	private synchronized void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// Reads the longs back in the exact write order; swapping these two lines would swap the
		// two dates on deserialization.
		outofcircDate=ABSUtil.fromLongToDate(in.readLong());
		endDateReturnRent=ABSUtil.fromLongToDate(in.readLong());
	}



	public void setReturnRentType(int returnRentType){
		this.returnRentType=returnRentType;
	}
	public int getReturnRentType(){
		return returnRentType;
	}

	/**
	 * Returns the same field as getUniqueItemLink.
	 */
	public UniqueItemLink getUniqueItemLink1(){
		return uniqueItemLink;
	}

	public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink){
		this.wearerEmploymentLink=wearerEmploymentLink;
	}
	public WearerEmploymentLink getWearerEmploymentLink(){
			return wearerEmploymentLink;
	}

	public void setCustomerLink(CustomerLink customerLink){
		this.customerLink=customerLink;
	}
	public CustomerLink getCustomerLink(){
		return customerLink;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod){
		this.finishingMethod=finishingMethod;
	}
	public FinishingMethod getFinishingMethod(){
		return finishingMethod;
	}
// Date setters/getters
	public void setOutofcircDate(Date outofcircDate){
		this.outofcircDate=outofcircDate;
	}
	public Date getOutofcircDate(){
		return outofcircDate;
	}

	public void setEndDateReturnRent(Date endDateReturnRent){
		this.endDateReturnRent=endDateReturnRent;
	}
	public Date getEndDateReturnRent(){
		return endDateReturnRent;
	}

	public void setRentYear(int rentYear){
		this.rentYear=rentYear;
	}
	public int getRentYear(){
		return rentYear;
	}

	public void setRentWeek(int rentWeek){
		this.rentWeek=rentWeek;
	}
	public int getRentWeek(){
		return rentWeek;
	}
}
