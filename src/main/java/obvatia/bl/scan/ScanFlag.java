package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

/**
 * A flag shown for confirmation at a scan, with the operator's answer: "Y" confirmed, "N" not.
 */
public class ScanFlag extends PersistentObject {

	private Flag flag;
	private String confirmed;

	public ScanFlag() {
		this(-1);
	}

	public ScanFlag(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @param flag the flag shown
	 * @param confirmed "Y" when the operator confirmed the flag, "N" otherwise
	 */
	public ScanFlag(Flag flag, String confirmed) {
		// this(-1) fills the defaults first, so the given flag and answer are not reset to null
		// and "N".
		this(-1);
		this.flag = flag;
		this.confirmed = confirmed;
	}

	/**
	 * @return the light value object sent to the server with the scan: the flag's ID and the
	 *         answer.
	 */
	public ScanFlagVO createVO() {
		// A missing flag is sent as ID -1; the answer goes as it is, even null.
		return new ScanFlagVO(flag == null ? -1 : flag.getID(), confirmed);
	}

	public void fillDefaultValues() {
		flag = null;
		confirmed = "N";
	}

	public String toString() {
		return "ScanFlag: ID=" + getID() + ",flag=" + (flag == null ? "null" : String.valueOf(flag.getID()))
				+ ",confirmed=" + confirmed;
	}
}
