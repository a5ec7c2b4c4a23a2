/*
 * Records one treatment applied to a scan: it links a Scan and a TreatmentType and holds a date,
 * free-text notes and a list of characteristic entries. Fields are filled through plain setters.
 * During Java serialization, writeObject writes the date as an extra long after the default
 * fields, and readObject reads it back in the same order.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.TreatmentType;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

public class TreatmentScan extends PersistentObject {

	/**
	 * Upper-case name strings; each constant's value equals its own name.
	 */
	public static final String SCAN_ID 							= "SCAN_ID";
	public static final String TREATMENTTYPE_ID					= "TREATMENTTYPE_ID"; 
	public static final String TREATMENTDATE					= "TREATMENTDATE";
	public static final String TREATMENTTYPE_CODE				= "TREATMENTTYPE_CODE";
	public static final String SCAN_BUSINESSUNITID 				= "SCAN_BUSINESSUNITID";
	public static final String SCAN_SCANTIMESTAMP				= "SCAN_SCANTIMESTAMP";
	public static final String SCAN_BATCHNUMBER					= "SCAN_BATCHNUMBER";
	public static final String SCAN_CUSTOMERID 					= "SCAN_CUSTOMERID";
	public static final String SCAN_PRIMARYID  					= "SCAN_PRIMARYID";
	public static final String SCAN_PRODUCTCODE					= "SCAN_PRODUCTCODE";
	public static final String SCAN_SIZECODE					= "SCAN_SIZECODE";
	public static final String SCAN_CUSTOMERNUMBER				= "SCAN_CUSTOMERNUMBER";
	public static final String SCAN_CUSTOMERNAME				= "SCAN_CUSTOMERNAME";
	public static final String SCAN_ROUTENUMBER					= "SCAN_ROUTENUMBER";	
	public static final String SCAN_SCANSTATION					= "SCAN_SCANSTATION";
	public static final String SCAN_WEARERNUMBER				= "SCAN_WEARERNUMBER";
	public static final String SCAN_WEARERNAME					= "SCAN_WEARERNAME";
	public static final String SCAN_DISTRIBPOINTNUMBER			= "SCAN_DISTRIBPOINTNUMBER";
	public static final String SCAN_DISTRIBPOINTDESCRIPTION		= "SCAN_DISTRIBPOINTDESCRIPTION";
	public static final String SCAN_SYSUSERID					= "SCAN_SYSUSERID";
	
	
	private Scan scan; 	
	private TreatmentType treatmentType; 
	
	private Date treatmentDate; 
	private String notes;
	/**
	 * Raw ArrayList; the setter stores the caller's list as is, so later changes to that list show
	 * through this object.
	 */
	private ArrayList allTreatmentScanCharacteristics; 

	public TreatmentScan() {
		this(-1l);
	}

	public TreatmentScan(long newID) {
		super(newID);		
		fillDefaultValues();
	}


	/**
	 * Resets scan, date, notes and list to null. treatmentType is not touched here, but it is null
	 * on a new object by field default.
	 */
	public void fillDefaultValues() {
		scan = null;
		treatmentDate = null;
		notes = null;
		allTreatmentScanCharacteristics = null;
	}


	/**
	 * Shows only the IDs of the linked scan and treatment type, guarding each against null; the
	 * date and characteristics are not printed.
	 */
	public String toString() {
		return "TreatmentScan: ID=" + getID() +
		 ", scan=" + (scan==null?"null":""+scan.getID()) +
		 ", treatmentType=" + (treatmentType==null?"null":""+treatmentType.getID()) +
		 ", notes=" + notes + "";
	}



	public void setScan(Scan newScan) {
		scan=newScan;
	}
	public Scan getScan() {
		return scan;
	}

	public void setTreatmentType(TreatmentType newTreatmentType) {
		treatmentType=newTreatmentType;
	}
	public TreatmentType getTreatmentType() {
		return treatmentType;
	}

	public void setTreatmentDate(Date newTreatmentDate) {
		treatmentDate=newTreatmentDate;
	}
	public Date getTreatmentDate() {
		return treatmentDate;
	}

	public void setNotes(String newNotes) {
		notes=newNotes;
	}
	public String getNotes() {
		return notes;
	}

	public void setAllTreatmentScanCharacteristics(ArrayList newTreatmentScanCharacteristics) {
		allTreatmentScanCharacteristics=newTreatmentScanCharacteristics;
	}
	public ArrayList getAllTreatmentScanCharacteristics() {
		return allTreatmentScanCharacteristics;
	}


	// java.sql.Date is written separately as a long value
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
		// defaultWriteObject must come first and the extra long after it, because readObject reads
		// in that same order and a mismatch would misread the stream.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(treatmentDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// treatmentDate is not transient, so defaultReadObject already restored it; this line then
		// replaces that value with the one rebuilt from the long.
		treatmentDate = ABSUtil.fromLongToDate(s.readLong());
	}


}
