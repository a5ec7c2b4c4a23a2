/*
 * Invalid number error; the two-string constructor passes false for messageLoggedToDb to the
 * three-argument form.
 */
package obvatia.exceptions;

public class InvalidNumberException extends ServerArchipelException {

	public InvalidNumberException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public InvalidNumberException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
