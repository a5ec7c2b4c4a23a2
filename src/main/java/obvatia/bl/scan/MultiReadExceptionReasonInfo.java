/*
 * Carries a reason description together with a quantity. It is sent through Externalizable: the
 * string is written as an object and the count as a long, and the values are read back in the same
 * order.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiReadExceptionReasonInfo implements Externalizable
{
  private String reasonDescription;
  private long quantity;

  public MultiReadExceptionReasonInfo() {
  }

  /**
   * Reads in exactly the order writeExternal writes: the string first, then the long.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    reasonDescription = readString(in);
    quantity = in.readLong();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    writeString(out, reasonDescription);
    out.writeLong(quantity);
  }

  /**
   * writeObject accepts null, so a missing description round-trips as null.
   */
  protected void writeString(ObjectOutput out, String str) throws IOException
  {
    out.writeObject(str);
  }

  protected String readString(ObjectInput in) throws IOException, ClassNotFoundException
  {
    return (String)in.readObject();
  }

  public void setReasonDescription(String reasonDescription)
  {
    this.reasonDescription = reasonDescription;
  }

  public String getReasonDescription()
  {
    return reasonDescription;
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
