/*
 * Stand-in for the application server's IApplicationAccessMgr, the call of the stockroom shipping program: whether
 * a workstation has PLC rails.
 */
package standin.appserver.stockroomshipping;

import obvatia.bl.applicationaccess.WorkstationPLCConfig;

import standin.appserver.Handler;

public class ApplicationAccessMgrHandler extends Handler {

	public boolean existsPLCConfigForWorkstation(long workstationId) {
		return store().first(WorkstationPLCConfig.class, c -> c.getWorkstation() != null && c.getWorkstation().getID() == workstationId) != null;
	}
}
