/*
 * Reports a repeated login by building a fixed sentence that names the workstation code and using
 * it as the user message; the one-argument form also reuses that sentence as the original message.
 */
package obvatia.exceptions;

public class SysUserAlreadyLoggedInException
    extends ServerArchipelException {

  private final static String SPACE = " ";
  /**
   * Constructor
   *
   * @param workstationCode String
   */
  public SysUserAlreadyLoggedInException(String workstationCode) {
    super("You are already logged in at workstation "+workstationCode+". Please contact your system administrator.",
        "You are already logged in at workstation "+workstationCode+". Please contact your system administrator."
        );
  }

  /**
   * The caller's text replaces only the original message, so the user message still names the
   * workstation.
   */
  public SysUserAlreadyLoggedInException(String workstationCode, String message) {
    super("You are already logged in at workstation "+workstationCode+". Please contact your system administrator.",
          message
        );
  }
}
