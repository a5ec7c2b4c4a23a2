/*
 * Holds a persisted lookup record with a code and a description. The constructor resets both to
 * empty strings through fillDefaultValues. makeCopy adds nothing beyond the superclass copy, and
 * toString prints the ID, code and description.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class Municipality extends PersistentObject {
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    private String code;
    private String description;


    public Municipality() {
        this(-1);
    }

    public Municipality(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void fillDefaultValues() {
        code = "";
        description = "";
    }

    public PersistentObject makeCopy() {
        // The cast checks at run time that the superclass copy is a Municipality, though the
        // declared return type stays PersistentObject.
        return (Municipality) super.makeCopy();
    }

    public String toString() {
        return "Municipality: ID=" + getID()
                + ",code=" + code
                + ",description=" + description;
    }
}
