/*
 * Carries no details: both message strings passed to ServerArchipelException are empty.
 */
package obvatia.exceptions;

public class ABSSecurityException extends ServerArchipelException {
	public ABSSecurityException() {
		super("", "");
	}
}
