/*
 * Holds a dispenser message keyed by interface type and code, with a message text and a
 * description, plus a one-character flag that starts as X. fillDefaultValues empties the strings
 * and sets the interface type to 0, but leaves the flag alone. The INTERFACE_ constants repeat the
 * values defined on GarmentDispenser.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class GarmentDispenserMessage extends PersistentObject implements IPOChild {
	//INTERFACES OPTIONS
    public final static int INTERFACE_LCT = 1;
    public final static int INTERFACE_KANNEGIESSER = 2;
    public final static int INTERFACE_UNIMAT = 3;
    public final static int INTERFACE_UNIMAT_CHECKIN = 4;
    public final static int INTERFACE_ABS_STANDARD = 5;
    public final static int INTERFACE_WALK_N_CLOSET = 6;
    public static final String INTERFACE = "INTERFACE";
    private int interfaceType;
    private String code;
    private String message;
    private String description;
    /**
     * Set to X when the field is initialised, before the constructor body runs; fillDefaultValues
     * never changes it, so only setDbFlag does.
     */
    private char dbFlag = 'X';
    
    public GarmentDispenserMessage() {
        this(-1);
    }
    
    /**
     * The superclass constructor receives the id first; fillDefaultValues then sets the strings to
     * empty and the interface type to 0.
     */
    public GarmentDispenserMessage(long id) {
      super(id);
      fillDefaultValues();
    }    
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public int getInterfaceType() {
        return interfaceType;
    }
    
    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    
    /**
     * Strings become empty rather than null, so a new message never returns null from getCode,
     * getDescription or getMessage.
     */
    public void fillDefaultValues() {
        code = "";
        description = "";
        message = "";
        interfaceType = 0;
    }
    
    
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    public PersistentObject makeCopy() {
    	// The cast only succeeds if PersistentObject.makeCopy returns a GarmentDispenserMessage;
    	// otherwise ClassCastException is thrown.
    	GarmentDispenserMessage copy = (GarmentDispenserMessage)super.makeCopy();
        
        return copy;
    }    
    
    public String toString() {
        // dbFlag is not part of the text.
        return "GarmentDispenser: "
        + "ID=" + getID()
        + ",code=" + code
        + ",description=" + description
        + ",message=" + message
        + ", interfaceType=" + interfaceType
        ;
    }
    
    public void setMessage(String message) {
		this.message = message;
	}
    
    public String getMessage() {
		return message;
	}
    
    public char getDbFlag() {
		return dbFlag;
	}
    
    public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
