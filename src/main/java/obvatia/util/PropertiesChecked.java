package obvatia.util;

import java.awt.Frame;

/**
 * <b>This class extends Properties and it is used to read values from
 * the client.properties and database.properties files</b>
 * <pre>
 * In this case it handle the following errors:
 * . The property has no value in the client.property or modules.property file
 * . The property value of longtype is not numeric 
 * An user-friendly Message is displayed</pre> 
 * 
 *
 */
public class PropertiesChecked extends ABSProperties
{
	Frame mainFrame;

	/**
	 * Contructor
	 * @param frame The root frame
	 */
	public PropertiesChecked (Frame frame)
	{
		mainFrame = frame;
	}
	
	/**
	 * get the String value of an property. If the property is not present then a defaultvalue is returned.
	 *
	 * @param propertyname the name of property
	 * @param defaultValue the defaultvalue
	 * @return the value of the property
	 */
	public String getProperty(String propertyname, String defaultValue)
	{
		return getProperty(propertyname,defaultValue, false);
	}
		
	/**
	 * get the String value of an property.
	 *
	 * @param propertyname the name of property
	 * @param onFatalErrorExit If an exception occur exit the application. The correct output messages is fired
	 * @return the String valiue of the property, or null if the key is not found
	 */
	public String getProperty(String propertyname, boolean onFatalErrorExit)
	{
		return getProperty(propertyname,null,onFatalErrorExit);
	}

	/**
	 * Returns 0 when the value is missing or not numeric and onFatalErrorExit is false.
	 */
	public long getLongProperty(String propertyname, boolean onFatalErrorExit)
	{
		String value = getProperty(propertyname,null,onFatalErrorExit);
		try{
			return Long.parseLong(value);
		}
		catch (Exception ex) {
			if (onFatalErrorExit) {
				new DlgError(mainFrame, "Property value of " + propertyname + " is not numeric.", "Change the following line into the .property file : " + propertyname + "=value");
				// Exits with status 0 after the error dialog, even though this is a failure.
				System.exit(0);
			}
		}
		return 0; // default value
	}

	/**
	 * get the String value of an property. If the property is not present then a defaultvalue is returned.
	 * If the propertyname is not found then a fatal error is generated if the proper boolean value is true.
	 *
	 * @param propertyname the name of property
	 * @param defaultValue the defaultvalue
	 * @param onFatalErrorExit If an exception occur exit the application. The correct output messages is fired
	 * @return the String valiue of the property. If the key is not found then it returns the default string value
	 */
	public String getProperty(String propertyname, String defaultValue, boolean onFatalErrorExit)
	{
		if (propertyname == null){
			throw new IllegalArgumentException ("propertyname is null");
		}
		String value = null;
		// A null default uses the one-argument lookup, so a missing key yields null.
		if (defaultValue == null){
			value = super.getProperty(propertyname);
		}else{
			value = super.getProperty(propertyname,defaultValue);
		}
		// Only a missing value stops the application; if a default was given the value is never
		// null here.
		if ((value == null) && (onFatalErrorExit)){	
			new DlgError(mainFrame, "Property " + propertyname + " not present into the .properties file", "Add the following line into the .property file : " + propertyname + "=value");
			System.exit(0);
		}
		return value;
	}
}
