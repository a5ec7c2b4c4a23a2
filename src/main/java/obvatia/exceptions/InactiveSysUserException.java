/*
 * Both constructors leave the user message empty; the no-argument form supplies a fixed text as
 * the original message.
 */
package obvatia.exceptions;

public class InactiveSysUserException extends ServerArchipelException {
	public InactiveSysUserException() {
		super("", "User has been marked as inactive. Please contact your system administrator.");
	}

	public InactiveSysUserException(String message) {
		super("", message);
	}
}
