/*
 * Fixes the zero-based column positions, 0 to 7, of a cost price list detail table, from the
 * product code through to the timestamp.
 */
package obvatia.bl.plant;

public interface ICostPriceListDetailsColumns
{
	public static final int PRODUCT_CODE = 0;
	public static final int PRODUCT_DESC = 1;
	public static final int SIZE_DESC = 2;
	public static final int FIN_METH_DESC = 3;
	public static final int PRICE = 4;
	public static final int START_DATE = 5;
	public static final int SYSTEM_USER = 6;
	public static final int TIMESTAMP = 7;
}
