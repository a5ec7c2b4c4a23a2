package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.loadbalancer.IApplicationServer;

/**
 * An application server known to the plant: the host name and the port its registry listens on.
 */
public class ApplicationServer extends PersistentObject implements IApplicationServer {

	private String serverName;
	private int serverPort;

	public ApplicationServer() {
		this(-1);
	}

	/**
	 * The fields keep Java's defaults (null name, port 0) until set; fillDefaultValues is not
	 * called here.
	 */
	public ApplicationServer(long ID) {
		super(ID);
	}

	public String getServerName() {
		return serverName;
	}

	public int getServerPort() {
		return serverPort;
	}

	/**
	 * Gives an empty name instead of the constructor's null; the port is 0 either way.
	 */
	public void fillDefaultValues() {
		serverName = "";
		serverPort = 0;
	}

	public String toString() {
		// Shows "null" for a name never set.
		return "ApplicationServer: ID=" + getID() + ",serverName=" + serverName + ",serverPort=" + serverPort;
	}
}
