package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceFrequencyLossPeriod;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Loss record of a unique item, linked to a customer, a distribution point and a loss period,
 * with the invoice headers and amounts of the charged loss and of the credit.
 */

public class UniqueItemLoss extends PersistentObject
{

  /**
   * Column names below are plain string constants; each field's mapping to its column is done by
   * persistence code that reads these names.
   */
  public static final String UNIQUEITEM_LINK_ID = "UNIQUEITEM_LINK_ID";

  public static final String CUSTOMER_LINK_ID = "CUSTOMER_LINK_ID";

  public static final String DISTRIBUTIONPOINT_LINK_ID = "DISTRIBUTIONPOINT_LINK_ID";

  public static final String LOSSSTATUS = "LOSSSTATUS";

  public static final String LOSSPERIODS_ID = "LOSSPERIODS_ID";

  public static final String OUTSCANDATE = "OUTSCANDATE";

  public static final String RETURNEDDATE = "RETURNEDDATE";

  public static final String LOSSINVOICEHEADER_ID = "LOSSINVOICEHEADER_ID";

  public static final String CREDITINVOICEHEADER_ID = "CREDITINVOICEHEADER_ID";

  /**
   * Values stored in lossStatus. setLossStatus accepts any int, so nothing here keeps the field
   * inside this range 0 to 5.
   */
  public static final int LOSSSTATUS_LOSS_TO_BE_CHARGED = 0;
  public static final int LOSSSTATUS_LOSS_CHARGED = 1;
  public static final int LOSSSTATUS_RETURNED_CREDITED_100 = 2;
  public static final int LOSSSTATUS_RETURNED_CREDITED_50 = 3;
  public static final int LOSSSTATUS_RETURNED_NOT_CREDITED = 4;
  public static final int LOSSSTATUS_RETURNED_BEFORE_INVOICED = 5;

  /**
   * Links to the item, customer and distribution point; all start as null in fillDefaultValues.
   */
  private UniqueItemLink            uniqueItemLink;
  private CustomerLink              customerLink;
  private DistributionPointLink     distributionPointLink;
  private int                       lossStatus;
  private LossPeriods               lossPeriods;
  private Date                      outscanDate;
  private Date                      returnedDate;
  private InvoiceHeader             lossInvoiceHeader;
  /**
   * The charged amount. It is a double, so sums of many amounts can carry binary rounding.
   */
  private double                    lossAmount;
  private InvoiceHeader             creditInvoiceHeader;
  private double                    creditAmount;
  /**
   * Not reset by fillDefaultValues, so these two keep whatever value they already had.
   */
  private long                      costCenterID;
  private long                      processBuID;
  private InvoiceFrequencyLossPeriod invFreqLossPeriod;

  /**
   * Creates a new UniqueItemLoss object with the specified identifier.
   *
   * @param id the identifier
   */

  public UniqueItemLoss(long id)
  {
    // The constructors do not call fillDefaultValues; fields keep Java defaults until it is
    // called, and lossStatus 0 equals LOSSSTATUS_LOSS_TO_BE_CHARGED.
    super(id);
  }

  /**
   * Creates a new UniqueItemLoss object with an invalid identifier ( -1 ).
   */
  public UniqueItemLoss()
  {
    this(-1);
  }

  /**
   * Called when this object gets serialized (serialization).
   *
   * @param s the ObjectOutputStream to which the object is written
   * @exception IOException if an I/O error occurs while writing to the stream
   */

  private synchronized void  writeObject(ObjectOutputStream s) throws IOException
  {
    // Default fields go first and the two dates follow as longs. readObject must read them back in
    // this same order and count, or the stream gets out of step.
    s.defaultWriteObject();
    //store dates as long

    s.writeLong(ABSUtil.fromDateToLong(this.outscanDate));
    // A null date is passed to ABSUtil.fromDateToLong here too, so that helper's long form must
    // survive a round trip through fromLongToDate.
    s.writeLong(ABSUtil.fromDateToLong(this.returnedDate));
  }

  /**
   * Called when this object gets deserialized (deserialization).
   *
   * @param s the ObjectInputStream from which the object is read
   * @exception IOException if an I/O errors occur while reading stream header
   * @exception ClassNotFoundException if the class of a serialized object could not be found
   */

  private synchronized void  readObject(ObjectInputStream s)  throws IOException, ClassNotFoundException
  {
    // Reads the default fields first, then two longs in the order writeObject wrote them: outscan,
    // then returned.
    s.defaultReadObject();
    //stored date is stored as long. convert it to date
    this.outscanDate = ABSUtil.fromLongToDate(s.readLong());
    // These assignments replace any date values set by defaultReadObject.
    this.returnedDate = ABSUtil.fromLongToDate(s.readLong());
  }

  /**
   * Fills the default values for the internal fields of this class.
   *
   * Implementation of {@link obvatia.bl.PersistentObject PersistentObject}
   * <b>fillDefaultValues</b> abstract method.
   */
  public void  fillDefaultValues()
  {
    this.uniqueItemLink          = null;
    this.customerLink            = null;
    this.distributionPointLink   = null;
    // A new loss starts as "to be charged", with no invoice headers and zero amounts.
    this.lossStatus              = LOSSSTATUS_LOSS_TO_BE_CHARGED;
    this.lossPeriods              = null;
    this.outscanDate             = null;
    this.returnedDate            = null;
    this.lossInvoiceHeader       = null;
    this.lossAmount              = 0.0;
    this.creditInvoiceHeader     = null;
    this.creditAmount            = 0.0;
    this.invFreqLossPeriod       = null;
  }

