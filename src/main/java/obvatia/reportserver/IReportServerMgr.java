/*
 * Remote management interface for a report server process. Callers read and control its state
 * (start, stop), hand it a UI to send updates to, append log text, and read the database identity,
 * the callback manager and the enterprise-mode flag.
 */
package obvatia.reportserver;

import obvatia.reportserver.callback.ICallbackManager;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IReportServerMgr extends Remote {
	
	int getServerState() throws RemoteException;
	
	void setServerUI(IReportServerUI serverUI) throws RemoteException;

	public void startServer() throws RemoteException;
	
	boolean stopServer() throws RemoteException;
	
	void addToLog (String string) throws RemoteException;
	
	public String getDBSID() throws RemoteException;
	
	public String getDBUser() throws RemoteException;
	
	public ICallbackManager getCallbackManager() throws RemoteException;
	
	public boolean isEnterpriseModeEnabled() throws RemoteException;
}
