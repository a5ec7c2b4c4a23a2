package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * Maps a code and legacy size code to a SizeDefinition.
 */
public class SizeDefinitionLink extends PersistentObjectDesc {

    /**
     * Constant for internal use: used for finding column names e.g. in where clause
     */
    public final static String SIZEDEFINITION = "sizeDefinition";

    /**
     * Constant for internal use: used for finding column names e.g. in where clause
     */
    public final static String CODE = "code";

    /**
     * Constant for internal use: used for finding column names e.g. in where clause
     */
    public final static String LEGACYSIZECODE = "legacySizeCode";

    SizeDefinition sizeDefinition;
    String code;
    String legacySizeCode;


    public SizeDefinitionLink() {
        this(-1);
    }

    public SizeDefinitionLink(long id) {
        super(id);
        fillDefaultValues();
    }


    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLegacySizeCode() {
        return legacySizeCode;
    }

    public void setLegacySizeCode(String legacySizeCode) {
        this.legacySizeCode = legacySizeCode;
    }

    /**
     * Codes default to empty strings, not null, unlike SizeDefinition.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        sizeDefinition = null;
        code = "";
        legacySizeCode = "";
    }

    public PersistentObject makeCopy() {
        SizeDefinitionLink copy = (SizeDefinitionLink) super.makeCopy();
        return copy;
    }

    /**
     * @see PersistentObject#toString
     */
    public String toString() {
        // Prints only the linked definition's ID to keep the output short and to avoid nesting its
        // toString.
        return "SizeDefinitionLink: " + "ID=" + getID() + ",sizeDefinition=" +
                (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
                ",code=" + code + ",legacySizeCode=" + legacySizeCode;
    }


}
