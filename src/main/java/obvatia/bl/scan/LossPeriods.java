/*
 * Holds one loss period: a year, a period number, the date the period ends and the number of days
 * in it. Custom Java serialization writes the default fields first and then the end date as a long
 * through ABSUtil. On reading, that long is read back after the defaults and replaces
 * periodEndDate. Both hooks are synchronized on the instance.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class LossPeriods extends PersistentObject {

  public static final String YEAR = "YEAR";
  public static final String PERIOD = "PERIOD";
  public static final String PERIODENDDATE = "PERIODENDDATE";

  private int year;
  private int period;
  private Date periodEndDate;
  /**
   * Has no column name constant, unlike year, period and end date.
   */
  private int daysInPeriod;

  public LossPeriods(long ID) {
    super(ID);
  }

  public LossPeriods() {
    this(-1);
  }

  /**
   * The extra long must come after defaultWriteObject, because readObject reads in exactly this
   * order.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(periodEndDate));
  }

  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // Overwrites whatever defaultReadObject restored for periodEndDate with the date rebuilt from
    // the long.
    periodEndDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void fillDefaultValues() {
    year = 0;
    // Periods default to 1, not 0, while the year defaults to 0.
    period = 1;
    periodEndDate = null;
    daysInPeriod = 0;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getYear() {
    return year;
  }

  public void setPeriod(int period) {
    this.period = period;
  }

  public int getPeriod() {
    return period;
  }

  public void setPeriodEndDate(Date periodEndDate) {
    this.periodEndDate = periodEndDate;
  }

  public Date getPeriodEndDate() {
    return periodEndDate;
  }

  public void setDaysInPeriod(int daysInPeriod) {
    this.daysInPeriod = daysInPeriod;
  }

  public int getDaysInPeriod() {
    return daysInPeriod;
  }
}
