package obvatia.comm;

/**
 * Failure talking to a device over a socket (sort devices on the network).
 */
public class ABSSocketException extends Exception {

	public ABSSocketException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying exception as cause.
	 */
	public ABSSocketException(String message, Throwable cause) {
		super(message, cause);
	}
}
