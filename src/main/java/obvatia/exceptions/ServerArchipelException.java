package obvatia.exceptions;

/**
 * <p>Description: Exceptions for the purpose of the Archipel Application Server</p>
 */
public class ServerArchipelException
    extends Exception {

  /**
   * The original message (before the translation to the more user-friendly description)
   */
  private String strOriginalMessage;

  /**
   * Flag which tells us whether the exception is already logged to the DB
   */
  private boolean messageLoggedToDb;

  /**
   * Constructor
   *
   * @param strMessage String
   */
  public ServerArchipelException(String strMessage) {
    // With one argument the user message doubles as the original message, so getOriginalMessage
    // never returns null here unless strMessage is null.
    this(strMessage, strMessage);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public ServerArchipelException(String strMessage, String strOriginalMessage) {
    // Defaults messageLoggedToDb to false so callers that do not log get an unlogged exception.
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public ServerArchipelException(String strMessage,
                                 String strOriginalMessage,
                                 boolean messageLoggedToDb) {
    // Only strMessage reaches Throwable, so getMessage returns the user text while the driver text
    // stays in strOriginalMessage.
    super(strMessage);
    this.strOriginalMessage = strOriginalMessage;
    // Lets handlers skip writing to the database log when it is already there, avoiding duplicate
    // entries.
    this.messageLoggedToDb = messageLoggedToDb;
  }

  /**
   * Get the original message
   *
   * @return String the original message
   */
  public String getOriginalMessage() {
    return strOriginalMessage;
  }

  /**
   * Set the original message
   *
   * @param strOriginalMessage String the original message
   */
  public void setOriginalMessage(String strOriginalMessage) {
    this.strOriginalMessage = strOriginalMessage;
  }

  /**
   * Is a flag; tells if the message is logged to the database
   *
   * @return boolean
   */
  public boolean isMessageLoggedToDb() {
    return messageLoggedToDb;
  }

}
