package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Status quo line for items in circulation. It holds a current value and a matching "variation"
 * value for each employment and inventory count.
 */
public class SQSetInCirculation extends PersistentObject implements
		IPOSQItem {

	/** Konstante fuer STATUSQUOHEADER fuer Helper */
	public static final String STATUSQUOHEADER = "statusQuoHeader";
	
	/** Konstante fuer CUSTOMER fuer Helper */
	public static final String CUSTOMER = "customer";
	
	/** Konstante fuer DEPARTMENT fuer Helper */
	public static final String DEPARTMENT = "department";
	
	/** Konstante fuer DISTRIBUTIONPOINT fuer Helper */
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	
	/** Konstante fuer WEAREREMPLOYMENT fuer Helper */
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	
	/** Konstante fuer PRODUCT fuer Helper */
	public static final String PRODUCT = "product";
	
	/** Konstante fuer SIZEDEFINITION fuer Helper */
	public static final String SIZEDEFINITION = "sizeDefinition";
	
	/** Konstante fuer FINISHINGMETHOD fuer Helper */
	public static final String FINISHINGMETHOD = "finishingMethod";
	
	/** Konstante fuer CHANGESPERWEEK fuer Helper */
	public static final String CHANGESPERWEEK = "changesPerWeek";
	
	/** Konstante fuer NUMBEREMPLOYMENTSCHARGE fuer Helper */
	public static final String NUMBEREMPLOYMENTSCHARGE = "numberEmploymentsCharge";
	
	/** Konstante fuer NUMBEREMPLOYMENTSFREE fuer Helper */
	public static final String NUMBEREMPLOYMENTSFREE = "numberEmploymentsFree";
	
	/** Konstante fuer NUMBEREMPLCUSTRENTRTOP fuer Helper */
	public static final String  NUMBEREMPLCUSTRENTRTOP = "numberEmplCustRentStop";
	
	/** Konstante fuer NUMBEREMPLOYMENTSRENTSTOP fuer Helper */
	public static final String NUMBEREMPLOYMENTSRENTSTOP = "numberEmploymentsRentStop";
	
	/** Konstante fuer MAXINV fuer Helper */
	public static final String MAXINV = "maxInv";
	
	/** Konstante fuer TOTALCIRCINV fuer Helper */
	public static final String TOTALCIRCINV = "totalCircInv"; 
	
	/** Konstante fuer FREEMAXINV fuer Helper */
	public static final String FREEMAXINV = "freeMaxInv"; 
	
	/** Konstante fuer FREECIRCINV fuer Helper */
	public static final String FREECIRCINV = "freeCircInv";
	
	/** Konstante fuer VARIATIONEMPLOYMENTSCHARGE fuer Helper */
	public static final String VARIATIONEMPLOYMENTSCHARGE = "variationEmploymentsCharge";
	
	/** Konstante fuer VARIATIONEMPLOYMENTSFREE fuer Helper */
	public static final String VARIATIONEMPLOYMENTSFREE = "variationEmploymentsFree";
	
	/** Konstante fuer VARIATIONEMPLCUSTRENTRTOP fuer Helper */
	public static final String  VARIATIONEMPLCUSTRENTRTOP = "variationEmplCustRentStop";
	
	/** Konstante fuer VARIATIONEMPLOYMENTSRENTSTOP fuer Helper */
	public static final String VARIATIONEMPLOYMENTSRENTSTOP = "variationEmploymentsRentStop";
	
	/** Konstante fuer VARIATIONMAXINV fuer Helper */
	public static final String VARIATIONMAXINV = "variationMaxInv";
	
	/** Konstante fuer VARIATIONTOTALCIRCINV fuer Helper */
	public static final String VARIATIONTOTALCIRCINV = "variationTotalCircInv"; 
	
	/** Konstante fuer VARIATIONFREEMAXINV fuer Helper */
	public static final String VARIATIONFREEMAXINV = "variationFreeMaxInv"; 
	
	/** Konstante fuer VARIATIONFREECIRCINV fuer Helper */
	public static final String VARIATIONFREECIRCINV = "variationFreeCircInv";
	
	
	/**
	 * The header this line belongs to. It is printed by ID only in toString.
	 */
	private StatusQuoHeader statusQuoHeader;
	
	private Customer customer;
	
	private Department department;
	
	private DistributionPoint distributionPoint;
	
	/**
	 * Only this class holds a wearer employment, so it is the one status quo line that can refer
	 * to a single wearer.
	 */
	private WearerEmployment wearerEmployment;
	
	private Product product;
	
	private SizeDefinition sizeDefinition;
	
	private FinishingMethod finishingMethod;
	
	/**
	 * An int, while all the counts below are long.
	 */
	private int changesPerWeek;
	
	private long numberEmploymentsCharge;
	
	private long numberEmploymentsFree;
	
	private long numberEmplCustRentStop;
	
	private long numberEmploymentsRentStop;
	
	private long maxInv;
	
	private long totalCircInv;
	
	private long freeMaxInv;
	
	private long freeCircInv;
	
	/**
	 * Each variation field pairs with the count of the same name without the prefix, for example
	 * variationMaxInv with maxInv. Both are initialised to 0 in fillDefaultValues.
	 */
	private long variationEmploymentsCharge;
	
	private long variationEmploymentsFree;
	
	private long variationEmplCustRentStop;
	
	private long variationEmploymentsRentStop;
	
	private long variationMaxInv;
	
	private long variationTotalCircInv;
	
	private long variationFreeMaxInv;
	
	private long variationFreeCircInv;
	
	/** Flag wenn keine Abteilungsbudget vorhanden ist */
	private boolean noDepartmentBudget;
	
	/**
	 * Constructor 
	 */
	public SQSetInCirculation() {
		// -1 is the ID passed for an object built without a persistent ID.
		this(-1);
	}
	
	/**
	 * Constructor
	 * 
	 * @param id
	 */
	public SQSetInCirculation(long id) {
		super(id);
		// Runs after super(id), so the listed fields start at null or 0 whatever the superclass
		// set.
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
	 * @return Returns the wearerEmployment.
	 */
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}
	
	/**
	 * Methode um WearerEmployment zu setzen
	 * 
	 * @param wearerEmployment
	 */
	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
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
	 * @return Returns the ChangesPerWeek.
	 */
	public int getChangesPerWeek() {
		return changesPerWeek;
	}
	
	/**
	 * @param changesPerWeek
	 */
	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	/**
	 * @return Returns the NumberEmploymentsCharge.
	 */
	public long getNumberEmploymentsCharge() {
		return numberEmploymentsCharge;
	}
	
	/**
	 * @param numberEmploymentsCharge
	 */
	public void setNumberEmploymentsCharge(long numberEmploymentsCharge) {
		this.numberEmploymentsCharge = numberEmploymentsCharge;
	}
	
	/**
	 * @return Returns the NumberEmploymentsFree.
	 */
	public long getNumberEmploymentsFree() {
		return numberEmploymentsFree;
	}
	
	/**
	 * @param numberEmploymentsFree
	 */
	public void setNumberEmploymentsFree(long numberEmploymentsFree) {
		this.numberEmploymentsFree = numberEmploymentsFree;
	}
	
	/**
	 * @return Returns the NumberEmploymentsRentStop.
	 */
	public long getNumberEmploymentsRentStop() {
		return numberEmploymentsRentStop;
	}
	
	/**
	 * @param numberEmploymentsRentStop
	 */
	public void setNumberEmploymentsRentStop(long numberEmploymentsRentStop) {
		this.numberEmploymentsRentStop = numberEmploymentsRentStop;
	}

	/**
	 * @return Returns the maxInv.
	 */
	public long getMaxInv() {
		return maxInv;
	}
	
	/**
	 * @param maxInv
	 */
	public void setMaxInv(long maxInv) {
		this.maxInv = maxInv;
	}
	
	/**
	 * @return Returns the totalCircInv.
	 */
	public long getTotalCircInv() {
		return totalCircInv;
	}
	
	/**
	 * @param totalCircInv
	 */
	public void setTotalCircInv(long totalCircInv) {
		this.totalCircInv = totalCircInv;
	}

	/**
	 * @return Returns the freeMaxInv.
	 */
	public long getFreeMaxInv() {
		return freeMaxInv;
	}
	
	/**
	 * @param freeMaxInv
	 */
	public void setFreeMaxInv(long freeMaxInv) {
		this.freeMaxInv = freeMaxInv;
	}
	
	/**
	 * @return Returns the freeCircInv.
	 */
	public long getFreeCircInv() {
		return freeCircInv;
	}
	
	/**
	 * @param freeCircInv
	 */
	public void setFreeCircInv(long freeCircInv) {
		this.freeCircInv = freeCircInv;
	}

	/**
	 * @return Returns the numberEmplCustRentStop.
	 */
	public long getNumberEmplCustRentStop() {
		return numberEmplCustRentStop;
	}
	
	/**
	 * @param numberEmplCustRentStop The numberEmplCustRentStop to set.
	 */
	public void setNumberEmplCustRentStop(long numberEmplCustRentStop) {
		this.numberEmplCustRentStop = numberEmplCustRentStop;
	}
	
	/**
	 * @return Returns the variationEmploymentsCharge.
	 */
	public long getVariationEmploymentsCharge() {
		return variationEmploymentsCharge;
	}
	
	/**
	 * @param variationEmploymentsCharge
	 */
	public void setVariationEmploymentsCharge(long variationEmploymentsCharge) {
		this.variationEmploymentsCharge = variationEmploymentsCharge;
	}
	
	/**
	 * @return Returns the variationEmploymentsFree.
	 */
	public long getVariationEmploymentsFree() {
		return variationEmploymentsFree;
	}
	
	/**
	 * @param variationEmploymentsFree
	 */
	public void setVariationEmploymentsFree(long variationEmploymentsFree) {
		this.variationEmploymentsFree = variationEmploymentsFree;
	}
	
	/**
	 * @return Returns the variationEmploymentsRentStop.
	 */
	public long getVariationEmploymentsRentStop() {
		return variationEmploymentsRentStop;
	}
	
	/**
	 * @param variationEmploymentsRentStop
	 */
	public void setVariationEmploymentsRentStop(long variationEmploymentsRentStop) {
		this.variationEmploymentsRentStop = variationEmploymentsRentStop;
	}

	/**
	 * @return Returns the variationMaxInv.
	 */
	public long getVariationMaxInv() {
		return variationMaxInv;
	}
	
	/**
	 * @param variationMaxInv
	 */
	public void setVariationMaxInv(long variationMaxInv) {
		this.variationMaxInv = variationMaxInv;
	}
	
	/**
	 * @return Returns the VariationTotalCircInv.
	 */
	public long getVariationTotalCircInv() {
		return variationTotalCircInv;
	}
	
	/**
	 * @param variationTotalCircInv
	 */
	public void setVariationTotalCircInv(long variationTotalCircInv) {
		this.variationTotalCircInv = variationTotalCircInv;
	}

	/**
	 * @return Returns the VariationFreeMaxInv.
	 */
	public long getVariationFreeMaxInv() {
		return variationFreeMaxInv;
	}
	
	/**
	 * @param variationFreeMaxInv
	 */
	public void setVariationFreeMaxInv(long variationFreeMaxInv) {
		this.variationFreeMaxInv = variationFreeMaxInv;
	}
	
	/**
	 * @return Returns the VariationFreeCircInv.
	 */
	public long getVariationFreeCircInv() {
		return variationFreeCircInv;
	}
	
	/**
	 * @param variationFreeCircInv
	 */
	public void setVariationFreeCircInv(long variationFreeCircInv) {
		this.variationFreeCircInv = variationFreeCircInv;
	}

	/**
	 * @return Returns the variationEmplCustRentStop.
	 */
	public long getVariationEmplCustRentStop() {
		return variationEmplCustRentStop;
	}
	
	/**
	 * @param variationEmplCustRentStop The variationEmplCustRentStop to set.
	 */
	public void setVariationEmplCustRentStop(long variationEmplCustRentStop) {
		this.variationEmplCustRentStop = variationEmplCustRentStop;
	}
	
	
	/**
	 * Defaultwerte setzen
	 */
	public void fillDefaultValues() {
		statusQuoHeader 		= null;
		customer 				= null;
		department 				= null;
		distributionPoint 		= null;
		wearerEmployment 		= null;
		product 				= null;
		sizeDefinition 			= null;
		finishingMethod 		= null;
		changesPerWeek 			= 0;
		numberEmploymentsCharge = 0;
		numberEmploymentsFree 	= 0;
		numberEmplCustRentStop 	= 0;
		maxInv 					= 0;
		totalCircInv 			= 0;
		freeMaxInv 				= 0;
		freeCircInv 			= 0;
		
		variationEmploymentsCharge 		= 0;
		variationEmploymentsFree    	= 0;
		variationEmplCustRentStop		= 0;
		variationMaxInv 		   		= 0;
		variationTotalCircInv  			= 0;
		variationFreeMaxInv 	   		= 0;
		variationFreeCircInv      		= 0;
		
	}
	
	/**
	 * Methode zum Copieren des Objektes
	 *
	 */
	public PersistentObject makeCopy() {
		// Only the superclass copy runs. No related object is copied here and no field of this
		// class is set explicitly, unlike in the sibling classes.
		SQSetInCirculation copy = (SQSetInCirculation) super.makeCopy();		
		return copy;
	}
	
	
	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#toString()
	 */
	public String toString() {
		// Related objects are printed as their ID or "null". numberEmploymentsRentStop,
		// variationEmploymentsRentStop and noDepartmentBudget are not part of the output.
		return "SQSetInCirculation: " +
			"ID=" + getID() + 
			",statusQuoHeader=" + ((statusQuoHeader == null)?  "null" : String.valueOf(statusQuoHeader.getID())) + 
			",customer=" + ((customer == null)?  "null" : String.valueOf(customer.getID())) + 
			",department=" + ((department == null)?  "null" : String.valueOf(department.getID())) + 
			",distributionPoint=" + ((distributionPoint == null)?  "null" : String.valueOf(distributionPoint.getID())) + 
			",wearerEmployment=" + ((wearerEmployment == null)?  "null" : String.valueOf(wearerEmployment.getID())) + 
			",product=" + ((product == null)?  "null" : String.valueOf(product.getID())) + 
			",sizeDefinition=" + ((sizeDefinition == null)?  "null" : String.valueOf(sizeDefinition.getID())) + 
			",finishingMethod=" + ((finishingMethod == null)?  "null" : String.valueOf(finishingMethod.getID())) + 
			",changesPerWeek=" + changesPerWeek + 
			",numberEmploymentsCharge=" + numberEmploymentsCharge + 
			",numberEmploymentsFree=" + numberEmploymentsFree + 
			",numberEmplCustRentStop=" + numberEmplCustRentStop + 
			",maxInv=" + maxInv +
			",totalCircInv=" + totalCircInv +
			",freeMaxInv=" + freeMaxInv +
			",freeCircInv=" + freeCircInv + 
			",variationEmploymentsCharge=" + variationEmploymentsCharge + 
			",variationEmploymentsFree=" + variationEmploymentsFree + 
			",variationEmplCustRentStop=" + variationEmplCustRentStop + 
			",variationMaxInv=" + variationMaxInv +
			",variationTotalCircInv=" + variationTotalCircInv +
			",variationFreeMaxInv=" + variationFreeMaxInv +
			",variationFreeCircInv=" + variationFreeCircInv;
			
	}
	/**
	 * setzt das Flag
	 * 
	 * @param noDepartmentBudget
	 */
	public void setNoDepartmentBudget(boolean noDepartmentBudget) {
		// Set independently of the counts. Nothing in this class derives it from them.
		this.noDepartmentBudget = noDepartmentBudget;
	}
	
	/**
	 * @return Returns the noDepartmentBudget.
	 */
	public boolean isNoDepartmentBudget() {
		return noDepartmentBudget;
	}
	
}
