/*
 * A persistent catalogue-type record that holds only its inherited ID; the no-argument constructor
 * passes -1.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Type of a product catalogue.
 */
public class CatalogueType extends PersistentObject {

	public CatalogueType() {
		this(-1);
	}

	public CatalogueType(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
