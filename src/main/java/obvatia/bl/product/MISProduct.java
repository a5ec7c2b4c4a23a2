package obvatia.bl.product;

import obvatia.bl.POCodeDescription;

/**
 * Product of the management information system a product is reported under, identified by its code.
 */
public class MISProduct extends POCodeDescription {

	public MISProduct() {
		this(-1);
	}

	public MISProduct(long ID) {
		// A new MIS product starts with an empty code and description.
		super(ID, "", "");
	}
}
