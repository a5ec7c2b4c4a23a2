package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Tax definition of a customer for an invoice line type.
 */
public class CustomerInvLineTypeTaxDef extends PersistentObject {

	public CustomerInvLineTypeTaxDef() {
		this(-1);
	}

	public CustomerInvLineTypeTaxDef(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
