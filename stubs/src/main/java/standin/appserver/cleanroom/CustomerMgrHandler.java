/*
 * Stand-in for the application server's ICustomerMgr as the clean room program's customer search calls it
 * (newts/CustomerSearchDialog): the condition "processedbu_id" of a customer means the business unit processing
 * it, its default business unit.
 */
package standin.appserver.cleanroom;

import obvatia.bl.customer.Customer;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class CustomerMgrHandler extends Handler {
	static {
		CriteriaFilter.register(Customer.class, Customer.BUSSINESSUNIT_ID_P, (o, v) -> ((Customer) o).getDefaultBU() != null
				&& ((Customer) o).getDefaultBU().getID() == ((Number) v).longValue());
	}
}
