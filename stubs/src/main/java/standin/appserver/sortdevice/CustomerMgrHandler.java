/*
 * Stand-in for the application server's customer manager (obvatia.bl.customer.ICustomerMgr): the calls of the
 * outscan sort program (ts/pwb/TSAppOutscanSort).
 */
package standin.appserver.sortdevice;

import obvatia.bl.customer.Customer;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

import standin.appserver.Handler;

public class CustomerMgrHandler extends Handler {

	/** The customer's pwb delivery days (the kind the programs ask for, 5); none when the customer has none. */
	public ArrayList getDeliveryDaysPerCustomer(long pCustomerID, int pWeekNo) throws ServerArchipelException {
		ArrayList days = load(pCustomerID, Customer.class).getPwbDeliveryDays();
		return days == null ? new ArrayList() : days;
	}
}
