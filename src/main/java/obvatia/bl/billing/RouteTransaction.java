package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A transaction booked on a route by the mobile route devices.
 */
public class RouteTransaction extends PersistentObject {

	public RouteTransaction() {
		this(-1);
	}

	public RouteTransaction(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
