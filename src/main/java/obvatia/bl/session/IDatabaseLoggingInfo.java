/*
 * Contract for tagging database sessions: get and set the logging switches, clear the connection
 * info, and tag a connection either for the server or for a user session.
 * DatabaseLoggingInfoCommon supplies the getter, the setter and the clearing method.
 */
package obvatia.bl.session;

import obvatia.util.MessageQueueThread;

import java.sql.Connection;

public interface IDatabaseLoggingInfo {

	/**
	 * Fixed parameter-name strings; every implementing class can use them without qualification.
	 */
	public static final String RPTSRV_URL_PARAM_DB_INFO_TYPE = "dbInfoType";
	
	public static final String RPTSRV_URL_PARAM_WORKSTATION_CODE = "dbWktCode";
	
	public static final String RPTSRV_URL_PARAM_SYSTEMUSER_NAME = "dbSysUserName";
	
	public static final String RPTSRV_URL_PARAM_BUSINESSUNIT_CODE = "dbBUCode";
	
	public static final String RPTSRV_URL_PARAM_APPSRV_HOST = "dbAppSrvHostName";
	
	public static final String RPTSRV_URL_PARAM_APPSRV_PORT = "dbAppPortNr";
	
	public static final String RPTSRV_URL_PARAM_CLIENT_STACKTRACE = "dbClientStackTrace";
	
	public void setDatabaseSettingsLoggingInfo(DatabaseSettingsLoggingInfo dsli);
	
	public DatabaseSettingsLoggingInfo getDatabaseSettingsLoggingInfo();
	
	public void cleanConnectionInfo(
			
			MessageQueueThread oLog, 
			
			Connection con);
	
	public void updateConnectionInfoForServer(
			
			Connection con,
			
			MessageQueueThread oLog,
			
			String clientIdentifier, 
			
			String clientInfo);
	
	public void updateConnectionInfoForSession(
			
			Connection con,
			
			UserSession sp,
			
			MessageQueueThread oLog,
			
			String partOfStackTrace,
			
			String context);
	
	
}
