package obvatia.bl;

/**
 * Base for persistent objects identified by a code with one plain description.
 */
public abstract class POCodeDescription extends PersistentObject implements IPOCodeDescription {

	private String code;
	private String description;

	/**
	 * Does not call fillDefaultValues, so null code or description arguments stay null.
	 */
	public POCodeDescription(long ID, String code, String description) {
		super(ID);
		this.code = code;
		this.description = description;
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

	/**
	 * Resets the code and the description to empty strings.
	 */
	public void fillDefaultValues() {
		code = "";
		description = "";
	}
}
