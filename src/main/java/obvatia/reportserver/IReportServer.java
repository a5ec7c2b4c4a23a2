/*
 * Remote RMI contract for a report server. Clients ping it, export reports into files on the
 * server (all pages or not, a chosen numeric format, or PostScript), read exported data, delete
 * files, and ask for the SQL for a set of request properties and for report details.
 */
package obvatia.reportserver;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

public interface IReportServer extends Remote
{
    /**
     * Liveness check; ProxyReportServer calls it to decide whether a cached proxy can still be
     * reused.
     */
    void testPing() throws RemoteException;
	
	/**
	 * 
	 * @param requestProp - properties za reporte
	 * @param workstationName - stanica sa koje je pozvano stampanje
	 */
	public String exportReport(Properties requestProp, String workstationName, String exportPath) throws RemoteException, Exception;
	
	public String exportReport(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws RemoteException, Exception;

	public String exportReportToPostscript3(Properties requestProp, String workstationName, String exportPath) throws RemoteException;
	
	/**
	 * The two page-count overloads differ only in taking an all-pages flag or a numeric export
	 * format, and both return an untyped ArrayList.
	 */
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws RemoteException, Exception;
	
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, int exportFormat) throws RemoteException, Exception;
	
	public String getReportData(String viewFilePath) throws RemoteException;

	public void deleteFile(String fileAdress) throws RemoteException;
	
	public boolean hasSpecificFormat(String reportSymbol) throws RemoteException;
	
	public String getSQL(Properties requestProp) throws RemoteException;
	
	public ReportDetails getReportDetails(String reportSymbol) throws RemoteException;
}
