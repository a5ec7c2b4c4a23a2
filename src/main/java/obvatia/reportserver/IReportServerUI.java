/*
 * Remote UI callback that a report server sends its title, state code and log messages to.
 */
package obvatia.reportserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IReportServerUI extends Remote {
	
	void setTitle(String newTitle, int serverState, String dbSid, String dbUser) throws RemoteException;
	
	void showState(int serverState) throws RemoteException;
	
	void addMessage(String message) throws RemoteException;
}
