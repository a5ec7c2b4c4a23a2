/*
 * Holds one system user's profile as a persistent object: name, full name and password text, user
 * group, language and linked employee, login and lockout bookkeeping, and a set of permission
 * flags and codes. Both constructors pass an ID to PersistentObject and then call
 * fillDefaultValues, so a new profile starts active, not a sysadmin, with empty strings and fresh
 * empty group, language and employee objects. Apart from fillDefaultValues and getObjectID, the
 * methods are plain getters and setters that store or return the value as given, with no
 * validation and no side effects. The int-coded rights weightOverride and oosAllowed take their
 * meanings from the constant groups declared beside them.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Employee;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * The ID lives in PersistentObject; this class only passes it on in the constructor and reads it
 * back through getID.
 */
public class SysUserProfile extends PersistentObject {
	public static final String	ABSADM_USER										= "ABSADM";
	public static final String	ACTIVE												= "active";
	public static final String	USERGROUP_ID									= "usergroup.USERGROUP_ID";
	/**
	 * Each of these MAY..., WEIGHTOVERRIDE and DEBUGONSERVER strings is spelled exactly like its
	 * own constant name, so the constant and the literal text are interchangeable for code that
	 * compares against them.
	 */
	public static final String	MAYCHANGEDELIVERYWO						= "MAYCHANGEDELIVERYWO";
	public static final String	MAYCHANGEDELIVERYSN						= "MAYCHANGEDELIVERYSN";
	public static final String	MAYCHANGESTOCKROOMFORWO				= "MAYCHANGESTOCKROOMFORWO";
	public static final String	MAYCHANGESTOCKROOMFORMO				= "MAYCHANGESTOCKROOMFORMO";
	public static final String	MAYCHANGEPRIORITYFORWO				= "MAYCHANGEPRIORITYFORWO";
	public static final String	WEIGHTOVERRIDE								= "WEIGHTOVERRIDE";
	public static final String	MAYUNDOSTOCKRECEPTION					= "MAYUNDOSTOCKRECEPTION";
	public static final String	DEBUGONSERVER									= "DEBUGONSERVER";
	
	public static final int			ABSADM_GROUP_ID								= -999;
	
	/**
	 * true if the session is on a server
	 */
	private boolean							serverSession									= false;
	
	public static final String	USERNAME_FOR_SERVER_SESSION		= "Server";
	
	/**
	 * Codes for the weightOverride field; fillDefaultValues starts a profile at 0, and
	 * setWeightOverride stores any int without checking it against these two values.
	 */
	public static final int	WEIGHT_OVERRIDE_NOT_APPLICABLE									= 0; 
	public static final int	WEIGHT_OVERRIDE_AUTHORIZED_TO_APPROVE						= 1; 
	
	/**
	 * userGroup, language and employee are each replaced by a new empty object in
	 * fillDefaultValues, so they are not null right after construction unless a setter later
	 * stores null.
	 */
	private UserGroup						userGroup;
	private Language						language;
	private String							name;
	private String							fullName;
	private String							password;
	private boolean							active;
	private boolean							sysadmin;
	private String							remark;
	private boolean							isSingleTaskSysUser;
	private boolean							contactManagerFullRights;
	private boolean							creditCardAuthorised;
	private boolean							showcontactlogin;
	/**
	 * The login bookkeeping fields below start as null timestamps, null workstation and server,
	 * zero counters and false lockout; the setters store whatever the caller passes.
	 */
	private Timestamp						lastLoginTimeStamp;
	private Timestamp						passwordChangeTimeStamp;
	private boolean							lockedOut;
	private Workstation					lastLoginWorkStation;
	private ApplicationServer		lastLoginAppServer;
	private Timestamp						lastIncorrectLoginTimeStamp;
	private short								incorrectLoginsSincePwChange;
	private long								loggedIn;
	private short								passwordExpires;
	private boolean							changePasswordNexLogin;
	private Employee						employee;
	
	private boolean							mayChangeDeliveryWO;
	private boolean							mayChangeDeliverySN;
	private boolean							mayChangeStockroomForWO;
	private boolean							mayChangeStockroomForMO;
	private boolean							mayChangePriorityForWO;
	private int									weightOverride;
	
