package obvatia.loadbalancer;

import obvatia.bl.applicationaccess.AppServerClusterContent;
import obvatia.bl.applicationaccess.ApplicationServer;

import java.util.ArrayList;

/**
 * The servers that make up a cluster, and the choice of its master.
 */
public interface IAppServerCluster
{
	/**
	* Method to get all the application servers that are part of this cluster
	*/
	public ArrayList<AppServerClusterContent> getAllApplicationServers ();
	
	/**
	* Method to set the Application Server as master
	*/
	public void setMasterApplicationServer (ApplicationServer as);
}
