package obvatia.loadbalancer;

/**
 * Adds the status that the cluster uses when distributing plant processes.
 */
public interface IAppServerClusterContent extends IApplicationServer
{
	/**
	* Get the status of the application server. This status is the basic information in the Application Cluster
	* to distribute the IPlantProcesses accordingly.
	*/
	public int  getActualStatus ();
}
