/*
 * Holds one detail row of an SQLease: a residual value, the owning SQLease, a UniqueItem and a
 * one-character dbFlag read and written through the IPOChild accessors. SQLease.addSQLeaseDetail
 * sets the owner link when it adds a detail to its list.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItem;

public class SQLeaseDetail extends PersistentObject implements IPOChild {

  public static final String RESIDUALVALUE = "residualValue";
  public static final String SQLEASE = "sqLease";
  public static final String UNIQUEITEM = "uniqueItem";
  private double residualValue;
  private SQLease sqLease;
  private UniqueItem uniqueItem;
  /**
   * Package-private, and fillDefaultValues does not touch it, so a new detail holds the char zero
   * until setDbFlag is called.
   */
  char dbFlag;

  public SQLeaseDetail() {
    this(-1);
  }

  public SQLeaseDetail(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public double getResidualValue() {
    return residualValue;
  }

  public void setResidualValue(double residualValue) {
    this.residualValue = residualValue;
  }

  public SQLease getSQLease() {
    return sqLease;
  }

  public void setSQLease(SQLease sqLease) {
    this.sqLease = sqLease;
  }

  public UniqueItem getUniqueItem() {
    return uniqueItem;
  }

  public void setUniqueItem(UniqueItem uniqueItem) {
    this.uniqueItem = uniqueItem;
  }

  // implementation of PersistentObject ------------------------------------
  public void fillDefaultValues() {
    residualValue = 0;
    sqLease = null;
    uniqueItem = null;
  }

  public PersistentObject makeCopy() {
    // Adds no copying of its own; sqLease and uniqueItem stay as super.makeCopy left them.
    SQLeaseDetail sqLeaseDetail = (SQLeaseDetail)super.makeCopy();
    return sqLeaseDetail;
  }

  public String toString() {
    // Shows the owner and the unique item by ID only, with null printed as the text null.
    return "SQLeaseDetail: ID=" + this.getID() + "," +
            "dbFlag=" + dbFlag + "," +
            "residualValue=" + residualValue +       "," +
            "sqLease=" +
            (sqLease == null ? "null" : String.valueOf(sqLease.getID())) + "," +
            "uniqueItem=" +
            (uniqueItem == null ? "null" : String.valueOf(uniqueItem.getID()));
  }

  // implementation of IPOChild --------------------------------------------
  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
}
