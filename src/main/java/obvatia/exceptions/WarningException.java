package obvatia.exceptions;

/**
 * <p>Description: Generate warning messages </p>
 */

public class WarningException extends ServerArchipelException{

  private int reasonForWarning;

  /**
   * Reason codes for getReasonForWarning; the two-argument constructor leaves the reason at 0,
   * which matches none of them.
   */
  public static final int REASON_EMP_NOT_EXISTS = 1;
  public static final int REASON_EMP_NOT_ACTIVE = 2;
  public static final int REASON_EMP_FROM_DIFFERENT_PLANT = 3;
  public static final int REASON_EMP_DIALOG_CODE = 4;

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param reasonForWarning int
   */
  public WarningException(String strMessage, String strOriginalMessage , int reasonForWarning) {
    // Must chain through the two-argument constructor first because this() has to be the first
    // statement; the reason is set after it.
    this( strMessage,strOriginalMessage );
    this.reasonForWarning = reasonForWarning;
  }

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   */
  public WarningException(String strMessage, String strOriginalMessage) {
    super(strMessage, strOriginalMessage);
  }

  public int getReasonForWarning() {
    return reasonForWarning;
  }

}
