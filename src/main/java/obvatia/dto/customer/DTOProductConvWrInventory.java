package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

/**
 * A Data Transfer Object class to transfer product conversion wearer inventory information.
 */
public class DTOProductConvWrInventory extends PersistentObject 
{
    /**
     * Carries only identifying data of a wearer and the wearer's customer.
     */
    private long   wearerNumber;
    private String wearerName;          
    private int    wearerEmploymentSequenceNumber;
    private long   customerId;
    private long   customerNumber;
    private String customerName;

    /**
     * Default constructor for an DTOProductConvWrInventory.
     */    
    public DTOProductConvWrInventory()
    {
        // -1 as id follows the other transfer objects here for an object not yet tied to a stored
        // record.
        this(-1);    
    }
    
    /**
     * Constructor for an DTOProductConvWrInventory.
     */    
    public DTOProductConvWrInventory(long id)
    {
        // No defaults are filled here; fields keep Java defaults until fillDefaultValues is
        // called.
        super(id);
    }    
    
    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues()
    {
        wearerNumber                   = 0L;
        // Names reset to null, not to empty strings as in the other customer transfer objects, so
        // callers must check for null.
        wearerName                     = null;
        wearerEmploymentSequenceNumber = 0;
        customerId                     = 0L;
        customerNumber                 = 0L;
        customerName                   = null;
    }
    
    /**
     * Sets the wearer number.
     * @param  wearerNumber The wearer number.
     */
    public void setWearerNumber(long wearerNumber)
    {
        this.wearerNumber = wearerNumber;
    }

    /**
     * Returns the wearer number
     * @return long The wearer number 
     */
    public long getWearerNumber()
    {
        return wearerNumber;
    }
    
    /**
     * Sets the wearer name.
     * @param  wearerName The wearer name.
     */
    public void setWearerName(String wearerName)
    {
        this.wearerName = wearerName;
    }

    /**
     * Returns the wearer name
     * @return String The wearer name
     */
    public String getWearerName()
    {
        return wearerName;
    }

    /**
     * Sets the wearer EmploymentSequenceNumber.
     * @param  wearerEmploymentSequenceNumber The wearer EmploymentSequenceNumber
     */
    public void setWearerEmploymentSequenceNumber(int wearerEmploymentSequenceNumber)
    {
        this.wearerEmploymentSequenceNumber = wearerEmploymentSequenceNumber;
    }

    /**
     * Returns the wearer EmploymentSequenceNumber.
     * @return The wearer EmploymentSequenceNumber
     */
    public int getWearerEmploymentSequenceNumber()
    {
        return wearerEmploymentSequenceNumber;
    }
    
    /**
     * Sets the customer number.
     * @param customerNumber The customer number.
     */
    public void setCustomerNumber(long customerNumber)
    {
        this.customerNumber = customerNumber;
    }
    
    /**
     * Returns the customer number.
     * @return The customer number. 
     */
    public long getCustomerNumber()
    {
        return customerNumber;
    }

    /**
     * Sets the customer name.
     * @param  customerName The customer name.
     */
    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    /**
     * Returns the customer name
     */
    public String getCustomerName()
    {
        return customerName;
    }
    
    /**
     * Sets the customer id.
     * @param  customerId
     */
    public void setCustomerId(long customerId)
    {
        this.customerId = customerId;
    }
    
    /**
     * Returns the customer id
     * @return The CustomerId of the wearer
     */
    public long getCustomerId()
    {
        return customerId;
    }
}
