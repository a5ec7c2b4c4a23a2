package obvatia.exceptions;

/**
 * Both messages are passed through unchanged and start unlogged.
 */
public class SysUserLockedOutException
    extends ServerArchipelException {

  /**
   * Constructor
   *
   * @param message String
   * @param messageDetails String
   */
  public SysUserLockedOutException(String message, String messageDetails) {
    super(message, messageDetails);
  }

  

}
