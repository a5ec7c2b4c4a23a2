package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Link of an allocation to the stock count schedule it belongs to.
 */
public class StockCountScheduleLink extends PersistentObject {

	public StockCountScheduleLink() {
		this(-1);
	}

	public StockCountScheduleLink(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
