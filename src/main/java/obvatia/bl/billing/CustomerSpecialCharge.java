package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GenericDiscount;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.IPriceParent;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;

/**
 * Special charge for one customer that serves as its own price parent. It keeps a single current
 * price and one list of prices for every price type.
 */
public class CustomerSpecialCharge extends SpecialCharge implements IPriceParent {

	private Customer customer;

	/**
	 * Starts as 'X'. fillDefaultValues does not reset it.
	 */
	private char dbFlag = 'X';

	private TaxGroup taxGroup;

	private TaxGroup specialChargeTaxGroup;

	private ArrayList turnoverGroups;
	
	private GenericPrice price;
	
	private ArrayList allPrices;
	
	private BusinessUnit businessUnit;
	
	public CustomerSpecialCharge() {
		this(-1L);
	}

	public CustomerSpecialCharge(long id) {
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

	public void setTaxGroup(TaxGroup tg) {
		this.taxGroup = tg;
	}

	public TaxGroup getTaxGroup() {
		return taxGroup;
	}

	public void setAllTurnoverGroups(ArrayList turnovers) {
		this.turnoverGroups = turnovers;
	}

	public ArrayList getAllTurnoverGroups() {
		return turnoverGroups;
	}

	public void setSpecialChargeTaxGroup(TaxGroup tg) {
		this.specialChargeTaxGroup = tg;
	}

	public TaxGroup getSpecialChargeTaxGroup() {
		return specialChargeTaxGroup;
	}

	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		super.fillDefaultValues();
		customer = null;
		taxGroup = null;
		turnoverGroups = null;
		specialChargeTaxGroup = null;
	}

	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		CustomerSpecialCharge customerspecialcharge = (CustomerSpecialCharge) super.makeCopy();
		return customerspecialcharge;
	}

	//</gen:make-copy>			
	//<gen:get-prop>
	public char getDbFlag() {
		return dbFlag;
	}
	//</gen:get-prop>		
	
	//<gen:set-prop/>
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	//</gen:set-prop>	

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Puts "Customer" in front of the superclass text and adds the customer ID.
		return "Customer" +
			super.toString()+
				",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()));
	}
	/**
	 * Method getDateActive.
	 * @return Date
	 */
	public java.sql.Date getDateActive() {
		// Has no active period; always returns null.
		return null;
	}

	/**
	 * Method getDateInactive.
	 * @return Date
	 */
	public java.sql.Date getDateInactive() {
		return null;
	}

	/**
	 * Method getAllDiscounts.
	 * @param priceType
	 * @return ArrayList
	 */
	public ArrayList getAllDiscounts(int priceType) {
		// No discounts are kept, so this always returns null, and setAllDiscounts discards what it
		// is given.
		return null;
	}

	/**
	 * Method setAllDiscounts.
	 * @param priceType
	 * @param discounts
	 */
	public void setAllDiscounts(int priceType, ArrayList discounts) {
	}

	/**
	 * Method getCurrentDiscount.
	 * @param priceType
	 * @return GenericDiscount
	 */
	public GenericDiscount getCurrentDiscount(int priceType) {
		return null;
	}

	/**
	 * Method setCurrentDiscount.
	 * @param priceType
	 * @param discount
	 */
	public void setCurrentDiscount(int priceType, GenericDiscount discount) {
	}

	/**
	 * Method isDiscountApplicable.
	 * @param priceType
	 * @return boolean
	 */
	public boolean isDiscountApplicable(int priceType) {
		// Always true, although getCurrentDiscount always returns null.
		return true;
	}

	/**
	 * Method isPriceApplicable.
	 * @param priceType
	 * @param underUse
	 * @param isSalesCog
	 * @return boolean
	 */
	public boolean isPriceApplicable(int priceType, boolean underUse, boolean isSalesCog) {
		// Always true, whatever the price type and flags.
		return true;
	}

	/**
	 * Method getAllPrices.
	 * @param priceType
	 * @return ArrayList
	 */
	public ArrayList getAllPrices(int priceType) {
		// The price type is ignored; every type shares the same list.
		return getAllPrices();
	}

	/**
	 * Method getCurrentPrice.
	 * @param priceType
	 * @return GenericPrice
	 */
	public GenericPrice getCurrentPrice(int priceType) {
		// The price type is ignored; every type shares the single price.
		return getPrice();
	}

	/**
	 * Method setAllPrices.
	 * @param priceType
	 * @param list
	 */
	public void setAllPrices(int priceType, ArrayList list) {
		setAllPrices(list);
	}

	/**
	 * Method setCurrentPrice.
	 * @param priceType
	 * @param price
	 */
	public void setCurrentPrice(int priceType, GenericPrice price) {
		setPrice(price);
	}

	/**
	 * Method setPrice
	 * @param price
	 */
	public void setPrice(GenericPrice price) {
		this.price = price;
	}

	/**
	 * Method getPrice
	 * @return GenericPrice
	 */
	public GenericPrice getPrice() {
		return price;
	}
	/**
	 * Method setAllPrices.
	 * @param list
	 */
	public void setAllPrices(ArrayList list) {
		this.allPrices = list;
	}

	/**
	 * Method getAllPrices.
	 * @return ArrayList
	 */
	public ArrayList getAllPrices() {
		return allPrices;
	}
	/**
	 * Method setBusinessUnit.
	 * @param unit
	 */
	public void setBusinessUnit(BusinessUnit unit) {
		this.businessUnit = unit;
	}

	/**
	 * Method getBusinessUnit.
	 * @return BusinessUnit
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	/**
	 * Sales prices are not kept: this always returns null and the setter does nothing.
	 */
	public ArrayList getAllSalesPrices() {
		return null;
	}

	public void setAllSalesPrices(ArrayList list) {
	
	}}
