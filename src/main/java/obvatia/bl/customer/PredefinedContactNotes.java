package obvatia.bl.customer;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

/**
 * A predefined note with a sort position. It keeps no DB flag state.
 */
public class PredefinedContactNotes extends PersistentObjectDesc implements IPOSequence
{
	private short sequenceNumber;

	/**
	 * default constructor
	 */
	public PredefinedContactNotes()
	{
		this(-1);
	}

	/**
	 * basic constructor
	 * 
	 * @param ID long
	 */
	public PredefinedContactNotes(long ID)
	{
		super(ID);
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
	}

	/**
	 * getSequenceNumber
	 * 
	 * @return short
	 */
	public short getSequenceNumber()
	{
		return sequenceNumber;
	}

	/**
	 * setSequenceNumber
	 * 
	 * @param sequenceNumber short
	 */
	public void setSequenceNumber(short sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * setDbFlag
	 * 
	 * @param dbFlag char
	 */
	public void setDbFlag(char dbFlag)
	{
	}

	/**
	 * getDbFlag
	 * 
	 * @return char
	 */
	public char getDbFlag()
	{
		return (char) 0;
	}
}
