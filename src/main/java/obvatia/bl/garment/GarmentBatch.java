/*
 * Holds one batch of garments for a business unit, identified by year, week and a batch number,
 * with a status from NEW to COMPLETED, scan counts and a delivery date. All values come in through
 * setters, and none is computed from the others here. Both constructors reset the fields through
 * fillDefaultValues.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;

/**
* Batch of Garments
*/
public class GarmentBatch extends PersistentObject {

  public final static String BUSINESSUNIT = "businessUnit";
  public final static String YEAR = "year";
  public final static String WEEK = "week";
  public final static String BATCHSTATUS = "batchStatus";

  /**
   * Values for batchStatus, which fillDefaultValues sets to 0, that is NEW. Nothing in this class
   * checks that setBatchStatus receives one of these values or that a batch moves through them in
   * order.
   */
  public static final int NEW = 0;
  public static final int CLOSED = 1;
  public static final int SORTED = 2;
  public static final int SCANNING_OUT = 3;
  public static final int COMPLETED = 4;


  private BusinessUnit businessUnit;
  private int year;
  private int week;
  private long garmentBatchNumber;
  private int batchStatus;
  private Date deliveryDate;
  private int sequenceNumber;
  private String remark;
  private boolean infection;
  private Workstation workstation;
  private long inscans;
  private long outscans;
  private double percentageOutscanned;

  /**
   * fillDefaultValues resets neither currentGarmentBatchSort nor noOfBoxes, so a new batch starts
   * with null and 0, and a reset batch keeps its earlier values.
   */
  private GarmentBatchSort currentGarmentBatchSort;
  private int noOfBoxes;

  public GarmentBatch() {
    this(-1);
  }

  /**
   * Passes the ID to PersistentObject and then applies the defaults; the no-argument constructor
   * uses -1 as the ID.
   */
  public GarmentBatch(long anID) {
    super(anID);
    fillDefaultValues();
  }

  public BusinessUnit getBusinessUnit() {
    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit aBusinessUnit) {
    this.businessUnit = aBusinessUnit;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int aYear) {
    this.year= aYear;
  }

  public int getWeek() {
    return week;
  }

  public void setWeek(int aWeek) {
    this.week = aWeek;
  }

  public long getGarmentBatchNumber() {
    return garmentBatchNumber;
  }

  public void setGarmentBatchNumber(long aNumber) {
    this.garmentBatchNumber = aNumber;
  }

  public int getBatchStatus() {
    return batchStatus;
  }

  public void setBatchStatus(int aBatchStatus) {
    this.batchStatus = aBatchStatus;
  }

  public void setDeliveryDate(Date aDeliveryDate) {
    deliveryDate = aDeliveryDate;
  }

  public Date getDeliveryDate() {
    return deliveryDate;
  }

  public void setSequenceNumber(int aSequenceNumber) {
    sequenceNumber = aSequenceNumber;
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public void setRemark(String aRemark) {
    remark = aRemark;
  }

  public String getRemark() {
    return remark;
  }

  public void setInfection(boolean aInfection) {
    infection = aInfection;
  }

  public boolean isInfection() {
    return infection;
  }

  public void setWorkstation(Workstation aWorkstation) {
    workstation = aWorkstation;
  }

  public Workstation getWorkstation() {
    return workstation;
  }

  public void setInscans(long aInscans) {
    inscans = aInscans;
  }

  public long getInscans() {
    return inscans;
  }

  public void setOutscans(long aOutscans) {
    outscans = aOutscans;
  }

  public long getOutscans() {
    return outscans;
  }

  /**
   * Stored as given. Nothing here keeps it in step with inscans and outscans, so changing the
   * counts leaves this value as it was.
   */
  public void setPercentageOutscanned(double aPercentage) {
    percentageOutscanned = aPercentage;
  }

  public double getPercentageOutscanned() {
    return percentageOutscanned;
  }
  /**
  * Assign default value to the attributes of this GarmentBatch.
  */
  public void fillDefaultValues() {
    businessUnit = null;
    year = 0;
    week = 0;
    garmentBatchNumber = 0;
    batchStatus = 0;
    deliveryDate = null;
    sequenceNumber = 0;
    remark = null;
    infection = false;
    workstation = null;
    inscans = 0;
    outscans = 0;
    percentageOutscanned = 0.0;
  }

  /**
   * Returns the superclass copy cast to GarmentBatch and adds no field handling of its own.
   */
  public PersistentObject makeCopy(){
    GarmentBatch o= (GarmentBatch)super.makeCopy();

    return o;
  }


  /**
   * Linked objects appear as their IDs, or as "null" when unset. The scan counts, the percentage,
   * the box count and the current sort are left out.
   */
  public String toString(){
    String str="";
    str+="GarmentBatch: ID="+getID();
    str+=", businessUnit="+(businessUnit==null?"null":String.valueOf(businessUnit.getID()));
    str+=", year="+year;
    str+=", week="+week;
    str+=", batchNumber="+garmentBatchNumber;
    str+=", batchStatus="+batchStatus;
    str+=", deliveryDate="+deliveryDate;
    str+=", sequenceNumber="+sequenceNumber;
    str+=", remark="+remark;
    str+=", infection="+infection;
    str+=", workstation="+(workstation==null?"null":String.valueOf(workstation.getID()));

    return str;
  }


 public void setCurrentGarmentBatchSort(GarmentBatchSort aGarmentBatchSort) {
   this.currentGarmentBatchSort = aGarmentBatchSort;
 }

 public GarmentBatchSort getCurrentGarmentBatchSort() {
   return this.currentGarmentBatchSort;
 }

 /** Same as getWorkstation(). */
 public Workstation getWorkstation1() {
   return this.workstation;
 }


 public void setNoOfBoxes(int val) {

   this.noOfBoxes = val;

 }

 public int getNoOfBoxes() {

   return this.noOfBoxes;

 }
}
