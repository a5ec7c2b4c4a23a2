/*
 * Carries one line of an outscan pool batch: product, size and finishing method texts, and four
 * counts (ordered, delivered, balance and approved). Through Externalizable it writes the four
 * strings as objects and then the four counts as longs. readExternal reads them back in the same
 * order. The counts are only stored: nothing here works out one count from another.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiReadOutscanPoolBatchContents implements Externalizable
{
  private String productCode;
  private String productDescription;
  private String sizeDescription;
  private String finishingMethodDescription;
  private long quantityOrdered;
  private long quantityDelivered;
  /**
   * Set on its own and never computed here. For example, ordered 10 and delivered 7 leave balance
   * at whatever the caller passed, not 3.
   */
  private long balance;
  private long approvedQuantity;

  public MultiReadOutscanPoolBatchContents()
  {
  }

  /**
   * The order must match writeExternal: the four strings first, then ordered, delivered, balance
   * and approved.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    productCode = readString(in);
    productDescription = readString(in);
    sizeDescription = readString(in);
    finishingMethodDescription = readString(in);
    quantityOrdered = in.readLong();
    quantityDelivered = in.readLong();
    balance = in.readLong();
    approvedQuantity = in.readLong();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    writeString(out, productCode);
    writeString(out, productDescription);
    writeString(out, sizeDescription);
    writeString(out, finishingMethodDescription);
    out.writeLong(quantityOrdered);
    out.writeLong(quantityDelivered);
    out.writeLong(balance);
    out.writeLong(approvedQuantity);
  }

  /**
   * writeObject allows a null string, which readString returns as null.
   */
  protected void writeString(ObjectOutput out, String str) throws IOException
  {
    out.writeObject(str);
  }

  protected String readString(ObjectInput in) throws IOException, ClassNotFoundException
  {
    return (String)in.readObject();
  }

  public void setSizeDescription(String sizeDescription)
  {
    this.sizeDescription = sizeDescription;
  }

  public String getSizeDescription()
  {
    return sizeDescription;
  }

  public void setProductCode(String productCode)
  {
    this.productCode = productCode;
  }

  public String getProductCode()
  {
    return productCode;
  }

  public void setProductDescription(String productDescription)
  {
    this.productDescription = productDescription;
  }

  public String getProductDescription()
  {
    return productDescription;
  }

  /**
   * The parameter is called quantity, but it sets quantityOrdered.
   */
  public void setQuantityOrdered(long quantity)
  {
    this.quantityOrdered = quantity;
  }

  public long getQuantityOrdered()
  {
    return quantityOrdered;
  }

  public void setFinishingMethodDescription(String finishingMethodDescription)
  {
    this.finishingMethodDescription = finishingMethodDescription;
  }

  public String getFinishingMethodDescription()
  {
    return finishingMethodDescription;
  }

  public void setQuantityDelivered(long quantityDelivered)
  {
    this.quantityDelivered = quantityDelivered;
  }

  public long getQuantityDelivered()
  {
    return quantityDelivered;
  }

  public void setBalance(long balance)
  {
    this.balance = balance;
  }

  public long getBalance()
  {
    return balance;
  }

  public void setApprovedQuantity(long approvedQuantity)
  {
    this.approvedQuantity = approvedQuantity;
  }

  public long getApprovedQuantity()
  {
    return approvedQuantity;
  }
}
