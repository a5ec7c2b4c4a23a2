package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

/**
 * A Fabric identified by its code.
 */
public class Fabric extends PersistentObjectDesc implements IPOCodeMLDescription {

    /**
     * Property keys for the code and the emblem flag.
     */
    public static final String CODE = "code";
    public static final String USEDFOREMBLEM = "usedForEmblem";

    private String code;
    private boolean usedForEmblem;

    /**
     * Create a Fabric object with an unmapped ID of -1.
     */
    public Fabric() {
        this(-1L);
    }

    /**
     * Create a Fabric object with a specified ID.
     *
     * @param ID The ID of the new Fabric object that is to be created.
     */
    public Fabric(long ID) {
        // Starts with an empty code and no description; usedForEmblem stays false.
        this(ID, "", null);
    }

    /**
     * Create a Fabric object.
     *
     * @param ID The mapped ID of the Fabric object or -1 if unmapped.
     * @param code The code of the Fabric.
     * @param descriptionObject The default description or null if there is none.
     */
    public Fabric(long ID, String code, DescriptionObject descriptionObject) {
        super(ID);
        this.code = code;
        // A null description is skipped, so the Fabric can start with no descriptions.
        if (descriptionObject != null)
            addDescription(descriptionObject);
    }

    /**
     * Get the code of this Fabric.
     *
     * @return The Fabric code.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Set the code of this Fabric.
     *
     * @param code The Fabric code.
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }
    
    /**
     * Returns if this fabric is used for Emblems
     * @return true if is used for Emblem
     */    
    public boolean isUsedForEmblem(){
        return this.usedForEmblem;
    }
    
    /**
     * Sets if this fabric is used for Emblems
     * @param usedForEmblem true if is used for Emblem
     */
    public void setUsedForEmblem(boolean usedForEmblem){
        this.usedForEmblem = usedForEmblem;
    }    

    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
        this.code = "";
        // Replaces the inherited description list with a new empty one, so any descriptions added
        // before are dropped.
        this.descriptionObject = new ArrayList();
        this.usedForEmblem = false;
    }
}
