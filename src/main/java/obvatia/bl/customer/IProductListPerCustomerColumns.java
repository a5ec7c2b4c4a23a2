/*
 * Names a fixed position for each of the 167 values in a product-list-per-customer row, numbered 0
 * to 166 with no gaps or repeats, so code can read or write a value by name instead of by a bare
 * number. The interface holds only int constants. A class may implement it to use the names
 * unqualified, or refer to them through the interface name. Because the values are compile-time
 * constants, they are copied into the classes that use them, so a renumbering only takes effect
 * once those classes are recompiled.
 */
package obvatia.bl.customer;

public interface IProductListPerCustomerColumns {
	/**
	 * Equals the highest index plus one (166 for CUSTOMERMINRESVALUEAMOUNT, plus one), so a row
	 * sized by it has exactly one slot per constant. A new column must take index 167 and raise
	 * this count to 168, or a row sized by this count has no slot for it.
	 */
	public static final int NUMBER_OF_COLUMNS = 167;
	
	/**
	 * Numbering starts at 0 with PLPC_ID and rises by one per constant, so each index is also the
	 * position of that value in a zero-based row.
	 */
	public static final int PLPC_ID 							= 0;
	public static final int CODE								= 1;
	public static final int DESCRIPTION							= 2;
	/**
	 * Code and description columns mostly sit side by side with the description one index higher,
	 * as here with 3 and 4. SPECIFIC_TREATMENT_SCHEME at 68, with its description at 71, is the
	 * exception, so a description index cannot be computed as code plus one.
	 */
	public static final int SIZE_DEFINITION_CODE				= 3;
	public static final int SIZE_DEFINITION_DESCRIPTION		    = 4;
	public static final int FINISHING_METHOD_CODE				= 5;
	public static final int FINISHING_METHOD_DESCRIPTION		= 6;
	/**
	 * START_DATE and END_DATE are adjacent at 7 and 8. CONVERSION_START_DATE (103),
	 * COMMISSION_ENDDATE (150) and CONTRACT_PO_EXPIRATION_DATE (160) are separate columns further
	 * on.
	 */
	public static final int START_DATE							= 7;
	public static final int END_DATE							= 8;
	public static final int RENT_METHOD							= 9;
	public static final int CODE_UNIQUELY						= 10;
	public static final int SOIL_WEIGHT							= 11;
	public static final int ON_SITE_INVENTORY_COUNT				= 12;
	public static final int CHANGES_PER_WEEK					= 13;
	public static final int RENT_PRICE_FREQUENCY				= 14;
	public static final int PERCENTAGE_AFTER					= 15;
	public static final int CLEAN_COUNT							= 16;
	public static final int SOIL_COUNT_METHOD					= 17;
	public static final int SOIL_BASED_DELIVERY					= 18;
	public static final int SRC_METHOD							= 19;
	public static final int SEARCH_PERCENTAGE_SOIL				= 20;
	public static final int SEARCH_PERCENTAGE					= 21;
	public static final int SEARCH_QUANTITY						= 22;
	public static final int SEARCH_FREQUENCY					= 23;
	public static final int INVENTORY_MIN_DELIVERY				= 24;
	public static final int OVER_USE_METHOD						= 25;
	/**
	 * A separate MINIMUM_TURN_AROUND_VALUE column sits at 133, so code touching either of the two
	 * must pick the index by name rather than assume they are neighbours.
	 */
	public static final int MINIMUM_TURN_AROUND					= 26;
	public static final int MINIMUM_QNANTITY					= 27;
	public static final int QUANTITY_FREE_OF_CHARGE				= 28;
	public static final int CHARGE_STOCKROOM					= 29;
	public static final int CUSTOM_CODE							= 30;
	public static final int CUSTOM_DESCRIPTION					= 31;
	public static final int CUSTOM_BUNDLE_SIZE					= 32;
	public static final int DELAYED_EVEN_EXCHANGE				= 33;
	public static final int GAIN_REASON_CODE					= 34;
	public static final int GAIN_REASON_DESCRIPTION				= 35;
	public static final int LOST_REASON_CODE					= 36;
	public static final int LOST_REASON_CODE_DESCRIPTION		= 37;
	public static final int LOST_TO_CODE						= 38;
	public static final int LOST_TO_DESCRIPTION					= 39;
	public static final int GAINED_FROM_CODE					= 40;
	public static final int GAINED_FROM_DESCRIPTION				= 41;
	public static final int RESIDUAL_VALUE_SCHEME_CODE			= 42;
	public static final int RESIDUAL_VALUE_SCHEME_DESCRIPTION	= 43;
	public static final int TYPE_OF_MERCHANDISE					= 44;
	public static final int MODEL								= 45;
	public static final int PACK								= 46;
	public static final int SYSTEM_USER							= 47;
	public static final int TIMERSTAMP							= 48;
	public static final int INVENTORY_BILLING_TYPE				= 49;
	public static final int EMBLEM_TEMPLATE_CODE				= 50;
	public static final int EMBLEM_TEMPLATE_DESCRIPTION			= 51;
	public static final int WASH_PROCESS_CODE					= 52;
	public static final int WASH_PROCESS_DESCRIPTION			= 53;
	public static final int AUTOMATIC_SALES						= 54;
	public static final int CUSTOMER_RELATED					= 55;
	public static final int AUTO_REPLACE_AFTER_LIFE_TIME		= 56;
	public static final int SEASON_TYPE_CODE					= 57;
	public static final int SEASON_TYPE_DESCRIPTION				= 58;
	public static final int SHOW_PUT_UP_QTY_ON					= 59;
	public static final int CIRCULATING_INVENTORY				= 60;
	public static final int STRAIGHT_EVEN_EXCHANGE				= 61;
	public static final int FINISHING_CODE						= 62;
	public static final int COLOR_CODE							= 63;
	public static final int COLOR_DESCRIPTION					= 64;
	/**
	 * The second sales employee column is at 100 and SALESEMPLOYEE_NUMBER at 151, far from this
	 * one, so the three are not a run of consecutive indices.
	 */
	public static final int SALES_EMPLOYEE_1					= 65;
	public static final int SALES_PERSON						= 66;
	public static final int MAX_WASHES							= 67;
	public static final int SPECIFIC_TREATMENT_SCHEME			= 68;
	public static final int FIXED_QUANTITY						= 69;
	public static final int WASHES_SPECIAL_TREATMENT			= 70;
	public static final int SPECIFIC_TREATMENT_SCHEME_DESCRIPTION	= 71;
	public static final int REMARK								= 72;
	public static final int DEFAULT_LOCATION					= 73;
	public static final int PRICE_USAGE							= 74;
	public static final int TOTAL_IN_CIRCULATION				= 75;
	public static final int TOTAL_IN_CIRCULATION_CHARGED		= 76;
	public static final int ALLOW_RETURN_TO_STOCK				= 77;
	public static final int DEFAULT_STOCKROOM_CODE				= 78;
	public static final int DEFAULT_STOCKROOM					= 79;
	public static final int FIXED_STOCKROOM						= 80;
	public static final int STOCKROOM_LEVEL						= 81;
	/**
	 * Gross prices 82 to 85 and net prices 88 to 91 list rental, wash, replace and sales in the
	 * same order, so each net index is its gross index plus six, for example WASH_PRICE 83 + 6 =
	 * NET_WASH_PRICE 89. Only rental and wash have discount columns, at 86 and 87.
	 */
	public static final int RENTAL_PRICE						= 82;
	public static final int WASH_PRICE							= 83;
	public static final int REPLACE_PRICE						= 84;
	public static final int SALES_PRICE							= 85;
	public static final int RENTAL_DESCOUNT						= 86;
	public static final int WASH_DISCOUNT						= 87;
	public static final int NET_RENTAL_PRICE					= 88;
	public static final int NET_WASH_PRICE						= 89;
	public static final int NET_REPLACE_PRICE					= 90;
	public static final int NET_SALES_PRICE						= 91;
	/**
	 * Columns 92 to 97 form two parallel triples, rent on stock (92, 93, 94) and deposit stock
	 * (95, 96, 97), each with its location column in the middle and its charge percentage last.
	 */
	public static final int CHARGE_RENT_FOR_STOCK				= 92;
	public static final int RENT_ON_STOCK_LOCATION				= 93;
	public static final int RENT_ON_STOCK_CHARGE_PERCENTAGE		= 94;
	public static final int DEPOSIT_STOCK_ALLOWED				= 95;
	public static final int DEPOSIT_STOCK_LOCATION				= 96;
	public static final int DEPOSIT_STICK_CHARGE_PERCENTAGE		= 97;
	public static final int CHARGE_RENT_SYSTEMATIC__REPLACEMENT	= 98;
	public static final int SPECIFIC_FILL_PERCENTAGE			= 99;
	public static final int SALES_EMPLOYEE_2					= 100;
	public static final int IMAGE_CARE							= 101;
	public static final int IMAGE_CARE_PRICE					= 102;	
	/**
	 * Indices 103 to 105 hold the conversion start date together with the converted product and
	 * size codes, in that order.
	 */
	public static final int CONVERSION_START_DATE				= 103;
	public static final int CONVERTED_PRODUCT_CODE				= 104;
	public static final int CONVERTED_SIZE_CODE					= 105;
	public static final int DELIVERY_LABEL_LAYOUT_CODE			= 106;
	public static final int DELIVERY_LABEL_LAYOUT_DESCRIPTION	= 107;
	public static final int COST_SPECIFICATION_CODE				= 108;
	public static final int COST_SPECIFICATION_DESCRIPTION		= 109;
	public static final int SERVICE_COSTS						= 110;
	public static final int BASED_ON							= 111;
	public static final int SPECIFIC_WEIGHING_CATEGORY			= 112;	
	
