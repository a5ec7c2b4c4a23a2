package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOSQItem;
import obvatia.bl.garment.StatusQuoHeader;

/**
 * Status quo item linking a status quo header to its AR transaction.
 */
public class SQCommission extends PersistentObject implements IPOSQItem, IPOChild {

    //Object Relationships
    private StatusQuoHeader statusQuoHeader;
    private ARTransaction arTrans;
    
	private char dbFlag;

    /**
     * SQCommission constructor comment.
     */
    public SQCommission() {
    this(-1);
    }
    
    /**
     * SQCommission
     */
    public SQCommission(long id) {
    super(id);
    // Leaves both references null, the same as a fresh object.
    fillDefaultValues();
    }
    
    /**
     * Get the StatusQuoHeader
     */
    public StatusQuoHeader getStatusQuoHeader()
    {
    return statusQuoHeader;
    }
    
    /**
     * Set the StatusQuoHeader
     */
    public void setStatusQuoHeader(StatusQuoHeader sq)
    {
    statusQuoHeader = sq;
    }
    
    /**
     * Gets the AR transaction
     */
    public ARTransaction getARTransaction()
    {
    return arTrans;
    }
    
    /**
     * Sets the AR transaction
     */
    public void setARTransaction(ARTransaction ta)
    {
    arTrans = ta;
    }
    
    /**
     * Sets the default values from the default constructor
     */    
    public void fillDefaultValues(){
        statusQuoHeader = null;
        arTrans = null;
    }
    
    /**
     * makeCopy
     */
    public PersistentObject makeCopy() {
        // The AR transaction is copied as well. If none is set, this throws NullPointerException.
        SQCommission sqCommission = (SQCommission)super.makeCopy();
        sqCommission.setARTransaction((ARTransaction)this.getARTransaction().makeCopy());
        return sqCommission;
    }
    /**
     * toString
     */
    public String toString() {
        // Prints only the IDs of related objects, or "null" when one is absent.
        return "SQCommission: ID=" + this.getID() +",statusQuoHeader=" + (statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID())) + ",arTransaction=" + (arTrans == null ? "null" : String.valueOf(arTrans.getID()));
    }
    
    /**
     * Compares only the AR transactions. It throws NullPointerException if this item has none, and
     * another item's header is ignored.
     */
    public boolean isEqual(SQCommission sq) {
        
        return (this.getARTransaction().equals(sq.getARTransaction()));
    }
	/**
	 * @see IPOChild#getDbFlag()
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * @see IPOChild#setDbFlag(char)
	 */
	public void setDbFlag(char c) {
		dbFlag = c;
	}    
}//end class SQCommission
