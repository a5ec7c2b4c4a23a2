package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Status quo line for on-site inventory, tied to one header and identified by customer,
 * department, distribution point, product, size definition and finishing method, with an average
 * quantity.
 */
public class SQOnSiteInventory extends PersistentObject implements
		IPOSQItem {

	/** Konstante fuer STATUSQUOHEADER fuer Helper */
	public static final String STATUSQUOHEADER = "statusQuoHeader";
	
	/**
	 * The header this line belongs to. It is printed by ID only in toString and is not deep-copied
	 * in makeCopy.
	 */
	private StatusQuoHeader statusQuoHeader;
	
	private Customer customer;
	
	private Department department;
	
	private DistributionPoint distributionPoint;
	
	private Product product;
	
	private SizeDefinition sizeDefinition;
	
	private FinishingMethod finishingMethod;
	
	/**
	 * A double rather than a count, so an average such as 2.5 pieces is kept as is.
	 */
	private double averageQty;
	
	/**
	 * Constructor 
	 */
	public SQOnSiteInventory() {
		// -1 is the ID passed for an object built without a persistent ID.
		this(-1);
	}
	
	/**
	 * Constructor
	 * 
	 * @param id
	 */
	public SQOnSiteInventory(long id) {
		super(id);
		// Runs after super(id), so the defaults replace anything the superclass constructor may
		// have set on these fields.
		fillDefaultValues();
	}
	
	/**
	 * @return Returns the StatusQuoHeader.
	 */
	public StatusQuoHeader getStatusQuoHeader() {
		return statusQuoHeader;
	}
	
	/**
	 * Methode um StatusQuoHeader zu setzen
	 * 
	 * @param statusQuoHeader
	 */
	public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
		this.statusQuoHeader = statusQuoHeader;
	}
	
	/**
	 * @return Returns the Customer.
	 */
	public Customer getCustomer() {
		return customer;
	}
	
	/**
	 * Methode um Customer zu setzen
	 * 
	 * @param customer
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
	 * @return Returns the Department.
	 */
	public Department getDepartment() {
		return department;
	}
	
	/**
	 * Methode um Department zu setzen
	 * 
	 * @param department
	 */
	public void setDepartment(Department department) {
		this.department = department;
	}

	/**
	 * @return Returns the DistributionPoint.
	 */
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	
	/**
	 * Methode um DistributionPoint zu setzen
	 * 
	 * @param distributionPoint
	 */
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	/**
	 * @return Returns the product.
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Methode um Product zu setzen
	 * 
	 * @param product
	 */
	public void setProduct(Product product) {
		this.product = product;
	}
	
	/**
	 * @return Returns the SizeDefinition.
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}
	
	/**
	 * Methode um SizeDefinition zu setzen
	 * 
	 * @param sizeDefinition
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	
	/**
	 * @return Returns the FinishingMethod.
	 */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}
	
	/**
	 * Methode um FinishingMethod zu setzen
	 * 
	 * @param finishingMethod
	 */
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}
	
	/**
	 * @return Returns the averageQty.
	 */
	public double getAverageQty() {
		return averageQty;
	}
	
	/**
	 * @param averageQty
	 */
	public void setAverageQty(double averageQty) {
		this.averageQty = averageQty;
	}
	
	/**
	 * Defaultwerte setzen
	 */
	public void fillDefaultValues() {
		statusQuoHeader 	= null;
		customer 			= null;
		department 			= null;
		distributionPoint 	= null;
		product 			= null;
		sizeDefinition 		= null;
		finishingMethod 	= null;
		averageQty 			= 0.0;
	}
	
	/**
	 * Methode zum Copieren des Objektes
	 *
	 */
	public PersistentObject makeCopy() {
		// A reference that is null stays null in the copy; makeCopy is called only on the
		// others.
		SQOnSiteInventory copy = (SQOnSiteInventory) super.makeCopy();
		// Each reference gets its own copy, so changing the copy's customer, department and so on
		// leaves this object's references untouched.
		copy.setCustomer((getCustomer() == null) ? null : (Customer) getCustomer().makeCopy());
		copy.setDistributionPoint((getDistributionPoint() == null) ? null : (DistributionPoint) getDistributionPoint().makeCopy());
		copy.setDepartment((getDepartment() == null) ? null : (Department) getDepartment().makeCopy());
		copy.setProduct((getProduct() == null) ? null : (Product) getProduct().makeCopy());
		copy.setSizeDefinition((getSizeDefinition() == null) ? null : (SizeDefinition) getSizeDefinition().makeCopy());
		copy.setFinishingMethod((getFinishingMethod() == null) ? null : (FinishingMethod) getFinishingMethod().makeCopy());
		// A primitive, so assigning it copies the value.
		copy.setAverageQty(getAverageQty());
		return copy;
	}
	
	
	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#toString()
	 */
	public String toString() {
		// Related objects are printed as their ID or "null", so the output stays short and a
		// half-filled line can still be printed.
		return "SQOnSiteInventory: " +
			"ID=" + getID() + 
			",statusQuoHeader=" + ((statusQuoHeader == null)?  "null" : String.valueOf(statusQuoHeader.getID())) + 
			",customer=" + ((customer == null)?  "null" : String.valueOf(customer.getID())) + 
			",department=" + ((department == null)?  "null" : String.valueOf(department.getID())) + 
			",distributionPoint=" + ((distributionPoint == null)?  "null" : String.valueOf(distributionPoint.getID())) + 
			",product=" + ((product == null)?  "null" : String.valueOf(product.getID())) + 
			",sizeDefinition=" + ((sizeDefinition == null)?  "null" : String.valueOf(sizeDefinition.getID())) + 
			",finishingMethod=" + ((finishingMethod == null)?  "null" : String.valueOf(finishingMethod.getID())) + 
			",averageQty=" + averageQty;
	}

}
