/*
 * Passes the user message on with an empty original message.
 */
package obvatia.exceptions;

/**
 * License exception
 */
public class LicenseException extends ServerArchipelException {

    public LicenseException(String strUserMessage) {
      super(strUserMessage, "");
    }
}
