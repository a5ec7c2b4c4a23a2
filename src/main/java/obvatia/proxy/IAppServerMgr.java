/*
 * Declares the application server operations a client calls: login and logout for desktop, mobile
 * and web mobile users, version and module checks, system settings, workstation registration, ID
 * lookups, diagnostics, file transfer and LDAP settings. Most methods report server-side failures
 * with ServerArchipelException. The login methods add one exception type for each refusal they can
 * signal, so a caller can tell those cases apart. Session data reaches the client as the
 * UserSession that login returns and that getUserSession hands back.
 */
package obvatia.proxy;

import obvatia.bl.Version;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservice.WebServiceRequest;
import obvatia.bl.webservice.WebServiceResponse;
import obvatia.callback.ICallbackManager;
import obvatia.dto.plant.DTOBusinessUnit;
import obvatia.exceptions.ChangePasswordException;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.SysAdminException;
import obvatia.exceptions.SysUserAlreadyLoggedInException;
import obvatia.exceptions.SysUserLockedOutException;
import obvatia.exceptions.WebServicesException;
import obvatia.util.InternalImage;
import obvatia.util.SelectionCriteria;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

public interface IAppServerMgr
{
    public ICallbackManager getCallbackManager();
    /**
     * Map of maps keyed by String at both levels.
     */
    public HashMap<String,HashMap<String,String>> retrieveModuleLists() throws ServerArchipelException;
    public String getEnvironment();
    
    public long testOverhead();
    public ArrayList<DTOBusinessUnit> getAllBusinessUnitsForLogin() throws ServerArchipelException;  
    public boolean isUserAllowedToChangePassword(String userName, boolean checkOnly) throws ServerArchipelException;   
   public String getSysUserFullName(String userName) throws ServerArchipelException;  
   /**
    * The three password arguments are named as hashed values; ChangePasswordException is declared
    * apart from ServerArchipelException so a rejected change can be caught on its own.
    */
   public void changeSystemUserPassword(final String userName, final String oldHashedPassword, 
                                         final String newHashedPassword, 
                                         final String repeatHashedPassword)
    throws ChangePasswordException, ServerArchipelException;
    /**
     * The digit count and history count rules come in as arguments; unlike most methods here it
     * also declares RemoteException.
     */
    public String validatePassword(String password, String passwordConfirm, int noOfDigits, int pwdHistoryCount) throws RemoteException, ServerArchipelException;
   public String getABSHomePage();
   public boolean isScansExtraloggingEnabled();
   public Workstation getExistingWorkstation(String workstationName) throws ServerArchipelException;
   public String getCandidateWorkstationIdentifier(); 
   /**
    * The String getters return versions as text, while the Version getters below return objects
    * for the server, its patch and the resources.
    */
   public String getDatabaseVersion();   
   public String getServerVersion();   
   /**
    * The three flags choose what the text includes; the no-argument form is a separate method.
    */
   public String getServerVersion(boolean withPatch, boolean withDBInfo, boolean isAdd);   
    public String getResourcesVersion();
   
   public Version getServerVer();
   public Version getPatchServerVer();
   public Version getResourcesVer();   
   public int getReferenceYear() throws ServerArchipelException;  
	public int getReferenceWeek() throws ServerArchipelException;  
   
   
   /**
    * getDefaultForTable
    * The method gets a default value from the DB for a Customer\Creditor Main record (or other tables)
    * @param fieldName: field name
    * @param locale
    * @return id from the desired table
    */
   public long getDefaultForTable(String fieldName, Locale locale) throws ServerArchipelException; 
      
   public long getActiveConnectionsCount();
   
   /**
    * Takes no arguments, unlike login, which returns a session for the given credentials.
    */
   public UserSession getUserSession();  
   
