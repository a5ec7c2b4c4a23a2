package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * Object whose flex fields a dialog shows.
 */
public class FlexObject extends PersistentObject {

	public FlexObject() {
		this(-1);
	}

	public FlexObject(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own, so there is nothing to reset.
	 */
	public void fillDefaultValues() {
	}
}
