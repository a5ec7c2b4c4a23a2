/*
 * Carries a system user ID and a Timestamp fixed at construction, with getters only. It is
 * Serializable.
 */
package obvatia.bl;

import java.io.Serializable;
import java.sql.Timestamp;

public class POUpdateInfo implements Serializable {
  private long systemUserID;
  private Timestamp timestamp;

  public POUpdateInfo(long systemUserID, Timestamp timestamp) {
    this.systemUserID = systemUserID;
    this.timestamp = timestamp;
  }

  public long getSystemUserID() {
    return systemUserID;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }
}
