/*
 * Holds only an ID and turns it into a new ARTransaction on each call; the no-argument constructor
 * uses -1 as the ID.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.ARTransaction;

public class DTOARTransaction extends PersistentObject {

  public DTOARTransaction() {
    this(-1);
  }

  public DTOARTransaction(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public void fillDefaultValues() {

  }

  public ARTransaction getARTransaction(){
    ARTransaction ar = new ARTransaction(getID());
    return ar;
  }

}
