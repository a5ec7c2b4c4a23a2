/*
 * Describes an OOS action as a persistent record made of its numeric ID and a factory description.
 * The public code is just the ID as text, and setting a code has no effect. Both constructors go
 * through the ID constructor, which fills in the default values after the superclass has stored
 * the ID.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * This class describes an OOS action.
 */
public class OOSAction
    extends PersistentObjectDesc
    implements IPOCodeMLDescription {
       private static final long serialVersionUID = 1L;

    private String factoryDescription;
    
    /**
     * Numeric action identifiers 1 to 4.
     */
    public static int ACTION_MANUAL_INTERNAL_PO_LINES=1;
    public static int ACTION_RECEIVE_ITEMS_ON_STOCK_FROM_INTERNAL_PO=2;
    public static int ACTION_ISSUE_ITEMS_WITH_STOCK_DELIVERY_ORDER=3;
    public static int ACTION_RESERVE_ITEMS_FROM_STOCKROOM=4;
    
    public OOSAction() {
        // Goes through the ID constructor so that the defaults are set in only one place.
        this(-1);
    }
    
    public OOSAction(long id) {
        super(id);
        // Runs after super(id), so a new action starts with an empty factory description rather
        // than null.
        fillDefaultValues();
    }

    public String getCode() {
        // The code mirrors the ID: ID 3 gives "3", and a default-constructed action with ID -1
        // gives "-1".
        return String.valueOf(getID());
    }
    
    /**
     * Left empty because the code comes from the ID, so a code passed in is discarded.
     */
    public void setCode(String code) {
    
    }
    
    public String getFactoryDescription() {
        return factoryDescription;
    }
    
    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }

    public void fillDefaultValues() {
    	super.fillDefaultValues();
    	factoryDescription="";
    }

    public PersistentObject makeCopy() {
		OOSAction oosAction ;

		// The superclass makes the copy, and the cast restores the concrete type that callers
		// expect.
		oosAction = (OOSAction)super.makeCopy();

		return oosAction;
    }
    
    public String toString(){
        return "OOSAction: "+
        "ID="+getID()+
        ",factoryDescription="+factoryDescription;
    }


}
