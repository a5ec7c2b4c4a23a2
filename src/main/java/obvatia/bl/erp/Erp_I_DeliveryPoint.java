/*
 * Holds one delivery point of a customer: the owning customerNumber, a current and a previous
 * point code, a description and an address, each behind a getter and setter over ErpObject.
 * fillDefaultValues resets every field declared here after the ErpObject defaults. isParentExists
 * mirrors the customerExists flag, which callers set through setCustomerExists.
 */
package obvatia.bl.erp;

public class Erp_I_DeliveryPoint extends ErpObject
{
  public static final String CUSTOMERNUMBER       = "CUSTOMERNUMBER";
  public static final String DELIVERYPOINTCODE      = "DELIVERYPOINTCODE";
  /**
   * DELIVERYPOINTCODE_OLD pairs with deliveryPointCode_old, which is a String just like the
   * current code.
   */
  public static final String DELIVERYPOINTCODE_OLD  = "DELIVERYPOINTCODE_OLD";
  public static final String DESCRIPTION          = "DESCRIPTION";
  public static final String ADDRESS          = "ADDRESS";
  public static final String ADDRESS2         = "ADDRESS2";
  public static final String ZIPCODE          = "ZIPCODE";
  public static final String CITY         = "CITY";
  
  private long customerNumber;
  private String deliveryPointCode;
  private String deliveryPointCode_old;
  private String description;
  private String address;
  private String address2;
  private String zipCode;
  private String city;
  private boolean customerExists;              //default = false  

  /**
   * Uses -1 as the id via the ErpObject(long) constructor.
   */
  public Erp_I_DeliveryPoint()
  {
    this(-1);
  }

    public Erp_I_DeliveryPoint(long id)
    {
        super(id);
    }

  
  public void fillDefaultValues()
  {
    super.fillDefaultValues();
    
    customerNumber = 0;
    deliveryPointCode = null; 
    deliveryPointCode_old = null;
    description = null;
    address = null;
    address2 = null;
    zipCode = null;
    city = null;
    customerExists = false;  
  }

  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }
  
  public void setDeliveryPointCode(String deliveryPointCode)
  {
    this.deliveryPointCode = deliveryPointCode;
  }

  public String getDeliveryPointCode()
  {
    return deliveryPointCode;
  }
  
  public void setDeliveryPointCode_old(String deliveryPointCode_old)
  {
      this.deliveryPointCode_old = deliveryPointCode_old;
  }
  
  public String getDeliveryPointCode_old()
  {
      return deliveryPointCode_old;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }
  
  public void setAddress(String address)
  {
    this.address = address;
  }

  public String getAddress()
  {
    return address;
  }
  
  public void setAddress2(String address2)
  {
    this.address2 = address2;
  }

  public String getAddress2()
  {
    return address2;
  }
  
  public void setZipCode(String zipCode)
  {
    this.zipCode = zipCode;
  }
  
  /**
   * Stores an empty string for null and any other value unchanged, so null gives "" and "12345"
   * stays "12345"; setZipCode, by contrast, keeps null.
   */
  public void setZipCodeNotNull(String zipCode)
  {
    if (zipCode == null)
    {
        this.zipCode = "";
    }
    else
    {
         this.zipCode = zipCode;
    }
  }

  public String getZipCode()
  {
    return zipCode;
  }
  
  public void setCity(String city)
  {
    this.city = city;
  }

  public String getCity()
  {
    return city;
  }

  public void setCustomerExists(boolean customerExists)
  {
    this.customerExists = customerExists;
  }

  public boolean isCustomerExists()
  {
    return customerExists;
  }

  /**
   * True only once customerExists has been set true; right after fillDefaultValues it is false.
   */
  public boolean isParentExists() 
  {
    return isCustomerExists();
  }
  
}
