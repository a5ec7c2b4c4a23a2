/*
 * Stores a customer's service-costs price: an amount, an optional start date, a price type and a
 * db flag, tied to a Customer that IPOPrice callers see as the parent price object. The start date
 * is transient and is sent as a long after the default serialized fields, so writeObject and
 * readObject must keep the same order.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerServiceCostsPrice extends PersistentObject implements IPOPrice {


	private double  price;
	public static final String  PRICE = "price";

	private transient Date startDate;
	public static final String  STARTDATE = "startDate";

	private Customer  customer;
	public static final String CUSTOMER = "customer";

	/**
	 * These are the two price type codes. fillDefaultValues does not set priceType, so a new
	 * object starts at 0, which equals PRICETYPE_LOG.
	 */
	public static final int PRICETYPE_LOG = 0;
	public static final int PRICETYPE_COG = 1;
	private int priceType;


	/**
	 * db flag
	 */
	private char dbFlag = 'X';

	public CustomerServiceCostsPrice() {
		this(-1);
	}

	public CustomerServiceCostsPrice(long ID_) {
		super(ID_);
		fillDefaultValues();
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @return Returns the startDate.
	 */
	public Date getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate The startDate to set.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return Returns the customer.
	 */
	public Customer getCustomer() {
		return customer;
	}
	/**
	 * @param customer The customer to set.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Resets price, date and customer only; priceType and dbFlag keep their current values.
	 */
	public void fillDefaultValues() {
		this.price = 0;
		this.startDate = null;
		this.customer = null;
	}

	/**
	 * coloneaza obiectul curent
	 * @return PersistentObject
	 */
	public PersistentObject makeCopy()
	{
		CustomerServiceCostsPrice placeHolder = (CustomerServiceCostsPrice) super.makeCopy();
		return placeHolder;
	}

	/**
	 * @return Returns the dbFlag.
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * @param dbFlag The dbFlag to set.
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("CustomerStockChargePrice: ID="+getID()+",price="+price+",priceType="+priceType+",customer="+(customer==null?"null":String.valueOf(customer.getID())));

		return sb.toString();
	}

	public PersistentObject getParentPriceObject() {
		return this.getCustomer();
	}
	/**
	 * The argument is cast, so anything other than a Customer or null throws ClassCastException.
	 */
	public void setParentPriceObject(PersistentObject po) {
		this.setCustomer((Customer) po);
	}

	/**
	 * custom writing; the start date is stored as a long
	 * @param s ObjectOutputStream
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// Written after defaultWriteObject, because default serialization skips the transient
		// field.
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	private synchronized void readObject(ObjectInputStream s)
	throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		// Reads the long from the same position it was written, right after the default fields.
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}
  public void setPriceType(int priceType) {
    this.priceType = priceType;
  }
  public int getPriceType() {
    return priceType;
  }
}
