/*
 * Holds a purchase order number, an expiration date, a value and an invoiced amount on top of the
 * id kept by PersistentObject. The date field is transient, so default serialization skips it. The
 * private writeObject and readObject methods carry it instead, as one long written after the
 * default fields and read back in that same position.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DTOContractPurchaseOrder extends PersistentObject
{        
     private String purchaseOrderNumber;
     /**
      * Left out of default serialization; it travels only as the long that writeObject adds and
      * readObject reads.
      */
     private transient Date expirationDate;
     private double value;
     private double invoicedAmount;    
    
    public DTOContractPurchaseOrder()
    {
        // Chains to the id constructor with -1L, which in turn fills the remaining defaults.
        this(-1L);
    }
    public DTOContractPurchaseOrder(long id)
    {
        // Defaults: an empty order number, no expiration date, and a value and invoiced amount of
        // 0.0.
        this(id, "", null, 0.0, 0.0);
            
    }
    public DTOContractPurchaseOrder(long id, String purchaseOrderNumber, Date expirationDate, double value, double invoicedAmount) {
        super(id);
        this.purchaseOrderNumber = purchaseOrderNumber;
        this.expirationDate = expirationDate;
        this.value = value;
        this.invoicedAmount = invoicedAmount;
    }
    @Override
    public void fillDefaultValues() {
       
    }
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException 
    {
        s.defaultWriteObject();
        // Must be written after defaultWriteObject, because readObject reads this long only after
        // defaultReadObject.
        s.writeLong(ABSUtil.fromDateToLong(expirationDate));
    }
    private synchronized void readObject(java.io.ObjectInputStream s)
                throws java.io.IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
        // Restores the transient date from the long that writeObject put after the default fields.
        expirationDate=(ABSUtil.fromLongToDate(s.readLong()));
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setInvoicedAmount(double invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public double getInvoicedAmount() {
        return invoicedAmount;
    }
    
}
