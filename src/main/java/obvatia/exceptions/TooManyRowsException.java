package obvatia.exceptions;

/**
 * Raised when a query returns more rows than expected; the two-argument form starts unlogged.
 */
public class TooManyRowsException extends ServerArchipelException {
  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public TooManyRowsException(String strMessage, String strOriginalMessage) {
    // Delegates with messageLoggedToDb false.
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public TooManyRowsException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
    super(strMessage, strOriginalMessage, messageLoggedToDb);
  }

}
