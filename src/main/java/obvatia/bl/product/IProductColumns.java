/*
 * Maps each field of a product import CSV row to its zero-based column index, from the product
 * code at 0 to pack volume units at 69. Linked records appear as a code column followed directly
 * by a description column, as with product group, fabric, color, supplier, size type, washing
 * process, tax group and stockroom. The indexes run without gaps or duplicates, so a row carrying
 * every field has 70 columns; no column-count constant is declared here, so a count must be taken
 * from the highest index.
 */
package obvatia.bl.product;

/**
 * Constants that serve as index for the column in the CSV file when importing Products
 */
public interface IProductColumns {

	public static final int CODE 				= 0;
    public static final int DESCRIPTION 		= 1;
    public static final int PRODUCTGROUP_CODE 	= 2;
    public static final int PRODUCTGROUP_DESC 	= 3;
    public static final int PACKINGSEQUENCE	 	= 4;
    public static final int PACK 				= 5;
    public static final int ACTIVE 				= 6;
    public static final int PACKINGAMOUNT 		= 7;
    public static final int GARMENTSET 			= 8;
    public static final int MODEL 				= 9;
    public static final int OCCUPANCYRELATED 	= 10;
    public static final int SPECIALSIZE 		= 11;
    public static final int VOLUMEUNITS 		= 12;
    public static final int THEORETICALWEIGHT 	= 13;
    public static final int LEGACYPRODUCTCODE 	= 14;
    public static final int SYSTEM_USER       	= 15;
    public static final int TIMESTAMP 			= 16;
	
    /**
     * Each linked record from here through 32 takes two adjacent columns, code first; inserting a
     * column anywhere shifts every index after it.
     */
    public static final int FABRIC_CODE 		= 17;
    public static final int FABRIC_DESC 		= 18;
	
    public static final int COLOR_CODE			= 19;
    public static final int COLOR_DESC 			= 20;
	
    public static final int SUPPLIER_NUMBER 	= 21;
    public static final int SUPPLIER_NAME 		= 22;
    
	public static final int SIZE_TYPE_CODE 		= 23;
	public static final int SIZE_TYPE_DESC 		= 24;
    
	public static final int WASHING_PROCESS_CODE = 25;
	public static final int WASHING_PROCESS_DESC 	= 26;
	
	public static final int WEIGHING_CATEGORY_CODE 	= 27;
	public static final int WEIGHING_CATEGORY_DESC 	= 28;
	
	public static final int PARENT_PRODUCT_CODE = 29;
	public static final int PARENT_PRODUCT_DESC = 30;
	
	public static final int REGISTRATION_UNIT_CODE = 31;
	public static final int REGISTRATION_UNIT_DESC = 32;
	
	/**
	 * These are separate from DESCRIPTION at 1, so a row can carry three description texts.
	 */
	public static final int LONG_DESCRIPTION = 33;
	public static final int SHORT_DESCRIPTION = 34;
	
	public static final int TYPE_OF_MERCHANDISE = 35;
	
	public static final int MAXWASHES = 36;
	public static final int PUTUPTYPE = 37;
	public static final int SOILCOUNTMETHOD = 38;
	public static final int RECORDPASSIVESTOCK = 39;
	public static final int EXCHANGEMETHOD = 40;
	public static final int UNIQUEPOOLITEM = 41;

	/**
	 * A single code column with no paired description, unlike the code and description pairs
	 * around it.
	 */
	public static final int FINISHINGCODE = 42;
	
	public static final int TAXGROUP_CODE = 43;
	public static final int TAXGROUP_DESC = 44;

	public static final int PRODUCT_RANKING = 45;

	public static final int SQUAREMETERS = 46;

	public static final int FULFILLMENTGROUP = 47;

	public static final int EAN = 48;

	public static final int STOREACTIVESTOCKLOCATION = 49;

	public static final int MISPRODUCT = 50;

    /**
     * Eight consecutive indexes, 51 through 58, that sit between MISPRODUCT at 50 and MAXCARTQTY
     * at 59.
     */
    public static final int STORAGELINE = 51;
    public static final int OVERFLOWLINE = 52;
    public static final int OVERFLOWLINE2 = 53;
    public static final int CLEANLINE = 54;
    public static final int AMBERWEIGHT = 55;
    public static final int REDWEIGHT = 56;
    public static final int OVERWEIGHT = 57;
    public static final int DRYPROGRAM = 58;

    public static final int MAXCARTQTY = 59;
    
    public static final int OPTIMAFACTOR = 60;

	public static final int DEFAULTPROVISIONGROUP = 61;
	
	/**
	 * Another code and description pair, followed by a single FIXED_STOCKROOM column at 64.
	 */
	public static final int STOCKROOM_CODE 		= 62;
	public static final int STOCKROOM_DESC 		= 63;
	
	public static final int FIXED_STOCKROOM = 64;
	
	public static final int PACKING_GROUP = 65;
	public static final int PACKING_TYPE = 66;
	
	public static final int MINAPPROVALQTY = 67;

	/**
	 * The last two indexes; PACKVOLUMEUNITS at 69 is the highest in this interface.
	 */
	public static final int TOTALPACKWEIGHT = 68;
	public static final int PACKVOLUMEUNITS = 69;

}
