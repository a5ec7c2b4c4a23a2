/*
 * Holds one row of stock count ordering data: customer, department and delivery point numbers and
 * texts, a status from the STATUS_ constants, a timestamp, a pack-on-count-day flag, device info
 * and a linked internet order. orderingDeadline is transient, and writeObject and readObject carry
 * it through Java serialization as a long after the default fields, so the two methods must write
 * and read in the same order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCodeDesc;
import obvatia.util.ABSUtil;

import java.sql.Time;
import java.sql.Timestamp;

/**
 * StockCountOrder
 */
public class StockCountOrder extends PersistentObject {

  /**
   * These are the values for the status field. fillDefaultValues sets status to 0, which matches
   * none of them.
   */
  public static final int STATUS_EXPECTED = 1;
  public static final int STATUS_RECEIVED = 2;
  public static final int STATUS_NOTEXPECTED = 3;
  public static final int STATUS_TOOLATE = 4;

  /**
   * fillDefaultValues does not reset customerID, dpointID or mobileDeviceInfo, so they start at 0
   * or null from the Java defaults.
   */
  private long customerID;
  private long customerNumber;
  private String customerName;
  private long departmentNumber;
  private String departmentDescription;
  private long dpointID;
  private long dpointNumber;
  private String dpointDescription;
  private int status;
  private boolean packOnCountDay;
  private DTOCodeDesc mobileDeviceInfo;
  private InternetOrder internetOrder;

  /**
   * Exposed through getTime and setTime rather than through names matching the field.
   */
  private Timestamp timestamp;

  /**
   * Transient, so default serialization skips it. writeObject converts this java.sql.Time to a
   * long through ABSUtil, and readObject converts it back.
   */
  private transient Time orderingDeadline;

  /**
   * Constructor
   * Sets the id to -1 and fills with default values
   */
  public StockCountOrder(){
    this( -1 );
  }

  public StockCountOrder( long id ){
    super( id );
    fillDefaultValues();
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setCustomerID(long customerID) {
    this.customerID = customerID;
  }

  public long getCustomerNumber() {
    return customerNumber;
  }
  public void setCustomerNumber(long customerNumber) {
    this.customerNumber = customerNumber;
  }
  public String getCustomerName() {
    return customerName;
  }
  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }
  public long getDepartmentNumber() {
    return departmentNumber;
  }
  public void setDepartmentNumber(long departmentNumber) {
    this.departmentNumber = departmentNumber;
  }
  public String getDepartmentDescription() {
    return departmentDescription;
  }
  public void setDepartmentDescription(String departmentDescription) {
    this.departmentDescription = departmentDescription;
  }
  public long getDpointID() {
    return dpointID;
  }
  public void setDpointID(long dpointID) {
    this.dpointID = dpointID;
  }
  public long getDpointNumber() {
    return dpointNumber;
  }
  public void setDpointNumber(long dpointNumber) {
    this.dpointNumber = dpointNumber;
  }
  public String getDpointDescription() {
    return dpointDescription;
  }
  public void setDpointDescription(String dpointDescription) {
    this.dpointDescription = dpointDescription;
  }
  public int getStatus() {
    return status;
  }
  public void setStatus(int status) {
    this.status = status;
  }
  public Timestamp getTime(){
   return timestamp ;
  }
  public void setTime( Timestamp val  ){
   timestamp = val  ;
  }
  public boolean isPackOnCountDay() {
    return packOnCountDay;
  }
  public void setPackOnCountDay(boolean packOnCountDay) {
    this.packOnCountDay = packOnCountDay;
  }

  public void fillDefaultValues(){
    customerNumber = 0;
    customerName = "";
    departmentNumber = 0;
    departmentDescription = "";
    dpointNumber = 0;
    dpointDescription = "";
    status = 0;
    timestamp = null;
    packOnCountDay = false;
    internetOrder = null;
    orderingDeadline = null;

  }

  /**
   * Returns the superclass copy cast to this type. orderingDeadline gets no separate handling
   * here.
   */
  public PersistentObject makeCopy(){

      StockCountOrder stockcountorder = (StockCountOrder) super.makeCopy();
      return stockcountorder;
  }

  /**
   * Shows the numbers and texts but not customerID, dpointID, the timestamp or the linked objects.
   */
  public String toString(){
    return   "StockCountOrder: ID=" + getID() +
            ",customerNumber=" + customerNumber +
            ",customerName=" + customerName +
            ",departmentNumber=" + departmentNumber +
            ",departmentDescription=" + departmentDescription +
            ",dpointNumber=" + dpointNumber +
            ",dpointDescription=" + dpointDescription +
            ",status=" + status ;

  }

  public DTOCodeDesc getMobileDeviceInfo() {
    return mobileDeviceInfo;
  }

  public void setMobileDeviceInfo(DTOCodeDesc mobileDeviceInfo) {
    this.mobileDeviceInfo = mobileDeviceInfo;
  }

  public void setInternetOrder(InternetOrder internetOrder) {
    this.internetOrder = internetOrder;
  }

  public InternetOrder getInternetOrder() {
    return internetOrder;
  }

  public java.sql.Time getOrderingDeadline() {
    return orderingDeadline;
  }

  public void setOrderingDeadline(java.sql.Time orderingDeadline) {
    this.orderingDeadline = orderingDeadline;
  }

  /**
   * defaultWriteObject must come first, and readObject must mirror that order, because reading the
   * long before defaultReadObject would misalign the stream. How a null deadline is converted is
   * left to ABSUtil.
   */
  private synchronized void writeObject(java.io.ObjectOutputStream s)
      throws java.io.IOException {
        // write the non-transient, non-static fields
        s.defaultWriteObject();
        // write the transient field
        s.writeLong(ABSUtil.fromTimeToLong(orderingDeadline));
    }
    /**
     * Reads the default fields, then the long written by writeObject, and turns it back into a
     * Time through ABSUtil.
     */
    private synchronized void readObject(java.io.ObjectInputStream s)
        throws java.io.IOException, java.lang.ClassNotFoundException {
        // read the non-transient, non-static fields
        s.defaultReadObject();
        // read the transient field
        orderingDeadline = ABSUtil.fromLongToTime(s.readLong());
    }

}
