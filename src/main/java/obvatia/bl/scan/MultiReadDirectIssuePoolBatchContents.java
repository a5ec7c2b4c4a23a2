/*
 * Carries one result line of a direct issue pool batch across the wire through Externalizable. The
 * line holds an ID code, an error message, a validation flag and a status description.
 * readExternal must read the four values in the same order and with the same types that
 * writeExternal writes them. Strings go through writeObject and readObject, so null strings
 * survive the round trip.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiReadDirectIssuePoolBatchContents implements Externalizable
{

  private String IDCode;
  private String errorMessage;
  private boolean validatedOK;
  private String statusDescription;

  /**
   * Externalizable needs this public no-arg constructor to recreate the object before readExternal
   * runs.
   */
  public MultiReadDirectIssuePoolBatchContents()
  {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    IDCode = readString(in);
    errorMessage = readString(in);
    validatedOK = in.readBoolean();
    statusDescription = readString(in);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    writeString(out, IDCode);
    writeString(out, errorMessage);
    out.writeBoolean(validatedOK);
    writeString(out, statusDescription);
  }

  /**
   * Strings are written as objects rather than UTF, which allows null values.
   */
  protected void writeString(ObjectOutput out, String str) throws IOException
  {
    out.writeObject(str);
  }

  protected String readString(ObjectInput in) throws IOException, ClassNotFoundException
  {
    return (String)in.readObject();
  }

  public void setIDCode(String IDCode)
  {
    this.IDCode = IDCode;
  }

  public String getIDCode()
  {
    return IDCode;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public void setValidatedOK(boolean validatedOK)
  {
    this.validatedOK = validatedOK;
  }

  public boolean isValidatedOK()
  {
    return validatedOK;
  }

  /**
   * Leaves statusDescription out of the text.
   */
  public String toString()
  {
    return "IDCode=" + IDCode + ", errorMessage=" + errorMessage + ", validatedOK=" +
            validatedOK;
  }

  public void setStatusDescription(String statusDescription)
  {
    this.statusDescription = statusDescription;
  }

  public String getStatusDescription()
  {
    return statusDescription;
  }
}
