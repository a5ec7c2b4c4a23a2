package obvatia.dto.plant;

import obvatia.bl.PersistentObject;

/**
 * Transfer form of an employee: its ID and name.
 */
public class DTOEmployee extends PersistentObject {

	private String name;

	public DTOEmployee() {
		this(-1);
	}

	public DTOEmployee(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getName() {
		return name;
	}

	public void fillDefaultValues() {
		// The name is the empty string rather than null, so getName needs no null check.
		name = "";
	}
}
