package obvatia.loadbalancer;

import java.io.Serializable;

/**
 * @description : Interface for a HeartBeat on the applicationserver
 * 
 */

public interface IHeartBeat extends Serializable {
	/**
	 * Carries the HeartBeatStatus and the server it came from. Both move between machines, so both
	 * must stay serializable.
	 */
	public HeartBeatStatus getStatus();

	public void setStatus(HeartBeatStatus heartBeatStatus);

	public void setAppServer(IApplicationServer appServer);

	public IApplicationServer getAppServer();
}
