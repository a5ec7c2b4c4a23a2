package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  UserGroup is a class that manages the user groups
 **/
public class UserGroup extends PersistentObject
{

  public static final String USERGROUP_ID = "USERGROUP_ID";

  /** Access Control-Right to change the MM client table */
  public static final int SWITCHBORDCLIENT_NO_ACESS = 0;
  public static final int SWITCHBORDCLIENT_INQUIRY = 1;
  public static final int SWITCHBORDCLIENT_MODIFY = 2;

  /** Access Control-Right to change the MM department table */
  public static final int SWITCHBORD_DEPARTMENT_NO_ACESS = 0;
  public static final int SWITCHBORD_DEPARTMENT_INQUIRY = 1;
  public static final int SWITCHBORD_DEPARTMENT_MODIFY = 2;

  /** Access Control-Right to change the MM wearer table */
  public static final int SWITCHBORD_WEARER_NO_ACESS = 0;
  public static final int SWITCHBORD_WEARER_INQUIRY = 1;
  public static final int SWITCHBORD_WEARER_MODIFY = 2;

  private String groupName;
  private String description;
  private boolean active;
  private String remark;
  private boolean contactManagerActive;
  private boolean singleTask;

  private ArrayList accesibleBusinessUnits = null;

  private ArrayList<UserGroupDialogAccess> allUserGroupDialogAccess = null;

  private boolean menuDefined;
  // Allows the user group to change the payment terms of customers
  private boolean allowchngcustpaymentterm;

  // Dashboard flag: 0 - no access, 1 - inquiry only, 2 - full access
  private byte dashboard;
  
  private byte dashboardWearer;
  private byte dashboardClient;
  private byte dashboardDepartment;

  private boolean authRightsContract;
  private boolean authRightsPricelist;
  
  private boolean passwordRequired;
  private boolean multipleLoginAllowed;
  private boolean passwordChangeAllowed;
  private byte passwordComplexity;
  private byte minPasswordLength;

  private boolean invoicedTillDate;
  
  private boolean disablePrintTable;
  private boolean disableExportTable;
  private boolean settlementAdjustments;
  
  private ArrayList<GeneralAccessRightsList> allUserGroupGeneralAccessRightsLists;
  
  public boolean isPasswordRequired() {
    return passwordRequired;
  }

  public void setPasswordRequired(boolean passwordRequired) {
    this.passwordRequired = passwordRequired;
  }

  public boolean isMultipleLoginAllowed() {
    return multipleLoginAllowed;
  }

  public void setMultipleLoginAllowed(boolean multipleLoginAllowed) {
    this.multipleLoginAllowed = multipleLoginAllowed;
  }
  
  public boolean isPasswordChangeAllowed() {
    return passwordChangeAllowed;
  }

  public void setPasswordChangeAllowed(boolean passwordChangeAllowed) {
    this.passwordChangeAllowed = passwordChangeAllowed;
  }

  public byte getPasswordComplexity() {
    return passwordComplexity;
  }

  public void setPasswordComplexity(byte passwordComplexity) {
    this.passwordComplexity = passwordComplexity;
  }

  public byte getMinPasswordLength() {
    return minPasswordLength;
  }

  public void setMinPasswordLength(byte minPasswordLength) {
    this.minPasswordLength = minPasswordLength;
  }

  public boolean isAuthRightsPricelist() {
    return authRightsPricelist;
  }

  public void setAuthRightsPricelist(boolean authRightsPricelist) {
    this.authRightsPricelist = authRightsPricelist;
  }

  public boolean isAuthRightsContract() {
    return authRightsContract;
  }

  public void setAuthRightsContract(boolean authRightsContract) {
    this.authRightsContract = authRightsContract;
  }
  
  
  
  /**
   * These constants are static but not final, so any code can reassign them; they give the 0-2
   * scale used by dashboard, dashboardWearer, dashboardClient and dashboardDepartment.
   */
  public static byte DASHBOARD_NO_ACCESS            = 0;
  public static byte DASHBOARD_INQUIRY_ONLY         = 1;
  public static byte DASHBOARD_INQUIRY_AND_MODIFY   = 2;
  
  /**
   * passwordComplexity is expected to hold one of these values; fillDefaultValues sets it to 0,
   * which is PASSWORD_NO_CHECKS.
   */
  public static byte PASSWORD_NO_CHECKS      	    = 0;
  public static byte PASSWORD_MINIMUN_LENGTH        = 1;
  public static byte PASSWORD_MICROSOFT             = 2;
  
