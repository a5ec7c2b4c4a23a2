/*
 * Declares access to a record with a read-only ID, a code, a collection of DescriptionObject
 * entries, a system user ID and a timestamp. Descriptions are read per Language or all at once as
 * an ArrayList, set from a Collection, or added one at a time.
 */
package obvatia.bl;

import obvatia.bl.customer.Language;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

public interface IPOCodeMLDescription {
  public long getID();
  public String getCode();
  public void setCode(String code);

  public ArrayList getAllDescriptions();
  public void setAllDescriptions(Collection collection);
  public DescriptionObject getDescription(Language language);
  public Collection getForeignDescriptions(Language language);
  public void addDescription(DescriptionObject descriptionObject);

  public long getSystemUserID();
  public void setSystemUserID(long systemUserID);
  public Timestamp getTimestamp();
  public void setTimestamp(Timestamp timestamp);
}
