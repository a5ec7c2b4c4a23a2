/*
 * Stand-in for the application server's IScanMgr, the calls of the clean room program: the packing note open in
 * a plant department for a distribution point, and the clean room box locations of a workstation (boxes placed,
 * moved, released).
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
	/** Whether the container is held in a box location of a packing note (of this or another station). */
	public boolean existsCRBLForOtherPN(long containerID) {
		return store().first(CleanRoomBoxLocation.class, crbl -> crbl.getContainer() != null && crbl.getContainer().getID() == containerID
				&& crbl.getPackingNote() != null) != null;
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
	/** The scanned item and its product, as the clean room's box details take it out of a box. */
	public UniqueItemScanInfo validateDeliveryNote_UniqueItem(String idCode, obvatia.bl.customer.Customer customer, PackingNote packingNote,
			int transactionType) throws ServerArchipelException {
		UniqueItem ui = store().first(UniqueItem.class, u -> idCode.equals(u.getPrimaryID()));
		if (ui == null)
			throw new NoDataFoundException("ID code " + idCode + " does not exist", "No unique item " + idCode);
		UniqueItemScanInfo info = new UniqueItemScanInfo();
		info.setId(ui.getID());
		info.setPrimaryID(ui.getPrimaryID());
		if (ui.getProduct() != null) {
			info.setProductID(ui.getProduct().getID());
			info.setProductCode(ui.getProduct().getCode());
			info.setProductDescription(ui.getProduct().getDescription());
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
}
