/*
 * Stand-in for the application server's IContractMgr, the call of the clean room program: a customer's standard
 * deliveries (its distribution points).
 */
package standin.appserver.cleanroom;

import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.StandardDelivery;

import java.util.ArrayList;

import standin.appserver.Handler;

public class ContractMgrHandler extends Handler {

	/** The standard deliveries to the customer's distribution points, only those of active points when asked. */
	public ArrayList getAllStandardDeliverysPerCustomer(long lCustomerId, boolean bActive) {
		return store().all(StandardDelivery.class, sd -> {
			DistributionPoint dp = sd.getDistributionPoint();
			return dp != null && dp.getDepartment() != null && dp.getDepartment().getCustomer() != null
					&& dp.getDepartment().getCustomer().getID() == lCustomerId && (!bActive || dp.isActive());
		});
	}
}
