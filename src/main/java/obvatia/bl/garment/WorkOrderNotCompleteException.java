/*
 * Carries no state; its constructor gives ServerArchipelException two empty strings.
 */
package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

public class WorkOrderNotCompleteException
    extends ServerArchipelException {

  public WorkOrderNotCompleteException() {
    super ("","");
  }

}
