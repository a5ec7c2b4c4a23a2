/*
 * Adds a short sequence number and a single-character dbFlag to a size definition, with plain
 * accessors for both, and appends them after the inherited text in toString.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;

public class SizeTypeSizeDefinition extends SizeDefinition implements IPOSequence{
	private short sequenceNumber;
	private char dbFlag;
	
	
	public short getSequenceNumber() {
		return sequenceNumber;
	}

	
	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}


	public char getDbFlag() {
		return dbFlag;
	}


	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}	
	

	public String toString(){
		return super.toString() + ",dbFlag=" + dbFlag + ",sequenceNumber=" + sequenceNumber;	
	}
	
}
