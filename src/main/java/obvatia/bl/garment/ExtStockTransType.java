/*
 * Holds a code, a key code, a factory description and an active flag as a persistent description
 * object. Its multilingual descriptions live in the inherited descriptionObject list, which
 * setAllDescriptions fills and getAllDescription returns.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;

public class ExtStockTransType extends PersistentObjectDesc implements IPOCodeMLDescription{
    /**
     * Property-name keys whose values equal the names of the four fields below.
     */
    public static final String CODE = "code";
    public static final String KEYCODE = "keycode";
    public static final String FACTORYDESCRIPTION = "factorydescription";
    public static final String ACTIVE = "active";
    String code;
    String keycode;
    String factorydescription;
    boolean active;
    
    public ExtStockTransType(){
        // Delegates with ID -1, so a no-argument instance gets its defaults the same way as one
        // built with an explicit ID.
        this( -1 );
    }
    
    public ExtStockTransType( long id ){
        super( id );
        // Runs after super(id), so the three strings start empty rather than null and active
        // starts false.
        fillDefaultValues();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    
    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    public String getKeycode() {
        return keycode;
    }

    public void setFactoryDescription(String factorydescription) {
        this.factorydescription = factorydescription;
    }

    public String getFactoryDescription() {
        return factorydescription;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }


    public void fillDefaultValues(){
        code = "";
        keycode = "";
        factorydescription = "";
        active = false;
    }
    
    public PersistentObject makeCopy(){
        // Relies entirely on the superclass copy and only casts the result; no field of this class
        // is handled here.
        ExtStockTransType extstocktranstype = (ExtStockTransType)super.makeCopy();
        return extstocktranstype;
    }
    
    public String toString(){
        return "MobileDevice: ID=" + getID() +
            ",code=" + code + 
            ",keycode=" + keycode +
            ",factorydescription=" + factorydescription +
            ",active=" + active;
    }
    
    public void setAllDescriptions(Collection descriptions) {
        try {
            // An ArrayList is kept by reference, so later changes to the caller's list show
            // through getAllDescription. A null collection also passes the cast and leaves
            // descriptionObject null.
            descriptionObject = (ArrayList)descriptions;
        } catch (ClassCastException cce ) {
            // Any other collection type fails the cast and is copied into a new ArrayList presized
            // to its element count.
            descriptionObject = new ArrayList(descriptions.size());
            descriptionObject.addAll(descriptions);
        }
     }

     public ArrayList getAllDescription(){
        return descriptionObject;
     }
    
}
