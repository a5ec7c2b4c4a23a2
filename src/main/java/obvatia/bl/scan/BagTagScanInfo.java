/*
 * Gathers what is known about one scanned bag tag: customer, department, stay, delivery point,
 * route, bag count, pick-up and delivery dates, workstation and scan time. Besides its getters and
 * setters, it serializes itself through Externalizable. writeExternal writes every field in one
 * fixed order, and readExternal reads them back in that order into an instance built by the public
 * no-arg constructor. Dates and the packing deadline travel as long values through ABSUtil, while
 * strings and the last scan timestamp travel as objects. Any added field must be written and read
 * at the same position in both methods.
 */
package obvatia.bl.scan;

import obvatia.util.ABSUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Information about a scanned bagtag.
 */
public class BagTagScanInfo implements Externalizable
{

  /**
   * Stays 0 until setId is called, since neither the initializer nor the constructor assigns it.
   */
  private long id;
  private String bagTagIDCode = "";

  private long customerNumber = -1L;
  /**
   * Although initialised to "", this field ends up null in a new object, because the constructor
   * body runs after field initializers and assigns null.
   */
  private String customerName = "";

  private long departmentID; 
  private long departmentNumber = -1L;
  private String departmentDescription = "";

  private int stayNr = -1;
  private int stayType; 
  private String stayDescription = "";
  private String day;

  private long stayID = -1L;
  private int priority;
  private long dipID = -1L;
  private long dipNr;
  private String dipDescription;
  private long deliveryPointID;
  private long customerID = -1L;
  
  private long routeId;
  private long routeNumber;
  private String routeDesc;
  private String routeColor;
  private int routeTextColor;
  /**
   * The transient modifier has no effect on the externalized form, since Externalizable writes
   * exactly what writeExternal writes, and that includes this value converted to a long.
   */
  private transient Time routePackingDeadLine;
  private int totalBags;
  private long bagTagStopID;
  private long bagTagRouteControlID;
  private int bagTagStatus;
  private transient Date bagTagPlannedDeliveryDate;
  private transient Date pickUpDate;
  private long pickUpRouteID;
  private long pickUpStopID;
  private long workstationID;
  /**
   * Unlike the java.sql.Date fields, this is written with writeObject as is rather than converted
   * to a long.
   */
  private Timestamp lastScanTimestamp;
  private transient Date deliveryDate;
  private long packingNoteID;
  private String scanTime;

  /**
   * Runs after the field initializers, so where both assign a field, as for customerName, the
   * value here wins. Deserialization also calls this constructor before readExternal, which then
   * overwrites every field it reads. Fields given no start value anywhere, such as departmentID,
   * stayType, dipDescription, routeTextColor and pickUpDate, begin at 0 or null.
   */
  public BagTagScanInfo()
  {

    customerName = null;
    customerNumber = -1;

    day = "";
    priority = 0;

    // Route ID and number start at -1, as do totalBags here and the pick-up, workstation and
    // packing note IDs below.
    routeId = -1;
    routeNumber = -1;
    routeDesc = null;
    routePackingDeadLine = null;
    routeColor = null;
    totalBags = -1;
    
    bagTagPlannedDeliveryDate = null;
    deliveryDate = null;
    lastScanTimestamp = null;

    pickUpRouteID = -1;
    pickUpStopID = -1;
    workstationID = -1;
    packingNoteID = -1;
    scanTime = null;

  } //end constructor


  public void setId(long newId)
  {
    this.id = newId;
  }

  public long getId()
  {
    return id;
  }

  public void setCustomerNumber(long newCustomerNumber)
  {
    this.customerNumber = newCustomerNumber;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }


  public void setCustomerName(String newCustomerName)
  {
    this.customerName = newCustomerName;
  }

  public String getCustomerName()
  {
    return customerName;
  }


