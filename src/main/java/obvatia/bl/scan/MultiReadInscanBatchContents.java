/*
 * Carries one line of an inscan batch summary: product code, product description, size description
 * and quantity. Through Externalizable it writes the three strings as objects and then the
 * quantity as a long. readExternal reads them back in that same order, so any new field must be
 * added at the same position in both methods.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiReadInscanBatchContents implements Externalizable
{
  private String productCode;
  private String productDescription;
  private String sizeDescription;
  private long quantity;

  public MultiReadInscanBatchContents()
  {
  }

  /**
   * A change in this order must match writeExternal, or fields are read into the wrong slots.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    productCode = readString(in);
    productDescription = readString(in);
    sizeDescription = readString(in);
    quantity = in.readLong();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    writeString(out, productCode);
    writeString(out, productDescription);
    writeString(out, sizeDescription);
    out.writeLong(quantity);
  }

  /**
   * Writing through writeObject keeps null strings as null after reading.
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

  public void setQuantity(long quantity)
  {
    this.quantity = quantity;
  }

  public long getQuantity()
  {
    return quantity;
  }
}
