package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class maps the DB row information to the WearerInvoiceCategory BL object
 */

public class WearerInvoiceCategory extends PersistentObject{
    
    private Customer customer;
    
    /**
     * Column names (DB) belonging to the corresponding private value of the bl object.
     */
    public static final String CUSTOMER = "CUSTOMER";
        
	/*******************************************************************************************************/
	//DATA
	private String code;
	private String description;
	private int employeePercentage;
	private double maxEmployerAmount;
	private ArrayList<WearerInvoiceCategoryProduct> allWearerInventoryCategoryProducts;
	
	
	//TEMP
	private boolean existsInWICP;

	/**
	 * Blank constructor<br>
     * The object contains default values, no ID
	 */	
	public WearerInvoiceCategory(){
		// fillDefaultValues is not called by either constructor, so existsInWICP is false and the
		// strings are null until it runs.
		super(-1);
	}
	
	/**
	 * Constructor, gives the WearerInvoiceCategory an ID
	 * @param id long
	 */
    public WearerInvoiceCategory(long id) {
        super (id);
	}
	
	// ---------------------------------------------------------------
	/**
	 * Fills the default values for the WearerInvoiceCategory
	 */
	public void fillDefaultValues() {
		customer = null;
		code = null;
		description = null;
	
		employeePercentage = 0;
		maxEmployerAmount = 0;
	
		// existsInWICP is only set to true by fillDefaultValues.
		existsInWICP = true;
	}
	
	/**
	 * Sets the customer
	 * @param customer Customer
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Returns the customer
	 * @return customer Customer
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Sets the code of the WearerInvoiceCategory
	 * @param code String
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns the code of the WearerInvoiceCategory
	 * @return code String
	 */	
	public String getCode() {
		return code;
	}

	/**
	 * Sets the description of the WearerInvoiceCategory
	 * @param description String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the description of the WearerInvoiceCategory
	 * @return description String
	 */	
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the employee percentage of the WearerInvoiceCategory
	 * @param employeePercentage int
	 */
	public void setEmployeePercentage(int employeePercentage) {
		this.employeePercentage = employeePercentage;
	}

	/**
	 * Returns the employee percentage of the WearerInvoiceCategory
	 * @return employeePercentage int
	 */	
	public int getEmployeePercentage() {
		return employeePercentage;
	}

	/**
	 * Sets the maximum employer amount for the WearerInvoiceCategory
	 * @param maxEmployerAmount double
	 */
	public void setMaxEmployerAmount(double maxEmployerAmount) {
		this.maxEmployerAmount = maxEmployerAmount;
	}

	/**
	 * Returns the maximum employer amount of the WearerInvoiceCategory
	 * @return maxEmployerAmount double
	 */	
	public double getMaxEmployerAmount() {
		return maxEmployerAmount;
	}


	/**
	 * Sets all Wearer Invoice Category Products for this WearerInvoiceCategory.
	 * @param allWearerInventoryCategoryProducts
	 */
	public void setAllWearerInventoryCategoryProducts(
			ArrayList<WearerInvoiceCategoryProduct> allWearerInventoryCategoryProducts) {
		this.allWearerInventoryCategoryProducts = allWearerInventoryCategoryProducts;
	}

	/**
	 * Returns all Wearer Invoice Category Products for this WearerInvoiceCategory.
	 * @return ArrayList of WearerInvoiceCategoryProduct
	 */
	public ArrayList<WearerInvoiceCategoryProduct> getAllWearerInventoryCategoryProducts() {
		return allWearerInventoryCategoryProducts;
	}	
	
	// -----------------------------------------------------------
	/**
	 * Returns a copy of the WearerInvoiceCategory
	 * @return WearerInvoiceCategory
	 */	
	public PersistentObject makeCopy() {
		// The loop copies each product of this object's list into a new list for the copy, and
		// points each copied product at the copy.
		PersistentObject po = super.makeCopy();
		WearerInvoiceCategory copy = (WearerInvoiceCategory) po;
		
		// A null product list is skipped and the copy is returned unchanged.
		if( allWearerInventoryCategoryProducts != null ) {
			ArrayList<WearerInvoiceCategoryProduct> copies = new ArrayList<WearerInvoiceCategoryProduct>();
			Iterator<WearerInvoiceCategoryProduct> it = allWearerInventoryCategoryProducts.iterator();
			while (it.hasNext()) {
				WearerInvoiceCategoryProduct c = (WearerInvoiceCategoryProduct)it.next().makeCopy();
				// 'I' makes saving insert the product rows again instead of updating the existing
				// ones.
				c.setDbFlag('I');
				c.setWearerInvoiceCategory(copy);
				copies.add(c);
			}
			copy.setAllWearerInventoryCategoryProducts(copies);
		}
		return po;
	}

	public void setExistsInWICP(boolean existsInWICP) {
		this.existsInWICP = existsInWICP;		
	}

	public boolean ExistsInWICP(){
		return existsInWICP;
	}
	
	
}
