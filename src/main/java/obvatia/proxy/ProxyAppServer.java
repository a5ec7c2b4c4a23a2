package obvatia.proxy;

import obvatia.bl.IHelperMgr;
import obvatia.bl.ISelectionCriteriaMgr;
import obvatia.bl.IVersionCheckEnabled;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.IWebPortalMgr;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.customer.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.delivery.IStockCountingMgr;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.garment.IStockRoomMgr;
import obvatia.bl.ors.IOrsMgr;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServerCommon;
import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservice.WebServiceRequest;
import obvatia.bl.webservice.WebServiceResponse;
import obvatia.callback.CallbackManagerLocal;
import obvatia.callback.ICallbackManager;
import obvatia.exceptions.ChangePasswordException;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.OutOfMemoryWarningException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.SysAdminException;
import obvatia.exceptions.SysUserAlreadyLoggedInException;
import obvatia.exceptions.SysUserLockedOutException;
import obvatia.performancetester.PerformanceTesterServerFacade;
import obvatia.proxy.log.IRemoteBridgeProxyLogger;
import obvatia.util.ABSCripto;
import obvatia.util.ABSUtil;
import obvatia.util.EnvironmentException;
import obvatia.util.ExceptionHandler;
import obvatia.util.HealthCheckLogger;
import obvatia.util.ServerConfiguration;
import obvatia.util.SingletonException;

import com.healthmarketscience.rmiio.RemoteInputStream;
import com.healthmarketscience.rmiio.RemoteInputStreamClient;

import java.awt.Component;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import javax.naming.NamingException;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Expose methods which are able to do remote calling <p/> This will experience
 * a split responsibility between proxy and server locations:
 * <p/> - local proxy application server accepts only one user per application -
 * only one instance of proxy should exist (IMPL via singleton pattern) <p/> -
 * the user credentials and session information (objectID used for
 * synchronizing) will be kept on remote application server
 */
public class ProxyAppServer implements IAppServerCommon, IRemoteBridgeClientInvoker {

	/**
	 * Static Singleton instance
	 */
	private static ProxyAppServer proxyAppServer = null;

	/* Network connection to (application) server */
	private IRemoteBridge remoteBridge;
	/* Server name */
	private String serverName = null;
	/* Port number */
	private int portNumber = 1099;
	/* If the rmi registry or proxy services is used */
	private boolean useRMIRegistry = false;

	/* The session object which is populated from remote environment */
	private UserSession session = new UserSession();
	/* UUID of the remote session - used for calling the remote services */
	private String localSessionUUID = null;

	/* Initial user login information for re-login without any request */
	private String userName;
	/**
	 * Kept as passed in, so that reConnect can replay the same login; it is encrypted through
	 * ABSCripto.encryptPassword only when sent to the server.
	 */
	private String password;
	private String stationNumber;
	/**
	 * Client port, stored at login and passed again on every re-login.
	 */
	private int portClient;

	/* Info about system users from server */
	private Hashtable<Long, String> sysUsersInfo = null;
	/* ID of current system user */
	private long currentSysUserID = 0L;

	/* true if, on login, the client will ask for conversion (of the scanks) */
	private boolean conversion = false;

	/* specifies environment */
	private String usedEnvironment = null;

	/**
	 * Parent window for the disconnection dialog; showDisconnectedDialog throws
	 * NullPointerException while this is unset.
	 */
	private Component mainFrame = null;

	/* Contains the system settings of the current plant */
	private Hashtable<String, SystemSettingMin> systemSettingsHTForPlant = null;

	/**
	 * Login option kept so that reConnect can pass the same value when it logs in again.
	 */
	private boolean searchSettingsByComputerName = false;

	/**
	 * Created lazily by getApplicationAccessHelperMgr. resetProxyObjectsToNull stops its running
	 * threads but leaves this reference in place.
	 */
	private ApplicationAccessHelperMgr applicationAccessHelperMgr;

	/**
	 * Cached result of getCompanyShortName; a null or empty value makes the next call fetch it
	 * again.
	 */
	private String companyShortName = null;

	/**
	 * Static because createProxy is static and hands it to every RemoteBridgeProxy it builds. It
	 * is loaded reflectively and may be null, and shutdown closes it.
	 */
	private static IRemoteBridgeProxyLogger remoteCallRecorder;
	private ArrayList<ServerConfiguration> availableServers;

	/**
	 * Single permit held by connectToAppServer and by login. reConnect takes it itself and then
	 * calls both with flags that make them skip their own acquire, because a second acquire on one
	 * thread would block forever.
	 */
	private Semaphore semConnectLogin = new Semaphore(1);
	/**
	 * Lets only one thread reconnect at a time. Threads that queue behind it find
	 * clientReconnected already true and return without connecting again.
	 */
	private Semaphore semReconnect = new Semaphore(1);
	/* Thread currently running reConnect, so that a nested call on it does not wait on itself */
	private volatile Thread reconnectingThread = null;

	/**
	 * Set true only after a full reconnect. invoke and getCallbackManager reset it to false, so
	 * only the threads that failed alongside that reconnect skip the next one.
	 */
	private boolean clientReconnected = false;
	/**
	 * Touch-screen flag from the last login, replayed by reConnect.
	 */
	private boolean isTouchScreen = false;

	/**
	 * Fetched from the server on the first call to getCustomerLocale, then reused.
	 */
	private Locale customerLocale = null;
	
	/**
	 * Debug output goes through this logger, for example which server is used and why a remote
	 * call failed.
	 */
	private static final Logger log = Logger.getLogger(ProxyAppServer.class);

	/** Constructor */
	public ProxyAppServer(ArrayList<ServerConfiguration> availableServers)
			throws SingletonException, AppServerNotFoundException {
		// Same as the two-argument constructor with useRMIRegistry false.
		this(availableServers, false);
	}

