/*
 * Holds a batch record with a date, number, total and computed amounts, status, business unit,
 * route and payment type. The one- and no-argument constructors fill defaults, while the
 * two-argument form with fill false skips fillDefaultValues and leaves plain Java defaults. The
 * batch date is transient, so custom writeObject and readObject carry it as a long through ABSUtil
 * after the default fields, and both must keep that same order. makeCopy only casts the superclass
 * copy.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class RemitBatch extends PersistentObject {

	public static final String BATCHDATE = "BatchDate";

	public static final String BATCHNUMBER = "BatchNumber";

	public static final String TOTALAMOUNT = "TotalAmount";

	public static final String STATUS = "Status";

	public static final String BUSINESSUNIT = "businessUnit";

	public static final String ROUTE = "route";

	/**
	 * Default serialization skips this field; only writeObject and readObject transfer it.
	 */
	private transient Date batchDate;

	private long batchNumber;

	private double totalAmount;

	private Status status;

	private BusinessUnit businessUnit;

	private Route route;

	private int paymentType;
	
	/**
	 * Kept separately from totalAmount; no code here derives one from the other.
	 */
	private double computedAmount;

	public RemitBatch() {
		this(-1);
	}

	public RemitBatch(long _oid) {
		this(_oid, true);
	}

	/**
	 * With fill false, paymentType stays 0 rather than 999 and every reference field stays null.
	 */
	public RemitBatch(long _oid, boolean fill) {
		super(_oid);
		if (fill)
			fillDefaultValues();
	}

	public Date getBatchDate() {
		return batchDate;
	}

	public void setBatchDate(Date batchDate) {
		this.batchDate = batchDate;
	}

	public long getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(long newBatchNumber) {
		batchNumber = newBatchNumber;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double newTotalAmount) {
		totalAmount = newTotalAmount;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status newStatus) {
		status = newStatus;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public Route getRoute() {
		return route;
	}

	public void setRoute(Route _route) {
		route = _route;
	}

	public void fillDefaultValues() {
		batchDate = null;
		batchNumber = 0;
		totalAmount = 0.0;
		status = null;
		businessUnit = null;
		route = null;
		// A filled batch starts with payment type 999, while an unfilled one has 0.
		paymentType = 999;
		computedAmount = 0.0;
	}

	/**
	 * @see PersistentObject
	 */
	public PersistentObject makeCopy() {
		RemitBatch o = (RemitBatch) super.makeCopy();
		return o;
	}

	public String toString() {
		// batchDate and paymentType are left out, and status is printed through its own text form,
		// or "null" when unset.
		return "RemitBatch: ID="
				+ getID()
				+ ",BatchNumber="
				+ batchNumber + ",TotalAmount=" + totalAmount + ",Status="
				+ status + ",businessUnit="
				+ (businessUnit == null ? "null" : String.valueOf(businessUnit
						.getID()))
				+ ",route="
				+ (route == null ? "null" : String.valueOf(route.getID()))
				+ ", computed amount = " + computedAmount;
	}

	/**
	 * The transient batch date is written as a long after the default fields.
	 */
	synchronized private void writeObject(ObjectOutputStream out)
			throws IOException {
		out.defaultWriteObject();
		// The long must follow defaultWriteObject, because readObject reads it back only after
		// defaultReadObject.
		out.writeLong(ABSUtil.fromDateToLong(batchDate));
	}

	/**
	 * Restores the transient batch date from the long written by writeObject.
	 */
	synchronized private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Reading the long before defaultReadObject would break the stream order that writeObject
		// uses.
		batchDate = ABSUtil.fromLongToDate(in.readLong());
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public double getComputedAmount() {
		return computedAmount;
	}

	public void setComputedAmount(double computedAmount) {
		this.computedAmount = computedAmount;
	}

}
