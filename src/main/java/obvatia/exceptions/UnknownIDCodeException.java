package obvatia.exceptions;

/**
 * Single-argument form, so the original message equals the user message.
 */
public class UnknownIDCodeException extends ServerArchipelException {

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   */
  public UnknownIDCodeException(String strMessage) {
    super(strMessage);
  }

}
