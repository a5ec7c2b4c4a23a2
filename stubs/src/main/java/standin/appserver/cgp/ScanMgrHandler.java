/*
 * Stand-in for the application server's scan manager, the calls of the CGP workspots (ts/cgp): what a scanned item
 * is, the soil inscan of an item into a wash batch (CGPBatch) and the sequence of the batch numbers, flags, the clean
 * sort into sort boxes (CGPSortBox) or, packed separately, on a delivery note of its own, checkpoint, rewash and repair,
 * the packing of the boxes. The CGP stays (type 1): 10 new, 20 outscanned, 30 inscanned, 34 sorted, 35 checkpoint.
 */
package standin.appserver.cgp;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.scan.CGPBatch;
import obvatia.bl.scan.CGPBatchContents;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.CGPSortBoxUniqueItem;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.scan.RepairType;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.bl.scan.UniqueItemPool;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UniqueConstrainedException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ScanMgrHandler extends CGPHandler {

	/** What the scanned item is: product, customer, distribution point and its department, and the stop of its next delivery. */
	public UniqueItemScanInfo getUniqueItemInfoForScan(String idCode, int scanType) throws ServerArchipelException {
		UniqueItem ui = store().first(UniqueItem.class, u -> idCode.equals(u.getPrimaryID()) || idCode.equals(u.getSecondaryID()));
		if (ui == null)
			throw new NoDataFoundException("ID code " + idCode + " does not exist", "No unique item " + idCode);
		UniqueItemScanInfo info = new UniqueItemScanInfo();
		info.setId(ui.getID());
		info.setPrimaryID(ui.getPrimaryID());
		info.setFlags(ui.getAllUniqueItemActiveFlags() == null ? new ArrayList() : new ArrayList(ui.getAllUniqueItemActiveFlags()));
		if (ui.getProduct() != null) {
			info.setProductID(ui.getProduct().getID());
			info.setProductCode(ui.getProduct().getCode());
			info.setProductDescription(ui.getProduct().getDescription());
		}
		if (ui.getStay() != null) {
			info.setStayID(ui.getStay().getID());
			info.setStayNr(ui.getStay().getStayNr());
			info.setStayDescription(ui.getStay().getDescription());
		}
		Customer c = customerOf(ui);
		if (c != null) {
			info.setCustomerID(c.getID());
			info.setCustomerNumber(c.getNumber());
			info.setCustomerName(c.getName());
			if (c.getVisitAddress() != null)
				info.setSortInfoColor(c.getVisitAddress().getCity());
			Stop s = nextStop(c.getID());
			if (s != null) {
				info.setPlannedOutRouteID(s.getRouteControl().getRoute().getID());
				info.setPlannedOutRouteNumber(s.getRouteControl().getRoute().getRouteNumber());
				info.setPlannedOutRouteDescription(s.getRouteControl().getRoute().getDescription());
				info.setPlannedOutStopID(s.getID());
				info.setPlannedOutDate(s.getRouteControl().getDrivingDate());
			}
		}
		DistributionPoint dp = ui instanceof UniqueItemPool ? ((UniqueItemPool) ui).getDistributionPoint() : null;
		if (dp == null && c != null)
			dp = store().first(DistributionPoint.class, d -> d.getDepartment() != null && d.getDepartment().getCustomer() != null
					&& d.getDepartment().getCustomer().getID() == c.getID());
		if (dp != null) {
			info.setDistributionPointID(dp.getID());
			if (dp.getDepartment() != null) {
				info.setDepartmentID(dp.getDepartment().getID());
				info.setDepartmentNumber(dp.getDepartment().getNumber());
				info.setDepartmentDescription(dp.getDepartment().getDescription());
			}
		}
		return info;
	}

	/**
	 * Soil inscan of the item into the wash batch batchID; without one (-1) a new batch of that number is opened at
	 * the session's workstation. The batch gets a content line for the item's customer (with the route and day of
	 * its next delivery), the item goes to the inscan stay. Answers the batch ID.
	 */
	public long processCGPScan(long uniqueItemID, int scanType, ArrayList scanFlags, boolean printLabel, long batchID,
			long scanDate, int cartNumber, int batchNumber) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		CGPBatch batch;
		if (batchID > 0)
			batch = load(batchID, CGPBatch.class);
		else {
			Workstation ws = load(session().getWorkstationID(), Workstation.class);
			batch = new CGPBatch();
			batch.setBatchNumber(batchNumber);
			batch.setSoilWorkstation(ws);
			batch.setSoilTimestamp(new Timestamp(System.currentTimeMillis()));
			batch.setDistrict(ws.getCgpDistrict());
			if (cartNumber > 0)
				batch.setCartNumber(cartNumber);
			genericCreate(batch);
		}
		Customer c = customerOf(ui);
		if (c != null && batch.getBatchContentsForCustomer(c.getID()) == null) {
			CGPBatchContents bc = new CGPBatchContents();
			bc.setCgpBatch(batch);
			bc.setCustomerLink(new CustomerLink(c.getID(), c.getNumber(), c.getName()));
			Stop s = nextStop(c.getID());
			if (s != null) {
				bc.setRoute(s.getRouteControl().getRoute());
				bc.setDeliveryDate(s.getRouteControl().getDrivingDate());
			}
			bc.setID(store().nextID());
			batch.getAllCGPBatchContents().add(bc);
		}
		setStay(ui, Stay.NR_INSCAN_SOILRECEIVED);
		ui.setLastInScanDate(new Timestamp(System.currentTimeMillis()));
		return batch.getID();
	}

	/** The highest sequence (last four digits) of the batch numbers year+week+region, null when there is none. */
	public String determineHighestCGPBatchSequenceNumber(String year, String week, int region) {
		String prefix = year + week + region;
		int highest = 0;
		for (CGPBatch b : store().all(CGPBatch.class)) {
			String n = String.valueOf(b.getBatchNumber());
			if (n.length() == prefix.length() + 4 && n.startsWith(prefix))
				highest = Math.max(highest, Integer.parseInt(n.substring(prefix.length())));
		}
		return highest == 0 ? null : String.format("%04d", highest);
	}

	/** The ID of the item with that ID code. */
	public long getUniqueItemID(String idCode) throws ServerArchipelException {
		UniqueItem ui = store().first(UniqueItem.class, u -> idCode.equals(u.getPrimaryID()) || idCode.equals(u.getSecondaryID()));
		if (ui == null)
			throw new NoDataFoundException("ID code " + idCode + " does not exist", "No unique item " + idCode);
		return ui.getID();
	}

	/** Puts the flags sent (new ones, dbFlag 'I') on the item; deleteAll first takes its active flags off. */
	public void storeAllUniqueItemFlags(long uniqueItemID, ArrayList flags, boolean deleteAll, boolean isEarlySet) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		ArrayList active = ui.getAllUniqueItemActiveFlags() == null || deleteAll ? new ArrayList() : ui.getAllUniqueItemActiveFlags();
		for (Object o : flags) {
			UniqueItemFlag uif = (UniqueItemFlag) o;
			if (uif.getDbFlag() != 'I')
				continue;
			if (active.stream().anyMatch(f -> ((Flag) f).getID() == uif.getID()))
				throw new UniqueConstrainedException("Flag exists", "Item " + uniqueItemID + " has flag " + uif.getID());
			Flag flag = load(uif.getID(), Flag.class);
			active.add(new UniqueItemFlag(flag, uif.getStartDate(), uif.getFreeText()));
		}
		ui.setAllUniqueItemActiveFlags(active);
	}

	/**
	 * The item for the checks at clean sort, with its emblems and modifications as the flags ask (an empty list when
	 * there are none), without them when not asked: while the item is new (CGP stay 10) those it is to carry, the
	 * emblem template lines and the modifications of its wearer inventory; after that its own.
	 */
	public UniqueItem getUniqueItemInfoForCGP(long uniqueItemID, boolean withEmblems, boolean withModifications) throws ServerArchipelException {
		UniqueItem ui = copy(load(uniqueItemID, UniqueItem.class));
		ArrayList emblems = ui.getAllEmblems();
		ArrayList modifications = ui.getAllUniqueItemModifications();
		if (ui.getStay() != null && ui.getStay().getStayType() == Stay.TYPE_GARMENT && ui.getStay().getStayNr() == Stay.NR_STOCK) {
			WearerInventory wi = ui instanceof UniqueItemNonPool ? ((UniqueItemNonPool) ui).getWearerInventory() : null;
			emblems = wi == null || wi.getEmblemTemplate() == null ? null : wi.getEmblemTemplate().getAllEmblems();
			modifications = wi == null ? null : wi.getAllModifications();
		}
		ui.setAllEmblems(!withEmblems ? null : emblems == null ? new ArrayList() : emblems);
		ui.setAllUniqueItemModifications(!withModifications ? null : modifications == null ? new ArrayList() : modifications);
		return ui;
	}

	/** The batch being sorted or packed at the workstation, or null. */
	public CGPBatch getCurrentCGPBatch(long workstationID) {
		return store().first(CGPBatch.class, b -> b.getCleanWorkstation() != null && b.getCleanWorkstation().getID() == workstationID
				&& (b.getStatus() == CGPBatch.DROPPED || b.getStatus() == CGPBatch.SORTED));
	}

	/**
	 * Clean sort of the item out of the batch: into the open sort box of the session's workstation for its
	 * customer's delivery (route, day), else into a new box with the lowest free number; the item is sorted.
	 */
	public CGPSortBox processCGPCleanSortScan(long uniqueItemID, int scanType, ArrayList scanFlags, long batchID,
			CGPBatchContents contents) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		CGPBatch batch = load(batchID, CGPBatch.class);
		CGPBatchContents bc = batch.getBatchContentsForCustomer(contents.getCustomerLink().getID());
		long wsID = session().getWorkstationID();
		List<CGPSortBox> open = store().all(CGPSortBox.class, b -> b.getStatus() == CGPSortBox.SORTING && b.getWorkstation().getID() == wsID);
		CGPSortBox box = open.stream().filter(b -> b.getCustomer().getID() == bc.getCustomerLink().getID()
				&& b.getCgpBatch().getID() == batchID).findFirst().orElse(null);
		if (box == null) {
			box = new CGPSortBox();
			int n = 1;
			open.sort(java.util.Comparator.comparingInt(CGPSortBox::getBoxNumber));
			for (CGPSortBox b : open)
				n = b.getBoxNumber() == n ? n + 1 : n;
			box.setBoxNumber(n);
			box.setWorkstation(load(wsID, Workstation.class));
			Customer c = load(bc.getCustomerLink().getID(), Customer.class);
			box.setCustomer(c);
			box.setCustomerNumber(c.getNumber());
			box.setCgpBatch(batch);
			box.setStopNumber(-1);
			if (bc.getRoute() != null) {
				box.setRoute(bc.getRoute());
				box.setRouteNumber(bc.getRoute().getRouteNumber());
				box.setDeliveryDate(bc.getDeliveryDate());
				Stop s = nextStop(c.getID());
				if (s != null && s.getRouteControl().getRoute().getID() == bc.getRoute().getID())
					box.setStopNumber(s.getStopNumber());
			}
			genericCreate(box);
		}
		CGPSortBoxUniqueItem item = new CGPSortBoxUniqueItem();
		item.setCgpSortBox(box);
		item.setUniqueItem(ui);
		genericCreate(item);
		setStay(ui, Stay.NR_SORTED);
		return box;
	}

	/**
	 * Clean sort of an item that is not in the sort flow (not outscanned, inscanned or sorted), to be packed
	 * separately: it is delivered to its customer of the batch on its own delivery note, on the route of the
	 * customer's delivery; answers the note to print.
	 */
	public PackingNote processCGPCleanSortScanForManco(long uniqueItemID, int scanType, ArrayList scanFlags, long batchID,
			CGPBatchContents contents) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		CGPBatchContents bc = load(batchID, CGPBatch.class).getBatchContentsForCustomer(contents.getCustomerLink().getID());
		long customerID = bc.getCustomerLink().getID();
		List<DeliveryScan> scans = new ArrayList<>();
		scans.add(delivered(ui, customerID));
		return deliveryNote(customerID, routeControl(customerID, bc.getRoute()), scans);
	}

	/** The item goes from its sort box to the checkpoint. */
	public void processCGPCheckPointScan(long uniqueItemID, float weight, int boxNumber) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		outOfSortBox(ui);
		setStay(ui, 35);
	}

	/** The item goes from its sort box back to the wash: one rewash more, inscanned again. */
	public void processCGPRewashScan(long uniqueItemID, float weight, int boxNumber) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		outOfSortBox(ui);
		ui.setRewashTotal(ui.getRewashTotal() + 1);
		setStay(ui, Stay.NR_INSCAN_SOILRECEIVED);
	}

	/**
	 * The active regular repairs for the item's ownership (1 laundry's, 2 customer's), each described in the
	 * session's language by its stored description.
	 */
	public ArrayList getRepairTypesForCGP(int ownership) {
		ArrayList result = new ArrayList();
		for (RepairType rt : store().all(RepairType.class, r -> r.isActive() && r.getCategory() == RepairType.CATEG_REGULAR_REPAIR
				&& (r.getSelectableFor() == RepairType.SEL_LOG_OR_COG || r.getSelectableFor() == ownership))) {
			RepairType copy = (RepairType) rt.makeCopy();
			copy.setAllDescriptions(session().getCurrentLanguage(), rt.getDescription());
			result.add(copy);
		}
		return result;
	}

	/** The item goes from its sort box to repair, with the repairs selected. */
	public void processCGPSelectedRepairTypes(UniqueItem garment, ArrayList repairs, int boxNumber) throws ServerArchipelException {
		UniqueItem ui = load(garment.getID(), UniqueItem.class);
		outOfSortBox(ui);
		ui.setAllRepairTypes(repairs);
		ui.setRepairsTotal(ui.getRepairsTotal() + 1);
	}

	// ---- packing the sort boxes

	/** The sort boxes of the session's workstation that hold items, by box number. */
	public ArrayList getSortBoxesForPackingScreen() {
		long wsID = session().getWorkstationID();
		ArrayList<CGPSortBox> boxes = store().all(CGPSortBox.class, b -> b.getWorkstation().getID() == wsID && !items(b.getID()).isEmpty());
		boxes.sort(java.util.Comparator.comparingInt(CGPSortBox::getBoxNumber));
		return boxes;
	}

	/** The number of items in the box, which is now being packed (status 1). */
	public int getSortBoxQtyAndUpdateSBStatus(long sortBoxID) throws ServerArchipelException {
		load(sortBoxID, CGPSortBox.class).setStatus(CGPSortBox.PACKING);
		return items(sortBoxID).size();
	}

	public void updateCGPBatchStatus(long cgpBatchID, int batchStatus) throws ServerArchipelException {
		load(cgpBatchID, CGPBatch.class).setStatus(batchStatus);
	}

	public boolean isCGPSortBoxUniqueItemInSortBox(long sortBoxID, long itemID) {
		return items(sortBoxID).stream().anyMatch(i -> i.getUniqueItem().getID() == itemID);
	}

	public ArrayList getCGPSortBoxUniqueItemForSortBox(long sortBoxID) {
		return items(sortBoxID);
	}

	/**
	 * The item is packed for the box's customer: out of the box, outscanned, a delivery scan on the box's route;
	 * answers the customer's delivery scans not yet on a delivery note.
	 */
	public ArrayList processCGPScanForPackingScreen(CGPSortBox sortBox, long uniqueItemID, int scanType, ArrayList scanFlags,
			boolean printLabel, long batchID, int packingMode) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		CGPSortBox box = load(sortBox.getID(), CGPSortBox.class);
		outOfSortBox(ui);
		delivered(ui, box.getCustomer().getID());
		return store().all(DeliveryScan.class, d -> d.getPackingNote() == null && d.getCustomerLink() != null
				&& d.getCustomerLink().getID() == box.getCustomer().getID());
	}

	/** The customer's items held back at the checkpoint, missing from its delivery. */
	public ArrayList getCGPMancoItemsForCustomer(long customerID) {
		return store().all(UniqueItem.class, u -> u.getStay() != null && u.getStay().getStayType() == Stay.TYPE_GARMENT && u.getStay().getStayNr() == 35
				&& customerOf(u) != null && customerOf(u).getID() == customerID);
	}

	/** A missing item turned up at packing: it goes into the sort box of its customer (the client passes the box's ID). */
	public void processCGPMancoScan(long uniqueItemID, long sortBoxID) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		CGPSortBoxUniqueItem item = new CGPSortBoxUniqueItem();
		item.setCgpSortBox(load(sortBoxID, CGPSortBox.class));
		item.setUniqueItem(ui);
		genericCreate(item);
		setStay(ui, Stay.NR_SORTED);
	}

	/** The item is outscanned: a delivery scan of it for the customer. */
	private DeliveryScan delivered(UniqueItem ui, long customerID) throws ServerArchipelException {
		setStay(ui, Stay.NR_OUTSCAN);
		DeliveryScan ds = new DeliveryScan();
		ds.setScanTimeStamp(new Timestamp(System.currentTimeMillis()));
		ds.setUniqueItemLink(new UniqueItemLink(ui.getID()));
		ds.setCustomerLink(new CustomerLink(customerID));
		ds.setProductLink(new ProductLink(ui.getProduct().getID()));
		if (ui.getSizeDefinition() != null)
			ds.setSizeDefinitionLink(new SizeDefinitionLink(ui.getSizeDefinition().getID()));
		genericCreate(ds);
		return ds;
	}

	private ArrayList<CGPSortBoxUniqueItem> items(long sortBoxID) {
		return store().all(CGPSortBoxUniqueItem.class, i -> i.getCgpSortBox().getID() == sortBoxID);
	}

	private void outOfSortBox(UniqueItem ui) {
		for (CGPSortBoxUniqueItem i : store().all(CGPSortBoxUniqueItem.class, x -> x.getUniqueItem().getID() == ui.getID()))
			store().remove(CGPSortBoxUniqueItem.class, i.getID());
	}

	/** Moves the item to the CGP stay (type 1) of that number. */
	private void setStay(UniqueItem ui, int stayNr) {
		Stay stay = store().first(Stay.class, st -> st.getStayType() == Stay.TYPE_GARMENT && st.getStayNr() == stayNr);
		if (stay != null) {
			ui.setStay(stay);
			ui.setStayChangeDate(new Timestamp(System.currentTimeMillis()));
		}
	}

	static Customer customerOf(UniqueItem ui) {
		DistributionPoint dp = ui instanceof UniqueItemPool ? ((UniqueItemPool) ui).getDistributionPoint() : null;
		if (dp != null && dp.getDepartment() != null && dp.getDepartment().getCustomer() != null)
			return dp.getDepartment().getCustomer();
		return ui.getRelatedCustomer();
	}

	/** The customer's first stop on a route driven today or later. */
	private Stop nextStop(long customerID) {
		Date today = Date.valueOf(new Date(System.currentTimeMillis()).toLocalDate());
		Stop next = null;
		for (Stop s : store().all(Stop.class, x -> x.getCustomer() != null && x.getCustomer().getID() == customerID
				&& x.getRouteControl() != null && x.getRouteControl().getDrivingDate() != null
				&& !x.getRouteControl().getDrivingDate().before(today)))
			if (next == null || s.getRouteControl().getDrivingDate().before(next.getRouteControl().getDrivingDate()))
				next = s;
		return next;
	}
}
