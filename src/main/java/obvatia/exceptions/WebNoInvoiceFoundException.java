package obvatia.exceptions;

/**
 * Passes both messages through unchanged and starts unlogged.
 */
public class WebNoInvoiceFoundException extends ServerArchipelException {
  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public WebNoInvoiceFoundException(String strMessage, String strOriginalMessage) {
    super(strMessage, strOriginalMessage);
  }

}
