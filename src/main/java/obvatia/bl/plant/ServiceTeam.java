/*
 * Records a service team of a plant: code, description, sort address, owning plant and a dbFlag
 * character. toString prints the plant only by its id, or the text null when none is set.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class ServiceTeam extends PersistentObject implements IPOChild {
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String SORTADDRESS = "sortAddress";
    public static final String PLANT = "plant";

    private String code;
    private String description;
    private String sortAddress;
    private Plant plant;
    /**
     * Has no initializer, so it starts as the zero char; fillDefaultValues does not change it.
     */
    private char dbFlag;

    public ServiceTeam() {
        this(-1);
    }

    /**
     * Calls fillDefaultValues, so a team built with this or the no-argument constructor has empty
     * strings, not nulls.
     */
    public ServiceTeam(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Skips fillDefaultValues: description and sortAddress stay null until set.
     */
    public ServiceTeam(long id, String code) {
        super(id);
        this.code = code;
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

    public String getSortAddress() {
        return sortAddress;
    }

    public void setSortAddress(String sortAddress) {
        this.sortAddress = sortAddress;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }


    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public void fillDefaultValues() {
        code = "";
        description = "";
        sortAddress = "";
        plant = null;
    }

    /**
     * Returns the parent copy cast to ServiceTeam, with no change to its fields.
     */
    public PersistentObject makeCopy() {
        ServiceTeam serviceteam = (ServiceTeam) super.makeCopy();
        return serviceteam;
    }

    public String toString() {
        return "ServiceTeam: ID=" + getID() +
                ",code=" + code + ",description=" + description + ",sortAddress=" + sortAddress +
                ",plant=" + (plant == null ? "null" : (String.valueOf(plant.getID())));
    }
}
