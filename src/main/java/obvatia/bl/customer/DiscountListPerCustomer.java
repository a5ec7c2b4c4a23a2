package obvatia.bl.customer;

import java.sql.Date;

/**
 * A list with PriceDiscountlines
 * This kind of list can be linked to a Customer
 */
public class DiscountListPerCustomer extends PriceDiscountListPerCustomer {
	
	/**
	 * Field name key for the link to the general discount list.
	 */
	public final static String GENERALDISCOUNTLIST = "generalDiscountListID";
	
	/**
	 * Default constructor
	 */
	public DiscountListPerCustomer() {
		// -1 is passed as the ID of a new, not yet stored list.
		this(-1);
	}

	/**
	 * Constructor
	 * @param ID
	 */
	public DiscountListPerCustomer(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	/**
	 * Constructor
	 * @param ID
	 * @param pricetype
	 * @param priority
	 * @param dateActive
	 * @param dateInactive
	 * @param customer
	 */
	public DiscountListPerCustomer(long ID, short pricetype, short priority, Date dateActive, Date dateInactive, Customer customer) {
		super(ID);
		setPriceType(pricetype);
		setPriority(priority);
		setDateActive(dateActive);
		setDateInactive(dateInactive);
		setCustomer(customer);
		// This constructor does not call fillDefaultValues; the general list starts out unset.
		setGeneralDiscountList(null);
	}

	/**
	 * Sets a GeneralDiscountList
	 * @param generalList the generalDiscountlist to set
	 */
	public void setGeneralDiscountList(GeneralDiscountList generalList) {
		this.generalList = generalList;
	}

	/**
	 * Get the GeneralDiscountList 
	 * @return the GeneralDiscountList
	 */
	public GeneralDiscountList getGeneralDiscountList() {
		// The field is held in the superclass, so it is cast back to GeneralDiscountList here.
		return (GeneralDiscountList) generalList;
	}
	

	/**
	 * Fill the fields with their default values
	 * Note: The method fillDefaultValues() in PersistentObject will be overridden
	 */
	public void fillDefaultValues() {
		// Adds nothing of its own; defaults come from the superclass.
		super.fillDefaultValues();
	}

	/**
	 * Create an readable String out of the instance
	 * Note: The method toString() in PersistentObject will be overridden.
	 * @return String the readable String
	 */
	public String toString() {
		return "DiscountListPerCustomer: ID=" + getID() + ",priceType=" + priceType + ",priority=" + priority + ",customer=" + (customer==null?"null":String.valueOf(customer.getID()));
	}

}
