package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductConversionCPL;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WebOrderLine;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * DeliveryVariations business object.
 */
public class DeliveryVariations extends PersistentObject
{
  /**
   * Values for origin; fillDefaultValues sets ORIGIN_MANUALENTRY (3), which is the default named
   * in the field comment.
   */
  public static final int ORIGIN_SOILCOUNT = 1;
  public static final int ORIGIN_STOCKCOUNT = 2;
  public static final int ORIGIN_MANUALENTRY = 3;
  public static final int ORIGIN_PACKINGNOTE = 4;
  public static final int ORIGIN_DELIVERYNOTE = 5;
  public static final int ORIGIN_ELECTRONICORDER = 6;
  public static final int ORIGIN_REPLACEMENT = 7;
  public static final int ORIGIN_SETTLEMENT = 8;

  /**
   * Values for soilCountSubType; fillDefaultValues sets 0, which equals SUBTYPE_NOT_APLLICABLE.
   */
  public static final int SUBTYPE_NOT_APLLICABLE = 0;
  public static final int SUBTYPE_REGULAR = 1;
  public static final int SUBTYPE_SHORTAGE = 2;
  public static final int SUBTYPE_REJECTED = 3;
  public static final int SUBTYPE_HEAVY_SOIL = 4;
  public static final int SUBTYPE_CLEAN_RETURN = 5;
  public static final int SUBTYPE_LOSS = 6;


  /**
   * Selector values for generation runs; this class only declares them and never stores one.
   */
  public static final int GENERATE_OPTION_ALL_DELIVERIES = 1;
  public static final int GENERATE_OPTION_DELIVERY_VAR_ONLY = 2;

  /**
   * Values for scrutinyStatus. The numbers are spaced into bands (0, 10-11, 21, 30) rather than
   * consecutive, so compare with these constants and never assume adjacent values.
   */
  public static final int SCRUTINY_STATUS_NOT_USED = 0;
  public static final int SCRUTINY_STATUS_NOT_APPLICABLE = 10;
  public static final int SCRUTINY_STATUS_NOT_CHECKED = 11;
  public static final int SCRUTINY_STATUS_NOT_APPROVED = 21;
  public static final int SCRUTINY_STATUS_APPROVED = 30;


  /**
   * Property-name keys, presumably for by-name lookup; renaming a field without updating its key
   * breaks the match silently.
   */
  public static final String UPDATERENTQTY                          = "updateRentQty";
  public static final String PRODUCT                                = "product";
  public static final String FINISHINGMETHOD                        = "finishingMethod";
  public static final String SIZEDEFINITION                         = "sizeDefinition";
  public final static String COLORED_PLANT_DEPARTMENT               = "coloredPlantDepartment";
  public final static String FROM_DELIVERY_VARIATIONS               = "fromDeliveryVariations";

  /**
   * Distribution point
   */
  private DistributionPoint distributionPoint;
  
  /**
   * Article
   */
  private Product product;

  /**
   * Size
   */
  private SizeDefinition sizeDefinition;

  /**
   * Finishing method
   */
  private FinishingMethod finishingMethod;

  /**
   * Based on the Packing Note
   */
  private PackingNote packingNote;

  /**
   * Cause note from Stock count
   */
  private PackingNote causeNote;

  /**
   * Date on which the amount specified on this object has
   * to be inserted into the workstation.
   */
  private transient Date deliveryDate;

  /**
   * Origin of the delivery variation.
   * 
   * Default : 3
   */
  private int origin;

  /**
   * Amount
   */
  private int amount;

  /**
   * Indicates whether this object represents a fixed <code>amount</code>.
   */
  private boolean fixedAmount;

  /**
   * Indicates whether this object is already seen by the user.
   */
  private boolean processed;

  /**
   * Reference
   */
  private String reference;

  /**
   * Update rent quantity
   */
  private boolean updateRentQty;

  /**
   * Adjustment reason
   */
  private ReasonCode adjustmentReason;

  /**
   * Indicate if this DV is based on only a processed One
   */
  private boolean onlyProcessed;

  /**
   * Average delivered quantity from the period based on other
   * delivery variations.
   */
  private int avgDelivQty;

