/*
 * Both message strings go straight to ServerArchipelException; the no-argument form passes two
 * empty strings.
 */
package obvatia.exceptions;

public class InvalidWorkstationException extends ServerArchipelException {
    public InvalidWorkstationException() {
        this("", "");
    }

    public InvalidWorkstationException(String message, String originalMessage) {
        super(message, originalMessage);
    }
}
