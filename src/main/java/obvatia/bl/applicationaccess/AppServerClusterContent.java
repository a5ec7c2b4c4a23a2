/*
 * Treats one application server as a member of a cluster. It adds three things to the
 * ApplicationServer data: a back reference to its AppServerCluster, a runtime status code and a
 * one-character dbFlag.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.loadbalancer.IAppServerClusterContent;

public class AppServerClusterContent extends ApplicationServer implements
		IPOChild, IAppServerClusterContent {
	/**
	 * Codes for actualStatus. setActualStatus stores any int and does not check it against this
	 * range of 0 to 6.
	 */
	public static final int STATUS_NA = 0;
	public static final int STATUS_CONNECTABLE = 1;
	public static final int STATUS_NOT_CONNECTABLE = 2;
	public static final int STATUS_MASTER = 3;
	public static final int STATUS_MASTER_NEEDS_REFRESH = 4;
	public static final int STATUS_CONNECTABLE_NEEDS_REFRESH = 5;
	public static final int STATUS_NOT_CONNECTABLE_NEEDS_UPDATE = 6;

	private AppServerCluster appServerCluster;
	private int actualStatus;
	private char dbFlag;

	public AppServerClusterContent() {
		this(-1);
	}

	public AppServerClusterContent(long id) {
		super(id);
	}

	public AppServerCluster getAppServerCluster() {
		return appServerCluster;
	}

	public void setAppServerCluster(AppServerCluster appServerCluster) {
		this.appServerCluster = appServerCluster;
	}

	/**
	 * Sets only this class's own fields: the back reference becomes null, the status becomes
	 * STATUS_NA and dbFlag becomes 'X'.
	 */
	public void fillDefaultValues() {
		appServerCluster = null;
		actualStatus = STATUS_NA;
		dbFlag = 'X';
	}

	public void setActualStatus(int actualStatus) {
		this.actualStatus = actualStatus;
	}

	public int getActualStatus() {
		return actualStatus;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char flag) {
		dbFlag = flag;
	}

	/**
	 * Prints -1 as the cluster ID when no cluster is set, for example "AppServerClusterContent:
	 * ID=7,appServerCluster=-1,actualStatus=0".
	 */
	public String toString() {
		return "AppServerClusterContent: ID=" + getID() + ",appServerCluster="
				+ (appServerCluster == null ? -1 : appServerCluster.getID())
				+ ",actualStatus=" + actualStatus + "";
	}
}
