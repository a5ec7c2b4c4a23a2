/*
 * Holds one shared connection to the application server's IRemoteBridge and acts as the
 * IRemoteBridgeClientInvoker behind the proxies it hands out. getInstance builds the singleton and
 * connects once, while reconnect discards it and connects again with the stored properties. Every
 * call on a proxy from getAppServerMgr or getWebservicesMgr ends in invoke, which reads the static
 * bridge field at call time, so proxies made before a reconnect use the new bridge afterwards. The
 * login and permission-check methods retry once after reconnecting when the first attempt throws.
 */
package obvatia.proxy;

import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.AppServerProperties;
import obvatia.bl.webservices.IWebservicesMgr;
import obvatia.exceptions.ServerArchipelException;

import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Poor man's implementation of dynamic remote proxy
 */
public class WebProxyAppServer implements IRemoteBridgeClientInvoker {

	private Logger logger;
	
	/**
	 * Static so reconnect can reuse the properties from the first getInstance call; they are null
	 * before that call.
	 */
	private static AppServerProperties appServerProperties;
	
    private static WebProxyAppServer instance = null;
    
    /**
     * Shared by all callers and replaced on each connect; it stays null until the first
     * getInstance call has connected.
     */
    private static IRemoteBridge remoteBridgeAppServer;
    
    /**
     * Constructor
     * 
     * @throws Exception
     */
    private WebProxyAppServer(AppServerProperties appServerProperties) throws Exception {
    	
    	WebProxyAppServer.appServerProperties = appServerProperties;
    	logger = Logger.getLogger(this.getClass().getName());
    }
    
    /**
     * Get instance with no user logged in
     *
     * @return the instance
     * 
     * @throws Exception 
     */
    public static WebProxyAppServer getInstance(AppServerProperties appServerProperties) throws Exception {
        // Properties passed to later calls are ignored while an instance exists.
        if (instance == null) {
        	instance = new WebProxyAppServer(appServerProperties);
        	remoteBridgeAppServer = instance.connectToAppServer();
        }
        return instance;
    }
    
    private IRemoteBridge connectToAppServer() throws NamingException {
    	logger.info("Initializing Application Server settings");
		String nsHost = appServerProperties.getNsHost();
		int nsPort = appServerProperties.getNsPort();
		boolean useRMIRegistry = appServerProperties.isUseRMIRegistry();
		String initialContextFactory = appServerProperties.getInitialContextFactory();
		String urlProvider = appServerProperties.getUrlProvider();
		String securityPrincipal = appServerProperties.getSecurityPrincipal();
		String securityCredentials = appServerProperties.getSecurityCredentials();
		
		// These JNDI system properties are JVM-wide and are written only when a non-empty context
		// factory is configured; otherwise any existing values are left unchanged.
		if(initialContextFactory != null && !initialContextFactory.equals("")) {
			System.setProperty("java.naming.factory.initial",initialContextFactory);
			System.setProperty("java.naming.provider.url",urlProvider);
			System.setProperty("java.naming.security.principal",securityPrincipal);
			System.setProperty("java.naming.security.credentials",securityCredentials);
		}
		
    	remoteBridgeAppServer = ProxyAppServerCommon.retreiveRemoteBridge(useRMIRegistry,nsHost,nsPort);
    	return remoteBridgeAppServer;
    }
    
