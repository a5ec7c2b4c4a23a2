package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A postal code with the activities planned for it.
 */
public class PostalCode extends PersistentObject {

	public PostalCode() {
		this(-1);
	}

	public PostalCode(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
