/*
 * Stand-in for the application server's billing manager, the calls of the mat storage program (ts/mat): the route
 * field looks a route control up by its route number ("routenr") and driving date, and saves its completion.
 */
package standin.appserver.mat;

import obvatia.bl.billing.RouteControl;

import obvatia.exceptions.ServerArchipelException;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class BillingMgrHandler extends Handler {
	static {
		CriteriaFilter.register(RouteControl.class, "routenr",
				(rc, v) -> ((RouteControl) rc).getRoute() != null && ((RouteControl) rc).getRoute().getRouteNumber() == ((Number) v).intValue());
		// a DATE column: equal on the day, whatever the time of the values
		CriteriaFilter.register(RouteControl.class, "drivingDate",
				(rc, v) -> ((RouteControl) rc).getDrivingDate() != null && v != null && ((RouteControl) rc).getDrivingDate().toString().equals(v.toString()));
	}

	/** Saves the route control's completion flags (the driving date does not travel: it is transient). */
	public void updateRouteControl(RouteControl routeControl) throws ServerArchipelException {
		RouteControl stored = load(routeControl.getID(), RouteControl.class);
		stored.setActiveStockCompleted(routeControl.isActiveStockCompleted());
		stored.setBulkPutUpRouteCompleted(routeControl.isBulkPutUpRouteCompleted());
	}
}
