/*
 * Maps one item id to a ragged item id and a primary id string, with a customer-owned flag and a
 * planned delivery date. The id constructor resets both ids to 0, primaryID to an empty string and
 * customerOwned to false. The delivery date is transient and is written by hand as a long after
 * the default fields.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class UniqueItemLink extends PersistentObject {
	// data members
	private long uniqueItemID;
	private long raggedItemID;
	
	private String primaryID;
	
	private boolean customerOwned;
	
	/**
	 * Transient, so it is carried only by writeObject and readObject; fillDefaultValues does not
	 * reset it.
	 */
	private transient Date plannedDeliveryDate; 
	
	/**
	 * The values of these three constants are the texts of the id field names, so the fields can
	 * be named by string key.
	 */
	public static final String UNIQUEITEMID = "uniqueItemID";

	public static final String RAGGEDITEMID= "raggedItemID";
	
	public static final String PRIMARYID = "primaryID";

	
	public UniqueItemLink() {
		// Delegates with id -1 so both constructors share the reset in fillDefaultValues.
		this(-1);
	}
	
	public UniqueItemLink(long id) {
		super(id);
		fillDefaultValues();
	}
	
	// serialization
	private synchronized void writeObject(ObjectOutputStream s)
	  throws IOException {
		// The date is written last, after the default fields, and readObject must read it at that
		// same point.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.plannedDeliveryDate));
	}

	private synchronized void readObject(ObjectInputStream s)
	  throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.plannedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
	}

	
	public long getUniqueItemID() {
		return uniqueItemID;
	}

	public void setUniqueItemID(long uniqueItemID) {
		this.uniqueItemID = uniqueItemID;
	}

	public long getRaggedItemID() {
		return raggedItemID;
	}

	public void setRaggedItemID(long raggedItemID) {
		this.raggedItemID = raggedItemID;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}
	
	public void setCustomerOwned(boolean b) {
		this.customerOwned = b;
	}
	
	public boolean isCustomerOwned() {
		return customerOwned;
	}
	
	public void fillDefaultValues() {
		uniqueItemID = 0;
		raggedItemID = 0;
		primaryID = "";
		customerOwned = false;
	}
	
	// shallow copy

	public PersistentObject makeCopy() {
		UniqueItemLink uniqueitemlink = (UniqueItemLink) super.makeCopy();

		return uniqueitemlink;
	}

	// toString
	public String toString() {
		// customerOwned and plannedDeliveryDate are not printed.
		return	"UniqueItemLink: " + 
				"ID=" + getID() + 
				",uniqueItemID=" + uniqueItemID + 
				",raggedItemID=" + raggedItemID + 
				",primaryID=" + primaryID;
	}

	public void setPlannedDeliveryDate(java.sql.Date plannedDeliveryDate) {
		this.plannedDeliveryDate = plannedDeliveryDate;
	}

	public java.sql.Date getPlannedDeliveryDate() {
		return plannedDeliveryDate;
	}
}
