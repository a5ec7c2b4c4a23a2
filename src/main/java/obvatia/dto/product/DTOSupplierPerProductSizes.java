/*
 * Carries one supplier's terms for a product size: supplier and product codes and descriptions,
 * delivery days, quantities, price, flags, start and inactive dates, plus a timestamp and a system
 * user ID. Every field is a plain value with its own getter and setter, and nothing is validated
 * or derived.
 */
package obvatia.dto.product;

import obvatia.bl.PersistentObjectDesc;

import java.sql.Date;
import java.sql.Timestamp;

public class DTOSupplierPerProductSizes extends PersistentObjectDesc
{

    /**
     * Distinct from the ID held by the superclass; getId and setId touch only this field, so the
     * two can differ.
     */
    private long id;

    private String supplierNumber;
    private String supplierName;
    private String supplierProductCode;
    private String supplierSizeCode;
    /**
     * The ot and pt day counts and the ot and pt start dates are stored independently; nothing
     * here relates one to another.
     */
    private int otDeliveryDays;
    /**
     * Minimum, package and order quantities are independent ints; none is checked against the
     * others or for being positive.
     */
    private int minOrderQuantity;
    private int packageQuantity;
    private int orderQuantity;
    private int ptDeliveryDays;
    private int codeUniquely; //κωδικοί ειδών μοναδικοί ανά προϊόν για τον προμηθευτή (1 ή 0)
    private int preWash; //προπλυμένο (1 ή 0)

    /**
     * Held as a double, with no rounding and no currency attached.
     */
    private double purchasePrice;

    private String supplierProductDescription;
    private String supplierSizeDescription;

    private Date otStartDate;
    private Date ptStartDate;
    /**
     * Both inactive dates stay null until set.
     */
    private Date supplierDateInactive;
    private Date supplierProductDateInactive;

    private Timestamp timestamp;
    private long systemUserID;

    /**
     * A new instance gets the persistent ID -1 through the other constructor, while the separate
     * id field stays 0.
     */
    public DTOSupplierPerProductSizes()
    {
      this(-1);
    }


    public DTOSupplierPerProductSizes(long _lID)
    {
        super(_lID);
    }


    public long getId()
    {
      return id;
    }


    public void setId(long id)
    {
      this.id = id;
    }


    public String getSupplierNumber()
    {
      return supplierNumber;
    }


    public void setSupplierNumber(String supplierNumber)
    {
      this.supplierNumber = supplierNumber;
    }


    public String getSupplierName()
    {
      return supplierName;
    }


    public void setSupplierName(String supplierName)
    {
      this.supplierName = supplierName;
    }


    public String getSupplierProductCode()
    {
      return supplierProductCode;
    }


    public void setSupplierProductCode(String supplierProductCode)
    {
      this.supplierProductCode = supplierProductCode;
    }


    public String getSupplierSizeCode()
    {
      return supplierSizeCode;
    }


    public void setSupplierSizeCode(String supplierSizeCode)
    {
      this.supplierSizeCode = supplierSizeCode;
    }


    public int getOtDeliveryDays()
    {
      return otDeliveryDays;
    }


    public void setOtDeliveryDays(int otDeliveryDays)
    {
      this.otDeliveryDays = otDeliveryDays;
    }


    public int getMinOrderQuantity()
    {
      return minOrderQuantity;
    }


    public void setMinOrderQuantity(int minOrderQuantity)
    {
      this.minOrderQuantity = minOrderQuantity;
    }


    public int getPackageQuantity()
    {
      return packageQuantity;
    }


    public void setPackageQuantity(int packageQuantity)
    {
      this.packageQuantity = packageQuantity;
    }


    public int getOrderQuantity()
    {
      return orderQuantity;
    }


    public void setOrderQuantity(int orderQuantity)
    {
      this.orderQuantity = orderQuantity;
    }


    public int getPtDeliveryDays()
    {
      return ptDeliveryDays;
    }


    public void setPtDeliveryDays(int ptDeliveryDays)
    {
      this.ptDeliveryDays = ptDeliveryDays;
    }


    public int getCodeUniquely()
    {
      return codeUniquely;
    }


    /**
     * Stores any int as given; values other than 1 or 0 are not rejected.
     */
    public void setCodeUniquely(int codeUniquely)
    {
      this.codeUniquely = codeUniquely;
    }


    public int getPreWash()
    {
      return preWash;
    }


    /**
     * As with setCodeUniquely, no check limits the value to 1 or 0.
     */
    public void setPreWash(int preWash)
    {
      this.preWash = preWash;
    }


    public double getPurchasePrice()
    {
      return purchasePrice;
    }


    /**
     * The price is stored exactly as passed, negative values included.
     */
    public void setPurchasePrice(double purchasePrice)
    {
      this.purchasePrice = purchasePrice;
    }


    public String getSupplierProductDescription()
    {
      return supplierProductDescription;
    }


    public void setSupplierProductDescription(String supplierProductDescription)
    {
      this.supplierProductDescription = supplierProductDescription;
    }


    public String getSupplierSizeDescription()
    {
      return supplierSizeDescription;
    }


    public void setSupplierSizeDescription(String supplierSizeDescription)
    {
      this.supplierSizeDescription = supplierSizeDescription;
    }


    public Date getOtStartDate()
    {
      return otStartDate;
    }


    public void setOtStartDate(Date otStartDate)
    {
      this.otStartDate = otStartDate;
    }


    public Date getPtStartDate()
    {
      return ptStartDate;
    }


    public void setPtStartDate(Date ptStartDate)
    {
      this.ptStartDate = ptStartDate;
    }


    public Date getSupplierDateInactive()
    {
      return supplierDateInactive;
    }


    public void setSupplierDateInactive(Date supplierDateInactive)
    {
      this.supplierDateInactive = supplierDateInactive;
    }


    public Date getSupplierProductDateInactive()
    {
      return supplierProductDateInactive;
    }


    public void setSupplierProductDateInactive(Date supplierProductDateInactive)
    {
      this.supplierProductDateInactive = supplierProductDateInactive;
    }


    public Timestamp getTimestamp()
    {
      return timestamp;
    }


    /**
     * Stored as passed; the class itself never stamps the current time.
     */
    public void setTimestamp(Timestamp timestamp)
    {
      this.timestamp = timestamp;
    }


    public long getSystemUserID()
    {
      return systemUserID;
    }


    /**
     * Plain assignment; nothing here ties the user ID to the timestamp or updates either when
     * other fields change.
     */
    public void setSystemUserID(long systemUserID)
    {
      this.systemUserID = systemUserID;
    }
}
