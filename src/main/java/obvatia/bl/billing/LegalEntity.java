package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A legal entity (company) that owns stock rooms and sends invoices.
 */
public class LegalEntity extends PersistentObject {

	public LegalEntity() {
		this(-1);
	}

	public LegalEntity(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
