package obvatia.bl.scan;

import java.io.Serializable;

/**
 * Value object of a ScanFlag sent with a scan: the ID of the flag and the answer ("Y" or "N").
 */
public class ScanFlagVO implements Serializable {

	/**
	 * Fixed, so both sides of the scan must keep compatible fields in this class.
	 */
	private static final long serialVersionUID = 1L;

	private long flagID;
	private String confirmed;

	public ScanFlagVO(long flagID, String confirmed) {
		this.flagID = flagID;
		this.confirmed = confirmed;
	}

	public long getFlagID() {
		return flagID;
	}

	public String getConfirmed() {
		return confirmed;
	}
}
