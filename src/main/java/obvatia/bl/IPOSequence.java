/*
 * Adds a short sequence number to the database-flag contract of IPOChild.
 */
package obvatia.bl;

public interface IPOSequence extends IPOChild {
  public short getSequenceNumber();
  public void setSequenceNumber(short sequenceNumber);
}
