/*
 * Pairs a size definition with an alternative size definition, ordered by a sequence number and
 * marked with a change flag for its parent. Its ID is not its own: getID reports the linked size
 * definition's ID.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

/**
 * Links a size definition to an alternative size definition.
 */
 
public class AlternativeSizeDefinition extends PersistentObject implements IPOSequence, IPOChild { 
	
	private SizeDefinition sizedefinition;
	private SizeDefinition alternativesizedefinition;
	private short sequenceNumber;
	private char dbFlag;
	
	public AlternativeSizeDefinition() {
		this(-1);
	}
	
	public AlternativeSizeDefinition(long id) {
		super(id);
		// Clears both links and the sequence number, so getID returns 0 until setSizedefinition is
		// called.
		fillDefaultValues();
	}
	
	public void setSizedefinition(SizeDefinition sizedefinition) {
		this.sizedefinition = sizedefinition;
	}
	
	public SizeDefinition getSizedefinition() {
		return sizedefinition;
	}
	
	public void setAlternativesizedefinition(SizeDefinition alternativesizedefinition) {
		this.alternativesizedefinition = alternativesizedefinition;
	}
	
	public SizeDefinition getAlternativesizedefinition() {
		return alternativesizedefinition;
	}
	
	// IPOSequence
    public void setSequenceNumber(short sequencenumber) {
        sequenceNumber = sequencenumber;
    }

    /** getter for property sequenceNumber.
     * @return Value of property sequenceNumber.
     *
     */
    public short getSequenceNumber() {
        return sequenceNumber;
    }	
    
    // IPOChild
    public char getDbFlag() {
    	return dbFlag;
    }
    
    public void setDbFlag(char dbFlag) {
    	this.dbFlag = dbFlag;
    }

	public void fillDefaultValues() {
		sizedefinition = null;
		alternativesizedefinition = null;
		sequenceNumber = (short)0;	
	}
	
	// the ID is taken from the linked size definition
	public long getID() {
		// Ignores the id passed to the constructor: with a size definition of ID 42 this returns
		// 42, and with none it returns 0.
		if(sizedefinition != null) {
			return sizedefinition.getID();
		}
		else {
			return (long)0;
		}
	}
}
