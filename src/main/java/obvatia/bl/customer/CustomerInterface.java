package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A customer record as an external interface delivers it, with its chain and national account.
 */
public class CustomerInterface extends PersistentObject {

	public CustomerInterface() {
		this(-1);
	}

	public CustomerInterface(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
