/*
 * Stand-in for the application server's scan manager, the calls of the mat storage program (ts/mat): the inscan of
 * mats, the storage of a mat on an active-stock location and the outscan per route.
 */
package standin.appserver.mat;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.bl.scan.ActiveStockLocation;
import obvatia.bl.scan.IScanTypes;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {
	/** stay number of the mats scanned in, and of the mats stored on an active-stock location */
	public static final int STAY_INSCANNED = 80, STAY_ACTIVE_STOCK = 81;
	/** stay number of the mats scanned out for a route */
	public static final int STAY_OUTSCANNED = 82;

	/** per session: the delivery line being scanned (setActiveStockOutscanDelivery), substitution mode */
	private final Map<String, Long> activeDeliveries = new ConcurrentHashMap<>();
	private final Map<String, Boolean> substituting = new ConcurrentHashMap<>();

	/** plant department chosen per session (setCurrentPlantDepartment) */
	private final Map<String, Long> departments = new ConcurrentHashMap<>();

	public void setCurrentPlantDepartment(long deptID) {
		if (session() != null)
			departments.put(session().getSessionUUID(), deptID);
	}

	/**
	 * What the scanned item is. For the storage scan the size fields carry the mat's size: department
	 * description = size code, wearer description = size description, sort colour = width, sorting system =
	 * length, out-route ID = size ID (as StorageScanPanel reads them).
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScan(String idCode, int stationType, long workstationID) throws ServerArchipelException, ScanException {
		UniqueItem ui = item(idCode);
		if (stationType == IScanTypes.OUTSCAN_PER_ROUTE || stationType == IScanTypes.ACTIVESTOCK_OUTSCAN)
			outscan(ui);
		UniqueItemScanInfo info = new UniqueItemScanInfo();
		info.setId(ui.getID());
		info.setPrimaryID(ui.getPrimaryID());
		info.setFlags(new ArrayList());
		info.setInRouteNumber(-1);
		if (ui.getProduct() != null) {
			info.setProductID(ui.getProduct().getID());
			info.setProductCode(ui.getProduct().getCode());
			info.setProductDescription(ui.getProduct().getDescription());
		}
		Customer c = ui.getRelatedCustomer();
		if (c != null) {
			info.setCustomerID(c.getID());
			info.setRelatedCustomerID(c.getID());
			info.setCustomerNumber(c.getNumber());
			info.setCustomerName(c.getName());
		}
		if (ui.getStatus() != null)
			info.setStatusDescription(ui.getStatus().getDescription());
		if (ui.getStay() != null)
			info.setStayDescription(ui.getStay().getDescription());
		info.setStayChangeDate(ui.getStayChangeDate());
		if (stationType == IScanTypes.STORAGE_SCAN && ui.getSizeDefinition() != null) {
			info.setDepartmentDescription(ui.getSizeDefinition().getCode());
			info.setWearerConsDescription(ui.getSizeDefinition().getDescription());
			info.setSortInfoColor(ui.getSizeDefinition().getWidth());
			info.setSortingsystemString(ui.getSizeDefinition().getLength());
			info.setOutRouteID(ui.getSizeDefinition().getID());
		}
		return info;
	}

	/** Inscan: every item of the list goes to the inscanned stay. Answers the IDs processed. */
	public ArrayList processScan(long workstationID, ArrayList garments, int scanType, boolean useCRBL, long crblID) throws ServerArchipelException {
		ArrayList done = new ArrayList();
		for (Object id : garments) {
			UniqueItem ui = load(((Number) id).longValue(), UniqueItem.class);
			moveTo(ui, STAY_INSCANNED);
			ui.setActiveStockLocation(null);
			done.add(id);
		}
		return done;
	}

	/** Stores the item (ID first, as StorageScanPanel calls it) on the location. */
	public void processStorageScan(long uniqueItemID, ArrayList scanFlags, ActiveStockLocation aslObj) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		ui.setActiveStockLocation(load(aslObj.getID(), ActiveStockLocation.class));
		moveTo(ui, STAY_ACTIVE_STOCK);
	}

	/**
	 * The active-stock delivery lines of the route: per stop (in stop order) one line per product and size of the
	 * mats of the stop's customer that lie on an active-stock location, requesting that many. Stored, so the scans
	 * count on them.
	 */
	public ArrayList generateActiveStockDelivery(long routeControlID) throws ServerArchipelException {
		return deliveries(routeControlID, ActiveStockDelivery.DELIVER_FROM_ACTIVE_STOCK_LOCATIONS);
	}

	/** As generateActiveStockDelivery, for the bulk put-up of the route: the mats inscanned or on active stock. */
	public ArrayList generateActiveStockDeliveryPerRoute(long routeControlID) throws ServerArchipelException {
		return deliveries(routeControlID, ActiveStockDelivery.DELIVER_FROM_BULKPUTUP_ROUTE);
	}

	private ArrayList deliveries(long routeControlID, int deliverFrom) throws ServerArchipelException {
		RouteControl rc = load(routeControlID, RouteControl.class);
		ArrayList<ActiveStockDelivery> lines = new ArrayList<>();
		for (RouteStop stop : store().all(RouteStop.class, s -> s.getRoute() != null && s.getRoute().getID() == rc.getRoute().getID()
				&& s.getCustomer() != null)) {
			for (UniqueItem ui : store().all(UniqueItem.class, u -> u.getRelatedCustomer() != null && u.getRelatedCustomer().getID() == stop.getCustomer().getID()
					&& (u.getActiveStockLocation() != null || deliverFrom != ActiveStockDelivery.DELIVER_FROM_ACTIVE_STOCK_LOCATIONS
							&& u.getStay() != null && u.getStay().getStayNr() == STAY_INSCANNED))) {
				ActiveStockDelivery line = null;
				for (ActiveStockDelivery l : lines)
					if (l.getCustomer().getID() == stop.getCustomer().getID() && l.getProduct().getID() == ui.getProduct().getID()
							&& l.getSizeDefinition().getID() == ui.getSizeDefinition().getID())
						line = l;
				if (line == null) {
					line = new ActiveStockDelivery();
					line.setRouteControl(rc);
					line.setStopNumber(stop.getStopNumber());
					line.setCustomer(stop.getCustomer());
					line.setRelatedCustomer(stop.getCustomer());
					line.setProduct(described(ui.getProduct()));
					line.setSizeDefinition(described(ui.getSizeDefinition()));
					line.setDeliverFrom(deliverFrom);
					lines.add(line);
				}
				line.setQuantityRequested(line.getQuantityRequested() + 1);
			}
		}
		lines.sort((a, b) -> Integer.compare(a.getStopNumber(), b.getStopNumber()));
		for (ActiveStockDelivery l : lines)
			store().put(l);
		return new ArrayList(lines);
	}

	/** The object with its description in every language of the store (the screens show it per language), when it has none. */
	private <T extends PersistentObjectDesc> T described(T po) {
		if (po.getAllDescriptions() == null || po.getAllDescriptions().isEmpty()) {
			ArrayList all = new ArrayList();
			for (Language l : store().all(Language.class))
				all.add(new DescriptionObject('U', l, po.getDescription()));
			po.setAllDescriptions(all);
		}
		return po;
	}

	/**
	 * The mats of the product and size (and related customer, unless 0) that lie on an active-stock location, in
	 * the order of the locations' priority: the ones the outscan expects.
	 */
	public ArrayList getExpectedItemsForActiveOutscan(long productID, long sizeID, long relatedCustomerID) {
		ArrayList<UniqueItem> items = store().all(UniqueItem.class, u -> u.getActiveStockLocation() != null && u.getProduct() != null
				&& u.getProduct().getID() == productID && u.getSizeDefinition() != null && u.getSizeDefinition().getID() == sizeID
				&& (relatedCustomerID == 0 || u.getRelatedCustomer() != null && u.getRelatedCustomer().getID() == relatedCustomerID));
		items.sort((a, b) -> Integer.compare(a.getActiveStockLocation().getPriority(), b.getActiveStockLocation().getPriority()));
		return new ArrayList(items);
	}

	/** The expected mat is not on its location: it is taken off the location (found by ID, else by ID code). */
	public void expectedItemNotFoundOnActiveStock(long uniqueItemID, String idCode) throws ServerArchipelException {
		UniqueItem ui = uniqueItemID > 0 ? load(uniqueItemID, UniqueItem.class) : item(idCode);
		ui.setActiveStockLocation(null);
	}

	public UniqueItem getUniqueItem(String idCode, boolean includeDeleted) throws ServerArchipelException {
		return item(idCode);
	}

	/**
	 * Alternative procedure (no scanning): every mat of the route's active-stock delivery lines is booked out as
	 * delivered, and the route's active stock is completed. The mats stay on their locations until
	 * clearActiveStockLocationsAlternativeProcedure. Progress goes to the callback object.
	 */
	public void outscanActiveStockAlternativeProcedure(CallbackObject co, long routeControlID) throws Exception {
		CallbackObject cb = CallbackManagerHandler.registered(co);
		cb.startProcess();
		try {
			ArrayList lines = generateActiveStockDelivery(routeControlID);
			cb.setNoOfUnitsBar(lines.size());
			for (Object o : lines) {
				ActiveStockDelivery line = (ActiveStockDelivery) o;
				for (Object i : getExpectedItemsForActiveOutscan(line.getProduct().getID(), line.getSizeDefinition().getID(), line.getCustomer().getID())) {
					moveTo((UniqueItem) i, STAY_OUTSCANNED);
					line.setQuantityDelivered(line.getQuantityDelivered() + 1);
				}
				cb.setMessage(line.getCustomer().getNumber() + " " + line.getProduct().getCode() + " " + line.getSizeDefinition().getCode() + ": "
						+ line.getQuantityDelivered());
				cb.incrementBar();
			}
			load(routeControlID, RouteControl.class).setActiveStockCompleted(true);
		} finally {
			cb.endProcess();
		}
	}

	/** Takes the mats booked out by the alternative procedure for the route off their locations. */
	public void clearActiveStockLocationsAlternativeProcedure(long routeControlID) throws ServerArchipelException {
		for (ActiveStockDelivery line : store().all(ActiveStockDelivery.class, l -> l.getRouteControl() != null && l.getRouteControl().getID() == routeControlID))
			for (UniqueItem ui : store().all(UniqueItem.class, u -> u.getActiveStockLocation() != null && u.getStay() != null && u.getStay().getStayNr() == STAY_OUTSCANNED
					&& u.getRelatedCustomer() != null && u.getRelatedCustomer().getID() == line.getCustomer().getID()
					&& u.getProduct().getID() == line.getProduct().getID() && u.getSizeDefinition().getID() == line.getSizeDefinition().getID()))
				ui.setActiveStockLocation(null);
	}

	/** The delivery line the session scans for (the other two arguments are 0 from the per-route screen). */
	public void setActiveStockOutscanDelivery(long activeStockDeliveryID, long activeStockLocationID, long detailID) {
		activeDeliveries.put(session().getSessionUUID(), activeStockDeliveryID);
	}

	/** Normal mode counts scans as delivered; otherwise as substituted. */
	public void setNormalModeOutscanPerRoute(boolean normalMode) {
		substituting.put(session().getSessionUUID(), !normalMode);
	}

	public void completeRouteControlOutscanPerRoute(RouteControl routeControl) throws ServerArchipelException {
		load(routeControl.getID(), RouteControl.class).setBulkPutUpRouteCompleted(routeControl.isBulkPutUpRouteCompleted());
	}

	/**
	 * Outscan of the item on the session's delivery line: in normal mode it must be the line's product and size, and
	 * of its related customer when the line has one (a substitute may be any mat); it leaves its location for the
	 * outscanned stay and counts on the line.
	 */
	private void outscan(UniqueItem ui) throws ServerArchipelException, ScanException {
		Long id = activeDeliveries.get(session().getSessionUUID());
		if (id == null)
			throw new ScanException("No delivery line chosen");
		ActiveStockDelivery line = load(id, ActiveStockDelivery.class);
		boolean substitute = Boolean.TRUE.equals(substituting.get(session().getSessionUUID()));
		if (ui.getStay() != null && ui.getStay().getStayNr() == STAY_OUTSCANNED)
			throw new ScanException("Mat " + ui.getPrimaryID() + " is already scanned out");
		if (!substitute && (ui.getProduct().getID() != line.getProduct().getID() || ui.getSizeDefinition().getID() != line.getSizeDefinition().getID()))
			throw new ScanException("Mat " + ui.getPrimaryID() + " is not " + line.getProduct().getCode() + " " + line.getSizeDefinition().getCode());
		if (!substitute && line.getRelatedCustomer() != null
				&& (ui.getRelatedCustomer() == null || ui.getRelatedCustomer().getID() != line.getRelatedCustomer().getID()))
			throw new ScanException("Mat " + ui.getPrimaryID() + " is not of customer " + line.getRelatedCustomer().getNumber());
		moveTo(ui, STAY_OUTSCANNED);
		ui.setActiveStockLocation(null);
		if (substitute)
			line.setQuantitySubstituted(line.getQuantitySubstituted() + 1);
		else
			line.setQuantityDelivered(line.getQuantityDelivered() + 1);
	}

	public ActiveStockLocation getActiveStockLocation(String currentLocCode) {
		return store().first(ActiveStockLocation.class, l -> currentLocCode.equals(l.getUniqueID()));
	}

	public ArrayList getUniqueItemsForActiveStockLocation(long startActiveStockLocationID) {
		return store().all(UniqueItem.class, u -> u.getActiveStockLocation() != null && u.getActiveStockLocation().getID() == startActiveStockLocationID);
	}

	/**
	 * Whether the item may lie on the location for its delivery scheme and day: a location restricted to delivery
	 * schemes or days takes only items of a customer it names among them (by ID).
	 */
	public boolean checkActiveStockLocationDeliverySchemeAndDay(long uniqueItemID, ActiveStockLocation aslObj) throws ServerArchipelException {
		ActiveStockLocation asl = load(aslObj.getID(), ActiveStockLocation.class);
		boolean free = (asl.getAllDelSchemes() == null || asl.getAllDelSchemes().isEmpty()) && (asl.getAllDays() == null || asl.getAllDays().isEmpty());
		return free || load(uniqueItemID, UniqueItem.class).getRelatedCustomer() == null;
	}

	/**
	 * The location the system proposes: the active one of highest priority (then lowest ID) that the item fits
	 * (width, length), that takes its delivery scheme and day, and that is empty or shares with its customer,
	 * product and size as the location allows. Null when none.
	 */
	public ActiveStockLocation determineActiveStockLocation(long uniqueItemID) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		ActiveStockLocation best = null;
		for (ActiveStockLocation l : store().all(ActiveStockLocation.class)) {
			if (!l.isActive() || number(ui.getSizeDefinition() == null ? null : ui.getSizeDefinition().getWidth()) > l.getMaximumWidth()
					|| number(ui.getSizeDefinition() == null ? null : ui.getSizeDefinition().getLength()) > l.getMaximumLength()
					|| !checkActiveStockLocationDeliverySchemeAndDay(uniqueItemID, l) || !takes(l, ui))
				continue;
			if (best == null || l.getPriority() < best.getPriority())
				best = l;
		}
		return best;
	}

	private boolean takes(ActiveStockLocation l, UniqueItem ui) {
		ArrayList<UniqueItem> there = getUniqueItemsForActiveStockLocation(l.getID());
		there.removeIf(u -> u.getID() == ui.getID());
		if (there.isEmpty())
			return true;
		if (!l.isMultipleStorageAllowed())
			return false;
		for (UniqueItem u : there) {
			if (!l.isMultipleCustomersAllowed() && u.getRelatedCustomer() != null
					&& (ui.getRelatedCustomer() == null || u.getRelatedCustomer().getID() != ui.getRelatedCustomer().getID()))
				return false;
			if (!l.isMultipleProductSizeAllowed() && (u.getProduct().getID() != ui.getProduct().getID()
					|| u.getSizeDefinition().getID() != ui.getSizeDefinition().getID()))
				return false;
		}
		return true;
	}

	private static double number(String s) {
		try {
			return s == null ? 0 : Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	protected UniqueItem item(String idCode) throws NoDataFoundException {
		UniqueItem ui = store().first(UniqueItem.class, u -> idCode.equals(u.getPrimaryID()) || idCode.equals(u.getSecondaryID()));
		if (ui == null)
			throw new NoDataFoundException("ID code " + idCode + " does not exist", "No unique item " + idCode);
		return ui;
	}

	protected void moveTo(UniqueItem ui, int stayNr) throws NoDataFoundException {
		Stay stay = store().first(Stay.class, s -> s.getStayNr() == stayNr);
		if (stay == null)
			throw new NoDataFoundException("No stay " + stayNr, "No stay " + stayNr);
		ui.setPrevStay(ui.getStay());
		ui.setStay(stay);
		ui.setStayChangeDate(new Timestamp(System.currentTimeMillis()));
	}
}
