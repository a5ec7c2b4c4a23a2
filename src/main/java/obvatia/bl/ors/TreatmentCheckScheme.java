/*
 * Groups check scheme details under a code, description and active flag, and picks out the details
 * that apply to a given number of washes. The detail list starts null. It must be set through
 * setCheckSchemeDetails before any method that reads or changes it, because those methods call it
 * directly.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TreatmentCheckScheme extends PersistentObject {

	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active_YN";

	private String code = "";
	private String description = "";
	private boolean active = true;

	private ArrayList checkSchemeDetails = null;

	public TreatmentCheckScheme() {
		this(-1);
	}

	public TreatmentCheckScheme(long ID) {
		super(ID);
	}

	public ArrayList getCheckSchemeDetails() {
		return this.checkSchemeDetails;
	}

	/**
	 * Builds a new list on each call, keeping detail order and holding only the details whose
	 * isValidForNumberOfWashes returns true. An empty detail list gives an empty result.
	 */
	public ArrayList getCheckSchemeDetails(int numberOfWashes) {
		ArrayList details = new ArrayList();
		TreatmentCheckSchemeDetail detail = null;
		for (Iterator it = checkSchemeDetails.iterator(); it.hasNext();) {
			detail = (TreatmentCheckSchemeDetail) it.next();
			if (detail.isValidForNumberOfWashes(numberOfWashes)) {
				details.add(detail);
			}
		}
		return details;
	}

	/**
	 * An ArrayList is kept as the same reference. For any other collection the cast fails, and its
	 * elements are copied into a new ArrayList instead. A null argument casts without error and
	 * leaves the list null.
	 */
	public void setCheckSchemeDetails(Collection checkSchemeDetails) {
		try {
			this.checkSchemeDetails = (ArrayList) checkSchemeDetails;
		} catch (ClassCastException cce) {
			this.checkSchemeDetails = new ArrayList(checkSchemeDetails.size());
			this.checkSchemeDetails.addAll(checkSchemeDetails);
		}
	}

	public void addCheckSchemeDetail(TreatmentCheckSchemeDetail treatmentCheckSchemeDetail) {
		checkSchemeDetails.add(treatmentCheckSchemeDetail);
	}

	public void removeCheckSchemeDetail(TreatmentCheckSchemeDetail treatmentCheckSchemeDetail) {
		checkSchemeDetails.remove(treatmentCheckSchemeDetail);
	}

	public void removeAllCheckSchemeDetails() {
		checkSchemeDetails.clear();
	}

	public void fillDefaultValues() {
		code = "";
		description = "";
		active = true;
		checkSchemeDetails = null;
	}

	/**
	 * The copy gets the same detail list object, so adding or removing details on one scheme
	 * changes the other as well.
	 */
	public PersistentObject makeCopy() {
		TreatmentCheckScheme tcs = (TreatmentCheckScheme) super.makeCopy();
		tcs.setActive(this.isActive());
		tcs.setCheckSchemeDetails(this.getCheckSchemeDetails());
		tcs.setCode(this.getCode());
		tcs.setDescription(this.getDescription());
		return tcs;
	}

	public String toString() {
		String s = new String("code=" + code + " description=" + description + " isActive=" + active);
		return s;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return (this.code);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return (this.description);
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return (this.active);
	}

}
