/*
 * Runs billing, delivery and settlement steps for a business unit through the managers of one
 * ProxyAppServer, the only state held. getAllRoutes picks the Day that matches the driving date's
 * weekday, loads the routes valid for it, and can narrow them to one driver. getRouteControls
 * selects the route controls for a driving date and unit, and completeSettlement and
 * generateDirectInvoices both act on that selection.
 */
package obvatia.performancetester;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Day;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.PlantDepartment;
import obvatia.callback.CallbackObject;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.rmi.RemoteException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class PerformanceTesterServerFacade {

	private ProxyAppServer proxyAppServer;

	public PerformanceTesterServerFacade(ProxyAppServer aProxyAppServer) {
		proxyAppServer = null;
		proxyAppServer = aProxyAppServer;
	}

	private ProxyAppServer getServer() {
		return proxyAppServer;
	}

	public long addRouteControl(RouteControl po) throws Exception {
		return getServer().getBillingMgr().addRouteControl(po);
	}

	public ArrayList<Route> getAllRoutes(String driver,
			BusinessUnit businessUnit, Date drivingDateDate,
			java.sql.Date drivingDateSQLSDate) throws Exception {

		// The loop has no break, so when several Day records share the weekday number the last one
		// listed wins; with no match the method returns null rather than an empty list.
		ArrayList<Day> allDays = new ArrayList<Day>();
		allDays = getServer().getCustomerMgr()
				.genericGetAll(null, Day.class);
		Day day = null;
		int dayNr = ABSUtil.getABSDayOfWeek(drivingDateDate);
		for (Iterator it = allDays.iterator(); it.hasNext();) {
			Day d = (Day) it.next();
			if (d.getDayNumber() == dayNr) {
				day = d;
			}
		}
		if (day == null) {
			return null;
		}

		ArrayList<Route> allData = new ArrayList<Route>();
		allData = getServer().getDeliveryMgr()
				.getAllRoutesValidForDay(day.getID(),
						businessUnit.getID(), "Y",
						ABSUtil.fromDateToLong(drivingDateSQLSDate));
		
		// The driver text is parsed with Long.valueOf, so non-numeric text throws
		// NumberFormatException; it is matched against employee numbers, not record IDs.
		if (driver != null) {
			long driverId = Long.valueOf(driver);
			allData = getRouteControlForDriver(businessUnit,
					driverId, allData);
		}
		return allData;
	}

	private ArrayList<Employee> getDrivers(BusinessUnit businessUnit)
	throws Exception {
		SelectionCriteria sc = null;

		sc = new SelectionCriteria();
		// The candidate drivers are all employees of the business unit's plant; no role condition
		// is added here.
		sc.addCondition("plant_id", SelectionCriteria.EQUAL, businessUnit
				.getPlant().getID(), SelectionCriteria.AND);
		ArrayList<Employee> dataArray = getServer().getPlantMgr()
				.getAllEmployees(sc, false, true);

		return dataArray;
	}

	/**
	 * Keeps, in input order, the routes whose driver record ID equals that of the employee found
	 * by number among the plant's employees.
	 */
	private ArrayList<Route> getRouteControlForDriver(
			BusinessUnit businessUnit, long employeeNumber,
			ArrayList<Route> routes) throws Exception {
		ArrayList<Employee> allDrivers = getDrivers(businessUnit);

		// Stays null when no employee has the given number, and then no route is kept.
		Employee driver = null;
		for (Iterator<Employee> it = allDrivers.iterator(); it.hasNext();) {
			Employee emp = it.next();
			if (emp.getEmployeeNumber() == employeeNumber) {
				driver = emp;
				break;
			}
		}
		ArrayList<Route> routeControls = new ArrayList<Route>();
		for (Iterator<Route> it = routes.iterator(); it.hasNext();) {
			Route rc = it.next();
			// Each route is reloaded by ID, one server call per route, and the reloaded object is
			// what gets returned, not the one passed in.
			rc = getServer().getDeliveryMgr().genericLoad(rc.getID(),
					Route.class);
			if (driver != null && rc.getDriver().getID() == driver.getID()) {
				routeControls.add(rc);
			}
		}

		return routeControls;
	}

	public void cancelDirectInvoices(BusinessUnit businessUnit,
			CallbackObject callbackObject) throws Exception, RemoteException,
			InterruptedException {

		ArrayList<RouteControl> routeControls = new ArrayList<RouteControl>();
		SelectionCriteria sc = new SelectionCriteria();
		// Route controls are selected by plant only, with no driving-date condition, so the cancel
		// covers every date for that plant.
		sc.addCondition("plant", SelectionCriteria.EQUAL, businessUnit
				.getPlant().getID(), SelectionCriteria.AND);
		routeControls = getServer().getBillingMgr()
				.genericGetAll(sc, RouteControl.class);
		getServer().getBillingMgr().cancelGeneratedInvoices(
				callbackObject, routeControls, null);
		
	}

	public boolean completeSettlement(java.sql.Date drivingDateSQLSDate,
			BusinessUnit businessUnit, CallbackObject callbackObject)
			throws Exception {
		boolean result = true;
		ArrayList<RouteControl> routeControls = getRouteControls(drivingDateSQLSDate, businessUnit);
		// A null selection settles nothing and reports true; otherwise settlement runs once per
		// route control ID, in list order.
		if (routeControls == null)
			return true;

		for (Iterator<RouteControl> it = routeControls.iterator(); it
				.hasNext();) {
			RouteControl rc = it.next();
			getServer().getBillingMgr().completeSettlement(callbackObject,
					rc.getID());
		}

		return result;
	}

	public ArrayList<RouteControl> getRouteControls(java.sql.Date drivingDateSQLSDate, BusinessUnit businessUnit)
			throws Exception {
		SelectionCriteria sc = new SelectionCriteria();
		// Both conditions are joined with AND, so only controls with that date and that business
		// unit ID are returned.
		sc.addCondition("drivingDate", SelectionCriteria.EQUAL, drivingDateSQLSDate, SelectionCriteria.AND);
		sc.addCondition("plant", SelectionCriteria.EQUAL, businessUnit.getID(), SelectionCriteria.AND);
		ArrayList<RouteControl> all = getServer()
				.getBillingMgr().genericGetAll(sc, RouteControl.class);
		return all;
	}

	public boolean generateDirectInvoices(java.sql.Date drivingDateSQLSDate, BusinessUnit businessUnit, CallbackObject callbackObject) throws Exception {

		// Fixed job settings: action 1, invoices and soil tickets on, soil ticket export off.
		int action = 1;
		boolean invoices = true;
		boolean soilTickets = true;
		boolean exportSoilTickets = false;

		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("plant", SelectionCriteria.EQUAL,
				businessUnit.getID(), SelectionCriteria.AND);

		return getServer().getBillingMgr().generateRCInvoices(callbackObject,
					action, getRouteControls(drivingDateSQLSDate, businessUnit), invoices, soilTickets, false,
					exportSoilTickets, "RouteStatusControl");

	}

	public void generatePutUpDocuments(BusinessUnit businessUnit, CallbackObject callbackObject, 
			java.sql.Date deliveryDateSQLSDate, ArrayList<RouteControl> routeControls, java.sql.Date productionDateSQLSDate, Time deadLineSQLTime) throws Exception{
		ArrayList plantDepartments = getServer().getPlantMgr().getAllPlantDepartments(
				businessUnit.getID());
		// The first and last departments in the returned order bound the range of codes; with
		// departments A, B, C the codes of A and C are passed, and an empty list throws
		// IndexOutOfBoundsException.
		PlantDepartment plantDepartmentFirst = (PlantDepartment)plantDepartments.get(0);
		PlantDepartment plantDepartmentLast = (PlantDepartment)plantDepartments.get(plantDepartments.size()-1);				
		// The business unit ID fills both of the first two ID arguments, and the dates and the
		// deadline are converted to longs with ABSUtil before the call.
		getServer().getDeliveryMgr().generatePackingNotes(callbackObject, businessUnit.getID(), businessUnit.getID() , ABSUtil.fromDateToLong(deliveryDateSQLSDate), routeControls, plantDepartmentFirst.getCode(), plantDepartmentLast.getCode(), ABSUtil.fromDateToLong(productionDateSQLSDate), ABSUtil.fromTimeToLong(deadLineSQLTime), true, "RouteStatusControl", -1);
	}
	
	public String getCompanyShortName() throws Exception {
		return getServer().getCompanyShortName();
	}



}
