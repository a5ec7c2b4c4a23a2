package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * The set of signal lights of a workstation that show whether a scan was accepted.
 */
public class SignalLightsSet extends PersistentObject {

	public SignalLightsSet() {
		this(-1);
	}

	public SignalLightsSet(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
