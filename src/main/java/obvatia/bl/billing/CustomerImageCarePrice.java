/*
 * A GenericRentPrice that points to a customer, a product and a size definition. The id
 * constructor passes the id up and then calls fillDefaultValues, which resets superclass defaults
 * before clearing the three links. toString identifies each linked object only by its id, and
 * prints "null" for any link not yet set.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GenericRentPrice;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class CustomerImageCarePrice extends GenericRentPrice {
	
	/**
	 * Links are null after construction until a setter is called.
	 */
	private Customer customer;
	
	private Product product;
	
	private SizeDefinition sizeDefinition;
	
	public CustomerImageCarePrice() {
		this(-1L);
	}
	
	public CustomerImageCarePrice(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public Customer getCustomer() {
		//<gen:get-prop>
		return customer;
		//</gen:get-prop>		
	}
	
	public void setCustomer(Customer customer) {
		//<gen:set-prop/>
		this.customer = customer;
		//</gen:set-prop>		
	}
	
	public Product getProduct() {
		//<gen:get-prop>
		return product;
		//</gen:get-prop>		
	}
	
	public void setProduct(Product product) {
		//<gen:set-prop/>
		this.product = product;
		//</gen:set-prop>		
	}
	
	public SizeDefinition getSizeDefinition() {
		//<gen:get-prop>
		return sizeDefinition;
		//</gen:get-prop>		
	}
	
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		//<gen:set-prop/>
		this.sizeDefinition = sizeDefinition;
		//</gen:set-prop>		
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		// The superclass defaults are reset first, then this class's three links are cleared.
		super.fillDefaultValues();
		customer = null;
		product = null;
		sizeDefinition = null;
	}
	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		// Nothing beyond the superclass copy is done, so the three links are handled only as far
		// as that copy handles them.
		CustomerImageCarePrice customerimagecareprice = (CustomerImageCarePrice) super.makeCopy();	
		return customerimagecareprice;
	}
	//</gen:make-copy>			
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Each link is shown by getID or the text "null", so an unset link does not throw and the
		// linked object's own toString is never called; the labels are printed as written here.
		return "CustomerImageCarePrice" +
				": ID="+getID()+
				",customer="+(customer==null ? "null" : String.valueOf(customer.getID()))+
				",product="+(product==null ? "null" : String.valueOf(product.getID()))+
				",sizedefition="+(sizeDefinition==null ? "null" : String.valueOf(sizeDefinition.getID()));
	}	
 }
