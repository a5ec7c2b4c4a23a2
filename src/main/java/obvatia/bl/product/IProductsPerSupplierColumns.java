/*
 * Zero-based column indexes for a CSV row that imports one product per supplier, covering supplier
 * product data, the linked product and size, pricing, supplier details and dates.
 */
package obvatia.bl.product;

/**
 * Constants that serve as index for the column in the CSV file
 * used for importing a product per supplier
*/
public interface IProductsPerSupplierColumns {
	/**
	 * Equals the count of indexes 0 through 23, which run without gaps, so a row must have at
	 * least 24 fields for START_DATE to be read.
	 */
	public static final int NO_OF_COLUMNS = 24;
	
	public static final int SUPPLIERPRODUCT_CODE = 0;
	public static final int SUPPLIERPRODUCT_DESCRIPTION = 1;
	public static final int SUPPLIER_SIZE = 2;

	public static final int DELIVERY_DAYS = 3;
	public static final int MINIMUM_ORDER_QTY = 4;
	public static final int BOX_QTY = 5;
	public static final int UNIQUE = 6;
	public static final int ACTIVE = 7;
	public static final int REMARK = 8;
	public static final int SYSTEMUSER_ID = 9;
	public static final int TIMESTAMP = 10;

	public static final int PRODUCT_CODE = 11;
	public static final int PRODUCT_DESC = 12;

	public static final int SIZE_CODE = 13;
	public static final int SIZE_DESC = 14;
    
    public static final int PURCHASE_PRICE = 15;
/**
 * Supplier number and name take adjacent columns, 16 and 17, like the product and size pairs
 * above.
 */
public static final int SUPPLIER_NUMBER = 16;
    public static final int SUPPLIER_NAME = 17;
    
	public static final int CURRENCY = 18;
	public static final int PREFFERED = 19;
    
	public static final int DELIVERY_DATE = 20;
	public static final int CALCULATED_QTY = 21;
	public static final int SUPPLIER_TYPE = 22;

	public static final int START_DATE = 23;

}
