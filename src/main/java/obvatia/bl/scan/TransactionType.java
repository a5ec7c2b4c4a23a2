/*
 * Defines the transaction codes that scan and stock records are tagged with, and a persistent
 * description object for one transaction type. The codes are static String constants holding
 * decimal digits. They are mostly grouped by value bands: the 20s begin with INCIRC, the 30s with
 * ASSIGN, the 40s with RAGGED, the 400s cover stock and truck-stock moves, the 500s carry a KNT
 * prefix and the 600s cover OR pack handling. An instance holds the inherited ID plus a factory
 * description and a legacy code. The constructors pass the ID to the superclass and then blank
 * both text fields through fillDefaultValues.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * The TYPE_ constants are static and shared by every caller; only the two text fields and the
 * inherited state belong to an instance.
 */
public class TransactionType extends PersistentObjectDesc {

	/**
	 * Codes are Strings, so compare them with equals rather than ==. Don't sort them as text
	 * expecting numeric order: "9".compareTo("15") is positive because '9' follows '1'.
	 */
	public static final String TYPE_CANCELLED="0";
	public static final String TYPE_INSCAN = "1"; 
	public static final String TYPE_OUTSCAN = "2";
	public static final String TYPE_REPAIRSCAN = "3";
	public static final String TYPE_REWASHSCAN = "4";
	public static final String TYPE_LATEPIECE = "5";
	public static final String TYPE_CHECKPOINTSCAN = "6";
	public static final String TYPE_STORAGESCAN = "7";
	public static final String TYPE_ACTIVESTOCK_OUTSCAN = "8";
	public static final String TYPE_OUTSCAN_PER_ROUTE = "9";
	/**
	 * Codes 15 to 17 are declared before 10 to 13, so declaration order is not value order
	 * anywhere in this list.
	 */
	public static final String TYPE_RETURN_TO_STOCK = "15";
	public static final String TYPE_RETURN_TO_STOCK_FROM_ASSIGNED = "16";
	public static final String TYPE_IMAGE_CAPTURE = "17";
	
	public static final String TYPE_PUT_ON_STOCK_NEW = "10";
	public static final String TYPE_RECEIVE_IN_STOCK_FROM_PO = "12";
	public static final String TYPE_UNDE_RAG_PUT_ON_STOCK = "13";
	
	/**
	 * Within the INCIRC and ASSIGN groups, each WITH/WITHOUT_WORKORDER pair sits one apart, e.g.
	 * 20 and 21, 22 and 23, 30 and 31.
	 */
	public static final String TYPE_INCIRC_DIRECTISSUE_WITH_WORKORDER = "20"; 
	public static final String TYPE_INCIRC_DIRECTISSUE_WITHOUT_WORKORDER = "21";
	public static final String TYPE_INCIRC_STOCKISSUE_WITH_WORKORDER = "22";
	public static final String TYPE_INCIRC_STOCKISSUE_WITHOUT_WORKORDER = "23";
	public static final String TYPE_INCIRC_BY_DELIVERY_ASSIGNED_ITEM = "24";
	public static final String TYPE_INCIRC_BY_STARTDATE_ASSIGNED_ITEM = "25";
	public static final String TYPE_INCIRC_IN_USE_ASSIGNED_ITEM = "26";
	public static final String TYPE_INCIRC_REISSUE_RAGGED_ITEM = "27";
	public static final String TYPE_INCIRC_IN_CIRC_IN_GARM_DISPENSER = "28";
	public static final String TYPE_INCIRC_INSCAN_MAKECUSTOMEROWNEDITEMS = "29";
	
	public static final String TYPE_ASSIGN_DIRECTISSUE_WITH_WORKORDER = "30";
	public static final String TYPE_ASSIGN_DIRECTISSUE_WITHOUT_WORKORDER = "31";
	public static final String TYPE_ASSIGN_STOCKISSUE_WITH_WORKORDER = "32";
	public static final String TYPE_ASSIGN_STOCKISSUE_WITHOUT_WORKORDER = "33";
	public static final String TYPE_ASSIGN_PRODUCT = "34";
	
	public static final String TYPE_PROPERTY_START_RENT_CHANGED_BY_DEL_NOTE = "35";

