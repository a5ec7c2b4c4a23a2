/*
 * Declares the control surface of a server: starting, stopping and refreshing it, reporting its
 * state as an int, dropping sessions and killing process executions by long ID, and attaching a
 * user interface through setServerUI. Most of the remaining methods work on a database. They cover
 * connecting, listing, creating and dropping users, rebuilding indexes, analysing schemas, backup
 * locations and permissions, Data Pump export and import, version and script queries, logging, and
 * license-file lookups. Many of the database methods report failure through
 * ServerArchipelException, and several also declare plain Exception.
 */
package obvatia.bl;

import obvatia.bl.session.DatabaseSettingsLoggingInfo;
import obvatia.callback.CallbackObject;
import obvatia.callback.server.ICallbackObjectServerElements;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IServerUI;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;
import java.util.Vector;

public interface IServerMgr {
  /**
   * As an interface field it is implicitly public, static and final, so every implementer and
   * caller shares this one file name.
   */
  public final static String PROPERTIES_FILENAME = "absserver.properties";

  /**
   * Returns the state as a plain int; IServerState in the same package holds named int states such
   * as START, CLOSING and STOP.
   */
  public int getServerState();

  public void startServer();

  /**
   * Unlike startServer, which returns nothing, stopping returns a boolean.
   */
  public boolean stopServer();

  public void refresh();

  public void disconnect(long sessionID);

  public void killProcessExecution(long sproID);

  public void setServerUI(IServerUI serverUI);

  public boolean hasConnectedUsers();

  public boolean isKeyCheck();

  public void compileObjects() throws ServerArchipelException;

  public String[] getDatabaseNames() throws ServerArchipelException;

  public boolean connectToDatabase(String dbURL, String userName, String password, boolean logonAsSysdba) throws ServerArchipelException;

  public Vector getDatabaseUsers(String dbURL, boolean checkVersion, String dbType) throws ServerArchipelException;

  /**
   * Declares plain Exception besides ServerArchipelException, so a caller must catch or rethrow
   * Exception in general.
   */
  public Vector createUserInDatabase(String userName, String password, String tableSpace, boolean doTableSpaceFirstCheck) throws ServerArchipelException, Exception;

  public Vector createSortingUserInDatabase(String userName, String password, String tableSpace , String tempTableSpace) throws ServerArchipelException, Exception;

  public Vector dropUserFromDatabase(String userName, String gebruiker, boolean droptableSpace) throws ServerArchipelException, Exception;

  /**
   * Watch the argument order: this overload takes a String named droptableSpace first and two
   * booleans last. The overload above takes the user name first and a boolean droptableSpace last,
   * so swapped arguments may still resolve to the other overload.
   */
  public Vector dropUserFromDatabase(String droptableSpace, String userName, boolean cascadeDropUser, boolean disableJobQueue) throws ServerArchipelException, Exception;

  public void rebuildIndexes(String databasename, String sortingName) throws ServerArchipelException;

  public void analyseSchema(String databasename, String sortingName) throws ServerArchipelException;

  public String retrieveBackupLocation(String fileName, String schemaName) throws ServerArchipelException;

  public void updateBackupLocation(String fileName, String schemaName, String backupLocation) throws ServerArchipelException;

  public boolean retrieveBackupPermission(String fileName, String schemaName, String existingDirectory, int backupType) throws ServerArchipelException;

  public boolean retreiveBeckupDirectoryAccessForNormalConnection(String fileName, String schemaName, boolean fileWriteOrRead) throws ServerArchipelException;

  public String[] retreiveBackupFileNamesFromBackupLocation(String fileName, String schemaName, String backupLocation) throws ServerArchipelException;

  public void grantOrRevokeBackupPermission(boolean toGrant, String fileName, String schemaName, String backupLocation) throws ServerArchipelException;

  public String retrieveDatabaseSCN(String databaseName) throws ServerArchipelException;

