/*
 * Defines integer codes for scan types, 1 to 7 and 10 to 50, with -1 for an undefined scan. It
 * also holds a list of the scan types that check the internal business unit.
 */
package obvatia.bl.scan;

import java.util.ArrayList;
import java.util.Arrays;

// Defines the scan types
public interface IScanTypes {

    /**
     * Codes 1 to 7 are the basic scans; all except RETURN_TO_STOCK are also in
     * CHECK_INTERNAL_BUSINESSUNIT.
     */
    public static final int INSCAN = 1;
    public static final int OUTSCAN = 2;
    public static final int REPAIR = 3;
    public static final int REWASH = 4;
    public static final int LATESCAN = 5;
    public static final int CHECKPOINTSCAN = 6;
    /**
     * This is the only basic scan code missing from CHECK_INTERNAL_BUSINESSUNIT.
     */
    public static final int RETURN_TO_STOCK = 7; //Return to Stock
    
    //Scan types that check the internal business unit
    public static final ArrayList CHECK_INTERNAL_BUSINESSUNIT = new ArrayList(Arrays.asList(INSCAN, OUTSCAN, REPAIR, REWASH, CHECKPOINTSCAN, LATESCAN));
	
    /**
     * Codes 8 and 9 are unused; numbering resumes at 10 and then runs without gaps up to 50.
     */
    public static final int REPAIRPOINTER = 10;
	
	public static final int DELIVERYNOTESCAN = 11;
	public static final int PUTFLAG = 12;
	public static final int CONTAINER_INSCAN = 13;
	public static final int STORAGE_SCAN = 14;
	public static final int ACTIVESTOCK_OUTSCAN = 15;
	public static final int OUTSCAN_PER_ROUTE = 16;
	public static final int UNIQUE_BUNDLES = 17;
	public static final int DEPOSITSTOCK = 18;
	public static final int SOIL_REC_INSCAN = 19;
	public static final int OUTSCANSORT = 20;
	public static final int PRESORT = 21;
	public static final int OUTSCANSORT_BATCH = 22;
	// Scan for moving a garment from one wearer to another
	public static final int MOVE_GARMENT = 23;
	// Scan for InPlant Picking
	public static final int PICKING_SCAN = 24;
	// Scan for Treatment
	public static final int TREATMENT_SCAN = 25;
	public static final int ASSIGN_CHIP_SCAN = 26;
	public static final int ORPACKSCAN = 27;
	public static final int ASSEMBLE_ORPACK_SCAN = 28;
	public static final int LOADCARTS_SCAN = 29;
	public static final int QUICK_ASSEMBLE_ORPACK_FIRST = 30;
	public static final int QUICK_ASSEMBLE_ORPACK_LAST = 31;
	public static final int ASSEMBLE_ORPACK_ITEM_SCAN = 32;
	
	public static final int ISSUE_BAG_CONTENTS_SCAN = 33;

	public static final int SORT_DEVICE_SCAN = 34;
	public static final int RECEIVE_BAGS_SCAN = 35;
	public static final int BAG_TAGS_SORT_SCAN = 36;
	public static final int SPECIAL_SCAN = 37;
	public static final int CONFIRM_BAG_TRANSFER_SCAN = 38;
		
	public static final int OUTSCAN_BULK_PUT_UP_BY_ROUTE_SCAN = 39;
	// Full load requirement scan
	public static final int FULL_LOAD_REQUIRMENT_SCAN = 40;
	
	// CGP scans
	public static final int CGP_SOIL_RECEIVING_SCAN = 41;
	public static final int CGP_CLEAN_SORT_SCAN = 42;
	public static final int CGP_PACKING_SCAN = 43;
	
	// CGP MANCO scan
	public static final int CGP_MANCO_SCAN = 44;
	
	// CRBL scans
	public static final int CRBL_BOX_SCAN = 45;
	public static final int CRBL_GARMENT_SCAN = 46;
	public static final int CRBL_PACKING_SCAN = 47;
	/**
	 * Shares the value 48 with no other scan code, despite its similar name to ORPACKSCAN (27) and
	 * TS_ORPACKSCAN (49).
	 */
	public static final int CRBL_ORPACKSCAN =48;

	// Textile Service offsite repair
	public static final int TS_ORPACKSCAN = 49;
	

	/**
	 * This is the highest code; a new scan type taking 51 or above keeps every value unique.
	 */
	public static final int OUTSCAN_BULK_PUT_UP_BY_ROUTE_SCAN_MULTIREAD = 50;

	/**
	 * The only negative code, so it cannot collide with any defined scan type.
	 */
	public static final int NOT_DEFINED_SCAN = -1;
}
