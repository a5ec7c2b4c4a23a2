/*
 * Stand-in for the application server's IScanMgr, the calls of the clean room program: the packing note open in
 * a plant department for a distribution point, and the clean room box locations of a workstation (boxes placed,
 * moved, released); OR packs and pool items scanned onto a packing note (the note and its line taken up or made,
 * a delivery scan, the line's delivered quantity, the box's product and count).
 */
package standin.appserver.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.exceptions.ServerArchipelException;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Container;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.bl.scan.UniqueItemPool;
import obvatia.bl.scan.UniqueORPack;
import obvatia.bl.PersistentObject;

import java.sql.Timestamp;
import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {
	static {
		// a delivery scan's links carry the IDs of the item and the product they stand for
		CriteriaFilter.register(DeliveryScan.class, DeliveryScan.UNIQUEITEM_LINK_ID, (o, v) -> ((DeliveryScan) o).getUniqueItemLink() != null
				&& ((DeliveryScan) o).getUniqueItemLink().getID() == ((Number) v).longValue());
		CriteriaFilter.register(DeliveryScan.class, DeliveryScan.PRODUCT_LINK_ID, (o, v) -> ((DeliveryScan) o).getProductLink() != null
				&& ((DeliveryScan) o).getProductLink().getID() == ((Number) v).longValue());
	}

	/** The packing note of the plant department for the distribution point not yet processed, or null. */
	public PackingNote getPackingNoteForORPackCRBL(long plantDepartmentID, long distributionPointID) {
		return store().first(PackingNote.class, pn -> pn.getPlantDepartment() != null && pn.getPlantDepartment().getID() == plantDepartmentID
				&& pn.getDistributionPoint() != null && pn.getDistributionPoint().getID() == distributionPointID
				&& !pn.isProcessed());
	}

	/** The box locations the workstation holds for the packing note. */
	public ArrayList getCRBLsForPackingNoteAndWorkstation(long workstationID, long packingNoteID) {
		return store().all(CleanRoomBoxLocation.class, crbl -> crbl.getWorkstation() != null && crbl.getWorkstation().getID() == workstationID
				&& crbl.getPackingNote() != null && crbl.getPackingNote().getID() == packingNoteID);
	}

	/** Frees the workstation's box location: the box (its location record) leaves the station. */
	public boolean releaseLocationForCleanRoom(CleanRoomBoxLocation stockLoc) {
		for (CleanRoomBoxLocation crbl : store().all(CleanRoomBoxLocation.class, c -> c.getWorkstation() != null && stockLoc.getWorkstation() != null
				&& c.getWorkstation().getID() == stockLoc.getWorkstation().getID() && c.getLocation() == stockLoc.getLocation()))
			store().remove(CleanRoomBoxLocation.class, crbl.getID());
		return true;
	}

	/** Moves the stored box location to the other location of the workstation. */
	public boolean moveContainerForCleanRoom(CleanRoomBoxLocation location, int newOsLocation) throws ServerArchipelException {
		load(location.getID(), CleanRoomBoxLocation.class).setLocation((byte) newOsLocation);
		return true;
	}
	/**
	 * Whether the container is held in a box location of a packing note at another station (a box of this station is
	 * one it shows, for the note it works on).
	 */
	public boolean existsCRBLForOtherPN(long containerID) {
		long wsID = session().getWorkstationID();
		return store().first(CleanRoomBoxLocation.class, crbl -> crbl.getContainer() != null && crbl.getContainer().getID() == containerID
				&& crbl.getPackingNote() != null && (crbl.getWorkstation() == null || crbl.getWorkstation().getID() != wsID)) != null;
	}

	/** Places the container at the workstation's box location (a new location record). */
	public void addCleanRoomContainer(CleanRoomBoxLocation location) throws ServerArchipelException {
		genericCreate(location);
	}
	/** The open packing note of that number (the client sends the scanned number first) in the plant department, or null. */
	public PackingNote getPNForCRBLWorkstationPlantDep(long noteNumber, long plantDepartmentID) {
		return store().first(PackingNote.class, pn -> pn.getNoteNumber() == noteNumber && pn.getPlantDepartment() != null
				&& pn.getPlantDepartment().getID() == plantDepartmentID && !pn.isProcessed());
	}

	/** The scanned packing note takes the boxes of the plant department's stations that hold no note yet. */
	public void processPackingNoteForCRBL(String idCode, long plantDepartmentID) {
		PackingNote pn = getPNForCRBLWorkstationPlantDep(Long.parseLong(idCode), plantDepartmentID);
		if (pn != null)
			for (CleanRoomBoxLocation crbl : store().all(CleanRoomBoxLocation.class, c -> c.getPackingNote() == null && c.getWorkstation() != null
					&& c.getWorkstation().getPlantDepartment() != null && c.getWorkstation().getPlantDepartment().getID() == plantDepartmentID))
				crbl.setPackingNote(pn);
	}
	/**
	 * The scanned item (garment or OR pack) for a delivery note: product, size, finishing method, its customer and
	 * distribution point, pool or not, expiry; an unknown code fails as no data.
	 */
	public UniqueItemScanInfo validateDeliveryNote_UniqueItem(String idCode, obvatia.bl.customer.Customer customer, PackingNote packingNote,
			int transactionType) throws ServerArchipelException {
		UniqueItem ui = store().first(UniqueItem.class, u -> idCode.equals(u.getPrimaryID()));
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
		if (ui.getSizeDefinition() != null) {
			info.setSizeID(ui.getSizeDefinition().getID());
			info.setSizeDescription(ui.getSizeDefinition().getDescription());
		}
		if (ui.getFinishingMethod() != null) {
			info.setFinishingMethodID(ui.getFinishingMethod().getID());
			info.setFinishingMethodCode(ui.getFinishingMethod().getCode());
			info.setFinishingMethodDescr(ui.getFinishingMethod().getDescription());
		}
		info.setPoolItem(ui instanceof UniqueItemPool);
		info.setExpirationDate(ui instanceof UniqueORPack ? ((UniqueORPack) ui).getStockExpirationDate() : ui.getExpirationDate());
		DistributionPoint dp = ui instanceof UniqueItemPool ? ((UniqueItemPool) ui).getDistributionPoint() : null;
		Customer c = dp != null && dp.getDepartment() != null ? dp.getDepartment().getCustomer()
				: ui instanceof UniqueORPack && ((UniqueORPack) ui).getDeliveryPoint() != null ? ((UniqueORPack) ui).getDeliveryPoint().getCustomer()
						: ui.getRelatedCustomer();
		if (dp != null)
			info.setDistributionPointID(dp.getID());
		if (dp != null && dp.getDepartment() != null) {
			info.setDepartmentID(dp.getDepartment().getID());
			info.setDepartmentNumber(dp.getDepartment().getNumber());
			info.setDepartmentDescription(dp.getDepartment().getDescription());
		}
		if (c != null) {
			info.setCustomerID(c.getID());
			info.setCustomerNumber(c.getNumber());
			info.setCustomerName(c.getName());
		}
		return info;
	}

	/** The item leaves the box: its delivery scan on the note goes, the box and the note's line hold one piece less. */
	public void updateBoxQuantityForCleanRoom(CleanRoomBoxLocation location, UniqueItemScanInfo scanInfo, long packingNoteID, int transactionType) {
		for (DeliveryScan ds : store().all(DeliveryScan.class, d -> d.getUniqueItemLink() != null && d.getUniqueItemLink().getID() == scanInfo.getId()
				&& d.getPackingNote() != null && d.getPackingNote().getID() == packingNoteID))
			store().remove(DeliveryScan.class, ds.getID());
		CleanRoomBoxLocation stored = store().get(CleanRoomBoxLocation.class, location.getID());
		if (stored != null)
			stored.setQuantity(Math.max(0, stored.getQuantity() - 1));
		PackingNoteLine line = store().first(PackingNoteLine.class, l -> l.getPackingNote() != null && l.getPackingNote().getID() == packingNoteID
				&& l.getProduct() != null && l.getProduct().getID() == scanInfo.getProductID());
		if (line != null)
			line.setActualDelivery(Math.max(0, line.getActualDelivery() - 1));
	}
	/** The open packing note of the plant department for the scanned item's distribution point, a new one if there is none. */
	public PackingNote createPackingNoteForCRBL(UniqueItemScanInfo uisi, long plantDepartmentID) throws ServerArchipelException {
		return openOrNewNote(plantDepartmentID, load(uisi.getDistributionPointID(), DistributionPoint.class));
	}

	/** The open packing note of the plant department for the distribution point chosen on screen, a new one if there is none. */
	public PackingNote createPackingNoteForORPackCRBL(UniqueItemScanInfo uisi, long plantDepartmentID, Customer customer, DistributionPoint dpt)
			throws ServerArchipelException {
		return openOrNewNote(plantDepartmentID, load(dpt.getID(), DistributionPoint.class));
	}

	/** A note made at the clean room is one generated by outscan, for delivery today. */
	private PackingNote openOrNewNote(long plantDepartmentID, DistributionPoint dp) throws ServerArchipelException {
		PackingNote pn = getPackingNoteForORPackCRBL(plantDepartmentID, dp.getID());
		if (pn != null)
			return pn;
		pn = new PackingNote();
		long number = 0;
		for (PackingNote other : store().all(PackingNote.class))
			number = Math.max(number, other.getNoteNumber());
		pn.setNoteNumber(number + 1);
		pn.setPlantDepartment(load(plantDepartmentID, PlantDepartment.class));
		pn.setDistributionPoint(dp);
		pn.setDeliveryPoint(dp.getDeliveryPoint());
		java.sql.Date today = java.sql.Date.valueOf(java.time.LocalDate.now());
		pn.setProductionDate(today);
		pn.setDeliveryDate(today);
		pn.setOrigin(PackingNote.ORIGIN_GENERATED_OUTSCAN);
		pn.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
		genericCreate(pn);
		return pn;
	}

	/** The note's line for the item's product, size and finishing method, made (nothing delivered yet) if the note has none. */
	public PackingNoteLine createPackingNoteLineForCRBL(long uniqueItemID, PackingNote pn) throws ServerArchipelException {
		return lineFor(load(pn.getID(), PackingNote.class), load(uniqueItemID, UniqueItem.class));
	}

	private PackingNoteLine lineFor(PackingNote pn, UniqueItem ui) throws ServerArchipelException {
		PackingNoteLine line = store().first(PackingNoteLine.class, l -> l.getPackingNote() != null && l.getPackingNote().getID() == pn.getID()
				&& id(l.getProduct()) == id(ui.getProduct()) && id(l.getSizeDefinition()) == id(ui.getSizeDefinition())
				&& id(l.getFinishingMethod()) == id(ui.getFinishingMethod()));
		if (line == null) {
			line = new PackingNoteLine();
			line.setPackingNote(pn);
			line.setProduct(ui.getProduct());
			line.setSizeDefinition(ui.getSizeDefinition());
			line.setFinishingMethod(ui.getFinishingMethod());
			line.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
			genericCreate(line);
		}
		return line;
	}

	private static long id(PersistentObject po) {
		return po == null ? 0 : po.getID();
	}

	/**
	 * The box location for the product at the workstation: the box that already holds the product, else the first box
	 * with a container and no product yet; 0 when there is none.
	 */
	public int getProductLocationForCleanRoom(CleanRoomBoxLocation stockLoc) {
		ArrayList<CleanRoomBoxLocation> boxes = store().all(CleanRoomBoxLocation.class, c -> c.getWorkstation() != null
				&& stockLoc.getWorkstation() != null && c.getWorkstation().getID() == stockLoc.getWorkstation().getID() && c.getContainer() != null);
		boxes.sort((a, b) -> a.getLocation() - b.getLocation());
		for (CleanRoomBoxLocation c : boxes)
			if (c.getProduct() != null && stockLoc.getProduct() != null && c.getProduct().getID() == stockLoc.getProduct().getID())
				return c.getLocation();
		for (CleanRoomBoxLocation c : boxes)
			if (c.getProduct() == null)
				return c.getLocation();
		return 0;
	}

	/** The stored location record of the workstation's location (or of the ID) takes the box's container, product, note, status and count. */
	public void updateCleanRoomBoxLocation(CleanRoomBoxLocation location) throws ServerArchipelException {
		CleanRoomBoxLocation stored = stored(location);
		if (stored == null) {
			if (location.getContainer() != null)
				addCleanRoomContainer(location);
			return;
		}
		stored.setContainer(location.getContainer() == null ? null : store().get(Container.class, location.getContainer().getID()));
		stored.setProduct(location.getProduct() == null ? null : store().get(Product.class, location.getProduct().getID()));
		stored.setPackingNote(location.getPackingNote() == null ? null : store().get(PackingNote.class, location.getPackingNote().getID()));
		stored.setStatus(location.getStatus());
		stored.setQuantity(location.getQuantity());
	}

	private CleanRoomBoxLocation stored(CleanRoomBoxLocation location) {
		if (location.getID() > 0 && store().get(CleanRoomBoxLocation.class, location.getID()) != null)
			return store().get(CleanRoomBoxLocation.class, location.getID());
		return store().first(CleanRoomBoxLocation.class, c -> c.getWorkstation() != null && location.getWorkstation() != null
				&& c.getWorkstation().getID() == location.getWorkstation().getID() && c.getLocation() == location.getLocation());
	}

	/** [size code and description, finishing method code and description] of the item. */
	public ArrayList getSizeAndFinishingMethodCodes(long uniqueItemID) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		ArrayList codes = new ArrayList();
		codes.add(ui.getSizeDefinition() == null ? "" : ui.getSizeDefinition().getCode() + " " + nvl(ui.getSizeDefinition().getDescription()));
		codes.add(ui.getFinishingMethod() == null ? "" : ui.getFinishingMethod().getCode() + " " + nvl(ui.getFinishingMethod().getDescription()));
		return codes;
	}

	private static String nvl(String s) {
		return s == null ? "" : s;
	}

	/**
	 * A pool item outscanned onto the packing note: its delivery scan on the note's line (the client counts it into
	 * its box itself). Answers the delivery scan's ID.
	 */
	public long processGarmentScanForCRBL(CleanRoomBoxLocation crblInfo, long uniqueItemID, ArrayList scanFlags, boolean outScan, long customerID,
			PackingNoteLine deliveryNoteLine, boolean printLabel, long packingNoteID) throws ServerArchipelException, ScanException {
		return deliver(load(uniqueItemID, UniqueItem.class), load(packingNoteID, PackingNote.class), deliveryNoteLine, customerID).getID();
	}

	/**
	 * An OR pack outscanned onto the packing note into the box: its delivery scan on the note's line, the pack
	 * delivered, the box holding the pack's product one piece more. A pack already on an open note is refused.
	 * Answers the delivery scan's ID.
	 */
	public long processOutScanOnDeliveryNoteForCRBLORPack(CleanRoomBoxLocation crblInfo, long uniqueItemID, ArrayList scanFlags, boolean outScan,
			long customerID, PackingNoteLine deliveryNoteLine, boolean printLabel, long packingNoteID) throws ServerArchipelException, ScanException {
		UniqueItem pack = load(uniqueItemID, UniqueItem.class);
		DeliveryScan earlier = store().first(DeliveryScan.class, d -> d.getUniqueItemLink() != null && d.getUniqueItemLink().getID() == pack.getID()
				&& d.getPackingNote() != null && !d.getPackingNote().isProcessed());
		if (earlier != null)
			throw new ScanException("OR pack " + pack.getPrimaryID() + " is already on packing note " + earlier.getPackingNote().getNoteNumber());
		PackingNote pn = load(packingNoteID, PackingNote.class);
		DeliveryScan ds = deliver(pack, pn, deliveryNoteLine, customerID);
		if (pack instanceof UniqueORPack)
			((UniqueORPack) pack).setDeliveryTimestamp(ds.getScanTimeStamp());
		CleanRoomBoxLocation box = stored(crblInfo);
		if (box != null && box.getContainer() != null) {
			box.setProduct(pack.getProduct());
			box.setPackingNote(pn);
			box.setStatus((byte) CleanRoomBoxLocation.STATUS_BOX_LOADING);
			box.setQuantity(box.getQuantity() + 1);
		}
		return ds.getID();
	}

	/** The item's delivery scan on the note, one more delivered on the note's line for it; the item's last outscan. */
	private DeliveryScan deliver(UniqueItem ui, PackingNote pn, PackingNoteLine deliveryNoteLine, long customerID) throws ServerArchipelException {
		PackingNoteLine line = deliveryNoteLine == null ? null : store().get(PackingNoteLine.class, deliveryNoteLine.getID());
		if (line == null)
			line = lineFor(pn, ui);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		DeliveryScan ds = new DeliveryScan();
		ds.setScanTimeStamp(now);
		UniqueItemLink link = new UniqueItemLink(ui.getID());
		link.setPrimaryID(ui.getPrimaryID());
		ds.setUniqueItemLink(link);
		Customer c = store().get(Customer.class, customerID);
		if (c != null)
			ds.setCustomerLink(new CustomerLink(c.getID(), c.getNumber(), c.getName()));
		if (pn.getDistributionPoint() != null)
			ds.setDistributionPointLink(new DistributionPointLink(pn.getDistributionPoint().getID()));
		if (ui.getProduct() != null)
			ds.setProductLink(new ProductLink(ui.getProduct().getID()));
		if (ui.getSizeDefinition() != null)
			ds.setSizeDefinitionLink(new SizeDefinitionLink(ui.getSizeDefinition().getID()));
		ds.setFinishingMethod(ui.getFinishingMethod());
		ds.setPackingNote(pn);
		ds.setPlantDepartment(pn.getPlantDepartment());
		ds.setTotalNumberOfPieces(1);
		genericCreate(ds);
		line.setActualDelivery(line.getActualDelivery() + 1);
		ui.setLastOutScanDate(now);
		ui.setLastDeliveryNoteNumber(pn.getNoteNumber());
		return ds;
	}
}
