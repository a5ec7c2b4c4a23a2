/*
 * Part of the application-server stand-in (standin.appserver): the call of IContractMgr that the client selection
 * before the soil receiving inscan makes (ts/pwb/ScreenSelectClient), answered from the store.
 */
package standin.appserver.pwbinscan;

import obvatia.bl.customer.ProductListPerCustomer;

import standin.appserver.Handler;

public class ContractMgrHandler extends Handler {

	/** Whether the customer's product list holds a product that is coded uniquely (its items carry ID codes). */
	public boolean isPLPCUniqueCoded(long customerId) {
		return store().first(ProductListPerCustomer.class, p -> p.isCodeUniquely()
				&& (p.getCustomerID() == customerId || (p.getCustomer() != null && p.getCustomer().getID() == customerId))) != null;
	}
}
