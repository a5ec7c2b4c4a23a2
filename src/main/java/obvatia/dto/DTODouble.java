package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Transfer object for a double value (number2) with a name; callers give the ID and the name a
 * meaning of their own (for example the number of decimals and a colour code).
 */
public class DTODouble extends PersistentObject {

	private double number2;
	private String name;

	public DTODouble() {
		this(-1);
	}

	public DTODouble(long ID) {
		// Defaults are number2 0 and an empty name rather than null.
		this(ID, 0, "");
	}

	public DTODouble(long ID, double number2, String name) {
		super(ID);
		this.number2 = number2;
		this.name = name;
	}

	public double getNumber2() {
		return number2;
	}

	public String getName() {
		return name;
	}

	/**
	 * Does nothing; the values come only from the constructors.
	 */
	public void fillDefaultValues() {
	}
}
