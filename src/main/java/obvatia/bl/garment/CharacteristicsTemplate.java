/*
 * A named template of characteristics: a code, a type from the TYPE_ constants, an active flag, a
 * dialog, a flex-field marker and a list of CharacteristicsTemplateLine entries.
 * getMaxDefSequenceNumber scans that list to find the highest sequence number in use. The
 * constructors pass ID -1, and fillDefaultValues clears only the code.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.Dialogs;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("serial")
public class CharacteristicsTemplate extends PersistentObjectDesc implements
		IPOCodeMLDescription {
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String TYPE = "TYPE";
	public static final String ACTIVE = "ACTIVE";
	public static final String SYSTEM_USER = "SYSTEM_USER";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String DIALOG_ID = "DIALOG_ID";

	/**
	 * Codes for the type field; setType accepts any int.
	 */
	public final static int TYPE_TREATMENT_TYPE = 1;
	public final static int TYPE_FLEX_FIELDS = 2;

	private String code;
	private int type;
	private boolean active;
	/**
	 * Null until set; the setter keeps the caller's list, and whether it is null changes the
	 * result of getMaxDefSequenceNumber.
	 */
	private ArrayList<CharacteristicsTemplateLine> characteristicsTemplateLines;
	private Dialogs dialog;
	private boolean comingFromFlexFields;

	public CharacteristicsTemplate() {
		this(-1L);
	}

	public CharacteristicsTemplate(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		code = null;
	}

	/**
	 * The cast assumes the base copy keeps the runtime class.
	 */
	public PersistentObject makeCopy() {
		CharacteristicsTemplate characteristicsTemplate = (CharacteristicsTemplate) super
				.makeCopy();
		return characteristicsTemplate;
	}

	public String toString() {
		return (new StringBuilder("CharacteristicsTemplate: ID=")).append(
				getID()).append(", code=").append(code).append(", active=")
				.append(active).append(", type=").append(type).toString();
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void setCharacteristicsTemplateLines(
			ArrayList<CharacteristicsTemplateLine> characteristicsTemplateLines) {
		this.characteristicsTemplateLines = characteristicsTemplateLines;
	}

	public ArrayList<CharacteristicsTemplateLine> getCharacteristicsTemplateLines() {
		return characteristicsTemplateLines;
	}

	/**
	 * Returns 1 when no list is set but 0 for an empty list; otherwise it returns the largest
	 * sequence number, e.g. lines numbered 3, 7 and 5 give 7. Since the scan starts at 0, negative
	 * numbers never win, and a null element in the list throws a NullPointerException.
	 */
	public short getMaxDefSequenceNumber() {
		if (characteristicsTemplateLines == null)
			return 1;

		Iterator<CharacteristicsTemplateLine> it = characteristicsTemplateLines
				.iterator();
		short maxSeqNo = 0;
		while (it.hasNext()) {
			CharacteristicsTemplateLine ctl = it.next();
			if (ctl.getSequenceNumber() > maxSeqNo)
				maxSeqNo = ctl.getSequenceNumber();
		}

		return maxSeqNo;
	}

	public Dialogs getDialog() {
		return dialog;
	}

	public void setDialog(Dialogs dialog) {
		this.dialog = dialog;
	}

	public boolean isComingFromFlexFields() {
		return comingFromFlexFields;
	}

	public void setComingFromFlexFields(boolean comingFromFlexFields) {
		this.comingFromFlexFields = comingFromFlexFields;
	}
	
	
}
