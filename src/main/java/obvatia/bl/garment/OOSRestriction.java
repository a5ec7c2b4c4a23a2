/*
 * Describes an OOS restriction as a persistent record made of a numeric ID and a factory
 * description, shaped like OOSAction. The code shown to callers is the ID as text, and setCode
 * ignores its argument. Constructors reach fillDefaultValues through the ID constructor, which
 * runs it after super(id) has stored the ID.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * This class describes an OOS restriction.
 */
public class OOSRestriction
    extends PersistentObjectDesc
    implements IPOCodeMLDescription
{
       private static final long serialVersionUID = 1L;

    private String factoryDescription;
    
    // OOS restrictions
    public final static int ALWAYS_ALLOWED=1;
    /**
     * Restriction identifiers run from 1 to 5, with ALWAYS_ALLOWED as 1.
     */
    public final static int NEVER_ALLOWED=2;
    public final static int ONLY_ALLOWED_BLOCKED_LOCATIONS=3;
    public final static int ONLY_ALLOWED_BLOCKED_AND_PICKING_LOCATIONS=4;
    public final static int MAXIMUM_AVAILABLE_QUANTITY=5;
    
    
    
    public OOSRestriction() {
        // Goes through the ID constructor so that defaults are filled in one place.
        this(-1);
    }
    
    public OOSRestriction(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getCode() {
        // For example, restriction 5 yields the code "5".
        return String.valueOf(getID());
        
    }
    /**
     * Has no effect, because getCode always derives the code from the ID.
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
    	// An empty string rather than null, so toString prints ",factoryDescription=" with nothing
    	// after it on a new object.
    	factoryDescription="";
         }
   

    public PersistentObject makeCopy() {
		OOSRestriction oosRestriction ;

		// The copy is created by the superclass and cast back to this type.
		oosRestriction = (OOSRestriction)super.makeCopy();

		return oosRestriction;
    }

    public String toString(){
        return "OOSRestriction: "+
        "ID="+getID()+
        ",factoryDescription="+factoryDescription;
    }


}
