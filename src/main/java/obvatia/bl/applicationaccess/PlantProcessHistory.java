package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * 
 * Represents history of PlantProcess.
 * 
 */

public class PlantProcessHistory extends PersistentObject {

	/**
	 * These names are column keys for the history record, distinct from PlantProcess's field keys.
	 */
	public static final String PLANT_PROCESS_ID = "PLANT_PROCESS_ID";

	public static final String HOST = "HOST";

	public static final String STATUS = "STATUS";

	public static final String START_DATE = "START_DATE";

	public static final String START_DATETIME = "START_DATETIME";

	public static final String END_DATE = "END_DATE";

	public static final String END_DATETIME = "END_DATETIME";

	private PlantProcess plantProcess;

	private String host;

	private int port;

	private Timestamp startTimestamp;

	private Timestamp endTimestamp;

	private int status;

	/**
	 * -1 is passed as the ID of a record that has not been stored yet.
	 */
	public PlantProcessHistory() {
		this(-1);
	}

	public PlantProcessHistory(long id) {
		// Unlike the other classes, this constructor does not call fillDefaultValues here, so the
		// fields start at Java defaults, which happen to be the same values.
		super(id);
	}

	public void setPlantProcess(PlantProcess plantProcess) {
		this.plantProcess = plantProcess;
	}

	/**
	 * @return plant process
	 */
	public PlantProcess getPlantProcess() {
		return plantProcess;
	}

	public void setStartTimestamp(Timestamp startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	/**
	 * @return start timestamp
	 */
	public Timestamp getStartTimestamp() {
		return startTimestamp;
	}

	public void setEndTimestamp(Timestamp endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	/**
	 * @return end timestamp
	 */
	public Timestamp getEndTimestamp() {
		return endTimestamp;
	}

	/**
	 * Plant status, one of the PlantProcess STATUS_ constants.
	 * 
	 * @param status
	 * @see PlantProcess
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Plant status, one of the PlantProcess STATUS_ constants.
	 * 
	 * @return the status.
	 * @see PlantProcess
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets host for this history object.
	 * 
	 * @param host
	 *            the host to set
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Sets port number for this history object.
	 * 
	 * @param port
	 *            the port to set
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * @return the port
	 */
	public int getPort() {
		return port;
	}

	/**
	 * 
	 * @see PersistentObject#fillDefaultValues()
	 */
	@Override
	public void fillDefaultValues() {
		plantProcess = null;
		host = null;
		port = 0;
		startTimestamp = null;
		endTimestamp = null;
		status = 0;

	}

	/**
	 * @return string report of this plant process history
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		return "PlantProcessHistory: ID=" + getID() + ",plantProcess="
				+ ((null == plantProcess) ? -1 : plantProcess.getID())
				+ ",applicationServer=" + host + ":" + port
				+ ",startTimestamp=" + startTimestamp + ",endTimestamp="
				+ endTimestamp + ",status=" + status + "";

	}

}
