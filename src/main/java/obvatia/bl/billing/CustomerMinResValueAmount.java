/*
 * A GenericPrice that also points to a ProductListPerCustomer. The id constructor passes the id up
 * and then runs fillDefaultValues, which restores the superclass defaults before clearing the
 * product list link; makeCopy adds nothing to the superclass copy.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.ProductListPerCustomer;

public class CustomerMinResValueAmount extends GenericPrice {

	/**
	 * Matches the name of the productListPerCustomer field.
	 */
	public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
	
	private ProductListPerCustomer productListPerCustomer;
	
	public CustomerMinResValueAmount() {
		this(-1L);
	}
	
	public CustomerMinResValueAmount(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public ProductListPerCustomer getProductListPerCustomer() {
		//<gen:get-prop>
		return productListPerCustomer;
		//</gen:get-prop>	
	}
	
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		//<gen:set-prop/>
		this.productListPerCustomer = productListPerCustomer;
		//</gen:set-prop>	
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		// Superclass defaults are set first, so this line only adds the reset of this class's own
		// link.
		super.fillDefaultValues();		
		productListPerCustomer = null;
	}
	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		// The cast holds only if super.makeCopy returns an object of this class; otherwise it
		// throws ClassCastException.
		CustomerMinResValueAmount customerminresvalueamount = (CustomerMinResValueAmount) super.makeCopy();	
		return customerminresvalueamount;
	}
	//</gen:make-copy>			
}
