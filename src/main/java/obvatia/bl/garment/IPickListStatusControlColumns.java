/*
 * Fixes the positions, 0 to 16, of pick list status control values in a search result row, with
 * COLUMN_NUMBER giving the column count.
 */
package obvatia.bl.garment;

/**
 * Helper class to get column indices of PicklistS in search results.
 */
public interface IPickListStatusControlColumns {
    
    public final static int COLUMN_DATE = 0;
    public final static int COLUMN_PICKLIST_NUMBER = 1;
    public final static int COLUMN_STOCKROOM_CODE = 2;
    public final static int COLUMN_AREA = 3;
    public final static int COLUMN_PIECES_REQUIRED = 4;
    public final static int COLUMN_PIECES_PICKED = 5;  
    public final static int COLUMN_LOCATIONS = 6;
    public final static int COLUMN_MOBILE_DEVICE_CODE = 7;
    public final static int COLUMN_STATUS = 8;  
    public final static int COLUMN_ORIGIN = 9; 
    public final static int COLUMN_TYPE = 10; 
    public final static int COLUMN_COMPLETION_DATE = 11;  
    public final static int COLUMN_CREATION_TIMESTAMP = 12;
    public final static int COLUMN_STOCKROOM_NAME = 13;
    public final static int COLUMN_MOBILE_DEVICE_DESCRIPTION = 14;
    public final static int COLUMN_TIMESTAMP = 15;
    public final static int COLUMN_SYSTEM_USER = 16;
  
    /**
     * Equals the highest index, 16, plus one; keep it one above the last index when a column is
     * added.
     */
    public final static int COLUMN_NUMBER = 17;
}
