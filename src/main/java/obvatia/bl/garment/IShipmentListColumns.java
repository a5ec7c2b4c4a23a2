/*
 * Fixes the positions, 0 to 10, of shipment list values in a search result row; NO_OF_COLUMNS is
 * the count, 11, one more than the highest index.
 */
package obvatia.bl.garment;

/**
 * Helper class to get column indices of ShipmentLists in search results.
 */

public interface IShipmentListColumns {
    
    public static final int SHIPMENT_LIST_NUMBER = 0;
    public static final int SHIP_TO_BU = 1;    
    public static final int STATUS = 2;
    public static final int SHIP_TO_BU_CODE = 3;    
    public static final int COMPLETION_DATE = 4;
    public static final int SYSTEM_USER = 5;
    public static final int TIMESTAMP = 6;
    public static final int CUSTOMS_DECLARATION = 7;
    public static final int EMPLOYEE_NUMBER = 8;
    public static final int EMPLOYEE_NAME = 9;
    public static final int RECEIVE_ON_LOCAL_STOCK = 10;
    
    public static final int NO_OF_COLUMNS = 11;
    

}
