package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

/**
 * Color of a product, identified by its code with multilingual descriptions inherited from
 * PersistentObjectDesc. The string constants are property keys, not values.
 */
public class Color extends PersistentObjectDesc implements IPOCodeMLDescription {

    public static final String CODE = "code";
    public static final String USEDFOREMBLEM = "usedForEmblem";
    public static final String USEDFOREMBLEMBACKGROUND = "emblembackground";
    public static final String USEDFOREMBLEMTEXT = "emblemtext";
    public static final String USEDFOREMBLEMBORDER = "emblemborder";
    public static final String USEDFOREMBROIDERY = "usedforembroidery";
    public static final String CUSTOMERID = "customer_id";
    //Also see PersistentObjectDesc for IPOMLDescription

    private String code;
    private String ralCode;
    private boolean usedForEmblem;
    //The address where the repair garments of this color will be repaired
    private String repairAddress;
    private String pantoneCode;
    private boolean isForBackground;
    private boolean isForText;
    private boolean isForBorder;
    private boolean isEmbroideryColor;
    private long countryId;
    private boolean isOnlyAvailableForBUs;

    /**
     * Untyped list; the element type is set by whoever calls setAllBusinesssUnitsPerColor, and the
     * list is stored and returned as the same reference.
     */
    private ArrayList allBusinesssUnitsPerColor;

    /**
     * Create a Color object with an unmapped ID of -1.
     */
    public Color() {
        this(-1L);
    }

    /**
     * Create a Color object with a specified ID.
     *
     * @param ID The ID of the new Color object that is to be created.
     */
    public Color(long ID) {
        // Starts with an empty code and no description; the other fields keep Java defaults (null
        // strings, false flags, country 0), not the values of fillDefaultValues.
        this(ID, "", null);
    }

    /**
     * Create a Color object.
     *
     * @param ID The mapped ID of the Color object or -1 if unmapped.
     * @param code The code of the color.
     * @param descriptionObject The default description or null if there is none.
     */
    public Color(long ID, String code, DescriptionObject descriptionObject) {
        super(ID);
        this.code = code;
        // A null description is skipped, so the object can start with no descriptions at all.
        if (descriptionObject != null)
            addDescription(descriptionObject);
    }

    /**
     * Create a Color object.
     *
     * @param ID                The mapped ID of this object or -1 if unmapped.
     * @param fillDefaultValues Indicates whether the default values specified
     *                          by the <code>fillDefaultValues()</code> method should be set.
     *                          <code>true</code> indicates that the method is to be executed.
     */
    public Color(long ID, boolean fillDefaultValues) {
        // Without fillDefaultValues the code, RAL code, Pantone code and repair address stay null
        // instead of "".
        super(ID);
        if (fillDefaultValues)
            fillDefaultValues();
    }

    /**
     * Get the code of this color.
     *
     * @return The code of this color.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Set the code of this color.
     *
     * @param code The code of this color.
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Get RAL code of this color.
     *
     * @return RAL code description of this color.
     */
    public String getRalCode() {
        return ralCode;
    }

    /**
     * Set RAL code of this color.
     *
     * @param ralCode RAL code of this color.
     */
    public void setRalCode(String ralCode) {
        this.ralCode = ralCode;
    }

    /**
     * Returns if this Color is used for Emblems
     *
     * @return true if is used for Emblem
     */
    public boolean isUsedForEmblem() {
        return this.usedForEmblem;
    }

    /**
     * Sets if this Color is used for Emblems
     *
     * @param usedForEmblem true if is used for Emblem
     */
    public void setUsedForEmblem(boolean usedForEmblem) {
        this.usedForEmblem = usedForEmblem;
    }

    /**
     * Set the repair address of garments of this color.
     *
     * @param repairAddress The repair address of this color.
     */
    public void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    /**
     * Get the repair address of garments of this color.
     *
     * @return repairAddress The repair address of this color.
     */
    public String getRepairAddress() {
        return repairAddress;
    }

    /**
     * Get the pantone code of this color.
     *
     * @return pantoneCode The pantone code of this color
     */
    public String getPantoneCode() {
        return pantoneCode;
    }

    /**
     * Sets the pantone code of this color
     *
     * @param pantoneCode The pantone code of this color
     */
    public void setPantoneCode(String pantoneCode) {
        this.pantoneCode = pantoneCode;
    }

    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
        // Resets only the code, RAL, Pantone, emblem flag and repair address. The background,
        // text, border and embroidery flags, the country, the BU restriction and the BU list keep
        // their current values.
        this.code = "";
        this.ralCode = "";
        this.pantoneCode = "";
        this.usedForEmblem = false;
        this.repairAddress = "";
    }
    
    public void setIsForBackground(boolean isForBackground) {
        this.isForBackground = isForBackground;
    }
    
    public boolean isForBackground() {
        return isForBackground;
    }
    
    public void setIsForText(boolean isForText) {
        this.isForText = isForText;
    }
    
    public boolean isForText() {
        return isForText;
    }
    
    public void setIsForBorder(boolean isForBorder) {
        this.isForBorder = isForBorder;
    }
    
    public boolean isForBorder() {
        return isForBorder;
    }
    
    public void setIsEmbroideryColor(boolean isEmbroideryColor) {
        this.isEmbroideryColor = isEmbroideryColor;
    }
    
    public boolean isEmbroideryColor() {
        return isEmbroideryColor;
    }
    
    public long getCountryId() {
        return countryId;
    }
    
    public void setIsOnlyAvailableForBUs(boolean isOnlyAvailableForBUs) {
        this.isOnlyAvailableForBUs = isOnlyAvailableForBUs;
    }
    
    public boolean isOnlyAvailableForBUs() {
        return isOnlyAvailableForBUs;
    }
    
    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }
    
    /**
     * Stores the caller's list without copying it, so later changes by the caller show up here.
     */
    public void setAllBusinesssUnitsPerColor(ArrayList allBusinesssUnitsPerColor) {
        this.allBusinesssUnitsPerColor = allBusinesssUnitsPerColor;
    }
    
    public ArrayList getAllBusinesssUnitsPerColor() {
        return allBusinesssUnitsPerColor;
    }
}
