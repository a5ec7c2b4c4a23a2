package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * A named system setting of a plant. The value is stored as text; typeOfValue says how to read it:
 * 'B' boolean ("Y" is true), 'C' character, 'D' date (yyyy-mm-dd), 'F' float, 'I' int, 'L' long,
 * 'S' string. useAsDefault marks a setting used as default when the application misses it.
 */
public class SystemSetting extends PersistentObject {

	private String name;
	private String value;
	private char typeOfValue;
	private boolean useAsDefault;

	public SystemSetting() {
		this(-1);
	}

	public SystemSetting(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public char getTypeOfValue() {
		return typeOfValue;
	}

	public boolean isUseAsDefault() {
		return useAsDefault;
	}

	/**
	 * @throws IllegalArgumentException when the value is not a date in the form yyyy-mm-dd
	 */
	public Date getDateValue() {
		// Trims first. An empty value throws IllegalArgumentException, and a null value throws
		// NullPointerException.
		return Date.valueOf(value.trim());
	}

	/**
	 * @throws NumberFormatException when the value is not a number
	 */
	public float getFloatValue() {
		// An empty value, the default, throws NumberFormatException.
		return Float.parseFloat(value.trim());
	}

	/**
	 * @throws NumberFormatException when the value is not an int
	 */
	public int getIntValue() {
		// Does not check typeOfValue. Any text that parses is accepted.
		return Integer.parseInt(value.trim());
	}

	/**
	 * @throws NumberFormatException when the value is not a long
	 */
	public long getLongValue() {
		return Long.parseLong(value.trim());
	}

	public void fillDefaultValues() {
		name = "";
		value = "";
		// A new setting is an empty string value.
		typeOfValue = 'S';
		useAsDefault = false;
	}

	public String toString() {
		return "SystemSetting: ID=" + getID() + ",name=" + name + ",typeOfValue=" + typeOfValue + ",value=" + value;
	}
}
