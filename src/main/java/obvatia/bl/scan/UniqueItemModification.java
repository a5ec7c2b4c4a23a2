package obvatia.bl.scan;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Modification;

/**
 * A modification of a unique item, with a sequence number for ordering.
 */
public class UniqueItemModification
       extends Modification
       implements IPOSequence
{
  //table columns
  public static final String SEQUENCENUMBER = "sequenceNumber";

  private short sequenceNumber;

  char dbFlag;

  /**
   * Creates a new UniqueItemModification object.
   */
  public UniqueItemModification()
  {
    // -1 marks an object with an invalid identifier.
    this(-1);
  }

  /**
   * Creates a new UniqueItemModification object.
   *
   * @param id the identifier of the object
   */
  public UniqueItemModification(long id)
  {
    super(id);
    // Called after super(id) so sequenceNumber starts at 0 even when the base class sets its own
    // defaults.
    fillDefaultValues();
  }

  /**
   * Returns the sequenceNumber of the UniqueItemModification
   *
   * @return short
   */
  public short getSequenceNumber()
  {
    return this.sequenceNumber;
  }

  /**
   * Sets the sequenceNumber of the UniqueItemModification
   *
   * @param number  the sequence number of the UniqueItemModification
   */
  public void setSequenceNumber(short number)
  {
    this.sequenceNumber = number;
  }

  /**
   * Sets all fields of the class to their default values.
   * The implementation of this abstract is required from the
   * {@link PersistentObject} class.
   */
  public void fillDefaultValues()
  {
    this.sequenceNumber = 0;

  }

  /**
   * Narrows the copy returned by the base class. The cast holds only if super.makeCopy returns an
   * object of this class.
   */
  public PersistentObject makeCopy()
	{
	  UniqueItemModification uniqueitemmodification = (UniqueItemModification)super.makeCopy();
    return uniqueitemmodification;
  }

  public char getDbFlag()
  {
    return this.dbFlag;
  }

  public void setDbFlag(char flag)
  {
    this.dbFlag = flag;
  }

  public String  toString()
  {
    // Only ID and sequenceNumber are printed, not dbFlag.
    StringBuffer str = new StringBuffer("UniqueItemModification: ");
    str.append("ID="+ getID());
    str.append(",sequenceNumber="+sequenceNumber);
    return str.toString();
  }

}
