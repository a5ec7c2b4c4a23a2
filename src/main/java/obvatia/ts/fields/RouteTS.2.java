package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.plant.BusinessUnit;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindRoute;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class RouteTS extends EntityFileldTS {

	private ABSResourceBundle res;
	
	private int routeDay = -1;
	
	private Customer customer = null;
	
	private boolean inRoute = false;
	
	private int typeOfMerchandise = -1;
	
	private Date activeRouteStopDate;
	
	private boolean hasINTERNALCALC;
	
	private long plantId;
	
	public RouteTS() {
		super(1, true);
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setType(0);
		setName(res.getString("Route"));
		setActiveRouteStopDate(null);
	}
	
	public void setInRoute(boolean inRoute) {
		this.inRoute = inRoute;
	}
	
	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}
	
	
	@Override
	protected DialogFind createDialogFind(Frame f) {
		return new DialogFindRoute(f, this, routeDay, customer, typeOfMerchandise);
	}

	@Override
	public void setDataObject(Object dataObject) {
		Route route = (Route) dataObject;
		if (route == null) {
			txtEntity.setText("");
			txtRedisplayInfo[0].setText("");
		}
		else {
			txtEntity.setText(String.valueOf(route.getRouteNumber()));
			txtRedisplayInfo[0].setText(route.getDescription());
		}
		super.setDataObject(route);
	}

	@Override
	public void setText(String text) throws Exception {
		if ((text == null) || (text.trim().equals("")))
			throw new IllegalArgumentException(res.getString("Route_number"));
		
		Long routeNumber = null;
		try {
			routeNumber = Long.valueOf(text);
		} catch (Exception ex) {			
			throw new IllegalArgumentException(res.getString("Invalid_Route"));
		}
		
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("ROUTENUMBER", 1, routeNumber, 9);
		if (routeDay != -1) {
			sc.addCondition("drivingday_id", 1, Long.valueOf(routeDay), 9);
		}
		
		// A plant id set through setCustomer takes precedence; zero or negative falls back to the
		// current business unit's plant.
		sc.addCondition("PLANT", 1, Long.valueOf(plantId > 0 ? plantId : ABSSettings.getCurrentBusinessUnit().getPlant().getID()), 9);
		
		//get the routes corresponding with the above criteria
		ArrayList collection = ProxyAppServer.getInstance().getDeliveryMgr().genericGetAll(sc, Route.class);
		
		if ((collection == null) || (collection.size() == 0))
			throw new IllegalArgumentException(res.getString("Route_not_found_1"));

		//if a customer is specified, keep only the routes with an active route stop for him
		if (customer != null) {
			//remove routes which do not have active route stops for customer
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				Route route = (Route) it.next();
				RouteStop rs = ProxyAppServer.getInstance().getDeliveryMgr().
					getRouteStopForCustomerForRoute(customer.getID(), route.getID(), ABSUtil.fromDateToLong(activeRouteStopDate));
				if (rs == null)
					it.remove();
			}
			// Checked before the merchandise filter so each cause reports its own message.
			if (collection.size() == 0)
				throw new IllegalArgumentException(res.getString("Route_not_found_2"));
			
			//if a type of merchandise is specified, keep only routes whose driving day delivers it to the customer
			if (typeOfMerchandise != -1) {
				it = collection.iterator();
				while (it.hasNext()) {
					Route route = (Route) it.next();					
					if (!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise)) {
						it.remove();
					}
				}
			}
			
			if (collection.size() == 0)
				throw new IllegalArgumentException(res.getString("Route_not_found_3"));
		}

		//set the data object: the last in-route route or the first route found
		setDataObject(inRoute ? getLastInRoute(collection, activeRouteStopDate) : collection.get(0));
	}
	
	/**
	 * Lists selectable routes. With the internal-calc flag and merchandise type 5 a query without
	 * a plant argument is used; otherwise the plant rule of setText applies. Customer id -1 means
	 * no customer filter.
	 */
	public ArrayList getAllRoutes(int routeDay, Customer customer, int typeOfMerchandise) throws Exception {
		
		ArrayList al = null;
		
		if(hasINTERNALCALC && typeOfMerchandise==5) {
			al = ProxyAppServer.getInstance().getDeliveryMgr().
				getAllActiveRoutesForTSPWB(routeDay, 
							(customer == null ? -1 : customer.getID()), ABSUtil.fromDateToLong(activeRouteStopDate));
		}
		else {
			al = ProxyAppServer.getInstance().getDeliveryMgr().
				getAllActiveRoutesForTS(plantId > 0 ? plantId : ABSSettings.getCurrentBusinessUnit().getPlant().getID(), routeDay, 
						(customer == null ? -1 : customer.getID()), ABSUtil.fromDateToLong(activeRouteStopDate));
		}
		
		// Merchandise filtering needs a customer; without one every route is kept.
		if (customer != null && typeOfMerchandise != -1) {
		
			if (al != null) {
				Iterator it = al.iterator();
				while (it.hasNext()) {
					Route route = (Route) it.next();					
					if (!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise)) {
						it.remove();
					}
				}
			}
			
		}
		
		return al;
	}	
	
	/**
	 * Picks the route whose driving day is the route date itself, else the one driven most
	 * recently before it. Returns null on a null or empty list; a null date means the current
	 * date.
	 */
	public static Route getLastInRoute(ArrayList routes, Date routeDate) {
		
		if ((routes == null) || (routes.size() == 0))
			return null;
		
		if (routeDate == null)
			routeDate = new Date(System.currentTimeMillis());
		
		//day of week of the route date
		int today = ABSUtil.getABSDayOfWeek(routeDate);
	
		Route lastRoute = (Route) routes.get(0);
		// A route driven on the route date's weekday is returned at once, without looking at the
		// others.
		if (lastRoute.getDrivingDay().getID() == today)
			return lastRoute;
		
		// Rotates driving-day ids so the route date comes out at 7 and the day after it at 8 % 8 =
		// 0. For today = 3, day 2 gives (2 + 4) % 8 = 6 and day 4 gives 0, so the highest index is
		// the most recent earlier day.
		int lastRouteIndex = (((int)lastRoute.getDrivingDay().getID()) + (7 - today)) % 8 ;
		
		Iterator it = routes.iterator();
		it.next(); // skip the first route because it was processed
		while (it.hasNext()) {
			Route route = (Route) it.next();
			if (route.getDrivingDay().getID() == today)
				return route;
			
			// Same rotation as for the first route; a strictly greater index wins, so among routes
			// on the same day the earliest in the list is kept.
			int routeIndex = (((int)route.getDrivingDay().getID()) + (7 - today)) % 8 ;

			if (routeIndex > lastRouteIndex) {
				lastRouteIndex = routeIndex;
				lastRoute = route;
			}
		}
		
		return lastRoute;
	}
	
	public void setRouteDay(int routeDay) {
		this.routeDay = routeDay;
		if (dlgFind != null) {
			((DialogFindRoute)dlgFind).setRouteDay(routeDay);
			((DialogFindRoute)dlgFind).setDayEnabled(routeDay == -1);
		}
		//reset the data object if does not belong to search
		Route route = (Route) getDataObject();
		// Compares even when routeDay is -1, so any chosen route is cleared when the day filter is
		// removed.
		if ((route != null) && (route.getDrivingDay().getID() != routeDay))
			setDataObject(null);
	}
	
	/**
	 * Updating the customer also recalculates the plant when the internal-calc flag is set and
	 * drops a chosen route the customer has no active stop on.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
		if (dlgFind != null)
			((DialogFindRoute)dlgFind).setCustomer(customer);
		
		if(hasINTERNALCALC) {
			// Reset first so a failed lookup falls through to the current plant below.
			plantId = -1;
			try {
				if(customer != null) {
					long buid = ProxyAppServer.getInstance().getCustomerMgr().getProcessBUForPWBProduct(customer.getID(), -1L);
					if(buid > 0) {
						BusinessUnit bu = (BusinessUnit)ProxyAppServer.getInstance()
							.getPlantMgr().getBusinessUnitInfo(buid);
						plantId = bu.getPlant().getID();
					}
				}
			} catch (Exception e) { ExceptionHandler.handle(e);	}
			
			if(plantId <= 0)
				plantId = ABSSettings.getCurrentBusinessUnit().getPlant().getID();
		}
		
		//reset the data object if does not belong to search
		Route route = (Route) getDataObject();
		if (route != null) {
			if (customer != null) {
				try {
					RouteStop rs = ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(customer.getID(), 
							route.getID(), ABSUtil.fromDateToLong(activeRouteStopDate));
					if (rs == null)
						setDataObject(null);
					else
						if (inRoute && typeOfMerchandise != -1) {
							if (!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise))
								setDataObject(null);
						}
				} catch (Exception ex) {
					ExceptionHandler.handleWithDialog(ex, "Error");
				}
			}
		}
	}
	
	/**
	 * Picks the route driven today, else by rotated day index the one driven next from the current
	 * date. Returns null on a null or empty list.
	 */
	public static Route getLastOutRoute(ArrayList routes) {
		
		if ((routes == null) || (routes.size() == 0))
			return null;
		
		//day of week of the current date
		Date dateNow = new Date(System.currentTimeMillis());
		int today = ABSUtil.getABSDayOfWeek(dateNow);
	
		Route lastRoute = (Route) routes.get(0);
		if (lastRoute.getDrivingDay().getID() == today)
			return lastRoute;
		
		// Rotation for the outgoing direction: a strictly smaller index wins. For today = 3, day 4
		// gives (4 + 4) % 8 = 0 and day 2 gives 6, so the next coming day is chosen.
		int lastRouteIndex = (((int)lastRoute.getDrivingDay().getID()) + (today + 1)) % 8 ;
		
		Iterator it = routes.iterator();
		it.next(); // skip the first route because it was processed
		while (it.hasNext()) {
			Route route = (Route) it.next();
			if (route.getDrivingDay().getID() == today)
				return route;
			
			int routeIndex = (((int)route.getDrivingDay().getID()) + (today + 1)) % 8 ;

			if (routeIndex < lastRouteIndex) {
				lastRouteIndex = routeIndex;
				lastRoute = route;
			}
		}
		
		return lastRoute;
	}
	
	/**
	 * A null date means the current time, so the field is never null after construction.
	 */
	public void setActiveRouteStopDate(Date activeRouteStopDate) {
		if (activeRouteStopDate == null)
			this.activeRouteStopDate = new Date(System.currentTimeMillis());
		else
			this.activeRouteStopDate = activeRouteStopDate;
	}
	
	public Date getActiveRouteStopDate() {
		return activeRouteStopDate;
	}

	public void setHasINTERNALCALC(boolean hasINTERNALCALC) {
		this.hasINTERNALCALC = hasINTERNALCALC;
	}
	
}
