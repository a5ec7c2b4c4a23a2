package obvatia.exceptions;

/**
 * Raised when a database sequence is missing; the message appends a hint to check note numbers.
 */
public class SequenceNotFound extends ServerArchipelException {
  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public SequenceNotFound(String strMessage, String strOriginalMessage) {
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public SequenceNotFound(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
    super(strMessage, strOriginalMessage, messageLoggedToDb);
  }

  public String getMessage() {
    // Appends a fixed hint after the stored message, separated by one space; an empty message
    // gives a leading space.
    return super.getMessage() + " " + "Sequence does not exist. Please check notenumbers in Business unit dialog !";
  }

}
