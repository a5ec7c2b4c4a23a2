package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A safety check done on a truck.
 */
public class SafetyCheck extends PersistentObject {

	public SafetyCheck() {
		this(-1);
	}

	public SafetyCheck(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
