/*
 * Holds one consignment note: its number, business unit, customer, department, delivery point,
 * route and stop, external order reference, a cancellation status and an e-mail status. Year, week
 * and day number are not stored; ABSUtil works them out from deliveryDate on each call, so they
 * follow any later setDeliveryDate. As in the other delivery records, deliveryDate is transient
 * and written and read by hand as a long. fillDefaultValues, called from the constructor, sets the
 * starting state.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

 public class ConsignmentNote extends PersistentObject {
    public final static String NOTENUMBER = "noteNumber";
    public final static String BUSINESSUNIT = "businessUnit";
    public final static String CUSTOMER = "customer";
    public final static String DELIVERYDATE = "deliveryDate";
    public final static String ROUTE = "route";
    public final static String STOPNUMBER = "stopNumber";

    /**
     * Note status is normal or cancelled, and it defaults to STATUS_NORMAL.
     */
    public final static int STATUS_NORMAL = 0;
    public final static int STATUS_CANCELLED = 1;

    /**
     * E-mail status codes run 0 to 3; setEmailStatus takes any int, so keeping to these values is
     * up to the caller.
     */
    public static final int EMAILSTATUS_NOT_APPLICABLE = 0;
    public static final int EMAILSTATUS_READY_TO_BE_SENT = 1;
    public static final int EMAILSTATUS_EXPORTED_SENT = 2;
    public static final int EMAILSTATUS_CONFIRMATION_RECEIVED = 3;

    /**
     * Date-range selectors, 0 for all dates and 1 up to the current date; no field of this class
     * holds them.
     */
    public final static int CONSIGNMENTNOTE_ALLDATES = 0;
    public final static int CONSIGNMENTNOTE_UNTIL_CURRENTDATE = 1;
    private long             noteNumber;
    private BusinessUnit     businessUnit;
    private Customer     customer;
    private Department   department;
    private DeliveryPoint    deliveryPoint;
    private transient Date           deliveryDate;
    private Route route;
    private int  			stopNumber;
    private String 			externalOrder;
    private int              status;
    private int emailStatus;

     public ConsignmentNote() {
     this(-1);
   } //ConsignmentNote

   /**
    * Calls fillDefaultValues after super(id), so each new note starts normal, with emailStatus not
    * applicable and no date, route or customer.
    */
   public ConsignmentNote(long id)
    {
      super(id);
      fillDefaultValues();
    } //ConsignmentNote

  public long getNoteNumber() {
    return noteNumber;
  }

  public void setNoteNumber(long value) {
    noteNumber = value;
  }

  public BusinessUnit getBusinessUnit() {
    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit value) {
    businessUnit = value;
  }

  public  Customer getCustomer()
  {
      return customer;
  }

  public void setCustomer(Customer customer)
  {
      this.customer = customer;
  }

  public Department getDepartment()
  {
      return department;
  }

  public void setDepartment(Department department)
  {
      this.department = department;
  }

  public DeliveryPoint getDeliveryPoint()
  {
                return deliveryPoint;
  }

  public void setDeliveryPoint(DeliveryPoint deliveryPoint)
  {
      this.deliveryPoint = deliveryPoint;
  }

  public Date getDeliveryDate() {
    return deliveryDate;
  }

  public void setDeliveryDate(Date value) {
    deliveryDate = value;
  }

  /**
   * Each of these three getters derives its value from deliveryDate at call time; with
   * deliveryDate null the outcome depends on ABSUtil, so set the date first.
   */
  public int getYear() {
    return ABSUtil.getYearNumberOfWeek(deliveryDate);
  }

  public int getWeek() {
    return ABSUtil.getWeekNumber(deliveryDate);
  }

  public int getDayNumber() {
    return ABSUtil.getABSDayOfWeek(deliveryDate);
  }

  public Route getRoute()
  {
      return route;
  }

  public void setRoute(Route route)
  {
      this.route = route;
  }

  public int getStopNumber()
  {
                return stopNumber;
  }

  public void setStopNumber(int stopNumber)
  {
      this.stopNumber = stopNumber;
  }

  public String getExternalOrder()
  {
      return externalOrder;
  }

  public void setExternalOrder(String externalOrder)
  {
      this.externalOrder = externalOrder;
  }

   /**
    * externalOrder starts null, not empty, so toString prints "null" for it until it is set.
    */
   public void fillDefaultValues()
   {
      noteNumber = 0;
      businessUnit = null;
      customer = null;
      department = null;
      deliveryPoint = null;
      deliveryDate = null;
      route = null;
      stopNumber = 0;
      externalOrder = null;
      status = STATUS_NORMAL;
        emailStatus = EMAILSTATUS_NOT_APPLICABLE;
   } //fillDefaultValues

   public PersistentObject makeCopy()
   {
      // The cast is back from PersistentObject; no field is copied here beyond what the superclass
      // does.
      ConsignmentNote consignmentnote = (ConsignmentNote)super.makeCopy();
      //WARNING: NO RECURSIVE COPY EVEN FOR ATOMIC ONES.
      return consignmentnote;
   } //makeCopy

   public String toString()
   {
      // Omits deliveryDate, status and emailStatus; related objects appear by ID or as "null".
      return
        "ConsignmentNote: " +
        "ID="
            + getID() +
        ",noteNumber=" + noteNumber +
        ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) +
        ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) +
        ",department=" + (department == null ? "null" : String.valueOf(department.getID())) +
        ",deliveryPoint=" + (deliveryPoint == null ? "null" : String.valueOf(deliveryPoint.getID())) +
        ",route=" + (route == null ? "null" : String.valueOf(route.getID())) +
        ",stopNumber=" + stopNumber +
        ",externalOrder=" + externalOrder;
   } //toString

   private synchronized void writeObject(java.io.ObjectOutputStream s)
           throws IOException
    {
       // Default fields then deliveryDate as a long; readObject must mirror this order.
       s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    } //writeObject

   private synchronized void readObject(java.io.ObjectInputStream s)
           throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Restores the transient deliveryDate, so the date-derived getters see the saved date
        // again.
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }//readObject

   public int getStatus()
   {
       return status;
   }

   public void setStatus(int status)
   {
       this.status = status;
   }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public int getEmailStatus() {
        return emailStatus;
    }
}
