/*
 * Describes a contact person function by a code, with description entries kept in the base class's
 * descriptionObject list; ContactPerson refers to it and prints its ID.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

/**
 * The basic method signature of an implemented
 * ContactPersonFunction class.
 ********************************************************************/
public class ContactPersonFunction extends PersistentObjectDesc implements IPOCodeMLDescription {
	private String code;

	public ContactPersonFunction() {
		this(-1);
	}

	public ContactPersonFunction(long ID) {
		super(ID);
	}

	/**
	 * Replaces descriptionObject with a new empty list, discarding any existing entries.
	 */
	public void fillDefaultValues() {
		code = "";
		descriptionObject = new ArrayList();
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
			return code;
	}


}
