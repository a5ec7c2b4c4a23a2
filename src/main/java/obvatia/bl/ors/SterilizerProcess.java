/*
 * Links one sterilizer to one treatment type it can run, as a child record of that sterilizer, and
 * keeps a one-character dbFlag alongside. Both references start null from fillDefaultValues, which
 * the constructors call, and toString shows them by ID.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.TreatmentType;

public class SterilizerProcess extends PersistentObject implements IPOChild {

	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String TIMESTAMP = "timestamp";
	public static final String USERNAME = "userName";

	public static final String STERILIZER_ID = "sterilizer";
	public static final String TREATMENTTYPE = "treatmenttype";

	private Sterilizer sterilizer;
	private TreatmentType treatmentType;

	/**
	 * Stored and returned unchanged here; until it is set it holds the zero char.
	 */
	private char dbFlag;

	public SterilizerProcess() {
		this(-1);
	}

	public SterilizerProcess(long id) {
		super(id);
		fillDefaultValues();
	}

	public void setSterilizer(Sterilizer sterilizer) {
		this.sterilizer = sterilizer;
	}

	public Sterilizer getSterilizer() {
		return this.sterilizer;
	}

	public void setTreatmentType(TreatmentType treatmentType) {
		this.treatmentType = treatmentType;
	}

	public TreatmentType getTreatmentType() {
		return this.treatmentType;
	}

	/**
	 * Leaves dbFlag untouched and clears only the two references.
	 */
	public void fillDefaultValues() {
		sterilizer = null;
		treatmentType = null;

	}

	public void setDbFlag(char newDbFlag) {
		this.dbFlag = newDbFlag;
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	public String toString() {
		return "SterilizerProcess: " + "ID=" + getID() + ",Sterilizer=" + (sterilizer == null ? "null" : Long.toString(sterilizer.getID())) + ",TreatmentType=" + (treatmentType == null ? "null" : Long.toString(treatmentType.getID()));
	}
}
