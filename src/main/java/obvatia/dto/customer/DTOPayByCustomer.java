package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.util.Calendar;

/**
 * A data transfer object for a pay-by customer.
 */
@SuppressWarnings("serial")
public class DTOPayByCustomer extends PersistentObject 
{
    private long number;
    private String name; 
    private String searchName; 
    private String phoneNo;
    /**
     * The two dates are transient and travel as longs through writeObject and readObject instead
     * of default serialisation.
     */
    private transient java.sql.Date dateActive;
    private transient java.sql.Date dateInactive;
    private boolean active;
       
    /**
     * Constructor for a DTOPayByCustomer object
     */
    public DTOPayByCustomer()
    {
        // Only the no-argument constructor fills defaults; the id constructor leaves strings null,
        // dates null and active false.
        this(-1);
        fillDefaultValues();
    }
    
    /**
     * Constructor for a DTOPayByCustomer object
     */
    public DTOPayByCustomer(long id)
    {
        super(id);
    }
    
    /**
     * Resets the customer members to default values
     */
    public void fillDefaultValues()
    {
        number = 0;
        name = "";
        searchName = "";
        phoneNo = "";
        // Defaults to the current moment, so the customer counts as active from creation.
        dateActive = new java.sql.Date(Calendar.getInstance().getTime().getTime());
        // The open end of the active period is the shared maximum date from ABSUtil, not null.
        dateInactive = ABSUtil.getABSMaxDate();
        active = true;
    }
    
    /**
     * Returns a string representation for this object
     */    
    public String toString()
    {
        String s = "DTOPayByCustomer [number/name/searchname]: " + number + "/" + name + "/" + searchName;
        return s;
    }

    /**
     * Sets the number
     * @param number The number to set
     */
    public void setNumber(long number) 
    {
        this.number = number;
    }

    /**
     * Gets the number
     * @return The number
     */
    public long getNumber() 
    {
        return number;
    }

    /**
     * Sets name
     * @param name
     */
    public void setName(String name) 
    {
        this.name = name;
    }
    
    /**
     * Gets the name
     * @return The name
     */
    public String getName() 
    {
        return name;
    }

    /**
     * Sets the search name.
     * @param searchName The search name to set
     */
    public void setSearchName(String searchName) 
    {
        this.searchName = searchName;
    }

    /**
     * Gets the search name
     * @return The search name
     */
    public String getSearchName() 
    {
        return searchName;
    }

    /**
     * Sets the customer phone number.
     * @param phoneNo The customer phone number to set
     */
    public void setPhoneNo(String phoneNo) 
    {
        this.phoneNo = phoneNo;
    }

    /**
     * Gets the customer phone number
     * @return The customer phone number
     */
    public String getPhoneNo() 
    {
        return phoneNo;
    }

    /**
     * Sets the date active
     * @param dateActive The date active to set
     */
    public void setDateActive(java.sql.Date dateActive) 
    {
        this.dateActive = dateActive;
    }

    /**
     * Gets the date active
     * @return The date active
     */
    public java.sql.Date getDateActive() 
    {
        return dateActive;
    }

    /**
     * Sets the date inactive
     * @param dateInactive The date inactive to set
     */
    public void setDateInactive(java.sql.Date dateInactive) 
    {
        this.dateInactive = dateInactive;
    }

    /**
     * Gets the date inactive
     * @return The date inactive
     */
    public java.sql.Date getDateInactive() 
    {
        return dateInactive;
    }

    /**
     * Sets whether the customer is active.
     * @param  active Set to true if the customer is active
     */
    public void setActive(boolean active) 
    {
        this.active = active;
    }

    /**
     * Gets whether the customer is active.
     * @return true if the customer is active
     */
    public boolean isActive() 
    {
        return this.active;
    }
    
   /**
     * A convenience method for serialising java.sql.Date objects.
     * Converts a date object to a long before serialisation. 
     * @param  s The ObjectOutputStream
     * @throws IOException
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s)throws IOException 
    {
      // Default fields must be written first; readObject reads them back in the same order,
      // followed by the two longs.
      s.defaultWriteObject();
      // The order dateActive then dateInactive must match readObject exactly, or the dates swap or
      // the stream misreads.
      s.writeLong(ABSUtil.fromDateToLong(dateActive));
      s.writeLong(ABSUtil.fromDateToLong(dateInactive));
    }
    
    /**
     * A convenience method for deserialising java.sql.date objects.
     * Reads a long for dates from an ObjectInputStream and converts them to java.sql.date objects.
     * @param s The ObjectInputStream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
    {
      // Mirrors writeObject: default fields first, then dateActive, then dateInactive.
      s.defaultReadObject();
      dateActive = ABSUtil.fromLongToDate(s.readLong());
      dateInactive = ABSUtil.fromLongToDate(s.readLong());
    }
    
    /**
     * Factory method for a DTOPayByCustomer that contains properties of the provided Customer.
     * @param  c The Customer used to create the DTOPayByCustomer (can be null)
     * @return DTOPayByCustomer customer The new DTOPayByCustomer
     */
    public static DTOPayByCustomer createDTOPayByCustomer(Customer c)
    {
        // A null customer yields null rather than an empty transfer object.
        if(c == null) return null;
        
        // Built with the id constructor, so no defaults are filled; every field is copied from the
        // customer below.
        DTOPayByCustomer dtoCustomer = new DTOPayByCustomer(c.getID());
        dtoCustomer.setNumber(c.getNumber());   
        dtoCustomer.setName(c.getName()); 
        dtoCustomer.setSearchName(c.getSearchName());
        dtoCustomer.setPhoneNo(c.getPhoneNo());
        dtoCustomer.setDateActive(c.getDateActive());
        dtoCustomer.setDateInactive(c.getDateInactive());
        dtoCustomer.setActive(c.isActive());    
       return dtoCustomer;   
    }
    
}
