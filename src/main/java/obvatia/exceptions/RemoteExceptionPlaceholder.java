/*
 * Unchecked exception rebuilt from a message and a given stack trace; setStackTrace throws
 * NullPointerException for a null array.
 */
package obvatia.exceptions;

public class RemoteExceptionPlaceholder extends RuntimeException {

	public RemoteExceptionPlaceholder(String message, StackTraceElement[] stackTrace) {
		super(message);
		setStackTrace(stackTrace);
	}
}
