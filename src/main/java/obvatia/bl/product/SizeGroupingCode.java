package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Code that groups sizes that may replace each other in an alternative size reservation.
 */
public class SizeGroupingCode extends PersistentObject {

	public SizeGroupingCode() {
		this(-1);
	}

	public SizeGroupingCode(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
