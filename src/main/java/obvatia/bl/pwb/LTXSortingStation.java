package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A sorting station of a business unit and workstation, bound to one sorting device, with port
 * number and file path settings.
 */
public class LTXSortingStation extends PersistentObject {

	public static final String BUSINESSUNIT_ID = "businessunit_id";
	public static final String WORKSTATION_ID = "workstation_id";

	private BusinessUnit businessUnit;
	private LTXSortingDevice sortingDevice;
	private int portNumber;
	private String filePath;

	private Workstation workstation;

	private ArrayList allSortingStationLocations;

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingStation() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingStation(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		// New stations start on port 1.
		portNumber = 1;

	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getBusinessUnit() {
		return this.businessUnit;
	}

	public void setSortingDevice(LTXSortingDevice sortingDevice) {
		this.sortingDevice = sortingDevice;
	}

	public LTXSortingDevice getSortingDevice() {
		return this.sortingDevice;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public int getPortNumber() {
		return this.portNumber;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public Workstation getWorkstation() {
		return this.workstation;
	}

	public void setAllSortingStationLocations(ArrayList allSortingStationLocations) {
		this.allSortingStationLocations = allSortingStationLocations;
	}

	public ArrayList getAllSortingStationLocations() {
		return this.allSortingStationLocations;
	}

	/**
	 * The copy gets its own list of copied locations, each flagged 'I' and pointed at the copy;
	 * nothing is done when the list is null.
	 */
	public PersistentObject makeCopy() {
		PersistentObject po = super.makeCopy();
		LTXSortingStation copy = (LTXSortingStation) po;
		if (allSortingStationLocations != null) {
			copy.allSortingStationLocations = new ArrayList();
			Iterator it = allSortingStationLocations.iterator();
			LTXSortingStationLocation c;
			while (it.hasNext()) {
				c = (LTXSortingStationLocation) ((LTXSortingStationLocation) it.next()).makeCopy();
				c.setDbFlag('I');
				c.setSortingStation(copy);
				copy.allSortingStationLocations.add(c);
			}
		}
		return po;
	}

}
