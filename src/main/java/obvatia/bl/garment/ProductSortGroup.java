package obvatia.bl.garment;

import obvatia.bl.POCodeDescription;

/**
 * Group of products sorted together, identified by a code with a description.
 */
public class ProductSortGroup extends POCodeDescription {

	public ProductSortGroup() {
		this(-1);
	}

	public ProductSortGroup(long ID) {
		// Starts with an empty code and description rather than null.
		super(ID, "", "");
	}
}
