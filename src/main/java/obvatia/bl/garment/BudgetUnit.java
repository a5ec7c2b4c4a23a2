/*
 * Plain persistent record carrying a code on top of the description-bearing base class, with
 * string keys for its attributes; the constructors pass ID 0, and fillDefaultValues sets nothing.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

@SuppressWarnings("serial")
public class BudgetUnit extends PersistentObjectDesc {
	/**
	 * Each key's value equals its own name.
	 */
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String SYSTEMUSER = "SYSTEMUSER";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String CUSTOMER_ID = "CUSTOMER_ID";
	public static final String START_DATE = "START_DATE";
	public static final String END_DATE = "END_DATE";

	private String code;

	public BudgetUnit() {
		this(0L);
	}

	public BudgetUnit(long id) {
		setID(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {

	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
