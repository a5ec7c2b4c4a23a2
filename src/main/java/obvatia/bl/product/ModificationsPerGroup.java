/*
 * Extends Modification with a sequence number, which lets IPOSequence order it within a group, and
 * a one-character flag kept alongside it.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;

public class ModificationsPerGroup extends Modification implements IPOSequence
{
    private short sequenceNumber;
    private char dbFlag;
    
    public short getSequenceNumber()
    {
        return sequenceNumber;
    }
    public void setSequenceNumber(short sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }
    public char getDbFlag()
    {
        return dbFlag;
    }
    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
}
