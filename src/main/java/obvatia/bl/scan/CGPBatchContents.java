package obvatia.bl.scan;

import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;

/**
 * Child row of a CGPBatch, giving route, customer link and delivery date. dbFlag carries a per-row
 * marker that defaults to 'X'.
 */
public class CGPBatchContents extends obvatia.bl.PersistentObject implements obvatia.bl.IPOChild {

	private CGPBatch cgpBatch;
	private Route route;
	private CustomerLink customerLink;
	/**
	 * Transient, so it is written by hand as a long in writeObject.
	 */
	private transient java.sql.Date deliveryDate;
	private char dbFlag;

	/** fills in default values for the fields; */
	public void fillDefaultValues() {
		cgpBatch = null;
		route = null;
		customerLink = null;
		deliveryDate = null;
		// 'X' is the default marker for rows that have not been flagged otherwise.
		dbFlag = 'X';
	}

	/** makes a field-by-field copy of the object. Linked objects are copied by reference! */
	public obvatia.bl.PersistentObject makeCopy() {
		CGPBatchContents CGPBatchContents = ( CGPBatchContents )super.makeCopy();
		return CGPBatchContents;
	}

	/** returns String-representation of the object */
	public String toString() {
		return "CGPBatchContents: ID=" + getID() + 
					", cgpBatch=" + ((cgpBatch == null) ? "null" : "" + cgpBatch.getID()) +
					", route=" + ((route == null) ? "null" : "" + route.getID()) +
					", customerLink=" + ((customerLink == null) ? "null" : "" + customerLink.getID()) + 
					", deliveryDate=" + deliveryDate +
					", dbFlag=" + dbFlag
					;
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

	/** SETTER method for the attribute: route */
	public void setRoute(Route route) {
		this.route = route;
	}

	/** GETTER method for the attribute: route */
	public Route getRoute()
	{
		return route;
	}

	/** SETTER method for the attribute: customerLink */
	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}

	/** GETTER method for the attribute: customerLink */
	public CustomerLink getCustomerLink()
	{
		return customerLink;
	}

	/** SETTER method for the attribute: deliveryDate */
	public void setDeliveryDate(java.sql.Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/** GETTER method for the attribute: deliveryDate */
	public java.sql.Date getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * The date is written after the default fields, and readObject must read it in the same place.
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

	public void setDbFlag(char dbFlag) { 
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() { 
		return dbFlag;
	}

}