  /**
   * EndDate of the period of the Average delivered quantity
   */
  private transient Date endDate;

  /**
   * The soil count subtype of the DV.
   */
  private int soilCountSubType;

  /**
   * This number holds the count sequence of the Soil Count of which a portion has
   * become part of this delivery variation.
   */
  private short countSequence;

  /**
   * The price for this DV
   */
  private Double price;

  /**
   * The weborderline from wich thos DV is created. Can be NULL if this DV is not created
   * using a weborderline.
   */
  private WebOrderLine webOrderLine;

  /**
   * The Stock Count Quantity from an older StockCount
   */
  private int stockCountQty;

  /**
   * The Normal Stock level with all circulation
   */
  private int normStockLevel;

  /**
   * Scrutiny status
   */
  private int scrutinyStatus;

  /**
   * The DeliveryScheme of the customer from which the DV is originated.
   */
  private DeliveryScheme deliveryScheme;

  /**
   * Transient like the other dates; it is carried through serialization by writeObject/readObject
   * rather than by default serialization.
   */
  private transient Date stockCountDate;

  private boolean samePlantAsPlantDepartmentFromWorkstation;

  private PlantDepartment plantDepartment;

  private ReasonCode reasonCode;

  private PlantDepartment oldPlantDepartment;

  /**
   * Transient; serialized manually together with the other four dates.
   */
  private transient Date chargeStartDate;
  
  /**
   * Transient; serialized manually together with the other four dates.
   */
  private transient Date soilCountDate;

  private int averageLastXWeeks;
  
  private int permanentCircInv;
  
  /**
   * Billing method from original DV
   */
  private int billingMethod;
  
  /**
   * The Original Amount on the DV, not rounded
   */
  private int originalAmount;  
  
  private boolean multipleDVLines;
  
  private boolean outstanding;
  
  /**
   * Result on Quick Allocation Control Phase 
   */
  private int rqaDTO;
  
  /**
   * Indicates whether this DV is added to an existing packing note.
   */
  private boolean addToExistingPN;

  /**
   * The product conversion CustomerPLLink from process AddToExistingPN.
   */
  private ProductConversionCPL productConversionCPL;
  
  /**
   * Quantity delivered on the packing note.
   */
  private int delOnPNL;

  /**
   * Holds the net qty as entered during entry.
   */
  private int netQty;

  /**
   * Uses -1 as the id for an object not yet persisted. Unlike District, neither constructor calls
   * fillDefaultValues, so fields start at Java defaults (null, 0, false) until the caller invokes
   * it.
   */
  public DeliveryVariations()
  {
    this(-1);
  }

  public DeliveryVariations(long id)
  {
    super(id);
  }

  /**
   * Resets most fields to their starting state and stamps deliveryDate with the current time.
   * causeNote, deliveryScheme, price, countSequence, scrutinyStatus, chargeStartDate,
   * soilCountDate, averageLastXWeeks, billingMethod, originalAmount, multipleDVLines, outstanding,
   * rqaDTO, delOnPNL and netQty are left untouched, so a reused instance keeps their old values.
   */
  public void fillDefaultValues()
  {
    distributionPoint = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    packingNote = null;
    // java.sql.Date built from the current millis, so it also carries the time-of-day portion.
    deliveryDate = new Date(System.currentTimeMillis());
    // Manual entry is the default origin; every other origin must be set explicitly by the code
    // creating the DV.
    origin = ORIGIN_MANUALENTRY;
    amount = 0;
    fixedAmount = false;
    processed = false;
    // Empty string, not null, so callers reading reference after defaults need no null check.
    reference = "";
    updateRentQty = false;
    adjustmentReason = null;
    onlyProcessed = false;
    avgDelivQty = 0;
    endDate = null;
    soilCountSubType = 0;
    webOrderLine = null;
    stockCountQty = 0;
    normStockLevel = 0;
    stockCountDate = null;
    samePlantAsPlantDepartmentFromWorkstation = false;
    plantDepartment = null;
    oldPlantDepartment = null;
    permanentCircInv = 0;
    reasonCode = null;
    addToExistingPN = false;
    productConversionCPL = null;
  }

