/*
 * Provides a route search field whose matches can be narrowed by driving day, customer,
 * merchandise type and plant. Typed numbers are resolved in setText, and getAllRoutes supplies the
 * broader active-route list; both filter by customer and merchandise through isDelivered.
 * setCustomer and setRouteDay push new values into an existing find dialog and clear a selected
 * route that no longer fits. setCustomer also recomputes the plant override when internal
 * calculation is on. The two static helpers pick one route from several by ranking driving days
 * relative to today.
 */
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

/**
 * <p>Title: RouteTS</p>
 * <p>Description: TextSearch field for Route.</p>
 */


public class RouteTS extends EntityFileldTS {

    private ABSResourceBundle res;
    /**
     * -1 means no driving-day restriction; the same value for typeOfMerchandise turns the
     * merchandise filter off.
     */
    private int routeDay = -1;
    private Customer customer = null;
    private boolean inRoute = false;
    private int typeOfMerchandise = -1;
    /**
     * Reference date for route-stop lookups and for getLastInRoute; it is never null after
     * construction, because the setter replaces null with the current time.
     */
    private Date activeRouteStopDate;
        private boolean hasINTERNALCALC;
        /**
         * Overrides the current business unit's plant in lookups when positive; it stays 0, and so
         * unused, unless setCustomer runs with hasINTERNALCALC on.
         */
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

    protected DialogFind createDialogFind(Frame f) {
        return new DialogFindRoute(f, this,routeDay, customer,typeOfMerchandise);
    }

    public void setDataObject(Object dataObject) {

        Route route = (Route) dataObject;
        if (route == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(String.valueOf(route.getRouteNumber()));
            txtRedisplayInfo[0].setText(route.getDescription());
        }
        super.setDataObject(route);
    }

