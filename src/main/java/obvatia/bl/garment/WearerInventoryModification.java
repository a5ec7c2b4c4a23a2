package obvatia.bl.garment;

import obvatia.bl.IPOSequence;
import obvatia.bl.product.Modification;

/**
 * Class : WearerInventoryModification extends a garment.Modification
 * and implements IPOSequence for use in the skeleton
 */
public class WearerInventoryModification extends Modification implements IPOSequence {
	/**
	 * Declaration of the class variables
	 */
	private char dbFlag;
	private short sequenceNumber;
	private boolean movedFromGroup;
	
	/**
	 * Constructor - Blank
	 * The object contains default values and no ID
	 */
	public WearerInventoryModification() {
		// -1 is the id of an object not yet stored.
		this(-1);
	}

	/**
	 * Constructor - ID given to object
	 * @param id - id that is to be linked to object
	 */
	public WearerInventoryModification(long id) {
		super(id);
	}
	
/**
 * getSequenceNumber
 * @return short sequenceNumber
 */
public short getSequenceNumber() {
	return sequenceNumber;
}

/**
 * setSequenceNumber
 * Sets the sequence number of the WearerInventoryModification
 * @param sequenceNumber short
 */
public void setSequenceNumber(short sequenceNumber) {
	this.sequenceNumber = sequenceNumber;
}

/**
 * getDbFlag
 * Returns the dbFlag of the WearerInventoryModification
 * @return dbFlag char
 */
public char getDbFlag() {
	return this.dbFlag;
}

/**
 * setDbFlag
 * Sets the dbflag of the WearerInventoryModification
 */
public void setDbFlag(char dbFlag) {
	this.dbFlag = dbFlag;	
}

	/**
	 * fill Default Values - if the object is blank
	 */
	public void fillDefaultValues() {
		sequenceNumber = 0;
		// 'X' is the flag set for a blank object; unlike the other classes it is none of 'I', 'U',
		// 'D' or 'N'.
		dbFlag = 'X';
	}
	
	/**
	 * @see obvatia.bl.product.Modification#setMovedFromGroup(boolean)
	 */
	public void setMovedFromGroup(boolean movedFromGroup) {
		this.movedFromGroup = movedFromGroup;
	}

	/**
	 * @see obvatia.bl.product.Modification#isMovedFromGroup()
	 */
	public boolean isMovedFromGroup() {
		return movedFromGroup;
	}

}
