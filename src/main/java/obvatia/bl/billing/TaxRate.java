/*
 * Holds one tax rate change: an old rate, a new rate and the date the new one takes effect, with
 * taxType holding a code such as STATES_TYPE or CITYCOUNTY_TYPE. It also keeps a one-character
 * flag exposed through the IPOChild overrides. getActiveTaxRate picks the new or old rate by
 * comparing that start date with a given date. The start date is transient and is serialized as a
 * long after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This class represents the interval taxes rate applied for the city-
 * counties taxes.
 */
public class TaxRate
    extends PersistentObject
    implements IPOChild {
  public static int STATES_TYPE = 1;
  public static int CITYCOUNTY_TYPE = 2;

  int taxType;
  double oldTaxRate;
  double newTaxRate;
  transient Date startDateTaxRate;
  private char dbFlag;


  /**
   * Default Constructor.
   */
  public TaxRate() {
    this(-1);
  }


  /**
   * Only passes the ID to the superclass; unlike TaxGroup and TaxDefinition, no fillDefaultValues
   * call follows here.
   */
  public TaxRate(long id) {
    super(id);
  }


  public int getTaxType() {
    return taxType;
  }


  public void setTaxType(int type) {
    taxType = type;
  }


  public double getOldTaxRate() {
    return oldTaxRate;
  }


  public void setOldTaxRate(double oldTaxRate) {
    this.oldTaxRate = oldTaxRate;
  }


  public double getNewTaxRate() {
    return newTaxRate;
  }


  public void setNewTaxRate(double newTaxRate) {
    this.newTaxRate = newTaxRate;
  }


  public Date getStartDateTaxRate() {
    return startDateTaxRate;
  }


  public void setStartDateTaxRate(Date startDateTaxRate) {
    this.startDateTaxRate = startDateTaxRate;
  }


  @Override
  public void fillDefaultValues() {
    this.taxType = 0;
    this.oldTaxRate = 0;
    this.newTaxRate = 0;
    this.startDateTaxRate = null;
  }


  @Override
  public char getDbFlag() {
    return dbFlag;
  }


  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }


  @Override
  public String toString() {
    return "CityCountyTaxRate: ID=" + getID() + ",taxType=" + taxType + ",oldTaxRate=" + oldTaxRate + ",newTaxRate=" + newTaxRate;
  }


  public double getActiveTaxRate(Date date) {
    // Returns the new rate when the start date is on or before the given date and the old rate
    // otherwise: with a start on the 1st, any date from the 1st on gives newTaxRate.
    if (ABSUtil.compareSQLDates(startDateTaxRate, date) <= 0) {
      return newTaxRate;
    }
    return oldTaxRate;
  }


  private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
    // Write the serializable fields
    s.defaultWriteObject();
    // readObject must read this long right after defaultReadObject, mirroring this order.
    s.writeLong(ABSUtil.fromDateToLong(startDateTaxRate));
  }


  private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
    // Read the serializable fields
    s.defaultReadObject();
    startDateTaxRate = ABSUtil.fromLongToDate(s.readLong());
  }
}
