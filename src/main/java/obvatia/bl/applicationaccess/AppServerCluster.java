/*
 * Holds one cluster of application servers as a persistent code-and-description object. It carries
 * the member list of AppServerClusterContent entries, an optional master server, a type flag and a
 * shutdown time, all filled in by callers through the setters. fillDefaultValues adds to the
 * superclass defaults by setting the master and the member list back to null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.POCodeDescription;
import obvatia.loadbalancer.IAppServerCluster;

import java.sql.Timestamp;
import java.util.ArrayList;

public class AppServerCluster extends POCodeDescription implements
		IAppServerCluster {

	/**
	 * Values for the type field. A new instance holds 0, which is TYPE_FUNCTIONAL, because the int
	 * starts at zero and fillDefaultValues never sets type.
	 */
	public static final int TYPE_PHYSICAL = 1;
	public static final int TYPE_FUNCTIONAL = 0;

	/**
	 * Attribute key names for this class. ID carries a class prefix, unlike the plain CODE and
	 * DESCRIPTION keys.
	 */
	public static final String CODE = "CODE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String MASTER_APPLICATION_SERVER_ID = "MASTER_APPLICATION_SERVER_ID";
	public static final String ID = "APPSERVERCLUSTER_ID";

	public static final String TYPE = "TYPE";
	public static final String TIMETOSHUTDOWN = "TIMETOSHUTDOWN";

	private ArrayList<AppServerClusterContent> allApplicationServers;
	private ApplicationServer masterApplicationServer;
	private int type; // TYPE_PHYSICAL or TYPE_FUNCTIONAL
	private Timestamp timeToShutDown;

	public AppServerCluster(long anId, String aCode, String aDescription) {
		super(anId, aCode, aDescription);
	}

	public AppServerCluster(long anId) {
		this(anId, null, null);
	}

	/**
	 * Chains through the one-argument constructor to id -1, with null code and description.
	 */
	public AppServerCluster() {
		this(-1);
	}

	public void fillDefaultValues() {
		super.fillDefaultValues();
		masterApplicationServer = null;
		allApplicationServers = null;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that changes it changes this
	 * cluster. It is null after fillDefaultValues.
	 */
	public ArrayList<AppServerClusterContent> getAllApplicationServers() {
		return allApplicationServers;
	}

	public void setMasterApplicationServer(
			ApplicationServer aMasterApplicationServer) {
		masterApplicationServer = aMasterApplicationServer;
	}

	public void setAllApplicationServers(
			ArrayList<AppServerClusterContent> allApplicationServers) {
		// Stores the caller's list reference as it is, so later changes the caller makes to that
		// list show up here.
		this.allApplicationServers = allApplicationServers;
	}

	public ApplicationServer getMasterApplicationServer() {
		return masterApplicationServer;
	}

	/**
	 * Prints only the master's ID rather than the whole server, and the literal text "null" when
	 * no master is set.
	 */
	public String toString() {
		return "AppServerCluster: code = " + getCode() + ", description = "
				+ getDescription() + ", masterApplicationServer = "
				+ (masterApplicationServer == null ? "null"
						: ("" + masterApplicationServer.getID())) + ", type = "
				+ getType() + "";
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setTimeToShutDown(Timestamp timeToShutDown) {
		this.timeToShutDown = timeToShutDown;
	}

	public Timestamp getTimeToShutDown() {
		return timeToShutDown;
	}

}
