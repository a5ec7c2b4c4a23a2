/*
 * Persistent record that ties together a UniqueResidentialItemLink, an Image and a
 * ResidentialItemScan by plain object references. The ID, system user and timestamp come from
 * PersistentObject. fillDefaultValues resets all three references to null.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Image;

public class UniqueResidItemImage extends PersistentObject  {
  private UniqueResidentialItemLink uniqueResidentialItemLink;
  private Image image;
  private ResidentialItemScan residentialItemScan;

  public UniqueResidItemImage(long l) {
    super(l);
  }

  public UniqueResidItemImage() {
    super();
  }

  public void fillDefaultValues() {
    uniqueResidentialItemLink = null;
    image = null;
    residentialItemScan = null;
  }

  /**
   * Prints each referenced object's ID, or -1 when that reference is null. The segments are joined
   * with no separators, so each label directly follows the previous value.
   */
  public String toString() {
    return "UniqueResidentialItemImage: ID = " + getID()
        + "uniqueResidentialItemLink = " + (uniqueResidentialItemLink == null ? -1 : uniqueResidentialItemLink.getID())
        + "image = " + (image == null ? -1 : image.getID())
        + "residentialItemScan = " + (residentialItemScan == null ? -1 : residentialItemScan.getID())
        + "systemUserID = " + getSystemUserID()
        + "timestamp = " + getTimestamp()
        + "";
  }

  public void setUniqueResidentialItemLink(
      UniqueResidentialItemLink uriLink
      ) {
    this.uniqueResidentialItemLink = uriLink;
  }

  public UniqueResidentialItemLink getUniqueResidentialItemLink() {
    return uniqueResidentialItemLink;
  }

  public void setImage(Image i) {
    this.image = i;
  }

  public Image getImage() {
    return image;
  }

  public void setResidentialItemScan(ResidentialItemScan ris) {
    this.residentialItemScan = ris;
  }

  public ResidentialItemScan getResidentialItemScan() {
    return residentialItemScan;
  }
}
