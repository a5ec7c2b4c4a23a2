/*
 * Describes one sterilizer unit as a persistent, described object with a code, description and
 * active flag. It is tied to a plant, a business unit and a workstation, and holds a list of its
 * sterilizer processes. Defaults come from fillDefaultValues, which both constructors run.
 * compareTo only tests whether two sterilizers share a code.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;

import java.util.ArrayList;

public class Sterilizer extends PersistentObjectDesc implements IPOCodeMLDescription {
	/**
	 * Property keys; the plant, business unit and workstation keys name related values rather than
	 * fields of this class.
	 */
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	public static final String TIMESTAMP = "timestamp";
	public static final String USERNAME = "userName";

	public static final String PLANT = "plant";
	public static final String BU_CODE = "buCode";
	public static final String BU_DESC = "buDesc";

	public static final String WORKSTATION_CODE = "WCode";
	public static final String WORKSTATION_DESC = "WDesc";

	private String code;
	private String description;
	private boolean active;

	private Plant plant;

	/**
	 * Untyped list set through setAllSterilizerProcesses and kept as the same reference.
	 */
	private ArrayList sterilizerProcesses;
	private BusinessUnit businessUnit;
	private Workstation workstation;

	public Sterilizer() {
		this(-1);
	}

	public Sterilizer(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Lets the base class reset its own state first, then sets a non-null empty code and
	 * description and marks the sterilizer active.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
		description = "";
		active = true;
	}

	public PersistentObject makeCopy() {
		Sterilizer sterilizer = (Sterilizer) super.makeCopy();
		return sterilizer;
	}

	public String toString() {
		return "Sterilizer: " + "ID=" + getID() + "," + "code=" + code + "," + "active=" + active;
	}

	/**
	 * Returns 0 only when the other object is a Sterilizer with an equal code, and 1 in every
	 * other case, so it reports equality rather than an order. For example, codes "A" and "B" give
	 * 1 in both directions.
	 */
	public int compareTo(Object o) {
		if (o instanceof Sterilizer) {
			Sterilizer other = (Sterilizer) o;
			if (other.getCode().equals(code))
				return 0;
			else
				return 1;
		} else {
			return 1;
		}
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public Plant getPlant() {
		return this.plant;
	}

	public void setAllSterilizerProcesses(ArrayList sterilizerProcesses) {
		this.sterilizerProcesses = sterilizerProcesses;
	}

	public ArrayList getAllSterilizerProcesses() {
		return this.sterilizerProcesses;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getBusinessUnit() {
		return this.businessUnit;
	}

	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public Workstation getWorkstation() {
		return this.workstation;
	}

}
