package obvatia.bl.applicationaccess;

/**
 * FailOver Master: an application server linked to an application server cluster.
 */
public class FailOverMaster extends ApplicationServer {

	/**
	 * This is the cluster this master is linked to, or null when it has none.
	 */
	private AppServerCluster appServerCluster;

	/**
	 * Constructs an empty FailOverMaster with ID -1
	 */
	public FailOverMaster() {
		this(-1);
	}

	/**
	 * Constructs an empty FailOverMaster object
	 * 
	 * @param id
	 *            the id for this object
	 */
	public FailOverMaster(long id) {
		super(id);
	}

	/**
	 * This resets only the cluster. The constructors do not call it, so the field starts as null
	 * through Java's default.
	 */
	public void fillDefaultValues() {
		appServerCluster = null;
	}

	public void setAppServerCluster(AppServerCluster appSvrClr) {
		appServerCluster = appSvrClr;
	}

	public AppServerCluster getAppServerCluster() {
		return appServerCluster;
	}

	/**
	 * @return The entity object represented as a String object
	 */
	public String toString() {
		// A missing cluster is printed as -1, so it looks the same as an unsaved cluster ID.
		return "FailOverMaster: ID="
				+ this.getID()
				+ ",appServerCluster="
				+ (appServerCluster == null ? -1 : appServerCluster.getID())
				+ ",timestamp=" + getTimestamp() + "";
	}

}
