/*
 * Stand-in for the application server's obvatia.bl.customer.ICustomerMgr: the customer look-up of the touch-screen
 * customer field and its search (ts/fields/CustomerTS typed on the keypad, ts/search/DialogFindCustomer), which the
 * pwb, weighing ticket and continuous soil weighing programs share. The criteria name the customer's columns and
 * joins: "customernumber" its number, Customer.BUSSINESSUNIT_ID_DorP its default or a process business unit,
 * Customer.CUST_ACTIVITIES_INTERNAL_PROCESS an internal processing business unit of its activities,
 * Customer.BUSSINESSUNIT_ID_DorPorInternal either of the two, "filterForPWB" a pwb (residential) customer: one with
 * residential settings, "filterForPWBScannedOut" the out registration of its residential settings
 * (CustomerResidentialSettings.OUTREGISTRATION_SCANNED_OUT: its items are scanned out at outscan sort).
 */
package standin.appserver;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerActivities;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.ArrayList;
import java.util.function.BiPredicate;
import java.util.function.Function;

public class CustomerMgrHandler extends Handler {

	/**
	 * The customers that pass the criteria, by number. The client passes its weighing flags (CustomerTS,
	 * DialogFindCustomer): with the soil flag or the clean flag only customers with a weighing category weighed
	 * soiled or clean (WeighingCategoryPerCustomer); without either, every customer. A date is compared as a day.
	 */
	public ArrayList getAllWCustomers(SelectionCriteria criteria, boolean soilWCateg, boolean cleanWCateg) {
		Store store = store();
		BiPredicate<Object, Object> dorP = (o, v) -> sameBU(((Customer) o).getDefaultBU(), v)
				|| hasActivityBU(store, (Customer) o, v, CustomerActivities::getProcessBusinessUnit);
		BiPredicate<Object, Object> internal = (o, v) -> hasActivityBU(store, (Customer) o, v, CustomerActivities::getInternalProcessingBU);
		CriteriaFilter.register(Customer.class, Customer.BUSSINESSUNIT_ID_DorP, dorP);
		CriteriaFilter.register(Customer.class, Customer.CUST_ACTIVITIES_INTERNAL_PROCESS, internal);
		CriteriaFilter.register(Customer.class, Customer.BUSSINESSUNIT_ID_DorPorInternal, dorP.or(internal));
		CriteriaFilter.register(Customer.class, "filterForPWB", (o, v) -> Boolean.valueOf(residential(store, (Customer) o) != null).equals(v));
		CriteriaFilter.register(Customer.class, "filterForPWBScannedOut", (o, v) -> residential(store, (Customer) o) != null
				&& v instanceof Number && residential(store, (Customer) o).getOutRegistration() == ((Number) v).intValue());
		if (criteria != null)
			for (Object o : criteria.getConditions()) {
				SelectionCriteria.ConditionObject c = (SelectionCriteria.ConditionObject) o;
				if (Customer.CUSTOMERNUMBER.equalsIgnoreCase(c.field))
					c.field = "number";
				if (c.value instanceof Date)
					c.value = Date.valueOf(((Date) c.value).toLocalDate());
			}
		ArrayList<Customer> customers = CriteriaFilter.filter(store.all(Customer.class, c -> (!soilWCateg && !cleanWCateg)
				|| store.first(WeighingCategoryPerCustomer.class, w -> w.getCustomer() != null && w.getCustomer().getID() == c.getID()
						&& (soilWCateg && w.isWeightSoiled() || cleanWCateg && w.isWeightClean())) != null), criteria);
		customers.sort((a, b) -> Long.compare(a.getNumber(), b.getNumber()));
		return customers;
	}

	/** The stored customer with its residential settings (those stored under its ID when it links none). */
	public Customer loadCustomerResidentialSettings(Customer customer) {
		Customer c = store().get(Customer.class, customer.getID());
		c.setCustomerResidentialSettings(residential(store(), c));
		return c;
	}

	private static CustomerResidentialSettings residential(Store store, Customer c) {
		return c.getCustomerResidentialSettings() != null ? c.getCustomerResidentialSettings() : store.get(CustomerResidentialSettings.class, c.getID());
	}

	private static boolean hasActivityBU(Store store, Customer c, Object bu, Function<CustomerActivities, BusinessUnit> which) {
		return store.first(CustomerActivities.class, a -> a.getCustomer() != null && a.getCustomer().getID() == c.getID()
				&& sameBU(which.apply(a), bu)) != null;
	}

	private static boolean sameBU(BusinessUnit bu, Object id) {
		return bu != null && id instanceof Number && bu.getID() == ((Number) id).longValue();
	}
}
