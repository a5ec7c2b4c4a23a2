package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

/**
 * One item line of a move of items to another stock room location.
 */
public class DTOMoveItemLine extends PersistentObject {

	public DTOMoveItemLine() {
		// Without an ID the line gets -1.
		this(-1);
	}

	public DTOMoveItemLine(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * The class has no fields of its own, so there is nothing to reset.
	 */
	public void fillDefaultValues() {
	}
}
