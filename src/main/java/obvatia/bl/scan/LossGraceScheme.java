/*
 * Holds a loss grace scheme, made of a code, multilingual descriptions and a list of
 * LossGraceSchemeDetail children. makeCopy relies on the parent's copy and then repoints each
 * child in the copy's list at the new scheme. It also marks each of those children with flag 'I',
 * so they can be stored under the copy.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

public class LossGraceScheme extends PersistentObjectDesc implements IPOCodeMLDescription {

  public static final String CODE = "code";
  private String code;

  private ArrayList<LossGraceSchemeDetail> lossGraceSchemeDetails;

  public LossGraceScheme() {
    // Passes -1 as the ID to the parent constructor.
    this(-1);
  }

  public LossGraceScheme(long ID) {
    super(ID);
  }

  public void fillDefaultValues() {
    code = null;
    lossGraceSchemeDetails = null;
    // Starts with an empty description list while the detail list stays null, so callers must
    // handle a null detail list.
    descriptionObject = new ArrayList<>();
  }

  /**
   * When the detail list is null, the copy is returned unchanged. Otherwise every detail reached
   * through the copy gets its back reference and flag changed.
   */
  public PersistentObject makeCopy() {
    LossGraceScheme lgs = (LossGraceScheme)super.makeCopy();
    ArrayList<LossGraceSchemeDetail> details = lgs.getLossGraceSchemeDetails();
    if (details != null) {
      Iterator<LossGraceSchemeDetail> i = details.iterator();
      while (i.hasNext()) {
        LossGraceSchemeDetail lgsd = i.next();
        lgsd.setLossGraceScheme(lgs);
        lgsd.setDbFlag('I');
      }
    }
    return lgs;
  }

  public String toString() {
    return "LossGraceScheme: " +
            "ID=" + getID() +
            ", code=" + getCode() + "";
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public void setLossGraceSchemeDetails(ArrayList<LossGraceSchemeDetail> lossGraceSchemeDetails) {
    this.lossGraceSchemeDetails = lossGraceSchemeDetails;
  }

  public ArrayList<LossGraceSchemeDetail> getLossGraceSchemeDetails() {
    return lossGraceSchemeDetails;
  }
}
