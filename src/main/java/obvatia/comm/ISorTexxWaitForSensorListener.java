package obvatia.comm;

/**
 * Told when the sorter starts and stops waiting for its sensors to see the item drop (confirmation
 * mode).
 */
public interface ISorTexxWaitForSensorListener {

	/**
	 * Both calls arrive on the Swing event thread, and only when the waiting state changes.
	 */
	public void startWaitingForSensors();

	public void stopWaitingForSensors();
}
