/*
 * One line of a CharacteristicsTemplate, reusing every Characteristic attribute and adding a short
 * sequence number, a link to its template and its own dbFlag. Its private code field shadows the
 * one in Characteristic, and the overridden getCode and setCode use it instead.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class CharacteristicsTemplateLine extends Characteristic implements
		IPOSequence, IPOChild {
	private String code;
	private char dbFlag;

	private short sequenceNumber;
	private CharacteristicsTemplate characteristicsTemplate;

	public CharacteristicsTemplateLine() {
		this(-1L);
	}

	public CharacteristicsTemplateLine(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Runs twice during construction, once from the Characteristic constructor and once from this
	 * one; since it does not call super, Characteristic's defaults such as length 1 are skipped.
	 */
	@Override
	public void fillDefaultValues() {
		sequenceNumber = 0;
	}

	public PersistentObject makeCopy() {
		CharacteristicsTemplateLine copy = (CharacteristicsTemplateLine) super
				.makeCopy();
		return copy;
	}

	/**
	 * Shows only the ID and the template's ID, not the inherited characteristic fields.
	 */
	public String toString() {
		return (new StringBuilder("CharacteristicsTemplateLine: ID=")).append(
				getID()).append(", characteristicsTemplate=").append(
				characteristicsTemplate == null ? "null" : String
						.valueOf(characteristicsTemplate.getID())).toString();
	}

	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public short getSequenceNumber() {
		return sequenceNumber;
	}

	public void setCharacteristicsTemplate(CharacteristicsTemplate characteristicsTemplate) {
		this.characteristicsTemplate = characteristicsTemplate;
	}

	public CharacteristicsTemplate getCharacteristicsTemplate() {
		return characteristicsTemplate;
	}

	/**
	 * @return the dbFlag
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * @param dbFlag the dbFlag to set
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	
}
