/*
 * Describes one department of a plant: its code, description, default and internet work order
 * flags, a dbFlag character, and untyped lists of OptimaNorm and PlantDepartmentFinMethod objects.
 * makeCopy takes the parent copy and then sets the dbFlag of every element in both lists to 'I';
 * fillDefaultValues clears the fields and sets both lists to null.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.OptimaNorm;

import java.util.ArrayList;
import java.util.Iterator;

public class PlantDepartment extends PersistentObject implements IPOCodeDescription, IPOChild {
    /**
     * Property name strings for code, description and plant.
     */
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String PLANT = "plant";
    private String code;
    private Plant thePlant;
    private String description;
    private boolean isDefault;
    private boolean useOnInternetWO;
    /**
     * Starts as 'X'; neither fillDefaultValues nor makeCopy changes this field, since makeCopy
     * sets the flag on the child elements only.
     */
    private char dbFlag = 'X';
    /**
     * Raw lists: makeCopy casts each element, so an element of another type throws
     * ClassCastException there.
     */
    private ArrayList optimanorms; // list of OptimaNorm
    private ArrayList finishingMethods; // list of PlantDepartmentFinMethod

    /**
     * Chains to id -1 and an empty code.
     */
    public PlantDepartment() {
        this(-1);
    }

    public PlantDepartment(long id) {
        this(id, "");
    }

    public PlantDepartment(long id, String code) {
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

    public Plant getPlant() {
        return thePlant;
    }

    public void setPlant(Plant plant) {
        thePlant = plant;
    }

    public void setDefault(boolean def) {
        isDefault = def;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setUseOnInternetWO(boolean useOnInternetWO) {
        this.useOnInternetWO = useOnInternetWO;
    }

    public boolean isUseOnInternetWO() {
        return useOnInternetWO;
    }

    public void setAllOptimaNorms(ArrayList all) {
        optimanorms = all;
    }

    public ArrayList getAllOptimaNorms() {
        return optimanorms;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    public PersistentObject makeCopy() {
        PlantDepartment pd = (PlantDepartment) super.makeCopy();
        // Each list is checked for null first, because a new object and fillDefaultValues both
        // leave it null.
        if (pd.getAllOptimaNorms() != null) {
            Iterator it = pd.getAllOptimaNorms().iterator();
            while (it.hasNext()) {
                OptimaNorm on = (OptimaNorm) it.next();
                on.setDbFlag('I');
            }
        }
        if (pd.getAllFinishingMethods() != null) {
            Iterator it = pd.getAllFinishingMethods().iterator();
            while (it.hasNext()) {
                PlantDepartmentFinMethod pdfm = (PlantDepartmentFinMethod) it.next();
                pdfm.setDbFlag('I');
            }
        }

        return pd;
    }

    /**
     * Leaves dbFlag and the id unchanged.
     */
    public void fillDefaultValues() {
        code = "";
        description = "";
        isDefault = false;
        thePlant = null;
        optimanorms = null;
        useOnInternetWO = false;
        finishingMethods = null;
    }

    public String toString() {
        String s = "ID/ Plant_ID/ Code/ Description : " + String.valueOf(getID()) + " / " + " / " + getCode() + " / " + getDescription();
        return s;
    }

    public void setAllFinishingMethods(ArrayList finishingMethods) {
        this.finishingMethods = finishingMethods;
    }

    public ArrayList getAllFinishingMethods() {
        return finishingMethods;
    }
}
