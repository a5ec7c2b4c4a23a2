/*
 * Holds a report server's integer state and its list of log entries.
 */
package obvatia.reportserver.callback;

import java.util.ArrayList;

public interface ICallbackObjectReportServerElements {

	public int getReportServerState();
	
	public void setReportServerState(int value);
	
	public ArrayList getLogs();
	
	public void setLogs(ArrayList value);
	
}
