/*
 * Flat, serializable snapshot of a customer: number and names, visit-address fields, phone,
 * activity flag and dates, debtor, master-account and common-customer numbers, business-unit and
 * service-team data, currency and a purchase-order setting. The no-argument constructor chains
 * through the ID and full constructors and then applies fillDefaultValues; the other constructors
 * skip that step, so unset fields keep Java defaults. The two activity dates are transient and
 * travel through writeObject and readObject as longs converted by ABSUtil, written and read in the
 * same order.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

@SuppressWarnings("serial")
public class DTOCustomer extends PersistentObject
{

    private long number;
    private String name;
    private String searchName;
    private String deliveryAdress;
    private String zipCode;
    private String city;
    private boolean active;
    private String  cocNumber;
    private long commonCustomer;
    /**
     * Transient, like dateInactive, so default serialization skips both; writeObject and
     * readObject carry them by hand as longs.
     */
    private transient Date dateActive;
    private transient Date dateInactive;
    private long debtorNumber;
    private String defaultBUcode;
    private String defaultBUdescription;
    private long masterAccountNumber;
    private String phoneNo;
    private String legalName;
    private DTOCodeDesc dtoServiceTeam;
    /**
     * This is separate from the defaultBUcode and defaultBUdescription strings, and nothing here
     * keeps them in step; DTOCustomerAssembler fills only the string pair.
     */
    private DTOCodeDesc dtoDefaultBU;
    private Currency currency;
    private boolean depositStockAllowed;
    private int poRequired;

    public DTOCustomer()
    {
        // Runs the constructor chain first and then fills defaults, which rewrite number and name
        // with the same 0 and "" and add the dates, active flag, phone and cocNumber.
        this( -1L );
        fillDefaultValues();
    }

	public DTOCustomer( long ID )
	{
	    // This path never calls fillDefaultValues, so searchName, phoneNo, both dates and
	    // cocNumber stay null and active stays false until set.
	    this(ID, 0, "", null,false);
	}

    public DTOCustomer(long ID, long number, String name, Currency currency, boolean bDepositStockAllowed)
    {
        // Currency is stored as given and may be null, as the ID constructor passes it.
        super(ID);
        this.number = number;
        this.name = name;
		this.currency = currency;
        this.depositStockAllowed = bDepositStockAllowed;
        
    }


    public long getNumber()
    {
        return this.number;
    }

    /**
     * Stores the value unchecked; the declared IllegalArgumentException is unchecked and is not
     * raised here.
     */
    public void setNumber(long number) throws IllegalArgumentException
    {
        this.number = number;
    }


    public String getName()
    {
        return this.name;
    }


    public void setName(String name) throws IllegalArgumentException
    {
        this.name = name;
    }


    public String getSearchName()
    {
        return this.searchName;
    }


    public void setSearchName(String searchName)
    {
        this.searchName = searchName;
    }


    public void setDeliveryAdress(String deliveryAdress)
    {
        this.deliveryAdress = deliveryAdress;
    }


    public String getDeliveryAdress()
    {
        return this.deliveryAdress;
    }


    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }


    public String getZipCode()
    {
        return this.zipCode;
    }


    public void setCity(String city)
    {
        this.city = city;
    }


    public String getCity()
    {
        return this.city;
    }


    /**
     * @return the phone number
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo The phoneNo to set.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return Date
     */
    public Date getDateActive() {
        return dateActive;
    }

    /**
     * Sets the dateActive.
     * @param dateActive The dateActive to set
     */
    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    /**
     * @return true if active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the active.
     * @param active The active to set
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public Date getDateInactive() {
        return dateInactive;
    }

    public long getDebtor()
    {
        return debtorNumber;
    }
    public void setDebtor( long debtor )
    {
       debtorNumber = debtor;
    }

    public long getMasterAccount()
    {
       return masterAccountNumber;
    }
    public void setMasterAccount( long masterAccount )
    {
       masterAccountNumber = masterAccount;
    }


    public Currency getCurrency()
    {
       return currency;
    }


    /**
     * Sets the dateInactive.
     * @param dateInactive The dateInactive to set
     */
    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // For example, number 42, name "Alpha" and a null searchName give " [number/name/searchname]:
    // 42/Alpha/null".
    String s = " [number/name/searchname]: " + this.number + "/" + this.name + "/" +
      this.searchName;
    return s;
  }

    public void fillDefaultValues()
    {
        this.number = 0;
        this.name = "";
        this.searchName = "";
        this.phoneNo = "";
        // The current instant from Calendar is wrapped as a java.sql.Date, so dateActive is the
        // moment the defaults were filled.
        this.dateActive = new Date(Calendar.getInstance().getTime().getTime());
        // The open end of the active period comes from ABSUtil.getABSMaxDate().
        this.dateInactive = ABSUtil.getABSMaxDate();
        this.active = true;
        this.debtorNumber = 0;

        // Defaults to the string "0", not an empty string; currency, address fields, business-unit
        // data, legal name and poRequired are left untouched.
        cocNumber = "0";
    }


    /**
     * The default fields are written first, then dateActive and then dateInactive as longs;
     * readObject depends on this exact order.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
   {
       s.defaultWriteObject();
       long lDate =     ABSUtil.fromDateToLong(dateActive);
       s.writeLong(lDate);
       long linactiveDate =     ABSUtil.fromDateToLong(dateInactive);
       s.writeLong(linactiveDate);

   }

   private synchronized void readObject(ObjectInputStream s) throws IOException,
     ClassNotFoundException
   {
      s.defaultReadObject();
      // The first long restores dateActive and the second dateInactive, matching writeObject.
      long lDate = s.readLong();
      dateActive = ABSUtil.fromLongToDate(lDate);
      long linactiveDate = s.readLong();
      dateInactive = ABSUtil.fromLongToDate(linactiveDate);

   }


   public void setCocNumber( String coc )
   {
      cocNumber = coc;
   }
   public String getCocNumber()
   {
      return cocNumber;
   }

    public long getCommonCustomer()
    {
        return commonCustomer;
    }

    public void setCommonCustomer(long cust)
    {
        commonCustomer = cust;
    }

    public String getDefaultBUcode()
    {
        return defaultBUcode;
    }
    public void setDefaultBUcode( String defaultBUcode )
    {
        this.defaultBUcode = defaultBUcode;
    }

    public String getDefaultBUdescription()
    {
        return defaultBUdescription;
    }
    public void setDefaultBUdescription( String defaultBUdescription )
    {
         this.defaultBUdescription = defaultBUdescription;
    }


    public void setLegalName( String name )
    {
        this.legalName = name;
    }
    public String getLegalName()
    {
        return this.legalName;
    }

    public void setDTOServiceTeam( DTOCodeDesc dtoObj)
    {
        this.dtoServiceTeam = dtoObj;
    }
    public DTOCodeDesc getDTOServiceTeam()
    {
        return this.dtoServiceTeam;
    }


    public void setDTODefaultBU( DTOCodeDesc dtoObj)
    {
        this.dtoDefaultBU = dtoObj;
    }
    public DTOCodeDesc getDTODefaultBU()
    {
        return this.dtoDefaultBU;
    }

    public CustomerLink getCustomer()
    {
        // Builds a new CustomerLink from this DTO's ID on every call; nothing is cached, so
        // repeated calls return distinct objects with the same ID.
        CustomerLink cu = new CustomerLink( getID() );
        return cu;
    }

    public void setCurrency( Currency currency)
    {
        this.currency = currency;
    }

   public void setPoRequired(int poRequired)
   {
      this.poRequired = poRequired;
   }

   public int getPoRequired()
   {
      return this.poRequired;
   }

}
