/*
 * Transfers supplier data (name, supplier number, currency, type and active and inactive dates)
 * and can rebuild a Supplier business object from it.
 */
package obvatia.dto.product;

import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Currency;
import obvatia.bl.product.Supplier;

import java.sql.Date;

/**
 * Transfer object προμηθευτή.
 */
public class DTOSupplier extends PersistentObjectDesc
 {

    /** Επωνυμία. */
    private String name;
 private int suppNumber;
    private Currency currency;
    private int supplierType;
    private Date dateactive;
    private Date dateinactive;

  /**
   * The description argument becomes the name; type stays 0 and both dates stay null until set.
   */
  public DTOSupplier(long _lID,String _description,int _SuppNumber,Currency _Currency)
    {
      super(_lID);
      name = _description;
   this.suppNumber=_SuppNumber;
      currency=_Currency;
   }

  public String getName(){return this.name;}

  public void fillDefaultValues(){}

  /**
   * Creates a new Supplier on each call from the ID, supplier number, name, currency and both
   * dates; the supplier type is not carried over.
   */
  public Supplier getSupplier()
      {
      Supplier s = new Supplier(getID(),false,suppNumber,name);
      s.setCurrency(currency);
      s.setDateactive(getDateactive());
      s.setDateinactive(getDateinactive());
      return s;
      }


    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }


    public int getSupplierType() {
        return supplierType;
    }


    public void setDateactive(Date dateactive) {
        this.dateactive = dateactive;
    }


    public Date getDateactive() {
        return dateactive;
    }


    public void setDateinactive(Date dateinactive) {
        this.dateinactive = dateinactive;
    }


    public Date getDateinactive() {
        return dateinactive;
    }
    }
