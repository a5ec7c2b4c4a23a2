/*
 * Holds a reason record made of a code, two independent boolean flags (gainReason and lostReason)
 * and the description list inherited from PersistentObjectDesc. Callers either set the fields one
 * by one or call fillDefaultValues to reset everything at once.
 */
package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class GainLostReason extends PersistentObjectDesc implements
    IPOCodeMLDescription {
  private String code;
  private boolean gainReason, lostReason;

  public GainLostReason() {
    // Passes -1 as the ID and fills no defaults, so code stays null and both flags stay false
    // until a setter or fillDefaultValues runs.
    this(-1);
  }

  public GainLostReason(long ID) {
    super(ID);
  }

  public GainLostReason(long ID, String code, DescriptionObject descObj) {
    super(ID);
    this.code = code;
    // The description is appended to the inherited list; a later fillDefaultValues call would
    // discard it.
    addDescription(descObj);
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setGainReason(boolean gainReason) {
    this.gainReason = gainReason;
  }

  public boolean isGainReason() {
    return gainReason;
  }

  public void setLostReason(boolean lostReason) {
    this.lostReason = lostReason;
  }

  public boolean isLostReason() {
    return lostReason;
  }

  /**
   * Resets the record to a blank reason that counts as a gain reason only. The inherited
   * descriptionObject is replaced with a new empty list, so any description added earlier is
   * dropped.
   */
  public void fillDefaultValues() {
    code = "";
    descriptionObject = new ArrayList();
    gainReason = true;
    lostReason = false;
  }
}
