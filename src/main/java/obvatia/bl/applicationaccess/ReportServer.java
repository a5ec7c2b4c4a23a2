package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * class ReportServer represents serverside implementation for report server objects
 * <p> Support all attribute to store, retrieve and update for PersistentDatabase
 * ReportServer consists of data and methods to communicate with db, server and
 * client gui objects.
 *
 */
public class ReportServer extends PersistentObject {
  /**
   * PersistentDatabase column name of description
   */
  public static final String DESCRIPTION             = "description";

  /**
   * PersistentDatabase column name of hostname
   */
  public static final String HOSTNAME                = "hostname";

  /**
   * PersistentDatabase column name of reportservercluster
   */
  public static final String REPORTSERVERCLUSTER     = "reportservercluster";

  /**
   * PersistentDatabase column name of reportservercluster_id
   */
  public static final String REPORTSERVERCLUSTERID   = "reportservercluster_id";

  /**
   * PersistentDatabase column name of reportserverclusteractive
   */
  public static final String REPORTSERVERCLUSTERACTIVE   = "reportserverclusteractive";

  /**
   * PersistentDatabase column name of reportserver_id
   */
  public static final String REPORTSERVERID          = "reportserver_id";

  /**
   * PersistentDatabase column name of portnumber
   */
   public static final String PORTNUMBER              = "portnumber";

   /**
    * Column name for the RMI port, kept apart from the plain port column.
    */
   public static final String RMIPORTNUMBER           = "rmiportnumber";

    public static final String ACTIVE                 = "active";

  private String description;
  private String hostName;
  private int    portNumber,
                 rmiPortNumber;

  private ReportServerCluster reportServerCluster;
  private boolean active;
  /**
   * Null means no unavailability time is set. fillDefaultValues clears it to null.
   */
  private Timestamp unavailable;

    /**
     * constructor creates a new instance of reportserver with invalid id
     *
     */
    public ReportServer() {
    // -1 is the id for a server that has no valid id yet.
    this(-1) ;
  }

    /**
     * constructor creates a new instance of reportserver with id by calling constructor
     * from superclass.
     * Filldefaultvalues resets all attributes to default values or null
     *
     * @param id
     */
    public ReportServer( long id)
  {
    // The superclass is given the id before the defaults are filled. fillDefaultValues does not
    // touch the id.
    super(id);
    fillDefaultValues();
  }

    /**
     * setDescription sets report server description
     *
     * @param description
     */
    public void setDescription( String description)
  {
    this.description=description;
  }

    /**
     * getDescription gets report server description
     *
     * @return
     */
    public String getDescription()
  {
    return description;
  }
  //-----------------------------------------------------------------------------
  public void setHostName( String name)
  {
    this.hostName=name;
  }
  //-----------------------------------------------------------------------------
  public String getHostName()
  {
    return hostName;
  }

  public void setPortNumber(int portNumber)
  {
    this.portNumber=portNumber;
  }

  public int getPortNumber()
  {
    return portNumber;
  }

  //-----------------------------------------------------------------------------
  public void setRMIPortNumber(int rmiPortNumber)
  {
    this.rmiPortNumber=rmiPortNumber;
  }

  public int getRMIPortNumber()
  {
    return rmiPortNumber;
  }

  //-----------------------------------------------------------------------------
  public void setActive( boolean active)
  {
    this.active=active;
  }

  public boolean isActive()
  {
    return active;
  }

  //-----------------------------------------------------------------------------
  public void setReportServerCluster(ReportServerCluster repSeverCluster)
  {
    reportServerCluster=repSeverCluster;
  }

  public ReportServerCluster getReportServerCluster()
  {
    return reportServerCluster;
  }

  //-----------------------------------------------------------------------------
  public void fillDefaultValues()
  {
    this.description=        "";
    this.hostName=           "";
    this.active=false;
    this.setUnavailable(null);
  }

  //-----------------------------------------------------------------------------
  public PersistentObject makeCopy()
  {
    ReportServer reportServer    = (ReportServer)super.makeCopy();
    return reportServer;
  }

  //-----------------------------------------------------------------------------
  public String toString() {
    return "Report server : ID=" + this.getID() +
                          ",description=" + description +
                          ",hostname=" + hostName;
  }

public Timestamp getUnavailable() {
    return unavailable;
}

public void setUnavailable(Timestamp unavailable) {
    this.unavailable = unavailable;
}
} // end of ReportServer class
