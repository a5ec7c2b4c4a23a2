package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;

/**
 * This class maps the DB row information to the WearerInvoiceCategoryProduct BL object
 */

public class WearerInvoiceCategoryProduct extends PersistentObject implements IPOChild{
    
	
	/*******************************************************************************************************/
	//DATA
	private WearerInvoiceCategory wearerInvoiceCategory;
	private Product product;

	private char dbFlag;
	
	/**
	 * Blank constructor<br>
     * The object contains default values, no ID
	 */	
	public WearerInvoiceCategoryProduct(){
		super(-1);
	}
	
	/**
	 * Constructor, gives the WearerInvoiceCategoryProduct an ID
	 * @param id long
	 */
    public WearerInvoiceCategoryProduct(long id) {
        super (id);
	}
	
	// ---------------------------------------------------------------
	/**
	 * Fills the default values for the WearerInvoiceCategoryProduct
	 */
	public void fillDefaultValues() {
		this.wearerInvoiceCategory = null;
		this.product = null;
	}

	/**
	 * Two entries are equal when category ID and product ID both match, whatever their own IDs
	 * are. A null argument or one of another type gives false.
	 */
	public boolean equals(Object obj) {
		try {
			WearerInvoiceCategoryProduct po = (WearerInvoiceCategoryProduct)obj;
			// A null category or product on either side throws a NullPointerException here.
			if( po == null ) return false;
			else return (po.getWearerInvoiceCategory().getID() == this.getWearerInvoiceCategory().getID()
					&& po.getProduct().getID() == this.getProduct().getID());
			} catch( ClassCastException cce ) {
				return false;
		}
	}

	public void setWearerInvoiceCategory(WearerInvoiceCategory wearerInvoiceCategory) {
		this.wearerInvoiceCategory = wearerInvoiceCategory;
	}

	public WearerInvoiceCategory getWearerInvoiceCategory() {
		return this.wearerInvoiceCategory;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Product getProduct() {
		return this.product;
	}
	


	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	
	
}
