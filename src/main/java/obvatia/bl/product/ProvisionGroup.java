package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Provision group a product size is counted in.
 */
public class ProvisionGroup extends PersistentObject {

	public ProvisionGroup() {
		this(-1);
	}

	public ProvisionGroup(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
