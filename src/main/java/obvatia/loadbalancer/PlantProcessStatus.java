package obvatia.loadbalancer;

import java.io.Serializable;
import java.sql.Timestamp;

@SuppressWarnings("serial")
public class PlantProcessStatus implements Serializable{

	/**
	 * Codes 1 to 4. A status of 0 means it was never set.
	 */
	public static final int STATUS_PROCESS_STARTED     			= 1;
	public static final int STATUS_PROCESS_COMPLETED_OK 		= 2;
	public static final int STATUS_PROCESS_COMPLETED_WITH_ERRORS= 3;
	public static final int STATUS_PROCESS_STARTED_AND_KILLED	= 4;
	
	/**
	 * This reference is serialized with the status, so the IPlantProcess implementation must be
	 * serializable too.
	 */
	private IPlantProcess plantProcess;
	private int status;
	/**
	 * java.sql.Timestamp, stored by reference, so a caller changing it later changes this status
	 * too.
	 */
	private Timestamp lastUpdatedTimestamp;
	
	/**
	 * @param plantProcess the plantProcess to set
	 */
	public void setPlantProcess(IPlantProcess plantProcess) {
		this.plantProcess = plantProcess;
	}
	
	/**
	 * @return the plantProcess
	 */
	public IPlantProcess getPlantProcess() {
		return plantProcess;
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	
	/**
	 * @param lastUpdatedTimestamp the lastUpdatedTimestamp to set
	 */
	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}
	
	/**
	 * @return the lastUpdatedTimestamp
	 */
	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}
	
}