	private boolean							mayUndoStockReception;
	
	private boolean							mayDebugOnServer;
	
	/**
	 * Not assigned by fillDefaultValues, so it stays null until setGeneralAccessRightsList is
	 * called; the getter hands out the stored list itself, so changes a caller makes to it show up
	 * in this profile.
	 */
	private ArrayList<GeneralAccessRightsList> 	generalAccessRightsList;
	
	private boolean							mayRunDBScripts;
	
	//OOS rights
	public static final int 	OOSALLOWED_NOT_AUTHORIZED								= 0;
	/**
	 * The codes run 0 to 3, and OOSALLOWED_AUTHORIZED_BOTH (3) equals the mark code (1) plus the
	 * unmark code (2).
	 */
	public static final int		OOSALLOWED_AUTHORIZED_TO_MARK_OOS				= 1;
	public static final int		OOSALLOWED_AUTHORIZED_TO_UNMARK_OOS			= 2;
	public static final int		OOSALLOWED_AUTHORIZED_BOTH								= 3;
	
	/**
	 * fillDefaultValues does not assign this field, so a new profile holds 0, which is
	 * OOSALLOWED_NOT_AUTHORIZED.
	 */
	private int 								oosAllowed;
	
	public SysUserProfile() {
		// Delegates with ID -1, so both constructors end in the same fillDefaultValues call.
		this(-1);
	}
	
