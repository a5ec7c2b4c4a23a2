package obvatia.util;

import java.io.File;

public abstract class ApplicationProperties {

	/**
	 * instance of this subclass
	 */
	protected static ApplicationProperties instance;
	protected static PropertiesChecked propRMI = null;

	/**
	 * returns the instance of this subclass
	 * @return instance
	 */
	public static ApplicationProperties getInstance() {
		return instance;
	} // end method getInstance

	/**
	 * gets the properties file
	 * @return properties
	 */
	public abstract PropertiesChecked getPropertiesFile();

	/**
	 * adds to log
	 * @param line
	 */
	public abstract void addLogLine(String line);

	/**
	 * gets the properties for RMI
	 * @return properties for RMI
	 */
	public static PropertiesChecked getPropertiesForRMI() {
		// The first result is cached; while loading has failed it stays null, so each call
		// retries.
		String fileName = "";

		if (ApplicationProperties.propRMI != null) {
			return ApplicationProperties.propRMI;
		}
		ApplicationProperties.propRMI = new PropertiesChecked(null);

		File file = new File("");
		String sep = String.valueOf(File.separatorChar);

		// First tries <parent of working dir>/Config/absserver.properties.
		fileName = file.getAbsoluteFile().getParent() + sep + "Config" + sep
				+ "absserver.properties";

		if (ApplicationProperties.propRMI != null) {
			try {
				ApplicationProperties.propRMI.load(fileName);
			} // end try
			catch (Exception ex) {
				try {
					// Fallback is the working directory itself, as <parent>/<dir
					// name>/absserver.properties.
					fileName = file.getAbsoluteFile().getParent()
							+ sep
							+ file.getAbsoluteFile().getName()
							+ sep
							+ "absserver.properties";
					ApplicationProperties.propRMI.load(fileName);
				} // end try
				catch (Exception e) {
					// Both loads failed, so the cache is cleared and null is returned to the
					// caller.
					ApplicationProperties.propRMI = null;
				} // end try
			} // end try
		} // end if

		return ApplicationProperties.propRMI;
	} // end method getPropertiesForRMI
} // end class
