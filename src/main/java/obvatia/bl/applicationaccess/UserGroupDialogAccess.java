package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class UserGroupDialogAccess extends PersistentObject implements IPOChild
{

  /**
   * This is the only source for getAllDialogCodesWhereIsImplemented; a dialog code missing here is
   * reported as not supported.
   */
  private static final String[] DIALOGS_IMPLEMENTED = {"Customer"};
  
  public static final String USERGROUP_ID = "USERGROUP_ID";
  public static final String USERGROUP_GROUPNAME = "USERGROUP_GROUPNAME";
  public static final String DIALOG_ID = "DIALOG_ID";
  public static final String DIALOG_CODE = "DIALOG_CODE";

  
  /**
   * PROFILE_* values go in profile; BUTTON_* values go in the three button fields. Note that 0
   * means enabled and 1 means disabled.
   */
  public static final int PROFILE_FULL_ACCESS = 0;
  public static final int PROFILE_LIMITED_ACCESS = 1;
  public static final int BUTTON_ENABLED = 0;
  public static final int BUTTON_DISABLED = 1;

  private UserGroup userGroup;
  private Dialogs dialog;
  private int profile;
  private int buttonAdd;
  private int buttonModify;
  private int buttonDelete;

  private char dbFlag;


  /**
   * This method fills the dialog access fields with default values
   */
  public void fillDefaultValues()
  {
    userGroup = null;
    dialog = null;
    profile = PROFILE_FULL_ACCESS;
    buttonAdd = BUTTON_ENABLED;
    buttonModify = BUTTON_ENABLED;
    buttonDelete = BUTTON_ENABLED;

    dbFlag = 'X';
  }

  /**
   * Returns the internal database flag
   * This flag is used to tell to the RemoteTransaction the kind of action to be performed on the table
   * @return Internal database flag
   */
  public char getDbFlag()
  {
    return dbFlag;
  }

  /**
   * Sets the internal database flag.
   * This internal flag is used to tell to the RemoteTransaction the kind of action to be performed on the table
   * @param dbFlag Internal database flag
   */
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  public void setUserGroup(UserGroup userGroup)
  {
    this.userGroup = userGroup;
  }

  public UserGroup getUserGroup()
  {
    return userGroup;
  }

  public void setDialog(Dialogs dialog)
  {
    this.dialog = dialog;
  }

  public Dialogs getDialog()
  {
    return dialog;
  }

  public void setProfile(int profile)
  {
    this.profile = profile;
  }

  public int getProfile()
  {
    return profile;
  }

  public void setButtonAdd(int buttonAdd)
  {
    this.buttonAdd = buttonAdd;
  }

  public int getButtonAdd()
  {
    return buttonAdd;
  }

  public void setButtonModify(int buttonModify)
  {
    this.buttonModify = buttonModify;
  }

  public int getButtonModify()
  {
    return buttonModify;
  }

  public void setButtonDelete(int buttonDelete)
  {
    this.buttonDelete = buttonDelete;
  }

  public int getButtonDelete()
  {
    return buttonDelete;
  }

  public String toString()
  {
    // Only the IDs of the group and dialog are printed, which keeps the output short and avoids
    // printing the whole linked objects.
    return "UserGroupDialogAccess: userGroup=" + (userGroup==null?"null":""+userGroup.getID())
        + ", dialog=" + (dialog==null?"null":""+dialog.getID())
        + ", profile=" + profile
        + ", buttonAdd=" + buttonAdd
        + ", buttonModify=" + buttonModify
        + ", buttonDelete=" + buttonDelete + "";
  }


  /**
   * The list of Dialogs implemented
   * @return String[] - array containing all the code names of the Dialogs where this functionality is actually implemented
   */
  public static final String[] getAllDialogCodesWhereIsImplemented() {
    return UserGroupDialogAccess.DIALOGS_IMPLEMENTED;
  }

}
