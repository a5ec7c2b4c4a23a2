/*
 * Connection error whose two message strings go unchanged to ServerArchipelException.
 */
package obvatia.exceptions;

public class NoConnectionException extends ServerArchipelException {
    public NoConnectionException(String strMessage, String strOriginalMessage) {
        super(strMessage, strOriginalMessage);
    }
}
