package obvatia.exceptions;

import obvatia.bl.delivery.RouteStop;

/**
 * Carries the conflicting RouteStop so the caller can act on the existing row, which may be null.
 */
public class RouteStopUniqueConstrException extends UniqueConstrainedException {

  RouteStop rs;

  /**
   * Constructor
   *
   * @param strMessage String the user-specific message
   * @param strOriginalMessage String the original message as provided by the Java database driver
   * @param rs RouteStop - if the object could be retrieved - null otherwise
   */
  public RouteStopUniqueConstrException(String strMessage, String strOriginalMessage,
                                        RouteStop rs) {
    // The message pair goes to the parent unchanged; messageLoggedToDb is false through the
    // two-argument chain.
    super(strMessage, strOriginalMessage);
    this.rs = rs;
  }

  public void setRouteStop(RouteStop rs) {
    this.rs = rs;
  }

  public RouteStop getRouteStop() {
    return rs;
  }


}
