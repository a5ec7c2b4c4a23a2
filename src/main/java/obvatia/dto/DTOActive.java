package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Transfer object for an ID with an active flag.
 */
public class DTOActive extends PersistentObject {

	private boolean active;

	public DTOActive() {
		// Without an ID the object gets -1 and active false.
		this(-1);
	}

	public DTOActive(long ID) {
		this(ID, false);
	}

	public DTOActive(long ID, boolean active) {
		super(ID);
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void fillDefaultValues() {
	}
}
