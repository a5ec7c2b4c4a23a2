/*
 * Extends PersistentObjectDesc with a code string and a flag that marks a method as the default,
 * and implements IPOCodeMLDescription.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * <p>Description: This class provides the final outlet user with a different
 * way of contacting costumers.</p>
 */

public class CommunicationMethod extends PersistentObjectDesc  implements IPOCodeMLDescription  {
  private String code;

  private boolean isDefault;

  public CommunicationMethod() {
    this(-1);
  }

  /**
   * Leaves code null until setCode runs, or fillDefaultValues sets it to an empty string.
   */
  public CommunicationMethod(long ID) {
    super(ID);
  }

  public CommunicationMethod(long ID, String Code) {
    super(ID);
    code = Code;
  }


  public String getCode() {
    return code;
  }

  public void setCode(String Code) throws IllegalArgumentException {
    try {
      code = Code;
    } catch (Exception ex) {}
  }


  public void fillDefaultValues() {
    code = "";
  }

  /**
   * Only stores the flag. Nothing here stops several methods from being marked as default at once.
   */
  public void setDefault(boolean b) {
    isDefault = b;
  }

  public boolean isDefault() {
    return isDefault;
  }


}
