package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TaxGroup;
import obvatia.bl.product.Product;

import java.util.ArrayList;

/**
	The CustomerProductTaxTurnoverDef class is the Business Layer class that combines
	<CODE>Customer</CODE> with <CODE>Product</CODE> and a fixed set of <CODE>TaxGroup</CODE>s
	as well as five sets of ordered <CODE>TurnoverGroup</CODE>s that are used in subsequent 
	billing runs for that <CODE>Customer</CODE>, <CODE>Product</CODE> combination.<BR>
	The five sets of <CODE>TurnoverGroup</CODE>s each represent a different kind of
	<CODE>TypeOfEntity</CODE>.
	@see TaxGroup
	@see TurnoverGroup
*/
public class CustomerProductTaxTurnoverDef extends PersistentObject {
	/** Represents the rent type of <CODE>TypeOfEntity</CODE>. */
	public static final int RENT_TYPE = 1;
	/** Represents the wash type of <CODE>TypeOfEntity</CODE>. */
    public static final int WASH_TYPE = 2;
	/** Represents the replacement type of <CODE>TypeOfEntity</CODE>. */
	public static final int REPLACEMENT_TYPE = 3;
	/** Represents the sales type of <CODE>TypeOfEntity</CODE>. */
	public static final int SALES_TYPE = 4;
	/** Represents the washcog type of <CODE>TypeOfEntity</CODE>. */
	public static final int WASHCOG_TYPE = 5;
	/**
	 * The customer is held by ID only, while the product is held as an object.
	 */
	private long customerID;
	private Product product;
	/**
	 * Each list holds TurnoverGroup objects in billing order; all the lists start as null, not
	 * empty, so callers must check for null.
	 */
	private ArrayList rentTurnoverGroups;
    private ArrayList washTurnoverGroups;
	private ArrayList replacementTurnoverGroups;
	private ArrayList salesTurnoverGroups;
	private ArrayList washCOGTurnoverGroups;
	private TaxGroup rentTax;
	private TaxGroup washTax;
	private TaxGroup replacementTax;
	private TaxGroup salesTax;
	private TaxGroup washCOGTax;
	
