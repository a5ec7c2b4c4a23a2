/*
 * Fixes the positions of pick list line values in a search result row, indices 0 to 34 without
 * gaps. NUMBER_OF_COLUMNS is 35, one more than the highest index.
 */
package obvatia.bl.garment;

/**
 * Helper class to get column indices of PickListLines in search results.
 */
public interface IPickListLineOriginColumns {
    
    public final static int LINE_NUMBER = 0;
    public final static int ORDER_NUMBER = 1;
    public final static int PRODUCT_CODE = 2;
    public final static int SIZE_CODE = 3;
    public final static int QUALITY_GRADE_CODE = 4;
    public final static int QTY_TO_PICK = 5;
    public final static int QTY_PICKED = 6;
    public final static int QTY_ISSUED = 7;
    public final static int NEEDED_DATE = 8;
    public final static int SEQUENCE_NUMBER = 9;
    public final static int PRIORITY_COLOR = 10;
    public final static int PRIORITY = 11;
    public final static int RANKING = 12;
    public final static int BASE_LINE_TYPE = 13;
    public final static int ORDER_STATUS = 14;
    public final static int CUSTOMER_NUMBER = 15;
    public final static int CUSTOMER_NAME = 16;
    public final static int DP_NUMBER = 17;
    public final static int DP_DESCRIPTION = 18;
    public final static int WEARER_NUMBER = 19;
    public final static int WEARER_FULL_NAME = 20;
    public final static int QTY_CANCELLED = 21;
    public final static int QTY_CANCELLED_PL = 22;
    public final static int STOCK_TYPE = 23;
    public final static int PICK_WITH_DIFF = 24;
    public final static int CONFIRMED_COMPLETELY = 25;    
    public final static int PRODUCT_DESC = 26;
    public final static int SIZE_DESC = 27;
    public final static int TIMESTAMP = 28;   
    public final static int SYSTEM_USER = 29;
    public final static int PRIORITY_CODE = 30;
    public final static int PRIORITY_DESC = 31;
    public final static int PRIORITY_ACTIVE = 32; 
    /**
     * The two order-level quantities come last, apart from the per-line quantities at 5 to 7 and
     * the cancelled quantities at 21 and 22.
     */
    public final static int QTY_TO_PICK_FOR_ORDER = 33;
    public final static int QTY_PICKED_FOR_ORDER = 34;    
    
    /**
     * Must stay one above the highest index; a new column would take index 35 and raise this to
     * 36.
     */
    public final static int NUMBER_OF_COLUMNS = 35;
    
}
