/*
 * Error or warning from the import shuttle process: exceptionType is TYPE_ERROR (1) unless another
 * value is passed, and only the message string reaches ServerArchipelException.
 */
package obvatia.exceptions;

public class ImportShuttleProcessException extends ServerArchipelException {
	public static final int TYPE_ERROR = 1;
	public static final int TYPE_WARNING = 2;
	
	private int exceptionType;
	
	public ImportShuttleProcessException(String message) {
		this(message, TYPE_ERROR);
	}
	
	public ImportShuttleProcessException(String message, int exceptionType) {
		super(message);
		this.exceptionType = exceptionType;
	}

	public void setExceptionType(int exceptionType) {
		this.exceptionType = exceptionType;
	}

	public int getExceptionType() {
		return exceptionType;
	}
}
