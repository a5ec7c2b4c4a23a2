/*
 * A persistent record holding only a description. The no-argument constructor passes -1L to the id
 * constructor, which calls fillDefaultValues, so description starts as "" rather than null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * Store Label Print Engines
 */
public class LabelPrintEngine extends PersistentObject {

	public static final String DESCRIPTION = "description";

	private String description;

	public LabelPrintEngine() {
		this(-1L);
	}

	public LabelPrintEngine(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }

	public void fillDefaultValues() {
		description="";
		return;
	}

	/**
	 * Adds nothing of its own and only casts the copy made by the superclass.
	 */
	public PersistentObject makeCopy() {
		LabelPrintEngine labelprintengine = (LabelPrintEngine) super.makeCopy();
		return labelprintengine;
	}

	public String toString() {
		String s = "LabelPrintEngine: ID=" + getID() +
			   ",description="+description ;
		return s;
	}

}
