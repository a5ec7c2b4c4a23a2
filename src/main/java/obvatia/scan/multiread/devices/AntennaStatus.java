package obvatia.scan.multiread.devices;

/**
 * State of the antennas of a UHF reader.
 */
public enum AntennaStatus {
	/**
	 * DONE means the reader reported a complete inventory; ERROR means the connection ended while
	 * open.
	 */
	IDLE, READING, DONE, ERROR
}
