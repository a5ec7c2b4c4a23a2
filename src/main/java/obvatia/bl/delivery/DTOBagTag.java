/*
 * Carries a flat, serializable snapshot of one bag tag. It holds the tag's identifiers plus copied
 * numbers and descriptions for the distribution point, department, customer, stay, workstation,
 * packing note and several routes and stops, together with unload, sort and scan times. Every
 * field is read and written through a plain getter and setter with no checks. fillDefaultValues
 * marks unset numbers with -1, text with empty strings and times with null. The two java.sql.Date
 * fields are transient and travel through the custom writeObject and readObject as longs converted
 * by ABSUtil.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOBagTag extends PersistentObject
{
   /**
    * Separate from the ID handed to the superclass constructor. No constructor touches it and
    * fillDefaultValues does not reset it, so it stays at Java's default of 0 until setId is
    * called.
    */
   private long     id;
   private String   primaryID;
   private long     distributionPointID;
   private long     distributionPointNr;
   private String   distributionPointDesc;
   private long     departmentID;
   private long     departmentNumber;
   private String   departmentDescription;
   private long     customerID;
   private long     customerNumber;
   private String   customerName;
   /**
    * Defaults to 0, unlike the numeric fields around it, which default to -1.
    */
   private int      status;
   private long     stayID;
   private String   stayDescription;
   /**
    * Transient, so default serialization skips both Date fields. writeObject writes them by hand
    * as longs.
    */
   private transient Date deliveryDate;
   private transient Date pickUpDate;
   /**
    * The Timestamp fields are not transient and go through default serialization, unlike the two
    * Date fields above.
    */
   private Timestamp   unloadedDate;
   private Timestamp   sortedDate;
   private long     workstationID;
   private String   workstationCode;
   private long   packingNoteID;
   private long     packingNoteNR;
   private int      pnStopNr;
   private long     pnRouteId;
   private long     pnRouteNumber;
   private String   pnRouteDesc;
   private boolean  unexpected;
   /**
    * pickUpRouteID and pickUpRouteId are two independent fields with their own accessors. Setting
    * one leaves the other unchanged, and both default to -1.
    */
   private long     pickUpRouteID;
   private long     pickUpRouteId;
   private long     pickUpRouteNumber;
   private String   pickUpRouteDesc;
   private long     pickUpStopID;
   private int      pickUpStopNr;
   private long     routeId;
   private long     routeNumber;
   private String   routeDesc;
   private long     stopID;
   private int      stopNr;
   /**
    * Defaults to -1, so a priority of 0 counts as explicitly set.
    */
   private int      priority;
   private Timestamp   lastScanTimestamp;
   private Timestamp   timestamp;
   private long     systemUserID;
   private boolean  extraBag;

   public DTOBagTag ()
   { this (-1); fillDefaultValues (); }

   public DTOBagTag (long id)
   { super (id); fillDefaultValues (); }


   /**
    * Resets every field except id to its unset marker: -1 for IDs, numbers and priority, an empty
    * string for text, null for dates and timestamps, 0 for status and false for both flags. Code
    * checking whether a value was filled in therefore has to compare numbers against -1 and text
    * against the empty string, not against 0 or null.
    */
   public void fillDefaultValues ()
   {
     primaryID = "";
     distributionPointID = -1;
     distributionPointNr = -1;
     distributionPointDesc = "";
     departmentID = -1;
     departmentNumber = -1;
     departmentDescription = "";
     customerID = -1;
     customerNumber = -1;
     customerName = "";
     status = 0;
     stayID = -1;
     stayDescription = "";
     deliveryDate = null;
     pickUpDate = null;
     unloadedDate = null;
     sortedDate = null;
     workstationID = -1;
     workstationCode = "";
     packingNoteID = -1;
     packingNoteNR = -1;
     pnStopNr = -1;
     pnRouteId = -1;
     pnRouteNumber = -1;
     pnRouteDesc = "";
     unexpected = false;
     pickUpRouteID = -1;
     pickUpRouteId = -1;
     pickUpRouteNumber = -1;
     pickUpRouteDesc = "";
     pickUpStopID = -1;
     pickUpStopNr = -1;
     routeId = -1;
     routeNumber = -1;
     routeDesc = "";
     stopID = -1;
     stopNr = -1;
     priority = -1;
     lastScanTimestamp = null;
     timestamp = null;
     systemUserID = -1;
     extraBag = false;
   }

   public PersistentObject makeCopy ()
   {
      // The cast needs the superclass copy to be a DTOBagTag. No fields are handled here, so the
      // copy holds exactly what the superclass copy carries over, including the transient dates
      // only if the superclass copies them.
      DTOBagTag bagtag = (DTOBagTag)super.makeCopy ();
      return bagtag;
   }

    // id
    public void setId(long id) {
        // Changes only this class's own id field. The ID kept by the superclass, read through
        // getID, is not affected.
        this.id = id;
    }

    public long getId() {
        return id;
    }

    //Primary ID
    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }

    public long getDistributionPointID() {
        return distributionPointID;
    }

    public void setDistributionPointNr(long distributionPointNr) {
        this.distributionPointNr = distributionPointNr;
    }

    public long getDistributionPointNr() {
        return distributionPointNr;
    }

    public void setDistributionPointDesc(String distributionPointDesc) {
        this.distributionPointDesc = distributionPointDesc;
    }

    public String getDistributionPointDesc() {
        return distributionPointDesc;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStayID(long stayID) {
        this.stayID = stayID;
    }

    public long getStayID() {
        return stayID;
    }

    public void setStayDescription(String stayDescription) {
        this.stayDescription = stayDescription;
    }

    public String getStayDescription() {
        return stayDescription;
    }

    /**
     * Stored as-is. Because the field is transient, the value survives serialization only through
     * writeObject and readObject.
     */
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setPickUpDate(Date pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public Date getPickUpDate() {
        return pickUpDate;
    }

    public void setUnloadedDate(Timestamp unloadedDate) {
        this.unloadedDate = unloadedDate;
    }

    public Timestamp getUnloadedDate() {
        return unloadedDate;
    }

    public void setSortedDate(Timestamp sortedDate) {
        this.sortedDate = sortedDate;
    }

    public Timestamp getSortedDate() {
        return sortedDate;
    }

    public void setWorkstationID(long workstationID) {
        this.workstationID = workstationID;
    }

    public long getWorkstationID() {
        return workstationID;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setPackingNoteID(long packingNoteID) {
        this.packingNoteID = packingNoteID;
    }

    public long getPackingNoteID() {
        return packingNoteID;
    }

    public void setPackingNoteNR(long packingNoteNR) {
        this.packingNoteNR = packingNoteNR;
    }

    public long getPackingNoteNR() {
        return packingNoteNR;
    }

    public void setPnStopNr(int pnStopNr) {
        this.pnStopNr = pnStopNr;
    }

    public int getPnStopNr() {
        return pnStopNr;
    }

    public void setPnRouteId(long pnRouteId) {
        this.pnRouteId = pnRouteId;
    }

    public long getPnRouteId() {
        return pnRouteId;
    }

    public void setPnRouteNumber(long pnRouteNumber) {
        this.pnRouteNumber = pnRouteNumber;
    }

    public long getPnRouteNumber() {
        return pnRouteNumber;
    }

    public void setPnRouteDesc(String pnRouteDesc) {
        this.pnRouteDesc = pnRouteDesc;
    }

    public String getPnRouteDesc() {
        return pnRouteDesc;
    }

    public void setUnexpected(boolean unexpected) {
        this.unexpected = unexpected;
    }

    public boolean isUnexpected() {
        return unexpected;
    }

    public void setPickUpRouteID(long pickUpRouteID) {
        this.pickUpRouteID = pickUpRouteID;
    }

    public long getPickUpRouteID() {
        return pickUpRouteID;
    }

    public void setPickUpRouteId(long pickUpRouteId) {
        this.pickUpRouteId = pickUpRouteId;
    }

    public long getPickUpRouteId() {
        return pickUpRouteId;
    }

    public void setPickUpRouteNumber(long pickUpRouteNumber) {
        this.pickUpRouteNumber = pickUpRouteNumber;
    }

    public long getPickUpRouteNumber() {
        return pickUpRouteNumber;
    }

     public void setPickUpRouteDesc(String pickUpRouteDesc) {
        this.pickUpRouteDesc = pickUpRouteDesc;
    }

    public String getPickUpRouteDesc() {
        return pickUpRouteDesc;
    }

    public void setPickUpStopID(long pickUpStopID) {
        this.pickUpStopID = pickUpStopID;
    }

    public long getPickUpStopID() {
        return pickUpStopID;
    }

    public void setPickUpStopNr(int pickUpStopNr) {
        this.pickUpStopNr = pickUpStopNr;
    }

    public int getPickUpStopNr() {
        return pickUpStopNr;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public void setStopID(long stopID) {
        this.stopID = stopID;
    }

    public long getStopID() {
        return stopID;
    }

    public void setStopNr(int stopNr) {
        this.stopNr = stopNr;
    }

    public int getStopNr() {
        return stopNr;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setLastScanTimestamp(Timestamp lastScanTimestamp) {
        this.lastScanTimestamp = lastScanTimestamp;
    }

    public Timestamp getLastScanTimestamp() {
        return lastScanTimestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setSystemUserID(long systemUserID) {
        this.systemUserID = systemUserID;
    }

    public long getSystemUserID() {
        return systemUserID;
    }

    public void setExtraBag(boolean extraBag) {
        this.extraBag = extraBag;
    }

    public boolean isExtraBag() {
        return extraBag;
    }

    private synchronized void writeObject(ObjectOutputStream s)
    throws IOException
    {
        // Must come first so that defaultReadObject on the other side finds the ordinary fields
        // where it expects them.
        s.defaultWriteObject ();
        s.writeLong( ABSUtil.fromDateToLong(deliveryDate) );
        s.writeLong( ABSUtil.fromDateToLong(pickUpDate) );
    }

    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException
    {
        // Restores every non-transient field. The two longs that follow are turned back into dates
        // with ABSUtil, the delivery date first to match writeObject.
        s.defaultReadObject ();
        deliveryDate = ABSUtil.fromLongToDate (s.readLong ());
        pickUpDate = ABSUtil.fromLongToDate (s.readLong ());
    }
}
