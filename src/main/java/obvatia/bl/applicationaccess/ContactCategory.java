/*
 * Lookup entry for contact categories: a code plus a flag that marks the default category, built
 * on PersistentObjectDesc.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class ContactCategory extends PersistentObjectDesc 
	implements IPOCodeMLDescription {

	/**
	 * CODE and DEFAULTCONTACTCATEGORY match the field names. DESCRIPTION uses the prefixed key
	 * category_description.
	 */
	public static final String CODE 						= "code";
	public static final String DEFAULTCONTACTCATEGORY 		= "defaultContactCategory";
	public static final String DESCRIPTION					= "category_description";
	
	private String code;
	private boolean defaultContactCategory;

	public ContactCategory() {
		this(-1);
	}

	/**
	 * Runs fillDefaultValues after super(anId), so a new category has an empty code and is not the
	 * default.
	 */
	public ContactCategory(long anId) {
		super(anId);
		
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	public boolean isDefaultContactCategory() {
		return defaultContactCategory;
	}

	public void setDefaultContactCategory(boolean defaultContactCategory) {
		this.defaultContactCategory = defaultContactCategory;
	}

	/**
	 * Sets only this class's own two fields. The id and anything PersistentObjectDesc holds are
	 * left to the superclass.
	 */
	public void fillDefaultValues() {
		code = "";
		defaultContactCategory = false;
	}

	public String toString() {
		return "ContactCategory: ID=" + getID() + ",code=" + code + 
				",defaultContactCategory=" + defaultContactCategory;
	}
}
