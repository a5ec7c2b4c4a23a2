/*
 * Holds only a stop ID, and getStop returns a new Stop built from that ID on each call.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;

/**
 * Stop details
 *
 * DTO Class
 */
public class DTOStop extends PersistentObject{
  public DTOStop(long stopID) {
    super(stopID);
  }

  @Override
  public void fillDefaultValues() {
  }

  public Stop getStop() {
    Stop stop = new Stop(getID());
    return stop;
  }
}
