/*
 * Holds one link between a location type and a stockroom, together with a default flag, a picking
 * flag, a value-contribution flag, a priority, a description and an integer purchase-requirement
 * indicator. Both constructors end in fillDefaultValues, so a new record has value contribution
 * on, priority 0 and the indicator at 1. getID is overridden to return the location type's ID
 * instead of an ID of its own, and toString prints that derived ID. Apart from getID and toString,
 * every method only reads or writes a single field.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class LocationTypePerStockroom extends PersistentObject implements IPOChild {

    public static final String LOCATIONTYPE = "locationtype";
    public static final String STOCKROOM = "stockroom";
    public static final String DESCRIPTION = "description";

    private LocationType locationType;
    private StockRoom stockroom;
    private boolean defaultLocation;
    private boolean pickingLocation;
    private boolean valueContribution;
    private int priority;
    private char dbFlag;
    private String description;
    /**
     * Package-private int rather than boolean; fillDefaultValues sets it to 1, and it is read back
     * through isUseForPurchReqCalculation.
     */
    int useForPurchReqCalculation;

    public LocationTypePerStockroom() {
        // Chains to the id constructor with -1 so that both constructors run fillDefaultValues.
        this(-1);
    }


    public LocationTypePerStockroom(long newID) {
        super(newID);
        fillDefaultValues();
    }

    /**
     * Resets the links, flags, priority and indicator, but leaves description and dbFlag as they
     * are.
     */
    public void fillDefaultValues() {
        locationType = null;
        stockroom = null;
        defaultLocation = false;
        pickingLocation = false;
        valueContribution = true;
        priority = 0;
        useForPurchReqCalculation = 1;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char flag) {
        this.dbFlag = flag;
    }

    public void setPickingLocation(boolean pickingLocation) {
        this.pickingLocation = pickingLocation;
    }

    public boolean isPickingLocation() {
        return pickingLocation;
    }

    public void setValueContribution(boolean valueContribution) {
        this.valueContribution = valueContribution;
    }

    public boolean isValueContribution() {
        return valueContribution;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setLocationType(LocationType newval) {
        this.locationType = newval;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public void setStockroom(StockRoom newval) {
        this.stockroom = newval;
    }

    public StockRoom getStockroom() {
        return stockroom;
    }

    public void setDefaultLocation(boolean defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public boolean isDefaultLocation() {
        return defaultLocation;
    }

    public PersistentObject makeCopy() {

        // The cast requires the copy made by PersistentObject.makeCopy to be a
        // LocationTypePerStockroom; otherwise it throws ClassCastException.
        LocationTypePerStockroom locationtypestock = (LocationTypePerStockroom)super.makeCopy();
        return locationtypestock;
    }

    /**
     *
     * @return String  for debugging purposes
     */
    public String toString() {

        // getID() here is the overridden method, so the printed ID is the location type's ID, or 0
        // when no location type is set.
        return "LocationTypePerStockroom: ID=" + getID()
            +",stockroom=" +(stockroom ==null ?"null" :String.valueOf(stockroom.getID()))
            +",locationtype=" +(locationType ==null ?"null" :String.valueOf(locationType.getID()))
            +",defaultlocation=" +defaultLocation
            +",pickingLocation=" + pickingLocation
            +",valueContribution=" +valueContribution
            +",priority=" + priority;
    }

    // The ID is taken from the location type; 0 when no location type is set.
    public long getID() {
        // The newID given to the constructor is never returned; for example, new
        // LocationTypePerStockroom(42) with no location type reports 0, and after setLocationType
        // it reports that type's ID.
        if (locationType != null)
            return locationType.getID();
        else
            return 0;
    }
    
    /**
     * Set the description.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Get the description.
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * Set the indicator to use this type in the purchase requirement calculations.
     */
    public void setUseForPurchReqCalculation(int use) {
        useForPurchReqCalculation = use;
    }
    
    /**
     * Get the indicator for this type in the purchase requirement calculations.
     */
    public int isUseForPurchReqCalculation() {
        // Returns the int indicator despite the "is" prefix; after fillDefaultValues the value is
        // 1.
        return useForPurchReqCalculation;
    }
}
