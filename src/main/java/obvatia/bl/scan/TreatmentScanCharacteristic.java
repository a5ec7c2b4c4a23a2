/*
 * Stores one characteristic value recorded for a treatment scan, pointing back to its
 * TreatmentScan and to a Characteristic. It has number, string and date slots for the value. It
 * implements IPOChild and carries a char dbFlag. The date slot gets the same long-based
 * serialization as in TreatmentScan, with the same write and read order.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Characteristic;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

public class TreatmentScanCharacteristic extends PersistentObject implements IPOChild {

	/**
	 * Declared without static, so these names are read through an instance rather than the class,
	 * unlike TreatmentScan's constants.
	 */
	public final String TREATMENTSCAN_ID 	= "TREATMENTSCAN_ID";
	public final String CHARACTERISTIC_ID 	= "CHARACTERISTIC_ID";
	
	/**
	 * Starts as char zero and is not reset by fillDefaultValues, so it keeps its value across a
	 * reset.
	 */
	private char dbFlag;	
	private TreatmentScan treatmentScan; 
	private Characteristic characteristic; 
	
	private Double numberValue; 
	private String stringValue; 
	private Date dateValue; 


	public TreatmentScanCharacteristic() {
		this(-1l);
	}

	public TreatmentScanCharacteristic(long newID) {
		super(newID);		
		fillDefaultValues();
	}


	public void fillDefaultValues() {
		treatmentScan = null;
		characteristic = null;
		numberValue = null;
		stringValue = null;
		dateValue = null;
	}


	/**
	 * numberValue is printed through doubleValue when set, e.g. 2.5 prints as 2.5; a null value
	 * prints null.
	 */
	public String toString() {
		return "TreatmentScanCharacteristic: ID=" + getID() +
		 ", treatmentScan=" + (treatmentScan==null?"null":""+treatmentScan.getID()) +
		 ", characteristic=" + (characteristic==null?"null":""+characteristic.getID()) +
		 ", numberValue=" + (numberValue==null?"null":""+numberValue.doubleValue()) +
		 ", stringValue=" + stringValue +
		 ", dateValue=" + dateValue + "";
	}



	public void setDbFlag(char newDbFlag) {
		dbFlag=newDbFlag;
	}
	public char getDbFlag() {
		return dbFlag;
	}



	public void setTreatmentScan(TreatmentScan newTreatmentScan) {
		treatmentScan=newTreatmentScan;
	}
	public TreatmentScan getTreatmentScan() {
		return treatmentScan;
	}

	public void setCharacteristic(Characteristic newCharacteristic) {
		characteristic=newCharacteristic;
	}
	public Characteristic getCharacteristic() {
		return characteristic;
	}

	public void setNumberValue(Double newNumberValue) {
		numberValue=newNumberValue;
	}
	public Double getNumberValue() {
		return numberValue;
	}

	public void setStringValue(String newStringValue) {
		stringValue=newStringValue;
	}
	public String getStringValue() {
		return stringValue;
	}

	public void setDateValue(Date newDateValue) {
		dateValue=newDateValue;
	}
	public Date getDateValue() {
		return dateValue;
	}


	// java.sql.Date is written separately as a long value
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// The long must follow defaultWriteObject, matching the read order in readObject.
		s.writeLong(ABSUtil.fromDateToLong(dateValue));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Replaces the dateValue restored by defaultReadObject with the one rebuilt from the long
		// written after it.
		dateValue = ABSUtil.fromLongToDate(s.readLong());
	}


}
