package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;

/**
 * Child entry linking a reason code to a route transaction type.
 */
public class RouteTransTypeReasonCode extends PersistentObject implements IPOChild{
    
    //Attribute names
    public final static String REASONCODE = "reasoncode";
    
    
    private ReasonCode reasonCode;
    //Object Relationships
    private RouteTransactionType routeTransactionType;
    public final static String DESCRIPTION = "description";
    /**
     * Change marker read and set through IPOChild.
     */
    private char dbFlag;
    
 
    public RouteTransTypeReasonCode() {
    	// An ID of -1 is passed to the base class by every no-arg constructor in these classes.
    	this(-1);
    }
	
	
	public RouteTransTypeReasonCode(long id) {
		super(id);
		
	}
	/**
	 * @param aReasonCode The reasonCode to set.
	 */
	public void setReasonCode(ReasonCode aReasonCode) {
		reasonCode = aReasonCode;
	}
	/**
	 * @return Returns the reasonCode.
	 */
	public ReasonCode getReasonCode() {
		return reasonCode;
	}
	/**
	 * @param aRouteTransactionType The routeTransactionType to set.
	 */
	public void setRouteTransactionType(RouteTransactionType aRouteTransactionType) {
		routeTransactionType = aRouteTransactionType;
	}
	/**
	 * @return Returns the routeTransactionType.
	 */
	public RouteTransactionType getRouteTransactionType() {
		return routeTransactionType;
	}



	

	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	public void setDbFlag(char newDbFlag) {
		dbFlag = newDbFlag;
		
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
	public char getDbFlag() {
		return dbFlag;
	}
	 public void fillDefaultValues(){
    	
    }
	/* (non-Javadoc)
	 * The ID is the one of the reason code.
	 */
	public long getID() {
		if (reasonCode != null)
			return (reasonCode.getID());
		else
			return (0);
	}

}
