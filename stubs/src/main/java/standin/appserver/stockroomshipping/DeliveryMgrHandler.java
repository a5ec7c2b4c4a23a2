/*
 * Stand-in for the application server's IDeliveryMgr, the call of the stockroom shipping program: the rail of the
 * workstation a work order is shipped on.
 */
package standin.appserver.stockroomshipping;

import obvatia.bl.applicationaccess.WorkstationPLCConfig;
import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.ServerArchipelException;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

	/**
	 * The workstation's rail for the work order: the one serving the depot of the order's route, else the one
	 * serving its business unit; null when none does.
	 */
	public WorkstationPLCConfig getPLCConfigForWorkorder(long workstationId, long workOrderId) throws ServerArchipelException {
		WorkOrder wo = load(workOrderId, WorkOrder.class);
		WorkstationPLCConfig byBU = null;
		for (WorkstationPLCConfig c : store().all(WorkstationPLCConfig.class, c -> c.getWorkstation() != null && c.getWorkstation().getID() == workstationId)) {
			if (c.getDepot() != null && wo.getRoute() != null && wo.getRoute().getDepot() != null && c.getDepot().getID() == wo.getRoute().getDepot().getID())
				return c;
			if (byBU == null && c.getBusinessUnit() != null && wo.getBusinessUnit() != null && c.getBusinessUnit().getID() == wo.getBusinessUnit().getID())
				byBU = c;
		}
		return byBU;
	}
}
