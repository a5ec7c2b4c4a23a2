/*
 * Holds a report definition: a description, a report file name, the user groups attached to it, an
 * optional server cluster, an invoice-appendix flag and a one-character persistence flag.
 * Construction runs fillDefaultValues, so the text fields start empty and the flag starts as a
 * space. The group list starts empty, and groups are added or removed one at a time through
 * methods that also handle a null list.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class UserDefinedReport extends PersistentObject
{

  public static final String DESCRIPTION = "description";
  public static final String RPTFILENAME = "rptFileName";
  public static final String USERGROUP = "usergroup";
  public static final String REPORTCLUSTERID = "reportClusterID";

  protected String description;
  protected String rptFileName;
  protected ArrayList userGroups = new ArrayList();

  protected ReportServerCluster serverCluster;
  
  private boolean useAsInvoiceAppendix;

  private char dbFlag;

  public UserDefinedReport()
  {
    this(-1);
    // Runs after this(-1) has finished, so a report built without an id always starts with a
    // fresh, empty group list.
    this.userGroups = new ArrayList();
  }

  public UserDefinedReport(long id)
  {
    super(id);
    // Runs after the superclass has stored the id; userGroups keeps the list made by the field
    // initializer.
    fillDefaultValues();
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getRptFileName()
  {
    return rptFileName;
  }

  public void setRptFileName(String rptFileName)
  {
    this.rptFileName = rptFileName;
  }

  /**
   * Returns the live list rather than a copy, so changes made by the caller alter this report's
   * groups.
   */
  public ArrayList getUserGroups() {
    return userGroups;
  }
  
  public void setUserGroups(ArrayList newUserGroups) {
    this.userGroups = newUserGroups;
  }

  public void addOneUserGroup(UserGroup ug) {
    if (this.userGroups == null) {
      this.userGroups = new ArrayList();
    }
    // There is no duplicate check: adding the same group twice stores it twice, and
    // removeOneUserGroup then drops only the first entry that equals it.
    this.userGroups.add(ug);
  }

  public boolean removeOneUserGroup(UserGroup ug) {
    if (this.userGroups == null) {
      return false;
    } else {
      return this.userGroups.remove(ug);
    }
  }
  
  public void setDbFlag(char newDbFlag) {
    this.dbFlag = newDbFlag;
  }

  public char getDbFlag() {
    return this.dbFlag;
  }

  /**
   * Resets only these four fields; userGroups and useAsInvoiceAppendix keep their current values,
   * so a filled report keeps its groups.
   */
  public void fillDefaultValues()
  {
    description = "";
    rptFileName = "";
    dbFlag = ' ';
    serverCluster = null;
  }

  public PersistentObject makeCopy()
  {
    // The cast needs super.makeCopy to return an instance of this class, or a ClassCastException
    // is thrown; no fields are copied here.
    UserDefinedReport userDefinedRpt = (UserDefinedReport) super.makeCopy();
    return userDefinedRpt;
  }

  public String toString()
  {
    // Groups and the invoice-appendix flag are left out; a null cluster prints as "null".
    return "UserDefinedReport: ID=" + getID() + ",description=" + description
        + ",rptFileName=" + rptFileName + ",servercluster="
        + serverCluster;
  }

  public void setServerCluster(ReportServerCluster serverCluster)
  {
    this.serverCluster = serverCluster;
  }

  public ReportServerCluster getServerCluster()
  {
    return serverCluster;
  }

  public boolean isUseAsInvoiceAppendix() {
    return useAsInvoiceAppendix;
  }

  public void setUseAsInvoiceAppendix(boolean useAsInvoiceAppendix) {
    this.useAsInvoiceAppendix = useAsInvoiceAppendix;
  }
}
