package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A scan or count of a delivery scan, sent to find the distribution point of the delivery.
 */
public class ScanAndCount extends PersistentObject {

	public ScanAndCount() {
		this(-1);
	}

	public ScanAndCount(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
