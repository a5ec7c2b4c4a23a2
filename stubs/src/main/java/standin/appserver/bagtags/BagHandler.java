/*
 * Stand-in for the application server: what the bag-tag handlers (ts/bagtags) share: finding a bag tag by its code,
 * a bag scanned at the session's station, and the scan info the client shows for a bag.
 */
package standin.appserver.bagtags;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import standin.appserver.Handler;

abstract class BagHandler extends Handler {

	static String day(java.util.Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	BagTag bagTag(String code) throws ServerArchipelException {
		BagTag bag = store().first(BagTag.class, b -> code != null && code.trim().equalsIgnoreCase(b.getPrimaryID()));
		if (bag == null)
			throw new ServerArchipelException("Unknown bag tag " + code);
		return bag;
	}

	/** The bags scanned at the workstation on the day of the date. */
	int scannedBags(long workstationID, java.util.Date date) {
		String day = day(date);
		return store().all(BagTag.class, b -> b.getWorkstation() != null && b.getWorkstation().getID() == workstationID
				&& b.getLastScanTimestamp() != null && day.equals(day(b.getLastScanTimestamp()))).size();
	}

	/** The bag moves to the stay of that number (of its stay type), scanned now at the session's workstation. */
	void scanned(BagTag bag, int stayNr) throws ServerArchipelException {
		short type = bag.getStay() == null ? 0 : bag.getStay().getStayType();
		Stay stay = store().first(Stay.class, s -> s.getStayNr() == stayNr && s.getStayType() == type);
		if (stay == null)
			throw new ServerArchipelException("No stay " + stayNr + " of type " + type);
		bag.setStay(stay);
		bag.setLastScanTimestamp(new Timestamp(System.currentTimeMillis()));
		bag.setWorkstation(store().get(Workstation.class, session().getWorkstationID()));
	}

	BagTagScanInfo info(BagTag bag) {
		BagTagScanInfo info = new BagTagScanInfo();
		info.setId(bag.getID());
		info.setBagTagIDCode(bag.getPrimaryID());
		DistributionPoint dip = bag.getDistributionPoint();
		Department dep = dip.getDepartment();
		info.setDipID(dip.getID());
		info.setDipNr(dip.getDistributionPointNumber());
		info.setDipDescription(dip.getDescription());
		info.setDeliveryPointID(dip.getDeliveryPoint() == null ? -1 : dip.getDeliveryPoint().getID());
		info.setDepartmentID(dep.getID());
		info.setDepartmentNumber(dep.getNumber());
		info.setDepartmentDescription(dep.getDescription());
		info.setCustomerID(dep.getCustomer().getID());
		info.setCustomerNumber(dep.getCustomer().getNumber());
		info.setCustomerName(dep.getCustomer().getName());
		Stay stay = bag.getStay();
		if (stay != null) {
			info.setStayID(stay.getID());
			info.setStayNr(stay.getStayNr());
			info.setStayType(stay.getStayType());
			info.setStayDescription(stay.getDescription());
		}
		info.setRouteNumber(-1);
		if (bag.getRoute() != null) {
			info.setRouteId(bag.getRoute().getID());
			info.setRouteNumber(bag.getRoute().getRouteNumber());
			info.setRouteDesc(bag.getRoute().getDescription());
		}
		info.setPriority(bag.getPriority());
		info.setBagTagStatus(bag.getStatus());
		info.setDeliveryDate(bag.getDeliveryDate());
		info.setBagTagPlannedDeliveryDate(bag.getPlannedDeliveryDate());
		info.setPickUpDate(bag.getPickUpDate());
		info.setPackingNoteID(bag.getPackingNote() == null ? -1 : bag.getPackingNote().getID());
		info.setWorkstationID(session().getWorkstationID());
		info.setLastScanTimestamp(bag.getLastScanTimestamp());
		info.setScanTime(new SimpleDateFormat("HH:mm:ss").format(new Timestamp(System.currentTimeMillis())));
		info.setTotalBags(scannedBags(session().getWorkstationID(), new java.util.Date()));
		return info;
	}
}
