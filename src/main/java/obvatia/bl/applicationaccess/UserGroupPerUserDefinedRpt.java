/*
 * Adds a persistence flag to the inherited user-group data so that a group can be stored as a
 * child record of a report.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;

public class UserGroupPerUserDefinedRpt extends UserGroup implements IPOChild {
  
  private char dbFlag = 'X';
  
  public UserGroupPerUserDefinedRpt()
  {
    this(-1);
  }

  public UserGroupPerUserDefinedRpt(long id)
  {
    super(id);
  }

  public void setDbFlag(char newDbFlag) {
    this.dbFlag = newDbFlag;
  }

  public char getDbFlag() {
    return this.dbFlag;
  }
  
  public void fillDefaultValues() {
    super.fillDefaultValues();
    // The flag starts as 'X' when the object is built and is reset to a space only here, after the
    // group defaults are restored.
    this.dbFlag = ' ';
  }
  
}