	/**
	 * Indices 113 to 117 are the cost price columns. TOTAL_COST_REPORTING_PRICE is not among them;
	 * it sits at 132.
	 */
	public static final int COST_PRICE_INCL_WASH_OR_SALES		= 113;
	public static final int COST_PRICE_INCL_RENT				= 114;
	public static final int COST_PRICE_INCL_THEORETICAL_WEIGHT	= 115;
	public static final int COST_PRICE_COST_REPORTING			= 116;
	public static final int PRODUCT_COST_REPORTING_PRICE		= 117;	
	
	public static final int INTERNAL_CALCULATION_LOG			= 118;
	public static final int INTERNAL_CALCULATION_COG			= 119;	

	public static final int EAN									= 120;
	public static final int NAN									= 121;
	       
	public static final int VALUE_WEARER_BUDGET					= 122;
	public static final int INVOICE_PERIOD_CLOSED				= 123;
	public static final int PRODUCT_ACTIVE						= 124;
	public static final int FINISHING_METHOD_ACTIVE				= 125;
	public static final int ON_SITE_INVENTORY					= 126;	
	
	public static final int ACTIVITY_CODE						= 127;
	public static final int ACTIVITY_DESCRIPTION				= 128;
	
	public static final int PRODUCTGROUP_CODE					= 129;
	public static final int PRODUCTGROUP_DESCRIPTION			= 130;
	