  public static byte CHECKBOX_ENABLED     							= 2;
  public static byte CHECKBOX_DISABLED_ALLOWED        	= 1;
  public static byte CHECKBOX_DISABLED_NOT_ALLOWED      = 0;

  private boolean enableLeaseBuyBack;  
  /**
   * Default constructor
   */
  public UserGroup()
  {
    this(-1);
  }

  /**
   * Constructor with id as parameter
   * @param id
   */
  public UserGroup(long id)
  {
    // Both lists are created here because the constructor never calls fillDefaultValues; every
    // other field keeps its Java default until fillDefaultValues runs.
    super(id);
    this.accesibleBusinessUnits = new ArrayList();
    this.allUserGroupDialogAccess = new ArrayList<UserGroupDialogAccess>(); 
  }

  /**
   * Used to set the groupName of an user group
   * @param newGroupName New group name of the user group
   */
  public void setGroupName(String newGroupName)
  {
    groupName = newGroupName;
  }

  /**
   * Used to get the group name of an user group
   * @return Group name of the user group
   */
  public String getGroupName()
  {
    return groupName;
  }

  /**
   * Used to set the description of an user group
   * @param newDescription New description of the user group
   */
  public void setDescription(String newDescription)
  {
    description = newDescription;
  }

  /**
   * Used to get the description of an user group
   * @return Description of the user group
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Used to set the flag active of an user group
   * @param newActive New active flag for an user group
   */
  public void setActive(boolean newActive)
  {
    active = newActive;
  }

  /**
   * Used to get the active flag of an user group
   * @return Active flag value of the user group
   */
  public boolean isActive()
  {
    return active;
  }

  /**
   * Used to set the remark of an user group
   * @param newRemark New remark value of an user group
   */
  public void setRemark(String newRemark)
  {
    remark = newRemark;
  }

  /**
   * Used to get the remark of an user group
   * @return Remark of the user group
   */
  public String getRemark()
  {
    return remark;
  }

  /*
   * Used to get the value for the DASHBOARD flag
   * @return Dashboard value
   */
  public byte getDashboard() {
    
    return dashboard;
    
  }
  
  /*
   * Used to set the DASHBOARD value
   */
  public void setDashboard(byte dashboard) {
    
    this.dashboard = dashboard;
    
  }
  
  /**
   * @return The method returns all business unit of the user group
   */
  public ArrayList getAllBusinessUnits()
  {
    return accesibleBusinessUnits;
  }

  /**
   * The given list is stored as is, not copied; null is allowed because the add and remove helpers
   * treat null as empty.
   */
  public void setAllBusinessUnits(ArrayList accesibleBusinessUnits) {
    this.accesibleBusinessUnits = accesibleBusinessUnits;
  }

  public void addOneBusinessUnit(BusinessUnit bu) {
    if (this.accesibleBusinessUnits == null) {
      this.accesibleBusinessUnits = new ArrayList();
    }
    this.accesibleBusinessUnits.add(bu);
  }

  /**
   * Returns false when the list is null or the unit is not in it; only the first equal entry is
   * removed.
   */
  public boolean removeOneBusinessUnit(BusinessUnit bu) {
    if (this.accesibleBusinessUnits == null) {
      return false;
    } else {
      return this.accesibleBusinessUnits.remove(bu);
    }
  }

  public void setAllUserGroupDialogAccess(ArrayList<UserGroupDialogAccess> allUserGroupDialogAccess) {
    this.allUserGroupDialogAccess=allUserGroupDialogAccess;
  }

  public ArrayList<UserGroupDialogAccess> getAllUserGroupDialogAccess() {
    return allUserGroupDialogAccess;
  }

  /**
   * Returns null when dialogCode is null, empty or only whitespace. The match uses the untrimmed
   * code and is case-sensitive, so " Customer" never matches "Customer".
   */
  public UserGroupDialogAccess getUserGroupDialogAccessForDialogCode(String dialogCode) {
    if (dialogCode==null || "".equalsIgnoreCase(dialogCode.trim())) {
      return null;
    }
    if (allUserGroupDialogAccess!=null && allUserGroupDialogAccess.size()>0) {
      UserGroupDialogAccess ugda=null;
      for (Iterator<UserGroupDialogAccess> it = allUserGroupDialogAccess.iterator(); it
         .hasNext();) {
       ugda = it.next();
       // Entries without a dialog are skipped. The first match wins, so a duplicate entry for the
       // same dialog code is never returned.
       if (ugda.getDialog()!=null && dialogCode.equals(ugda.getDialog().getCode())) return ugda;
      }
    }
    return null;
  }

  /**
   * Used to set the flag contact manager active of an user group
   * @param newActive New contact manager flag for an user group
   */
  public void setContactManagerActive(boolean newActive)
  {
    contactManagerActive = newActive;
  }

