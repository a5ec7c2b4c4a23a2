package obvatia.bl.customer;

import obvatia.bl.POCodeDescription;

/**
 * A competitor of the laundry, to whom business is lost or from whom it is gained; identified by a code with a description (its name).
 */
public class Competitor extends POCodeDescription {

	public Competitor() {
		this(-1);
	}

	public Competitor(long ID) {
		// Starts with an empty code and description rather than null.
		super(ID, "", "");
	}
}
