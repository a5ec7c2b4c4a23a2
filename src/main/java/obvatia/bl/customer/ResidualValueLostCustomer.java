/*
 * A persistent record of the residual value of a unique item tied to a customer: the item, the
 * customer, the product, the wearer employment, the issue date, the residual percentage and the
 * price. Both constructors call fillDefaultValues, which clears every field. issueDate is
 * transient and is carried through Java serialization by hand: writeObject appends it as a long
 * after the default fields, and readObject reads it back in the same order.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ResidualValueLostCustomer extends PersistentObject {

	/**
	 * Keys whose text is the exact name of the matching field.
	 */
	public static final String UNIQUEITEM = "uniqueItem";
	public static final String CUSTOMER = "customer";
	public static final String PRODUCT = "product";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String ISSUEDATE = "issueDate";
	public static final String RESIDUALVALUEPERCENTAGE = "residualValuePercentage";
	public static final String PRICE= "price";

	private UniqueItem uniqueItem;
	private Customer customer;
	private Product product;
	private WearerEmployment wearerEmployment;
	/**
	 * Marked transient so default serialization skips it; writeObject and readObject carry it
	 * instead.
	 */
	private transient java.sql.Date issueDate;
	private double residualValuePercentage;
	private double price;

	/**
	 * Starts with ID -1 through the ID constructor.
	 */
	public ResidualValueLostCustomer() {
		this(-1);
	}

	public ResidualValueLostCustomer(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public UniqueItem getUniqueItem() {
		return this.uniqueItem;
	}

	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public WearerEmployment getWearerEmployment() {
		return this.wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public java.sql.Date getIssueDate() {
		return this.issueDate;
	}

	public void setIssueDate(java.sql.Date issueDate) {
		this.issueDate = issueDate;
	}

	public double getResidualValuePercentage() {
		return this.residualValuePercentage;
	}

	public void setResidualValuePercentage(double residualValuePercentage) {
		this.residualValuePercentage = residualValuePercentage;
	}

	public double getPrice() {
		return this.price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Clears all fields: references to null, numbers to 0.0.
	 */
	public void fillDefaultValues() {

		uniqueItem=null;
		customer=null;
		product = null;
		wearerEmployment=null;
		issueDate = null;
		residualValuePercentage = 0.0;
		price = 0.0;
		
	}

	/**
	 * Adds nothing beyond the cast; what gets copied is decided by PersistentObject.makeCopy, and
	 * the cast needs that method to return an instance of this class.
	 */
	public PersistentObject makeCopy() {
		ResidualValueLostCustomer residualValueLostCustomer = (ResidualValueLostCustomer) super.makeCopy();
		return residualValueLostCustomer;
	}

	/**
	 * Referenced objects are shown only by their ID, or the text "null" when the reference is
	 * unset.
	 */
	public String toString() {
		String retValue = "ResidualValueLostCustomer: ID=" + getID()
		+ ",uniqueItem=" + ((uniqueItem == null) ? "null" : String.valueOf(uniqueItem.getID())) 
		+ ",customer=" + ((customer == null) ? "null" : String.valueOf(customer.getID())) 
		+ ",product=" + ((product == null) ? "null" : String.valueOf(product.getID())) 
		+ ",wearerEmployment=" + ((wearerEmployment == null) ? "null" : String.valueOf(wearerEmployment.getID()))
		+ ",residualValuePercentage=" + residualValuePercentage + ",price=" + price;
		return retValue;
	}
	
	/**
	 * Default fields must be written first and the date long last, because readObject reads them
	 * in that exact order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.issueDate));
	}

	/**
	 * Reads the default fields, then the long that writeObject appended, and turns it back into
	 * the date.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.issueDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
