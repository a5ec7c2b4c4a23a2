package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A count of a customer's inventory on a scheduled date.
 */
public class CustomerInventoryCount extends PersistentObject {

	public CustomerInventoryCount() {
		this(-1);
	}

	public CustomerInventoryCount(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
