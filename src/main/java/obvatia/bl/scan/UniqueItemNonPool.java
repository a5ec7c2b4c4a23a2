package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.ResidualValueLostCustomer;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.GDTransaction;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A {@link UniqueItem} that is issued to a wearer (non pool item). It implements the
 * {@link obvatia.bl.PersistentObject PersistentObject} abstract methods.
 */
public class UniqueItemNonPool extends UniqueItem implements IUniqueItemNonPool
{
  
  //table columns
  /**
   * The unique item's garment sequence number
   */
  public static final String GARMENTSEQUENCENUMBER = "GarmentSequenceNumber";
  /**
   * The unique item's washes during this issue
   */
  public static final String WASHESTHISISSUE = "washesThisIssue";
  /**
   * The unique item's repairs during this issue
   */
  public static final String REPAIRSTHISISSUE = "repairsThisIssue";
  /**
   * The unique item's rewashes during this issue
   */
  public static final String REWASHTHISISSUE = "rewashThisIssue";
  /**
   * The unique item's free extra garment flag
   */
 public static final String FREEEXTRAGARMENT = "freeExtraGarment";
  /**
   * The unique item's free extra end-date
   */
 public static final String ENDDATEFREEEXTRA = "endDateFreeExtra";
 /**
  * The unique item
  */
 public static final String UNIQUEITEM = "uniqueItem";
 /**
  * The unique item's wearer employment
  */
 public static final String WEAREREMPLOYMENT = "wearerEmployment";
  /**
   * The unique item's replacement workorder
   */
  public static final String REPLACEMENTWORKORDER = "replacementWorkOrder";  
  /**
   * The unique item's Deposit Stock Location
   */
  public static final String DEPOSITSTOCKLOCATION="depositStockLocation";  
  /**
   * endDateFreeExtra and movedDate are transient. writeObject and readObject carry them as longs
   * so they survive serialization.
   */
  private int garmentSequenceNumber;
  private int washesThisIssue;
  private int repairsThisIssue;
  private int rewashThisIssue;
  private boolean freeExtraGarment;
  private transient Date endDateFreeExtra;
  private WearerEmployment wearerEmployment;
  private WearerInventory wearerInventory;

  private WorkOrderLine replacementWorkOrderLine;
  private String depositStockLocation;
  
  private WearerEmployment originalWearerEmployment;
  private WearerInventory originalWearerInventory;
  private transient Date movedDate;

  /**
   * Not reset by fillDefaultValues, so a copy built from a UniqueItem keeps false from Java
   * defaults.
   */
  private boolean chargedForLoss;
  /**
   * Creates a new Uniqueitem object with the default identifier (-1)
   */
  public UniqueItemNonPool()
  {
    this(-1);
  }

  /**
   * Creates a new Uniqueitem object with the specified identifier
   *
   * @param id the identifier of this object
   */
  public UniqueItemNonPool(long id)
  {
    super(id);

    this.fillDefaultValues();
  }

  /**
   * Creates a new UniqueItemNonPool object from the data of the
   * <code>UniqueItem</code> <b>ui</b>.
   *
   * @param ui the <code>UniqueItem</code> to copy from
   */
  public UniqueItemNonPool(UniqueItem ui)
  {
    super(ui);
    // Runs after the copy constructor so fields of this class start at defaults and are not taken
    // from ui.
    this.fillDefaultValues();
  }

  /**
   * Returns the garmentsequence number of the UniqueItem
   * @return int
   */
  public int getGarmentSequenceNumber()
  {
    return garmentSequenceNumber;
  }

  /**
   * Sets the garmentsequence number of the UniqueItem
   * @param garmentSequenceNumber
   */
  public void setGarmentSequenceNumber(int garmentSequenceNumber)
  {
    this.garmentSequenceNumber = garmentSequenceNumber;
  }

  /**
   * Returns the washes carried out during this issue
   * @return int
   */
  public int getWashesThisIssue()
  {
    return this.washesThisIssue;
  }

  /**
   * Sets the washes carried out during this issue
   * @param washesThisIssue the washesThisIssue
   */
  public void setWashesThisIssue(int washesThisIssue)
  {
    this.washesThisIssue = washesThisIssue;
  }

  /**
   * Returns the repairs carried out during this issue
   * @return int
   */
  public int getRepairsThisIssue()
  {
    return this.repairsThisIssue;
  }

  /**
   * Sets the repairs carried out during this issue
   * @param repairsThisIssue the repairsThisIssue
   */
  public void setRepairsThisIssue(int repairsThisIssue)
  {
    this.repairsThisIssue = repairsThisIssue;
  }

  /**
   * Returns the rewashes carried out during this issue
   * @return int
   */
  public int getRewashThisIssue()
  {
    return this.rewashThisIssue;
  }

  /**
   * Sets the rewashes carried out during this issue
   * @param rewashThisIssue the rewashThisIssue
   */
  public void setRewashThisIssue(int rewashThisIssue)
  {
    this.rewashThisIssue = rewashThisIssue;
  }

