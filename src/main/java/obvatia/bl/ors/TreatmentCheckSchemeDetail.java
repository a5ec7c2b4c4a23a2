/*
 * Holds one rule of a treatment check scheme: which wash counts trigger a check, with a check
 * percentage, flag and treatment type attached. isValidForNumberOfWashes matches either one exact
 * wash count or a repeating range, and schemeType decides which. TreatmentCheckScheme uses that
 * method to filter its details.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.Flag;
import obvatia.bl.product.TreatmentType;

public class TreatmentCheckSchemeDetail extends PersistentObjectDesc {

	private TreatmentCheckScheme treatmentCheckScheme;
	/**
	 * Stored and returned as given; fillDefaultValues sets it to 100.
	 */
	private int checkPercentage;
	private Flag flag;
	private TreatmentType treatmentType;
	private int washes;
	private int fromWashes;
	private int toWashes;
	private int repeatWashes;
	private int schemeType = 0;

	public TreatmentCheckSchemeDetail() {
		this(-1);
	}

	public TreatmentCheckSchemeDetail(long ID) {
		super(ID);
	}

	// Scheme type 0 matches one exact wash count; otherwise every repeatWashes-th wash within the range
	public boolean isValidForNumberOfWashes(int numberOfWashes) {
		if (schemeType == 0) {
			return (numberOfWashes == washes);
		} else {
			// Example: from 10, to 50, repeat 10 matches 10, 20, 30, 40 and 50, but not 25 or 60.
			// repeatWashes must not be zero here, because it is the divisor of the remainder.
			return (numberOfWashes >= fromWashes && numberOfWashes <= toWashes && ((numberOfWashes - fromWashes) % repeatWashes) == 0);
		}
	}

	public void setTreatmentCheckScheme(TreatmentCheckScheme treatmentCheckScheme) {
		this.treatmentCheckScheme = treatmentCheckScheme;
	}

	public TreatmentCheckScheme getTreatmentCheckScheme() {
		return this.treatmentCheckScheme;
	}

	public void setCheckPercentage(int checkPercentage) {
		this.checkPercentage = checkPercentage;
	}

	public int getCheckPercentage() {
		return this.checkPercentage;
	}

	public void setFlag(Flag flag) {
		this.flag = flag;
	}

	public Flag getFlag() {
		return this.flag;
	}

	public void setTreatmentType(TreatmentType treatmentType) {
		this.treatmentType = treatmentType;
	}

	public TreatmentType getTreatmentType() {
		return this.treatmentType;
	}

	public void setWashes(int washes) {
		this.washes = washes;
	}

	public int getWashes() {
		return this.washes;
	}

	public void setFromWashes(int fromWashes) {
		this.fromWashes = fromWashes;
	}

	public int getFromWashes() {
		return this.fromWashes;
	}

	public void setToWashes(int toWashes) {
		this.toWashes = toWashes;
	}

	public int getToWashes() {
		return this.toWashes;
	}

	public void setRepeatWashes(int repeatWashes) {
		this.repeatWashes = repeatWashes;
	}

	public int getRepeatWashes() {
		return this.repeatWashes;
	}

	/**
	 * Sets checkPercentage to 100 and every wash count and schemeType to 0. A detail left at these
	 * defaults therefore matches only zero washes.
	 */
	public void fillDefaultValues() {
		treatmentCheckScheme = null;
		checkPercentage = 100;
		flag = null;
		treatmentType = null;
		washes = 0;
		fromWashes = 0;
		toWashes = 0;
		repeatWashes = 0;
		schemeType = 0;
	}

	public String toString() {
		String s = new String("washes/fromWashes/toWashes/repeatWashes/schemeType=" + washes + "/" + fromWashes + "/" + toWashes + "/" + repeatWashes + "/" + schemeType + "/");
		return s;
	}

	public void setSchemeType(int schemeType) {
		this.schemeType = schemeType;
	}

	public int getSchemeType() {
		return this.schemeType;
	}

	/**
	 * Related objects are copied by reference, so the copy points at the same scheme, flag and
	 * treatment type.
	 */
	public PersistentObject makeCopy() {
		TreatmentCheckSchemeDetail tcsd = (TreatmentCheckSchemeDetail) super.makeCopy();
		tcsd.setCheckPercentage(this.getCheckPercentage());
		tcsd.setFlag(this.getFlag());
		tcsd.setFromWashes(this.getFromWashes());
		tcsd.setRepeatWashes(this.getRepeatWashes());
		tcsd.setSchemeType(this.getSchemeType());
		tcsd.setToWashes(this.getToWashes());
		tcsd.setTreatmentCheckScheme(this.getTreatmentCheckScheme());
		tcsd.setTreatmentType(this.getTreatmentType());
		tcsd.setWashes(this.getWashes());
		return tcsd;
	}

}
