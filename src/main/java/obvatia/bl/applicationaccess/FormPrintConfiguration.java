package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Holds local configuration data
 * 
 */
public class FormPrintConfiguration extends PersistentObject implements IPOChild {

	/*** The workstation for which this local configuration is set */
	private Workstation workstation;
	
	/*** The report type for which to set the default configuration ***/
	private PredefinedReport predefRptSettings;
	
	/*** Whether to print preview or not ***/
	private boolean preview;
	
	/*** The printer ***/
	private Printer printer;
	
	/*** The local printer ***/
	private PrinterPerWorkstation printerPerWorkstation;
	
	/*** Number of Copies ***/
	private int numberOfCopies;
	
	/*** DB flag; default is 'X' ***/
	private char dbFlag = 'X';

	/**
	 * Standard constructor, assigns ID = 0
	 */
	public FormPrintConfiguration() {
		// The no-argument constructor uses ID 0, not the -1 used by the other classes here.
		this(0);
	}

	/**
	 * Constructor to assign specific ID
	 * @param id the specific ID
	 */
	public FormPrintConfiguration(long id) {
		// fillDefaultValues is not called here, so preview starts as false and numberOfCopies as 0
		// until defaults are filled explicitly.
		super(id);
	}
	
	public void setWorkstation(Workstation ws) {
		workstation = ws;
	}
	
	public Workstation getWorkstation() {
		return workstation;
	}

	public PredefinedReport getPredefinedReportSettings() {
		return predefRptSettings;
	}
	
	public void setPredefinedReportSettings(PredefinedReport newPredefRptSettings) {
		predefRptSettings = newPredefRptSettings;
	}

	public boolean isPreview() {
		return preview;
	}
	
	public void setPreview(boolean preview) {
		this.preview = preview;
	}

	public Printer getPrinter() {
		return printer;
	}
	
	public void setPrinter(Printer newPrinter) {
		printer = newPrinter;
	}
	
	/**
	 * The local printer is separate from the printer field and is stored in printerPerWorkstation.
	 */
	public PrinterPerWorkstation getLocalPrinter() {
		return printerPerWorkstation;
	}
	
	public void setLocalPrinter(PrinterPerWorkstation newPrinter) {
		printerPerWorkstation = newPrinter;
	}

	public int getNumberOfCopies() {
		return numberOfCopies;
	}
	
	public void setNumberOfCopies(int newNumberOfCopies) {
		numberOfCopies = newNumberOfCopies;
	}

	/**
	 * printerPerWorkstation and dbFlag are left untouched, so a local printer that was set
	 * survives a reset.
	 */
	public void fillDefaultValues() {
		workstation = null;
		predefRptSettings = null;
		preview = true;
		printer = null;
		numberOfCopies = 1;
	}

	/**
	 * Returns the dbFlag of the setting
	 * 
	 * @return the char representing the dbFlag of the setting
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * Sets the dbFlag of this setting
	 * 
	 * @param dbFlag
	 *            a char representing the dbFlag
	 */
	public void setDbFlag(char dbFlag) {
		// The flag is read through IPOChild. 'X' is the default, and 'I' is set on copied children
		// elsewhere.
		this.dbFlag = dbFlag;
	}
	
	/**
	 * @return a string containing the current attribute values of the object
	 */
	public String toString() {
		return "FormPrintConfiguration " + getID() + " predefRptSettings=" + predefRptSettings;
	}
}
