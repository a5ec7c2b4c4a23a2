/*
 * Result-set exhaustion error; the one-string constructor uses the text as both message and
 * original message, and the two-string form passes messageLoggedToDb false.
 */
package obvatia.exceptions;

public class ExhaustedResultSetException extends ServerArchipelException {
	public ExhaustedResultSetException(String message){
		super(message, message);
	}

	public ExhaustedResultSetException(String strMessage, String strOriginalMessage) {
		this(strMessage, strOriginalMessage, false);
	}

	public ExhaustedResultSetException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
		super(strMessage, strOriginalMessage, messageLoggedToDb);
	}
}
