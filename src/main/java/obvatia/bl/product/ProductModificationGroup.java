package obvatia.bl.product;

import obvatia.bl.IPOSequence;

public class ProductModificationGroup extends ModificationGroup implements IPOSequence{
    
    /**
     * Only the getter and setter touch this flag; the space set in fillDefaultValues is its reset
     * value.
     */
    private char dbFlag;
    /**
     * A short, so sequence values go up to 32767.
     */
    private short sequenceNumber;
    
    public ProductModificationGroup() {
        this(-1);
    }
    
    public ProductModificationGroup(long id) {
        super(id);
    }
    
    // getters and setters
    public short getSequenceNumber() {
        return sequenceNumber;
    }
    
    public void setSequenceNumber(short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    /**
     * Method to get flag for DB handling of the Object
     * @return DB flag
     */
    public char getDbFlag() {
        return dbFlag;
    }
    
    /**
     * Method to set flag for DB handling of the Object
     * @param dbFlag the DB flag
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    
    // end getters and setters

    public void fillDefaultValues() {
        sequenceNumber = 0;
        dbFlag = ' ';
    }

}
