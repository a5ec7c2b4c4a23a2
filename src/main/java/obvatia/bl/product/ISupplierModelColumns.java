/*
 * Zero-based column indexes for a supplier model row; NO_OF_COLUMNS is 6, one past TIMESTAMP at 5.
 */
package obvatia.bl.product;

public interface ISupplierModelColumns {
	
	public static final int CODE 				= 0;
    public static final int DESCRIPTION 		= 1;
    public static final int DATEACTIVE      	= 2;
    public static final int DATEINACTIVE 	 	= 3;
    public static final int SYSTEMUSERID	 	= 4;
    public static final int TIMESTAMP 			= 5;
	
    public static final int NO_OF_COLUMNS		= 6;
}
