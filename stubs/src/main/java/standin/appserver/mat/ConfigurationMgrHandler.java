/*
 * Stand-in for the application server's configuration manager, the calls of the mat storage program (ts/mat): the
 * scan counters of a workstation per dialog type.
 */
package standin.appserver.mat;

import obvatia.bl.applicationaccess.CountInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.appserver.Handler;

public class ConfigurationMgrHandler extends Handler {
	/** saved counters by workstation ID (a counter carries no dialog type) */
	private final Map<Long, CountInfo> counts = new ConcurrentHashMap<>();

	/** The counters last saved for the workstation; new (zero, no date) when none. */
	public CountInfo getCountInfoForResidentials(long workstationId, int dialogType) {
		CountInfo ci = counts.get(workstationId);
		if (ci == null) {
			ci = new CountInfo();
			ci.setWorkStationID(workstationId);
		}
		return ci;
	}

	public void updateCountInfo(CountInfo countInfo) {
		counts.put(countInfo.getWorkStationID(), countInfo);
	}
}
