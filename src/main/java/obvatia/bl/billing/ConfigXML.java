package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Holds a version, truck code and plant number; the public string constants match the field names.
 */
public class ConfigXML extends PersistentObject {
	public final static String VERSION = "version";
	public final static String TRUCKCODE = "truckCode";
	public final static String PLANTNUMBER = "plantNumber";
	private String version;
	private String truckCode;
	private String plantNumber;

	/**
	 *  Creates a new instance of ConfigXML
	 */
	public ConfigXML() {
		this(-1);
	}

	/**
	 *  Creates a new instance of ConfigXML
	 */
	public ConfigXML(long ID) {
		super(ID);
		// Fields start as empty strings rather than null, so toString and callers see "" until
		// they are set.
		fillDefaultValues();
	}

	/**
	 *  Gets the version attribute of the ConfigXML object
	 *
	 *@return    The version value
	 */
	public String getVersion() {
		return version;
	}

	/**
	 *  Sets the version attribute of the ConfigXML object
	 *
	 *@param  version The new version value
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 *  Gets the truckCode attribute of the ConfigXML object
	 *
	 *@return    The truckCode value
	 */
	public String getTruckCode() {
		return truckCode;
	}

	/**
	 *  Sets the truckCode attribute of the ConfigXML object
	 *
	 *@param  truckCode The new truckCode value
	 */
	public void setTruckCode(String truckCode) {
		this.truckCode = truckCode;
	}

	/**
	 *  Gets the plantNumber attribute of the ConfigXML object
	 *
	 *@return    The plantNumber value
	 */
	public String getPlantNumber() {
		return plantNumber;
	}

	/**
	 *  Sets the plantNumber attribute of the ConfigXML object
	 *
	 *@param  plantNumber The new plantNumber value
	 */
	public void setPlantNumber(String plantNumber) {
		this.plantNumber = plantNumber;
	}

	/**
	 *  Fills the attributes with their default values
	 */
	public void fillDefaultValues() {
		version = "";
		truckCode = "";
		plantNumber = "";
	}

	/**
	 * Returns the parent's copy cast to ConfigXML; no field-specific copying is added here.
	 */
	public PersistentObject makeCopy() {
		ConfigXML configxml = (ConfigXML) super.makeCopy();
		return configxml;
	}

	public String toString() {
		String theString =
			"ConfigXML: ID="
				+ getID()
				+ ",version="
				+ version
				+ ",truckCode="
				+ truckCode
				+ ",plantNumber="
				+ plantNumber;
		return theString;
	}
}
