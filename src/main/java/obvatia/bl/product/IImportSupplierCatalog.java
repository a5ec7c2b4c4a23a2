/*
 * Numeric identifiers for the supplier catalog import formats, numbered 1 to 3, each paired with a
 * display description.
 */
package obvatia.bl.product;

public interface IImportSupplierCatalog {
	
	public static final int IMPORTFORMAT_REDKAP 				= 1;
	public static final String IMPORTFORMAT_REDKAP_DESC		= "Red Kap";
	
	public static final int IMPORTFORMAT_STDSUPPLIER 		= 2;
	public static final String IMPORTFORMAT_STDSUPPLIER_DESC   = "Standard Suppliers format";
    
    public static final int IMPORTFORMAT_STEP 	= 3;
    /**
     * Interface fields are implicitly public, static and final, so this description is reachable
     * like the others despite lacking modifiers.
     */
    static final String IMPORTFORMAT_STEP_DESC 	= "Step";
    
}
