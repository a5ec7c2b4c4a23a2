package obvatia.loadbalancer;

import java.io.Serializable;

/**
 * Interface for the ApplicationServer class
 * An implementation of this interface is useful for identifying the Application Server properties
 * without having all the methods that the ApplicationServer class provides for the desktop client
 */


public interface IApplicationServer extends Serializable
{
	/**
	 * The hostname of the application server
	 */
	public String getServerName();

	/**
	 * The listening port of the application server
	 */
	public int getServerPort();
	
	/**
	 * Identifies the server apart from its name and port. Implementations are serializable, so the
	 * fields must stay serializable too.
	 */
	public long getID();
}
