/*
 * Declares read and write access to a record's code, description, system user ID and timestamp,
 * while its long ID is read-only.
 */
package obvatia.bl;

import java.sql.Timestamp;

public interface IPOCodeDescription {
  public long getID();
  public String getCode();
  public String getDescription();
  public void setCode(String code);
  public void setDescription(String description);

  public long getSystemUserID();
  public void setSystemUserID(long systemUserID);

  public Timestamp getTimestamp();
  public void setTimestamp(Timestamp timestamp);
}
