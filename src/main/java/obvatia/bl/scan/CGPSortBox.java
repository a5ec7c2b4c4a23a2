package obvatia.bl.scan;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;

/**
 * Box at a workstation that holds items for one customer, route, stop and delivery date. status
 * uses SORTING or PACKING.
 */
public class CGPSortBox extends obvatia.bl.PersistentObject {
	
	/**
	 * Key name given as a string constant.
	 */
	public static final String WORKSTATION_ID					= "WORKSTATION_ID"				;
	/**
	 * Values for status. The default status 0 is SORTING.
	 */
	public static final int	   SORTING								= 0								;
	public static final int		 PACKING								= 1								;

	private Workstation workstation;
	private Customer customer;
	/**
	 * Kept apart from customer, so it can be set when no Customer object is linked.
	 */
	private long customerNumber;
	private String sortString;
	private int boxNumber;
	private int status;
	private float volume;
	private Route route;
	/**
	 * Stored as an int here, while BulkPutUpRouteView keeps its route number as a long.
	 */
	private int routeNumber;
	private int stopNumber;
	private transient java.sql.Date deliveryDate;
	private CGPBatch cgpBatch;

	public CGPSortBox() {
		// -1 is passed as the id of a box not yet stored.
		this(-1);
	}

	public CGPSortBox(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/** fills in default values for the fields; */
	public void fillDefaultValues() {
		workstation = null;
		customer = null;
		customerNumber = 0L;
		sortString = null;
		boxNumber = 0;
		status = 0;
		volume = 0;
		route = null;
		routeNumber = 0;
		stopNumber = 0;
		deliveryDate = null;
		cgpBatch = null;
	}

	/** makes a field-by-field copy of the object. Linked objects are copied by reference! */
	public obvatia.bl.PersistentObject makeCopy() {
		// The copy shares the workstation, customer, route and batch references with the original.
		CGPSortBox CGPSortBox = ( CGPSortBox )super.makeCopy();
		return CGPSortBox;
	}

	/** returns String-representation of the object */
	public String toString() {
		return "CGPSortBox: ID=" + getID() + 
					", workstation=" + ((workstation == null) ? "null" : "" + workstation.getID()) +
					", customer=" + ((customer == null) ? "null" : "" + customer.getID()) +
					", customerNumber=" + customerNumber +
					", sortString=" + sortString +
					", boxNumber=" + boxNumber +
					", status=" + status +
					", volume=" + volume +
					", route=" + ((route == null) ? "null" : "" + route.getID()) +
					", routeNumber=" + routeNumber +
					", stopNumber=" + stopNumber + 
					", deliveryDate=" + deliveryDate +
					", cgpBatch=" + ((cgpBatch == null) ? "null" : "" + cgpBatch.getID())
					;
	}

	/** SETTER method for the attribute: workstation */
	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	/** GETTER method for the attribute: workstation */
	public Workstation getWorkstation()
	{
		return workstation;
	}

	/** SETTER method for the attribute: customer */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/** GETTER method for the attribute: customer */
	public Customer getCustomer()
	{
		return customer;
	}

	/** SETTER method for the attribute: customerNumber */
	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	/** GETTER method for the attribute: customerNumber */
	public long getCustomerNumber() {
		return customerNumber;
	}

	/** SETTER method for the attribute: sortString */
	public void setSortString(String sortString) {
		this.sortString = sortString;
	}

	/** GETTER method for the attribute: sortString */
	public String getSortString() {
		return sortString;
	}

	/** SETTER method for the attribute: boxNumber */
	public void setBoxNumber(int boxNumber) {
		this.boxNumber = boxNumber;
	}

	/** GETTER method for the attribute: boxNumber */
	public int getBoxNumber() {
		return boxNumber;
	}

	/** SETTER method for the attribute: status */
	public void setStatus(int status) {
		this.status = status;
	}

	/** GETTER method for the attribute: status */
	public int getStatus() {
		return status;
	}

	/** SETTER method for the attribute: volume */
	public void setVolume(float volume) {
		this.volume = volume;
	}

	/** GETTER method for the attribute: volume */
	public float getVolume() {
		return volume;
	}

	/** SETTER method for the attribute: route */
	public void setRoute(Route route) {
		this.route = route;
	}

	/** GETTER method for the attribute: route */
	public Route getRoute()
	{
		return route;
	}

	/** SETTER method for the attribute: routeNumber */
	public void setRouteNumber(int routeNumber) {
		this.routeNumber = routeNumber;
	}

	/** GETTER method for the attribute: routeNumber */
	public int getRouteNumber() {
		return routeNumber;
	}

	/** SETTER method for the attribute: stopNumber */
	public void setStopNumber(int stopNumber) {
		this.stopNumber = stopNumber;
	}

	/** GETTER method for the attribute: stopNumber */
	public int getStopNumber() {
		return stopNumber;
	}

	/** SETTER method for the attribute: deliveryDate */
	public void setDeliveryDate(java.sql.Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/** GETTER method for the attribute: deliveryDate */
	public java.sql.Date getDeliveryDate() {
		return deliveryDate;
	}

	/** SETTER method for the attribute: cgpBatch */
	public void setCgpBatch(CGPBatch cgpBatch) {
		this.cgpBatch = cgpBatch;
	}

	/** GETTER method for the attribute: cgpBatch */
	public CGPBatch getCgpBatch()
	{
		return cgpBatch;
	}

	/**
	 * The transient delivery date follows the default fields as a single long, in step with
	 * readObject.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// The transient date is written as a long value after the default fields
		s.defaultWriteObject();
		s.writeLong(obvatia.util.ABSUtil.fromDateToLong(deliveryDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		// The transient date is read back from a long value after the default fields
		s.defaultReadObject();
		deliveryDate = obvatia.util.ABSUtil.fromLongToDate(s.readLong());
	}

}
