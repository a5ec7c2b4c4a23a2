package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Container Class that holds values of fields and with them the value of the rights on each field.
 * 
 * 
 */
@SuppressWarnings("serial")
public class AccessRightFieldLists extends PersistentObject implements IPOChild {

  // Column name to which the table AccessRightFieldLists must be orderevd by
  public static final String ACCESSRIGHTLIST_ID = "ACCESSRIGHTLIST_ID";

  private FieldsPerDialog fpd;
  /**
   * A plain ID rather than a reference to the parent AccessRightsList.
   */
  private long accessRightList_ID;
  // Number from 1 to 4 to access the selectField combo box and select which access rights has the
  // field, enabled disabled or hidden
  private int accessRight;
  // This flag implements the IPOChild interface
  private char dbFlag;

  public AccessRightFieldLists() {
    // Unlike AccessRightsList, this constructor does not call fillDefaultValues.
    super(-1L);
  }

  public AccessRightFieldLists(long ID) {
    super(ID);
  }

  /**
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
  @Override
  public void fillDefaultValues() {
  }

  public void setFieldsPerDialog(FieldsPerDialog fpd) {
    this.fpd = fpd;
  }

  public FieldsPerDialog getFieldsPerDialog() {
    return this.fpd;
  }

  public void setAccessRight(int accessRight) {
    this.accessRight = accessRight;
  }

  public int getAccessRight() {
    return this.accessRight;
  }

  /**
   * @see obvatia.bl.IPOChild#getDbFlag()
   */
  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * @see obvatia.bl.IPOChild#setDbFlag(char)
   */
  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setAccessRightList_ID(long accessRightList_ID) {
    this.accessRightList_ID = accessRightList_ID;
  }

  public long getAccessRightList_ID() {
    return accessRightList_ID;
  }
}
