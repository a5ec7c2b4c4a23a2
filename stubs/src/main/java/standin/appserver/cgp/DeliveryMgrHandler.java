/*
 * Stand-in for the application server's delivery manager, the calls of the CGP workspots (ts/cgp): the stop of a
 * customer on a route driven on a day, and the delivery notes of the packed sort boxes.
 */
package standin.appserver.cgp;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.CGPSortBoxUniqueItem;
import obvatia.bl.scan.DeliveryScan;
import obvatia.exceptions.ServerArchipelException;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class DeliveryMgrHandler extends CGPHandler {

	/** The customer's stop on the route driven on that day (the date as ABSUtil.fromDateToLong gives it), or null. */
	public Stop getStopForCustomerForRoute(long customerID, long routeID, long date) {
		return store().first(Stop.class, s -> s.getCustomer() != null && s.getCustomer().getID() == customerID
				&& s.getRouteControl() != null && s.getRouteControl().getRoute() != null
				&& s.getRouteControl().getRoute().getID() == routeID && s.getRouteControl().getDrivingDate() != null
				&& s.getRouteControl().getDrivingDate().toLocalDate().equals(Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate()));
	}

	/** The workstation that collects the route of the box's customer, "" when none. */
	public String getRouteControlCollectWorkstationForPackingScreenSortBox(CGPSortBox sortBox) {
		RouteControl rc = routeControl(sortBox);
		return rc == null || rc.getCollectWorkstation() == null ? "" : rc.getCollectWorkstation().getDescription();
	}

	/** The box goes to storage when its customer's route is not driven or already packed completely. */
	public boolean isStoreSortBox(CGPSortBox sortBox) {
		RouteControl rc = routeControl(sortBox);
		return rc == null || rc.getPackingstatus() == RouteControl.PACKINGSTATUS_COMPLETED;
	}

	/**
	 * The delivery note of what was packed for the box's customer (its delivery scans not on a note yet), one line
	 * per product and size, on the customer's route, made at the session's workstation.
	 */
	public ArrayList generateDeliveryNoteCGP(CGPSortBox sortBox, long userId, boolean silent) throws ServerArchipelException {
		CGPSortBox box = load(sortBox.getID(), CGPSortBox.class);
		long customerID = box.getCustomer().getID();
		List<DeliveryScan> scans = store().all(DeliveryScan.class, d -> d.getPackingNote() == null && d.getCustomerLink() != null
				&& d.getCustomerLink().getID() == customerID);
		ArrayList result = new ArrayList();
		if (scans.isEmpty())
			return result;
		result.add(deliveryNote(customerID, routeControl(box), scans));
		return result;
	}

	/** The packed box is emptied and taken away. */
	public void removeSortBox(long sortBoxId) throws ServerArchipelException {
		for (CGPSortBoxUniqueItem i : store().all(CGPSortBoxUniqueItem.class, x -> x.getCgpSortBox().getID() == sortBoxId))
			store().remove(CGPSortBoxUniqueItem.class, i.getID());
		genericDelete(sortBoxId, CGPSortBox.class);
	}

	/** The route control of the box's customer's next stop on the box's route. */
	private RouteControl routeControl(CGPSortBox box) {
		return routeControl(box.getCustomer().getID(), box.getRoute());
	}
}
