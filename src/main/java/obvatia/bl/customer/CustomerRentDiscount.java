package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
	The CustomerRentDiscount class is the Business Layer class that represents the
	rent discount per <CODE>Customer</CODE>, <CODE>Product</CODE>, and <CODE>SizeDefinition</CODE>,
	using <CODE>FinishingMethod</CODE>, taken from the contained <CODE>ProductListPerCustomer</CODE>.
	@see ProductListPerCustomer
*/
public class CustomerRentDiscount extends GenericDiscount implements IPSFMDiscount {
	/** Field name of the <CODE>productListPerCustomer</CODE> field. */
	public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
	/** Field name of the <CODE>customerRentDiscount</CODE> rent type field. */
	public static final String TYPEOFRENT = "typeOfRent";
	/**
	 * Product, size and finishing method are read through this object and not stored here.
	 */
	private ProductListPerCustomer productListPerCustomer;
	private byte typeOfRent;
	
	/**
		Creates a new <CODE>CustomerRentDiscount</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerRentDiscount(long)
	*/
	public CustomerRentDiscount() {
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerRentDiscount</CODE> object with the given ID.
		@param ID The <CODE>CustomerRentDiscount</CODE>'s ID.
	*/
	public CustomerRentDiscount(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
		Returns the <CODE>CustomerRentDiscount</CODE> <CODE>ProductListPerCustomer</CODE>.
		@return The <CODE>CustomerRentDiscount</CODE> <CODE>ProductListPerCustomer</CODE>.
		@see #setProductListPerCustomer
	*/
	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}

	/**
		Sets the <CODE>CustomerRentDiscount</CODE> <CODE>ProductListPerCustomer</CODE> to <I>productListPerCustomer</I>.
		@param productListPerCustomer The new <CODE>CustomerRentDiscount</CODE> <CODE>ProductListPerCustomer</CODE>.
		@see #getProductListPerCustomer
	*/
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}
	
	/**
		Returns the <CODE>CustomerRentDiscount</CODE> type of rent.
		@return The <CODE>CustomerRentDiscount</CODE> type of rent.
		@see #setTypeOfRent
	*/
	public byte getTypeOfRent() {
		return typeOfRent;
	}

	/**
		Sets the <CODE>CustomerRentDiscount</CODE> type of rent to <I>typeOfRent</I>.
		@param typeOfRent The new <CODE>CustomerRentDiscount</CODE> type of rent.
		@see #getTypeOfRent
	*/
	public void setTypeOfRent(byte typeOfRent) {
		this.typeOfRent = typeOfRent;
	}
	
	/**
		Returns the <CODE>Product</CODE> part from the contained 
		<CODE>ProductListPerCustomer</CODE>.
		@return The <CODE>CustomerRentDiscount</CODE> <CODE>Product</CODE>.
		@see ProductListPerCustomer
		@see Product
	*/
	public Product getProduct() {
		// Throws NullPointerException while productListPerCustomer is still null, which is the
		// state after fillDefaultValues.
		return productListPerCustomer.getProduct();
	}
	
	/**
		Returns the <CODE>SizeDefinition</CODE> part from the contained 
		<CODE>ProductListPerCustomer</CODE>.
		@return The <CODE>CustomerRentDiscount</CODE> <CODE>SizeDefinition</CODE>.
		@see ProductListPerCustomer
		@see SizeDefinition
	*/
	public SizeDefinition getSizeDefinition() {
		return productListPerCustomer.getSizeDefinition();
	}
	
	/**
		Returns the <CODE>FinishingMethod</CODE> part from the contained 
		<CODE>ProductListPerCustomer</CODE>.
		@return The <CODE>CustomerRentDiscount</CODE> <CODE>FinishingMethod</CODE>.
		@see ProductListPerCustomer
		@see FinishingMethod
	*/
	public FinishingMethod getFinishingMethod() {
		return productListPerCustomer.getFinishingMethod();
	}

	/**
		Sets the following fields to a default (meaningless) value:<BR>
		* <CODE>ProductListPerCustomer</CODE> to null<BR>
		* <CODE>typeOfRent</CODE> to 0<BR>
	*/
	public void fillDefaultValues() {
		// The parent defaults are set first; the fields of this class are then reset after them.
		super.fillDefaultValues();
		productListPerCustomer = null;
		typeOfRent = 0;
	}
	
	/**
		Creates a copy of this <CODE>CustomerRentDiscount</CODE> object.
		@return The <CODE>CustomerRentDiscount</CODE> object copy.
	*/
	public PersistentObject makeCopy() {
		CustomerRentDiscount customerRentDiscount = (CustomerRentDiscount)super.makeCopy();
		return customerRentDiscount;
	}
}
