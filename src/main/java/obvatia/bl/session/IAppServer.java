/*
 * Contract that an application server exposes to the rest of the program. It covers heartbeat
 * exchange, starting and killing processes, module and setting lookups, version and host details,
 * the server log level, and writing process log lines and job records to the database. Most
 * operations declare ServerArchipelException; the four createAbsLogProcessJobObject overloads,
 * among others, do not.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.AbsLogProcessJob;
import obvatia.bl.applicationaccess.AbsLogProcessJobPart;
import obvatia.bl.applicationaccess.ContextAbsLogProcessJobCreation;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.callback.ICallbackManager;
import obvatia.exceptions.ServerArchipelException;
import obvatia.loadbalancer.IHeartBeat;
import obvatia.loadbalancer.IPlantProcess;

import java.util.ArrayList;
import java.util.HashMap;

public interface IAppServer {

	public IHeartBeat retrieveSlaveHeartBeat(IHeartBeat heartBeat);

	/**
	 * Takes the job time, the process to run and whether the caller is the local master, and
	 * reports back through an IHeartBeat.
	 */
	public IHeartBeat startProcess(java.sql.Timestamp processJobTime, IPlantProcess plantProcess, boolean localMaster)
			throws ServerArchipelException;

	/**
	 * Addresses the process by a numeric ID and, like startProcess, answers with an IHeartBeat.
	 */
	public IHeartBeat killProcess(long ID);

	public boolean hasModule(String code, String securityInfo) throws ServerArchipelException;

	public String getModuleValue(String code, String securityInfo) throws ServerArchipelException;

	public void updateSysUsersInfo(long sysUserID, SysUserProfile sysUserProfile) throws ServerArchipelException;

	public void buildSystemSettingsList() throws ServerArchipelException;

	public SysUserProfile getServerSysUserInfo();

	String getServerVersion(boolean onlyPrimaryVal, boolean useDesc);

	String getFaxApiVersion() throws ServerArchipelException;

	String getMailApiVersion() throws ServerArchipelException;

	public String getDatabaseCode();

	String getApplicationServerName();

	int getApplicationServerPort();

	public long getTransactionTypeID(String code, java.util.Locale userLocale) throws ServerArchipelException;

	void setServerLogLevel(int logLevel);

	int getServerLogLevel();

	public ICallbackManager getCallbackManager();

	/**
	 * The three overloads write the same log line, adding first a user ID and then a level.
	 */
	public void writeAbsProcessLogLineToDB(long absProcessLogID, String logLine) throws ServerArchipelException;

	public void writeAbsProcessLogLineToDB(long absProcessLogID, String logLine, long logLineUserID) throws ServerArchipelException;

	public void writeAbsProcessLogLineToDB(long absProcessLogID, String logLine, int level, long lineUserID) throws ServerArchipelException;

	public AbsLogProcessJobPart createAbsLogProcessJobPart(AbsLogProcessJobPart part) throws ServerArchipelException;

	public AbsLogProcessJobPart createAbsLogProcessJobPart(AbsLogProcessJobPart part, long userID) throws ServerArchipelException;

	/**
	 * The overloads grow from type and IDs to a user ID and then a description, or take everything
	 * in one context object; none of them declares ServerArchipelException.
	 */
	public AbsLogProcessJob createAbsLogProcessJobObject(String processType, long processID, long parentProcessID);

	public AbsLogProcessJob createAbsLogProcessJobObject(String processType, long processID, long parentProcessID, long userID);

	public AbsLogProcessJob createAbsLogProcessJobObject(ContextAbsLogProcessJobCreation context);

	public AbsLogProcessJob createAbsLogProcessJobObject(String processType, long processID, long parentProcessID, long userID, String description);

	public void testAllPrices() throws ServerArchipelException;

	/**
	 * IAppServerCommon declares the same signature, so in a class implementing both interfaces one
	 * method satisfies both.
	 */
	public HashMap<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;

	public void startTimers() throws ServerArchipelException;

	public void stopTimers() throws ServerArchipelException;

	/**
	 * Returns a raw ArrayList, so the element type is not checked at compile time.
	 */
	public ArrayList getAllServerProcesses() throws ServerArchipelException;

	boolean checkForInternalProcessingBU(String internalProcessingBU) throws ServerArchipelException;

	boolean isLogoutWebMobileUser(long sysUserID) throws ServerArchipelException;

}
