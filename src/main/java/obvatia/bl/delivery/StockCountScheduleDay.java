package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;

/**
 * One scheduled day of a StockCountSchedule, pointing back to it only by parentID.
 */
public class StockCountScheduleDay extends PersistentObject {
    public static final String PARENTID = "parentID";
    public static final String DAY = "day";
    public static final String DELIVERYDAY = "deliveryDay";

    private long parentID;
    private Day day;
    private Day deliveryDay;
    /**
     * Transient because java.sql.Time is written by hand as a long in writeObject.
     */
    private transient Time orderingDeadline;

    public StockCountScheduleDay() {
        // The no-argument form uses ID -1, while StockCountSchedule uses 0.
        this(-1);
    }

    public StockCountScheduleDay(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
      * Get ID of the Parent relationship.
      *
      * @return	the ID of the parent <code>StockCountSchedule</code> object.
      */
    public long getParentID(){
        return parentID;
    }

    /**
      * Set ID-value for the parent relationship.
      *
      * @param	parentID	the ID of the parent <code>StockCountSchedule</code> object.
      */
    public void setParentID(long parentID){
        this.parentID = parentID;
    }

  /**
   * Get the Day for the StockCountScheduleDay.
   *
   * @return	the <code>Day</code> object.
   */
  public Day getDay() {
    return day;
  }
  
  /**
   * Set the Day for the StockCountScheduleDay.
   *
   * @param	day	the <code>Day</code> object.
   */
  public void setDay(Day day) {
    this.day = day;
  }

  /**
   * Get the delivery Day for the StockCountScheduleDay.
   *
   * @return	the <code>Day</code> object.
   */
  public Day getDeliveryDay() {
    return deliveryDay;
  }
  
  /**
   * Set the delivery Day for the StockCountScheduleDay.
   *
   * @param	deliveryDay	the <code>Day</code> object.
   */
  public void setDeliveryDay(Day deliveryDay) {
    this.deliveryDay = deliveryDay;
  }
  
  public Time getOrderingDeadline() {
      return orderingDeadline;
  }

  public void setOrderingDeadline(Time orderingDeadline) {
    this.orderingDeadline = orderingDeadline;
  }

  /**
   * Implementation of method in class PersistentObject
   *
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
  @Override
  public void fillDefaultValues() {
    parentID = 0;
    day = null;
    deliveryDay = null;
    orderingDeadline = null;
  }

  @Override
  public PersistentObject makeCopy() {
      // Adds no copying of its own; the Day references are whatever the inherited copy gives.
      StockCountScheduleDay stockcountscheduleday = (StockCountScheduleDay)super.makeCopy();
      return stockcountscheduleday;
  }

  @Override
  public String toString() {
	  // Prints only the ID of each Day; the ordering deadline is left out.
	  return "StockCountScheduleDay: ID="+getID()+","+PARENTID+"="+parentID+","+DAY+"="+
	  (day==null?"null":String.valueOf(day.getID()))+","+DELIVERYDAY+"="+
	  (deliveryDay==null?"null":String.valueOf(deliveryDay.getID()));
  }
  
  /**
   * The long written after the default fields must be read back in the same order by readObject.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
	  s.defaultWriteObject();
	  s.writeLong(ABSUtil.fromTimeToLong(orderingDeadline));
  }
  
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	  s.defaultReadObject();
	  // Converts the long written by writeObject back into the transient deadline.
	  orderingDeadline = ABSUtil.fromLongToTime(s.readLong());
  }
}