   /**
    * Fullest login overload: after the eight common arguments it takes four flags, a plant ID and
    * keepMandatory. Every login overload declares the same eight exception types, so callers can
    * catch locked-out, already-logged-in, invalid-version and password-change cases separately.
    */
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/, 
                            boolean activeControl, boolean supervisorOrAdministrator, boolean calledFromMobileLogin,
                            boolean calledFromCRMWebServices,
                            long plantID, boolean keepMandatory) 
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;
   
   /**
    * Same as the fullest form without plantID and keepMandatory.
    */
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/, 
                            boolean activeControl, boolean supervisorOrAdministrator, boolean calledFromMobileLogin, 
                            boolean calledFromCRMWebServices)
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;

   /**
    * Here the first flag after checkResources is supervisorOrAdministrator, whereas in the two
    * longer overloads it is activeControl. Positional boolean arguments therefore mean different
    * things depending on how many are passed. This form also takes both forceLog and forceLogin.
    */
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/, 
                            boolean supervisorOrAdministrator, boolean forceLogin, boolean calledFromMobileLogin)   
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;
   /**
    * From here each shorter overload drops the last flag of the one before it, down to the form
    * with only the eight common arguments.
    */
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/, 
                            boolean supervisorOrAdministrator, boolean forceLogin)   
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/, 
                            boolean supervisorOrAdministrator)   
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;
   public UserSession login(final String userName, final String password, boolean forceLog, 
                            final String workstationIdentifier, final String realmName, final int sessionType, 
                            final String localeCode/*e.g.: xyz*/, final boolean checkResources/*version resources*/) 
   throws RemoteException, InvalidSysUserException, InvalidVersionException, 
          ServerArchipelException, SysAdminException, SysUserAlreadyLoggedInException, 
          SysUserLockedOutException, ChangePasswordException;
   
   public SoundConfiguration getSoundConfiguration(long soundConfigurationID) throws ServerArchipelException;
   /**
    * Declares plain Exception, so callers have to catch broadly.
    */
   public long getSequenceNextVal(String sequenceName) throws Exception;    
   public ArrayList getModulesPerPlant(long plantID);
   public long getStatusID(String tableName, String statusCode, Locale locale ) throws ServerArchipelException;
   public void updateSystemSettingsListForPlant(Plant plant) throws ServerArchipelException;
   public long getStayID(int stayCode, int stayID, Locale locale) throws ServerArchipelException;  
   /**
    * Also declares plain Exception, unlike the other ID lookups, which declare
    * ServerArchipelException.
    */
   public long getTransactionTypeID(String transactionCode, Locale locale) throws Exception;
   public int isExpiredModule(String moduleName, String fourDigitModuleCode) throws RemoteException, ServerArchipelException; 
   public Flag getAutoFlag(int flagType, long soundConfigurationID) throws ServerArchipelException;
   public long getResultSqlCount(String selectSql) throws ServerArchipelException;  
   public boolean hasInvoiceSubscriptions(String clientCode) throws ServerArchipelException;
   public void registerFormName(long sysUserID, boolean addForm, String formName);
   
   public boolean isSnmpAgentEnabled();
   
   public boolean isEnterpriseModeEnabled();
   
   public boolean isUserGroupDialogAccessModuleEnabled();  

   public boolean isNoCommitParameterSet();
   /**
    * startDiagnostics takes an output folder and file name, an update interval and four flags for
    * SQL, threads, memory and users; stopDiagnostics, declared on the same line, takes no
    * arguments.
    */
   public void startDiagnostics(String outputFolderName, String outputFileName, 
                                long updateInterval, boolean forSql,
                                boolean forThreads, boolean forMemory, 
                                boolean forUsers) throws Exception;   public void stopDiagnostics();   
   public boolean removeFile(String fileName); 
   public String getLogFolder();

    public ArrayList getCounterPendingContacts() throws ServerArchipelException;
    public boolean isNewSchedulingMechanism();
    public void logout(long sysUserID);
	
    public void setStationName(long workstationID, String stationName) throws ServerArchipelException;
    
    public ArrayList getDatabaseSettingsLocaleAndTimezone() throws ServerArchipelException;
    
    /**
     * Returns a long rather than a boolean, and the two flags are named for ignoring lockout and
     * admin status. Declaring Exception alongside the specific types means a catch of Exception
     * covers them all.
     */
    public long verifyIfUserExists( String userName, String password, 
                                            boolean ignoreLockout, 
                                            boolean ignoreAdmin ) 
                                            throws Exception, 
                                            InvalidSysUserException,
                                            ServerArchipelException;

    public Workstation getWorkstationByNumber(String workstationNumber) throws ServerArchipelException;
    public boolean isDatabaseSettingsOverAllUniqueGarmentID() throws ServerArchipelException ;
    public String getMessageAtLogin() throws ServerArchipelException;
    public Timestamp getServerShutDownTime(boolean xpCommandLineParameterWasAdded);
    public Object getSettingValue(Plant plant, String settingCode) throws ServerArchipelException;
    public boolean isSettingUsedAsDefault(long clientDryCleaningID, String settingCode) throws ServerArchipelException;
    /**
     * The no-argument overload returns a raw Hashtable and also declares RemoteException; the
     * plant overload returns a Hashtable keyed by String with SystemSettingMin values.
     */
    public Hashtable getSystemSettingsList() throws RemoteException, ServerArchipelException;
    public Hashtable<String, SystemSettingMin> getSystemSettingsList(Plant plant) throws ServerArchipelException;
    public void updateSystemSettingsList(SystemSetting systemSetting) throws ServerArchipelException;
    
    /**
     * Lists ServerArchipelException twice and also java.lang.Exception, so in effect callers must
     * catch Exception.
     */
    public WebServiceResponse processWebServiceRequest(WebServiceRequest wsReq) throws ServerArchipelException, ServerArchipelException, java.lang.Exception;

    public String getCompanyShortName();

    public int getServerSelfTestStatus() throws Exception;

    /**
     * Returns an RMIIO RemoteInputStream, so the file's bytes are read over RMI as a stream rather
     * than returned in one array.
     */
    public RemoteInputStream getFile(String fileName) throws Exception;

    public Hashtable<Long, String> getAllSysUsersInfo() throws ServerArchipelException;

    // login
    public Plant getPlantInfoForLogin(long plantID) throws ServerArchipelException;
    /**
     * The one-argument overload omits calledFromWebServices.
     */
    public Workstation getWsInfoForLogin(String workstationIdentifier, boolean calledFromWebServices) throws ServerArchipelException;
    public Workstation getWsInfoForLogin(String workstationIdentifier) throws ServerArchipelException;
    public long addWorkstationForLogin(Workstation workstation) throws ServerArchipelException;
    public void updateWorkstationForLogin(Workstation workstation) throws ServerArchipelException;
    public String getSysUserName(long sysUserID);

    /*******************************Mobile Users******************************************/
    public UserSession loginMobileUser(final String userName, final String password, 
                                       final String deviceName, final String remoteHost, 
                                       final String localeCode) 
                                       throws RemoteException, InvalidSysUserException,
                                            SysUserAlreadyLoggedInException,
                                            SysUserLockedOutException,
                                            ChangePasswordException,
                                            InvalidVersionException,
                                            ServerArchipelException,
                                            SysAdminException,    
                                            WebServicesException,
                                            java.lang.Exception;

    /**
     * Takes only user name, password and device name, while the mobile login above also takes a
     * remote host and a locale code; both declare WebServicesException and plain Exception besides
     * the login exceptions.
     */
    public UserSession loginWebMobileUser(final String userName, final String password, 
                                        final String deviceName) 
                                        throws RemoteException, InvalidSysUserException,
                                            SysUserAlreadyLoggedInException,
                                            SysUserLockedOutException,
                                            ChangePasswordException,
                                            InvalidVersionException,
                                            ServerArchipelException,
                                            SysAdminException,     
                                            WebServicesException,
                                            java.lang.Exception;  
    
    /**
     * Returns a boolean and declares ServerArchipelException, while logoutMobileUser declares only
     * RemoteException.
     */
    public boolean isLogoutWebMobileUser(long sysUserID) throws ServerArchipelException;
    
    public void logoutMobileUser(long sysUserID) throws RemoteException;
    
    /**
     * Clusters are keyed by a Long ID.
     */
    public HashMap<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;
    public Locale getCustomerLocale();
    public boolean checkIfCanLoginToAppServer(String userName, String upwd, String wsNr ) throws Exception;

    /** Whether the licence holds the LDAP (domain login) module. */
    public boolean isLDAPModule() throws ServerArchipelException;
    /** The LDAP settings that match the criteria (null: all of them). */
    public ArrayList<LDAPSettings> getLDAPSettings(SelectionCriteria sc) throws ServerArchipelException;
    /** The system user linked to a domain user, with the name and password to log in with. */
    public SysUserProfile getUserCredentialsForDomainLoginOrSSO(String domainUserName) throws ServerArchipelException;
    /** The logo of the plant; null when it has none. */
    public InternalImage getImage(long plantID) throws ServerArchipelException;
}
