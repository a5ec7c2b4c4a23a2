/*
 * Adds to a plant process a reference to one application server. The copy constructor builds one
 * from an existing PlantProcess by reusing its ID and copying its scheduling, status, cluster,
 * log-job and script fields through the inherited setters. toString reports only the ID, the
 * server's ID and the timestamp.
 */
package obvatia.bl.applicationaccess;

/**
 * FailOver Process.
 */
public class FailOverProcess extends PlantProcess {

	private ApplicationServer applicationServer;

	/**
	 * Constructs an empty FailOverProcess with ID -1
	 */
	public FailOverProcess() {
		this(-1);
	}

	/**
	 * Constructs an empty FailOverProcess without application server.
	 * 
	 * @param id
	 *            the id for this object
	 */
	public FailOverProcess(long id) {
		this(id, null);
	}

	public FailOverProcess(long id, ApplicationServer appSvr) {
		super(id);
		applicationServer = appSvr;
	}

	/**
	 * The result keeps the source's ID, so it stands for the same process record, and the copy
	 * takes only the fields set below.
	 */
	public FailOverProcess(PlantProcess prcs, ApplicationServer appSvr) {
		this(prcs.getID(), appSvr);
		setPlant(prcs.getPlant());
		setProcess(prcs.getProcess());
		setFrequency(prcs.getFrequency());
		setStartTime(prcs.getStartTime());
		setStatus(prcs.getStatus());
		setScheduledDateTime(prcs.getScheduledDateTime());
		setLastRun(prcs.getLastRun());
		setActive(prcs.isActive());
		setAppServerCluster(prcs.getAppServerCluster());
		setProcessedByAppSrv(prcs.getProcessedByAppSrv());
		setAbsLogProcessJob(prcs.getAbsLogProcessJob());
		setScheduledScript(prcs.getScheduledScript());
		setPreScript(prcs.getPreScript());
		setPostScript(prcs.getPostScript());
	}

	/**
	 * Resets only the application server and leaves the inherited process fields as they are.
	 */
	public void fillDefaultValues() {
		applicationServer = null;
	}

	public void setApplicationServer(ApplicationServer appSvr) {
		applicationServer = appSvr;
	}

	public ApplicationServer getApplicationServer() {
		return applicationServer;
	}

	/**
	 * @return The entity object represented as a String object
	 */
	public String toString() {
		return "FailOverProcess: ID="
				+ this.getID()
				+ ",applicationServer="
				+ (applicationServer == null ? -1 : applicationServer.getID())
				+ ",timestamp=" + getTimestamp() + "";
	}

}
