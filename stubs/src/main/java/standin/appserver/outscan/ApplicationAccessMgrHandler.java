/*
 * Stand-in for the application server's application access manager (obvatia.bl.applicationaccess.IApplicationAccessMgr),
 * the call of the outscan screen (ts/pwb/ScreenOutscan, module SORTEXX): the SorTexx sorter a workstation is linked to.
 */
package standin.appserver.outscan;

import obvatia.bl.applicationaccess.SorTexxDeviceConfig;
import obvatia.bl.applicationaccess.Workstation;

import standin.appserver.Handler;

public class ApplicationAccessMgrHandler extends Handler {

	/**
	 * The sorter (with its compartments) that has the workstation as its green, red or yellow workstation, of the
	 * plant when one is given; null when none. The client passes -1 (any plant) and the workstation's ID.
	 */
	public SorTexxDeviceConfig getSorTexxDeviceConfigForWorkstation(long plantId, long workstationId, boolean forInterImport) {
		return store().first(SorTexxDeviceConfig.class, c -> (plantId <= 0 || c.getPlant() != null && c.getPlant().getID() == plantId)
				&& (linked(c.getGreenWorkstation(), workstationId) || linked(c.getRedWorkstation(), workstationId)
						|| linked(c.getYellowWorkstation(), workstationId)));
	}

	private static boolean linked(Workstation ws, long workstationId) {
		return ws != null && ws.getID() == workstationId;
	}
}
