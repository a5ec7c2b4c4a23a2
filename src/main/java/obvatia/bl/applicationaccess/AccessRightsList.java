package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * Access rights of a dialog: add, modify, delete and the access rights of its fields.
 * 
 * 
 */
@SuppressWarnings("serial")
public class AccessRightsList extends PersistentObject implements IPOChild {
  // Column names to which the table TypeUserAccessRights must be orderered by.
  public static final String DIALOG_ID = "DIALOG_ID";
  // Unique code of dialog.
  private String code;
  // Code translated in user language.
  private String name;
  // Dialog to which an user has the access rights.
  private Dialogs dialog;

  // Each dialog has 3 static access rights which are always present add modify and delete
  private boolean add;
  private boolean modify;
  private boolean delete;
  // This flag implements the IPOChild interface
  private char dbFlag = 'X';

  // List of FieldAccess rights belongs to the dialog.
  private ArrayList<AccessRightFieldLists> listArfl;

  public AccessRightsList() {
    // Only this constructor fills defaults, so with an explicit ID code and name stay null.
    super(-1);
    fillDefaultValues();
  }

  public AccessRightsList(long ID) {
    super(ID);
  }

  /**
   *
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
  @Override
  public void fillDefaultValues() {
    // Code and name become empty strings rather than null; add, modify, delete and listArfl are
    // left as they are.
    code = "";
    name = "";
  }

  /**
   * Sets/returns Unique code of dialog.
   *
   * @param code
   */
  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  /**
   * Sets/returns Code translated in user language.
   *
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Sets/returns the access right of this user for the Add button.
   *
   * @param add
   */
  public void setAdd(boolean add) {
    this.add = add;
  }

  public boolean isAdd() {
    return add;
  }

  /**
   * Sets/returns the access right of this user for the Modify button.
   *
   * @param modify
   */
  public void setModify(boolean modify) {
    this.modify = modify;
  }

  public boolean isModify() {
    return modify;
  }

  /**
   * Sets/returns the access right of this user for the Delete button.
   *
   * @param delete
   */
  public void setDelete(boolean delete) {
    this.delete = delete;
  }

  public boolean isDelete() {
    return delete;
  }

  /**
   * This method (implements IPOChilds) gets the status of the data base flag (needed to distinguish
   * if and how the Object will be saved to the DB).
   *
   * @return The Flag
   */
  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * This method (implements IPOChilds) sets the status of the data base flag (needed to distinguish
   * if and how the Object will be saved to the DB).
   *
   * @param dbFlag
   *          The new Flag
   */
  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setDialog(Dialogs dialog) {
    this.dialog = dialog;
  }

  public Dialogs getDialog() {
    return this.dialog;
  }

  public void setListArfl(ArrayList<AccessRightFieldLists> listArfl) {
    // The list is stored by reference and may be null until it is set.
    this.listArfl = listArfl;
  }

  public ArrayList<AccessRightFieldLists> getListArfl() {
    return listArfl;
  }
}
