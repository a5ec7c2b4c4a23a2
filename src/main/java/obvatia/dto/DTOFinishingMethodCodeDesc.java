/*
 * Extends DTOCodeDesc with an optional color. Each constructor forwards to the matching
 * DTOCodeDesc constructor, and only the ones that take a color store it, so otherwise color stays
 * null.
 */
package obvatia.dto;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Language;

public class DTOFinishingMethodCodeDesc extends DTOCodeDesc {

    private String color;

    public DTOFinishingMethodCodeDesc(long id, String code, Language lang,
                                      String description) {
        // The parent stores the description for the language through setAllDescriptions(lang,
        // description).
        super(id, code, lang, description);
    }

    public DTOFinishingMethodCodeDesc(long id, String code, Language lang,
                                      String description, String color) {
        super(id, code, lang, description);
        this.color = color;
    }

    public DTOFinishingMethodCodeDesc(String code) {
        // Uses the parent's constructor without an id, so the id is whatever
        // PersistentObjectDesc's default constructor gives.
        super(code);
    }

    public DTOFinishingMethodCodeDesc(long id, String code,
                                      DescriptionObject descriptionObject) {
        // A null descriptionObject adds no description, because the parent checks for null.
        super(id, code, descriptionObject);
    }

    public DTOFinishingMethodCodeDesc(long id, String code,
                                      DescriptionObject descriptionObject,
                                      String color) {
        super(id, code, descriptionObject);
        this.color = color;
    }

    public DTOFinishingMethodCodeDesc(long id, String code, String description) {
        super(id, code, description);
    }

    public DTOFinishingMethodCodeDesc(long id, String code) {
        super(id, code);
    }

    public DTOFinishingMethodCodeDesc(long id) {
        super(id);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
