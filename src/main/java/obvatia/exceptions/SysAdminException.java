/*
 * Both constructors leave the user message empty and put the text in the original message instead.
 */
package obvatia.exceptions;

public class SysAdminException
    extends ServerArchipelException {

  /**
   * Constructor
   */
  public SysAdminException() {
    super("", "User is not system administrator");
  }

  public SysAdminException( String message ) {
    super("", message);
  }

}
