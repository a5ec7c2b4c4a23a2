package obvatia.exceptions;

/**
 * Base for unique-constraint violations reported by the database driver; subclasses such as
 * RouteStopUniqueConstrException add the conflicting object.
 */
public class UniqueConstrainedException
    extends ServerArchipelException {

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public UniqueConstrainedException(String strMessage, 
                                    String strOriginalMessage) {
    // Delegates with messageLoggedToDb false, so subclasses using this constructor start unlogged.
    this(strMessage, strOriginalMessage, false);
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param messageLoggedToDb true if the message is already to db log
   */
  public UniqueConstrainedException(String strMessage, 
                                    String strOriginalMessage, 
                                    boolean messageLoggedToDb) {
    super(strMessage, strOriginalMessage, messageLoggedToDb);
  }

}
