package obvatia.forms.customer;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerDeliveryScheme;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSUtil;

/**
 * Date of a delivery to a customer (department, distribution point). It knows the customer's
 * visit scheme: for each week of a year (1 to 53, and 54 for the days of week 1 that fall in
 * December) a list of the seven days (ABS day of week 1 to 7), 1 for a delivery day, 0 for none.
 * A delivery scheme of the customer delivers on its day every frequency weeks, starting with week
 * 1 + its week offset.
 */
public class JABSDateFieldDelivery {

	/** value of a delivery day in a visit scheme */
	public static final int DELIVERY_DAY = 1;

	private Date date;
	private long customerID = -1;
	private long departmentID = -1;
	private long distributionPointID = -1;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public void setDepartmentID(long departmentID) {
		this.departmentID = departmentID;
	}

	public void setDistributionPointID(long distributionPointID) {
		this.distributionPointID = distributionPointID;
	}

	/**
	 * @return the last delivery day strictly before the given day, within a year; the field's
	 *         date when there is none
	 */
	public Date getPreviousDeliveryAndVisitDate(Date before) {
		// One visit scheme is built per calendar year, so a search crossing New Year builds at
		// most two.
		HashMap schemes = new HashMap();
		Date day = ABSUtil.getDatePlusDays(before, -1);
		// Checks 365 days, from before minus 1 day back to before minus 365 days.
		for (int i = 0; i < 365; i++, day = ABSUtil.getDatePlusDays(day, -1)) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(day);
			Integer year = Integer.valueOf(cal.get(Calendar.YEAR));
			HashMap scheme = (HashMap) schemes.get(year);
			if (scheme == null) {
				scheme = calculateVisitScheme(year.intValue(), null, customerID, departmentID, distributionPointID, null, -1, false,
						new HashMap(), false, false);
				schemes.put(year, scheme);
			}
			if (isDeliveryDay(scheme, day))
				return day;
		}
		// If no delivery day is found, the field's date is returned, which may be null.
		return date;
	}

	private static boolean isDeliveryDay(HashMap scheme, Date day) {
		if (scheme == null || scheme.isEmpty())
			return false;
		int week = ABSUtil.getWeekNumber(day);
		// Row 54 holds the same pattern as row 1 (see calculateVisitScheme).
		if (week == 1 && ABSUtil.getMonthNumber(day) == 12)
			week = 54;
		ArrayList days = (ArrayList) scheme.get(Integer.valueOf(week));
		// ABS day of week 1 to 7 maps to list index 0 to 6. Any value above 0 counts as a delivery
		// day.
		return days != null && ((Integer) days.get(ABSUtil.getABSDayOfWeek(day) - 1)).intValue() > 0;
	}

	/**
	 * The visit scheme of a customer for a year, from the customer's active delivery schemes
	 * (loaded from the server when the customer has none loaded).
	 *
	 * @param customer the customer, or null to load the schemes by customerID
	 * @param departmentNbDays filled with departmentID -> number of delivery days a week
	 * @return week (Integer 1 to 54) -> list of 7 Integers; null without a customer
	 */
	public static HashMap calculateVisitScheme(int year, Customer customer, long customerID, long departmentID,
			long distributionPointID, Date fromDate, int routeNumber, boolean includeInactive, HashMap departmentNbDays,
			boolean visitsOnly, boolean refresh) {
		// With refresh set, the schemes already loaded on the customer are ignored and the server
		// is asked.
		ArrayList schemes = (customer != null && !refresh) ? customer.getAllDeliverySchemes() : null;
		try {
			// The server is asked only when customerID is positive. A failure is logged, and
			// schemes stays as it was.
			if ((schemes == null || schemes.isEmpty()) && customerID > 0)
				schemes = ProxyAppServer.getInstance().getCustomerMgr().getAllCustomerDeliverySchemes(customerID);
		} catch (Exception e) {
			obvatia.util.ExceptionHandler.handleWithLogOnly(e, "Delivery schemes of customer " + customerID);
		}
		// Null only when no list was found at all. An empty list gives 54 weeks of zeros.
		if (schemes == null)
			return null;
		HashMap result = new HashMap();
		HashSet deliveryDays = new HashSet();
		for (int week = 1; week <= 54; week++) {
			ArrayList days = new ArrayList(7);
			for (int d = 1; d <= 7; d++)
				days.add(Integer.valueOf(0));
			result.put(Integer.valueOf(week), days);
		}
		for (Iterator it = schemes.iterator(); it.hasNext();) {
			Object o = it.next();
			if (!(o instanceof CustomerDeliveryScheme))
				continue;
			CustomerDeliveryScheme cds = (CustomerDeliveryScheme) o;
			// Inactive schemes are skipped unless includeInactive is set. Schemes without a day
			// are always skipped.
			if ((!includeInactive && !cds.isActive()) || cds.getDay() == null)
				continue;
			int dayNumber = cds.getDay().getDayNumber();
			// Days outside 1 to 7 are skipped and not counted.
			if (dayNumber < 1 || dayNumber > 7)
				continue;
			deliveryDays.add(Integer.valueOf(dayNumber));
			// A frequency below 1 is treated as weekly, which also keeps floorMod from dividing by
			// zero.
			int frequency = Math.max(1, cds.getFrequency());
			for (int week = 1; week <= 54; week++) {
				int schemeWeek = (week == 54) ? 1 : week;
				// floorMod makes the pattern repeat in both directions. With frequency 2 and
				// offset 1, weeks 2, 4, 6 and so on deliver. With offset 3, week 2 delivers as
				// well.
				if (Math.floorMod(schemeWeek - 1 - cds.getOffsetWeek(), frequency) == 0)
					((ArrayList) result.get(Integer.valueOf(week))).set(dayNumber - 1, Integer.valueOf(DELIVERY_DAY));
			}
		}
		if (departmentNbDays != null)
			departmentNbDays.put(Long.valueOf(departmentID), Integer.valueOf(deliveryDays.size()));
		return result;
	}
}
