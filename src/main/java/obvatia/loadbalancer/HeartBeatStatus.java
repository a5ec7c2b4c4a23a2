package obvatia.loadbalancer;

import java.io.Serializable;
import java.util.List;

/**
 * Status reported by an application server heartbeat, together with the state of each plant
 * process and flags that ask the receiver to reload its lists.
 */
@SuppressWarnings("serial")
public class HeartBeatStatus implements Serializable{
	// Constant values for HeartBeatStatus for the current application server
	public static final int APP_SERVER_STATUS_ALIVE      = 3;
	/**
	 * These values overlap numerically with the PlantProcessStatus codes, so each must be read in
	 * its own field's context.
	 */
	public static final int APP_SERVER_STATUS_STOPPED    = 4;

	private List<PlantProcessStatus> plantProcessStatuses;
	/**
	 * Holds 0 until it is set, which matches neither ALIVE nor STOPPED.
	 */
	private int applicationServerStatus;
	
	/**
	 * Both flags default to false, so no refresh is asked for unless it is set explicitly.
	 */
	private boolean plantProcessListNeedsRefresh;
	private boolean slaveListNeedsRefresh;	
	
	/**
	 * @param plantProcessStatuses the plantProcessStatuses to set
	 */
	public void setPlantProcessStatuses(
			List<PlantProcessStatus> plantProcessStatuses) {
		this.plantProcessStatuses = plantProcessStatuses;
	}
	
	/**
	 * @return the plantProcessStatuses
	 */
	public List<PlantProcessStatus> getPlantProcessStatuses() {
		return plantProcessStatuses;
	}
	
	/**
	 * @param applicationServerStatus the applicationServerStatus to set
	 */
	public void setApplicationServerStatus(int applicationServerStatus) {
		this.applicationServerStatus = applicationServerStatus;
	}
	
	/**
	 * @return the applicationServerStatus
	 */
	public int getApplicationServerStatus() {
		return applicationServerStatus;
	}

	/**
	 * @param plantProcessListNeedsRefresh
	 *            the plantProcessListNeedsRefresh to set
	 */
	public void setPlantProcessListNeedsRefresh(
			boolean plantProcessListNeedsRefresh) {
		this.plantProcessListNeedsRefresh = plantProcessListNeedsRefresh;
	}
	
	/**
	 * @return the plantProcessListNeedsRefresh
	 */
	public boolean isPlantProcessListNeedsRefresh() {
		return plantProcessListNeedsRefresh;
	}

	/**
	 * @param slaveListNeedsRefresh
	 *            the slaveListNeedsRefresh to set
	 */
	public void setSlaveListNeedsRefresh(boolean slaveListNeedsRefresh) {
		this.slaveListNeedsRefresh = slaveListNeedsRefresh;
	}

	/**
	 * @return the slaveListNeedsRefresh
	 */
	public boolean isSlaveListNeedsRefresh() {
		return slaveListNeedsRefresh;
	}
	
}
