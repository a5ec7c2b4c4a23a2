/*
 * Carries one flat row about a stock count: its date and day text, the schedule code and
 * description, four department counters, the ids of the Day and StockCountSchedule it refers to,
 * and a delivery-day setting. Every field is plain and set through a setter with no checks.
 * countDate is left out of default serialization and written by hand as a long, so the two private
 * hooks near the end must keep matching read and write order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class StockCountScheduleWeb extends PersistentObject {

    /**
     * Transient, so it travels only as the long written by writeObject and is rebuilt by
     * readObject.
     */
    private transient Date countDate;
    private String countDay;
    private String code;
    private String description;
    /**
     * The four counters start at 0, and this class does not tie them to each other; any total or
     * agreement between them is up to the code that fills them.
     */
    private int deptsToBeCalculated;
    private int deptsNotCounted;
    private int deptsCounted;
    private int deptsConfirmed;
    private long dayID;
    private long scheduleID;
    private int deliveryDayDetermination;

    /**
      * Implementation of method in class PersistentObject
      *
      * @see obvatia.bl.PersistentObject#fillDefaultValues()
      */
    @Override
    public void fillDefaultValues() {
        // Only the date, day text and code are reset; description, counters, ids and
        // deliveryDayDetermination keep their values.
        countDate = null;
        countDay = null;
        code = null;
    }

    public void setCountDate(Date countDate) {
        this.countDate = countDate;
    }

    public Date getCountDate() {
        return countDate;
    }

    public void setCountDay(String countDay) {
        this.countDay = countDay;
    }

    public String getCountDay() {
        return countDay;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDeptsToBeCalculated(int deptsToBeCalculated) {
        this.deptsToBeCalculated = deptsToBeCalculated;
    }

    public int getDeptsToBeCalculated() {
        return deptsToBeCalculated;
    }

    public void setDeptsNotCounted(int deptsNotCounted) {
        this.deptsNotCounted = deptsNotCounted;
    }

    public int getDeptsNotCounted() {
        return deptsNotCounted;
    }

    public void setDeptsCounted(int deptsCounted) {
        this.deptsCounted = deptsCounted;
    }

    public int getDeptsCounted() {
        return deptsCounted;
    }

    public void setDeptsConfirmed(int deptsConfirmed) {
        this.deptsConfirmed = deptsConfirmed;
    }

    public int getDeptsConfirmed() {
        return deptsConfirmed;
    }

  /**
   * Set ID of the Day.
   *
   * @param		dayID	the ID of the corresponding <code>Day</code>.
   */
   public void setDayID(long dayID) {
      this.dayID = dayID;
   }

  /**
   * Get ID of the Day.
   *
   * @return	the ID to the corresponding <code>Day</code> object.
   */
   public long getDayID() {
      return dayID;
   }

  /**
   * Set ID of the StockCountSchedule.
   *
   * @param		scheduleID	the ID of the corresponding <code>StockCountSchedule</code>.
   */
    public void setScheduleID(long scheduleID) {
        this.scheduleID = scheduleID;
    }

  /**
   * Get ID of the StockCountSchedule.
   *
   * @return	the ID to the corresponding <code>StockCountSchedule</code> object.
   */
    public long getScheduleID() {
        return scheduleID;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		  s.defaultWriteObject();
		  // Written after the default fields, so readObject must call defaultReadObject before
		  // readLong; swapping either order would read the date from the wrong bytes.
		  s.writeLong(ABSUtil.fromDateToLong(countDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		  s.defaultReadObject();
		  countDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Stored as given, with no range check against any constant set.
     */
    public void setDeliveryDayDetermination(int deliveryDayDetermination) {
        this.deliveryDayDetermination = deliveryDayDetermination;
    }

    public int getDeliveryDayDetermination() {
        return deliveryDayDetermination;
    }
}
