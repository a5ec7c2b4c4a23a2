package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * ReportServerCluster represents serverside implementation of reportservercluster object
 * <p> Support all attribute to store, retrieve and update for PersistentDatabase
 * ReportServerCluster consists of data and methods to communicate to server
 * and client objects
 *
 */
public class ReportServerCluster extends PersistentObject {
  /**
   * PersistentDatabase column name of description
   */
  public static final String DESCRIPTION     = "description";

  /**
   * PersistentDatabase column name of active
   */
  public static final String ACTIVE          = "active";

  /**
   * PersistentDatabase column name of defaultservercluster
   */
  public static final String DEFAULTSERVERCLUSTER = "defaultservercluster";

  /**
   * PersistentDatabase column name of reporttype
   */
  public static final String REPORTTYPE = "reporttype";

  /**
   * PersistentDatabase column name of reportservercluster_id
   */
   public static final String REPORTSERVERCLUSTERID  = "reportservercluster_id";

   /**
    * report type production
    */
   public static final int REPORT_TYPE_PRODUCTION    = 0;

   /**
    * report type reporting
    */
   public static final int REPORT_TYPE_REPORTING     = 1;

   String description;
   /**
    * Holds REPORT_TYPE_PRODUCTION (0) or REPORT_TYPE_REPORTING (1); the setter accepts any int.
    */
   int reportType;
   boolean active;
   boolean defaultservercluster;
   ArrayList dialogsConnected;

   /**
    * round robin counter over the report servers of this cluster
    */
   private int roundRobin;

   /**
    * holds all reportservers of this servercluster
    */
   private ArrayList allReportServers;

   /**
    * contructor creates a new instance of ReportServerCluster with invalid id
    */
   public ReportServerCluster()
   {
     // -1 is the id for a cluster that has no valid id yet.
     this(-1) ;
   }

    /**
     * contructor creates a new instance of ReportServerCluster
     * by calling constructor of superclass with id. All attributes are assigned
     * to default values by calling fillDefaultvalues
     *
     * @param id
     */
    public ReportServerCluster( long id)
  {
    super(id);
    fillDefaultValues();
  }

    /**
     * setDescription sets the textual description of servercluster
     * @param description
     */
    public void setDescription( String description)
  {
    this.description=description;
  }

    /**
     * getDescriptions gets description of reportservercluster
     * @return
     */
    public String getDescription()
  {
    return description;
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
  public void setDefaultServerCluster( boolean defaultservercluster)
  {
    this.defaultservercluster=defaultservercluster;
  }

  public boolean isDefaultServerCluster()
  {
    return defaultservercluster;
  }

  //-----------------------------------------------------------------------------
  public void setReportType(int reportType)
  {
    this.reportType=reportType;
  }

  public int getReportType()
  {
    return reportType;
  }

  //-----------------------------------------------------------------------------
  public void setDialogsConnected(ArrayList dlgConnected)
  {
    this.dialogsConnected=dlgConnected;
  }

  public ArrayList getDialogsConnected()
  {
    return dialogsConnected;
  }

  //-----------------------------------------------------------------------------
  public void fillDefaultValues()
  {
    this.description=        "";
    this.active=             false;
    this.defaultservercluster=false;
    this.reportType=           REPORT_TYPE_PRODUCTION;
    this.setAllReportServers(null);
    this.dialogsConnected=null;
    this.roundRobin=0;
  }

  //-----------------------------------------------------------------------------
  public PersistentObject makeCopy()
  {
    ReportServerCluster reportServerCluster    = (ReportServerCluster)super.makeCopy();
    return reportServerCluster;
  }

  //-----------------------------------------------------------------------------
  public String toString() {
    return "Report server cluster: ID=" + this.getID() +
                          ",description=" + description +
                          ",active =" + active;
  }

public int getRoundRobin() {
    return roundRobin;
}

public void setRoundRobin(int roundRobin) {
    this.roundRobin = roundRobin;
}

/**
 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
 * cluster.
 */
public ArrayList getAllReportServers() {
    return allReportServers;
}

public void setAllReportServers(ArrayList allReportServers) {
    this.allReportServers = allReportServers;
}


} // end of ReportServerCluster class