	/**
	 * RAGGED codes run 40 to 45 here; the truck-stock variant further down uses 444, outside this
	 * band.
	 */
	public static final String TYPE_RAGGED_FROM_STOCK = "40";
	public static final String TYPE_RAGGED_BATCH_FROM_STOCK = "41";
	public static final String TYPE_RAGGED_FROM_CIRC = "42";
	public static final String TYPE_RAGGED_BATCH_FROM_CIRC = "43";
	public static final String TYPE_RAGGED_FROM_STOCK_CORRECTION = "44";
	public static final String TYPE_RAGGED_BY_GARMENT_DISPENSER = "45";	
	
	/**
	 * Sale codes: 50 is the base that the DUMMY sold codes below end with.
	 */
	public static final String TYPE_SOLD_FROM_STOCK = "50";
	public static final String TYPE_UNDO_SALES = "53";
	public static final String TYPE_RETURN_TO_SUPPLIER = "54";
	
	public static final String TYPE_SORT_SCAN = "60";	
	public static final String TYPE_BUNDLE_SCAN = "61";	
	public static final String TYPE_DEPOSITSTOCK_SCAN = "62";	
	public static final String TYPE_STOCK_INVENTORY_SCAN = "65";	
	
	public static final String TYPE_CLEAN_IN_GARMENTDISPENSER = "70";	
	public static final String TYPE_DESK_SCAN_ISSUE_TO_WEARER = "71";	
	public static final String TYPE_OUT_OF_GARMENTDISPENSER = "72";	
	public static final String TYPE_SOILED_IN_GARMENTDISPENSER = "73";	
	public static final String TYPE_ONSITE_SOIL_SCAN_PDA = "75";
	
	public static final String TYPE_CHANGED_TO_CUSTOMER_RELATED = "77";
	public static final String TYPE_CHANGED_TO_BILLTO_CUSTOMER_RELATED = "78";
	public static final String TYPE_CHANGED_TO_MASTERACCOUNT_RELATED = "79";
	public static final String TYPE_ITEM_PROPERTIES_CHANGE = "80";
	public static final String TYPE_PRODUCT_CHANGE = "81";	
	public static final String TYPE_SIZE_CHANGE = "82";	
	public static final String TYPE_MOVE_WEARER = "83";	
	public static final String TYPE_STOCK_CORRECTION = "84";	
	public static final String TYPE_CUSTOMER_OWNED = "85";	
	public static final String TYPE_LAUNDRY_OWNED = "86";	
	public static final String TYPE_MOVE_INVENTORY = "87";	
	public static final String TYPE_MOVE_GARMENT_TO_ANOTHER_CUSTOMER = "88";
	public static final String TYPE_MOVE_GARMENT_TO_ORIGINAL_CUSTOMER = "89";
	/**
	 * OLD and NEW form a pair one apart (90, 91); the KNT pair mirrors it at 590 and 591.
	 */
	public static final String TYPE_REPLACE_IDCODE_OLD = "90";
	public static final String TYPE_REPLACE_IDCODE_NEW = "91";
	public static final String TYPE_MOVE_STOCK = "93";
	public static final String TYPE_MOVE_SINGLE_GARMENT = "94";
	public static final String TYPE_OUTSCAN_WORKORDERS_BATCH = "95";	
	public static final String TYPE_BUNDLE_OUTSCAN = "96";
	public static final String TYPE_SYSTEM_GENERATED_OUTSCAN = "97";
	public static final String TYPE_WRONG_BU_SCANNED = "98";
	public static final String TYPE_NOT_APPLICABLE = "99";	
	
	public static final String TYPE_UNDO_STOCK_RECEPTION_FROM_PO = "102";
	
	public static final String TYPE_MOVE_DEFECT_ITEM_TO_NEW_STOCK = "403";
	public static final String TYPE_MOVE_DEFECT_ITEM_TO_USED_STOCK = "404";
	public static final String TYPE_STOCK_VALUE_CHANGE = "490";
	