  public void setDistributionPoint(DistributionPoint newDistributionPoint)
  {
    distributionPoint = newDistributionPoint;
  }

  /**
   *  Get the DistributionPoint for this object
   */
  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setProduct(Product newProduct)
  {
    product = newProduct;
  }

  /**
   *  Get the Product for this object
   */
  public Product getProduct()
  {
    return product;
  }

  public void setSizeDefinition(SizeDefinition newSizeDefinition)
  {
    sizeDefinition = newSizeDefinition;
  }

  /**
   *  Get the SizeDefinition for this object
   */
  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setFinishingMethod(FinishingMethod newFinishingMethod)
  {
    finishingMethod = newFinishingMethod;
  }

  /**
   *  Get the FinishingMethod for this object
   */
  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setPackingNote(PackingNote newPackingNote)
  {
    packingNote = newPackingNote;
  }

  /**
   *  Get the PackingNote for this object
   */
  public PackingNote getPackingNote()
  {
    return packingNote;
  }

  public void setCauseNote(PackingNote note)
  {
    causeNote = note;
  }

  /**
   *  Get the Cause PackingNote for the generated deliveryvariations
   */
  public PackingNote getCauseNote()
  {
    return causeNote;
  }

  public void setDeliveryDate(Date newDeliveryDate)
  {
    deliveryDate = newDeliveryDate;
  }

  /**
   *  Get the DeliveryDate for this object
   */
  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setOrigin(int newOrigin)
  {
    origin = newOrigin;
  }

  /**
   *  Get the Origin for this object
   */
  public int getOrigin()
  {
    return origin;
  }

  public void setAmount(int newAmount)
  {
    amount = newAmount;
  }

  /**
   *  Get the Amount for this object
   */
  public int getAmount()
  {
    return amount;
  }

  public void setFixedAmount(boolean newFixedAmount)
  {
    fixedAmount = newFixedAmount;
  }

  public boolean isFixedAmount()
  {
    return fixedAmount;
  }

  public void setReference(String newReference)
  {
    reference = newReference;
  }

  public String getReference()
  {
    return reference;
  }

  /**
   * Returns {@link #processed}
   * @return {@link #processed}
   */
  public boolean isProcessed()
  {
    return processed;
  }

  /**
   * Sets {@link #processed}
   * @param processed {@link #processed}
   */
  public void setProcessed(boolean processed)
  {
    this.processed = processed;
  }

  public boolean isOnlyProcessed() {
    return onlyProcessed;
  }
  
  public void setOnlyProcessed(boolean onlyProcessed) {
    this.onlyProcessed = onlyProcessed;
  }
  
  public boolean isUpdateRentQty()
  {
    return updateRentQty;
  }

  public void setUpdateRentQty(boolean updateRentQty)
  {
    this.updateRentQty = updateRentQty;
  }

  public ReasonCode getAdjustmentReason()
  {
    return adjustmentReason;
  }

  public void setAdjustmentReason(ReasonCode adjustmentReason)
  {
    this.adjustmentReason = adjustmentReason;
  }

  /** Set the not rounded Average Delivered Quantity for this DV. */
  public void setAvgDeliveredQty(int avgQty)
  {
    this.avgDelivQty = avgQty;
  }

  /** Get the not rounded Average Delivered Quantity for this DV. */
  public int getAvgDeliveredQty()
  {
    return this.avgDelivQty;
  }
  
  /** Set the <code>nettoenaarde</code>(qty delivered on PN due to straight run) for this DV. */
  public void setDelOnPNL(int qty)
  {
    this.delOnPNL = qty;
  }

  /** Get the <code>nettoenaarde</code>(qty delivered on PN due to straight run) for this DV. */
  public int getDelOnPNL()
  {
    return delOnPNL;
  }
  
  public int getNetQty()
  {
    return netQty;
  }

  public void setNetQty(int netQty)
  {
    this.netQty = netQty;
  }
  