  /**
   * Used to get the contact manager active flag of an user group
   * @return contact manager active flag value of the user group
   */
  public boolean isContactManagerActive()
  {
    return contactManagerActive;
  }

  /**
   * Used to set the flag single task of an user group
   * @param newSingleTask New single task flag for an user group
   */
  public void setSingleTask(boolean newSingleTask)
  {
    singleTask = newSingleTask;
  }

  /**
   * Used to get the single task flag of an user group
   * @return single task flag value of the user group
   */
  public boolean isSingleTask()
  {
    return singleTask;
  }

  public void setMenuDefined(boolean newMenuDefined)
  {
    this.menuDefined = newMenuDefined;
  }

  public boolean isMenuDefined()
  {
    return menuDefined;
  }

  public void setAllowChngCustPaymentTerm(boolean b)
  {
    allowchngcustpaymentterm = b;
  }
  
  public boolean isAllowChngCustPaymentTerm()
  {
    return allowchngcustpaymentterm;
  }

  /**
   * Fill in the default values for this class.
   */
  public void fillDefaultValues()
  {
    groupName = "";
    active = true;
    description = "";
    remark = "";
    accesibleBusinessUnits = new ArrayList();
    allUserGroupDialogAccess = new ArrayList<UserGroupDialogAccess>();
    contactManagerActive = true;
    singleTask = false;
    menuDefined = false;
    enableLeaseBuyBack = false;
    allowchngcustpaymentterm = false;
    dashboard = 0;
    authRightsContract = false;
    authRightsPricelist = false;
    passwordChangeAllowed = false;
    passwordChangeAllowed = false;
    multipleLoginAllowed = false;
    passwordComplexity = 0;
    minPasswordLength = 8;
    invoicedTillDate = false;
    disablePrintTable = false;
    disableExportTable = false;
    settlementAdjustments = true;
  }

  
  public boolean isEnableLeaseBuyBack()
  {
    return enableLeaseBuyBack;
  }

  
  public void setEnableLeaseBuyBack(boolean enableLeaseBuyBack)
  {
    this.enableLeaseBuyBack = enableLeaseBuyBack;
  }

  
  public void setInvoicedTillDate(boolean invoicedTillDate)
  {
    this.invoicedTillDate = invoicedTillDate;
  }

  
  public boolean isInvoicedTillDate()
  {
    return invoicedTillDate;
  }

  
  public void setDashboardClient(byte dashboardClient)
  {
    this.dashboardClient = dashboardClient;
  }

  
  public byte getDashboardClient()
  {
    return dashboardClient;
  }

  
  public void setDashboardWearer(byte dashboardWearer)
  {
    this.dashboardWearer = dashboardWearer;
  }

  
  public byte getDashboardWearer()
  {
    return dashboardWearer;
  }

  
  public void setDashboardDepartment(byte dashboardDepartment)
  {
    this.dashboardDepartment = dashboardDepartment;
  }

  
  public byte getDashboardDepartment()
  {
    return dashboardDepartment;
  }

  
  public void setDisablePrintTable(boolean disablePrintTable)
  {
    this.disablePrintTable = disablePrintTable;
  }

  
  public boolean isDisablePrintTable()
  {
    return disablePrintTable;
  }

  
  public void setDisableExportTable(boolean disableExportTable)
  {
    this.disableExportTable = disableExportTable;
  }

  
  public boolean isDisableExportTable()
  {
    return disableExportTable;
  }

  
  public void setSettlementAdjustments(boolean settlementAdjustments)
  {
    this.settlementAdjustments = settlementAdjustments;
  }

  
  public boolean isSettlementAdjustments()
  {
    return settlementAdjustments;
  }
  
  /**
   * Unlike the other lists, this one is null until it is set; neither constructor nor
   * fillDefaultValues creates it.
   */
  public void setGeneralAccessRightsList(ArrayList<GeneralAccessRightsList> allUserGroupGeneralAccessRightsLists)
  {
    this.allUserGroupGeneralAccessRightsLists = allUserGroupGeneralAccessRightsLists;
  }

  public ArrayList<GeneralAccessRightsList> getGeneralAccessRightsList()
  {
    return allUserGroupGeneralAccessRightsLists;
  }
  
  private boolean fullAccessSterilizationRuns;
  public void setFullAccessSterilizationRuns(boolean b)
  {
  	fullAccessSterilizationRuns = b;
  }
  
  public boolean isFullAccessSterilizationRuns()
  {
    return fullAccessSterilizationRuns;
  }
  
}
