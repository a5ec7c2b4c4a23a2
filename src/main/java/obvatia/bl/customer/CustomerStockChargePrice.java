/*
 * Holds one price for a customer together with the date that price starts, and reports the
 * customer as the parent price object through IPOPrice. The start date is transient, so the two
 * serialization hooks write and read it by hand as a long after the default fields, and they must
 * stay in step. Both constructors end by resetting fields through fillDefaultValues.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerStockChargePrice extends PersistentObject implements IPOPrice{
	  public static final String PRICE = "price";
	  public static final String STARTDATE = "startDate";
	  public static final String CUSTOMER = "customer";

	  private double price;
	  private transient Date startDate;
	  private Customer customer;
	  /**
	   * Starts as 'X' and fillDefaultValues does not touch it, so only setDbFlag changes it.
	   */
	  private char dbFlag = 'X';

	  public CustomerStockChargePrice() {
	    this( -1);
	  }

	  public CustomerStockChargePrice(long id) {
	    super(id);
	    fillDefaultValues();
	  }

	  public double getPrice() {
	    return price;
	  }

	  public void setPrice(double aPrice) {
	    price = aPrice;
	  }

	  public Date getStartDate() {
	    return startDate;
	  }

	  public void setStartDate(Date startDate) {
	    this.startDate = startDate;
	  }

	  public Customer getCustomer() {
	    return customer;
	  }

	  public void setCustomer(Customer customer) {
	    this.customer = customer;
	  }

	  public void fillDefaultValues() {
	    price = 0;
	    startDate = null;
	    customer = null;
	  }

	  /**
	   * Handles no fields itself, so the copy holds whatever the inherited makeCopy gives for
	   * customer and startDate.
	   */
	  public PersistentObject makeCopy() {
	    CustomerStockChargePrice customerStockChargePrice = (CustomerStockChargePrice)
	        super.makeCopy();
	    return customerStockChargePrice;
	  }

	  public char getDbFlag() {
	    return dbFlag;
	  }

	  public void setDbFlag(char dbFlag) {
	    this.dbFlag = dbFlag;
	  }

	  public String toString() {
	    return "CustomerStockChargePrice: ID=" + getID() + ",price=" + price +
	        ",customer=" + (customer == null ? "null" : "" + customer.getID());
	  }
	  public PersistentObject getParentPriceObject() {
		    return getCustomer();
		  }
		  /**
		   * A null argument passes the cast, but any other non-Customer object throws
		   * ClassCastException.
		   */
		  public void setParentPriceObject(PersistentObject parentPriceObject) {
		    setCustomer( (Customer) parentPriceObject);
		  }


	  private synchronized void writeObject(ObjectOutputStream out) throws
	      IOException {
	    out.defaultWriteObject();
	    // This long comes after defaultWriteObject, so readObject must read it only after
	    // defaultReadObject.
	    out.writeLong(ABSUtil.fromDateToLong(startDate));
	  }

	  private synchronized void readObject(ObjectInputStream in) throws
	      IOException, ClassNotFoundException {
	    in.defaultReadObject();
	    startDate = ABSUtil.fromLongToDate(in.readLong());
	  }

	}
