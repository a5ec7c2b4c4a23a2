/*
 * Deadlock error whose two-argument constructor passes false for messageLoggedToDb to the
 * three-argument form.
 */
package obvatia.exceptions;

public class DeadlockException extends ServerArchipelException {
	public DeadlockException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public DeadlockException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
