/*
 * Describes a move of item lines to one stockroom location. The location is given by area, row and
 * location codes plus a unique location ID string. The constructors pass no id to the superclass,
 * so the implicit no-argument superclass constructor runs. The one-argument and no-argument forms
 * leave the line list null.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

import java.util.List;

public class DTOMoveItems extends PersistentObject{
    
    private String areaCode;
    private String rowCode;
    private String locationCode;
    private String stockroomLocationUniqueID;    
    /**
     * Stored by reference. The accessors for it are named getMoveItemLines and setMoveItemLines,
     * not after the field.
     */
    private List<DTOMoveItemLine> moveItemsList;

    /**
     * Every field stays null here, including the line list.
     */
    public DTOMoveItems() {
    }
    
    /**
     * Sets only the location ID; the three codes and the line list stay null.
     */
    public DTOMoveItems(String stockroomLocationUniqueID) {
        this.stockroomLocationUniqueID = stockroomLocationUniqueID;
    }
    public DTOMoveItems(String areaCode, String rowCode, String locationCode, String stockroomLocationUniqueID, List<DTOMoveItemLine> moveItemsList) {
        this.areaCode = areaCode;
        this.rowCode = rowCode;
        this.locationCode = locationCode;
        this.stockroomLocationUniqueID = stockroomLocationUniqueID;
        // The caller's list is kept as is, so later changes to it show through getMoveItemLines.
        this.moveItemsList = moveItemsList;
    }

    @Override
    public void fillDefaultValues() {}

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getRowCode() {
        return rowCode;
    }

    public void setRowCode(String rowCode) {
        this.rowCode = rowCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getStockroomLocationUniqueID() {
        return stockroomLocationUniqueID;
    }

    public void setStockroomLocationUniqueID(String stockroomLocationUniqueID) {
        this.stockroomLocationUniqueID = stockroomLocationUniqueID;
    }

    public List<DTOMoveItemLine> getMoveItemLines() {
        return moveItemsList;
    }

    /**
     * Replaces the list reference and accepts null; no copy is made.
     */
    public void setMoveItemLines(List<DTOMoveItemLine> moveItemsList) {
        this.moveItemsList = moveItemsList;
    }
}
