/*
 * Describes one characteristic: its code, active and mandatory flags, a datatype from the
 * DATATYPE_ constants, length and decimals, optional numeric bounds and defaults, a list of
 * predefined values, a dialog and a tooltip. The constructors pass ID -1 to the base and then call
 * fillDefaultValues, which sets length to 1 and clears the code, string default, dialog and
 * tooltip; the other fields keep Java's zero, false or null. CharacteristicsTemplateLine extends
 * this class and overrides fillDefaultValues, getCode and setCode.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.Dialogs;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class Characteristic extends PersistentObjectDesc implements
		IPOCodeMLDescription {
	/**
	 * Attribute keys whose values equal their own names.
	 */
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String ACTIVE = "ACTIVE";
	public static final String DATATYPE = "DATATYPE";
	public static final String LENGTH = "LENGTH";
	public static final String DECIMALS = "DECIMALS";
	public static final String MANDATORY = "MANDATORY";
	public static final String KEEPVALUE = "KEEPVALUE";
	public static final String MINVALUE = "MINVALUE";
	public static final String MAXVALUE = "MAXVALUE";
	public static final String DEFNUMBERVALUE = "DEFNUMBERVALUE";
	public static final String DEFSTRINGVALUE = "DEFSTRINGVALUE";
	public static final String PREDEFINEDVALUES = "PREDEFINEDVALUES";
	public static final String SYSTEM_USER = "SYSTEM_USER";
	public static final String TIMESTAMP = "TIMESTAMP";

	/**
	 * Codes for the datatype field; setDatatype does not check that a value is one of them.
	 */
	public final static int DATATYPE_NUMBER = 1;
	public final static int DATATYPE_STRING = 2;
	public final static int DATATYPE_DATE = 3;
	public final static int DATATYPE_SCIENTIFIC_NUMBER = 4;
	public final static int DATATYPE_PREDEFINED_VALUES = 5;

	private String code;
	private boolean active;
	private int datatype;
	private int length;
	private int decimals;
	private boolean mandatory;
	private boolean keepValue;
	/**
	 * Bounds and the numeric default are Doubles so they can be null; no code here compares
	 * minValue with maxValue.
	 */
	private Double minValue;
	private Double maxValue;
	private Double defNumberValue;
	private String defStringValue;
	/**
	 * Null until setCharacteristicsPredefValues is called; the setter keeps the given list itself,
	 * so later changes the caller makes to that list are seen here.
	 */
	private ArrayList<CharacteristicPredefValue> characteristicsPredefValues;
	private Dialogs dialog;
	private String tooltip;

	public Characteristic() {
		this(-1L);
	}

	public Characteristic(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Called from the constructor through dynamic dispatch, so when a subclass overrides it
	 * without calling super, as CharacteristicsTemplateLine does, this body is not run and length
	 * stays 0.
	 */
	public void fillDefaultValues() {
		code = null;
		defStringValue = null;
		length = 1;
		dialog = null;
		tooltip = null;
	}

	@Override
	public PersistentObject makeCopy() {
		// The cast assumes the base copy keeps the runtime class; no fields are added to the copy
		// here.
		Characteristic characteristic = (Characteristic) super.makeCopy();
		return characteristic;
	}

	/**
	 * Lists the ID and scalar fields only; description, predefined values, dialog and tooltip are
	 * left out.
	 */
	public String toString() {
		return (new StringBuilder("Characteristic: ID=")).append(getID())
				.append(", code=").append(code).append(", active=")
				.append(active).append(", datatype=").append(datatype)
				.append(", length=").append(length).append(", decimals=")
				.append(decimals).append(", mandatory=").append(mandatory)
				.append(", keepvalue=").append(keepValue).append(", minvalue=")
				.append(minValue).append(", maxvalue=").append(maxValue)
				.append(", defnumbervalue=").append(defNumberValue).append(
						", defstringvalue=").append(defStringValue).toString();
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void setDatatype(int datatype) {
		this.datatype = datatype;
	}

	public int getDatatype() {
		return datatype;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getLength() {
		return length;
	}

	public void setDecimals(int decimals) {
		this.decimals = decimals;
	}

	public int getDecimals() {
		return decimals;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setKeepValue(boolean keepValue) {
		this.keepValue = keepValue;
	}

	public boolean isKeepValue() {
		return keepValue;
	}

	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public Double getMinValue() {
		return minValue;
	}

	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}

	public Double getMaxValue() {
		return maxValue;
	}

	public void setDefNumberValue(Double defNumberValue) {
		this.defNumberValue = defNumberValue;
	}

	public Double getDefNumberValue() {
		return defNumberValue;
	}

	public void setDefStringValue(String defStringValue) {
		this.defStringValue = defStringValue;
	}

	public String getDefStringValue() {
		return defStringValue;
	}

	public void setCharacteristicsPredefValues(
			ArrayList<CharacteristicPredefValue> characteristicsPredefValues) {
		this.characteristicsPredefValues = characteristicsPredefValues;
	}

	public ArrayList<CharacteristicPredefValue> getCharacteristicsPredefValues() {
		return characteristicsPredefValues;
	}

	public Dialogs getDialog() {
		return dialog;
	}

	public void setDialog(Dialogs dialog) {
		this.dialog = dialog;
	}

	/**
	 * @return the tooltip
	 */
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * @param tooltip the tooltip to set
	 */
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	

}
