/*
 * Stand-in for the application server's customer manager, the call of the CGP workspots (ts/cgp): the visit
 * address of a customer.
 */
package standin.appserver.cgp;

import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;
import obvatia.exceptions.ServerArchipelException;

import standin.appserver.Handler;

public class CustomerMgrHandler extends Handler {

	public Address getVisitAddressByCustomerId(long customerID) throws ServerArchipelException {
		return load(customerID, Customer.class).getVisitAddress();
	}
}
