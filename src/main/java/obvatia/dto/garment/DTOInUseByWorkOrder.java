/*
 * Holds a read-only style summary of one work order: customer, wearer, status text, and the
 * requested and expected fulfillment dates. The two dates are transient. writeObject and
 * readObject move them as a pair of longs after the default fields, requested date first.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DTOInUseByWorkOrder extends  PersistentObject	
{
    private long workOrderNumber;
    /**
     * Kept apart from customerNumber, and each has its own setter; nothing here keeps the two
     * consistent.
     */
    private long customerID;
    private long customerNumber;
    private String customerName;
    private int wearerNumber;
    private String wearerName;
    
    private String workOrderStatusDescription;
    /**
     * Transient, like the next field, so it is carried only by the longs in writeObject and
     * readObject.
     */
    private transient Date workOrderRequestedDate;
    private transient Date workOrderExpectedFulfillmentDate;
    
    
    public DTOInUseByWorkOrder()
    {
        // Passes id -1 to the superclass. Every other field keeps its Java default (0 or null)
        // until a setter runs.
        super(-1L);
    }

    @Override
    public void fillDefaultValues()
    {
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException 
    {
        s.defaultWriteObject();
        // The requested date is written first and the expected fulfillment date second. readObject
        // reads them in this same order, so swapping either side would swap the two dates on the
        // receiving end.
        s.writeLong(ABSUtil.fromDateToLong(workOrderRequestedDate));
        s.writeLong(ABSUtil.fromDateToLong(workOrderExpectedFulfillmentDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
        // Reads the requested date first, to match the first long written by writeObject.
        workOrderRequestedDate=ABSUtil.fromLongToDate(s.readLong());
        workOrderExpectedFulfillmentDate=ABSUtil.fromLongToDate(s.readLong());
    }

    public void setWorkOrderNumber(long workOrderNumber) 
    {
        this.workOrderNumber = workOrderNumber;
    }

    public long getWorkOrderNumber() 
    {
        return workOrderNumber;
    }
    
    
    public void setCustomerNumber(long customerNumber) 
    {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() 
    {
        return customerNumber;
    }

    public void setCustomerName(String customerName) 
    {
        this.customerName = customerName;
    }

    public String getCustomerName() 
    {
        return customerName;
    }
    
    public void setWearerNumber(int wearerNumber) 
    {
        this.wearerNumber = wearerNumber;
    }

    public int getWearerNumber() 
    {
        return wearerNumber;
    }

    public void setWearerName(String wearerName) 
    {
        this.wearerName = wearerName;
    }

    public String getWearerName() 
    {
        return wearerName;
    }

    public void setWorkOrderStatusDescription(String workOrderStatusDescription) 
    {
        this.workOrderStatusDescription = workOrderStatusDescription;
    }

    public String getWorkOrderStatusDescription() 
    {
        return workOrderStatusDescription;
    }

    public void setWorkOrderRequestedDate(Date workOrderRequestedDate) 
    {
        this.workOrderRequestedDate = workOrderRequestedDate;
    }

    public Date getWorkOrderRequestedDate() 
    {
        return workOrderRequestedDate;
    }

    public void setWorkOrderExpectedFulfillmentDate(Date workOrderExpectedFulfillmentDate) 
    {
        this.workOrderExpectedFulfillmentDate = workOrderExpectedFulfillmentDate;
    }

    public Date getWorkOrderExpectedFulfillmentDate() 
    {
        return workOrderExpectedFulfillmentDate;
    }
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }
}
