package obvatia.scan;

import obvatia.comm.BarCodeReader;

/**
 * One scan of an ID field: the code, whether it is a valid code, the error when it is not, and the
 * reader it came from (null when typed).
 */
public class ScanEvent {

	private final String IDCode;
	/**
	 * Not final, since the ID field marks a code invalid after creating the event.
	 */
	private boolean scanOk;
	/**
	 * Null unless the code was refused.
	 */
	private String errorMessage;
	/**
	 * Null for a typed code.
	 */
	private final BarCodeReader reader;

	public ScanEvent(String IDCode, boolean scanOk, BarCodeReader reader) {
		this.IDCode = IDCode;
		this.scanOk = scanOk;
		this.reader = reader;
	}

	public String getIDCode() {
		return IDCode;
	}

	public boolean isScanOk() {
		return scanOk;
	}

	public void setScanOk(boolean scanOk) {
		this.scanOk = scanOk;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public BarCodeReader getReader() {
		return reader;
	}
}
