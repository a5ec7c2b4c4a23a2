/*
 * Stand-in for the application server's billing manager, the calls of the CGP workspots (ts/cgp): soil counts per
 * distribution point at soil receiving, bound to the wash batch when it starts; clean counts at packing; the
 * collection progress of routes.
 */
package standin.appserver.cgp;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.billing.SoilLine;
import obvatia.bl.customer.CGPCountButtonDTO;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.CGPBatch;
import obvatia.bl.scan.CGPBatchContents;
import obvatia.dto.billing.DTORouteInfoCGP;
import obvatia.dto.billing.DTOStopDetailsCGP;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class BillingMgrHandler extends Handler {

	/**
	 * For each distribution point of the customer: [its open soil count (not yet bound to a batch) or null, one
	 * count button per product of its product list, carrying what that count holds of the product].
	 */
	public Map<DistributionPoint, List> getCGPCountButtonsForSoil(long customerID) {
		Map<DistributionPoint, List> result = new HashMap<>();
		for (DistributionPoint dp : store().all(DistributionPoint.class, d -> d.getDepartment() != null
				&& d.getDepartment().getCustomer() != null && d.getDepartment().getCustomer().getID() == customerID)) {
			SoilCount open = openSoilCount(dp.getID());
			List<CGPCountButtonDTO> buttons = new ArrayList<>();
			for (ProductListPerDistributionPoint pl : store().all(ProductListPerDistributionPoint.class,
					p -> p.getDistributionPoint() != null && p.getDistributionPoint().getID() == dp.getID())) {
				CGPCountButtonDTO b = new CGPCountButtonDTO(pl.getProduct(), pl.getSizeDefinition(), pl.getFinishingMethod());
				if (open != null) {
					b.setSoilCountId(open.getID());
					for (SoilCountLine l : lines(open))
						if (same(l, pl)) {
							b.setSoilCountLineId(l.getID());
							b.setSoilCountValue(l.getCounted());
						}
				}
				buttons.add(b);
			}
			List pair = new ArrayList();
			pair.add(open);
			pair.add(buttons);
			result.put(dp, pair);
		}
		return result;
	}

	/**
	 * Clean counts of the customer's delivery: per distribution point one button per product of its list, with
	 * what was soil counted there into a wash batch and what has been delivered clean since (not on a note yet).
	 */
	public Map<DistributionPoint, List> getCGPCountButtonsForClean(long customerID, long deliveryDate, boolean groupByDP) {
		Map<DistributionPoint, List> result = new HashMap<>();
		for (DistributionPoint dp : store().all(DistributionPoint.class, d -> d.getDepartment() != null
				&& d.getDepartment().getCustomer() != null && d.getDepartment().getCustomer().getID() == customerID)) {
			List<CGPCountButtonDTO> buttons = new ArrayList<>();
			for (ProductListPerDistributionPoint pl : store().all(ProductListPerDistributionPoint.class,
					p -> p.getDistributionPoint() != null && p.getDistributionPoint().getID() == dp.getID())) {
				CGPCountButtonDTO b = new CGPCountButtonDTO(pl.getProduct(), pl.getSizeDefinition(), pl.getFinishingMethod());
				for (SoilCount sc : store().all(SoilCount.class, c -> c.getBatchNumber() != null && c.getDistributionPoint() != null
						&& c.getDistributionPoint().getID() == dp.getID()))
					for (SoilCountLine l : lines(sc))
						if (same(l, pl))
							b.setSoilCountValue(b.getSoilCountValue() + l.getCounted());
				CleanCountDelivery ccd = store().first(CleanCountDelivery.class, c -> c.getPackingNote() == null
						&& c.getDistributionPoint() != null && c.getDistributionPoint().getID() == dp.getID()
						&& id(c.getProduct()) == id(pl.getProduct()));
				if (ccd != null) {
					b.setCleanCountDeliveryId(ccd.getID());
					b.setCleanCountValue(ccd.getQuantity());
				}
				buttons.add(b);
			}
			result.put(dp, buttons);
		}
		return result;
	}

	/** Adds the quantity delivered clean again (the client passes the clean count delivery's ID and the quantity). */
	public void updateCleanCountDelivery(long cleanCountDeliveryID, int quantity) throws ServerArchipelException {
		CleanCountDelivery ccd = load(cleanCountDeliveryID, CleanCountDelivery.class);
		ccd.setQuantity(ccd.getQuantity() + quantity);
	}

	/** Adds the line to its (stored) soil count with the keyed quantity as counted; answers the line's ID. */
	public long addSoilCountLine(PersistentObject soilCountLine, boolean isImage, boolean bagTagScan) throws ServerArchipelException {
		SoilCountLine line = (SoilCountLine) soilCountLine;
		SoilCount sc = load(line.getSoilHeader().getID(), SoilCount.class);
		line.setSoilHeader(sc);
		line.setCounted(line.getCountKeyPad());
		genericCreate(line);
		if (sc.getAllSoilLines() == null)
			sc.setAllSoilLines(new ArrayList());
		sc.getAllSoilLines().add(line);
		return line.getID();
	}

	/** Adds the quantity keyed again to the line (the client passes line ID, line status, quantity). */
	public SoilCountLine updateSoilCountLine(long soilCountLineID, int lineStatus, int quantity) throws ServerArchipelException {
		SoilCountLine line = load(soilCountLineID, SoilCountLine.class);
		line.setCountKeyPad(line.getCountKeyPad() + quantity);
		line.setCounted(line.getCounted() + quantity);
		return line;
	}

	/** The soil count is complete: it keeps the batch number it was counted into and is no longer open. */
	public void processCompleteSoilCount(SoilCount soilCount, boolean flag) throws ServerArchipelException {
		load(soilCount.getID(), SoilCount.class).setBatchNumber(soilCount.getBatchNumber());
	}

	/**
	 * The route controls that pass the selection (driving date, collecting workstation, district of the route); a
	 * date in a condition stands for its day.
	 */
	public ArrayList<RouteControl> getAllRoutesForCgpRouteCollection(SelectionCriteria selection) {
		for (int i = 0; selection != null && i < selection.getNoConditions(); i++)
			if (selection.getValue(i) instanceof java.util.Date)
				selection.setValue(i, java.sql.Date.valueOf(new java.sql.Date(((java.util.Date) selection.getValue(i)).getTime()).toLocalDate()));
		return CriteriaFilter.filter(store().all(RouteControl.class), selection);
	}

	/**
	 * Collection progress of the route control: per stop its status (6 packed: a delivery note on the route; 1 from
	 * storage: a stock delivery note; 5 not packed: in a wash batch for the route; 4 not seen), the batches for the
	 * route not packed yet, the stock delivery notes, and the share of stops packed or from storage.
	 */
	public DTORouteInfoCGP getRouteInfoCGPRouteCollection(long routeControlID) throws ServerArchipelException {
		RouteControl rc = load(routeControlID, RouteControl.class);
		List<CGPBatch> batches = store().all(CGPBatch.class, b -> b.getStatus() != CGPBatch.PACKED && b.getAllCGPBatchContents() != null
				&& b.getAllCGPBatchContents().stream().anyMatch(c -> onRoute((CGPBatchContents) c, rc)));
		ArrayList<DTOStopDetailsCGP> stops = new ArrayList<>();
		int done = 0;
		for (Stop s : store().all(Stop.class, x -> x.getRouteControl() != null && x.getRouteControl().getID() == rc.getID())) {
			DTOStopDetailsCGP d = new DTOStopDetailsCGP(s.getID());
			d.setStopNumber(s.getStopNumber());
			Customer c = s.getCustomer();
			d.setCustomerId(c.getID());
			d.setCustomerNumber(c.getNumber());
			d.setCustomerName(c.getName());
			d.setCity(c.getVisitAddress() == null ? null : c.getVisitAddress().getCity());
			PackingNote pn = store().first(PackingNote.class, n -> n.getRouteControl() != null && n.getRouteControl().getID() == rc.getID()
					&& n.getDistributionPoint() != null && n.getDistributionPoint().getDepartment().getCustomer().getID() == c.getID());
			int inBatches = (int) batches.stream().filter(b -> b.getBatchContentsForCustomer(c.getID()) != null).count();
			d.setCgpCount(inBatches);
			if (pn != null) {
				d.setCgpStatus(pn.getOrigin() == PackingNote.ORIGIN_STOCK_DELIVERY_NOTE ? DTOStopDetailsCGP.STATUS_FROM_STORAGE : DTOStopDetailsCGP.STATUS_PACKED);
				d.setPnId(pn.getID());
				d.setPnNumber(pn.getNoteNumber());
				d.setPnOrigin(pn.getOrigin());
				done++;
			} else
				d.setCgpStatus(inBatches > 0 ? DTOStopDetailsCGP.STATUS_NOT_PACKED : DTOStopDetailsCGP.STATUS_NOT_SEEN);
			stops.add(d);
		}
		DTORouteInfoCGP info = new DTORouteInfoCGP(rc.getID());
		info.setStops(stops);
		info.setNoOfBatchesNotPacked(batches.size());
		info.setNoOfPackingNotesFromStorage(store().all(PackingNote.class, n -> n.getRouteControl() != null
				&& n.getRouteControl().getID() == rc.getID() && n.getOrigin() == PackingNote.ORIGIN_STOCK_DELIVERY_NOTE).size());
		info.setPercentageComplete(stops.isEmpty() ? 0 : 100.0 * done / stops.size());
		return info;
	}

	/** Puts the delivery notes for the route's customers on the driving day, not yet on any route, on the route control. */
	public void updateNotConnectedNotes(long routeControlID) throws ServerArchipelException {
		RouteControl rc = load(routeControlID, RouteControl.class);
		for (Stop s : store().all(Stop.class, x -> x.getRouteControl() != null && x.getRouteControl().getID() == rc.getID()))
			for (PackingNote n : store().all(PackingNote.class, n -> n.getRouteControl() == null && n.getDistributionPoint() != null
					&& n.getDistributionPoint().getDepartment().getCustomer().getID() == s.getCustomer().getID()
					&& n.getDeliveryDate() != null && n.getDeliveryDate().toString().equals(String.valueOf(rc.getDrivingDate()))))
				n.setRouteControl(rc);
	}

	public void updateRouteControlPackingStatus(long routeControlID, int packingStatus) throws ServerArchipelException {
		load(routeControlID, RouteControl.class).setPackingstatus(packingStatus);
	}

	private static boolean onRoute(CGPBatchContents c, RouteControl rc) {
		return c.getRoute() != null && c.getRoute().getID() == rc.getRoute().getID() && c.getDeliveryDate() != null
				&& c.getDeliveryDate().toString().equals(String.valueOf(rc.getDrivingDate()));
	}

	private SoilCount openSoilCount(long dpID) {
		return store().first(SoilCount.class, s -> s.getBatchNumber() == null && s.getDistributionPoint() != null
				&& s.getDistributionPoint().getID() == dpID);
	}

	private List<SoilCountLine> lines(SoilCount sc) {
		return store().all(SoilCountLine.class, l -> l.getSoilHeader() != null && l.getSoilHeader().getID() == sc.getID());
	}

	private static boolean same(SoilLine l, ProductListPerDistributionPoint p) {
		return id(l.getProduct()) == id(p.getProduct()) && id(l.getSizeDefinition()) == id(p.getSizeDefinition())
				&& id(l.getFinishingMethod()) == id(p.getFinishingMethod());
	}

	private static long id(PersistentObject po) {
		return po == null ? -1 : po.getID();
	}
}
