package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;

/**
 * Stop details
 *
 * DTO Class
 */
public class DTOStop extends PersistentObject{
  /**
   * The parameter name says invoice line, but the value is used as this stop's ID.
   */
  public DTOStop(long invoiceLineID) {
    super(invoiceLineID);
  }

  @Override
  public void fillDefaultValues() {
  }

  /**
   * Returns a Stop that carries only this ID.
   */
  public Stop getStop() {
    Stop stop = new Stop(getID());
    return stop;
  }
}
