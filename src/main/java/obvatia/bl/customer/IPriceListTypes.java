/*
 * Integer codes for the kinds of price list. The base kinds run from 1 to 11 without gaps, the
 * variants run from 100 to 108, and WASH_TYPE_CDN is 1000. Because of these gaps, code should
 * compare against the named constants rather than use the values as array indices or ranges.
 */
package obvatia.bl.customer;

/**
 * Constants for different PriceLists
 */
public interface IPriceListTypes {

	public static final int WASH_TYPE = 1;
	public static final int RENT_TYPE = 2;
	public static final int REPLACEMENT_TYPE = 3;
	public static final int SALES_TYPE = 4;
	public static final int WEIGHT_TYPE = 5;
	public static final int REPAIR_TYPE = 6;
	public static final int EMBLEM_TYPE = 7;

	public static final int EMBLEM_TEMPLATE_TYPE = 8;
	public static final int INSURANCE_TYPE = 9;
	
	public static final int SPECIALCHARGE_TYPE = 10;
	public static final int WEARER_FUNCTION_SPECIAL_TYPE = 11;
	/**
	 * Each variant has its own code, separate from its base kind; WASH_TYPE_COG is 100, not
	 * WASH_TYPE's 1, so a check for WASH_TYPE does not match it.
	 */
	public static final int WASH_TYPE_COG = 100;
	public static final int SERVICE_COSTS_PRICE = 101;
	public static final int CUSTOMER_COSTREPORT_PRICE = 102;
	public static final int EMBLEM_SALES_TYPE = 103;
	public static final int RENT_TYPE_LOAN = 104;
	public static final int WASH_TYPE_HEAVYSOIL = 105;
	public static final int RENT_TYPE_RESIDENTIAL = 106;
	public static final int CUSTOMER_REISSUE_PRICE = 107;
	public static final int CUSTOMER_MINRESVALUEAMOUNT = 108;
	public static final int WASH_TYPE_CDN = 1000;
}
