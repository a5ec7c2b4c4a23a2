/*
 * Passes only the message to the superclass, then sets the original message through
 * setOriginalMessage.
 */
package obvatia.exceptions;

/**
 * LifeSpan error 
 */
public class LifeSpanException extends ServerArchipelException {
    public LifeSpanException(String strMessage, String strOriginalMessage) {
      super(strMessage);
      setOriginalMessage(strOriginalMessage);
    }
}