  /**
   * Writes the transient dates as longs after the default fields.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    // Default write object
    s.defaultWriteObject();
    // A null date is passed to ABSUtil as is; how it maps null to a long is defined there, and
    // readObject relies on fromLongToDate reversing it.
    s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    s.writeLong(ABSUtil.fromDateToLong(endDate));
    s.writeLong(ABSUtil.fromDateToLong(stockCountDate));
    s.writeLong(ABSUtil.fromDateToLong(chargeStartDate));
    s.writeLong(ABSUtil.fromDateToLong(soilCountDate));
  }

  /**
   * Restores the transient dates from the longs written by writeObject.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    // Default read object
    s.defaultReadObject();
    // Must come after defaultReadObject, because writeObject put the longs after the default
    // fields.
    deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    endDate = ABSUtil.fromLongToDate(s.readLong());
    stockCountDate = ABSUtil.fromLongToDate(s.readLong());
    chargeStartDate = ABSUtil.fromLongToDate(s.readLong());
    soilCountDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }

  public Date getEndDate()
  {
    return endDate;
  }

  public void setSoilCountSubType(int soilCountSubType)
  {
    this.soilCountSubType = soilCountSubType;
  }

  public int getSoilCountSubType()
  {
    return soilCountSubType;
  }

  public DeliveryScheme getDeliveryScheme()
  {
    return deliveryScheme;
  }

  public void setDeliveryScheme(DeliveryScheme deliveryScheme)
  {
    this.deliveryScheme = deliveryScheme;
  }

  /**
   * @param countSequence The countSequence to set.
   */
  public void setCountSequence(short countSequence)
  {
    this.countSequence = countSequence;
  }

  /**
   * @return Returns the countSequence.
   */
  public short getCountSequence()
  {
    return countSequence;
  }

  /**
   * @param price The price to set.
   */
  public void setPrice(Double price)
  {
    this.price = price;
  }

  /**
   * @return Returns the price.
   */
  public Double getPrice()
  {
    return price;
  }

  /**
   * @param webOrderLine The webOrderLine to set.
   */
  public void setWebOrderLine(WebOrderLine webOrderLine)
  {
    this.webOrderLine = webOrderLine;
  }

  /**
   * @return Returns the webOrderLine.
   */
  public WebOrderLine getWebOrderLine()
  {
    return webOrderLine;
  }
  /**
   * @param stockCountQty The stockCountQty to set.
   */
  public void setStockCountQty(int stockCountQty)
  {
    this.stockCountQty = stockCountQty;
  }

  /**
   * @return Returns the stockCountQty.
   */
  public int getStockCountQty()
  {
    return stockCountQty;
  }
  /**
   * @param normStockLevel The normStockLevel to set.
   */
  public void setNormStockLevel(int normStockLevel)
  {
    this.normStockLevel = normStockLevel;
  }

  /**
   * @return Returns the normStockLevel.
   */
  public int getNormStockLevel()
  {
    return normStockLevel;
  }

  /**
   * @param stockCountDate The stockCountDate to set.
   */
  public void setStockCountDate(Date stockCountDate)
  {
    this.stockCountDate = stockCountDate;
  }

  /**
   * @return Returns the stockCountDate.
   */
  public Date getStockCountDate()
  {
    return stockCountDate;
  }

  public void setPlantDepartment(PlantDepartment plantDepartment)
  {
    this.plantDepartment = plantDepartment;
  }

  /**
   * @return Returns the plantDepartment.
   */
  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public void setOldPlantDepartment(PlantDepartment oldPlantDepartment)
  {
    this.oldPlantDepartment = oldPlantDepartment;
  }

  /**
   * @return Returns the oldPlantDepartment.
   */
  public PlantDepartment getOldPlantDepartment()
  {
    return oldPlantDepartment;
  }

  public void setReasonCode(ReasonCode reasonCode)
  {
    this.reasonCode = reasonCode;
  }

  /**
   * @return Returns the reasoncode.
   */
  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  /** @return the chargeStartDate */
  public Date getChargeStartDate()
  {
    return chargeStartDate;
  }

  /** @param chargeStartDate the chargeStartDate to set */
  public void setChargeStartDate(Date chargeStartDate)
  {
    this.chargeStartDate = chargeStartDate;
  }


  /**
   * @param samePlantAsPlantDepartmentFromWorkstation The samePlantAsPlantDepartmentFromWorkstation to set.
   */
  public void setSamePlantAsPlantDepartmentFromWorkstation(boolean samePlantAsPlantDepartmentFromWorkstation)
  {
    this.samePlantAsPlantDepartmentFromWorkstation = samePlantAsPlantDepartmentFromWorkstation;
  }

