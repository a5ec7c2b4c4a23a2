/*
 * Adds a settable long description to DTOCode. Each constructor chains to the four-argument one,
 * using null for any text left out and -1 for a missing id.
 */
package obvatia.dto;

/**
 * Extends DTOCode by a long description attribute.
 */
public class DTOCodeDescription extends DTOCode {

    private String longDescription;

    public DTOCodeDescription(String code) {
        // The -1 is widened to a long id, so DTOCodeDescription("A") yields id -1, code A and no
        // description.
        this(-1, code, null);
    }

    public DTOCodeDescription(long id, String code) {

        this(id, code, null);
    }

    public DTOCodeDescription(long id, String code, String description) {

        this(id, code, description, null);
    }

    public DTOCodeDescription(long id, String code, String description, String longDescription) {
        super(id, code, description);
        this.longDescription = longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }
}