	/**
		Creates a new <CODE>CustomerProductTaxTurnoverDef</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerProductTaxTurnoverDef(long)
	*/
	public CustomerProductTaxTurnoverDef() {
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerProductTaxTurnoverDef</CODE> object with the given ID.
		@param ID The <CODE>CustomerProductTaxTurnoverDef</CODE>'s ID.
	*/
	public CustomerProductTaxTurnoverDef(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	/**
		Returns the <CODE>Customer</CODE>'s ID that this <CODE>CustomerProductTaxTurnoverDef</CODE>
		object is part of.
		@return The <CODE>Customer</CODE>'s ID as <CODE>long</CODE>.
		@see #setCustomerID
	*/
	public long getCustomerID() {
		return customerID;
	}
	
	/**
		Sets the <CODE>Customer</CODE>'s ID that this <CODE>CustomerProductTaxTurnoverDef</CODE>
		object is part of to <I>customerID</I>.
		@param customerID The <CODE>Customer</CODE>'s ID as <CODE>long</CODE>.
		@see #getCustomerID
	*/
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	
	/**
		Returns the <CODE>Product</CODE> product field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>Product</CODE> object.
		@see #setProduct
		@see Product
	*/
	public Product getProduct() {
		return product;
	}
	
	/**
		Sets the <CODE>Product</CODE> product field that is part of this
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>product</I>
		@param product A <CODE>Product</CODE> object.
		@see #getProduct
		@see Product
	*/
	public void setProduct(Product product) {
		this.product = product;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> <CODE>rentTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>TaxGroup</CODE> object.
		@see #setRentTax
		@see TaxGroup
	*/
	public TaxGroup getRentTax() {
		return rentTax;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> <CODE>rentTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>rentTax</I>
		@param rentTax A <CODE>TaxGroup</CODE> object.
		@see #getRentTax
		@see TaxGroup
	*/
	public void setRentTax(TaxGroup rentTax) {
		this.rentTax = rentTax;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> <CODE>washTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>TaxGroup</CODE> object.
		@see #setWashTax
		@see TaxGroup
	*/
	public TaxGroup getWashTax() {
		return washTax;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> <CODE>washTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>washTax</I>
		@param washTax A <CODE>TaxGroup</CODE> object.
		@see #getWashTax
		@see TaxGroup
	*/
	public void setWashTax(TaxGroup washTax) {
		this.washTax = washTax;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> <CODE>replacementTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>TaxGroup</CODE> object.
		@see #setReplacementTax
		@see TaxGroup
	*/
	public TaxGroup getReplacementTax() {
		return replacementTax;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> <CODE>replacementTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>replacementTax</I>
		@param replacementTax A <CODE>TaxGroup</CODE> object.
		@see #getReplacementTax
		@see TaxGroup
	*/
	public void setReplacementTax(TaxGroup replacementTax) {
		this.replacementTax = replacementTax;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> <CODE>salesTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>TaxGroup</CODE> object.
		@see #setSalesTax
		@see TaxGroup
	*/
	public TaxGroup getSalesTax() {
		return salesTax;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> <CODE>salesTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>salesTax</I>
		@param salesTax A <CODE>TaxGroup</CODE> object.
		@see #getSalesTax
		@see TaxGroup
	*/
	public void setSalesTax(TaxGroup salesTax) {
		this.salesTax = salesTax;
	}
	
	/**
		Returns the <CODE>TaxGroup</CODE> <CODE>washCOGTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return A <CODE>TaxGroup</CODE> object.
		@see #setWashCOGTax
		@see TaxGroup
	*/
	public TaxGroup getWashCOGTax() {
		return washCOGTax;
	}
	
	/**
		Sets the <CODE>TaxGroup</CODE> <CODE>washCOGTax</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>washCOGTax</I>
		@param washCOGTax A <CODE>TaxGroup</CODE> object.
		@see #getWashCOGTax
		@see TaxGroup
	*/
	public void setWashCOGTax(TaxGroup washCOGTax) {
		this.washCOGTax = washCOGTax;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> <CODE>rentTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object. Each element inside this
		<CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> object.<BR>
		The <CODE>rentTurnoverGroups</CODE> field will be used for billing <I>rent</I>s.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #setRentTurnoverGroups
		@see #getWashTurnoverGroups
		@see #getReplacementTurnoverGroups
		@see #getSalesTurnoverGroups
		@see #getWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public ArrayList getRentTurnoverGroups() {
		return rentTurnoverGroups;
	}
	
	/**
		Sets the <CODE>ArrayList</CODE> <CODE>rentTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>turnoverGroups</I>
		@param turnoverGroups An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #getRentTurnoverGroups
		@see #setWashTurnoverGroups
		@see #setReplacementTurnoverGroups
		@see #setSalesTurnoverGroups
		@see #setWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public void setRentTurnoverGroups(ArrayList turnoverGroups) {
		this.rentTurnoverGroups = turnoverGroups;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> <CODE>washTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object. Each element inside this
		<CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> object.<BR>
		The <CODE>washTurnoverGroups</CODE> field will be used for billing <I>washes</I>.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #setWashTurnoverGroups
		@see #getRentTurnoverGroups
		@see #getReplacementTurnoverGroups
		@see #getSalesTurnoverGroups
		@see #getWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public ArrayList getWashTurnoverGroups() {
		return washTurnoverGroups;
	}
	
	/**
		Sets the <CODE>ArrayList</CODE> <CODE>washTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>turnoverGroups</I>
		@param turnoverGroups An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #getWashTurnoverGroups
		@see #setRentTurnoverGroups
		@see #setReplacementTurnoverGroups
		@see #setSalesTurnoverGroups
		@see #setWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public void setWashTurnoverGroups(ArrayList turnoverGroups) {
		this.washTurnoverGroups = turnoverGroups;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> <CODE>replacementTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object. Each element inside this
		<CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> object.<BR>
		The <CODE>replacementTurnoverGroups</CODE> field will be used for billing <I>replacements</I>.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #setReplacementTurnoverGroups
		@see #getRentTurnoverGroups
		@see #getWashTurnoverGroups
		@see #getSalesTurnoverGroups
		@see #getWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public ArrayList getReplacementTurnoverGroups() {
		return replacementTurnoverGroups;
	}
	
	/**
		Sets the <CODE>ArrayList</CODE> <CODE>replacementTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>turnoverGroups</I>
		@param turnoverGroups An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #getReplacementTurnoverGroups
		@see #setRentTurnoverGroups
		@see #setWashTurnoverGroups
		@see #setSalesTurnoverGroups
		@see #setWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public void setReplacementTurnoverGroups(ArrayList turnoverGroups) {
		this.replacementTurnoverGroups = turnoverGroups;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> <CODE>salesTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object. Each element inside this
		<CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> object.<BR>
		The <CODE>salesTurnoverGroups</CODE> field will be used for billing <I>sales</I>.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #setSalesTurnoverGroups
		@see #getRentTurnoverGroups
		@see #getWashTurnoverGroups
		@see #getReplacementTurnoverGroups
		@see #getWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public ArrayList getSalesTurnoverGroups() {
		return salesTurnoverGroups;
	}
	
	/**
		Sets the <CODE>ArrayList</CODE> <CODE>salesTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>turnoverGroups</I>
		@param turnoverGroups An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #getSalesTurnoverGroups
		@see #setRentTurnoverGroups
		@see #setWashTurnoverGroups
		@see #setReplacementTurnoverGroups
		@see #setWashCOGTurnoverGroups
		@see TurnoverGroup
	*/
	public void setSalesTurnoverGroups(ArrayList turnoverGroups) {
		this.salesTurnoverGroups = turnoverGroups;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> <CODE>washCOGTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object. Each element inside this
		<CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> object.<BR>
		The <CODE>washCOGTurnoverGroups</CODE> field will be used for billing <I>washcog</I>s.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #setWashCOGTurnoverGroups
		@see #getRentTurnoverGroups
		@see #getWashTurnoverGroups
		@see #getReplacementTurnoverGroups
		@see #getSalesTurnoverGroups
		@see TurnoverGroup
	*/
	public ArrayList getWashCOGTurnoverGroups() {
		return washCOGTurnoverGroups;
	}
	
	/**
		Sets the <CODE>ArrayList</CODE> <CODE>washCOGTurnoverGroups</CODE> field that is part of this 
		<CODE>CustomerProductTaxTurnoverDef</CODE> object to <I>turnoverGroups</I>
		@param turnoverGroups An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects.
		@see #getWashCOGTurnoverGroups
		@see #setRentTurnoverGroups
		@see #setWashTurnoverGroups
		@see #setReplacementTurnoverGroups
		@see #setSalesTurnoverGroups
		@see TurnoverGroup
	*/
	public void setWashCOGTurnoverGroups(ArrayList turnoverGroups) {
		this.washCOGTurnoverGroups = turnoverGroups;
	}
	
	/**
		Returns the <CODE>ArrayList</CODE> field that matches the given <I>type</I>,
		that is part of this <CODE>CustomerProductTaxTurnoverDef</CODE> object.
		Each element inside this <CODE>ArrayList</CODE> is a <CODE>TurnoverGroup</CODE> 
		object.
		@return An <CODE>ArrayList</CODE> of <CODE>TurnoverGroup</CODE> objects or null if
		no <I>type</I> of <CODE>TypeOfEntity</CODE> was passed in.
		@param type The type used to get the appropriate field.
		@see #setRentTurnoverGroups
		@see #getRentTurnoverGroups
		@see #getWashTurnoverGroups
		@see #getReplacementTurnoverGroups
		@see #getSalesTurnoverGroups
		@see #getWashCOGTurnoverGroups
		@see TypeOfEntity
		@see TurnoverGroup
	*/
	public ArrayList getTurnoverGroups(int type) {
		// The case values 1 to 5 are the same numbers as the TYPE constants in
		// CustomerProductTogDef, so a type read from one of those objects selects the matching
		// list here.
		switch(type) {
			case RENT_TYPE:
				return rentTurnoverGroups;
			case WASH_TYPE:
				return washTurnoverGroups;
			case REPLACEMENT_TYPE:
				return replacementTurnoverGroups;
			case SALES_TYPE:
				return salesTurnoverGroups;
			case WASHCOG_TYPE:
				return washCOGTurnoverGroups;
			default:
				// Any type outside 1 to 5, including zero, gives null, which cannot be told apart
				// from a list that was never set.
				return null;
		}
	}
	
	/**
		Sets the following fields to their default value:<BR>
		* <CODE>customerID</CODE> to 0<BR>
		* <CODE>Product</CODE> to null<BR>
		* <CODE>rentTax</CODE> to null<BR>
		* <CODE>washTax</CODE> to null<BR>
		* <CODE>replacementTax</CODE> to null<BR>
		* <CODE>salesTax</CODE> to null<BR>
		* <CODE>rentTurnoverGroups</CODE> to null<BR>
		* <CODE>washTurnoverGroups</CODE> to null<BR>
		* <CODE>replacementTurnoverGroups</CODE> to null<BR>
		* <CODE>salesTurnoverGroups</CODE> to null<BR>
		* <CODE>washCOGTurnoverGroups</CODE> to null<BR>
	*/
	public void fillDefaultValues() {
		// washCOGTax is not reset here, unlike the other four taxes, so it keeps whatever value it
		// held when this method is called again.
		customerID = 0;
		product = null;
		rentTax = null;
        washTax = null;
		replacementTax = null;
		salesTax = null;
		rentTurnoverGroups = null;
        washTurnoverGroups = null;
		replacementTurnoverGroups = null;
		salesTurnoverGroups = null;
		washCOGTurnoverGroups = null;
	}
	
	/**
		Creates a copy of this <CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return The <CODE>CustomerProductTaxTurnoverDef</CODE> object copy.
	*/
	public PersistentObject makeCopy() {
		// Only the parent copy is used, so the five lists may end up shared between the copy and
		// the original.
		CustomerProductTaxTurnoverDef customerProductTaxTurnoverDef = (CustomerProductTaxTurnoverDef) super.makeCopy();
		return customerProductTaxTurnoverDef;
	}
	
	/**
		Returns a <CODE>String</CODE> that represents the contents of this <CODE>CustomerProductTaxTurnoverDef</CODE> object.
		@return The contents of the <CODE>CustomerProductTaxTurnoverDef</CODE> object represented by a <CODE>String</CODE>.
	*/
	public String toString() {
		// The turnover group lists are left out of this text; only the IDs of the product and the
		// taxes are shown.
		return "CustomerProductTaxTurnoverDef: ID=" + getID()
			+ ",customerID=" + customerID
			+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
			+ ",rentTax=" + (rentTax == null ? "null" : String.valueOf(rentTax.getID())) 
			+ ",washTax=" + (washTax == null ? "null" : String.valueOf(washTax.getID())) 
			+ ",replacementTax=" + (replacementTax == null ? "null" : String.valueOf(replacementTax.getID())) 
			+ ",salesTax=" + (salesTax == null ? "null" : String.valueOf(salesTax.getID())) 
			+ ",washCOGTax=" + (washCOGTax == null ? "null" : String.valueOf(washCOGTax.getID())); 
	}
	
}
