/*
 * Represents a web order header. It records the order number, the processing business unit, the
 * customer, entry and delivery dates, a status, the creating and current web users, a list of
 * lines, an origin and a deadline. Each constructor only forwards its arguments to
 * PersistentObject. fillDefaultValues resets most header fields. Custom serialization hooks append
 * both dates as long values after the default fields and read them back in the same order.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class WebOrder extends PersistentObject {
  public static final String WEBORDER_ID = "WEBORDER_ID";
  
  /**
   * Status values from 0 to 4. setStatus does not check the range, so callers must pass one of
   * these.
   */
  public static final int STATUS_ENTRY_IN_PROGRESS = 0;
  public static final int STATUS_CONFIRMED = 1;
  public static final int STATUS_PACKING_STARTED = 2;
  public static final int STATUS_DEADLINE_PASSED = 3;
  public static final int STATUS_PACKING_COMPLETED = 4;
  
  /**
   * Origin values. The origin field is not set by fillDefaultValues, so on a new instance it holds
   * Java's 0, which equals ORIGIN_WEB_APPLICATION.
   */
  public static final int ORIGIN_WEB_APPLICATION = 0;
  public static final int ORIGIN_LAUNDRY_ORDER_APP = 1;

  private long webOrderNumber;
  private BusinessUnit processingBusinessUnit;
  private Customer customer;
  private Date orderEntryDate;
  private Date deliveryDate;
  private String customerReference;
  private String overruleDelStd;
  private int status;
  private WEBUser creationWebUser;
  private WEBUser webUser;
  private boolean selected;
  private String statusText;
  private ArrayList webOrderLines;
  private String dayDescription;
  private int origin;
  private Timestamp deadline;
  
  
  public WebOrder(long id, boolean addToPersistentObjectCache) {
    super(id, addToPersistentObjectCache);
  }

  public WebOrder(long id, long planningClassID, Timestamp originalTimestamp ) {
    super(id, planningClassID, originalTimestamp );
  }

  public WebOrder(long id) {
    super(id);
  }

  public WebOrder() {
    this(-1);
  }

  /**
   * Resets the header fields. webOrderLines, origin and deadline are not touched, so they keep
   * whatever they held before the call.
   */
  public void fillDefaultValues() {
    webOrderNumber = 0;
    processingBusinessUnit = null;
    customer = null;
    orderEntryDate = null;
    deliveryDate = null;
    customerReference = "";
    overruleDelStd = "N";
    // A reset order is back in the first state, STATUS_ENTRY_IN_PROGRESS (0).
    status = STATUS_ENTRY_IN_PROGRESS;
    creationWebUser = null;
    webUser = null;
    selected = false;
    statusText = "";
    
    // Unlike customerReference and statusText, which reset to "", this field resets to null, so
    // getDayDescription can return null.
    dayDescription = null;
  }
	
  public void setWebOrderNumber(long webOrderNumber) {
    this.webOrderNumber = webOrderNumber;
  }

  public long getWebOrderNumber() {
    return webOrderNumber;
  }

  public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
    this.processingBusinessUnit = processingBusinessUnit;
  }

  public BusinessUnit getProcessingBusinessUnit() {
    return processingBusinessUnit;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setOrderEntryDate(Date orderEntryDate) {
    this.orderEntryDate = orderEntryDate;
  }

  public Date getOrderEntryDate() {
    return orderEntryDate;
  }

  public void setDeliveryDate(Date deliveryDate) {
    this.deliveryDate = deliveryDate;
  }

  public Date getDeliveryDate() {
    return deliveryDate;
  }

  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }

  public String getCustomerReference() {
    return customerReference;
  }

  public void setOverruleDelStd(String overruleDelStd) {
    this.overruleDelStd = overruleDelStd;
  }

  public String getOverruleDelStd() {
    return overruleDelStd;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return status;
  }

  public void setCreationWebUser(WEBUser creationWebUser) {
    this.creationWebUser = creationWebUser;
  }

  public WEBUser getCreationWebUser() {
    return creationWebUser;
  }

  public void setWebUser(WEBUser webUser) {
    this.webUser = webUser;
  }

  public WEBUser getWebUser() {
    return webUser;
  }
  
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
  
  public boolean isSelected(){
    return selected;
  }
  
  public void setStatusText(String statusText){
    this.statusText = statusText;
  }
  
  public String getStatusText(){
    return this.statusText;
  }
  
  // The dates are serialized as long values
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    // The default fields are written first, then deliveryDate, then orderEntryDate. readObject
    // must consume the two longs in exactly this order, or the dates come back swapped.
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    s.writeLong(ABSUtil.fromDateToLong(orderEntryDate));
  }

  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    // After the default fields are restored, the first long becomes deliveryDate and the second
    // becomes orderEntryDate, mirroring writeObject.
    s.defaultReadObject();
    deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    orderEntryDate = ABSUtil.fromLongToDate(s.readLong());
  }
  
  public void setWebOrderLines(ArrayList webOrderLines){
    // Stores the list reference as given, so later changes to that list are seen through
    // getWebOrderLines. The raw type does not enforce an element type.
    this.webOrderLines = webOrderLines;
  }
  
  public ArrayList getWebOrderLines(){
    return webOrderLines;
  }

  public void setDayDescription(String dayDescription){
    this.dayDescription = dayDescription;
  }
  
  public String getDayDescription(){
    return dayDescription;
  }
  
  public void setOrigin(int origin) {
    this.origin = origin;
  }
  
  public int getOrigin() {
    return this.origin;
  }

  public void setDeadline(Timestamp deadline) {
    this.deadline = deadline;
  }

  public Timestamp getDeadline() {
    return this.deadline;
  }
  
}