    /**
     * Requires an earlier getInstance call, since the new instance is built from the stored static
     * properties.
     */
    public static IRemoteBridge reconnect() throws Exception {
    	instance = null;
    	WebProxyAppServer.getInstance(appServerProperties);
    	return remoteBridgeAppServer;
    }

    
    /**
     * The session must be non-null, since its UUID is read when building the handler; no call
     * recorder is attached.
     */
    public IWebservicesMgr getWebservicesMgr(UserSession session) throws RemoteException, ServerArchipelException {
    	
		logger.debug("Creating proxy for : "+IWebservicesMgr.class.getSimpleName()+", sessionId = "+(session==null ? null:session.getObjectID()));
    	return (IWebservicesMgr)Proxy.newProxyInstance(
    			IWebservicesMgr.class.getClassLoader(),
    			new Class[] {IWebservicesMgr.class},
				new RemoteBridgeProxy(IWebservicesMgr.class,this,session.getSessionUUID(),null));
    }

    
    /**
	 * @return IAppServerMgr the application server's remote interface
	 * @throws java.rmi.RemoteException
	 * @throws ServerArchipelException
	 */
	public IAppServerMgr getAppServerMgr() throws RemoteException, ServerArchipelException {
		// A new proxy is built on every call, with no session UUID and no call recorder.
		logger.debug("Creating proxy for : "+IAppServerMgr.class.getSimpleName()+", sessionId = "+null);
    	return (IAppServerMgr)Proxy.newProxyInstance(
    			IAppServerMgr.class.getClassLoader(),
    			new Class[] {IAppServerMgr.class},
				new RemoteBridgeProxy(IAppServerMgr.class,this,null,null));
    }
    
    @Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
    	try {
    	// Failures are logged and rethrown unchanged, so RemoteBridgeProxy receives the same
    	// exception.
    	return remoteBridgeAppServer.invoke(invocation);
    	} catch (Exception ex) {
    		logger.error("Remote call failed. Cause: ", ex);
    		throw ex;
    	}
		
	}

    public UserSession loginMobileUser(String appVersion,String mobileUser, String password, String plantCode, String mobileDeviceCode) throws Exception {
    	UserSession session = null;
    	try {
    		session = getAppServerMgr().loginMobileUser(appVersion,mobileUser, password, plantCode, mobileDeviceCode);
    	}catch(Exception ex){
    		// Any exception from the first login attempt triggers one reconnect and a second
    		// attempt, and a failure there propagates to the caller.
    		remoteBridgeAppServer = reconnect();
    		session = getAppServerMgr().loginMobileUser(appVersion,mobileUser, password, plantCode, mobileDeviceCode);
    	}
    	return session;
	}
    
    public void logoutMobileUser(long sessionID) throws Exception {
    	try {
    		getAppServerMgr().logoutMobileUser(sessionID);
    	}catch(NoSuchObjectException nso){
    		remoteBridgeAppServer = reconnect();
    		getAppServerMgr().logoutMobileUser(sessionID);
    	}
	}
    
    public UserSession loginWebMobileUser(String mobileUser, String password,String workstation) throws Exception {
    	UserSession session = null;
    	try {
    		session =  getAppServerMgr().loginWebMobileUser(mobileUser, password, workstation);
    	}catch(Exception nso){
    		remoteBridgeAppServer = reconnect();
    		session = getAppServerMgr().loginWebMobileUser(mobileUser, password, workstation);
    	}
    	return session;
	}
    
    /**
     * No reconnect is attempted here or in isLogoutWebMobileUser, so errors go straight to the
     * caller.
     */
    public void logoutWebMobileUser(long sessionID) throws Exception {
    	getAppServerMgr().logout(sessionID);
	}
    
    public IRemoteBridge getRemoteBridgeAppServer(){
    	return remoteBridgeAppServer;
    }
    public boolean checkIfCanLoginToAppServer(String systemuser, String password,String workstation) throws Exception {
    	boolean valid = false;
    	try {
    		valid =  getAppServerMgr().checkIfCanLoginToAppServer(systemuser, password, workstation);
    	}catch(Exception nso){
    		remoteBridgeAppServer = reconnect();
    		valid = getAppServerMgr().checkIfCanLoginToAppServer(systemuser, password, workstation);
    	}
    	return valid;
	}
    
    public boolean isLogoutWebMobileUser(long sessionID) throws Exception {
    	return getAppServerMgr().isLogoutWebMobileUser(sessionID);
	}
}
