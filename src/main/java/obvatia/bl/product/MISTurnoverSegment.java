package obvatia.bl.product;

import obvatia.bl.POCodeDescription;

/**
 * Turnover segment of the management information system a customer is reported under, identified by its code.
 */
public class MISTurnoverSegment extends POCodeDescription {

	public MISTurnoverSegment() {
		this(-1);
	}

	public MISTurnoverSegment(long ID) {
		// A new turnover segment starts with an empty code and description.
		super(ID, "", "");
	}
}
