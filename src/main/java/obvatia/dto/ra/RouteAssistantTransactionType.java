/*
 * Defines numeric transaction type codes as public int constants, grouped by hundreds: 1xx route,
 * 2xx stop, 3xx inventory, 4xx delivery, 5xx customer, 6xx three further types, 7xx invoice and
 * 8xx garment scans. Within each group the codes run consecutively from x00, so 203 divided by 100
 * gives 2, the stop group. Because these are compile-time constants, classes that use them copy
 * the values in when compiled, so changing a value requires recompiling those classes.
 */
package obvatia.dto.ra;

/**
 * Holds only constants; there are no methods or instance fields.
 */
public class RouteAssistantTransactionType {
	//route contant List
	public static final int ROUTE_TRANSACTION_START_ROUTE = 100;
	public static final int ROUTE_TRANSACTION_END_ROUTE = 101;
	public static final int ROUTE_TRANSACTION_SAFETY_CHECK = 102;
	public static final int ROUTE_TRANSACTION_REMARKS = 103;

	
	/**
	 * Stop codes run from 200 to 216, so the next free value in this group is 217.
	 */
	public static final int STOP_TRANSACTION_ARRIVE_AT_STOP = 200;
	public static final int STOP_TRANSACTION_DEPART_FROM_STOP = 201;
	public static final int STOP_TRANSACTION_UNDELIVERABLE_STOP = 202;
	public static final int STOP_TRANSACTION_MOVE_STOP_PERMANENT = 203;
	public static final int STOP_TRANSACTION_ADD_NEW_CONTRACT_MESSAGE = 204;
	public static final int STOP_TRANSACTION_UPDATE_EXISTING_CONTACT_MESSAGE = 205;
	public static final int STOP_TRANSACTION_POV_SCAN = 206;
	public static final int STOP_TRANSACTION_SIGNATURE_CAPTURE = 207;
	public static final int STOP_TRANSACTION_MOVE_STOP_TEMPORARILY = 208;
	public static final int STOP_TRANSACTION_CHANGE_GPS_COORDINATES = 209;
	/**
	 * 210 is a stop code, separate from ONSITE_SOIL_SCAN_TRANSACTION at 600, so the two are not
	 * interchangeable.
	 */
	public static final int STOP_TRANSACTION_ONSITE_SOIL_SCAN = 210;
	public static final int STOP_TRANSACTION_SOIL_COUNT = 211;
	public static final int STOP_TRANSACTION_UNLOAD_SCAN = 212;
	public static final int STOP_TRANSACTION_RETURN_CONTAINER_SCAN = 213;
	public static final int STOP_TRANSACTION_NEW_CONTACTPERSON = 214;
	public static final int STOP_TRANSACTION_UPDATE_CONTACTPERSON = 215;
	public static final int STOP_TRANSACTION_REPLACE_CONTACTPERSON = 216;	
	
	/**
	 * Inventory codes run from 300 to 311.
	 */
	public static final int INVENTORY_TRANSACTION_ADD_WEARER = 300;
	public static final int INVENTORY_TRANSACTION_QUIT_WEARER = 301;
	public static final int INVENTORY_TRANSACTION_ADD_PRODUCT = 302;
	public static final int INVENTORY_TRANSACTION_QUIT_PRODUCT = 303;
	public static final int INVENTORY_TRANSACTION_STYLE_EXCHANGE = 304;
	public static final int INVENTORY_TRANSACTION_SIZE_EXCHANGE = 305;
	public static final int INVENTORY_TRANSACTION_DECREASE_WEARER_INVENTORY = 306;
	public static final int INVENTORY_TRANSACTION_INCREASE_WEARER_INVENTORY = 307;
	public static final int INVENTORY_TRANSACTION_DECREASE_INVENTORY = 308;
	public static final int INVENTORY_TRANSACTION_INCREASE_INVENTORY = 309;
	public static final int INVENTORY_TRANSACTION_ONE_TIME_ORDER = 310;
	public static final int INVENTORY_TRANSACTION_MODIFY_WEARER = 311;
	
	/**
	 * The soil count codes here, 402 and 403, are distinct from STOP_TRANSACTION_SOIL_COUNT at
	 * 211.
	 */
	public static final int DELIVERY_TRANSACTION_CHANGE_DELIVERED_QTY = 400;
	public static final int DELIVERY_TRANSACTION_PICK_UP_QTY_SER = 401;
	public static final int DELIVERY_TRANSACTION_SOIL_COUNT_PER_CONS_POINT = 402;
	public static final int DELIVERY_TRANSACTION_SOIL_COUNT_PER_SOIL_TICKET = 403;

	public static final int CUSTOMER_TRANSACTION_ADD_PRODUCT = 500;
	public static final int CUSTOMER_TRANSACTION_QUIT_PRODUCT = 501;
	public static final int CUSTOMER_TRANSACTION_MODIFY_QUANTITY = 502;
	public static final int CUSTOMER_TRANSACTION_ADD_TEMPORARY_DELIVERY_STOP = 503;
	
	/**
	 * 600 to 602 share the 6xx range although their names follow no common prefix.
	 */
	public static final int ONSITE_SOIL_SCAN_TRANSACTION = 600;
	
	public static final int FLAG_UNIQUE_ITEM_TRANSACTION = 601;
	
	public static final int MARK_FOR_REPLACEMENT_TRANSACTION = 602;
	
	//INVOICE
	public static final int INVOICE_TRANSACTION_SETTLE = 700;
	/**
	 * Invoice line adjustments follow the settle code at 700: 701 for minus and 702 for plus.
	 */
	public static final int INVOICE_LINE_TRANSACTION_MINUS_ADJUST = 701;
	public static final int INVOICE_LINE_TRANSACTION_PLUS_ADJUST = 702;

	
	/**
	 * Garment scan codes run from 800 to 803.
	 */
	public static final int SCAN_GARMENT_PLACE_FLAG = 800;
	public static final int SCAN_GARMENT_REPLACE = 801;
	public static final int SCAN_GARMENT_RAG = 802;
	public static final int SCAN_GARMENT_SOIL = 803;
	
	
}