  /**
   * Sets the UniqueItemLink object
   * @param uniqueItemLink UniqueItemLink parameter
   */
  public void setUniqueItemLink(UniqueItemLink uniqueItemLink)
  {
    this.uniqueItemLink = uniqueItemLink;
  }

  /**
   * Returns a UniqueItemLink object
   * @return UniqueItemLink
   */
  public UniqueItemLink getUniqueItemLink()
  {
    return this.uniqueItemLink;
  }

   /**
   * Sets the CustomerLink object
   * @param customerLink CustomerLink parameter
   */
  public void setCustomerLink(CustomerLink customerLink)
  {
    this.customerLink = customerLink;
  }

  /**
   * Returns a CustomerLink object
   * @return CustomerLink
   */
  public CustomerLink getCustomerLink()
  {
    return this.customerLink;
  }

  /**
   * Sets the DistributionPointLink object
   * @param distributionPointLink DistributionPointLink parameter
   */
  public void setDistributionPointLink(DistributionPointLink distributionPointLink)
  {
    this.distributionPointLink = distributionPointLink;
  }

  /**
   * Returns a DistributionPointLink object
   * @return DistributionPointLink
   */
  public DistributionPointLink getDistributionPointLink()
  {
    return this.distributionPointLink;
  }

  /**
   * Sets the lossStatus
   * @param lossStatus the loss status
   */
  public void setLossStatus(int lossStatus)
  {
    this.lossStatus = lossStatus;
  }

  /**
   * Returns the lossStatus
   * @return int
   */
  public int getLossStatus()
  {
    return this.lossStatus;
  }

  /**
   * Sets the lossPeriods
   * @param lossPeriods the LossPeriods
   */
  public void setLossPeriods(LossPeriods lossPeriods)
  {
    this.lossPeriods = lossPeriods;
  }

  /**
   * Returns the lossPeriods object
   * @return LossPeriods
   */
  public LossPeriods getLossPeriods()
  {
    return this.lossPeriods;
  }

  /**
   * Sets the  outscanDate
   * @param outscanDate the outscanDate
   */
  public void setOutscanDate(Date outscanDate)
  {
    this.outscanDate = outscanDate;
  }

  /**
   * Returns the outscanDate
   * @return Date
   */
  public Date getOutscanDate()
  {
    return this.outscanDate;
  }

  /**
   * Sets the returnedDate
   * @param returnedDate the returnedDate
   */
  public void setReturnedDate(Date returnedDate)
  {
    this.returnedDate = returnedDate;
  }

  /**
   * Returns the returnedDate
   * @return Date
   */
  public Date getReturnedDate()
  {
    return this.returnedDate;
  }

  /**
   * Sets the InvoiceHeader of the loss if recorded
   * @param lossInvoiceHeader the InvoiceHeader
   */
  public void setLossInvoiceHeader(InvoiceHeader lossInvoiceHeader)
  {
    this.lossInvoiceHeader = lossInvoiceHeader;
  }

  /**
   * Returns the InvoiceHeader of the loss if recorded
   * @return InvoiceHeader
   */
  public InvoiceHeader getLossInvoiceHeader()
  {
    return this.lossInvoiceHeader;
  }


  /**
   * Sets the Amount of the loss if recorded
   * @param lossAmount - amount of loss
   */
  public void setLossAmount(double lossAmount)
  {
    this.lossAmount = lossAmount;
  }

  /**
   * Returns the Amount of the loss if recorded
   * @return double
   */
  public double getLossAmount()
  {
    return this.lossAmount;
  }

  /**
   * Sets the InvoiceHeader of the Credit if recorded
   * @param creditInvoiceHeader - creditInvoiceHeader
   */
  public void setCreditInvoiceHeader(InvoiceHeader creditInvoiceHeader)
  {
    this.creditInvoiceHeader = creditInvoiceHeader;
  }

  /**
   * Returns the InvoiceHeader of the Credit if recorded
   * @return InvoiceHeader
   */
  public InvoiceHeader getCreditInvoiceHeader()
  {
    return this.creditInvoiceHeader;
  }

  /**
   * Sets the Amount of the Credit
   * @param creditAmount - amount of Credit
   */
  public void setCreditAmount(double creditAmount)
  {
    this.creditAmount = creditAmount;
  }

  /**
   * Returns the Amount of the credit
   * @return double
   */
  public double getCreditAmount()
  {
    return this.creditAmount;
  }

  /**
   * Sets the costCenterID
   * @param costCenterID the costCenterID
   */
  public void setCostCenterID(long costCenterID)
  {
    this.costCenterID = costCenterID;
  }

  /**
   * Returns the costCenterID
   * @return long
   */
  public long getCostCenterID()
  {
    return this.costCenterID;
  }

  /**
   * Sets the processBuID
   * @param processBuID the processBuID
   */
  public void setProcessBuID(long processBuID)
  {
    this.processBuID = processBuID;
  }

  /**
   * Returns the processBuID
   * @return long
   */
  public long getProcessBuID()
  {
    return this.processBuID;
  }

}
