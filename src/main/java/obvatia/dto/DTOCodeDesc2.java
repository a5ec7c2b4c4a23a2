package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Plain transfer object for an entity with an ID, a code, a single description, a number, an
 * active flag and one free string slot (myString) for an extra value such as a colour.
 */
public class DTOCodeDesc2 extends PersistentObject {

	private String code;
	private String description;
	private short number;
	private boolean active;
	private String myString;

	public DTOCodeDesc2() {
		this(-1);
	}

	public DTOCodeDesc2(long id) {
		super(id);
		// Runs during construction, so a new object is active, with number 0 and null strings.
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public short getNumber() {
		return number;
	}

	public void setNumber(short number) {
		this.number = number;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getMyString() {
		return myString;
	}

	public void setMyString(String myString) {
		this.myString = myString;
	}

	/**
	 * Resets every field. Note that active defaults to true here, while DTOActive defaults to
	 * false.
	 */
	public void fillDefaultValues() {
		code = null;
		description = null;
		number = 0;
		active = true;
		myString = null;
	}
}
