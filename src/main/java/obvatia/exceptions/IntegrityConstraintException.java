/*
 * Integrity constraint error; the two-string constructor passes false for messageLoggedToDb to the
 * three-argument form.
 */
package obvatia.exceptions;

public class IntegrityConstraintException extends ServerArchipelException {

	public IntegrityConstraintException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public IntegrityConstraintException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
