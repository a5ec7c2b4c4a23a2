/*
 * Both constructors leave the user message empty; the no-argument form uses "Invalid user".
 */
package obvatia.exceptions;

public class InvalidSysUserException extends ServerArchipelException {
	public InvalidSysUserException() {
		super("", "Invalid user");
	}
	
	public InvalidSysUserException(String message) {
		super("", message);
	}
}