  /**
   * @return Returns the samePlantAsPlantDepartmentFromWorkstation.
   */
  public boolean isSamePlantAsPlantDepartmentFromWorkstation()
  {
    return samePlantAsPlantDepartmentFromWorkstation;
  }

  /**
   * @param soilCountDate The soilCountDate to set.
   */
  public void setSoilCountDate(Date soilCountDate)
  {
    this.soilCountDate = soilCountDate;
  }

  /**
   * @return Returns the soilCountDate.
   */
  public Date getSoilCountDate()
  {
    return soilCountDate;
  }

  public void setScrutinyStatus(int scrutinyStatus)
  {
    this.scrutinyStatus = scrutinyStatus;
  }

  /**
   * @return Returns the scrutinyStatus.
   */
  public int getScrutinyStatus()
  {
    return scrutinyStatus;
  }

  /**
   * @param averageLastXWeeks The averageLastXWeeks to set.
   */
  public void setAverageLastXWeeks(int averageLastXWeeks)
  {
    this.averageLastXWeeks = averageLastXWeeks;
  }

  /**
   * @return Returns the averageLastXWeeks.
   */
  public int getAverageLastXWeeks()
  {
    return averageLastXWeeks;
  }

  /**
   * @param permanentCircInv The permanentCircInv to set.
   */
  public void setPermanentCircInv(int permanentCircInv)
  {
    this.permanentCircInv = permanentCircInv;
  }

  /**
   * @return Returns the permanentCircInv.
   */
  public int getPermanentCircInv()
  {
    return permanentCircInv;
  }

  /**
   * @return Returns the billingMethod.
   */
  public int getBillingMethod()
  {
    return billingMethod;
  }

  /**
   * @param billingMethod The billingMethod to set.
   */
  public void setBillingMethod(int billingMethod)
  {
    this.billingMethod = billingMethod;
  }

  /**
   * @return Returns the originalAmount.
   */
  public int getOriginalAmount()
  {
    return originalAmount;
  }

  /**
   * @param originalAmount The originalAmount to set.
   */
  public void setOriginalAmount(int originalAmount)
  {
    this.originalAmount = originalAmount;
  }

  /**
   * @return Returns the multipleDVLines.
   */
  public boolean isMultipleDVLines()
  {
    return multipleDVLines;
  }

  /**
   * @param multipleDVLines The {@link #multipleDVLines} to set.
   */
  public void setMultipleDVLines(boolean multipleDVLines)
  {
    this.multipleDVLines = multipleDVLines;
  }

  /**
   * Return if there are still DV related to <code>this</code>.<br>
   * @return {@link #outstanding}.
   */
  public boolean isOutstanding()
  {
    return outstanding;
  }

  /**
   * Set if there are still DV related to <code>this</code>.
   * @param outStanding
   */
  public void setOutstanding(boolean outStanding)
  {
    this.outstanding = outStanding;
  }

  /**
   * @return the rqaDTO
   */
  public int getRqaDTO()
  {
    return rqaDTO;
  }

  /**
   * @param rqaDTO
   *          the rqaDTO to set
   */
  public void setRqaDTO(int rqaDTO)
  {
    this.rqaDTO = rqaDTO;
  }

  /**
   * Sets {@link #addToExistingPN}
   * @param addToExistingPN {@link #addToExistingPN}
   */
  public void setAddToExistingPN(boolean addToExistingPN)
  {
    this.addToExistingPN = addToExistingPN;
  }

  /**
   * Returns {@link #addToExistingPN}
   * @return {@link #addToExistingPN}
   */
  public boolean isAddToExistingPN()
  {
    return addToExistingPN;
  }

  /**
   * @param productConversionCPL {@link #productConversionCPL}
   */
  public void setProductConversionCPL(ProductConversionCPL productConversionCPL)
  {
    this.productConversionCPL = productConversionCPL;
  }

  /**
   * @return {@link #productConversionCPL}
   */
  public ProductConversionCPL getProductConversionCPL()
  {
    return productConversionCPL;
  }
}
