/*
 * Stand-in for the application server's IConfigurationMgr: the calls of the pwb programs (soil receiving, presort
 * scan), answered from the store.
 */
package standin.appserver.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.CountInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.ServerArchipelException;

import java.util.HashMap;
import java.util.Map;

import standin.appserver.Handler;

public class ConfigurationMgrHandler extends Handler {
	/** the scan counters of each workstation */
	private final Map<Long, CountInfo> counts = new HashMap<>();

	/** The workstation with its label printers. */
	public PersistentObject getWorkstation(long workstationId) throws ServerArchipelException {
		return load(workstationId, Workstation.class);
	}

	/** The workstation's scan counters (batch and day totals); new ones count nothing. */
	public synchronized CountInfo getCountInfoForResidentials(long workstationId, int dialogType) {
		return counts.computeIfAbsent(workstationId, id -> {
			CountInfo c = new CountInfo();
			c.setWorkStationID(id);
			c.setCountDate(new java.sql.Date(System.currentTimeMillis()));
			return c;
		});
	}

	public synchronized void updateCountInfo(CountInfo countInfo) {
		counts.put(countInfo.getWorkStationID(), countInfo);
	}
}