    public void setText(String text) throws Exception { // Object data layer exc
        if ( (text == null) || (text.trim().equals(""))) {
            throw new IllegalArgumentException(res.getString("Route_number"));
        }
        Long routeNumber = null;
        try {
            // The text is parsed untrimmed, so surrounding spaces make it an invalid route number.
            routeNumber = Long.valueOf(text);
        } catch (Exception ex) {
            throw new IllegalArgumentException(res.getString("Invalid_Route"));
        }

        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("ROUTENUMBER", SelectionCriteria.EQUAL, routeNumber, SelectionCriteria.AND);
        if (routeDay != -1) {
            sc.addCondition("drivingday_id",SelectionCriteria.EQUAL,Long.valueOf(routeDay), SelectionCriteria.AND);
        }
        sc.addCondition("PLANT",SelectionCriteria.EQUAL,Long.valueOf(plantId > 0 ? plantId : ABSSettings.getCurrentBusinessUnit().getPlant().getID()),SelectionCriteria.AND);
        ArrayList collection = ProxyAppServer.getInstance().getDeliveryMgr().genericGetAll(
            sc, Route.class);

        if (collection == null || collection.size() == 0) {
            throw new IllegalArgumentException(res.getString("Route_not_found_1"));
        } else {
            if (customer != null) {
                Route route ;

                // With a customer set, routes that have no stop for that customer on
                // activeRouteStopDate are dropped; each route costs one server call.
                for (Iterator it = collection.iterator(); it.hasNext(); ) {
                    route = (Route) it.next();
                    RouteStop rs = ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(customer.getID(),
                        route.getID(),
                        ABSUtil.fromDateToLong(activeRouteStopDate));
                    if (rs == null) {
                        it.remove();
                    }
                }
                if(collection.size() == 0) {
                    throw new IllegalArgumentException(res.getString("Route_not_found_2"));
                }
                if(typeOfMerchandise != -1) {

                    for (Iterator it = collection.iterator(); it.hasNext(); ) {
                        route = (Route) it.next();
                        // Keeps a route only if the customer is delivered this merchandise type on
                        // the route's driving day.
                        if (!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise)) {
                            it.remove();
                        }
                    }
                }
                // Distinct message keys tell the user whether no route existed, none stopped at
                // the customer, or none delivered the merchandise.
                if(collection.size() == 0) {
                    throw new IllegalArgumentException(res.getString("Route_not_found_3"));
                }

            }
            // In inRoute mode the route is picked by driving-day rank through getLastInRoute;
            // otherwise the first surviving route is taken.
            setDataObject(inRoute ? getLastInRoute(collection, activeRouteStopDate) : collection.get(0));
        }

    }
    /**
     * The routeDay, customer and typeOfMerchandise parameters shadow the fields and are used
     * instead of them, while plantId, hasINTERNALCALC and activeRouteStopDate come from the
     * fields. A null customer is sent as ID -1.
     */
    public ArrayList getAllRoutes(int routeDay, Customer customer,int typeOfMerchandise) throws Exception {

        // get the routes for selected day and delivering the type of merch


        ArrayList al = null;
        // With internal calculation on and merchandise type 5, a separate query without a plant
        // argument is used; every other case queries by plant.
        if(hasINTERNALCALC && typeOfMerchandise == 5)
        	al = ProxyAppServer.getInstance().getDeliveryMgr().getAllActiveRoutesForTSPWB(routeDay,
                customer == null ? -1 : customer.getID(), ABSUtil.fromDateToLong(activeRouteStopDate));
        else
        	al = ProxyAppServer.getInstance().getDeliveryMgr().getAllActiveRoutesForTS(plantId > 0 ? plantId : ABSSettings.getCurrentBusinessUnit().getPlant().getID(), routeDay,
        			customer == null ? -1 : customer.getID(), ABSUtil.fromDateToLong(activeRouteStopDate));

        if(customer != null && typeOfMerchandise!=-1 && al != null) {
            Route route;
            for (Iterator it = al.iterator(); it.hasNext(); ) {
                route = (Route) it.next();
                if (!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise)) {
                    it.remove();
                }
            }
        }
        return al;
    }

    /**
     * Returns the last route for the given date. If the date is not passed the route returned
     * is the one which is to be scanned in for today. The order of the routes for compare is
     * actually the actual order of the days in week starting from the current.
     * For example if the current day would be Tuesday,
     * the order for compare would be (Tuesday,Wednesday,Thursday,...,Monday) and the
     * route returned would be the route that we should be scanned into for today.
     * @return Route
     */
    public static Route getLastInRoute(ArrayList routes,Date routeDate) {
        if (routes == null || routes.size() == 0) {
            return null;
        }
        Date date = routeDate == null ? new Date(System.currentTimeMillis()) : routeDate;
        int today = ABSUtil.getABSDayOfWeek(date);
        Route r = (Route) routes.get(0);
        // A route on today's driving day is returned at once, before any ranking.
        if (r.getDrivingDay().getID() == today) {
            return r;
        }
        // Rank is (day + 7 - today) % 8 and the highest rank wins. For example, with today 2, days
        // 1, 3 and 7 rank 6, 0 and 4, so the day-1 route is returned.
        int index = ((int) r.getDrivingDay().getID() + (7 - today)) % 8;

        Route r1;
        int index1;

        Iterator it = routes.iterator();
        it.next(); // the first is skipped
        for (; it.hasNext(); ) {
            r1 = (Route) it.next();
            if (r1.getDrivingDay().getID() == today) {
                return r1;
            }

            index1 = ((int) r1.getDrivingDay().getID() + (7 - today)) % 8;
            // The strict comparison keeps the earliest route among equal ranks.
            if (index1 > index) {
                r = r1;
                index = index1;
            }
        }

        return r;
    }

    public void setRouteDay(int routeDay) {
        this.routeDay =routeDay;
        // The dialog's day selector is enabled only when no day is fixed (-1).
        if(  dlgFind !=null) {
                    ((DialogFindRoute) dlgFind).setRouteDay(routeDay);
                    ((DialogFindRoute) dlgFind).setDayEnabled(routeDay==-1);
        }

        // The selected route is cleared unless its driving day ID equals the new value, and this
        // includes setting -1.
        Route route = (Route)getDataObject();
        if(route != null && route.getDrivingDay().getID() != routeDay ) setDataObject(null);
    }

    public void setCustomer(Customer customer) {
        this.customer =customer;
        if(  dlgFind !=null) {
            ((DialogFindRoute) dlgFind).setCustomer(customer);
        }

        if(hasINTERNALCALC) {
	        // Reset first, so a failed or empty lookup falls back to the current business unit's
	        // plant below.
	        plantId = -1;      
	        try {
	        	if(customer != null) {
	        		// Looks up the processing business unit for the customer's PWB product; only a
	        		// positive ID is used to take that unit's plant.
	        		long buId = ProxyAppServer.getInstance().getCustomerMgr().getProcessBUForPWBProduct(customer.getID(),-1);
					if(buId > 0) {
						BusinessUnit bu = (BusinessUnit) ProxyAppServer.getInstance().getPlantMgr().getBusinessUnitInfo(buId);
						plantId = bu.getPlant().getID();
					}
				} 	        	
	        } catch(Exception e) {
	        	ExceptionHandler.handle(e);
	        }
	        if(plantId <= 0)
	            plantId = ABSSettings.getCurrentBusinessUnit().getPlant().getID();
        }	        	
                    
        Route route = (Route)getDataObject();
        // An already selected route is checked against the new customer: if it has no stop on
        // activeRouteStopDate, it is cleared.
        if(route != null && customer != null) {
            try {
                RouteStop rs = ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(customer.getID(),
                    route.getID(), ABSUtil.fromDateToLong(activeRouteStopDate));
                if (rs == null) {
                    setDataObject(null);
                } else if(inRoute && typeOfMerchandise != -1) {
                    
                    // The merchandise check here runs only in inRoute mode, unlike setText, which
                    // applies it whenever a type is set.
                    if(!customer.isDelivered((int)route.getDrivingDay().getID(), typeOfMerchandise)) setDataObject(null);
                }
            } catch(Exception ex) {
                ExceptionHandler.handleWithDialog(ex,"Error");
            }
        }
    }

	/**
	 * Same selection as getLastInRoute, but always against the current date and keeping the lowest
	 * rank, with ties again going to the earliest route.
	 */
	public static Route getLastOutRoute(ArrayList routes) {
		if (routes == null || routes.size() == 0) {
			return null;
		}
		int today = ABSUtil.getABSDayOfWeek(new Date(System.currentTimeMillis()));
		Route r = (Route) routes.get(0);
		if (r.getDrivingDay().getID() == today) {
			return r;
		}
		// This uses the same rank as getLastInRoute but keeps the lowest one. With today=2, day 3
		// gives (3+5)%8=0.
		int index = ((int) r.getDrivingDay().getID() + (7 - today)) % 8;

		Route r1;
		int index1;

		Iterator it = routes.iterator();
		it.next(); // the first is skipped
		for (; it.hasNext();) {
			r1 = (Route) it.next();
			if (r1.getDrivingDay().getID() == today) {
				return r1;
			}

			index1 = ((int) r1.getDrivingDay().getID() + (7 - today)) % 8;
			if (index1 < index) {
				r = r1;
				index = index1;
			}
		}

		return r;
	}

    public void setActiveRouteStopDate(Date activeRouteStopDate) {
        // null is replaced by the current time, so later lookups always have a date.
        if(activeRouteStopDate == null) this.activeRouteStopDate = new Date(System.currentTimeMillis());
        else this.activeRouteStopDate = activeRouteStopDate;
    }
    public Date getActiveRouteStopDate() {
        return activeRouteStopDate;
    }

    public void setHasINTERNALCALC(boolean hasINTERNALCALC) {
        this.hasINTERNALCALC = hasINTERNALCALC;
    }
    
}
