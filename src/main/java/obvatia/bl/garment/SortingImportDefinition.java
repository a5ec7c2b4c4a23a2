/*
 * Ties a plant and a workstation, for one transaction code, to a location and a next location.
 * Transaction codes are the TRANS_ constants, bounded by TRANS_RANGE_MINIMUM and
 * TRANS_RANGE_MAXIMUM (1 to 12); the default 0 lies outside that range. The defaults make both
 * locations empty strings rather than null. The fields are package-private, so other classes in
 * this package can change them without going through the setters.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.Plant;

public class SortingImportDefinition
	extends PersistentObject {

	/**
	 * The bounds equal the lowest and highest codes below; a new code above 12 stays outside this
	 * range unless the maximum is raised too. Nothing in this class checks a value against them.
	 */
	public static final int TRANS_RANGE_MINIMUM=1;
	public static final int TRANS_INSCAN=1;
	public static final int TRANS_OUTSCAN=2;
	public static final int TRANS_REPAIRSCAN=3;
	public static final int TRANS_REWASHSCAN=4;
	public static final int TRANS_5_NOTUSED=5;
	public static final int TRANS_CHECKPOINTSCAN=6;
	public static final int TRANS_SORT_SCAN=7;
	public static final int TRANS_CLIENT_DELIVERYNOTE_PRINT=8;
    public static final int TRANS_SOIL_RECEIVING=9;
    public static final int TRANS_OUTSCAN_SORT=10;
    public static final int TRANS_REWASH=11;
    public static final int TRANS_PRESORT=12;    
	public static final int TRANS_RANGE_MAXIMUM=12;
	
	public static final String PLANT = "plant";
	public static final String LOCATION = "location";
	public static final String NEXTLOCATION = "nextLocation";
	public static final String TRANSACTION = "transaction";
	public static final String WORKSTATION = "workstation";

	Plant plant;
	String location;
	String nextLocation;
	/**
	 * Declared short while the codes are int constants, so callers cast, e.g.
	 * setTransaction((short) TRANS_OUTSCAN) stores 2.
	 */
	short transaction;
	Workstation workstation;

	public SortingImportDefinition() {
		this(-1);

	}

	public SortingImportDefinition(long iD) {
		super(iD);
		fillDefaultValues();
	}
	/**
		 * @return Returns the plant.
		 */
	public Plant getPlant() {
		return plant;
	}
	/**
		 * @param plant The plant to set.
		 */
	public void setPlant(Plant plant) {
		this.plant = plant;
	}
	/**
		 * @return Returns the location.
		 */
	public String getLocation() {
		return location;
	}
	/**
		 * @param location The location to set.
		 */
	public void setLocation(String location) {
		this.location = location;
	}
	/**
		 * @return Returns the nextLocation.
		 */
	public String getNextLocation() {
		return nextLocation;
	}
	/**
		 * @param nextLocation The nextLocation to set.
		 */
	public void setNextLocation(String nextLocation) {
		this.nextLocation = nextLocation;
	}
	/**
		 * @return Returns the transaction.
		 */
	public short getTransaction() {
		return transaction;
	}
	/**
		 * @param transaction The transaction to set.
		 */
	public void setTransaction(short transaction) {
		this.transaction = transaction;
	}
	/**
		 * @return Returns the workstation.
		 */
	public Workstation getWorkstation() {
		return workstation;
	}
	/**
		 * @param workstation The workstation to set.
		 */
	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public void fillDefaultValues() {
		plant = null;
		// Empty strings rather than null, so toString prints blanks and callers can compare the
		// locations without null checks.
		location = "";
		nextLocation = "";
		transaction = 0;
		workstation = null;
	}

	/**
	 * Give a copy of this object.
	 */

	public PersistentObject makeCopy() {
		SortingImportDefinition sortingimportdefinition;
		// The cast assumes super.makeCopy keeps this runtime class; otherwise a ClassCastException
		// is thrown.
		sortingimportdefinition = (SortingImportDefinition) super.makeCopy();
		return sortingimportdefinition;
	}

	/**
	 * Plant and workstation are shown by ID or "null"; the locations are printed as stored.
	 */
	public String toString() {
		return 
		"SortingImportDefinition: ID=" + getID() + 
		",plant=" + ((plant==null)?"null":(plant.getID()+"")) + 
		",location=" + location +
		",nextLocation=" + nextLocation +
		",transaction=" + transaction +
		",workstation=" + ((workstation==null)?"null":(workstation.getID()+"")) ;
	}
}