  public void setDepartmentNumber(long newDepartmentNumber)
  {
    this.departmentNumber = newDepartmentNumber;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public void setDepartmentDescription(String newDepartmentDescription)
  {
    this.departmentDescription = newDepartmentDescription;
  }

  public String getDepartmentDescription()
  {
    return departmentDescription;
  }


  public void setStayNr(int newStayNr)
  {
    this.stayNr = newStayNr;
  }

  public int getStayNr()
  {
    return stayNr;
  }

  public void setStayDescription(String newStayDescription)
  {
    this.stayDescription = newStayDescription;
  }

  public String getStayDescription()
  {
    return stayDescription;
  }

  /**
   * Nothing in the stream names the fields, so readExternal must read them in exactly this
   * sequence and with the same types. Swapping, say, writeLong(routeNumber) with
   * writeInt(totalBags) would shift every later value.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeLong(id);    
    writeString(out, bagTagIDCode);    
    out.writeLong(customerNumber);    
    writeString(out, customerName);    
    out.writeLong(departmentID);
    out.writeLong(departmentNumber);
    writeString(out, departmentDescription);    
    out.writeInt(stayNr);
    out.writeInt(stayType);
    writeString(out, stayDescription);    
    writeString(out, day);    
    out.writeLong(stayID);
    out.writeInt(priority);
    out.writeLong(dipID);
    out.writeLong(dipNr);
    writeString(out, dipDescription);    
    out.writeLong(deliveryPointID);
    out.writeLong(customerID);
    out.writeLong(routeId);    
    out.writeLong(routeNumber);    
    writeString(out, routeDesc);    
    writeString(out, routeColor);
    out.writeInt(routeTextColor);
    // ABSUtil turns the Time into a long and readExternal turns it back with fromLongToTime; how a
    // null deadline is encoded is up to ABSUtil.
    out.writeLong(ABSUtil.fromTimeToLong(routePackingDeadLine));
    out.writeInt(totalBags);
    out.writeLong(bagTagStopID);
    out.writeLong(bagTagRouteControlID);
    out.writeInt(bagTagStatus);
    out.writeLong(ABSUtil.fromDateToLong(bagTagPlannedDeliveryDate));
    out.writeLong(ABSUtil.fromDateToLong(pickUpDate));
    out.writeLong(pickUpRouteID);
    out.writeLong(pickUpStopID);
    out.writeLong(workstationID);
    // Written as an object, so a null timestamp is read back as null and readExternal must cast it
    // to Timestamp.
    out.writeObject(lastScanTimestamp);
    out.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    out.writeLong(packingNoteID);
    writeString(out, scanTime);
  }

  /**
   * Mirrors writeExternal line for line. A mismatch in order or type makes later reads fail or
   * load wrong values, for example reading an int where a long was written.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    id = in.readLong();
    bagTagIDCode = readString(in);
    customerNumber = in.readLong();
    customerName = readString(in);
    departmentID = in.readLong();
    departmentNumber = in.readLong();
    departmentDescription = readString(in);
    stayNr = in.readInt();
    stayType = in.readInt();
    stayDescription = readString(in);
    day = readString(in);
    stayID = in.readLong();
    priority = in.readInt();
    dipID = in.readLong();
    dipNr = in.readLong();
    dipDescription = readString(in);
    deliveryPointID = in.readLong();
    customerID = in.readLong();
    routeId = in.readLong();
    routeNumber = in.readLong();
    routeDesc = readString(in);
    routeColor = readString(in);
    routeTextColor = in.readInt();
    // Counterpart of the fromTimeToLong call in writeExternal.
    routePackingDeadLine = ABSUtil.fromLongToTime(in.readLong());
    totalBags = in.readInt();
    bagTagStopID = in.readLong();
    bagTagRouteControlID = in.readLong();
    bagTagStatus = in.readInt();
    bagTagPlannedDeliveryDate = ABSUtil.fromLongToDate(in.readLong());
    pickUpDate = ABSUtil.fromLongToDate(in.readLong());
    pickUpRouteID = in.readLong();
    pickUpStopID = in.readLong();
    workstationID = in.readLong();
    // Throws ClassCastException if the object at this position is not a Timestamp.
    lastScanTimestamp = (Timestamp)in.readObject();
    deliveryDate = ABSUtil.fromLongToDate(in.readLong());
    packingNoteID = in.readLong();
    scanTime = readString(in);
  }

  /**
   * Because this uses writeObject, a null string, such as the customerName a new object holds, is
   * written and read back as null; writeUTF would throw on null.
   */
  private void writeString(ObjectOutput out, String str) throws IOException
  {
    out.writeObject(str);
  }

  /**
   * Throws ClassCastException if the next object is not a String, which means reads and writes
   * have fallen out of step.
   */
  private String readString(ObjectInput in) throws IOException, ClassNotFoundException
  {
    return (String)in.readObject();
  }

  public void setStayID(long stayID)
  {
    this.stayID = stayID;
  }

  public long getStayID()
  {
    return stayID;
  }

  public void setDipID(long dipID)
  {
    this.dipID = dipID;
  }

  public long getDipID()
  {
    return dipID;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public long getCustomerID()
  {
    return customerID;
  }

  public void setBagTagIDCode(String bagTagIDCode)
  {
    this.bagTagIDCode = bagTagIDCode;
  }

  public String getBagTagIDCode()
  {
    return bagTagIDCode;
  }

  public void setDay(String day)
  {
    this.day = day;
  }

  public String getDay()
  {
    return day;
  }

  /**
   * The parameter is named customerPriority but fills the general priority field, which starts at
   * 0 and is written between stayID and dipID.
   */
  public void setPriority(int customerPriority)
  {
    this.priority = customerPriority;
  }

  public int getPriority()
  {
    return priority;
  }

  public void setRouteId(long routeId)
  {
    this.routeId = routeId;
  }

  public long getRouteId()
  {
    return routeId;
  }

  public void setRouteNumber(long routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public long getRouteNumber()
  {
    return routeNumber;
  }

  public void setRouteDesc(String routeDesc)
  {
    this.routeDesc = routeDesc;
  }

  public String getRouteDesc()
  {
    return routeDesc;
  }

  public void setRoutePackingDeadLine(Time routePackingDeadLine)
  {
    this.routePackingDeadLine = routePackingDeadLine;
  }

  public Time getRoutePackingDeadLine()
  {
    return routePackingDeadLine;
  }

  public void setRouteColor(String routeColor)
  {
    this.routeColor = routeColor;
  }

  public String getRouteColor()
  {
    return routeColor;
  }

  public void setTotalBags(int totalBags)
  {
    this.totalBags = totalBags;
  }

  public int getTotalBags()
  {
    return totalBags;
  }

  public void setDipNr(long dipNr)
  {
    this.dipNr = dipNr;
  }

  public long getDipNr()
  {
    return dipNr;
  }

  public void setDipDescription(String dipDescription)
  {
    this.dipDescription = dipDescription;
  }

  public String getDipDescription()
  {
    return dipDescription;
  }

  public void setRouteTextColor(int routeTextColor)
  {
    this.routeTextColor = routeTextColor;
  }

  public int getRouteTextColor()
  {
    return routeTextColor;
  }

  public void setBagTagStopID(long bagTagStopID)
  {
    this.bagTagStopID = bagTagStopID;
  }

  public long getBagTagStopID()
  {
    return bagTagStopID;
  }

  public void setBagTagRouteControlID(long bagTagRouteControlID)
  {
    this.bagTagRouteControlID = bagTagRouteControlID;
  }

  public long getBagTagRouteControlID()
  {
    return bagTagRouteControlID;
  }

  public void setBagTagStatus(int bagTagStatus)
  {
    this.bagTagStatus = bagTagStatus;
  }

  public int getBagTagStatus()
  {
    return bagTagStatus;
  }

  public void setBagTagPlannedDeliveryDate(Date planned_delivery_date)
  {
    this.bagTagPlannedDeliveryDate = planned_delivery_date;
  }

  public Date getBagTagPlannedDeliveryDate()
  {
    return bagTagPlannedDeliveryDate;
  }

  public void setPickUpDate(Date pickUpDate)
  {
    this.pickUpDate = pickUpDate;
  }

  public Date getPickUpDate()
  {
    return pickUpDate;
  }

  /**
   * The only setter for pickUpRouteID, paired with getPickUpRouteID despite the different
   * spelling.
   */
  public void setPikUpRouteID(long pikUpRouteID)
  {
    this.pickUpRouteID = pikUpRouteID;
  }

  public long getPickUpRouteID()
  {
    return pickUpRouteID;
  }

  public void setPickUpStopID(long pickUpStopID)
  {
    this.pickUpStopID = pickUpStopID;
  }

  public long getPickUpStopID()
  {
    return pickUpStopID;
  }

  public void setStayType(int stayType)
  {
    this.stayType = stayType;
  }

  public int getStayType()
  {
    return stayType;
  }

  /**
   * Sets the ID of the customer department of the stay.
   */
  public void setDepartmentID(long departmentID)
  {
    this.departmentID = departmentID;
  }

  /**
   * Returns the ID of the department for a stay.
   */
  public long getDepartmentID()
  {
    return departmentID;
  }


  /**
   * Sets the ID of the delivery point.
   */
  public void setDeliveryPointID(long deliveryPointID)
  {
    this.deliveryPointID = deliveryPointID;
  }


  /**
   * Returns the ID of the delivery point.
   */
  public long getDeliveryPointID()
  {
    return deliveryPointID;
  }

  /**
  * Sets the workstation
  * 
  * @param workstation ID of the workstation.
  */
  public void setWorkstationID(long workstation)
  {
    this.workstationID = workstation;
  }

  /**
   * Returns the workstation
   * 
   * @return ID of the workstation.
   */
  public long getWorkstationID()
  {
    return workstationID;
  }

  /**
   * Stores the reference as given, so later changes a caller makes to the same mutable Timestamp
   * show up here.
   */
  public void setLastScanTimestamp(Timestamp lastScanTimestamp)
  {
    this.lastScanTimestamp = lastScanTimestamp;
  }

  public Timestamp getLastScanTimestamp()
  {
    return this.lastScanTimestamp;
  }

  /**
  * Sets the deliveryDate
  * 
  * @param deliveryDate
  */
  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  /**
   * Returns the delivery date
   * 
   * @return delivery date
   */
  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  /**
  * Sets the packingNote ID
  * 
  * @param packingNoteID
  */
  public void setPackingNoteID(long packingNoteID)
  {
    this.packingNoteID = packingNoteID;
  }

  /**
   * Returns the packingNote ID
   * 
   * @return packingNote ID
   */
  public long getPackingNoteID()
  {
    return this.packingNoteID;
  }

  /**
   * @param scanTime The scanTime to set.
   */
  public void setScanTime(String scanTime)
  {
    // Kept as text rather than a time type, and written with writeString as the last value in the
    // stream.
    this.scanTime = scanTime;
  }

  /**
   * @return Returns the scanTime.
   */
  public String getScanTime()
  {
    return scanTime;
  }

} //end BagTagScanInfo
