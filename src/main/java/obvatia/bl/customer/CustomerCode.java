package obvatia.bl.customer;

/**
 * Codes of the installations that get a behaviour of their own; a code is compared, ignoring case
 * where the callers say so, with the database code or the company short name of the server.
 */
public enum CustomerCode {
	/**
	 * Each code equals the constant's name, so getCode and name() give the same text.
	 */
	AMM("AMM"),
	CBD("CBD"),
	HUE("HUE"),
	SMG("SMG");

	private final String code;

	CustomerCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
