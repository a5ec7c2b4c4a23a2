package obvatia.exceptions;

/**
 * Always constructed unlogged, as there is no messageLoggedToDb overload.
 */
public class StopConversionException
    extends ServerArchipelException {

  /**
   * Constructor
   *
   * @param strMessage String
   * @param strOriginalMessage String
   */
  public StopConversionException(String strMessage,
                                 String strOriginalMessage) {
    super(strMessage, strOriginalMessage);
  }

}