	public ProxyAppServer(ArrayList<ServerConfiguration> availableServers,
			boolean useRMIRegistry) throws SingletonException,
			AppServerNotFoundException {
		// The static slot is filled only at the end of a successful construction. A constructor
		// that failed with AppServerNotFoundException therefore leaves it empty, and a later
		// construction may try again.
		if (proxyAppServer != null) {
			throw new SingletonException();
		}

		this.availableServers = availableServers;
		this.useRMIRegistry = useRMIRegistry;

		// A null list is rejected here as well as an empty one, before any server name is read.
		if (availableServers == null || availableServers.size() == 0) {
			throw new AppServerNotFoundException(
					"Server configuration does not exist!");
		}

		// we use first servers in the list
		serverName = availableServers.get(0)
				.getNSServer();
		// The first entry becomes the current server. getSortedAvailableServers rotates the list
		// so that connecting starts from it.
		portNumber = availableServers.get(0)
				.getNSPort();

		// Must be loaded before connectToAppServer, because the proxies created during connecting,
		// such as the app server manager, capture this recorder when they are built.
		remoteCallRecorder = retrieveLogger();
		
		// lookup somehow the NS and get the app server for current workstation
		connectToAppServer(false);

		// Published only after a server was accepted. If connectToAppServer throws, getInstance
		// keeps failing.
		proxyAppServer = this;

		// initialise the password cipher
		try {
			// A failure here is only passed to ExceptionHandler. The instance stays published even
			// though password encryption at login may then fail.
			ABSCripto.initCipherForPWD();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

	}

	/** Constructor */
	public ProxyAppServer(String serverName, int portNumber, boolean useRMIRegistry)
			throws SingletonException, AppServerNotFoundException {
		// Same singleton guard as the list-based constructor.
		if (proxyAppServer != null) {
			throw new SingletonException();
		}

		this.serverName = serverName;
		this.portNumber = portNumber;
		this.useRMIRegistry = useRMIRegistry;
		
		remoteCallRecorder = retrieveLogger();

		// Wraps the single server in a one-entry list so that the rotation and fallback logic in
		// connectToAppServer works unchanged.
		ServerConfiguration serverConfiguration = new ServerConfiguration(
				this.serverName, this.portNumber);
		this.availableServers = new ArrayList<ServerConfiguration>();
		this.availableServers.add(serverConfiguration);

		// lookup somehow the NS and get the app server for current workstation
		connectToAppServer(false);

		// Set only after connectToAppServer returned without throwing.
		proxyAppServer = this;

		// initialise the password cipher
		try {
			// Handled the same way as in the list-based constructor: a failure is reported, not
			// rethrown.
			ABSCripto.initCipherForPWD();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

	}

	/** Constructor */
	public ProxyAppServer(String serverName, int portNumber)
			throws SingletonException, AppServerNotFoundException {
		// Uses the proxy services instead of the RMI registry, as the list-based default does.
		this(serverName, portNumber, false);
	}

	/**
	 * This method gives the reference to stored Singleton instance
	 * 
	 * @return proxy application server
	 */
	public static ProxyAppServer getInstance() {
		// Throws instead of returning null; startClientApplication relies on this exception to
		// detect that no instance exists yet.
		if (proxyAppServer == null) {
			throw new java.lang.NullPointerException("ProxyAppServer not created");
		}

		return proxyAppServer;
	}

	/**
	 * When set, connectToAppServer runs version and environment checks through it and reports
	 * rejected servers to it. It is static so it can be set before the instance is constructed.
	 */
	private static IVersionCheckEnabled clientApp = null;

	/**
	 * @param ca
	 */
	public static void setClientApp(IVersionCheckEnabled ca) {
		// Should be set before constructing the proxy, or the first connection skips the checks.
		clientApp = ca;
	}

	public void setMainFrame(Component mainFrame) {
		this.mainFrame = mainFrame;
	}

	public boolean isScansExtraloggingEnabled() {
		// Goes through the app server manager proxy, which carries no session UUID, so it also
		// works before login.
		return getAppServerMgr().isScansExtraloggingEnabled();
	}

	/**
	 * Login user's credentials -> session will be created on remote location
	 * <p/> Each application operator has a different login and a different
	 * workstation number
	 * 
	 * @param userName
	 *            String
	 * @param password
	 *            String
	 * @return true if the session is expired
	 * @throws InvalidSysUserException
	 * @throws SysAdminException
	 * @throws ServerArchipelException
	 * @throws ChangePasswordException
	 */
	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName)
			throws InvalidSysUserException, InvalidVersionException,
			ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		// The login overloads form a chain, each adding one parameter with a default value, until
		// the thirteen-argument version does the work. This one sets isAutoLogin to false.
		return login(userName, password, onlySysAdmin, stationNumber, portClient,
				conversion, searchSettingsByComputerName, false);

	}

	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName, final boolean isAutoLogin)
			throws InvalidSysUserException, InvalidVersionException,
			ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		// Adds checkChangePassword false.
		return login(userName, password, onlySysAdmin, stationNumber, portClient,
				conversion, searchSettingsByComputerName, isAutoLogin, false);

	}
	
	/**
	 * Login user's credentials -> session will be created on remote location
	 * <p/> Each application operator has a different login and a different
	 * workstation number
	 * 
	 * @param userName
	 *            String
	 * @param password
	 *            String
	 */
	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName, final boolean isAutoLogin,
			final boolean checkChangePassword, boolean touchScreen)
			throws InvalidSysUserException, InvalidVersionException,
			ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		// Defaults are loginPlantId -1 and isReconnect false.
		return login(userName, password, onlySysAdmin, stationNumber, portClient,
				conversion, searchSettingsByComputerName, isAutoLogin,
				checkChangePassword, touchScreen, -1L, false);
	}

	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName, final boolean isAutoLogin,
			final boolean checkChangePassword, boolean touchScreen, long loginPlantId,
			boolean isReconnect) throws InvalidSysUserException,
			InvalidVersionException, ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		// fromReconnect is false here, so the semaphore is taken. Only reConnect passes true.
		return login(userName, password, onlySysAdmin, stationNumber, portClient,
				conversion, searchSettingsByComputerName, isAutoLogin,
				checkChangePassword, touchScreen, loginPlantId, isReconnect, false);

	}

	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName, final boolean isAutoLogin,
			final boolean checkChangePassword, boolean touchScreen, long loginPlantId,
			boolean isReconnect, boolean fromReconnect)
			throws InvalidSysUserException, InvalidVersionException,
			ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		try {
			// Skipped when reConnect is the caller, since it already holds the single permit.
			if (!fromReconnect)
				semConnectLogin.acquire();

			// All options and credentials are stored before the remote call, so reConnect can
			// replay exactly this login later.
			isTouchScreen = touchScreen;
			this.searchSettingsByComputerName = searchSettingsByComputerName;
			this.userName = userName;
			this.password = password;
			this.conversion = conversion;
			this.stationNumber = stationNumber;
			this.portClient = portClient;

			// pass client version in order to check it against allowed versions
			// on database
			clientVersion = getBLVersion();

			// will populate the local session object
			session = getAppServerMgr().login(userName,
					ABSCripto.encryptPassword(password), onlySysAdmin,
					stationNumber, getIPAddress(), portClient, clientVersion,
					conversion, searchSettingsByComputerName, isAutoLogin,
					checkChangePassword, touchScreen, loginPlantId, isReconnect);
			

			// initialize system user ID
			currentSysUserID = getSysUserProfile().getID();
			// Must run after session has been replaced by the server's result. It loads settings
			// for the session's business unit and does nothing if there is none.
			setSystemSettingList();

			// save the session ID
			localSessionUUID = session.getSessionUUID();
			
	        // Replaces the whole license map. getModuleValue and hasModule cope with a null
	        // result.
	        licenseModuleValuesPerPlant = getAppServerMgr().retrieveModuleLists();
			
			// Reports the expiry flag of the session returned by the server.
			return session.isExpired();
		} catch (RemoteException re) {
			// A lost server during login is not retried: after the dialog the process exits.
			ExceptionHandler.handleWithDialog(re, "Cannot find ABSSolute server !");
			System.exit(0);
		} catch (InvalidSysUserException ise) {
			// Rethrown unchanged, as is ServerArchipelException below. Any other exception,
			// including the remaining declared types, goes to the generic catch.
			throw ise;
		} catch (ServerArchipelException sae) {
			throw sae;
		} catch (InterruptedException e) {
			// An interrupt while waiting for the semaphore skips the login entirely and reports
			// true.
			return true;
		} catch (Exception ex) {
			// Shown in a dialog. The method then falls through to return true.
			ExceptionHandler.handleWithDialog(ex, "Unexpected exception !");
		}

		finally {
			// Released under the same condition under which it was acquired.
			if (!fromReconnect)
				semConnectLogin.release();
		}

		// Reached only after the generic catch, so a failed login is reported the same way as an
		// expired session.
		return true;
	}

	public boolean login(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber,
			final int portClient, final boolean conversion,
			final boolean searchSettingsByComputerName, final boolean isAutoLogin,
			final boolean checkChangePassword) throws InvalidSysUserException,
			InvalidVersionException, ServerArchipelException, SysAdminException,
			SysUserAlreadyLoggedInException, SysUserLockedOutException,
			ChangePasswordException {

		// Adds touchScreen false.
		return login(userName, password, onlySysAdmin, stationNumber, portClient,
				conversion, searchSettingsByComputerName, isAutoLogin,
				checkChangePassword, false);

	}

	/**
	 * Login user's credentials -> session will be created on remote location
	 * <p/> Each application operator has a different login and a different
	 * workstation number
	 */
	public void loginABSWeb(final String userName, final String password,
			final boolean onlySysAdmin, final String stationNumber) throws Exception {
		// Delegates with client port 0.
		loginABSWeb(userName, password, onlySysAdmin, stationNumber, 0);
	}

	/**
	 * Login user's credentials -> session will be created on remote location
	 * <p/> Each application operator has a different login and a different
	 * workstation number
	 */
	public synchronized void loginABSWeb(final String userName,
			final String password, final boolean onlySysAdmin,
			final String stationNumber, final int portClient) throws Exception {
		// Serialized by the instance monitor, not by the semaphore used by login. The credentials
		// are stored the same way, so a later reConnect replays login with these values.
		this.userName = userName;
		this.password = password;
		this.conversion = false;
		this.searchSettingsByComputerName = false;
		this.stationNumber = stationNumber;
		this.portClient = portClient;

		// In debug working mode getBLVersion gives null, so no version is sent.
		clientVersion = getBLVersion();

		// Uses a shorter remote login. System settings are not loaded here, so the first setting
		// lookup loads them lazily.
		session = getAppServerMgr().login(userName,
				ABSCripto.encryptPassword(password), onlySysAdmin, stationNumber,
				getIPAddress(), portClient, clientVersion, false, false);

		// Needs the session just assigned, since the profile is read from it.
		currentSysUserID = getSysUserProfile().getID();
		
	    // Same license map refresh as in login.
	    licenseModuleValuesPerPlant = getAppServerMgr().retrieveModuleLists();

		// Set last. Manager getters called before this point get null from getProxy and cache
		// nothing.
		localSessionUUID = session.getSessionUUID();
	}

	/**
	 * This method will be called only when some of the exceptions specifying a
	 * lost connection are thrown. It connects to the available servers, starting
	 * with the current one, and logs the user in again.
	 */
	private void reConnect() throws InvalidSysUserException,
			InvalidVersionException, ServerArchipelException,
			AppServerNotFoundException {
		// Fast exit when another thread has just reconnected and no invoke has cleared the flag
		// since.
		if (clientReconnected == true) {
			return;
		}
		// A nested call from the thread that is already reconnecting, for example a failed invoke
		// during the re-login below, returns at once instead of waiting on its own semaphore.
		if (reconnectingThread == Thread.currentThread()) {
			return;
		}
		try {
			// Lock order is semReconnect first, then semConnectLogin. connectToAppServer(true) and
			// the login with fromReconnect true skip their own acquire while this thread holds the
			// permit.
			semReconnect.acquire();
			// Recorded before waiting on semConnectLogin, so a nested call can be recognised even
			// at that point.
			reconnectingThread = Thread.currentThread();
			semConnectLogin.acquire();
			// Checked again after waiting: the thread that held the semaphores before may already
			// have reconnected. The finally block still releases both semaphores.
			if (clientReconnected == true)
				return;
			// Captured first, because connectToAppServer resets session to null.
			BusinessUnit lastBU = session.getBusinessUnit();
			// Automaticallly reconnect the ProxyApplicationServer
			connectToAppServer(true);
			// Automatically re-login the user
			login(userName, password, false, stationNumber, portClient, conversion,
					searchSettingsByComputerName, false, false, isTouchScreen, -1L,
					true, true);
			// Restores the previous business unit, which syncs the session to the server and
			// reloads the plant settings.
			setCurrentBusinessUnit(lastBU);

			// reset language also
			if (session.getCurrentLanguage() != null) {
				// The language comes from the session returned by the re-login and is pushed back
				// through the session sync.
				setCurrentLanguage(session.getCurrentLanguage());
			}

			// Lets the local callback manager react to the new connection.
			CallbackManagerLocal.getInstance().setReconnected();
			// Set only after every step above succeeded.
			this.clientReconnected = true;

		} catch (AppServerNotFoundException ex) {
			// No server could be reached. The dialog is shown and the exception goes back to the
			// caller, for example invoke.
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			throw ex;
		} catch (Exception ex) {
			// Any other failure during reconnect logs the error, tells the user and ends the
			// process.
			ExceptionHandler.handleWithLogOnly(ex, "");
			this.showDisconnectedDialog();
			System.exit(0);
		} finally {
			// Cleared first, then the permits are released in reverse order of acquisition.
			reconnectingThread = null;
			semConnectLogin.release();
			semReconnect.release();
		}
	}

	/**
	 * Called before every connection attempt and on logout. With session and UUID null, getProxy
	 * returns null until the next login. Every cached manager, including the session-less app
	 * server manager, is rebuilt on its next getter call, so new proxies carry the new session
	 * UUID.
	 */
	private void resetProxyObjectsToNull() {
		// The helper's threads are stopped, but the helper object itself is kept.
		if (applicationAccessHelperMgr != null) {
			applicationAccessHelperMgr.stopRunningThreads();
		}
		// this forces creation of remote objects every time
		session = null;
		localSessionUUID = null;

		stockRoomMgr = null;
		applicationAccessMgr = null;
		scanMgr = null;
		pwbMgr = null;
		webPortalMgr = null;
		billingMgr = null;
		callBackMgr = null;
		configurationMgr = null;
		contractMgr = null;
		customerMgr = null;
		deliveryMgr = null;
		garmentMgr = null;
		helperMgr = null;
		orsMgr = null;
		plantMgr = null;
		productMgr = null;
		stockCountingMgr = null;
		selectionCriteriaMgr = null;
		appServerMgr = null;
	}

	/** Getter for unique application server name */
	public String getServerName() {
		return this.serverName;
	}

	/** Getter for unique application server port number */
	public int getPortNumber() {
		return this.portNumber;
	}

	/** Remote logout call */
	public void logout() {
		// The session objec on server side will be deleted
		if (session != null)
			getAppServerMgr().logout(session.getObjectID());

		// resetting proxy objects to null
		resetProxyObjectsToNull();
	}

	public static void setNullProxy() {
		// Clears only the static slot; no logout is done. A new instance can then be constructed.
		proxyAppServer = null;
	}

	public static void shutdown() {
		// Logs out before dropping the instance. The call recorder is closed even when no instance
		// exists.
		if (proxyAppServer != null) {
			proxyAppServer.logout();
			proxyAppServer = null;
		}
		if (remoteCallRecorder != null)
			remoteCallRecorder.close();
	}

	public void setStationName(String stationNumber)
			throws ServerArchipelException {
		// No session means there is nothing to update on the server.
		if (session == null)
			return;

		getAppServerMgr().setStationName(session.getObjectID(), stationNumber);

	}

	/** Return current connected user */
	public SysUserProfile getSysUserProfile() {
		// Throws NullPointerException after logout or during reconnect, while session is null.
		return session.getSysUserProfile();
	}

	public void refreshCachedSysUserProfile() {
		try {
			// Reloads the profile from the server by its ID and replaces it only in the local
			// session; it is not synced back.
			SysUserProfile obj = getApplicationAccessMgr().genericLoad(
					session.getSysUserProfile().getID(), SysUserProfile.class);
			session.setSysUserProfile(obj);
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}

	}

	/** Get ID of current connected user */
	public long getCurrentSysUserID() {
		return this.currentSysUserID;
	}

	/** Get user name for specified ID of previously logged user */
	@Override
	public String getSysUserName(long sysUserID) {
		try {
			// Fetches the whole user map from the server on every call. If the fetch fails, the
			// map from an earlier call is used instead.
			this.sysUsersInfo = getAppServerMgr().getAllSysUsersInfo();
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		if (this.sysUsersInfo != null) {
			// The long ID is autoboxed to match the Long keys.
			Object sysUserInfo = this.sysUsersInfo.get(sysUserID);
			if (sysUserInfo != null)
				return sysUserInfo.toString();
		}
		return null;
	}

	/** Set new language for current Session */
	public void setCurrentLanguage(Language language)
			throws SessionLockedException {
		// The change is made locally, then syncUserSession replaces session with the server's
		// returned copy.
		session.setCurrentLanguage(language);
		syncUserSession();
	}

	/** Set new BusinessUnit for current Session */
	public void setCurrentBusinessUnit(BusinessUnit bu)
			throws SessionLockedException {
		// Synced before the settings are reloaded, so the reload uses the plant of the session
		// returned by the server.
		session.setBusinessUnit(bu);
		syncUserSession();

		// Replaces the settings cache with the settings for the new business unit's plant.
		setSystemSettingList();
	}

	/**
	 * @return current plant selected by user
	 */
	public Plant getCurrentPlant() {
		// Throws NullPointerException when no business unit is selected.
		return session.getBusinessUnit().getPlant();
	}

	/**
	 * @return current workstation ID used by user
	 */
	public long getWorkstationID() {
		// Read from the current session, so it reflects the workstation the server assigned at
		// login.
		return session.getWorkstationID();
	}

	/**
	 * @return user name
	 */
	public String getUserName() {
		// The name stored by the last login, which reConnect replays.
		return this.userName;
	}

	/**
	 * @return PlantMgr proxy
	 */
	private IPlantMgr plantMgr;

	/**
	 * Fast path without locking. Otherwise the proxy is created under a lock on the interface's
	 * Class object and checked again inside it. Without a session getProxy returns null and
	 * nothing is cached, so the next call tries again. A cached proxy keeps the session UUID it
	 * was created with until resetProxyObjectsToNull clears it.
	 */
	public IPlantMgr getPlantMgr() {
		if (plantMgr != null) {
			return plantMgr;
		}

		synchronized (IPlantMgr.class) {

			if (plantMgr == null) {
				plantMgr = getProxy(IPlantMgr.class);
			}

			return plantMgr;
		}
	}

	/**
	 * @return CustomerMgr proxy
	 */
	private ICustomerMgr customerMgr;

	/**
	 * Same lazy creation as getPlantMgr, with ICustomerMgr.class as the lock.
	 */
	public ICustomerMgr getCustomerMgr() {
		if (customerMgr != null) {
			return customerMgr;
		}

		synchronized (ICustomerMgr.class) {
			if (customerMgr == null) {
				customerMgr = getProxy(ICustomerMgr.class);
			}

			return customerMgr;
		}
	}

	/**
	 * @return ProductMgr proxy
	 */
	private IProductMgr productMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IProductMgr getProductMgr() {
		if (productMgr != null) {
			return productMgr;
		}

		synchronized (IProductMgr.class) {

			if (productMgr == null) {
				productMgr = getProxy(IProductMgr.class);
			}

			return productMgr;
		}
	}

	/**
	 * @return DeliveryMgr proxy
	 */
	private IDeliveryMgr deliveryMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IDeliveryMgr getDeliveryMgr() {
		if (deliveryMgr != null) {
			return deliveryMgr;
		}

		synchronized (IDeliveryMgr.class) {

			if (deliveryMgr == null) {
				deliveryMgr = getProxy(IDeliveryMgr.class);
			}

			return deliveryMgr;
		}

	}

	/**
	 * @return HelperMgr proxy
	 */
	private IHelperMgr helperMgr;

	/**
	 * The helper proxy also serves the row-fetching methods and syncUserSession below, so those
	 * need a session as well.
	 */
	public IHelperMgr getHelperMgr() {
		if (helperMgr != null) {
			return helperMgr;
		}

		synchronized (IHelperMgr.class) {

			if (helperMgr == null) {
				helperMgr = getProxy(IHelperMgr.class);
			}

			return helperMgr;
		}
	}

	/**
	 * @return SelectionCriteriaMgr proxy
	 */
	private ISelectionCriteriaMgr selectionCriteriaMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public ISelectionCriteriaMgr getSelectionCriteriaMgr() {
		if (selectionCriteriaMgr != null) {
			return selectionCriteriaMgr;
		}

		synchronized (ISelectionCriteriaMgr.class) {

			if (selectionCriteriaMgr == null) {
				selectionCriteriaMgr = getProxy(ISelectionCriteriaMgr.class);
			}

			return selectionCriteriaMgr;
		}
	}

	/**
	 * @return ConfigurationMgr proxy
	 */
	private IConfigurationMgr configurationMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IConfigurationMgr getConfigurationMgr() {
		if (configurationMgr != null) {
			return configurationMgr;
		}

		synchronized (IConfigurationMgr.class) {

			if (configurationMgr == null) {
				configurationMgr = getProxy(IConfigurationMgr.class);
			}

			return configurationMgr;
		}

	}

	public ConfigurationMgrHelper getConfigurationMgrHelper() {
		// A new helper is built on every call around the cached configuration proxy.
		return new ConfigurationMgrHelper(this.getConfigurationMgr());
	}

	/**
	 * @return ContractMgr proxy
	 */
	private IContractMgr contractMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IContractMgr getContractMgr() {
		if (contractMgr != null) {
			return contractMgr;
		}

		synchronized (IContractMgr.class) {

			if (contractMgr == null) {
				contractMgr = getProxy(IContractMgr.class);
			}

			return contractMgr;
		}
	}

	/**
	 * @return IStockCountingMgr proxy
	 */
	private IStockCountingMgr stockCountingMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IStockCountingMgr getStockCountingMgr() {
		if (stockCountingMgr != null) {
			return stockCountingMgr;
		}

		synchronized (IStockCountingMgr.class) {

			if (stockCountingMgr == null) {
				stockCountingMgr = getProxy(IStockCountingMgr.class);
			}

			return stockCountingMgr;
		}
	}

	/**
	 * @return IGarmentMgr proxy
	 */
	private IGarmentMgr garmentMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IGarmentMgr getGarmentMgr() {
		if (garmentMgr != null) {
			return garmentMgr;
		}

		synchronized (IGarmentMgr.class) {

			if (garmentMgr == null) {
				garmentMgr = getProxy(IGarmentMgr.class);
			}

			return garmentMgr;
		}
	}

	/**
	 * @return BillingMgr proxy
	 */
	private IBillingMgr billingMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IBillingMgr getBillingMgr() {
		if (billingMgr != null) {
			return billingMgr;
		}

		synchronized (IBillingMgr.class) {

			if (billingMgr == null) {
				billingMgr = getProxy(IBillingMgr.class);
			}

			return billingMgr;
		}
	}

	/* Client (business layer) version sent on login */
	private String clientVersion = null;

	/**
	 * Connects to the first reachable application server, starting with the
	 * current one.
	 * 
	 * @param isReconnect
	 * @throws AppServerNotFoundException
	 */
	private void connectToAppServer(boolean isReconnect)
			throws AppServerNotFoundException {
		try {

			// During a reconnect the caller already holds the permit.
			if (!isReconnect)
				semConnectLogin.acquire();
			ServerConfiguration serverConfiguration = null;
			boolean clientConnected = false;

			// The rotated list starts at the current server. On a reconnect that is the server
			// that just failed, so it is tried once more before the others.
			Iterator<ServerConfiguration> it = getSortedAvailableServers(
					this.availableServers).iterator();
			// Keeps the last version or classpath error, so that it can be reported if no server
			// is accepted at all.
			Exception exCheckVersion = null;

			// Stops at the first accepted server; the fields then point to it.
			while (clientConnected == false && it.hasNext()) {
				serverConfiguration = it.next();

				try {
					// Clears the proxies and the session before each attempt, so nothing built for
					// a rejected server is reused.
					resetProxyObjectsToNull();
					serverName = serverConfiguration.getNSServer();
					portNumber = serverConfiguration.getNSPort();

					// A lookup failure throws NamingException, which is caught below and moves on
					// to the next server.
					remoteBridge = ProxyAppServerCommon.retreiveRemoteBridge(
							useRMIRegistry, serverName, portNumber);
					// The debug output makes an extra remote call to read the shutdown time.
					if (log.isDebugEnabled()) {
						log.debug("Remote bridge : " + remoteBridge);
						log.debug("Server shut down time : "
								+ getAppServerMgr().getServerShutDownTime(true));
					}

					// skip servers that are shutting down
					if (null != remoteBridge
							&& null == getAppServerMgr().getServerShutDownTime(true)) {
						// A server is accepted only if it has a bridge and no shutdown time. With
						// a client app it must also pass the version and environment checks;
						// without one it is accepted directly.
						if (clientApp != null) {
							try {
								// May throw WrongClassPathOrder or InvalidVersionException, which
								// are recorded and reported below.
								clientApp.fillAndCheckVersion();
								// check if same environment
								String currentEnvironment = getAppServerMgr()
										.getEnvironment();
								// The first accepted server fixes usedEnvironment. If the first
								// connection records environment A and a reconnect reaches a
								// server reporting B, that server is rejected and the loop tries
								// the next one.
								if (usedEnvironment != null
										&& !usedEnvironment.equals(currentEnvironment)) {
									EnvironmentException e = new EnvironmentException(
											"Client tried to reconnect to another server with different environmnet database (Environment = "
													+ currentEnvironment
													+ ").\nIt is looking for Environment = "
													+ usedEnvironment + ".");
									// Reported as non-fatal, the same way as the version errors
									// below.
									if (clientApp != null)
										clientApp.handleException(e, true, false);
									clientConnected = false;
									// Moves to the next server with clientConnected still false.
									continue;
								} else {
									// if first time or same environment
									usedEnvironment = currentEnvironment;
								}

								// Logged only after the version and environment checks passed.
								ExceptionHandler.addToLog("User connected to "
										+ serverConfiguration);
								clientConnected = true;
							} catch (ABSUtil.WrongClassPathOrder e) {
								// Remembered for the final report, then shown with the non-fatal
								// flags; the loop continues.
								exCheckVersion = e;
								if (clientApp != null) {
									clientApp.handleException(e, true, false);
								}
								clientConnected = false;
							} catch (InvalidVersionException e) {
								// Handled the same way as the classpath error.
								exCheckVersion = e;
								if (clientApp != null) {
									clientApp.handleException(e, true, false);
								}
								clientConnected = false;
							} catch (ServerArchipelException e) {
								// try the next server
							}
						} else {
							// Without a client app, only the bridge and the shutdown time decide.
							ExceptionHandler.addToLog("User connected to "
									+ serverConfiguration);
							clientConnected = true;
						}
					}
				} catch (NamingException ne) {
					// A failed lookup is logged only, and the next server is tried.
					clientConnected = false;
					ExceptionHandler.handleWithLogOnly(ne, "Cannot find AppServer at "
							+ serverName + ":" + portNumber);
				}
			}

			if (clientConnected == false) {
				// The last version error is reported again with the other flag pair, then the
				// failure is thrown.
				if (clientApp != null && exCheckVersion != null) {
					clientApp.handleException(exCheckVersion, false, true);
				}
				// Both constructors and reConnect pass this on to their callers.
				throw new AppServerNotFoundException(
						"Cannot find any AppServer for connecting.");
			}

		} catch (InterruptedException e) {
		} finally {
			// Released under the same condition under which it was acquired.
			if (!isReconnect)
				semConnectLogin.release();
		}

	}

	private <T> T getProxy(Class<T> mgrClass) {
		// Before login, or after a reset, no session-bound proxy can be made.
		if (localSessionUUID == null) {
			return null;
		}

		// The proxy holds this UUID for its whole life. After a re-login, invoke puts the new UUID
		// on a retried call.
		final String sessionUUID = localSessionUUID;

		return createProxy(mgrClass, this, sessionUUID);
	}

	private <T> T getProxyWithoutSession(Class<T> mgrClass) {
		// Used for the app server manager, whose calls, login among them, must work before any
		// session exists.
		return createProxy(mgrClass, this, null);
	}

	public static final <T> T createProxy(Class<T> mgrClass,
			IRemoteBridgeClientInvoker invoker, String sessionUUID) {
		// Builds a JDK dynamic proxy for the single given interface. Its handler,
		// RemoteBridgeProxy, gets the target interface, the invoker, the session UUID and the call
		// recorder.
		return (T) Proxy.newProxyInstance(mgrClass.getClassLoader(),
				new Class[] { mgrClass }, new RemoteBridgeProxy(mgrClass,
						invoker, sessionUUID, remoteCallRecorder));
	}

	private boolean isLoginOrLogoutRemoteInvocation(RemoteInvocation invocation) {
		if (invocation != null) {
			// Only login and logout on IAppServerMgr match. A failure of these is never retried
			// through reConnect, which itself calls login.
			if (IAppServerMgr.class.equals(invocation.getTargetInterface())) {
				String methodName = invocation.getLocalMethod().getName();
				return "login".equals(methodName) || "logout".equals(methodName);
			}
		}
		return false;
	}

	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation)
			throws Exception {
		try {
			// Cleared on every call, so a failure in this call can trigger a fresh reconnect.
			this.clientReconnected = false;
			// Every manager proxy call ends here and goes to the current bridge, which
			// connectToAppServer may have replaced.
			return remoteBridge.invoke(invocation);
		} catch (RemoteException | UserDisconnectedException
				| AppServerStoppedException ex) {
			// At most one retry, and only for connection-loss failures.
			if (reconnectable(ex) && !isLoginOrLogoutRemoteInvocation(invocation)) {
				try {
					this.reConnect();
					// The invocation still carries the old session UUID. It gets the UUID from the
					// new login before it is sent again.
					invocation.setSessionUUID(localSessionUUID);

					// If this second attempt fails, its exception goes to the caller without
					// another reconnect.
					return remoteBridge.invoke(invocation);
				} catch (Exception re) {
					if (log.isDebugEnabled())
						log.debug("Remote call failed, second attempt. Cause: "
								+ ex.getMessage());
					// The exception from the retry, not the original one, is printed and rethrown.
					re.printStackTrace();
					throw re;
				}
			} else {
				if (log.isDebugEnabled())
					log.debug("Remote call failed, first attempt, reconnect impossible. Cause: "
							+ ex.getMessage());
				ex.printStackTrace();
				// The original exception goes back to the caller unchanged.
				throw ex;
			}
		}
	}

	public static boolean reconnectable(Throwable ex) {

		// Counts as lost connection: NoSuchObjectException, UserDisconnectedException,
		// AppServerStoppedException, or an UnmarshalException caused by an IOException that is
		// neither InvalidClassException nor OutOfMemoryWarningException. An UnmarshalException
		// wrapping an EOFException gives true; one wrapping InvalidClassException gives false; a
		// plain RemoteException gives false.
		if (ex instanceof NoSuchObjectException
				|| ex instanceof UserDisconnectedException
				|| ex instanceof AppServerStoppedException
				|| ((ex instanceof UnmarshalException)
						&& (ex.getCause() instanceof IOException)
						&& !(ex.getCause() instanceof InvalidClassException) && !(ex
						.getCause() instanceof OutOfMemoryWarningException))) {
			return true;
		} else {
			return false;
		}
	}

	private ArrayList<ServerConfiguration> getSortedAvailableServers(
			ArrayList<ServerConfiguration> availableServers) {
		// Rotates the list to start at the current server and keeps the order of the rest. For [A,
		// B, C] with B current the result is [B, C, A]. With no match the index stays 0 and the
		// order is unchanged. If several entries match, the last one wins.
		ServerConfiguration serverConfiguration = null;
		Iterator<ServerConfiguration> it = availableServers.iterator();
		int currentIndex = 0;
		for (int count = 0; it.hasNext(); count++) {
			serverConfiguration = it.next();
			if ((this.serverName.equals(serverConfiguration.getNSServer()))
					&& (this.portNumber == serverConfiguration.getNSPort())) {
				currentIndex = count;
			}
		}

		ArrayList<ServerConfiguration> sortedAvailableServers = new ArrayList<ServerConfiguration>();
		for (int i = currentIndex; i < availableServers.size(); i++) {
			sortedAvailableServers.add(availableServers
					.get(i));
		}
		for (int j = 0; j < currentIndex; j++) {
			sortedAvailableServers.add(availableServers
					.get(j));
		}

		return sortedAvailableServers;

	}

	/**
	 * Gives the current state of all application servers known in system
	 */
	public final static void logApplicationServers(String fileName,
			ArrayList<ServerConfiguration> availableServers,
			ReportServer reportServerFromConfigFile) {
		// Defaults useRmiRegistry to false.
		logApplicationServers(fileName, availableServers, false, reportServerFromConfigFile);
	}

	public final static void logApplicationServers(String fileName,
			ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,
			ReportServer reportServerFromConfigFile) {
		// Defaults testReportServers to true.
		logApplicationServers(fileName, availableServers, useRmiRegistry,
				reportServerFromConfigFile, true);
	}

	/**
	 * 
	 * Gives the current state of all application servers known in system
	 */
	public final static void logApplicationServers(String fileName,
			ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,
			ReportServer reportServerFromConfigFile, boolean testReportServers) {
		try {
			// The health-check work is handed to a HealthCheckLogger that is started here.
			// Failures while creating or starting it are only printed.
			HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName,
					availableServers, useRmiRegistry, reportServerFromConfigFile,
					testReportServers);
			healthCheckLogger.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void startClientApplication(
			ArrayList<ServerConfiguration> availableServers)
			throws SingletonException, AppServerNotFoundException {

		try {
			// getInstance throws when no instance exists, and the catch block then constructs one.
			// If an instance exists, nothing happens.
			if (ProxyAppServer.getInstance() != null) {
				// already connected, nothing to do
			}
		} catch (Exception e) {
			// singleton not constructed
			// connect to server
			new ProxyAppServer(availableServers);
		}

	}

	private void showDisconnectedDialog() {
		// The dialog needs a parent window; without one a NullPointerException is thrown.
		if (this.mainFrame != null) {
			JOptionPane
					.showMessageDialog(
							this.mainFrame,
							"You have been disconnected by the server administrator or the server is no longer available.\nYour application will be shut down.",
							"ABSSolute", JOptionPane.ERROR_MESSAGE);
		} else {
			throw new NullPointerException("Main Frame not created");
		}
	}

	// for ToolTipExport
	public void toolTipsExportUpdateSysSetting(String settingName,
			SystemSettingMin newValue) {
		try {
			// Loads the settings if needed. If there is still no map, for example with no business
			// unit, the resulting NullPointerException is caught and printed.
			if (this.systemSettingsHTForPlant == null) {
				setSystemSettingList();
			}

			if (this.systemSettingsHTForPlant.containsKey(settingName)) {
				this.systemSettingsHTForPlant.remove(settingName);
			}
			// Only the local cache changes; the server's setting is not updated.
			this.systemSettingsHTForPlant.put(settingName, newValue);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// for ToolTipExport
	public void toolTipExportResetSysSettings() {
		// Clears both caches, so the next reads load them again. This also drops the fixed short
		// name cached while the tooltip export ran.
		this.systemSettingsHTForPlant = null;
		companyShortName = null;

	}

	public Object getSettingValue(String settingName) {
		try {
			// Lazy load on the first use after login, or after the cache was cleared.
			if (this.systemSettingsHTForPlant == null) {
				setSystemSettingList();
			}

			if (this.systemSettingsHTForPlant.containsKey(settingName)) {
				SystemSettingMin ssMin = null;
				ssMin = this.systemSettingsHTForPlant.get(settingName);
				if (ssMin != null) {
					return ssMin.getValue();
				}
			}
			// A missing key or a null entry shows an error dialog and gives null.
			ExceptionHandler.handleWithDialog(new Exception(""),
					"Error getting system setting " + settingName);
			return null;
		} catch (NullPointerException e) {
			// A NullPointerException, for example when no business unit left the map null, gives
			// null without a dialog.
			return null;
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "Error getting system Setting "
					+ settingName);
			return null;
		}
	}

	public Object getSettingValueNoMsg(String settingName) {
		try {
			// Same lookup as getSettingValue, but every failure gives null silently.
			if (this.systemSettingsHTForPlant == null) {
				setSystemSettingList();
			}

			if (!this.systemSettingsHTForPlant.containsKey(settingName))
				return null;

			SystemSettingMin ssMin = null;
			ssMin = this.systemSettingsHTForPlant.get(settingName);
			if (ssMin == null)
				return null;
			return ssMin.getValue();
		} catch (Exception e) {
			return null;
		}
	}

	public boolean getBooleanSettingValue(String settingName) {
		try {
			// A missing setting has already shown its dialog inside getSettingValue and gives
			// false here. A value of another type shows a second dialog.
			Boolean value = (Boolean) getSettingValue(settingName);

			if (value == null) {
				return false;
			}

			return value.booleanValue();
		} catch (java.lang.ClassCastException cce) {
			ExceptionHandler.handleWithDialog(cce, "Setting " + settingName
					+ " is not boolean !");
			return false;
		}
	}

	public int getIntegerSettingValue(String settingName) {
		try {
			// Missing setting gives 0; a non-Integer value shows a dialog and also gives 0.
			Integer value = (Integer) getSettingValue(settingName);

			if (value == null) {
				return 0;
			}

			return value.intValue();
		} catch (java.lang.ClassCastException cce) {
			ExceptionHandler.handleWithDialog(cce, "Setting " + settingName
					+ " is not integer !");
			return 0;
		}
	}

	public char getCharSettingValue(String settingName) {
		try {
			// Missing setting or wrong type gives the char with code 0.
			Character value = (Character) getSettingValue(settingName);

			if (value == null) {
				return 0;
			}

			return value.charValue();
		} catch (java.lang.ClassCastException cce) {
			ExceptionHandler.handleWithDialog(cce, "Setting " + settingName
					+ " is not char !");
			return 0;
		}
	}

	public String getStringSettingValue(String settingName) {
		// String.valueOf of a null object gives the text "null", so a missing setting returns
		// "null" and not null.
		return String.valueOf(getSettingValue(settingName));
	}

	public Float getFloatSettingValue(String settingName) {
		try {
			// The result is boxed, but it is never null: a missing setting or wrong type gives 0F.
			Float value = (Float) getSettingValue(settingName);

			if (value != null) {
				return value.floatValue();
			}

			return 0F;
		} catch (java.lang.ClassCastException cce) {
			ExceptionHandler.handleWithDialog(cce, "Setting " + settingName
					+ " is not float !");
			return 0F;
		}
	}

	@Override
	public Object getSettingValue(Plant plant, String settingName) {
		// The local cache only covers the session's plant, so other plants are asked on the
		// server. A null plant throws NullPointerException here.
		if ((session.getBusinessUnit() != null)
				&& plant.equals(session.getBusinessUnit().getPlant())) {
			return getSettingValue(settingName);
		} else {
			try {
				return getAppServerMgr().getSettingValue(plant, settingName);
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
			}
		}
		return null;
	}

	public Object getSettingValueNoMsg(Plant plant, String settingName) {
		Object settingValue = null;
		// Only the current plant is silent. For another plant this calls getSettingValue(plant,
		// ...), which passes server errors to ExceptionHandler.
		if ((session.getBusinessUnit() != null)
				&& plant.equals(session.getBusinessUnit().getPlant())) {
			settingValue = getSettingValueNoMsg(settingName);
		} else {
			settingValue = getSettingValue(plant, settingName);
		}
		return settingValue;
	}

	public boolean isSettingUsedAsDefaultNoMsg(Plant plant, String settingName) {
		boolean isSettingDefault = false;
		try {
			// The current plant reads the local cache; any other plant asks the server by plant
			// ID. Server errors give false.
			if ((session.getBusinessUnit() != null)
					&& plant.equals(session.getBusinessUnit().getPlant())) {
				isSettingDefault = isSettingUsedAsDefaultNoMsg(settingName);
			} else {
				isSettingDefault = getAppServerMgr().isSettingUsedAsDefault(
						plant.getID(), settingName);
			}
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handle(sae);
		}
		return isSettingDefault;
	}

	public void setSystemSettingList() {
		// Without a business unit the cache is left as it was, possibly null. After a server error
		// it also keeps its previous content.
		if (session.getBusinessUnit() != null) {
			try {
				systemSettingsHTForPlant = getAppServerMgr().getSystemSettingsList(
						session.getBusinessUnit().getPlant());
			} catch (ServerArchipelException sae) {
				ExceptionHandler.handle(sae);
			}
		}
	}

	/**
	 * Updates the setting on the server only. The local cache stays as it was until
	 * setSystemSettingList runs again.
	 */
	public void updateSystemSettingsList(SystemSetting ss) throws Exception {
		try {
			getAppServerMgr().updateSystemSettingsList(ss);
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handle(sae);
		}
	}

	/**
	 * Same as above, for a whole plant.
	 */
	public void updateSystemSettingsListForPlant(Plant plant) throws Exception {
		try {
			getAppServerMgr().updateSystemSettingsListForPlant(plant);
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handle(sae);
		}
	}

	public boolean isSettingUsedAsDefaultNoMsg(String settingName) {
		try {
			// Silent version of isSettingUsedAsDefault: every failure gives false.
			if (this.systemSettingsHTForPlant == null) {
				setSystemSettingList();
			}

			if (!this.systemSettingsHTForPlant.containsKey(settingName))
				return false;

			SystemSettingMin ssMin = null;
			ssMin = this.systemSettingsHTForPlant.get(settingName);
			if (ssMin == null)
				return false;
			return ssMin.isUsedAsDefault();
		} catch (Exception e) {
			return false;
		}
	}

	public boolean isSettingUsedAsDefault(String settingName) {
		try {
			// Missing key or null entry shows a dialog and gives false.
			if (this.systemSettingsHTForPlant == null) {
				setSystemSettingList();
			}

			if (this.systemSettingsHTForPlant.containsKey(settingName)) {
				SystemSettingMin ssMin = null;
				ssMin = this.systemSettingsHTForPlant.get(settingName);
				if (ssMin != null) {
					return ssMin.isUsedAsDefault();
				}
			}
			ExceptionHandler.handleWithDialog(new Exception(""),
					"Error getting system setting " + settingName);
			return false;
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "Error getting system Setting "
					+ settingName);
			return false;
		}
	}

	/**
	 * Gives null when the server call fails.
	 */
	public Workstation getExistingWorkstation(String description) {
		Workstation obj = null;
		try {
			obj = getAppServerMgr().getExistingWorkstation(description);
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handle(sae);
		}

		return obj;
	}

	/**
	 * Returns the specification version of the obvatia.bl package. In debug working mode the
	 * result is null.
	 */
	public String getBLVersion() {
		// Stays null in debug working mode, or when the package is not loaded or has no
		// specification version in its manifest.
		String blVersion = null;
		if (!ExceptionHandler.isDebugWorkingMode()) {
			for (Package p : Package.getPackages()) {
				if (p.getName().equals("obvatia.bl")) {
					blVersion = p.getSpecificationVersion();
					break;
				}
			}
		}
		return blVersion;
	}

	/**
	 * -1 means not fetched. Only positive values are kept, so a zero or negative answer from the
	 * server is fetched again on every call.
	 */
	private int referenceYear = -1;
	private int referenceWeek = -1;

	@Override
	public int getReferenceYear() throws Exception {
		// Cache hit; the value lives as long as this instance.
		if (referenceYear > 0) {
			return referenceYear;
		}
		referenceYear = getAppServerMgr().getReferenceYear();
		return referenceYear;
	}

	@Override
	public int getReferenceWeek() throws Exception {
		// Same caching rule as getReferenceYear.
		if (referenceWeek > 0) {
			return referenceWeek;
		}
		referenceWeek = getAppServerMgr().getReferenceWeek();
		return referenceWeek;
	}

	/**
	 * @_type Proxy
	 */
	private IScanMgr scanMgr;

	/**
	 * Lazy proxy, created once per session under a lock on IScanMgr.class.
	 */
	public IScanMgr getScanMgr() {
		if (this.scanMgr != null) {
			return this.scanMgr;
		}

		synchronized (IScanMgr.class) {

			if (this.scanMgr == null) {
				this.scanMgr = getProxy(IScanMgr.class);
			}

			return this.scanMgr;
		}
	}

	private IApplicationAccessMgr applicationAccessMgr;

	/**
	 * Lazy proxy. getApplicationAccessHelperMgr and refreshCachedSysUserProfile build on it.
	 */
	public IApplicationAccessMgr getApplicationAccessMgr() {
		if (this.applicationAccessMgr != null) {
			return this.applicationAccessMgr;
		}

		synchronized (IApplicationAccessMgr.class) {

			if (this.applicationAccessMgr == null) {
				this.applicationAccessMgr = getProxy(IApplicationAccessMgr.class);
			}

			return this.applicationAccessMgr;
		}
	}

	private IWebPortalMgr webPortalMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IWebPortalMgr getWebPortalMgr() {
		if (this.webPortalMgr != null) {
			return this.webPortalMgr;
		}

		synchronized (IWebPortalMgr.class) {

			if (this.webPortalMgr == null) {
				this.webPortalMgr = getProxy(IWebPortalMgr.class);
			}

			return this.webPortalMgr;
		}
	}

	/**
	 * @_type Proxy
	 */
	private IPWBMgr pwbMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IPWBMgr getPWBMgr() {
		if (this.pwbMgr != null) {
			return this.pwbMgr;
		}

		synchronized (IPWBMgr.class) {

			if (this.pwbMgr == null) {
				this.pwbMgr = getProxy(IPWBMgr.class);
			}

			return this.pwbMgr;
		}
	}

	/**
	 * @_type Local
	 */
	public ApplicationAccessHelperMgr getApplicationAccessHelperMgr() {
		try {
			// Created once and not reset with the other proxies. Any exception while creating it
			// ends the process.
			if (this.applicationAccessHelperMgr == null) {
				this.applicationAccessHelperMgr = new ApplicationAccessHelperMgr(
						this.getApplicationAccessMgr());
			}

			return this.applicationAccessHelperMgr;
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			System.exit(0);
		}

		return null;
	}

	public String getDatabaseCode() throws Exception {
		// Gives the same value as getCompanyShortName.
		return this.getCompanyShortName();
	}

	public String getApplicationServerName() throws RemoteException {
		// Changes when connectToAppServer switches to another server in the list.
		return this.serverName;
	}

	public int getApplicationServerPort() throws RemoteException {
		// Changes together with the server name.
		return this.portNumber;
	}

	public boolean isSettlementActive() {
		// Reads a boolean setting of the current plant; a missing setting gives false after the
		// error dialog.
		return this.getBooleanSettingValue("SETTLEMENTACTIVE");
	}

	public void setCurrentLanguageForMenu(Language language)
			throws SessionLockedException {
		// The change is kept locally, then synced like the other session changes.
		session.setCurrentLanguageForMenu(language);
		this.syncUserSession();
	}

	private IStockRoomMgr stockRoomMgr;

	/**
	 * Lazy proxy, created once per session.
	 */
	public IStockRoomMgr getStockRoomMgr() {
		if (this.stockRoomMgr != null) {
			return this.stockRoomMgr;
		}

		synchronized (IStockRoomMgr.class) {

			if (this.stockRoomMgr == null) {
				this.stockRoomMgr = getProxy(IStockRoomMgr.class);
			}

			return this.stockRoomMgr;
		}
	}

	private String getIPAddress() {
		try {
			// Sent at login as the client address.
			InetAddress address = InetAddress.getLocalHost();
			return address.getHostAddress();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		// Falls back to the text "localhost" if the local address cannot be resolved.
		return "localhost";
	}

	/**
	 * Plant code to a map of module code to value, replaced at every login.
	 */
	private HashMap<String, HashMap<String, String>> licenseModuleValuesPerPlant = new HashMap<String, HashMap<String, String>>();
	/**
	 * While true, hasModule reports every module as present and getCompanyShortName uses a fixed
	 * value without a remote call.
	 */
	private boolean toolTipExportRunning = false;

	public String getModuleValue(String plantCode, String moduleCode)
			throws Exception {
		// Every missing level, whether the map, the plant or the module, gives an empty string,
		// never null.
		if (licenseModuleValuesPerPlant == null) {
			return "";
		}
		HashMap<String, String> licenseModuleValues = licenseModuleValuesPerPlant
				.get(plantCode);
		if (licenseModuleValues == null) {
			return "";
		}
		String val = licenseModuleValues.get(moduleCode);
		if (val == null)
			val = "";
		return val;
	}

	public void setToolTipExportRunning(boolean b) {
		toolTipExportRunning = b;
	}

	public boolean hasModuleForCurrentPlant(String moduleCode) throws Exception {
		// getCurrentPlant throws NullPointerException when no business unit is set; a business
		// unit without a plant gives false.
		return this.getCurrentPlant() != null ? this.hasModule(this
				.getCurrentPlant().getCode(), moduleCode) : false;
	}

	public boolean hasModule(String plantCode, String moduleCode)
			throws Exception {
		// Checked before the license map, so the tooltip export sees every module.
		if (toolTipExportRunning) {
			return true;
		}

		if (licenseModuleValuesPerPlant == null) {
			return false;
		}

		HashMap<String, String> licenseModuleValues = licenseModuleValuesPerPlant
				.get(plantCode);
		// An unknown plant gets an empty map stored under its code. Later lookups find that map
		// and still report false.
		if (licenseModuleValues == null) {
			licenseModuleValues = new HashMap<String, String>();
			licenseModuleValuesPerPlant.put(plantCode, licenseModuleValues);
		}

		String moduleValue = (String) licenseModuleValues.get(moduleCode);

		// Presence of the key decides; the value itself is not checked.
		if (moduleValue != null)
			return true;
		else
			return false;
	}

	public boolean hasModuleAtLeastOnePlant(ArrayList<String> plantCodes,
			String moduleCode) throws Exception {
		boolean foundIt = false;
		// Stops at the first plant that has the module. An empty list gives false.
		for (String code : plantCodes) {
			foundIt = this.hasModule(code, moduleCode);
			if (foundIt) {
				break;
			}
		}

		return foundIt;
	}

	public Flag getAutoFlag(int autoFlagType, long plantID) {
		Flag obj = null;
		try {
			// Gives null when the server call fails.
			obj = getAppServerMgr().getAutoFlag(autoFlagType, plantID);
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handle(sae);
		}
		return obj;
	}

	public WebServiceResponse processWebServiceRequest(
			WebServiceRequest webServiceRequest) throws Exception {
		// reconnect when there is no bridge or no response, then retry once
		if (remoteBridge == null) {
			// Without a bridge the first reconnect happens before the request is sent.
			this.reConnect();
		}

		WebServiceResponse webResponse = null;
		// This call passes through invoke, which clears clientReconnected, so the reConnect below
		// is not cut short by its fast path.
		webResponse = getAppServerMgr().processWebServiceRequest(webServiceRequest);
		if (webResponse == null) {
			// A null response counts as a lost connection: reconnect and send once more. The
			// second response is returned even if it is null.
			this.reConnect();
			webResponse = getAppServerMgr().processWebServiceRequest(webServiceRequest);
		}

		return webResponse;
	}

	@Override
	public String getCompanyShortName() {
		// Fetched while null or empty. The fixed value cached during a tooltip export stays cached
		// until toolTipExportResetSysSettings clears it.
		if (this.companyShortName == null || this.companyShortName.equals("")) {
			if (this.toolTipExportRunning) {
				this.companyShortName = "ABS";
				return this.companyShortName;
			}

			this.companyShortName = getAppServerMgr().getCompanyShortName();
		}

		return this.companyShortName;
	}

	public void printLabelDirectly(ArrayList printQueues) throws Exception {
		// Null list is ignored. Null queues, queues without a label printer, and queues not set to
		// generate the print file on the client are skipped.
		if (printQueues == null) {
			return;
		}

		java.util.Iterator it = printQueues.iterator();
		IPrintQueue printQueue = null;
		while (it.hasNext()) {
			printQueue = (IPrintQueue) it.next();
			if ((printQueue != null) && (printQueue.getLabelPrinter() != null)
					&& (printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)) {
				// The helper is created on first use, and a failure there ends the process.
				this.getApplicationAccessHelperMgr().printLabelDirectly(
						printQueue.getStringBufferToPrint(), printQueue);
			}
		}

	}

	private ICallbackManager callBackMgr;

	public ICallbackManager getCallbackManager() {
		// Clears the reconnect flag like invoke does, so a later failure reconnects again.
		this.clientReconnected = false;
		if (this.callBackMgr != null) {
			return this.callBackMgr;
		}

		synchronized (ICallbackManager.class) {

			if (this.callBackMgr == null) {
				this.callBackMgr = getProxy(ICallbackManager.class);
			}

			return this.callBackMgr;
		}

	}

	private IOrsMgr orsMgr;

	/**
	 * Unlike the other getters this locks the instance monitor. A null result from getProxy is not
	 * cached, so the next call retries.
	 */
	public synchronized IOrsMgr getOrsMgr() {
		if (orsMgr == null) {
			orsMgr = getProxy(IOrsMgr.class);
		}

		return orsMgr;
	}

	@Override
	public HashMap<Long, ReportServerCluster> buildListOfReportServers()
			throws ServerArchipelException {
		// Server call without the local settings cache.
		return getAppServerMgr().buildListOfReportServers();
	}

	public int getServerSelfTestStatus() throws Exception {
		// Server call without the local settings cache.
		return getAppServerMgr().getServerSelfTestStatus();
	}

	private PerformanceTesterServerFacade performanceTesterFacade = null;

	public PerformanceTesterServerFacade getPerformanceTesterFacade()
			throws RemoteException, Exception {
		// Created once and kept for this instance's lifetime, even across reconnects.
		if (this.performanceTesterFacade == null) {
			this.performanceTesterFacade = new PerformanceTesterServerFacade(this);
		}

		return this.performanceTesterFacade;
	}

	public void getFile(String remotefileName, String localFileName)
			throws Exception {
		RemoteInputStream rim = null;

		// Fetched through the app server manager.
		rim = getAppServerMgr().getFile(remotefileName);

		InputStream istream = null;
		OutputStream os = null;
		try {
			// The remote stream is copied into the local file 4096 bytes at a time until read
			// returns -1. A 10000-byte file could arrive as reads of 4096, 4096 and 1808 bytes.
			// Both streams are closed even if a read or write fails.
			istream = RemoteInputStreamClient.wrap(rim);
			os = new FileOutputStream(localFileName);
			byte[] buffer = new byte[4096];
			// chunk by chunk copy the data from the remote file
			int bytesRead;
			while ((bytesRead = istream.read(buffer)) != -1) {
				os.write(buffer, 0, bytesRead);
			}
		} finally {
			if (istream != null)
				istream.close();
			if (os != null)
				os.close();
		}

	}

	public String getStationNumber() {
		// Value from the last login call, replayed by reConnect.
		return stationNumber;
	}

	public int getPortClient() {
		// Value from the last login call, replayed by reConnect.
		return portClient;
	}

	public ArrayList<ServerConfiguration> getAvailableServers() {
		// The list itself is returned, not a copy, so changes made by callers affect future
		// connection attempts.
		return availableServers;
	}

	private IAppServerMgr appServerMgr;

	public IAppServerMgr getAppServerMgr() {
		// Not synchronized. Built without a session and cleared by resetProxyObjectsToNull, so
		// after a reconnect it is rebuilt on the new bridge.
		if (appServerMgr == null) {
			appServerMgr = getProxyWithoutSession(IAppServerMgr.class);
		}
		return appServerMgr;
	}

	/**
	 * Tests the overhead implied by distributed runtime.
	 */
	public long testOverhead() throws Exception {
		try {
			// Any Throwable, Errors included, is wrapped in a checked Exception.
			return getAppServerMgr().testOverhead();
		} catch (Throwable e) {
			throw new Exception(e);
		}
	}

	public ArrayList getRows(String remoteDataContainerUuid, String columns,
			String sortSpecification, int noOfRows) throws ServerArchipelException {
		// These data-container methods all delegate to the helper proxy and need a session;
		// without one getHelperMgr gives null.
		return getHelperMgr().getRows(remoteDataContainerUuid, columns,
				sortSpecification, noOfRows);
	}

	public ArrayList getNextRows(String remoteDataContainerUuid, int noOfRows)
			throws ServerArchipelException {
		// Same delegation as getRows, with only the container UUID and row count.
		return getHelperMgr().getNextRows(remoteDataContainerUuid, noOfRows);
	}

	public boolean isFetchAllDone(String remoteDataContainerUuid) {
		// Same delegation through the helper proxy.
		return getHelperMgr().isFetchAllDone(remoteDataContainerUuid);
	}

	public void releaseMemory(String remoteDataContainerUuid)
			throws ServerArchipelException {
		// Same delegation through the helper proxy.
		getHelperMgr().releaseMemory(remoteDataContainerUuid);
	}

	/**
	 * remote call for synchronizing our (user) session here -> remote location
	 */
	private void syncUserSession() throws SessionLockedException {
		// The server's returned copy replaces the local session. This may throw
		// SessionLockedException, and then the local session keeps its local change.
		session = getHelperMgr().updateUserSession(session);
	}

	private IRemoteBridgeProxyLogger retrieveLogger() {
		IRemoteBridgeProxyLogger logger = null;
		try {
			// Looked up by reflection so that the logger class is optional. A missing class or any
			// failed call leaves the logger null.
			Class<?> c = Class.forName("obvatia.proxy.log.RemoteBridgeProxyLogger");

			@SuppressWarnings("rawtypes")
			Class[] params = null;
			Method method = c.getMethod("getInstance", params);

			final Object[] obj = null;
			logger = (IRemoteBridgeProxyLogger) method.invoke(null, obj);
		} catch (Exception e) {
			// logger will be null
		}

		return logger;
	}

	@Override
	public Locale getCustomerLocale() throws Exception {
		// Cached after the first fetch; a null answer from the server is fetched again next time.
		if (customerLocale != null)
			return customerLocale;

		customerLocale = getAppServerMgr().getCustomerLocale();
		return customerLocale;
	}

}