  /**
   * Is this a free-extra garment
   * @return boolean
   */
  public boolean isFreeExtraGarment()
  {
    return freeExtraGarment;
  }

  /**
   * Sets whether this garment is a free extra
   * @param freeExtra
   */
  public void setFreeExtraGarment(boolean freeExtra)
  {
    this.freeExtraGarment=freeExtra;
  }

  /**
   * Get the end date for a free extra garment return
   */
  public Date getEndDateFreeExtra()
  {
    return this.endDateFreeExtra;
  }
  /**
   * Set the end date for a free extra garment return
   */
  public void setEndDateFreeExtra(Date endDateFreeExtra)
  {
    this.endDateFreeExtra=endDateFreeExtra;
  }

  /**
   * Gets the wearer employment for this <code>UniqueItem</code>
   *
   * @return WearerEmployment
   */
  public WearerEmployment getWearerEmployment()
  {
    return this.wearerEmployment;
  }

  /**
   * Sets the wearerEmployment.
   *
   * @param wearerEmployment the WearerEmployment
   */
  public void setWearerEmployment(WearerEmployment wearerEmployment)
  {
    this.wearerEmployment = wearerEmployment;
  }

  /**
   * This method Gets the forcasted wearerInventory
   *
   * @return wearerInventory
   */
  public WearerInventory getWearerInventory()
  {
    return this.wearerInventory;
  }

  /**
   * This method Sets the forcasted wearerInventory
   *
   * @param wearerInventory the wearer forecast to be set
   */
  public void setWearerInventory(WearerInventory wearerInventory)
  {
    this.wearerInventory = wearerInventory;
  }

  /**
   * Sets the replacement workorder
   * @param replacementWorkOrderLine
   */
  public void setReplacementWorkOrderLine(WorkOrderLine replacementWorkOrderLine)
  {
    this.replacementWorkOrderLine=replacementWorkOrderLine;
  }

  /**
   * Gets the replacement workorderline to which this unique item was linked.
   * @return WorkOrderLine
   */
  public WorkOrderLine getReplacementWorkOrderLine()
  {
    return this.replacementWorkOrderLine;
  }

  /**
   * Sets the Deposit Stock Location.
   *
   * @param depositStockLocation the depositStockLocation to set
   */
  public void setDepositStockLocation(String depositStockLocation)
  {
    this.depositStockLocation = depositStockLocation;
  }

  /**
   * Gets the deposit stock location if the unique item is linked
   * to a deposit hold as a variation to a workorderline
   * @return String
   */
  public String getDepositStockLocation()
  {
    return this.depositStockLocation;
  }
  
    
  public void setOriginalWearerEmployment(WearerEmployment we)
  {
    originalWearerEmployment = we;
  }

  public WearerEmployment getOriginalWearerEmployment()
  {
    return originalWearerEmployment;
  }
  
  public void setOriginalWearerInventory(WearerInventory wi)
  {
    originalWearerInventory = wi;
  }

  public WearerInventory getOriginalWearerInventory()
  {
    return originalWearerInventory;
  }

  public void setMovedDate(Date date)
  {
    movedDate = date;
  }

  public Date getMovedDate()
  {
    return movedDate;
  }
  
  /**
   * This method Sets all fields of the class to their default values.
   * The implementation of this abstract is required from the
   * {@link PersistentObject} class.
   *
   */
  public void fillDefaultValues()
  {
    this.garmentSequenceNumber = 0;
    this.washesThisIssue = 0;
    this.repairsThisIssue = 0;
    this.rewashThisIssue = 0;
    this.freeExtraGarment=false;
    this.endDateFreeExtra=null;
    this.wearerEmployment = null;
    this.replacementWorkOrderLine=null;
    this.wearerInventory = null;
    this.depositStockLocation=null;
    this.originalWearerEmployment = null;
    this.originalWearerInventory = null;
    this.movedDate = null;
  }

  /**
   * Makes a copy of this object
   * @return PersistentObject
   */
  public PersistentObject makeCopy()
	{
	  UniqueItemNonPool uniqueitem = (UniqueItemNonPool)super.makeCopy();
	  return uniqueitem;
  }

