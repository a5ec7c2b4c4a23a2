/*
 * Stand-in for the application server's IDeliveryMgr, the call of the bag transfer (ts/bagtags): confirming that a
 * bag was handed over, which gives the consignment note of its customer, department, delivery point and day.
 */
package standin.appserver.bagtags;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

public class DeliveryMgrHandler extends BagHandler {
	/** stay of a bag tag whose transfer is confirmed */
	static final int STAY_TRANSFERRED = 20;

	/**
	 * The bag is transferred (stay 20, scanned now at the session's station); answers the consignment note of its
	 * customer, department, delivery point and delivery day (made on the first bag, the same one for the next
	 * bags, and again for a bag confirmed twice).
	 */
	public ArrayList confirmBagTagTransfer(BagTagScanInfo bagTagScanInfo) throws ServerArchipelException {
		BagTag bag = load(bagTagScanInfo.getId(), BagTag.class);
		if (bag.getStay() == null || bag.getStay().getStayNr() != STAY_TRANSFERRED)
			scanned(bag, STAY_TRANSFERRED);
		DistributionPoint dip = bag.getDistributionPoint();
		String day = bag.getDeliveryDate() == null ? null : day(bag.getDeliveryDate());
		ConsignmentNote cn = store().first(ConsignmentNote.class, c -> id(c.getDepartment()) == id(dip.getDepartment())
				&& id(c.getDeliveryPoint()) == id(dip.getDeliveryPoint())
				&& (day == null ? c.getDeliveryDate() == null : c.getDeliveryDate() != null && day.equals(day(c.getDeliveryDate()))));
		if (cn == null) {
			cn = new ConsignmentNote();
			long number = 0;
			for (ConsignmentNote other : store().all(ConsignmentNote.class))
				number = Math.max(number, other.getNoteNumber());
			cn.setNoteNumber(number + 1);
			cn.setBusinessUnit(session().getBusinessUnit());
			cn.setCustomer(dip.getDepartment().getCustomer());
			cn.setDepartment(dip.getDepartment());
			cn.setDeliveryPoint(dip.getDeliveryPoint());
			cn.setDeliveryDate(bag.getDeliveryDate());
			cn.setRoute(bag.getRoute());
			RouteStop rs = dip.getDeliveryPoint() == null ? null : store().first(RouteStop.class, s -> s.getDeliveryPoint() != null
					&& s.getDeliveryPoint().getID() == dip.getDeliveryPoint().getID() && s.getRoute() != null && bag.getRoute() != null
					&& s.getRoute().getID() == bag.getRoute().getID());
			cn.setStopNumber(rs == null ? 0 : rs.getStopNumber());
			cn.setID(store().nextID());
			store().put(cn);
		}
		ArrayList notes = new ArrayList();
		notes.add(cn);
		return notes;
	}

	private static long id(PersistentObject po) {
		return po == null ? -1 : po.getID();
	}
}