	public SysUserProfile(long id) {
		// Java requires the super call first; fillDefaultValues then runs after PersistentObject
		// has stored the ID.
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Returns the same value as getID.
	 */
	public long getObjectID() {
		return getID();
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getFullName() {
		return fullName;
	}
	
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public Language getLanguage() {
		return language;
	}
	
	public void setLanguage(Language language) {
		this.language = language;
	}
	
	public UserGroup getUserGroup() {
		return userGroup;
	}
	
	public void setUserGroup(UserGroup usergroup) {
		this.userGroup = usergroup;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isSysadmin() {
		return sysadmin;
	}
	
	public void setSysadmin(boolean sysadmin) {
		this.sysadmin = sysadmin;
	}
	
	/**
	 * 
	 * @return returns if SysUser can for a maximum of one
	 * task at the same time
	 */
	public boolean getSingleTaskSysUser() {
		return isSingleTaskSysUser;
	}
	
	/**
	 * sets if SysUser can handle only one task at one time
	 * @param isSingleTaskSysUser set to true if SysUser can only do one task at a time
	 */
	public void setSingleTaskSysUser(boolean isSingleTaskSysUser) {
		this.isSingleTaskSysUser = isSingleTaskSysUser;
	}
	
	public boolean isContactManagerFullRights() {
		return contactManagerFullRights;
	}
	
	public void setContactManagerFullRights(boolean contactManagerFullRights) {
		this.contactManagerFullRights = contactManagerFullRights;
	}
	
	public void setCreditCardAuthorised(boolean b) {
		creditCardAuthorised = b;
	}
	
	public boolean isCreditCardAuthorised() {
		return creditCardAuthorised;
	}
	
	/**
	 * setShowContactAtLogin/isShowContactAtLogin and setShowcontactlogin/isShowcontactlogin all
	 * read or write the one field showcontactlogin, so either pair sees changes made through the
	 * other.
	 */
	public void setShowContactAtLogin(boolean b) {
		showcontactlogin = b;
	}
	
	public boolean isShowContactAtLogin() {
		return showcontactlogin;
	}
	
	public Timestamp getLastLoginTimeStamp() {
		return lastLoginTimeStamp;
	}
	
	public void setLastLoginTimeStamp(Timestamp lastLoginTimeStamp) {
		this.lastLoginTimeStamp = lastLoginTimeStamp;
	}
	
	public boolean isChangePasswordNexLogin() {
		return changePasswordNexLogin;
	}
	
	public void setChangePasswordNexLogin(boolean changePasswordNexLogin) {
		this.changePasswordNexLogin = changePasswordNexLogin;
	}
	
	public short getPasswordExpires() {
		return passwordExpires;
	}
	
	public void setPasswordExpires(short passwordExpires) {
		this.passwordExpires = passwordExpires;
	}
	
	public long getLoggedIn() {
		return loggedIn;
	}
	
	public void setLoggedIn(long loggedIn) {
		this.loggedIn = loggedIn;
	}
	
	public short getIncorrectLoginsSincePwChange() {
		return incorrectLoginsSincePwChange;
	}
	
	public void setIncorrectLoginsSincePwChange(short incorrectLoginsSincePwChange) {
		this.incorrectLoginsSincePwChange = incorrectLoginsSincePwChange;
	}
	
	public Timestamp getLastIncorrectLoginTimeStamp() {
		return lastIncorrectLoginTimeStamp;
	}
	
	public void setLastIncorrectLoginTimeStamp(Timestamp lastIncorrectLoginTimeStamp) {
		this.lastIncorrectLoginTimeStamp = lastIncorrectLoginTimeStamp;
	}
	
	public ApplicationServer getLastLoginAppServer() {
		return lastLoginAppServer;
	}
	
	public void setLastLoginAppServer(ApplicationServer lastLoginAppServer) {
		this.lastLoginAppServer = lastLoginAppServer;
	}
	
	public Workstation getLastLoginWorkStation() {
		return lastLoginWorkStation;
	}
	
	public void setLastLoginWorkStation(Workstation lastLoginWorkStation) {
		this.lastLoginWorkStation = lastLoginWorkStation;
	}
	
	public boolean isLockedOut() {
		return lockedOut;
	}
	
	public void setLockedOut(boolean lockedOut) {
		this.lockedOut = lockedOut;
	}
	
	public Timestamp getPasswordChangeTimeStamp() {
		return passwordChangeTimeStamp;
	}
	
	public void setPasswordChangeTimeStamp(Timestamp passwordChangeTimeStamp) {
		this.passwordChangeTimeStamp = passwordChangeTimeStamp;
	}

	public boolean isShowcontactlogin() {
		return showcontactlogin;
	}

	public void setShowcontactlogin(boolean showcontactlogin) {
		this.showcontactlogin = showcontactlogin;
	}

	/**
	 * gets employee
	 */
	public Employee getEmployee() {
		return employee;
	}
	
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
	/**
	 * Resets the listed fields to their starting values; it can be called again later to clear a
	 * profile. The delivery, stockroom and priority flags, mayUndoStockReception, oosAllowed and
	 * generalAccessRightsList are not assigned here and keep their current values, which on a new
	 * object are false, 0 and null.
	 */
	public void fillDefaultValues() {
		// New objects are created on every call, so earlier references held by callers are left
		// untouched rather than cleared.
		language = new Language();
		userGroup = new UserGroup();
		name = "";
		fullName = "";
		password = "";
		active = true;
		sysadmin = false;
		remark = "";
		// A fresh profile starts as a single-task user with full contact-manager rights and the
		// contact shown at login, while sysadmin and credit-card authorisation start off.
		isSingleTaskSysUser = true;
		contactManagerFullRights = true;
		creditCardAuthorised = false;
		showcontactlogin = true;
		lastLoginTimeStamp = null;
		passwordChangeTimeStamp = null;
		lockedOut = false;
		lastLoginWorkStation = null;
		lastLoginAppServer = null;
		lastIncorrectLoginTimeStamp = null;
		incorrectLoginsSincePwChange = 0;
		loggedIn = 0;
		passwordExpires = 0;
		changePasswordNexLogin = false;
		employee = new Employee();
		// Matches the field initialiser, so a reset also clears a server-session mark set earlier
		// through setServerSession.
		serverSession = false;
		
		// Starts at WEIGHT_OVERRIDE_NOT_APPLICABLE (0) rather than the authorised code 1.
		weightOverride = WEIGHT_OVERRIDE_NOT_APPLICABLE;
		mayDebugOnServer = false;
		// Running DB scripts is not granted by default.
		mayRunDBScripts = false;
	}
	
	public void setServerSession(boolean serverSession) {
		this.serverSession = serverSession;
	}
	
	public boolean isServerSession() {
		return serverSession;
	}

	/**
	 * @return the mayChangeDeliveryWO
	 */
	public boolean isMayChangeDeliveryWO() {
		return mayChangeDeliveryWO;
	}

	/**
	 * @param mayChangeDeliveryWO the mayChangeDeliveryWO to set
	 */
	public void setMayChangeDeliveryWO(boolean mayChangeDeliveryWO) {
		this.mayChangeDeliveryWO = mayChangeDeliveryWO;
	}

	/**
	 * @return the mayChangeDeliverySN
	 */
	public boolean isMayChangeDeliverySN() {
		return mayChangeDeliverySN;
	}

	/**
	 * @param mayChangeDeliverySN the mayChangeDeliverySN to set
	 */
	public void setMayChangeDeliverySN(boolean mayChangeDeliverySN) {
		this.mayChangeDeliverySN = mayChangeDeliverySN;
	}

	/**
	 * @return the mayChangeStockroomForWO
	 */
	public boolean isMayChangeStockroomForWO() {
		return mayChangeStockroomForWO;
	}

	/**
	 * @param mayChangeStockroomForWO the mayChangeStockroomForWO to set
	 */
	public void setMayChangeStockroomForWO(boolean mayChangeStockroomForWO) {
		this.mayChangeStockroomForWO = mayChangeStockroomForWO;
	}

	/**
	 * @return the mayChangeStockroomForMO
	 */
	public boolean isMayChangeStockroomForMO() {
		return mayChangeStockroomForMO;
	}

	/**
	 * @param mayChangeStockroomForMO the mayChangeStockroomForMO to set
	 */
	public void setMayChangeStockroomForMO(boolean mayChangeStockroomForMO) {
		this.mayChangeStockroomForMO = mayChangeStockroomForMO;
	}

	/**
	 * @param mayChangePriorityForWO the mayChangePriorityForWO to set
	 */
	public void setMayChangePriorityForWO(boolean mayChangePriorityForWO) {
		this.mayChangePriorityForWO = mayChangePriorityForWO;
	}

	/**
	 * @return the mayChangePriorityForWO
	 */
	public boolean isMayChangePriorityForWO() {
		return mayChangePriorityForWO;
	}

	/**
	 * @param weightOverride the weightOverride to set
	 */
	public void setWeightOverride(int weightOverride) {
		// No range check: callers are expected to pass one of the WEIGHT_OVERRIDE_ codes.
		this.weightOverride = weightOverride;
	}

	/**
	 * @return the weightOverride
	 */
	public int getWeightOverride() {
		return weightOverride;
	}
	
	/**
	 * @param mayUndoStockReception the mayUndoStockReception to set
	 */
	public void setMayUndoStockReception(boolean mayUndoStockReception) {
		this.mayUndoStockReception = mayUndoStockReception;
	}

	/**
	 * @return the mayUndoStockReception
	 */
	public boolean isMayUndoStockReception() {
		return mayUndoStockReception;
	}
	public void setMayDebugOnServer(boolean mayDebugOnServer) {
		this.mayDebugOnServer = mayDebugOnServer;
	}

	/**
	 * @return the mayDebugOnServer
	 */
	public boolean isMayDebugOnServer() {
		return mayDebugOnServer;
	}

	/**
	 * @param generalAccessRightsList the generalAccessRightsList to set
	 */
	public void setGeneralAccessRightsList(ArrayList<GeneralAccessRightsList> generalAccessRightsList) {
		// Stores the reference given, not a copy, so the caller and this profile share one list.
		this.generalAccessRightsList = generalAccessRightsList;
	}

	/**
	 * @return the generalAccessRightsList
	 */
	public ArrayList<GeneralAccessRightsList> getGeneralAccessRightsList() {
		return generalAccessRightsList;
	}
	
	public void setMayRunDBScripts(boolean mayRunDBScripts) {
		this.mayRunDBScripts = mayRunDBScripts;
	}

	public boolean isMayRunDBScripts() {
		return mayRunDBScripts;
	}

	/**
	 * No range check: callers are expected to pass one of the OOSALLOWED_ codes, 0 to 3.
	 */
	public void setOosAllowed(int oosAllowed) {
		this.oosAllowed = oosAllowed;
	}

	public int getOosAllowed() {
		return oosAllowed;
	}	
}
