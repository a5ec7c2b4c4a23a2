package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.product.Product;

/**
	The CustomerProductTogDef class is the Business Layer class that represents the
	connection object between <CODE>Customer</CODE>, <CODE>Product</CODE> and 
	<CODE>TurnoverGroup</CODE>.
	@see Customer
	@see Product
	@see TurnoverGroup
*/
public class CustomerProductTogDef extends PersistentObject implements IPOChild {
	/** Field name of the <CODE>Customer</CODE> field. */
	public static final String CUSTOMER ="customer";
	/** Field name of the <CODE>product</CODE> field. */
	public static final String PRODUCT = "product";
	/** Field name of the <CODE>type</CODE> field. */
	public static final String TYPE = "type";
	/** Field name of the <CODE>percentage</CODE> field. */
	public static final String PERCENTAGE = "percentage";
	/** Field name of the <CODE>TurnoverGroup</CODE> field. */
	public static final String TURNOVERGROUP = "turnoverGroup";
	/** Value for the <CODE>Rent</CODE> <CODE>Type</CODE> field. */
	public static final int TYPE_RENT = 1;
	/** Value for the <CODE>Wash</CODE> <CODE>Type</CODE> field. */
	public static final int TYPE_WASH = 2;
	/** Value for the <CODE>Replacement</CODE> <CODE>Type</CODE> field. */
	public static final int TYPE_REPLACEMENT = 3;
	/** Value for the <CODE>Sales</CODE> <CODE>Type</CODE> field. */
	public static final int TYPE_SALES = 4;
	/** Value for the <CODE>WashCOG</CODE> <CODE>Type</CODE> field. */
	public static final int TYPE_WASHCOG = 5;
	private Customer customer;
	private Product product;
	private int type;
	/**
	 * The percentage is stored as given; nothing here checks its range.
	 */
	private double percentage;
	private TurnoverGroup turnoverGroup;
	private char dbFlag;
	
	/**
		Creates a new <CODE>CustomerProductTogDef</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerProductTogDef(long)
	*/
	public CustomerProductTogDef() {
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerProductTogDef</CODE> object with the given ID.
		@param ID The <CODE>CustomerProductTogDef</CODE>'s ID.
	*/
	public CustomerProductTogDef(long ID) {
		super(ID);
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
		@return A <CODE>int</CODE>, one of the <CODE>TYPE_</CODE> values.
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
		Returns the contents of the <CODE>Percentage</CODE> field.
		@return The percentage as <CODE>double</CODE>.
		@see #setPercentage
	*/
	public double getPercentage() {
		return percentage;
	}
	
	/**
		Sets the contents of the <CODE>Percentage</CODE> field to <I>percentage</I>.
		@param percentage The new value for the <CODE>Percentage</CODE> field.
		@see #getPercentage
	*/
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}
	
	/**
		Returns the <CODE>TurnoverGroup</CODE> object that represents this <CODE>TurnoverGroup</CODE> field.
		@return A <CODE>TurnoverGroup</CODE> object.
		@see TurnoverGroup
		@see #setTurnoverGroup
	*/
	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}
	
	/**
		Sets the <CODE>TurnoverGroup</CODE> object that represents this <CODE>TurnoverGroup</CODE> field to <I>turnoverGroup</I>.
		@param turnoverGroup The new <CODE>TurnoverGroup</CODE> field.
		@see TurnoverGroup
		@see #getTurnoverGroup
	*/
	public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
		this.turnoverGroup = turnoverGroup;
	}
	
	/**
		Sets the following fields to a default (meaningless) value:<BR>
		* <CODE>Customer</CODE><BR>
		* <CODE>Product</CODE><BR>
		* <CODE>Type</CODE><BR>
		* <CODE>Percentage</CODE><BR>
		* <CODE>TurnoverGroup</CODE><BR>
		* <CODE>dbFlag</CODE><BR>
	*/
	public void fillDefaultValues() {
		customer = null;
		product = null;
		// Zero matches none of the TYPE constants, which run from 1 to 5.
		type = 0; 
		percentage = 0;
		turnoverGroup = null;
		// 'X' is the starting flag for a new object; getDbFlag returns it until setDbFlag is
		// called.
		dbFlag = 'X';
	}
	
	/**
		Creates a copy of this <CODE>CustomerProductTogDef</CODE> object.
		@return The <CODE>CustomerProductTogDef</CODE> object copy.
	*/
	public PersistentObject makeCopy() {
		CustomerProductTogDef customerProductTogDef = (CustomerProductTogDef) super.makeCopy();
		return customerProductTogDef;
	}
	
	/**
		Returns a <CODE>String</CODE> that represents the contents of this <CODE>CustomerProductTogDef</CODE> object.
		@return The contents of the <CODE>CustomerProductTogDef</CODE> object represented by a <CODE>String</CODE>.
	*/
	public String toString() {
		// No comma comes before "dbFlag", so the flag appears joined to the turnoverGroup value in
		// the output.
		return "CustomerProductTogDef: ID=" + getID()
			+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
			+ ",type=" + type
			+ ",percentage=" + percentage
			+ ",turnoverGroup=" + (turnoverGroup == null ? "null" : String.valueOf(turnoverGroup.getID()))
			+ "dbFlag " + dbFlag;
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
