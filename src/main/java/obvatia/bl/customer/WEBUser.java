package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A user of the customers' internet portal; screens and menus are shown in the user's language.
 */
public class WEBUser extends PersistentObject {

	private Language language;

	public WEBUser() {
		this(-1);
	}

	public WEBUser(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public void fillDefaultValues() {
		// A new user has no language until setLanguage is called.
		language = null;
	}

	public String toString() {
		return "WEBUser: ID=" + getID();
	}
}