  /**
   * Gets a String representation of this object
   * @return String
   */
  public String  toString()
  {
    String toReturn =
      "UniqueItemNonPool: ID=" + this.getID() + 
      ",garmentSequenceNumber=" + this.garmentSequenceNumber +
      ",washesThisIssue=" + this.washesThisIssue +
      ",repairsThisIssue=" + this.repairsThisIssue +
      ",rewashThisIssue=" + this.rewashThisIssue + 
      ",freeExtraGarment=" + this.freeExtraGarment +
      ",wearerEmployment=" + ((this.wearerEmployment==null)?"null":this.wearerEmployment.getID()) +
      ",wearerInventory=" + ((this.wearerInventory==null)?"null":this.wearerInventory.getID())+
      ",replacementWorkOrderLine=" + ((this.replacementWorkOrderLine==null)?"null":this.replacementWorkOrderLine.getID())+
      ",chargedforloss=" + this.chargedForLoss;
        return toReturn;
  }

public Department getDepartment()
{
  // Needs wearerEmployment and its distribution point set; if either is null this throws
  // NullPointerException instead of returning null.
  return this.getWearerEmployment().getDistributionPoint().getDepartment();
}

public long getDistributionPointID()
{
  // Same precondition as getDepartment: a null wearerEmployment or distribution point throws here.
  return this.getWearerEmployment().getDistributionPoint().getID();
}

public Customer getCustomer()
{
  // Null-safe, unlike getDepartment: returns null when there is no employment or no wearer.
  if (this.getWearerEmployment() != null && this.getWearerEmployment().getWearer() != null)
    return this.getWearerEmployment().getWearer().getCustomer();
  return null;
}

  /**
   * Make an object of type GDTransaction that is linked to this uniqueitem
   * @param statusID the identifier of the status of the transaction
   * @return GDTransaction
   */
  public GDTransaction makeGDTransactionForIssue(long statusID)
  {
    // Creation date is the time of this call, not a stored issue date.
    Timestamp today = new Timestamp(System.currentTimeMillis());    
    GDTransaction gdTransaction = new GDTransaction();
    gdTransaction.setBusinessUnit(this.getBusinessUnit());
    gdTransaction.setCustomer(this.getCustomer());
    //issue transaction type
    gdTransaction.setGdTransactionType(GDTransaction.TYPE_ISSUE_GARMENT);
    gdTransaction.setCreationDate(today);
    gdTransaction.setStatus(new Status(statusID));
    // Needs wearerEmployment, its garment dispenser and wearer, the fixed info with its quality
    // grade, the product and the size definition all set. Any null among them throws
    // NullPointerException.
    gdTransaction.setGarmentDispenserCode(this.wearerEmployment.getGarmentDispenser().getCode());
    gdTransaction.setWearerNumber(this.wearerEmployment.getWearer().getWearerNumber());
    gdTransaction.setPrimaryID(this.getPrimaryID());
    gdTransaction.setLastIssueDate(this.getUniqueItemFixedInfo().getLastIssueDate());
    gdTransaction.setProductCode(this.getProduct().getCode());
    gdTransaction.setSizeCode(this.getSizeDefinition().getCode());
    gdTransaction.setGradeCode(this.getUniqueItemFixedInfo().getQualityGrade().getCode());
    gdTransaction.setNumberOfWashings(this.getWashesTotal());
    return gdTransaction;
  }
    /**
   * Called when this object gets serialized (serialization).
   * @param s ObjectOutputStream
   * @throws IOException
   */
  private synchronized void  writeObject(ObjectOutputStream s) throws
      IOException
  {
    // Order is fixed: default fields, then endDateFreeExtra, then movedDate, both as longs.
    // readObject reads back in the same order.
    s.defaultWriteObject();
    //store the endFreeExtraDate as long. Make sure that it can be read back even if null date
    long ttd_long = ABSUtil.fromDateToLong(this.endDateFreeExtra);
    s.writeLong(ttd_long);
    long movedDate_long = ABSUtil.fromDateToLong(this.movedDate);
    s.writeLong(movedDate_long);
  }

  /**
   * Called when this object gets deserialized (deserialization).
   * @param s ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private synchronized void  readObject(ObjectInputStream s) throws
      IOException, ClassNotFoundException
  {
    // Reads the two longs in write order; swapping them would put each date in the other field.
    s.defaultReadObject();
    //stored date is stored as long. convert it to date
    long ttd_long = s.readLong();
    this.endDateFreeExtra = ABSUtil.fromLongToDate(ttd_long);    
    long movedDate_long = s.readLong();
    this.movedDate = ABSUtil.fromLongToDate(movedDate_long);
  }

  public ResidualValueLostCustomer makeResidualValueLostCustomer()
  {
    // Issue date is the first issue date from the fixed info, so that fixed info must not be null.
    ResidualValueLostCustomer residualValueLostCustomer = new ResidualValueLostCustomer();
    residualValueLostCustomer.setProduct(this.getProduct());
    residualValueLostCustomer.setCustomer(this.getCustomer());
    residualValueLostCustomer.setUniqueItem(this);
    residualValueLostCustomer.setWearerEmployment(this.wearerEmployment);
    residualValueLostCustomer.setIssueDate(this.getUniqueItemFixedInfo().getFirstIssueDate());
    return residualValueLostCustomer;
  }
  
  public void setChargedForLoss(boolean lossFlag)
  {
    this.chargedForLoss = lossFlag;
  }

  public boolean isChargedForLoss()
  {
    return chargedForLoss;
  }
  
}
