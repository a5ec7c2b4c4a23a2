package obvatia.reportserver;

import obvatia.bl.applicationaccess.ReportServer;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Klasa kao parametar prihvata objekat ReportServer bl objekta i sve pozive koje treba da ucini 
 * prema drajvu pretvara u udaljene pozive ka drajvu.
 * 
 *
 */
public class ProxyReportServer implements IReportServer{

	/**
	 * Set by connectToAppServer during construction; every delegating method calls through it.
	 */
	private IReportServer reportServer = null;
	
	/**
	 * Keyed by host and port joined with a colon, e.g. host "srv" and port 1099 give the key
	 * "srv:1099".
	 */
	private static HashMap proxyReportServerByHost = new HashMap();

	private String serverName;
	
	private int portNumber;

	private ProxyReportServer(String serverName, int portNumber) throws ReportServerNotFoundException {
		super();
		this.serverName = serverName;
		this.portNumber = portNumber;
		connectToAppServer();
		// Reached only after a successful lookup, because connectToAppServer throws otherwise and
		// nothing is stored.
		proxyReportServerByHost.put(serverName+":"+portNumber, this);
	}

	/**
	 * Returns the cached proxy for the ReportServer's host and RMI port if it answers testPing,
	 * and otherwise a newly connected one.
	 */
	public static ProxyReportServer getInstance(ReportServer rs) throws ReportServerNotFoundException{
		ProxyReportServer proxyReportServer = null;
		proxyReportServer = (ProxyReportServer) proxyReportServerByHost.get(rs.getHostName()+":"+rs.getRMIPortNumber());
		if (proxyReportServer == null)
		{
			// A failed first lookup propagates ReportServerNotFoundException without marking the
			// server unavailable, unlike the reconnect path below.
			return new ProxyReportServer(rs.getHostName(), rs.getRMIPortNumber());
		}
		else
		{
			try
			{
			proxyReportServer.testPing();
			return proxyReportServer;
			}
			catch(RemoteException e)
			{
				// The dead proxy is evicted before reconnecting, so a failed reconnect leaves no
				// stale entry behind.
				proxyReportServerByHost.remove(rs.getHostName()+":"+rs.getRMIPortNumber());
				proxyReportServer = null;
				try {
					return new ProxyReportServer(rs.getHostName(), rs.getRMIPortNumber());
				} catch (Exception ex) {
					// A failed reconnect marks the ReportServer unavailable with the current time,
					// then throws a ReportServerNotFoundException that does not carry the cause's
					// message.
					rs.setUnavailable(new Timestamp(System.currentTimeMillis()));
					ex.printStackTrace();
					throw new ReportServerNotFoundException();
				} 
			}
		}
	}
	
	/**
	 * Trazi report server preko JNDI-ja ako je postavljen initial context factory,
	 * inace preko RMI registra na zadatom hostu i portu.
	 */
	public static IReportServer lookupForReportServer(String serverHostName, int rmiPortNumber) throws NotBoundException, MalformedURLException, RemoteException, NamingException {
	
		IReportServer iRptSrv = null;
		
		String factory = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		
		// JNDI is used only when the factory property is set and is not the org.apache java URL
		// factory; with no such system property the RMI URL branch runs.
		if (factory != null && !factory.equals("org.apache.naming.java.javaURLContextFactory")){
			
		    // A null environment makes InitialContext take its settings from system properties and
		    // resource files.
		    Hashtable env = null; 
		    
		    InitialContext ctx = new InitialContext(env);
		    
		    java.lang.Object remobj = ctx.lookup("ReportServer"); 
		    
            // narrow is needed for stubs that a plain Java cast cannot convert, such as RMI-IIOP
            // stubs.
            iRptSrv = (IReportServer) PortableRemoteObject.narrow(remobj, IReportServer.class);
			
		}else{
			
			String strLookup = "rmi://" + serverHostName + ":"
			                        + String.valueOf(rmiPortNumber) + "/ReportServer";
			
			iRptSrv = (IReportServer) Naming.lookup(strLookup);
		}
		
		return iRptSrv;
	}

	/**
	 * Wraps each lookup failure in ReportServerNotFoundException; only NotBoundException gets a
	 * message with the full RMI URL, and the others keep their original message.
	 */
	private void connectToAppServer() throws ReportServerNotFoundException {
		try {
			reportServer = lookupForReportServer(serverName, portNumber);
				
		} catch (NamingException ne) {
			throw new ReportServerNotFoundException(ne.getMessage());
		}catch (RemoteException re) {
			throw new ReportServerNotFoundException(re.getMessage());
		} catch (MalformedURLException murle) {
			throw new ReportServerNotFoundException(murle.getMessage());
		} catch (NotBoundException nbe) {
			throw new ReportServerNotFoundException("Application server not found at "+"rmi://" + serverName + ":" + String.valueOf(portNumber)+"/ReportServer");
		}
	}

	
	/**
	 * A RemoteException from the stub propagates unchanged, which getInstance relies on to detect
	 * a dead server.
	 */
	public void testPing() throws RemoteException
	{
		reportServer.testPing();
	}

	/**
	 * Vraca Stringove koji su putanja do pdf fajlova na serveru
	 */
	public String exportReport(Properties requestProp, String workstationName, String exportPath) throws Exception{
		String pdfexported =  reportServer.exportReport(requestProp, workstationName, exportPath);
		return pdfexported;
	}
	
	/**
	 * This and the remaining methods pass arguments and results straight through to the stub, so
	 * remote failures reach the caller as thrown.
	 */
	public String exportReport(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws Exception{
		String pdfexported =  reportServer.exportReport(requestProp, workstationName, exportPath, exportAllPages);
		return pdfexported;
	}
	
    
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws Exception {
		return reportServer.exportReportOnServerAndReturnPageCount(requestProp, workstationName, exportPath, exportAllPages);
	}
	
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, int exportFormat) throws Exception {
		return reportServer.exportReportOnServerAndReturnPageCount(requestProp, workstationName, exportPath, exportFormat);
	}
	
	
	public String exportReportToPostscript3(Properties requestProp, String workstationName, String exportPath) throws RemoteException {
		return reportServer.exportReportToPostscript3(requestProp, workstationName, exportPath);
	}

	public String getReportData(String viewFilePath)	throws RemoteException {
		return reportServer.getReportData(viewFilePath);
	}

	public void deleteFile(String fileAddress) throws RemoteException {
		reportServer.deleteFile(fileAddress);
	}
	
	public boolean hasSpecificFormat(String reportSymbol) throws RemoteException {
		return reportServer.hasSpecificFormat(reportSymbol);
	}
	
	public String getSQL(Properties requestProp) throws RemoteException{
		return reportServer.getSQL(requestProp);
	}
	
	public ReportDetails getReportDetails(String reportSymbol) throws RemoteException{
		return reportServer.getReportDetails(reportSymbol);
	}
}
