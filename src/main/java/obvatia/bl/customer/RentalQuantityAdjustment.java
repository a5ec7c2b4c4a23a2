/*
 * Holds the state of one rental quantity adjustment as a persistent child object. It links a
 * product list entry per distribution point, a reason code, a quality grade, a mounting work
 * order, delivery variations and employees, and it carries quantities, flags, a price and a set of
 * dates. Construction always runs fillDefaultValues after the PersistentObject constructor, so a
 * new instance starts with quantity 1, the current date and time as its adjustment date, and the
 * four mounting and rent dates at ABSUtil's maximum date. The other methods are plain accessors
 * with no validation or cross-field checks. Java serialization is customised: five Date fields are
 * transient and are appended as longs after the default fields, then read back in the same order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.DeliveryVariations;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

public class RentalQuantityAdjustment extends PersistentObject implements IPOChild
{
  /**
   * The keys mix lower-camel names that equal field names with upper-case names, some ending in
   * _ID, that differ from the field names.
   */
  public static final String PRODUCTLISTPERDISTRIBUTIONPOINT = "productListPerDistributionPoint";
  public static final String REASONCODE = "reasonCode";
  public static final String ADJUSTMENTDATE = "adjustmentDate";
  public static final String QUANTITY = "quantity";
  public static final String REMARK = "remark";
  public static final String SAMPLEITEM = "SAMPLEITEM";
  public static final String DESIREDMOUNTINGDATE = "DESIREDMOUNTINGDATE";
  public static final String ACTUALMOUNTINGDATE = "ACTUALMOUNTINGDATE";
  public static final String MOUNTINGORDER = "MOUNTINGORDER_ID";
  public static final String STARTRENTDATE = "STARTRENTDATE";
  public static final String ENDRENTDATE = "ENDRENTDATE";
  public static final String SALESITEM = "SALESITEM";
  public static final String SALESPRICE = "SALESPRICE";
  public static final String QUALITYGRADE = "QUALITYGRADE_ID";
  public static final String QUANTITYFIRSTDELIVERY = "QUANTITYFIRSTDELIVERY";
  public static final String TOBEMOUNTED = "TOBEMOUNTED";
  public static final String STARTSERVICE = "STARTSERVICE";
  public static final String EXPIRATIONDATE = "EXPIRATIONDATE";
  public static final String AUTOBILLINGONEXPIRATIONDATE = "AUTOBILLINGONEXPIRATIONDATE";
  public static final String DELIVERYVARIATIONS = "deliveryVariations";

  public static final int POPULATE_SHOW_NOMINAL_INV = 1;
  public static final int POPULATE_SHOW_CHARGEABLE_INV = 2;
  public static final int POPULATE_SHOW_LOANS = 3;
  public static final int POPULATE_SHOW_ALL = 4;

  private ProductListPerDistributionPoint productListPerDistributionPoint;
  private ReasonCode reasonCode;
  /**
   * This field is transient, so default serialization skips it; writeObject and readObject carry
   * it as a long, together with the other four transient dates.
   */
  private transient Date adjustmentDate;
  private int quantity;
  private String remark;
  /**
   * Both counts change only through their setters, and fillDefaultValues resets them to 0; no
   * method here compares the two.
   */
  private int quitMatsToBeFlagged;
  private int quitMatsFlagged;
  /**
   * Unlike the quantity and date fields, this is not assigned by fillDefaultValues.
   */
  private char dbFlag;

  private DeliveryVariations deliveryVariation;
  private boolean sampleItem;
  private transient Date desiredMountingDate;
  private transient Date actualMountingDate;
  private WorkOrder mountingOrder;
  private transient Date startRentDate;
  private transient Date endRentDate;

  private boolean salesItem;
  /**
   * Because the price is boxed, it can be null; fillDefaultValues does not assign it, and toString
   * prints a null price as "null".
   */
  private Double salesPrice;

  private QualityGrade qualityGrade;
  private int quantityFirstDelivery;
  private boolean toBeMounted;

  private boolean startService;
  /**
   * Unlike the five dates marked transient, this date is not transient, so default serialization
   * writes it as a Date object.
   */
  private Date expirationDate;
  private boolean autoBillOnExpirationDate;
  private boolean autoProcessed;
  
  private Employee salesPerson;

  //Origin
  public static final int ORIGIN_MANUAL_ENTRY = 0;
  public static final int ORIGIN_CONVERSION = 1;
  public static final int ORIGIN_LOAN = 2;
  /**
   * fillDefaultValues does not assign it, so a new instance keeps the int default 0, the value of
   * ORIGIN_MANUAL_ENTRY.
   */
  private int origin;

  private Employee salesEmployee2;

  /**
   * The timestamp starts null, and fillDefaultValues sets it back to null, so calling that method
   * on an existing object clears it.
   */
  private Timestamp cancellationTimestamp = null;

  /**
   * Every default-constructed instance gets the ID -1 through this delegation.
   */
  public RentalQuantityAdjustment()
  {
    this(-1L);
  }

  /**
   * fillDefaultValues runs after the PersistentObject constructor and after this class's field
   * initializers, so the values it sets are the ones a new instance ends with.
   */
  public RentalQuantityAdjustment(long pID)
  {
    super(pID);
    fillDefaultValues();
  }

  public ProductListPerDistributionPoint getProductListPerDistributionPoint()
  {
    return productListPerDistributionPoint;
  }

  public void setProductListPerDistributionPoint(ProductListPerDistributionPoint pProductListPerDistributionPoint)
  {
    productListPerDistributionPoint = pProductListPerDistributionPoint;
  }

  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  public void setReasonCode(ReasonCode pReasonCode)
  {
    reasonCode = pReasonCode;
  }

  public Timestamp getCancellationTimestamp()
  {
    return cancellationTimestamp;
  }

  public void setCancellationTimestamp(Timestamp pCancellationTimestamp)
  {
    cancellationTimestamp = pCancellationTimestamp;
  }

  
  public Date getAdjustmentDate()
  {
    return adjustmentDate;
  }

  public void setAdjustmentDate(Date pAdjustmentDate)
  {
    adjustmentDate = pAdjustmentDate;
  }

  public int getQuantity()
  {
    return quantity;
  }

  /**
   * The setter stores any int, including zero or negative values; the default from
   * fillDefaultValues is 1.
   */
  public void setQuantity(int pQuantity)
  {
    quantity = pQuantity;
  }

  public String getRemark()
  {
    return remark;
  }

  public void setRemark(String pRemark)
  {
    remark = pRemark;
  }
  
  /**
   * @param pQuitMatsToBeFlagged The number of extra quit mats to be flagged as quit.
   */
  public void setQuitMatsToBeFlagged(int pQuitMatsToBeFlagged)
  {
    quitMatsToBeFlagged = pQuitMatsToBeFlagged;
  }

  public int getQuitMatsToBeFlagged()
  {
    return quitMatsToBeFlagged;
  }

  /**
   * @param pQuitMatsFlagged The number of quit mats already flagged.
   */
  public void setQuitMatsFlagged(int pQuitMatsFlagged)
  {
    quitMatsFlagged = pQuitMatsFlagged;
  }
  
  public int getQuitMatsFlagged()
  {
    return quitMatsFlagged;
  }

  public void setDbFlag(char pNewDbFlag)
  {
    dbFlag = pNewDbFlag;
  }

  public char getDbFlag()
  {
    return(dbFlag);
  }

  /**
   * Only the listed fields are reset. When this is called on an existing object, sampleItem,
   * mountingOrder, salesItem, salesPrice, qualityGrade, deliveryVariation, salesEmployee2, origin,
   * dbFlag and the boolean flags keep their values.
   */
  public void fillDefaultValues()
  {
    productListPerDistributionPoint = null;
    reasonCode = null;
    // The date wraps the current time in milliseconds, so the stored long includes the time of day
    // even though java.sql.Date prints only the date.
    adjustmentDate = new java.sql.Date(Calendar.getInstance().getTime().getTime());
    quantity = 1;
    remark = "";
    quitMatsToBeFlagged = 0;
    quitMatsFlagged = 0;
    // These four dates start at ABSUtil.getABSMaxDate() rather than null; they become null only if
    // a caller passes null to a setter, which each setter accepts.
    desiredMountingDate = ABSUtil.getABSMaxDate();
    actualMountingDate = ABSUtil.getABSMaxDate();
    startRentDate = ABSUtil.getABSMaxDate();
    endRentDate = ABSUtil.getABSMaxDate();
    salesPerson = null;
    cancellationTimestamp = null;
  }

  /**
   * The copy comes from PersistentObject.makeCopy, and this method only narrows its type; no field
   * of this class is touched here.
   */
  public obvatia.bl.PersistentObject makeCopy()
  {
    RentalQuantityAdjustment copy=(RentalQuantityAdjustment)super.makeCopy();
    return(copy);
  }

  /**
   * Linked objects are printed by ID only, with "null" when unset, so printing does not call
   * toString on them; the dates use Date's own text form.
   */
  public String toString()
  {
    return("RentalQuantityAdjustment: ID=" + getID()
      + ",productListPerDistributionPoint=" + (productListPerDistributionPoint == null ? "null" : String.valueOf(productListPerDistributionPoint.getID()))
      + ",reasonCode=" + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID()))
      + ",quantity=" + quantity
      + ",remark=" + remark
      + ",sampleItem=" + sampleItem
      + ",desiredMountingDate=" + desiredMountingDate
      + ",actualMountingDate=" + actualMountingDate
      + ",mountingOrder=" + (mountingOrder == null ? "null" : String.valueOf(mountingOrder.getID()))
      + ",startRentDate=" + startRentDate
      + ",endRentDate=" + endRentDate
      + ",salesItem=" + salesItem
      + ",salesPrice=" + salesPrice
      + ",qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID()))
      + ",quantityFirstDelivery=" + quantityFirstDelivery
      + ",quantityFirstDelivery=" + quantityFirstDelivery
      + ",toBeMounted=" + toBeMounted
      + ",startService=" + startService
      + ",expirationDate=" + expirationDate
      + ",autoBillOnExpirationDate=" + autoBillOnExpirationDate
      );
  }


  public void setSampleItem(boolean pSampleItem)
  {
    sampleItem = pSampleItem;
  }

  public boolean isSampleItem()
  {
    return sampleItem;
  }

  public void setDesiredMountingDate(Date pDesiredMountingDate)
  {
    desiredMountingDate = pDesiredMountingDate;
  }

  public Date getDesiredMountingDate()
  {
    return desiredMountingDate;
  }

  public void setActualMountingDate(Date pActualMountingDate)
  {
    actualMountingDate = pActualMountingDate;
  }

  public Date getActualMountingDate()
  {
    return actualMountingDate;
  }

  public void setMountingOrder(WorkOrder pMountingOrder)
  {
    mountingOrder = pMountingOrder;
  }

  public WorkOrder getMountingOrder()
  {
    return mountingOrder;
  }

  public void setStartRentDate(Date pStartRentDate)
  {
    startRentDate  = pStartRentDate;
  }

  public Date getStartRentDate()
  {
    return startRentDate;
  }

  public void setEndRentDate(Date pEndRentDate)
  {
    endRentDate = pEndRentDate;
  }

  public Date getEndRentDate()
  {
    return endRentDate;
  }

  public void setSalesItem(boolean pSalesItem)
  {
    salesItem = pSalesItem;
  }

  public boolean isSalesItem()
  {
    return salesItem;
  }

  public void setSalesPrice(Double pSalesPrice)
  {
    salesPrice = pSalesPrice;
  }

  public Double getSalesPrice()
  {
    return salesPrice;
  }

  public void setQualityGrade(QualityGrade pQualityGrade)
  {
    qualityGrade = pQualityGrade;
  }

  public QualityGrade getQualityGrade()
  {
    return qualityGrade;
  }

  public void setQuantityFirstDelivery(int pQuantityFirstDelivery)
  {
    quantityFirstDelivery = pQuantityFirstDelivery;
  }

  public int getQuantityFirstDelivery()
  {
    return quantityFirstDelivery;
  }

  public void setToBeMounted(boolean pToBeMounted)
  {
    toBeMounted = pToBeMounted;
  }

  public boolean isToBeMounted()
  {
    return toBeMounted;
  }

  public void setStartService(boolean pStartService)
  {
    startService = pStartService;
  }

  public boolean isStartService()
  {
    return startService;
  }


  /**
   * Java serialization calls this instead of default writing, and it must stay private with this
   * exact signature for ObjectOutputStream to find it.
   */
  private synchronized void writeObject(ObjectOutputStream s)
  throws IOException
  {
    // Default fields first, then the transient dates as longs
    s.defaultWriteObject();
    // The longs are written in a fixed order: adjustment, desired mounting, actual mounting, start
    // rent, end rent. readObject reads them in exactly this order, so adding or reordering a date
    // here needs the same change there, or the dates in a stream are read into the wrong fields.
    s.writeLong(ABSUtil.fromDateToLong(adjustmentDate));
    s.writeLong(ABSUtil.fromDateToLong(desiredMountingDate));
    s.writeLong(ABSUtil.fromDateToLong(actualMountingDate));
    s.writeLong(ABSUtil.fromDateToLong(startRentDate));
    s.writeLong(ABSUtil.fromDateToLong(endRentDate));
  }

  /**
   * If a stream lacks the five trailing longs, readLong throws an IOException, and the object is
   * not restored.
   */
  private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException
  {
    // Default fields first, then the transient dates from longs
    s.defaultReadObject();
    // Each date is rebuilt with ABSUtil.fromLongToDate from the long at the matching position, so
    // the values survive a round trip only while fromDateToLong and fromLongToDate stay inverse to
    // each other.
    adjustmentDate = ABSUtil.fromLongToDate(s.readLong());
    desiredMountingDate = ABSUtil.fromLongToDate(s.readLong());
    actualMountingDate = ABSUtil.fromLongToDate(s.readLong());
    startRentDate = ABSUtil.fromLongToDate(s.readLong());
    endRentDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setExpirationDate(Date pExpirationDate)
  {
    expirationDate = pExpirationDate;
  }

  public Date getExpirationDate()
  {
    return expirationDate;
  }

  public void setAutoBillOnExpirationDate(boolean pAutoBillOnExpirationDate)
  {
    autoBillOnExpirationDate = pAutoBillOnExpirationDate;
  }

  public boolean isAutoBillOnExpirationDate()
  {
    return autoBillOnExpirationDate;
  }

  /**
   * autoProcessed is neither reset by fillDefaultValues nor included in toString, so it shows only
   * through this accessor pair.
   */
  public void setAutoProcessed(boolean pAutoProcessed)
  {
    autoProcessed = pAutoProcessed;
  }

  public boolean isAutoProcessed()
  {
    return autoProcessed;
  }

  public Employee getSalesPerson()
  {
    return salesPerson;
  }

  public void setSalesPerson(Employee pSalesPerson)
  {
    salesPerson = pSalesPerson;
  }

  /**
   * The setter stores any int without checking it; ORIGIN_MANUAL_ENTRY, ORIGIN_CONVERSION and
   * ORIGIN_LOAN, 0 to 2, are the codes declared for it.
   */
  public void setOrigin(int pOrigin)
  {
    origin = pOrigin;
  }

  public int getOrigin()
  {
    return origin;
  }

  public void setSalesEmployee2(Employee pSalesEmployee2)
  {
    salesEmployee2 = pSalesEmployee2;
  }

  public Employee getSalesEmployee2()
  {
    return salesEmployee2;
  }

  /**
   * toString does not print the delivery variation and fillDefaultValues does not reset it, so it
   * stays null until this setter is called.
   */
  public void setDeliveryVariation(DeliveryVariations pDeliveryVariations)
  {
    deliveryVariation = pDeliveryVariations;
  }

  public DeliveryVariations getDeliveryVariation()
  {
    return deliveryVariation;
  }
}