	public static final int OUTSTANDING_LOAN					= 131;
	
	public static final int TOTAL_COST_REPORTING_PRICE			= 132;
	public static final int MINIMUM_TURN_AROUND_VALUE			= 133;
	
	public static final int WEEKLY_CHARGE						= 134;
	public static final int CHARGE_RENT_NO_RETURN_POOL_AFTER_WKS = 135;
	
	public static final int ALLOW_MODIFICATIONS_FOR_SALES		= 136;
	public static final int ALLOW_MODIFICATIONS_FOR_RENT		= 137;
	
	public static final int BUDGET_USAGE						= 138;
	
	public static final int CUSTOMER_BUDGET_DEF_CODE			= 139;
	public static final int CUSTOMER_BUDGET_DEF_DESC			= 140;
	
	public static final int ALLOW_SALES							= 141;
	public static final int LOAN_PRICE							= 142;
	
	public static final int NOT_CHARGE_OUTSTANDING_LOAN 		= 143;
	public static final int CHARGE_WASHES_FOR					= 144;

	public static final int RENTBUSINESSUNIT_CODE				= 145;
	public static final int RENTBUSINESSUNIT_DESC				= 146;

	public static final int SRC_PERC_BILLED_QTY					= 147;
	public static final int SELF_PAYMENT						= 148;
	public static final int COMMISSION_PAYABLE					= 149;
	public static final int COMMISSION_ENDDATE 					= 150;
	public static final int SALESEMPLOYEE_NUMBER 				= 151;
	public static final int DEFAULTSUPPLIER						= 152;
	public static final int DEFAULTSUPPLIERNUMBER				= 153;
	public static final int BUDGETRELEVANT						= 154;
	
	public static final int RESET_RV_UPON_REISSUE				= 155;
	
	public static final int CUST_REISSUE_PRICE					= 156;
	public static final int END_RATE_DATE_METHOD				= 157;
	
	public static final int SEASONAL_RENT						= 158;
	
	/**
	 * Indices 159 to 161 group the contract PO columns, with the expiration date lying between the
	 * PO number and the line number.
	 */
	public static final int CONTRACT_PO_NUMBER					= 159;
	public static final int CONTRACT_PO_EXPIRATION_DATE			= 160;	
	public static final int CONTRACT_POL_LINE_NUMBER			= 161;
	
	public static final int SHOWFOCRENTONINVOICE				= 162;
	
	public static final int ALLOW_PREWASH						= 163;
	
	public static final int GD_IMPORT_RELEVANT					= 164;
	
	/**
	 * These are the last two indices, 165 and 166. Since 166 is NUMBER_OF_COLUMNS minus one, any
	 * column added after them takes 167.
	 */
	public static final int MINRESIDUALVALUEAMOUNT				= 165;
	public static final int CUSTOMERMINRESVALUEAMOUNT			= 166;
}