	public static final String TYPE_REGISTER_PICKING_ITEMS_FROM_STOCK = "410";
	public static final String TYPE_UNDO_PICK_AND_RETURN_TO_STOCK = "412";
	public static final String TYPE_ADD_TO_TRUCK_STOCK_CORRECTION = "414";
	public static final String TYPE_RAGGED_FROM_TRUCK_STOCK_CORRECTION = "444";
	/**
	 * 409 is declared after 414 and 444, another place where value order and source order differ.
	 */
	public static final String TYPE_ISSUE_STOCK_DELIVERY_WO = "409";

	public static final String TYPE_MOVE_NEW_ITEM_TO_TRUCK_STOCK = "405";
	public static final String TYPE_MOVE_USED_ITEM_TO_TRUCK_STOCK = "406";
	public static final String TYPE_MOVE_NEW_ITEM_FROM_TRUCK_STOCK = "415";
	public static final String TYPE_MOVE_USED_ITEM_FROM_TRUCK_STOCK = "416";
	public static final String TYPE_IN_CIRC_VIA_ISSUE_FROM_TRUCK_STOCK_WITH_MO = "423";
	public static final String TYPE_IN_CIRC_VIA_ISSUE_FROM_TRUCK_STOCK_WITH_PN = "424";
	public static final String TYPE_SOLD_FROM_TRUCK_STOCK = "450";
	public static final String TYPE_SOLD_FROM_TRUCK_STOCK_WITH_MO = "453";
	public static final String TYPE_SOLD_FROM_TRUCK_STOCK_WITH_PN = "454";
	public static final String TYPE_MOVE_TRUCK_STOCK = "493";

    // KNT transaction code constants
	public static final String TYPE_KNT_INSCAN_VIA_SOILWEIGHING = "510";
	/**
	 * KNT inscan codes run 510 to 512, and the outscans 540 to 547, with 545 declared separately
	 * further down.
	 */
	public static final String TYPE_KNT_INSCAN_EMPTY = "511";
	public static final String TYPE_KNT_INSCAN_EMPTY_TARECHECK = "512";
    public static final String TYPE_KNT_DESINFECTIONSCAN = "520";
	public static final String TYPE_KNT_OR_LOAD = "530";
	public static final String TYPE_KNT_OR_STERILIZE = "531";

    public static final String TYPE_KNT_OUTSCAN_VIA_DELIVERYNOTE = "540";
	public static final String TYPE_KNT_OUTSCAN_VIA_CLEANWEIGHING = "541";
	public static final String TYPE_KNT_OUTSCAN_EMPTY = "542";
	public static final String TYPE_KNT_OUTSCAN_EMPTY_TARECHECK = "543";
	public static final String TYPE_KNT_ONSITE_DELIVERY_SCAN = "546";
	public static final String TYPE_KNT_ONSITE_PICK_UP_SCAN = "547";
	
    public static final String TYPE_KNT_CREATE  = "550";
    public static final String TYPE_KNT_INACTIVATE  = "560";
    public static final String TYPE_KNT_CHANGE_PROPERTIES  = "580";
    public static final String TYPE_KNT_REPLACE_IDCODE_OLD = "590";
	public static final String TYPE_KNT_REPLACE_IDCODE_NEW = "591";

	
	/**
	 * 545 falls inside the 540 to 547 outscan band but is declared after the 590s.
	 */
	public static final String TYPE_KNT_OUTSCAN_SHIPPING = "545";
	
	/**
	 * 63 belongs numerically with 60 to 65 but is declared here next to the used-stock codes in
	 * the 400s.
	 */
	public static final String TYPE_QUALITY_TEST_SCAN = "63";
	public static final String TYPE_RECEIVE_IN_STOCK_FROM_PO_USED = "400";	
	public static final String TYPE_PUT_IN_STOCK_USED = "401";	
	public static final String TYPE_PUT_IN_STOCK_DEFECT = "402";
	
