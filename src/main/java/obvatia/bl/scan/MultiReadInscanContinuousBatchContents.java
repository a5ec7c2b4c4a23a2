/*
 * Carries one scan of a continuous inscan batch: when it was scanned, the ID code, an exception
 * ID, free info text and the approved item count. Externalizable writes the timestamp as epoch
 * milliseconds, then the strings as objects, the ID as a long and the count as an int.
 * readExternal reads them back in the same order.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;

public class MultiReadInscanContinuousBatchContents implements Externalizable {
  private Timestamp scanTimestamp;
  private String IDCode;
  private long multiReadEceptionID;
  private String info;
  private int approvedItems;

  public MultiReadInscanContinuousBatchContents() {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // The Timestamp is rebuilt from milliseconds, so any precision below a millisecond is lost in
    // transit.
    scanTimestamp = new Timestamp(in.readLong());
    IDCode = readString(in);
    multiReadEceptionID = in.readLong();
    info = readString(in);
    approvedItems = in.readInt();
  }

  public void writeExternal(ObjectOutput out) throws IOException {
    // scanTimestamp must be set before writing, because getTime is called on it directly.
    out.writeLong(scanTimestamp.getTime());
    writeString(out, IDCode);
    out.writeLong(multiReadEceptionID);
    writeString(out, info);
    // approvedItems travels as an int, so the reader must use readInt, not readLong.
    out.writeInt(approvedItems);
  }

  protected void writeString(ObjectOutput out, String str) throws IOException {
    out.writeObject(str);
  }

  protected String readString(ObjectInput in) throws IOException, ClassNotFoundException {
    return (String) in.readObject();
  }

  public void setScanTimestamp(Timestamp scanTimestamp) {
    this.scanTimestamp = scanTimestamp;
  }

  public Timestamp getScanTimestamp() {
    return scanTimestamp;
  }

  public void setIDCode(String IDCode) {
    this.IDCode = IDCode;
  }

  public String getIDCode() {
    return IDCode;
  }

  public void setMultiReadEceptionID(long multiReadEceptionID) {
    this.multiReadEceptionID = multiReadEceptionID;
  }

  public long getMultiReadEceptionID() {
    return multiReadEceptionID;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public String getInfo() {
    return info;
  }

  public void setApprovedItems(int approvedItems) {
    this.approvedItems = approvedItems;
  }

  public int getApprovedItems() {
    return approvedItems;
  }
}
