/*
 * Stand-in for the application server's obvatia.bl.customer.ICustomerMgr, the calls of the weighing ticket program:
 * the business units of a customer's activity (CustomerActivities) that a weighing category belongs to.
 */
package standin.appserver.weighing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerActivities;
import obvatia.bl.customer.Department;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.WeighingCategory;
import obvatia.exceptions.ServerArchipelException;

import java.util.function.Function;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class CustomerMgrHandler extends Handler {
	static {
		// a department's code is its number (the workstation's default department number, Screen2)
		CriteriaFilter.register(Department.class, "code", (o, v) -> ((Department) o).getNumber() == ((Number) v).longValue());
	}

	/** The customer (TSWeighingTicketLineTableModel checks the owner of a container against it). */
	public PersistentObject getCustomerInfo(long customerID) throws ServerArchipelException {
		return load(customerID, Customer.class);
	}

	/** The invoicing business unit of the customer's activity of the category (the client passes customer, category); -1 without one. */
	public long getInvoiceBUForWeighingCategory(long customerID, long weighingCategoryID) throws ServerArchipelException {
		return bu(customerID, weighingCategoryID, CustomerActivities::getInvoiceBusinessUnit);
	}

	/** The internal processing business unit of the customer's activity of the category; -1 without one. */
	public long getInternalBUForWeighingCategory(long businessUnitID, long customerID, long weighingCategoryID) throws ServerArchipelException {
		return bu(customerID, weighingCategoryID, CustomerActivities::getInternalProcessingBU);
	}

	private long bu(long customerID, long weighingCategoryID, Function<CustomerActivities, BusinessUnit> which) throws ServerArchipelException {
		WeighingCategory wc = load(weighingCategoryID, WeighingCategory.class);
		CustomerActivities ca = store().first(CustomerActivities.class, a -> a.getCustomer() != null && a.getCustomer().getID() == customerID
				&& wc.getActivity() != null && a.getActivity() != null && a.getActivity().getID() == wc.getActivity().getID());
		BusinessUnit bu = ca == null ? null : which.apply(ca);
		return bu == null ? -1 : bu.getID();
	}
}
