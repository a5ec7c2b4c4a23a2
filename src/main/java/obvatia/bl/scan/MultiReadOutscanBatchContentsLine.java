/*
 * Carries one line of an outscan batch: delivery date, route, customer and department, each with
 * ID, number and name text, plus the wearer name and a quantity. Through Externalizable it writes
 * twelve values in a fixed order. readExternal must mirror that order and those types exactly. The
 * delivery date is turned into a long with ABSUtil and rebuilt on read, the same helpers
 * LossPeriods uses for its end date.
 */
package obvatia.bl.scan;

import obvatia.util.ABSUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Date;

public class MultiReadOutscanBatchContentsLine implements Externalizable
{
  /**
   * Externalizable ignores transient, and writeExternal writes this field explicitly, so the date
   * still travels.
   */
  private transient Date deliveryDate;
  private long routeID;
  private long routeNumber;
  private String routeDescription;
  private long customerID;
  /**
   * A boxed Long, unlike the other numbers. It is still written with writeLong and read with
   * readLong, so it is never null after reading.
   */
  private Long customerNumber;
  private String customerName;
  private long departmentID;
  private long departmentNumber;
  private String departmentDescription;
  private String wearerName;
  private long quantity;

  public MultiReadOutscanBatchContentsLine()
  {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Read first because writeExternal writes it first.
    deliveryDate = ABSUtil.fromLongToDate(in.readLong());
    routeID = in.readLong();
    routeNumber = in.readLong();
    routeDescription = readString(in);
    customerID = in.readLong();
    // The long read here is autoboxed into the Long field.
    customerNumber = in.readLong();
    customerName = readString(in);
    departmentID = in.readLong();
    departmentNumber = in.readLong();
    departmentDescription = readString(in);
    wearerName = readString(in);
    quantity = in.readLong();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    out.writeLong(routeID);
    out.writeLong(routeNumber);
    writeString(out, routeDescription);
    out.writeLong(customerID);
    // Unboxes customerNumber, so it must be set before writing or a NullPointerException is
    // thrown.
    out.writeLong(customerNumber);
    writeString(out, customerName);
    out.writeLong(departmentID);
    out.writeLong(departmentNumber);
    writeString(out, departmentDescription);
    writeString(out, wearerName);
    out.writeLong(quantity);
  }

  /**
   * Strings go through writeObject, so null names and descriptions survive.
   */
  protected void writeString(ObjectOutput out, String str) throws IOException
  {
    out.writeObject(str);
  }

  protected String readString(ObjectInput in) throws IOException, ClassNotFoundException
  {
    return (String)in.readObject();
  }

  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  /**
   * The parameter name differs, but it sets routeDescription.
   */
  public void setRouteDescription(String routeInfo)
  {
    routeDescription = routeInfo;
  }

  public String getRouteDescription()
  {
    return routeDescription;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  /**
   * The parameter is called departmentName, but it sets departmentDescription.
   */
  public void setDepartmentDescription(String departmentName)
  {
    this.departmentDescription = departmentName;
  }

  public String getDepartmentDescription()
  {
    return this.departmentDescription;
  }

  public void setWearerName(String wearerName)
  {
    this.wearerName = wearerName;
  }

  public String getWearerName()
  {
    return wearerName;
  }

  public void setQuantity(long quantity)
  {
    this.quantity = quantity;
  }

  public long getQuantity()
  {
    return quantity;
  }

  public void setRouteID(long routeID)
  {
    this.routeID = routeID;
  }

  public long getRouteID()
  {
    return routeID;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public long getCustomerID()
  {
    return customerID;
  }

  public void setDepartmentID(long departmentID)
  {
    this.departmentID = departmentID;
  }

  public long getDepartmentID()
  {
    return departmentID;
  }

  public void setRouteNumber(long routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public long getRouteNumber()
  {
    return routeNumber;
  }

  public void setCustomerNumber(Long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public Long getCustomerNumber()
  {
    return customerNumber;
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }
}
