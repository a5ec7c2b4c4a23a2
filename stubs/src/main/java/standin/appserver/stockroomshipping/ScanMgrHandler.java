/*
 * Stand-in for the application server's IScanMgr, the calls of the stockroom shipping program: the garment looked
 * up by its code, a garment scan counted on a line of the work order, chip codes paired to garments, and the
 * work order shipped on delivery notes (packing notes) when it is finished at the rail.
 */
package standin.appserver.stockroomshipping;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {
	/** Status code of a shipped work order. */
	static final String STATUS_SHIPPED = "40";

	/** What the work order still has to ship: the open quantity of its lines. */
	public int getStockroomShippingQtyExpectedForWO(long workOrderId) throws ServerArchipelException {
		int qty = 0;
		for (WorkOrderLine wol : lines(load(workOrderId, WorkOrder.class)))
			qty += GarmentMgrHandler.open(wol);
		return qty;
	}

	/**
	 * Counts the garment on the first line of the work order of its product and size that still lacks garments;
	 * answers the line's ID. A garment no open line takes is refused.
	 */
	public long processStockroomShippingScan(UniqueItem uniqueItem, Workstation workstation, long workOrderId) throws ServerArchipelException {
		for (WorkOrderLine wol : lines(load(workOrderId, WorkOrder.class))) {
			if (wol.getProduct() == null || uniqueItem.getProduct() == null || wol.getProduct().getID() != uniqueItem.getProduct().getID()
					|| wol.getSizeDefinition() == null || uniqueItem.getSizeDefinition() == null
					|| wol.getSizeDefinition().getID() != uniqueItem.getSizeDefinition().getID())
				continue;
			if (ShippingScans.find(store(), s -> s.workOrderLineID == wol.getID()).size() < GarmentMgrHandler.open(wol)) {
				ShippingScans.add(store(), new ShippingScans.Scan(workstation.getID(), uniqueItem.getID(), workOrderId, wol.getID()));
				return wol.getID();
			}
		}
		throw new ScanException("No open line of the work order for " + uniqueItem.getPrimaryID());
	}

	/**
	 * Ships the garments scanned for the work order on one delivery note of the business unit: a line per work
	 * order line with the garments scanned for it; the lines' filled quantities grow, the garments are out-scanned,
	 * the work order gets the shipped status, and its scans are gone.
	 */
	public ArrayList<PackingNote> processWOForStockroomShipping(WorkOrder workOrder, long businessUnitId, long employeeId) throws ServerArchipelException {
		WorkOrder wo = load(workOrder.getID(), WorkOrder.class);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		PackingNote pn = new PackingNote();
		pn.setID(store().nextID());
		long last = 0;
		for (PackingNote other : store().all(PackingNote.class))
			last = Math.max(last, other.getNoteNumber());
		pn.setNoteNumber(last + 1);
		pn.setProcessBU(load(businessUnitId, BusinessUnit.class));
		if (employeeId > 0)
			pn.setEmployee(load(employeeId, Employee.class));
		pn.setDeliveryDate(new Date(now.getTime()));
		pn.setCreationTimestamp(now);
		ArrayList<PackingNoteLine> noteLines = new ArrayList<>();
		for (WorkOrderLine wol : lines(wo)) {
			List<ShippingScans.Scan> scans = ShippingScans.find(store(), s -> s.workOrderLineID == wol.getID());
			if (scans.isEmpty())
				continue;
			PackingNoteLine pnl = new PackingNoteLine();
			pnl.setID(store().nextID());
			pnl.setPackingNote(pn);
			pnl.setProduct(wol.getProduct());
			pnl.setSizeDefinition(wol.getSizeDefinition());
			pnl.setFinishingMethod(wol.getFinishingMethod());
			pnl.setActualDelivery(scans.size());
			pnl.setDeliveredAmount(scans.size());
			noteLines.add(store().put(pnl));
			wol.setQuantityFilled(wol.getQuantityFilled() + scans.size());
			for (ShippingScans.Scan s : scans)
				load(s.uniqueItemID, UniqueItem.class).setLastOutScanDate(now);
		}
		pn.setAllPackingNoteLines(noteLines);
		store().put(pn);
		Status shipped = store().first(Status.class, s -> "WO".equals(s.getStatusType()) && STATUS_SHIPPED.equals(s.getCode()));
		if (shipped != null)
			wo.setStatus(shipped);
		ShippingScans.remove(store(), s -> s.workOrderID == wo.getID());
		ArrayList<PackingNote> notes = new ArrayList<>();
		notes.add(pn);
		return notes;
	}

	/** Gives the garment the chip code as its second ID; a chip code another garment has is refused. */
	public void marryChipCodeToUniqueItem(UniqueItem uniqueItem, String chipCode) throws ServerArchipelException {
		UniqueItem other = store().first(UniqueItem.class, ui -> chipCode.equals(ui.getSecondaryID()));
		if (other != null && other.getID() != uniqueItem.getID())
			throw new ScanException("Chip code " + chipCode + " belongs to " + other.getPrimaryID());
		load(uniqueItem.getID(), UniqueItem.class).setSecondaryID(chipCode);
	}

	/** The garment whose ID code (or chip code) this is, or null. */
	public UniqueItem getUniqueItem(String IDCode, boolean useUnicode, boolean includeWhenNotActive, boolean includeDeleted) {
		return store().first(UniqueItem.class, ui -> IDCode.equals(ui.getPrimaryID()) || IDCode.equals(ui.getSecondaryID()));
	}

	/** The flag options of the dialog (its Dialogs ID). */
	public ArrayList getShowFlagsPerDialog(int dialogType) {
		return store().all(FlagOptions.class, fo -> fo.getDialogs() != null && fo.getDialogs().getID() == dialogType);
	}

	private static ArrayList<WorkOrderLine> lines(WorkOrder wo) {
		return wo.getAllWorkOrderLines() != null ? wo.getAllWorkOrderLines() : new ArrayList<>();
	}
}
