/*
 * Stand-in for the application server's IDeliveryMgr, the calls of the packing station (ts/packing): packing notes
 * built from the delivery scans of a station, polled by the packing screen, processed when done, and the route
 * stop of a note for its container stickers.
 */
package standin.appserver.packing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.DeliveryScan;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

	/** The newest unprocessed note this station is packing, or -1. */
	public long getLatestPNForPackingTS(String workstation, long plantId) {
		PackingNote latest = null;
		for (PackingNote pn : store().all(PackingNote.class, pn -> !pn.isProcessed() && atStation(pn, workstation)))
			latest = pn;
		return latest == null ? -1L : latest.getID();
	}

	public PackingNote getPackingNote(long packingNoteId, boolean withLines, boolean withContainers, boolean withBoxes) throws ServerArchipelException {
		PackingNote pn = load(packingNoteId, PackingNote.class);
		return withLines ? pn : withoutLines(pn);
	}

	/** The lines of the note as the packing screen lists them (descriptions in the language asked for). */
	public ArrayList getPNLforPackingTS(long packingNoteId, long languageId) throws ServerArchipelException {
		ArrayList lines = load(packingNoteId, PackingNote.class).getAllPackingNoteLines();
		return lines == null ? new ArrayList() : lines;
	}

	/**
	 * Puts the oldest delivery scans of the session's station not yet on a packing note on a note: the same
	 * distribution point as the current note adds them to it, another one closes the current note for packing
	 * (finished) and starts a new note. With maxDays > 0 scans older than that many days are left out. Answers the
	 * note the scans went on, or null when no scan waits.
	 */
	public PackingNote getPNForOldestDSnotOnPN(PackingNote packingNote, int maxDays, int mode) throws ServerArchipelException {
		String station = session().getWorkstationCode();
		long from = maxDays > 0 ? System.currentTimeMillis() - maxDays * 86400000L : Long.MIN_VALUE;
		ArrayList<DeliveryScan> waiting = store().all(DeliveryScan.class, ds -> ds.getPackingNote() == null
				&& station.equals(ds.getScanStation()) && ds.getDistributionPointLink() != null
				&& ds.getScanTimeStamp() != null && ds.getScanTimeStamp().getTime() >= from);
		if (waiting.isEmpty())
			return null;
		waiting.sort(Comparator.comparing(DeliveryScan::getScanTimeStamp));
		DistributionPoint dip = load(waiting.get(0).getDistributionPointLink().getID(), DistributionPoint.class);
		PackingNote current = packingNote == null ? null : store().get(PackingNote.class, packingNote.getID());
		if (current == null || current.isProcessed() || current.getDistributionPoint() == null
				|| current.getDistributionPoint().getID() != dip.getID()) {
			if (current != null && !current.isProcessed())
				current.setFinishedPacking(1);
			current = newNote(dip, station, mode);
		}
		for (DeliveryScan ds : waiting)
			if (ds.getDistributionPointLink().getID() == dip.getID())
				addScan(current, ds);
		return current;
	}

	/** Processes the stored note: status printed/processed, stamped with the user, no longer in packing. */
	public void processDeliveryNote(PersistentObject deliveryNote, Plant plant, boolean check, boolean isBulkCommunication) throws ServerArchipelException {
		PackingNote pn = load(deliveryNote.getID(), PackingNote.class);
		if (pn.isProcessed())
			throw new ServerArchipelException("Packing note " + pn.getNoteNumber() + " is already processed");
		pn.setProcessed(true);
		pn.setStatus(status(Status.PRINTED));
		pn.setFinishedPacking(1);
		pn.setProcessedTimestamp(new Timestamp(System.currentTimeMillis()));
		pn.setProcessedBySystemUserID(sysUserID());
	}

	public RouteStop getRouteStopForCustRouteDelPoint(long customerId, long routeId, long deliveryPointId, boolean onlyActive) {
		return store().first(RouteStop.class, rs -> rs.getCustomer() != null && rs.getCustomer().getID() == customerId
				&& rs.getRoute() != null && rs.getRoute().getID() == routeId
				&& rs.getDeliveryPoint() != null && rs.getDeliveryPoint().getID() == deliveryPointId
				&& (!onlyActive || isActive(rs)));
	}

	/** [stop ID, stop number, route ID] of the customer's delivery point (any route), or [-1, 0, -1]. */
	public ArrayList getStopNumberAndRouteForDelDateCustDelPoint(long deliveryDate, long customerId, long deliveryPointId) {
		RouteStop rs = store().first(RouteStop.class, s -> s.getCustomer() != null && s.getCustomer().getID() == customerId
				&& s.getDeliveryPoint() != null && s.getDeliveryPoint().getID() == deliveryPointId && s.getRoute() != null);
		ArrayList result = new ArrayList();
		result.add(Long.valueOf(rs == null ? -1L : rs.getID()));
		result.add(Integer.valueOf(rs == null ? 0 : rs.getStopNumber()));
		result.add(Long.valueOf(rs == null ? -1L : rs.getRoute().getID()));
		return result;
	}

	private static boolean isActive(RouteStop rs) {
		Date today = new Date(System.currentTimeMillis());
		return (rs.getActiveDate() == null || !rs.getActiveDate().after(today))
				&& (rs.getInactiveDate() == null || rs.getInactiveDate().after(today));
	}

	private static boolean atStation(PackingNote pn, String workstation) {
		Workstation ws = pn.getInProcessAtWorkStation();
		return ws != null && workstation != null && workstation.equals(ws.getCode());
	}

	private PackingNote newNote(DistributionPoint dip, String station, int mode) {
		PackingNote pn = new PackingNote();
		long number = 0;
		for (PackingNote other : store().all(PackingNote.class))
			number = Math.max(number, other.getNoteNumber());
		pn.setNoteNumber(number + 1);
		pn.setDistributionPoint(dip);
		pn.setDeliveryPoint(dip.getDeliveryPoint());
		pn.setDeliveryDate(new Date(System.currentTimeMillis()));
		pn.setStatus(status(Status.PACKING_NOTE));
		pn.setProcessBU(session().getBusinessUnit());
		pn.setInProcessAtWorkStation(store().first(Workstation.class, w -> station.equals(w.getCode())));
		pn.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
		pn.setAllPackingNoteLines(new ArrayList());
		RouteStop rs = dip.getDeliveryPoint() == null || dip.getDepartment() == null ? null
				: store().first(RouteStop.class, s -> s.getDeliveryPoint() != null && s.getDeliveryPoint().getID() == dip.getDeliveryPoint().getID()
						&& s.getCustomer() != null && s.getCustomer().getID() == dip.getDepartment().getCustomer().getID());
		if (rs != null) {
			pn.setRoute(rs.getRoute());
			pn.setStopNumber(rs.getStopNumber());
		}
		pn.setID(store().nextID());
		return store().put(pn);
	}

	/** One scan more on the line of its product, size and finishing method (a new line for a new one). */
	private void addScan(PackingNote pn, DeliveryScan ds) {
		long product = ds.getProductLink() == null ? -1 : ds.getProductLink().getID();
		long size = ds.getSizeDefinitionLink() == null ? -1 : ds.getSizeDefinitionLink().getID();
		long fin = ds.getFinishingMethod() == null ? -1 : ds.getFinishingMethod().getID();
		PackingNoteLine line = null;
		for (Object o : pn.getAllPackingNoteLines()) {
			PackingNoteLine l = (PackingNoteLine) o;
			if (id(l.getProduct()) == product && id(l.getSizeDefinition()) == size && id(l.getFinishingMethod()) == fin)
				line = l;
		}
		if (line == null) {
			line = new PackingNoteLine();
			line.setID(store().nextID());
			line.setPackingNote(pn);
			line.setProduct(store().get(Product.class, product));
			line.setSizeDefinition(store().get(SizeDefinition.class, size));
			line.setFinishingMethod(ds.getFinishingMethod());
			line.setOrigin(ds.getOrigin());
			pn.addPackingNoteLine(store().put(line));
		}
		int pieces = Math.max(1, ds.getTotalNumberOfPieces());
		line.setDeliveredAmount(line.getDeliveredAmount() + pieces);
		ds.setPackingNote(pn);
	}

	private static long id(PersistentObject po) {
		return po == null ? -1 : po.getID();
	}

	private Status status(String code) {
		return store().first(Status.class, s -> "PN".equals(s.getStatusType()) && code.equals(s.getCode()));
	}

	private PackingNote withoutLines(PackingNote pn) {
		PackingNote copy = (PackingNote) pn.makeCopy();
		copy.setAllPackingNoteLines(new ArrayList());
		return copy;
	}
}
