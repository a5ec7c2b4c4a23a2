package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A DistributionPointLink is a formal link to a DistributionPoint. It carries the number,
 * description and legacy number of the DistributionPoint, together with a DepartmentLink
 * and the DeliveryPoint.
 *
 */
public class DistributionPointLink extends PersistentObject {
	/** Identifier for the fieldname distributionPointNumber of this class*/
	public final static String DISTRIBUTIONPOINTNUMBER = "distributionPointNumber";
	/** Identifier for the fieldname description of this class*/
	public final static String DISTRIBUTIONPOINTDESCRIPTION = "description";
	  
	/**
	 * Not set by any method shown; the ID from PersistentObject is what getDistributionPoint uses.
	 */
	private long distributionPointID;	
	private long distributionPointNumber;
	private String description;	
	private String legacyDistributionPointNumber;
	private DepartmentLink departmentLink;
	private obvatia.bl.customer.DeliveryPoint deliveryPoint;

	
	
	/**
	 * Default constructor
	 */
	public DistributionPointLink() {
		// -1 is the ID of a link not yet stored.
		this(-1);
	}

	/**
	 * Constructor
	 */
	public DistributionPointLink(long ID) {
		// fillDefaultValues is empty, so all fields stay at Java defaults.
		super(ID);
	}
	

	/**
	 * Fill the default values
	 * Note: The method fillDefaultValues() in PersistentObject will be overridden.
	 */
	public void fillDefaultValues() {
	}


	/**********************************************************************************************
	* Property implementations
	**********************************************************************************************/

	/**
	 * Set number of DistributionPoint represented
	 * @param distributionPointNumber the distributionPointNumber to set
	 */
	public void setDistributionPointNumber(long distributionPointNumber) {
		this.distributionPointNumber = distributionPointNumber;
	}

	/**
	 * Get number of DistributionPoint represented
	 * @return distributionPointNumber  the distributionPointNumber to get
	 */
	public long getDistributionPointNumber() {
		return distributionPointNumber;
	}

	/**
	 * Set human readable for DistributionPoint represented
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Get human readable for DistributionPoint represented
	 * @return description  the description to get
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Set the legacyDistributionPointNumber of the distributionPointLink.
	 * @param legacyDistributionPointNumber The legacyDistributionPointNumber of the distribution point.
	 */
	public void setLegacyDistributionPointNumber(String legacyDistributionPointNumber)
	{
		this.legacyDistributionPointNumber =  legacyDistributionPointNumber;
	}

	/**
	 * Get the legacyDistributionPointNumber of the distibution point.
	 * @return The legacyDistributionPointNumber of the distribution point.
	 */
	public String getLegacyDistributionPointNumber() {
		return legacyDistributionPointNumber;
	}
	
	/**
	 * Set the DepartmentLink of the DistributionPoint represented
	 * @param departmentLink the departmentLink to set
	 */
	public void setDepartmentLink(DepartmentLink departmentLink) {
		this.departmentLink = departmentLink;
	}

	/**
	 * Get the DepartmentLink of the DistributionPoint represented
	 * @return departmentLink the departmentLink to get 
	 */
	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}
	
	/**
	 * Construct a distribution point out of the fields of the distributionPointLink
	 * Note: After calling this setDepartment(..) property must be used to accomplish the link
	 * @return DistributionPoint 
	 */
	public DistributionPoint getDistributionPoint() {
		// Only ID, number and description are copied; department, delivery point and legacy number
		// must be set by the caller.
		DistributionPoint dp = new DistributionPoint(getID());
		dp.setDistributionPointNumber(this.distributionPointNumber);		
		dp.setDescription(this.description);
		
		return dp;
	}
	
	
	/**
	 * Get the DeliveryPoint
	 * @return deliveryPoint 
	 */
	public obvatia.bl.customer.DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}


	/**
	 * Set the DeliveryPoint
	 * @param dp the deliveryPoint to set
	 */
	public void setDeliveryPoint(obvatia.bl.customer.DeliveryPoint dp) {
		this.deliveryPoint = dp;
	}
	
	
	/**
	 * Create an readable String out of the instance
	 * Note: The method toString() in PersistentObject will be overridden.
	 * @return String the readable String
	 */
	public String toString() {
		// departmentLink is printed by its ID, or "null" when unset.
		return "DistributionPointLink: ID=" + getID() + ",departmentLink=" + (departmentLink==null?"null":""+departmentLink.getID()) + ",distributionPointNumber=" + distributionPointNumber + ",description=" + description;
	}


}
