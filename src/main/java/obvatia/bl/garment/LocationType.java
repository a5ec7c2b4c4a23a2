/*
 * Describes a location type: a code, a factory description, flags for picking location, value
 * contribution and active, a priority, and an int setting for purchase-requirement calculation. It
 * also holds a list of descriptions, stored in the descriptionObject field, which is declared
 * outside this class. The constructor fills in defaults through fillDefaultValues.
 * setAllDescriptions keeps an ArrayList as given and copies any other collection into a new one.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;

public class LocationType extends PersistentObjectDesc implements IPOCodeMLDescription {

    public static final int NO_OF_TYPES = 11;
    /**
     * Type codes run from INSPECT = 1 through TRANSIT = 12.
     */
    public static final int INSPECT = 1;
    public static final int QA = 2;
    public static final int BULK = 3;
    public static final int PICK = 4;
    public static final int OVERFLOW = 5;
    public static final int DEFECT = 6;
    public static final int SHOP = 7;
    public static final int SERVICE = 8;
    public static final int REPAIR = 9;
    public static final int RAG = 10;
    public static final int BLOCK = 11;
    public static final int TRANSIT = 12;


    public static final String CODE = "code";
    public static final String FACTORYDESCRIPTION = "factorydescription";
    /**
     * Used in toString as the label for the pickinglocation value.
     */
    public static final String PIKINGLOCATION = "packinglocation";
    public static final String VALUECONTRIBUTION = "valuecontribution";
    public static final String PRIORITY = "priority";
    public static final String ACTIVE = "active";
    public static final String USEFORPURCHREQCALCULATION="useforpurchreqcalculation";

    String code;
    String factorydescription;
    boolean pickinglocation;
    boolean valuecontribution;
    int priority;
    boolean active;
    /**
     * Stored as an int, not a boolean, with a default of 1. Its getter,
     * isUseForPurchReqCalculation, also returns the int.
     */
    int useForPurchReqCalculation;


    public LocationType() {
        this(-1);
    }

    public LocationType(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setFactoryDescription(String factorydescription) {
        this.factorydescription = factorydescription;
    }

    public String getFactoryDescription() {
        return factorydescription;
    }

    public void setPickingLocation(boolean pickinglocation) {
        this.pickinglocation = pickinglocation;
    }

    public boolean isPickingLocation() {
        return pickinglocation;
    }

     public void setValueContribution(boolean valuecontribution) {
        this.valuecontribution = valuecontribution;
    }

    public boolean isValueContribution() {
        return valuecontribution;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

     public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A new location type starts inactive, with priority 0.
     */
    public void fillDefaultValues() {
        code = "";
        factorydescription = "";
        pickinglocation = false;
        valuecontribution = false;
        priority = 0;
        active = false;
        useForPurchReqCalculation = 1;
    }

    /**
     * Relies only on the superclass copy, cast to this type.
     */
    public PersistentObject makeCopy()
    {
        LocationType locationtype = (LocationType) super.makeCopy();
        return locationtype;
    }

    /**
     * Leaves out useForPurchReqCalculation and the descriptions.
     */
    public String toString() {
        return ("LocationType: ID=" + getID() +
                "," + CODE + "=" + code + "," + FACTORYDESCRIPTION + "=" + factorydescription +
                "," + PIKINGLOCATION + "=" + pickinglocation +
                ","+VALUECONTRIBUTION+"="+valuecontribution+
                ","+PRIORITY+"="+priority+
                ","+ACTIVE+"="+active);
    }

    /**
     * An ArrayList argument is stored itself, so later changes the caller makes to it show up
     * here. A null argument passes the cast, so descriptionObject becomes null and the fallback
     * never runs.
     */
    public void setAllDescriptions(Collection descriptions)
    {
        try
        {   // use the collection directly if it already is an ArrayList
            descriptionObject = (ArrayList) descriptions;
        } catch (ClassCastException cce)
        {   // otherwise copy its elements into a new ArrayList
            descriptionObject = new ArrayList(descriptions.size());
            descriptionObject.addAll(descriptions);
        }

    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList getAllDescription() {
        return descriptionObject;
    }

    public void setUseForPurchReqCalculation(int use){
        this.useForPurchReqCalculation=use;
    }

    /**
     * Returns the stored int setting, not a boolean, even though the name starts with "is".
     */
    public int isUseForPurchReqCalculation(){
        return useForPurchReqCalculation;
    }

}
