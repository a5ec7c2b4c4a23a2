package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * Division a business unit belongs to.
 */
public class Division extends PersistentObject {

	public Division() {
		this(-1);
	}

	public Division(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own, so there is nothing to reset here.
	 */
	public void fillDefaultValues() {
	}
}
