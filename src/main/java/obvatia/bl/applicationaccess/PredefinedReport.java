/*
 * Holds one predefined report's settings: a Dialogs link, a report file name and three description
 * strings, with string constants naming those properties. Both constructors end in
 * fillDefaultValues, so a new object starts with dialogs null and every string empty.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * predefined report definitions.
 * 
 */
public class PredefinedReport extends PersistentObject {

	public static final String DIALOGS = "dialogs";

	public static final String RPTFILENAME = "rptFileName";

	public static final String ENDESCRIPTION = "enDescription";

	public static final String NLDESCRIPTION = "nlDescription";

	public static final String GEDESCRIPTION = "geDescription";

	public static final String RPT_CONTAINERSTICKERSINADVANCE = "ContainerStickersInAdvance";

	/**
	 * These fields are package-private, so classes in the same package can read and write them
	 * without the setters.
	 */
	Dialogs dialogs;

	String rptFileName;

	String enDescription;

	String nlDescription;

	String geDescription;

	/**
	 * Constructor for PredefinedReport.
	 */
	public PredefinedReport() {
		this(-1);
	}

	public PredefinedReport(long id) {
		super(id);

		// Runs after super(id), so the defaults here are what a new object starts with.
		fillDefaultValues();
	}

	public Dialogs getDialogs() {
		return dialogs;
	}

	public void setDialogs(Dialogs dialogs) {
		this.dialogs = dialogs;
	}

	public String getRptFileName() {
		return rptFileName;
	}

	public void setRptFileName(String rptFileName) {
		this.rptFileName = rptFileName;
	}

	public String getEnDescription() {
		return enDescription;
	}

	public void setEnDescription(String description) {
		this.enDescription = description;
	}

	public String getNlDescription() {
		return nlDescription;
	}

	public void setNlDescription(String description) {
		this.nlDescription = description;
	}

	public String getGeDescription() {
		return geDescription;
	}

	public void setGeDescription(String description) {
		this.geDescription = description;
	}

	/**
	 * 
	 * @see PersistentObject#fillDefaultValues()
	 */
	@Override
	public void fillDefaultValues() {

		dialogs = null;

		// The strings default to empty text rather than null, while dialogs alone stays null.
		rptFileName = "";

		enDescription = "";

		nlDescription = "";

		geDescription = "";
	}

	/**
	 * @see PersistentObject#makeCopy()
	 */
	@Override
	public PersistentObject makeCopy() {
		// The whole copy comes from PersistentObject.makeCopy; no field is copied here, and the
		// cast only narrows the return type.
		PredefinedReport predefreportsettings = (PredefinedReport) super
				.makeCopy();
		return predefreportsettings;
	}

	/**
	 * @see PersistentObject#toString()
	 * @return predefined report settings info
	 */
	@Override
	public String toString() {
		// dialogs is printed as its ID, or "null" when unset, rather than through its own
		// toString.
		return "PredefinedReport: ID=" + getID() + ",dialogs="
				+ ((dialogs == null) ? "null" : dialogs.getID() + "")
				+ ",rptFileName=" + rptFileName + ",enDescription="
				+ enDescription + ",nlDescription=" + nlDescription
				+ ",geDescription=" + geDescription;
	}
}
