package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Sound;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Depot;

/**
 * The PLC rail of a workstation that a work order is shipped on: the relay number of the rail's
 * button on the PLC, the business unit or depot the rail serves, and the sound played when the
 * rail is chosen.
 */
public class WorkstationPLCConfig extends PersistentObject {

	private int relaisNumber;
	private BusinessUnit businessUnit;
	private Depot depot;
	private Sound sound;
	/** the workstation whose rail this is */
	private Workstation workstation;

	public WorkstationPLCConfig() {
		this(-1);
	}

	public WorkstationPLCConfig(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public int getRelaisNumber() {
		return relaisNumber;
	}

	/**
	 * @return the business unit the rail serves, or null when it serves a depot.
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public Depot getDepot() {
		return depot;
	}

	public Sound getSound() {
		return sound;
	}

	public Workstation getWorkstation() {
		return workstation;
	}

	/**
	 * The workstation link is left as it is; only the rail data is cleared.
	 */
	public void fillDefaultValues() {
		// Relay 0 until the real relay number is set.
		relaisNumber = 0;
		businessUnit = null;
		depot = null;
		sound = null;
	}

	public String toString() {
		return "WorkstationPLCConfig: ID=" + getID() + ",relaisNumber=" + relaisNumber;
	}
}
