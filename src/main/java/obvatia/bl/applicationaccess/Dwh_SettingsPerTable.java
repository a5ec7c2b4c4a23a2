package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Per-table load settings held as a child of another persistent object.
 */
public class Dwh_SettingsPerTable extends PersistentObject implements IPOChild
{
  public static final String TABLENAME             = "tableName";
  public static final String ISFACTYN          = "isFactYN";
  public static final String LOADYN             = "loadYN";

  private String            tableName;
  private boolean           isFactYN;
  private boolean           loadYN;
  private char                dbFlag;
  private int			sourceSystem;


  /**
 * Constructor with no defaults.
 */
  public Dwh_SettingsPerTable()
  {
  }
/**
 * Constructor with defaults.
 */
  public Dwh_SettingsPerTable( String dummy )
  {
        fillDefaultValues();
  }
/**
 * Get the TableName.
 * @return String tableName
 */
  public String getTableName()
  {
    return tableName;
  }

  /**
   * Set the TableName.
   * @param tableName
   */
  public void setTableName(String tableName)
  {
    this.tableName = tableName;
  }

/**
 * Get the isFactYN.
 * @return boolean isFactYN
 */
  public boolean isIsFactYN()
  {
    return isFactYN;
  }

  /**
   * Set the IsfactYN.
   * @param isFactYN
   */
  public void setIsFactYN(boolean isFactYN)
  {
    this.isFactYN = isFactYN;
  }

  /**
   * Get the LoadYN.
   * @return boolean loadYN
   */
  public boolean isLoadYN()
  {
    return loadYN;
  }

  /**
   * Set the LoadYN.
   * @param loadYN
   */
  public void setLoadYN(boolean loadYN)
  {
    this.loadYN = loadYN;
  }

  

  //==========================================================================
  /**
   * Set all class members to their default values.
   */
  public void fillDefaultValues()
  {
        // An empty name, rather than null, keeps toString and callers free of null checks.
        tableName = "";
        isFactYN = false;
        loadYN = false;
        // dbFlag is left alone here.
        this.sourceSystem = 0;

  }

  /**
   * Create a new Dwh_SettingsPerTable with the
   * same field values as this Dwh_SettingsPerTable except a
   * new ID.
   */
  public PersistentObject makeCopy()
  {
        Dwh_SettingsPerTable dwh_settingspertable = (Dwh_SettingsPerTable)super.makeCopy();
      return dwh_settingspertable;
  }



  /**
   * Format this object as a String.
   * @return a String
   */
  public String toString()
  {
    return "Dwh_SettingsPerTable: ID="                  + this.getID() +
             ",tableName="                         + tableName +
             ",isFactYN="                          + isFactYN +
             ",loadYN="                             + loadYN;
  }

  
public void setDbFlag(char dbFlag) 
{
	this.dbFlag = dbFlag ;
}
public char getDbFlag() 
{
	return dbFlag ;
}

public void setSourceSystem(int sourceSystem) {
	this.sourceSystem = sourceSystem;
}

public int getSourceSystem() {
	return sourceSystem;
}
  

}
