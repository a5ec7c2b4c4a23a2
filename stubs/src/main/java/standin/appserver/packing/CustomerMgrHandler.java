/*
 * Stand-in for the application server's ICustomerMgr, the calls of the packing station and the bag-tag programs.
 */
package standin.appserver.packing;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.exceptions.ServerArchipelException;

import standin.appserver.Handler;

public class CustomerMgrHandler extends Handler {
	/** The customer's own language (null when none is set). */
	public Language getLanguageForCustomer(long pCustomerID) throws ServerArchipelException {
		return load(pCustomerID, Customer.class).getLanguage();
	}
}
