package obvatia.dto.plant;

import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.dto.DTOCode;

/**
 * DTObject object
 */
public class DTOBusinessUnit extends DTOCode {
    /**
     * A plant id of -1 marks that no plant is given. The shorter constructors pass -1 down.
     */
    private long plantId;


    /**
     * Construct new DTOBusinessUnit object
     */
    public DTOBusinessUnit() {
        // The no-argument form chains to id -1 with null code and description, so a new instance
        // starts with no id.
        this(-1);
    }

    /**
     * Construct new DTOBusinessUnit object
     *
     * @param id the id
     */
    public DTOBusinessUnit(long id) {
        this(id, null);
    }

    /**
     * Construct new DTOBusinessUnit object
     *
     * @param id   the id
     * @param code the code
     */
    public DTOBusinessUnit(long id, String code) {
        this(id, code, null);
    }

    /**
     * Construct new DTOBusinessUnit object
     *
     * @param id          the id
     * @param code        the code
     * @param description the description
     */
    public DTOBusinessUnit(long id, String code, String description) {
        this(id, code, description, -1);
    }

    /**
     * Construct new DTOBusinessUnit object
     *
     * @param id          the id
     * @param code        the code
     * @param description the description
     * @param plantId     the plant id
     */
    public DTOBusinessUnit(long id, String code, String description, long plantId) {
        super(id, code, description);
        this.plantId = plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }

    public long getPlantId() {
        return plantId;
    }

    /**
     * @return the description of the object
     */
    @Override
    public String toString() {
        // Display text is the description alone, so a null description gives a null string, for
        // example in list boxes.
        return getDescription();
    }

    /**
     * This builds a new BusinessUnit from the copied id, code and description. The plant is set by
     * id only, through new Plant(plantId), so a plantId of -1 still produces a Plant object
     * carrying -1.
     */
    public BusinessUnit toBusinessUnit() {
        BusinessUnit bu = new BusinessUnit(getID());
        bu.setCode(getCode());
        bu.setDescription(getDescription());
        bu.setPlant(new Plant(getPlantId()));
        return bu;
    }
}
