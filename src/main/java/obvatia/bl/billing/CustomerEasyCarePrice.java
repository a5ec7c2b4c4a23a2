/*
 * A GenericRentPrice that also points to a ProductListPerCustomer. The id constructor passes the
 * id up and then runs fillDefaultValues, which restores the superclass defaults first and only
 * then forces type of rent and changes per week to 0 and clears the product list link.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericRentPrice;
import obvatia.bl.customer.ProductListPerCustomer;

public class CustomerEasyCarePrice extends GenericRentPrice {
	/**
	 * Matches the name of the productListPerCustomer field.
	 */
	public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
	
	private ProductListPerCustomer productListPerCustomer;
	
	public CustomerEasyCarePrice() {
		this(-1L);
	}
	
	public CustomerEasyCarePrice(long id) {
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
		super.fillDefaultValues();
		// Set after super.fillDefaultValues, so these zeros win over whatever the superclass
		// default was.
		setTypeOfRent(0);
		setChangesPerWeek(0);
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
		CustomerEasyCarePrice customereasycareprice = (CustomerEasyCarePrice) super.makeCopy();	
		return customereasycareprice;
	}
	//</gen:make-copy>			
}
