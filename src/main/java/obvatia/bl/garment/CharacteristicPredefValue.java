/*
 * One predefined value of a characteristic: a back reference to its Characteristic, a sequence
 * number, a numeric or string value and a default marker, with its own dbFlag. The constructors
 * pass ID -1, and then fillDefaultValues clears the link, the values and the marker; dbFlag has no
 * initializer, so it stays the char zero until setDbFlag is called.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

@SuppressWarnings("serial")
public class CharacteristicPredefValue extends PersistentObjectDesc implements
		IPOChild {
	/**
	 * Attribute keys whose values equal their own names.
	 */
	public static final String CODE = "CODE";
	public static final String ACTIVE = "ACTIVE";
	public static final String TYPE = "TYPE";

	private Characteristic characteristic;
	private int sequenceNumber;
	private Double numberValue;
	private String stringValue;
	private boolean defaultValue;
	private char dbFlag;

	public CharacteristicPredefValue() {
		this(-1L);
	}

	public CharacteristicPredefValue(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		characteristic = null;
		sequenceNumber = 0;
		numberValue = null;
		stringValue = null;
		defaultValue = false;
	}

	@Override
	public PersistentObject makeCopy() {
		// The cast assumes the base copy keeps the runtime class.
		CharacteristicPredefValue characteristicPredefValue = (CharacteristicPredefValue) super
				.makeCopy();
		return characteristicPredefValue;
	}

	/**
	 * Embeds the whole toString of the linked Characteristic, so the output grows with that
	 * object; a missing link prints as null.
	 */
	public String toString() {
		return (new StringBuilder("CharacteristicPredefValue: ID=")).append(
				getID())
				.append(" Characteristic=").append(
						characteristic == null ? "null, " : characteristic
								.toString()).append(", sequenceNumber=")
				.append(sequenceNumber).append(", numberValue=").append(
						numberValue).append(", stringValue=").append(
						stringValue).toString();
	}

	public void setCharacteristic(Characteristic characteristic) {
		this.characteristic = characteristic;
	}

	public Characteristic getCharacteristic() {
		return characteristic;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setNumberValue(Double numberValue) {
		this.numberValue = numberValue;
	}

	public Double getNumberValue() {
		return numberValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public String getStringValue() {
		return stringValue;
	}

	/**
	 * Nothing here limits a characteristic to a single value marked as default.
	 */
	public boolean isDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(boolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * @return the dbFlag
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * @param dbFlag
	 *            the dbFlag to set
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}
