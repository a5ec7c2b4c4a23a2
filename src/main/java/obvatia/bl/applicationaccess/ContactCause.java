/*
 * Lookup entry for contact causes, built the same way as ContactCategory: a code plus a default
 * flag, on top of PersistentObjectDesc.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class ContactCause extends PersistentObjectDesc implements IPOCodeMLDescription{
	/**
	 * Key names differ from the field names: causecode, defaultcause and
	 * contact_cause_description.
	 */
	public static final String CODE 							 = "causecode";
	public static final String DEFAULTCAUSE 					 = "defaultcause";
	public static final String CONTACT_CAUSE_DESCRIPTION		= "contact_cause_description";

	private String code;
	private boolean defaultCause;

	public ContactCause() {
		this(-1);
	}

	/**
	 * Runs fillDefaultValues after super(anId), so a new cause has an empty code and defaultCause
	 * set to false.
	 */
	public ContactCause(long anId) {
		super(anId);
		
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Sets only code and defaultCause. The id and anything the superclass holds are left as they
	 * are.
	 */
	public void fillDefaultValues() {
		code = "";
		defaultCause = false;
	}

	public String toString() {
		return "ContactCause: ID=" + getID() + ",code=" + code + ",defaultCause="
				+ defaultCause;
	}

	public void setDefaultCause(boolean defaultCause) {
		this.defaultCause = defaultCause;
	}

	public boolean isDefaultCause() {
		return defaultCause;
	}

}
