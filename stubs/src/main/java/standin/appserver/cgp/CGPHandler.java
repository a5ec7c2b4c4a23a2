/*
 * Stand-in for the application server: what the CGP handlers (ts/cgp) share: the delivery note of delivery scans
 * and the route control of a customer's stop on a route.
 */
package standin.appserver.cgp;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.Route;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.DeliveryScan;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.appserver.Handler;

abstract class CGPHandler extends Handler {

	/**
	 * The delivery note of the customer's delivery scans, one line per product and size, on the route control (or
	 * none), made at the session's workstation; the scans go on it.
	 */
	PackingNote deliveryNote(long customerID, RouteControl rc, List<DeliveryScan> scans) throws ServerArchipelException {
		PackingNote pn = new PackingNote();
		pn.setNoteNumber(1 + store().all(PackingNote.class).stream().mapToLong(PackingNote::getNoteNumber).max().orElse(0));
		pn.setDistributionPoint(store().first(DistributionPoint.class, d -> d.getDepartment() != null
				&& d.getDepartment().getCustomer() != null && d.getDepartment().getCustomer().getID() == customerID));
		pn.setRouteControl(rc);
		if (rc != null)
			pn.setDeliveryDate(rc.getDrivingDate());
		pn.setOrigin(PackingNote.ORIGIN_GENERATED_OUTSCAN);
		pn.setCgpWorkstation(load(session().getWorkstationID(), Workstation.class));
		genericCreate(pn);
		Map<List<Long>, Integer> perProduct = new LinkedHashMap<>();
		for (DeliveryScan d : scans) {
			perProduct.merge(List.of(d.getProductLink().getID(), d.getSizeDefinitionLink() == null ? -1L : d.getSizeDefinitionLink().getID()),
					1, Integer::sum);
			d.setPackingNote(pn);
		}
		ArrayList lines = new ArrayList();
		for (Map.Entry<List<Long>, Integer> e : perProduct.entrySet()) {
			PackingNoteLine l = new PackingNoteLine();
			l.setPackingNote(pn);
			l.setProduct(load(e.getKey().get(0), Product.class));
			l.setSizeDefinition(store().get(SizeDefinition.class, e.getKey().get(1)));
			l.setDeliveredAmount(e.getValue());
			genericCreate(l);
			lines.add(l);
		}
		pn.setAllPackingNoteLines(lines);
		return pn;
	}

	/** The route control of the customer's stop on the route, or null. */
	RouteControl routeControl(long customerID, Route route) {
		Stop s = store().first(Stop.class, x -> x.getCustomer() != null && x.getCustomer().getID() == customerID
				&& x.getRouteControl() != null && route != null && x.getRouteControl().getRoute().getID() == route.getID());
		return s == null ? null : s.getRouteControl();
	}
}
