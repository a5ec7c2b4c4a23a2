package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Link of a weighing to its weighing category.
 */
public class WeighingCategoryLink extends PersistentObject {

	public WeighingCategoryLink() {
		this(-1);
	}

	public WeighingCategoryLink(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
