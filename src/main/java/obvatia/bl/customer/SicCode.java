package obvatia.bl.customer;

import obvatia.bl.POCodeDescription;

/**
 * Standard industrial classification code of a customer, with its description.
 */
public class SicCode extends POCodeDescription {

	public SicCode() {
		this(-1);
	}

	public SicCode(long ID) {
		// Starts with an empty code and description rather than null.
		super(ID, "", "");
	}
}
