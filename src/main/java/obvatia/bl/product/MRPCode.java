package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Material requirements planning code of a product.
 */
public class MRPCode extends PersistentObject {

	public MRPCode() {
		this(-1);
	}

	public MRPCode(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own, so there is nothing to reset here.
	 */
	public void fillDefaultValues() {
	}
}
