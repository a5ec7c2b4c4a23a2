package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A room of a residential department as the internet portal lists it.
 */
public class DepartmentRoomWeb extends PersistentObject {

	public DepartmentRoomWeb() {
		this(-1);
	}

	public DepartmentRoomWeb(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
