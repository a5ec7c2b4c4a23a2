package obvatia.reportserver.callback;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 
 * Objekti koji implementiraju ovaj interfejs sluzi kao osluskivac na Report serveru. Dakle tako da mogu da
 * se Registruju kod Reportserver-a. Nakon registracije korisnicima drajvera se prosledjuju objekti koj iu sebi
 * cuvaju stringove sa stanjem i logovima za pojedinacne Report servere.
 */

public interface ICallbackManager extends Remote {
	
	/**
	 * serverBySid uses the same identifier format as addCallbackObjectReportServer.
	 */
	public ICallbackObjectReportServerElements getCallbackObjectReportServerElements(String serverBySid) throws RemoteException;

	/**
	 * 
	 * @param serverBySid - identifikacija servera <server_kod_u_par_param>.<Driver_user>.<call_back_obj_kod_u_par_param>
	 */
	public void addCallbackObjectReportServer(String serverBySid) throws RemoteException;
}
