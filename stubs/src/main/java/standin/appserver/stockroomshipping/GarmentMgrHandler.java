/*
 * Stand-in for the application server's IGarmentMgr, the calls of the stockroom shipping program: the work order
 * to ship, the garments scanned for it per workstation (ShippingScans), and the sounds configured for events.
 */
package standin.appserver.stockroomshipping;

import obvatia.bl.garment.SoundConfiguration;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;

import java.util.List;

import standin.appserver.Handler;

public class GarmentMgrHandler extends Handler {

	/** The work order of that number with its lines, or null. */
	public WorkOrder getWorkOrderByNrForShipping(long workOrderNumber) {
		return store().first(WorkOrder.class, wo -> wo.getWorkOrderNumber() == workOrderNumber);
	}

	/** The work order the workstation has scanned garments for and not yet shipped, or null. */
	public WorkOrder getWorkOrderForShippingStockroomWS(long workstationId) {
		List<ShippingScans.Scan> scans = ShippingScans.find(store(), s -> s.workstationID == workstationId);
		return scans.isEmpty() ? null : store().get(WorkOrder.class, scans.get(0).workOrderID);
	}

	public boolean existsStockroomShippingScan(long workstationId, long uniqueItemId) {
		return !ShippingScans.find(store(), s -> s.workstationID == workstationId && s.uniqueItemID == uniqueItemId).isEmpty();
	}

	public int getScannedShippingQtyForWOL(long workOrderLineId, long workstationId) {
		return ShippingScans.find(store(), s -> s.workOrderLineID == workOrderLineId && s.workstationID == workstationId).size();
	}

	public void removeStockroomShippingScansForWS(long workstationId) {
		ShippingScans.remove(store(), s -> s.workstationID == workstationId);
	}

	public void removeStockroomShippingScansForWorkOrder(long workOrderId) {
		ShippingScans.remove(store(), s -> s.workOrderID == workOrderId);
	}

	/** The sound configured for the event of that category, or null when none is. */
	public SoundConfiguration getSoundConfigurationForEvent(String firstText, String secondText) {
		return store().first(SoundConfiguration.class,
				c -> firstText.equals(c.getCategoryDescription()) && secondText.equals(c.getEventDescription()));
	}

	/** Open quantity of a line: ordered minus cancelled. */
	static int open(WorkOrderLine wol) {
		return wol.getQuantityOrdered() - wol.getQuantityCancelled();
	}
}
