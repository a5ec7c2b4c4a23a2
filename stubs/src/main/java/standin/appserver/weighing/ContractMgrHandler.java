/*
 * Stand-in for the application server's obvatia.bl.customer.IContractMgr, the calls of the weighing programs: the
 * weighing categories agreed with a customer (WeighingCategoryPerCustomer) and valid on a date.
 */
package standin.appserver.weighing;

import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class ContractMgrHandler extends Handler {
	static {
		// the criteria name of the soil flag of an agreement (DialogFindWeighingCategory, Screen2)
		CriteriaFilter.register(WeighingCategoryPerCustomer.class, "weightsoil", (o, v) -> ((WeighingCategoryPerCustomer) o).isWeightSoiled() == (Boolean) v);
	}

	/** The customer's agreement for the weighing category valid on the date (the client passes these three), or null. */
	public WeighingCategoryPerCustomer getWeighingCategoryPerCustomerAndActivePrice(long customerId, long weighingCategoryId, long date) {
		Date day = ABSUtil.fromLongToDate(date);
		return store().first(WeighingCategoryPerCustomer.class, w -> w.getCustomer() != null && w.getCustomer().getID() == customerId
				&& w.getWeighingCategory() != null && w.getWeighingCategory().getID() == weighingCategoryId && w.isActive(day));
	}

	/**
	 * The customer's agreements (only those valid today when active is asked); prices are not kept in the stand-in.
	 * Categories get their description in the session's language.
	 */
	public ArrayList getAllWeighingCategoryPerCustomersByBU(long iCustomerId, long iBUId, boolean bActive, boolean bPrices) {
		Date today = new Date(System.currentTimeMillis());
		ArrayList<WeighingCategoryPerCustomer> list = store().all(WeighingCategoryPerCustomer.class, w -> w.getCustomer() != null
				&& w.getCustomer().getID() == iCustomerId && (!bActive || w.isActive(today)));
		for (WeighingCategoryPerCustomer w : list)
			if (w.getWeighingCategory().getAllDescriptions() == null)
				w.getWeighingCategory().setAllDescriptions(session().getCurrentLanguage(), w.getWeighingCategory().getDescription());
		return list;
	}
}
