/*
 * Integer codes 1 to 26, with no gaps, for the kinds of price list that price updates can target.
 * The numbers differ from IPriceListTypes for the same kind: REPLACEMENT_TYPE is 8 here and 3
 * there, and SPECIALCHARGE_TYPE is 20 here and 10 there. A code from one interface therefore
 * cannot be used where the other is expected.
 */
package obvatia.bl.customer;

/**
	Types of pricelists suitable for price updates
*/
public interface IPriceUpdateListTypes {
	public static final int WASH_TYPE = 1;
	public static final int RENTPIECE_TYPE = 2;
	public static final int RENTWEEK_TYPE = 3;
	public static final int RENTFREQ_TYPE = 4;

	public static final int SOIL_TYPE = 5;
	public static final int CLEAN_TYPE = 6;
	public static final int SALES_TYPE = 7;
	public static final int REPLACEMENT_TYPE = 8;
	public static final int REPAIR_TYPE = 9;
	public static final int EMBLEM_TYPE = 10;
	public static final int WEARERTOTAL_TYPE = 11;
	public static final int WEARERINVENTORY_TYPE = 12;
	public static final int WASH_COG_ONLY_TYPE = 13;
	public static final int LEASE_TYPE = 14;
	public static final int WASH_SPLIT_PRICE_TYPE = 15;
	public static final int RENTSPLITPRICE_TYPE = 16;
	public static final int RENT_UNDERUSE_TYPE = 17;
	public static final int IMAGE_CARE_TYPE = 18;
	public static final int GARMENT_INSURANCE_TYPE = 19;
	public static final int SPECIALCHARGE_TYPE = 20;
	
	/**
	 * The codes from 21 onward sit at the end of the sequence, so 21 to 26 stay unique and the
	 * earlier numbers do not move.
	 */
	public static final int RENT_INV_FREQ_TYPE = 21;
	public static final int RENT_RESIDENTIAL_TYPE = 22;

	public static final int LOAN_TYPE = 23;
	
	public static final int WASH_HEAVY_SOIL_TYPE = 24;
	public static final int WEARER_FUNCTION_SPECIAL_TYPE = 25;

	public static final int EASY_CARE_TYPE = 26;
}
