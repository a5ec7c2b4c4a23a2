package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A company a plant works for, named on purchase orders.
 */
public class PlantCompany extends PersistentObject {

	public PlantCompany() {
		this(-1);
	}

	public PlantCompany(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own, so there is nothing to reset here.
	 */
	public void fillDefaultValues() {
	}
}
