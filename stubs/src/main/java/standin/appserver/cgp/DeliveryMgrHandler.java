/*
 * Stand-in for the application server's delivery manager, the calls of the CGP workspots (ts/cgp): the stop of a
 * customer on a route driven on a day, and the delivery notes of the packed sort boxes.
 */
package standin.appserver.cgp;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.CGPSortBoxUniqueItem;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.product.Product;
import obvatia.exceptions.ServerArchipelException;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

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
	 * per product, on the customer's route, made at the session's workstation.
	 */
	public ArrayList generateDeliveryNoteCGP(CGPSortBox sortBox, long userId, boolean silent) throws ServerArchipelException {
		CGPSortBox box = load(sortBox.getID(), CGPSortBox.class);
		long customerID = box.getCustomer().getID();
		List<DeliveryScan> scans = store().all(DeliveryScan.class, d -> d.getPackingNote() == null && d.getCustomerLink() != null
				&& d.getCustomerLink().getID() == customerID);
		ArrayList result = new ArrayList();
		if (scans.isEmpty())
			return result;
		PackingNote pn = new PackingNote();
		pn.setNoteNumber(1 + store().all(PackingNote.class).stream().mapToLong(PackingNote::getNoteNumber).max().orElse(0));
		pn.setDistributionPoint(store().first(DistributionPoint.class, d -> d.getDepartment() != null
				&& d.getDepartment().getCustomer() != null && d.getDepartment().getCustomer().getID() == customerID));
		RouteControl rc = routeControl(box);
		pn.setRouteControl(rc);
		if (rc != null)
			pn.setDeliveryDate(rc.getDrivingDate());
		pn.setOrigin(PackingNote.ORIGIN_GENERATED_OUTSCAN);
		pn.setCgpWorkstation(load(session().getWorkstationID(), Workstation.class));
		genericCreate(pn);
		Map<Long, Integer> perProduct = new LinkedHashMap<>();
		for (DeliveryScan d : scans) {
			perProduct.merge(d.getProductLink().getID(), 1, Integer::sum);
			d.setPackingNote(pn);
		}
		ArrayList lines = new ArrayList();
		for (Map.Entry<Long, Integer> e : perProduct.entrySet()) {
			PackingNoteLine l = new PackingNoteLine();
			l.setPackingNote(pn);
			l.setProduct(load(e.getKey(), Product.class));
			l.setDeliveredAmount(e.getValue());
			genericCreate(l);
			lines.add(l);
		}
		pn.setAllPackingNoteLines(lines);
		result.add(pn);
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
		Stop s = store().first(Stop.class, x -> x.getCustomer() != null && x.getCustomer().getID() == box.getCustomer().getID()
				&& x.getRouteControl() != null && box.getRoute() != null && x.getRouteControl().getRoute().getID() == box.getRoute().getID());
		return s == null ? null : s.getRouteControl();
	}
}
