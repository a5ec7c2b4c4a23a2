package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Truck;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Records one safety check result for a truck.
 */
public class SafetyCheckHistory extends PersistentObject {	
	
	//Attribute names
	public final static String CHECKDATE="checkDate";
	public final static String TRUCK="truck";
	public final static String SAFETYCHECK="safetyCheck";
	public final static String NEEDSMAINTENANCE="needsMaintenance";
	
	
	
	/**
	 * Transient because default serialization skips it. writeObject and readObject carry it as a
	 * long instead.
	 */
	private transient Date checkDate;
	private Truck truck;
	private SafetyCheck safetyCheck;
	private boolean needsMaintenance;
	
		
	public SafetyCheckHistory() {
		this(-1);
	}
	/**
	 * SafetyCheckHistory constructor. 
	 */
	public SafetyCheckHistory(long id) {
		super(id);
		fillDefaultValues();
	}
	/**
	 * Get the checkDate
	 */
	public Date getCheckDate() {
		return checkDate;
	}
	/**
	 * Set the checkDate
	 */
	public void setCheckDate(Date value) {
		checkDate = value;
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
	 * Get a flag. If set, the truck needs maintenance
	 */
	public boolean isNeedsMaintenance() {
		return needsMaintenance;
	}
	/**
	 * set a flag. If set, the truck needs maintenance
	 */
	public void setNeedsMaintenance(boolean value) {
		needsMaintenance = value;
	}
	/**
	 * Sets the default values from the default constructor
	 */	
	public void fillDefaultValues(){
		 checkDate = null;
		 truck = null;
		 safetyCheck = null;
		 needsMaintenance = false;
	}
	/**
	 * make a copy of the safety check history
	 */
	public PersistentObject makeCopy() {
		// No field is copied here beyond what the base copy does.
		SafetyCheckHistory safetycheckhistory = (SafetyCheckHistory)super.makeCopy();
		return safetycheckhistory;
	}
	/**
	 * toString
	 */
	public String toString() {
		return "SafetyCheckHistory: ID=" + this.getID() + ",truck="
				+ (truck == null ? "null" : String.valueOf(truck.getID()))
				+ ",safetyCheck=" + (safetyCheck == null ? "null" : String.valueOf(safetyCheck.getID()))
				+ ",needsMaintenance=" + needsMaintenance;
	}
	/*
	 * Serialize date
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// The date long must follow the default fields; readObject reads in the same order, and
		// changing either order breaks existing streams.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(checkDate));
	}
	/*
	 * Deserialize date
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Must mirror writeObject: default fields first, then the date long.
		s.defaultReadObject();
		checkDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
