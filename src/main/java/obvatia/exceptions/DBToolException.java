/*
 * Carries only the two message strings, passed straight to ServerArchipelException.
 */
package obvatia.exceptions;

public class DBToolException extends ServerArchipelException {
    public DBToolException(String strMessage, String strOriginalMessage) {
        super(strMessage, strOriginalMessage);
    }
}
