/*
 * Records which serial device is on which COM port of a workstation, together with three sort
 * settings. It is a child persistent object that carries a dbFlag.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class ComportConfiguration extends PersistentObject implements IPOChild {

	private int comPort;
	private SerialDevice theSerialDevice;
	private Workstation workstation;
	private char dbFlag;

	private int sortRows;
	private int sortBoxesPerRow;
	private int sortDeviceNumber;

	public ComportConfiguration() {
		this(-1l);
	}

	/**
	 * Sets only dbFlag and the id. Until fillDefaultValues runs, comPort and sortBoxesPerRow stay
	 * at Java's zero, not at their defaults of 1.
	 */
	public ComportConfiguration(long anId) {
		dbFlag = 'X';
		setID(anId);
	}

	public void setWorkstation(Workstation ws) {
		workstation = ws;
	}

	public Workstation getWorkstation() {
		return workstation;
	}

	public void setComport(int comport) {
		comPort = comport;
	}

	public int getComport() {
		return comPort;
	}

	public void setSerialDevice(SerialDevice sd) {
		theSerialDevice = sd;
	}

	public SerialDevice getSerialDevice() {
		return theSerialDevice;
	}

	/**
	 * Defaults are port 1, one box per row, zero rows and device number 0. dbFlag and the id keep
	 * whatever values they already had.
	 */
	public void fillDefaultValues() {
		comPort = 1;
		workstation = null;
		theSerialDevice = null;
		sortRows = 0;
		sortBoxesPerRow = 1;
		sortDeviceNumber = 0;

	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	public void setDbFlag(char aDbFlag) {
		this.dbFlag = aDbFlag;
	}

	public void setSortRows(int sortRows) {
		this.sortRows = sortRows;
	}

	public int getSortRows() {
		return this.sortRows;
	}

	public void setSortBoxesPerRow(int sortBoxesPerRow) {
		this.sortBoxesPerRow = sortBoxesPerRow;
	}

	public int getSortBoxesPerRow() {
		return this.sortBoxesPerRow;
	}

	public void setSortDeviceNumber(int sortDeviceNumber) {
		this.sortDeviceNumber = sortDeviceNumber;
	}

	public int getSortDeviceNumber() {
		return this.sortDeviceNumber;
	}

}
