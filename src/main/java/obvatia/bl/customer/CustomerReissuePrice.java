package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
	The CustomerReissuePrice class is the Business Layer class that represents the
	reissue price per <CODE>Customer</CODE>, <CODE>Product</CODE>, and <CODE>SizeDefinition</CODE>.
	The <CODE>Customer</CODE>, <CODE>Product</CODE> and <CODE>SizeDefinition</CODE> are taken
	from the parent <CODE>ProductListPerCustomer</CODE>.
	@see ProductListPerCustomer
*/
public class CustomerReissuePrice extends GenericPrice implements IPOPrice {

	/** Field name of the <CODE>price</CODE> field. */
	public static final String PRICE = "price";
	/** Field name of the <CODE>startDate</CODE> field. */
	public static final String STARTDATE = "startDate";
	/** Field name of the <CODE>productlistpercustomer</CODE> field. */
	public static final String PRODUCTLISTPERCUSTOMER = "productlistpercustomer";
	
	/**
	 * These three fields are copies taken from plpc when setParentPriceObject runs; later changes
	 * to plpc do not reach them.
	 */
	private Customer customer;
	private Product product;
	private SizeDefinition sizeDefinition;
	private ProductListPerCustomer plpc;
	
	/**
		Creates a new <CODE>CustomerReissuePrice</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerReissuePrice(long)
	*/
	public CustomerReissuePrice() {
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerReissuePrice</CODE> object with the given ID.
		@param ID The <CODE>CustomerReissuePrice</CODE>'s ID.
	*/
	public CustomerReissuePrice(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	/**
		Sets the following fields to a default (meaningless) value:<BR>
		* <CODE>Customer</CODE> to null<BR>
		* <CODE>Product</CODE> to null<BR>
		* <CODE>SizeDefinition</CODE> to null<BR>
		* <CODE>Price</CODE> to 0<BR>
		* <CODE>StartDate</CODE> to null<BR>
	*/
	public void fillDefaultValues() {
		customer = null;
		product = null;
		sizeDefinition = null;
		// Price and start date live in GenericPrice and are reset through its setters.
		setPrice(0.0);
		setStartDate(null);
	}
	
	/**
		Returns a <CODE>String</CODE> that represents the contents of this <CODE>CustomerReissuePrice</CODE> object.
		@return The contents of the <CODE>CustomerReissuePrice</CODE> object represented by a <CODE>String</CODE>.
	*/
	public String toString() {
		return "CustomerReissuePrice: ID=" + getID()
			+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
			+ ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
			+ ",price=" + getPrice()
			+ ",startDate=" + getStartDate();
	}
	
	public void setCustomer(Customer customer) {
		this.customer = customer; 
	}
	
	public Customer getCustomer() {
		return customer; 
	}
	
	public void setProduct(Product product) {
		this.product = product;
	}
	
	public Product getProduct() {
		return product;
	}
	
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}
	
	public PersistentObject getParentPriceObject() {
		return plpc;
	}
	
	/**
		Sets the parent <CODE>ProductListPerCustomer</CODE> and copies its
		<CODE>Customer</CODE>, <CODE>Product</CODE> and <CODE>SizeDefinition</CODE>;
		clears them when <I>po</I> is null.
		@param po The parent <CODE>ProductListPerCustomer</CODE>.
	*/
	public void setParentPriceObject(PersistentObject po) {
		// The cast throws ClassCastException for any parent that is not a ProductListPerCustomer.
		plpc = (ProductListPerCustomer)po;
		// A null parent clears all three copied fields, so no values from an earlier parent are
		// left behind.
		if(plpc != null) {
			setCustomer(plpc.getCustomer());
			setProduct(plpc.getProduct());
			setSizeDefinition(plpc.getSizeDefinition());
		} else {
			setCustomer(null);
			setProduct(null);
			setSizeDefinition(null);
		}
	}
	
}
