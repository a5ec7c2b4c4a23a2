/*
 * Persistent printer record holding a name, a description and an optional plant. Both constructors
 * pass an ID to PersistentObject and then reset these fields through fillDefaultValues.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class Printer extends PersistentObject {


    public static final String DESCRIPTION  =   "description";
    public static final String NAME         =   "name";
    public static final String PLANT        =   "plant";

    /**
     * Package-private fields, so other classes in this package can read or write them without
     * going through the accessors.
     */
    String description;
    String name;
    Plant plant;

    public Printer() {
        this(-1);
    }
    
    public Printer(long iID) {
        super(iID);
        fillDefaultValues();
    }


    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return this.description;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    
    public void setPlant(Plant plant) {
        this.plant = plant;
    }
    public Plant getPlant() {
        return this.plant;
    }
    
    /**
     * The text fields start empty rather than null; plant starts null, which toString prints as
     * "null".
     */
    public void fillDefaultValues() {
        this.description = "";
        this.name = "";
        this.plant = null;
    }

    /**
     * Only narrows the type of the parent's copy; no field is copied here.
     */
    public PersistentObject makeCopy() {
        Printer printer = (Printer)super.makeCopy();
        return printer;
    }
    
    public String toString() {
        return "Printer: ID=" + getID()
                + ",description=" + description
                + ",name=" + name
                + ",plant=" + (plant == null ? "null" : String.valueOf(plant.getID()));
    }
    
}