	/**
	 * OR pack codes: 630 to 633 cover the sterilization outcome variants and 660/670 cancel or
	 * recall a pack.
	 */
	public static final String TYPE_GENERATE_ORPACK_LABEL = "600";
	public static final String TYPE_ASSEMBLE_AND_LOAD_PACK = "615";
	public static final String TYPE_LOAD_PACK = "620";
	public static final String TYPE_ASSEMBLE_PACK = "610";
	public static final String TYPE_OR_CONFIRM_APPROVE_STERILIZATION = "630";
	public static final String TYPE_OR_CONFIRM_REJECT_STERILIZATION = "631";
	public static final String TYPE_OR_REJECT_STERILIZATION = "632";
	public static final String TYPE_OR_CONFIRM_REJECT_UNLOAD_STERILIZATION = "633";
	public static final String TYPE_OR_CANCEL_PACK = "660";
	public static final String TYPE_OR_RECALL_PACK = "670";
	public static final String TYPE_CANCEL_DELIVERY = "645";

	/**
	 * The six DUMMY codes are six digits long and each ends with the base code named in its
	 * trailing comment. For example, "100150" and "100250" both end in "50"
	 * (TYPE_SOLD_FROM_STOCK), and "100122" ends in "22" (TYPE_INCIRC_STOCKISSUE_WITH_WORKORDER),
	 * so several dummies share a base while staying distinct values.
	 */
	public static final String TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_NO_WO = "100050"; // 50
	public static final String TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_WO = "100150"; // 50
	public static final String TYPE_DUMMY_SOLD_FROM_STOCK_ISSUE_GARMENTS_WO_WEARER = "100250"; // 50
	public static final String TYPE_DUMMY_INCIRC_STOCKISSUE_WITH_WORKORDER_FROM_PICK_LIST = "100022"; // 22
	public static final String TYPE_DUMMY_INCIRC_STOCKISSUE_WITH_WORKORDER_FROM_ISSUE_GARMENTS_WO = "100122"; // 22
	public static final String TYPE_DUMMY_RECEIVE_IN_STOCK_TRANSFER_HEADER = "100010"; // 10

	public static final String TYPE_TRANSIT_IN_VIA_INTERNAL_PO = "411";
	public static final String TYPE_TRANSIT_OUT_VIA_SHIPMENT_LIST = "417";
	public static final String TYPE_TRANSIT_IN_VIA_SHIPMENT_LIST = "418";
	
	public static final String TYPE_EMBLEMS_TRANSIT_STOCK_VIA_SHIPMENT_LIST = "419";

	/**
	 * Attribute name strings. CODE is an upper-case identifier, and FACTORYDESCRIPTION equals its
	 * field's name. LEGACYCODE reads legacyTransactionCode, which differs from the field name
	 * legacyCode.
	 */
	public static final String CODE							= "TRANSACTIONTYPE_ID";
	public static final String FACTORYDESCRIPTION			= "factoryDescription";
	public static final String LEGACYCODE					= "legacyTransactionCode";
	
	/**
	 * Both fields are "" after construction; the setters accept null without checks, so a later
	 * get may return null.
	 */
	private String	factoryDescription;
	private String 	legacyCode;

	/**
	 * Delegates with ID -1, so both constructors share one init path.
	 */
	public TransactionType() {
		this(-1);
	}

	/**
	 * The superclass constructor runs first, then fillDefaultValues sets both text fields to "",
	 * so getters on a fresh object return "" rather than null.
	 */
	public TransactionType(long newID) {
		super(newID);		
		fillDefaultValues();
	}


	public String getFactoryDescription() { 
		return factoryDescription;
	}
	public void setFactoryDescription(String newFactoryDescription) {
	    factoryDescription = newFactoryDescription;
	}
	public void setLegacyCode(String newLegacyCode) {
		legacyCode = newLegacyCode;		
	}
	public String getLegacyCode() {
		return legacyCode;		
	}

	/**
	 * Calls the superclass version first so inherited defaults are set too. Calling it again later
	 * resets both fields to "" and discards earlier setter values.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();

		factoryDescription = "";
		legacyCode 		   = "";
	}

	/**
	 * Prints the fields as stored, with no separator spaces. For example, ID 7 with defaults gives
	 * TransactionType: ID=7,factoryDescription=,legacyCode= and a field set to null prints null.
	 */
	public String toString() {
		return "TransactionType: ID=" + getID() +
		 ",factoryDescription=" + factoryDescription +
		 ",legacyCode=" + legacyCode;
	}

}
