/*
 * Adds a delivery date to the route data of DTORouteInfo and carries that date through
 * serialisation as a long, because the field itself is transient.
 */
package obvatia.dto.customer;

import obvatia.bl.delivery.Route;
import obvatia.util.ABSUtil;

import java.io.IOException;

public class DTORouteDeliveryDateInfo extends DTORouteInfo
{
	private transient java.sql.Date deliveryDate;
	
	public DTORouteDeliveryDateInfo()
	{
		// With a null route the superclass gives id -1, route number -1, no description and
		// inactive, and the delivery date stays null.
		this(null, null);
	}
	
	public DTORouteDeliveryDateInfo(Route route, java.sql.Date deliveryDate)
	{
		super(route);
		this.deliveryDate = deliveryDate;
	}
	
	public void fillDefaultValues() 
	{
		super.fillDefaultValues();
	}
	
	/**
	 * The extra long must follow defaultWriteObject here and be read back at the same point in
	 * readObject, or the stream falls out of step.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException 
    {
         s.defaultWriteObject();
         s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    }
    
    private synchronized void readObject(java.io.ObjectInputStream s)throws IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }
    
    public void setDeliveryDate(java.sql.Date deliveryDate)
    {
    	this.deliveryDate = deliveryDate;
    }
    
    public java.sql.Date getDeliveryDate()
    {
    	return deliveryDate;
    }
	
}
