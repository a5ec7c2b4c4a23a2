package obvatia.util;

/**
 * Interface for a snmp enabled servlet
 * 
 */
public interface IAbsSnmpEnabledServlet {
	
	/**
	 * Lifecycle and status hooks for a servlet that reports over SNMP.
	 */
	public void logOutFromAppServer();		
	
	public void logInToAppServer() throws Exception;			


	public int getSelfTestStatus();


	public int getState();


	/** returns the name of the hosting machine  */
	public String getWebServerName();

}
