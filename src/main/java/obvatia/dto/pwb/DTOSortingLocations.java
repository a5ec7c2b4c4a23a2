/*
 * Describes one sorting location: the ID of its sorting station location plus a row code and a
 * position code, each set and read through plain accessors.
 */
package obvatia.dto.pwb;

import obvatia.bl.PersistentObject;

public class DTOSortingLocations extends PersistentObject {

    private long sortingStationLocationID;
    private String rowCode;
    private String positionCode;

    public DTOSortingLocations() {
        // The int -1 widens to long and becomes the item ID passed on to PersistentObject.
        this(-1);
    }

    public DTOSortingLocations(long itemID) {
        super(itemID);
    }

    /**
     * Empty, so a reset changes nothing here: the station location ID and both codes keep their
     * current values.
     */
    public void fillDefaultValues() {}

    /**
     * @param sortingStationLocationID long
     */
    public void setSortingStationLocationID(long sortingStationLocationID) {
        this.sortingStationLocationID = sortingStationLocationID;
    }

    /**
     * @return long
     */
    public long getSortingStationLocationID() {
        return sortingStationLocationID;
    }

    /**
     * @param rowCode String
     */
    public void setRowCode(String rowCode) {
        this.rowCode = rowCode;
    }

    /**
     * @return String
     */
    public String getRowCode() {
        return rowCode;
    }

    /**
     * @param positionCode String
     */
    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    /**
     * @return String
     */
    public String getPositionCode() {
        return positionCode;
    }

}
