package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TaxGroup;
import obvatia.bl.product.Product;

/**
	The CustomerProductTaxDef class is the Business Layer class that represents the
	connection object between <CODE>Customer</CODE>, <CODE>Product</CODE> and 
	<CODE>TaxGroup</CODE>.
	@see Customer
	@see Product
	@see TaxGroup
*/
public class CustomerProductTaxDef extends PersistentObject implements IPOChild {
	/** Field name of the <CODE>Customer</CODE> field. */
	public static final String CUSTOMER ="customer";
	/** Field name of the <CODE>product</CODE> field. */
	public static final String PRODUCT = "product";
	/** Field name of the <CODE>type</CODE> field. */
	public static final String TYPE = "type";
	/** Field name of the <CODE>TaxGroup</CODE> field. */
	public static final String TAXGROUP = "taxGroup";
	private Customer customer;
	private Product product;
	private int type;
	private TaxGroup taxGroup;
	/**
	 * dbFlag is not reset by fillDefaultValues, so it starts as the char default of zero, unlike
	 * CustomerProductTogDef, which sets it to 'X'.
	 */
	private char dbFlag;
	
	/**
		Creates a new <CODE>CustomerProductTaxDef</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerProductTaxDef(long)
	*/
	public CustomerProductTaxDef() {
		// The ID -1 is passed to PersistentObject for objects created without an ID.
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerProductTaxDef</CODE> object with the given ID.
		@param ID The <CODE>CustomerProductTaxDef</CODE>'s ID.
	*/
	public CustomerProductTaxDef(long ID) {
		super(ID);
		// Runs after super(ID), so the defaults set here overwrite any field values the parent
		// constructor may have set.
		fillDefaultValues();
	}
	
	/**
		Returns the <CODE>Customer</CODE> object that represents this <CODE>Customer</CODE> field.
		@return A <CODE>Customer</CODE> object.
		@see Customer
		@see #setCustomer
	*/
	public Customer getCustomer() {
		return customer;
	}
	
	/**
		Sets the <CODE>Customer</CODE> object that represents this <CODE>Customer</CODE> field to <I>customer</I>.
		@param customer The new <CODE>Customer</CODE> field.
		@see Customer
		@see #getCustomer
	*/
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
		Returns the <CODE>Product</CODE> object that represents this <CODE>Product</CODE> field.
		@return A <CODE>Product</CODE> object.
		@see Product
		@see #setProduct
	*/
	public Product getProduct() {
		return product;
	}
	
	/**
		Sets the <CODE>Product</CODE> object that represents this <CODE>Product</CODE> field to <I>product</I>.
		@param product The new <CODE>Product</CODE> field.
		@see Product
		@see #getProduct
	*/
	public void setProduct(Product product) {
		this.product = product;
	}
	
	/**
		Returns an <CODE>int</CODE> that represents the contents of the <CODE>Type</CODE> field.
		@return A <CODE>int</CODE> as part of the <CODE>Type</CODE> enumeration.
		@see #setType
	*/
	public int getType() {
		return type;
	}
	
	/**
		Sets the contents of the <CODE>Type</CODE> field to <I>type</I>.
		@param type The new value for the <CODE>Type</CODE> field.
		@see #getType
	*/
	public void setType(int type) {
		this.type = type;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> object that represents this <CODE>TaxGroup</CODE> field.
		@return A <CODE>TaxGroup</CODE> object.
		@see TaxGroup
		@see #setTaxGroup
	*/
	public TaxGroup getTaxGroup() {
		return taxGroup;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> object that represents this <CODE>TaxGroup</CODE> field to <I>taxGroup</I>.
		@param taxGroup The new <CODE>TaxGroup</CODE> field.
		@see TaxGroup
		@see #getTaxGroup
	*/
	public void setTaxGroup(TaxGroup taxGroup) {
		this.taxGroup = taxGroup;
	}
	
	/**
		Sets the following fields to a default (meaningless) value:<BR>
		* <CODE>Customer</CODE><BR>
		* <CODE>Product</CODE><BR>
		* <CODE>Type</CODE><BR>
		* <CODE>TaxGroup</CODE><BR>
	*/
	public void fillDefaultValues() {
		customer = null;
		product = null;
		// Zero is outside the TYPE values 1 to 5 used elsewhere in this package, so a type of zero
		// means no type has been chosen.
		type = 0; 
		taxGroup = null;
	}
	
	/**
		Creates a copy of this <CODE>CustomerProductTaxDef</CODE> object.
		@return The <CODE>CustomerProductTaxDef</CODE> object copy.
	*/
	public PersistentObject makeCopy() {
		// Adds nothing to the parent copy; whether referenced objects are shared follows
		// PersistentObject.makeCopy.
		CustomerProductTaxDef customerProductTaxDef = (CustomerProductTaxDef) super.makeCopy();
		return customerProductTaxDef;
	}
	
	/**
		Returns a <CODE>String</CODE> that represents the contents of this <CODE>CustomerProductTaxDef</CODE> object.
		@return The contents of the <CODE>CustomerProductTaxDef</CODE> object represented by a <CODE>String</CODE>.
	*/
	public String toString() {
		// Related objects are shown by ID only, and null fields print as "null", so calling
		// toString never loads or walks those objects.
		return "CustomerProductTaxDef: ID=" + getID()
			+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
			+ ",type=" + type
			+ ",taxGroup=" + (taxGroup == null ? "null" : String.valueOf(taxGroup.getID()));
	}

	/**
	 * Returns the dbFlag.
	 * @return char
	 */
	public char getDbFlag() {

		return dbFlag;
	}

	/**
	 * Sets the dbFlag.
	 * @param dbFlag The dbFlag to set
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}
