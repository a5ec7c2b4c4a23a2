package obvatia.exceptions;

/**
 * Raised when fetching the next value of a database sequence fails; the two-argument form starts
 * unlogged.
 */
public class SeqNextValFailure extends ServerArchipelException {
  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public SeqNextValFailure(String strMessage, String strOriginalMessage) {
    // Delegates with messageLoggedToDb false, meaning the caller has not yet written it to the
    // database log.
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public SeqNextValFailure(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
    super(strMessage, strOriginalMessage, messageLoggedToDb);
  }

}
