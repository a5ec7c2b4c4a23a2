/*
 * No-data error; the two-string constructor passes false for messageLoggedToDb to the
 * three-argument form.
 */
package obvatia.exceptions;

public class NoDataFoundException extends ServerArchipelException {
	public NoDataFoundException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public NoDataFoundException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
