/*
 * Resource-busy error; the two-string constructor passes false for messageLoggedToDb to the
 * three-argument form.
 */
package obvatia.exceptions;

public class ResourceBusyException extends ServerArchipelException {
	public ResourceBusyException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public ResourceBusyException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
