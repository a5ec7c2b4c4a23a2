/*
 * Serializable value holder for the numeric keys of a product, size, finishing method, customer
 * and delivery scheme, plus a packing sequence. Each field is set and read only through its own
 * getter and setter, and any field never set stays at 0.
 */
package obvatia.bl.delivery;

import java.io.Serializable;

public class ExportInfoVO implements Serializable{
  private long productID;
  private long sizeID;
  private long finMethodID;
  private long customerID;
  /**
   * The one int field; the other five are long identifiers, so callers passing a long here must
   * narrow it.
   */
  private int packingSequence;
  private long deliverySchemeID;
  
  
  public long getProductID()
  {
    return productID;
  }
  public void setProductID(long productID)
  {
    this.productID = productID;
  }
  public long getSizeID()
  {
    return sizeID;
  }
  public void setSizeID(long sizeID)
  {
    this.sizeID = sizeID;
  }
  public long getFinMethodID()
  {
    return finMethodID;
  }
  public void setFinMethodID(long finMethodID)
  {
    this.finMethodID = finMethodID;
  }
  public int getPackingSequence()
  {
    return packingSequence;
  }
  public void setPackingSequence(int packingSequence)
  {
    this.packingSequence = packingSequence;
  }
  public long getCustomerID()
  {
    return customerID;
  }
  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }
  public long getDeliverySchemeID()
  {
    return deliverySchemeID;
  }
  public void setDeliverySchemeID(long deliverySchemeID)
  {
    this.deliverySchemeID = deliverySchemeID;
  }
}
