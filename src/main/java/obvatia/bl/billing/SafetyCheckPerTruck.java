/*
 * Records, for one truck and one safety check, the date of the last check, as a child record whose
 * dbFlag starts as 'X'. The date field is transient and is carried through Java serialization by
 * hand: writeObject writes the default fields and then the date as a long from ABSUtil, and
 * readObject reads them back in the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Truck;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class SafetyCheckPerTruck extends PersistentObject implements IPOChild {
	
	//Attribute names
	public final static String TRUCK="truck";
	public final static String SAFETYCHECK="safetyCheck";
	public final static String LASTCHECKDATE="lastCheckDate";

	private Truck truck;
	private SafetyCheck safetyCheck;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject move it as a long.
	 */
	private transient Date lastCheckDate;
	private char dbFlag;

	public SafetyCheckPerTruck() {
		this(-1);
	}

	public SafetyCheckPerTruck(long id) {
		super(id);
		// Set before fillDefaultValues, which sets the same 'X' again.
		dbFlag = 'X';
		fillDefaultValues();
	}
	
	/**
	 * Get the truck
	 */
	public Truck getTruck() {
		return truck;
	}
	
	/**
	 * Set the truck
	 */
	public void setTruck(Truck value) {
		truck = value;
	}
	
	/**
	 * Get the safetyCheck
	 */
	public SafetyCheck getSafetyCheck() {
		return safetyCheck;
	}
	
	/**
	 * Set the safetyCheck
	 */
	public void setSafetyCheck(SafetyCheck value) {
		safetyCheck = value;
	}
	
	/**
	 * Get the lastCheckDate
	 */
	public Date getLastCheckDate() {
		return lastCheckDate;
	}
	
	/**
	 * Set lastCheckDate
	 */
	public void setLastCheckDate(Date value) {
		lastCheckDate = value;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char c) {
		dbFlag = c;		
	}

	public void fillDefaultValues() {
		truck = null;
		safetyCheck = null;
		lastCheckDate = null;
		dbFlag = 'X';
	}
	
	/**
	 * make a copy of the safety check per truck
	 */
	public PersistentObject makeCopy() {
		SafetyCheckPerTruck safetycheckpertruck = (SafetyCheckPerTruck)super.makeCopy();
		return safetycheckpertruck;
	}
	
	/**
	 * toString
	 */
	public String toString() {
		// The text omits lastCheckDate and dbFlag.
		return "SafetyCheckPerTruck: ID=" + this.getID() + ",truck="
				+ (truck == null ? "null" : String.valueOf(truck.getID()))
				+ ",safetyCheck=" + (safetyCheck == null ? "null" : String.valueOf(safetyCheck.getID()));
	}

	/*
	 * Serialize date
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Must come after defaultWriteObject, because readObject reads the long only after
		// defaultReadObject; changing the order on one side alone breaks deserialization.
		s.writeLong(ABSUtil.fromDateToLong(lastCheckDate));
	}

	/*
	 * Deserialize date
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		lastCheckDate = ABSUtil.fromLongToDate(s.readLong());
	}

}
