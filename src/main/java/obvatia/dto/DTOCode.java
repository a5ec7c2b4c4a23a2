/*
 * Holds a code and an optional description on top of a PersistentObject id and offers no setters.
 * The shorter constructors pass a null description and, when no id is given, -1.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * DTO class for objects with just an id, code and an optional description.
 */
public class DTOCode extends PersistentObject {

    private String code;
    private String description;

    public DTOCode(long id, String code) {

        this(id, code, null);
    }


    public DTOCode(long id, String code, String description) {
        super(id);
        this.code = code;
        this.description = description;
    }

    public DTOCode(String code) {
        this(-1, code, null);
    }

    /**
     * Empty, so calling it leaves code and description unchanged.
     */
    public void fillDefaultValues() {
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }
}
