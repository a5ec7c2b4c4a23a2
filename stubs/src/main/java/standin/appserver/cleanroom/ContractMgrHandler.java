/*
 * Stand-in for the application server's IContractMgr, the calls of the clean room program: a customer's standard
 * deliveries (its distribution points), the finishing method the customer has for a product and size.
 */
package standin.appserver.cleanroom;

import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerCustomer;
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

	/**
	 * The finishing method of the customer's product list entry for the product and size; the one given (the item's,
	 * as the clean room passes it) when the entry names none.
	 */
	public long getFinishingMethodForProductSizeFM(long customerId, long productId, long sizeId, long finishingMethodId) {
		ProductListPerCustomer plpc = store().first(ProductListPerCustomer.class, p -> p.getCustomerID() == customerId
				&& p.getProduct() != null && p.getProduct().getID() == productId && p.getSizeDefinition() != null
				&& p.getSizeDefinition().getID() == sizeId && p.getFinishingMethod() != null);
		return plpc == null ? finishingMethodId : plpc.getFinishingMethod().getID();
	}
}
