/*
 * Holds only an ID, and getStatus wraps that ID in a new Status on each call.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;

public class DTOStatus extends PersistentObject {

  public DTOStatus(long ID) {
    super(ID);
  }

  public void fillDefaultValues() {

  }

  public Status getStatus(){
    Status s = new Status(getID());
    return s;
  }

}
