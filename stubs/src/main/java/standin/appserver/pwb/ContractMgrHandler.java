/*
 * Stand-in for the application server's IContractMgr: the calls of the pwb soil receiving, answered from the store.
 */
package standin.appserver.pwb;

import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

import standin.appserver.Handler;

public class ContractMgrHandler extends Handler {

	/** The weighing category the customer's soiled linen is weighed in on that day (null when none). */
	public WeighingCategory getResidentialWeighingCategory(long customerId, long date) {
		Date day = new Date(date);
		WeighingCategoryPerCustomer w = store().first(WeighingCategoryPerCustomer.class, c -> c.getCustomer() != null
				&& c.getCustomer().getID() == customerId && c.isWeightSoiled()
				&& (c.getDateActive() == null || !c.getDateActive().after(day))
				&& (c.getDateInactive() == null || !c.getDateInactive().before(day)));
		return w == null ? null : w.getWeighingCategory();
	}
}
