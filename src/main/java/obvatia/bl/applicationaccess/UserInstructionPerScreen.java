package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Links one dialog to either a customer or a general user instruction. The three string constants
 * name these fields.
 */
public class UserInstructionPerScreen extends PersistentObject implements IPOChild {

  public static final String PREDEFINEDSCREEN = "predefinedScreen";
  public static final String CUSTOMERUSERINSTRUCTION = "customerUserInstruction";
  public static final String GENERALUSERINSTRUCTION = "generalUserInstruction";

  private Dialogs dialog;
  private CustomerUserInstruction customerUserInstruction;
  private GeneralUserInstruction generalUserInstruction;
  private char dbFlag;

  public UserInstructionPerScreen() {
    this(-1);
  }

  public UserInstructionPerScreen(long id) {
    super(id);
    // This runs after super(id), so both instruction references start as null.
    fillDefaultValues();
  }

  public CustomerUserInstruction getCustomerUserInstruction() {
    return customerUserInstruction;
  }

  public void setCustomerUserInstruction(CustomerUserInstruction
                                         customerUserInstruction) {
    this.customerUserInstruction = customerUserInstruction;
  }

  public GeneralUserInstruction getGeneralUserInstruction() {
    return generalUserInstruction;
  }

  public void setGeneralUserInstruction(GeneralUserInstruction
                                        generalUserInstruction) {
    this.generalUserInstruction = generalUserInstruction;
  }

  /**
   * Fill in the default values for this class.
   */
  public void fillDefaultValues() {
  customerUserInstruction = null;
  generalUserInstruction = null;
  }

  /**
   * Returns a copy of this object.
   * @return A new object of this class that represents a copy of this object.
   */
  public PersistentObject makeCopy() {
  UserInstructionPerScreen userinstructionperscreen = (UserInstructionPerScreen) super.makeCopy();
  return userinstructionperscreen;
  }

  /**
   * Returns a string representation of this object.
   * @return String representation of this object.
   */
  public String toString() {
  // Only the IDs of linked objects are printed, and null links print as "null".
  return "UserInstructionPerScreen: ID=" + getID()
      + ",dialog=" + (dialog==null?"null":String.valueOf(dialog.getID()))
      + ",customerUserInstruction=" + (customerUserInstruction==null?"null":String.valueOf(customerUserInstruction.getID()))
      + ",generalUserInstruction=" + (generalUserInstruction==null?"null":String.valueOf(generalUserInstruction.getID()));
  }

  /*
   * Returns the internal database flag
   * This flag is used to tell to the RemoteTransaction the kind of action to be
   * performed on the table
   * @return Internal database flag
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /*
   * Sets the internal database flag.
   * This flag is used to tell to the RemoteTransaction the kind of action to be
   * performed on the table
   * @param dbFlag Internal database flag
   */
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setDialog(Dialogs dialog) {
    this.dialog = dialog;
  }

  public Dialogs getDialog() {
    return dialog;
  }

}
