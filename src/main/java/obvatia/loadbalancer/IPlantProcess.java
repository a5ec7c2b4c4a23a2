package obvatia.loadbalancer;

import java.io.Serializable;

/**
 * @description : Interface for a PlantProcess in the LoadBalancer
 * IPlantProcess is implemented by plant processes that can be started on the
 * application server. IPlantProcess does not provide any methods to start a
 * process, so implementations should take care of start, stop, restart etc in
 * other methods.
 */
public interface IPlantProcess extends Serializable {
	/**
	 * @return the ID of the PlantProcess
	 */
	public long getID();

	/**
	 * @return the IApplicationServer that is being currently processed by (invoked the plant process)
	 */
	public IApplicationServer getProcessedByAppSrv();

	/**
	 * @return the IAppServerCluster associated with this plant process
	 */
	public IAppServerCluster getAppServerCluster();

}
