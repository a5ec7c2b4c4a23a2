/*
 * Holds flat display values for one scanned item: an ID code, wearer and customer IDs, numbers and
 * names, a product description, a flag code, a route ID and date, and a stay number. Values are
 * stored as plain copies rather than object references. routeDate is serialized twice: once by
 * defaultWriteObject, because it is not transient, and again as a long through ABSUtil. readObject
 * reads that long last, so it replaces the default-read value.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FinalInspectionScannedItem extends PersistentObject {
	
	private String idCode;
	private long wearerId;
	private long wearerNumber;
	private String wearerFullName;
	private long customerId;
	private long customerNumber;
	private String customerName;
	private String productDescription;
	private String flagCode;
	private long routeId;
	private java.sql.Date routeDate;
	private int stayNr;
	
	public FinalInspectionScannedItem() {
		this(-1L);
	}

	/**
	 * Unlike EmblemHistory, this constructor does not call fillDefaultValues, so fields start at 0
	 * or null rather than -1 until a caller runs it.
	 */
	public FinalInspectionScannedItem(long lRecordID) {
		super(lRecordID);
	}

	/**
	 * Uses -1 as the "not set" value for every ID, number and stayNr, and null for every string
	 * and routeDate.
	 */
	public void fillDefaultValues() {
		idCode = null;
		wearerId = -1L;
		wearerNumber = -1L;
		wearerFullName = null;
		customerId = -1L;
		customerNumber = -1L;
		customerName = null;
		productDescription = null;
		flagCode = null;
		routeId = -1L;
		routeDate = null;
		stayNr = -1;
	}

	/**
	 * The date written by defaultWriteObject is followed by its long form, and readObject must
	 * consume both in this order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(routeDate));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();
		// Runs after defaultReadObject, so this long-derived date overwrites the routeDate that
		// was just restored.
		routeDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public String getIdCode() {
		return idCode;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setFlagCode(String flagCode) {
		this.flagCode = flagCode;
	}

	public String getFlagCode() {
		return flagCode;
	}
	
	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}

	public long getRouteId() {
		return routeId;
	}
	
	public void setRouteDate(java.sql.Date routeDate) {
		this.routeDate = routeDate;
	}

	public java.sql.Date getRouteDate() {
		return routeDate;
	}
	
	public void setStayNr(int stayNr) {
		this.stayNr = stayNr;
	}

	public int getStayNr() {
		return stayNr;
	}
	
	public void setWearerId(long wearerId) {
		this.wearerId = wearerId;
	}

	public long getWearerId() {
		return wearerId;
	}
	
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public long getWearerNumber() {
		return wearerNumber;
	}
	
	public void setWearerFullName(String wearerFullName) {
		this.wearerFullName = wearerFullName;
	}

	public String getWearerFullName() {
		return wearerFullName;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}	
}