  public String retrieveDBVersion(String databaseName) throws ServerArchipelException;

  /**
   * Takes nine arguments, mostly strings in a fixed order, so swapped strings still compile. The
   * import counterpart below drops detailedExportIsNeeded and rowsExported and adds overwrite.
   */
  public void startDataPumpExport(String databaseName, String directoryName, String expdpAdminUser, String expdpLocation, String dumpfileName, boolean detailedExportIsNeeded, boolean rowsExported, String exportlogfilename, String command) throws ServerArchipelException;

  public void startDataPumpImport(String databaseName, String directoryName, String expdpAdminUser, String expdpLocation, String dumpfileName, String exportlogfilename, boolean overwrite, String command) throws ServerArchipelException;

  public String getDatabaseHomeDir() throws ServerArchipelException;

  public void actionsAfterImport(String databaseName, String dbType) throws Exception;

  public boolean isNoPlSqlLog() throws ServerArchipelException;

  public ArrayList getAllTableNames(String databaseName, String dbType) throws Exception;

  public ArrayList getAllI_TableNames(String databaseName, String dbType) throws Exception;

  public String getlastScriptOfCurrentVersion();

  /**
   * Returns a boolean and declares no checked exception, unlike most database methods here.
   * getDBConsistencyCheck further down takes no arguments and returns an ArrayList.
   */
  public boolean doDBConsistencyCheck(CallbackObject cbo, long sprohandleID);

  public String getOpenTransactions() throws Exception;

  public void addToLog(String message) throws ServerArchipelException;

  public void addToLogOnly(String message) throws ServerArchipelException;

  public void handle(Exception e) throws ServerArchipelException;

  public void handleWithLogOnly(Exception e, String message) throws ServerArchipelException;

  public boolean isDebugWorkingMode() throws ServerArchipelException;

  public String getUserDatabaseVersion(String dbUser, String dbName) throws ServerArchipelException, Exception;

  public String getUserCustomerCode(String dbUser, String dbName) throws ServerArchipelException, Exception;

  public ArrayList getCustomerCodeAndLanguageCodeFromLicenseFile() throws ServerArchipelException;

  public ArrayList getAllPlantCodeFromLicenseFile() throws ServerArchipelException;

  public boolean hasInProgressProcesses() throws ServerArchipelException;


  /**
   * From here to the end, only enableLogging, getDBVersion, retrieveVersions, getDataTS and
   * saveScriptContent declare checked exceptions.
   */
  public Date getDateOfServer();

  public String getDBSid();

  public String getDBUser() ;

  public String getDBConnectionURL() ;

  public int getServerType();

  public void setDefaultDirectoryImportExport(String dbURL);

  public void enableLogging(boolean state) throws Exception;

  public ICallbackObjectServerElements getCallbackObjectServerElements();

  public String getDBUpdateType();

  public TreeMap getLastScriptList();

  /**
   * getServerVer below also returns a Version but declares no exception, while this one can throw
   * ServerArchipelException.
   */
  public Version getDBVersion() throws ServerArchipelException;

  public void retrieveVersions() throws ServerArchipelException;

  public DatabaseSettingsLoggingInfo retrieveDatabaseLoggingSettings();

  public void updateDatabaseLoggingSettings(DatabaseSettingsLoggingInfo loggingInfo);

  public ArrayList getDBConsistencyCheck();

  public boolean isEnterpriseModuleEnabled() ;

  public String getDataTS(String databaseName, String dbType) throws ServerArchipelException;

  public void saveScriptContent(File scriptContent) throws ServerArchipelException;

  public Version getServerVer();

  /**
   * Two separate tablespace names are held, a data tablespace and a general one, each with its own
   * getter and setter.
   */
  public String getDataTblspaceName();

  public void setDataTblspaceName(String dataTblSpaceName);

  public String getTablespaceName();

  public void setTablespaceName(String tablespaceName);
}
