package obvatia.exceptions;

/**
 * Raised on division by zero reported by the database; the two-argument form starts unlogged.
 */
public class ZeroDivideException extends ServerArchipelException {
  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public ZeroDivideException(String strMessage, String strOriginalMessage) {
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public ZeroDivideException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
    super(strMessage, strOriginalMessage, messageLoggedToDb);
  }

}
