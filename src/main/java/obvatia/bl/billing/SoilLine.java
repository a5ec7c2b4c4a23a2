/*
 * Holds the figures for one soil line as a persistent object: raw, typed, processed, heavy-soil,
 * clean-return and loss counts, a soil weight, links to product, size definition, finishing
 * method, delivery scheme and a SoilHeader, plus a one-character database flag. Both constructors
 * run fillDefaultValues, which marks several counts as unset with -999 and zeroes or nulls most
 * other fields. A few setters adjust negative input before storing it. checkUpdate reads six of
 * the counts to report whether any holds a real non-zero entry.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * As an IPOChild the line exposes getDbFlag and setDbFlag, backed by the dbFlag field declared
 * below.
 */
public class SoilLine extends PersistentObject implements IPOChild
{
  /**
   * String keys for this line's properties, kept as constants so callers can refer to a property
   * without spelling its name inline.
   */
  public static final String COUNTLIGHTFRAME = "countLightFrame";
  public static final String COUNTKEYPAD = "countKeyPad";
  public static final String COUNTCONVERTED = "countConverted";
  public static final String SOILWEIGHT = "soilWeight";
  public static final String COUNTABUSED = "countAbused";
  public static final String DELAYEDEVENEXCHANGE = "delayedEvenExchange";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String FINISHINGMETHOD = "finishingMethod";
  public static final String PRODUCT = "product";
  public static final String SOILTICKET = "soilTicket";
  public static final String UNRELATEDLOAN = "unrelatedLoan";
  public static final String COUNTLOSS = "countLoss";

  /**
   * After fillDefaultValues runs, countLightFrame, countKeyPad and countConverted hold -999, so a
   * caller can tell a count that was never entered from a real zero.
   */
  protected int countLightFrame;
  protected int countKeyPad;
  protected int countConverted;
  protected double soilWeight;
  protected int countAbused;
  protected int delayedEvenExchange;
  protected SizeDefinition sizeDefinition;
  protected FinishingMethod finishingMethod;
  protected Product product;
  protected SoilHeader soilHeader;
  protected boolean unrelatedLoan;
  /**
   * Also starts at -999; checkUpdate treats both -999 and 0 in this field as "no entry".
   */
  protected int counted;
  protected int abused;
  protected int circulatingInventory;
  protected DeliveryScheme deliveryScheme;

  /**
   * Starts as 'X' and is not changed by fillDefaultValues, so resetting the counts leaves the flag
   * as it was.
   */
  protected char dbFlag = 'X';

  /**
   * These typed counts are private, so subclasses must use the accessors; fillDefaultValues does
   * not reset countedTyped or abusedTyped.
   */
  private int countedTyped;
  private int abusedTyped;

  private int countRejected;
  private int countShortage;
  private int countCustomer;
  private int rejectedTyped;
  private int shortageTyped;
  private int customerTyped;

  /**
   * setCountHeavySoil and setCountCleanReturn store negative input as 0; the processed counts,
   * heavySoil and cleanReturn are stored as given and are not reset by fillDefaultValues.
   */
  protected int countHeavySoil;
  protected int countCleanReturn;
  protected int processedSoilCount;
  protected int processedHeavySoil;
  protected int processedCleanReturn;
  protected int heavySoil;
  protected int cleanReturn;

  private boolean isSpecialVal;

  protected int countLoss;

  protected int loss;
  private int lossTyped;

  /**
   * Default constructor
   */
  public SoilLine()
  {
    // Passes -1 as the id, so the no-argument constructor also ends in fillDefaultValues.
    this(-1);
  }

  /**
   * Constructor with an id
   */
  public SoilLine(long id)
  {
    super(id);
    // Runs after the superclass constructor, so the -999 and zero defaults set here are what the
    // new object holds once construction ends.
    fillDefaultValues();
  }

  public int getCountLightFrame()
  {
    return countLightFrame;
  }

  public void setCountLightFrame(int countLightFrame)
  {
    this.countLightFrame = countLightFrame;
  }

  public int getCountKeyPad()
  {
    return countKeyPad;
  }

  public void setCountKeyPad(int countKeyPad)
  {
    // A negative value becomes 0 only while countLightFrame is at most 0, so countLightFrame
    // should be set first. With the default -999 light-frame count, an input of -5 is stored as 0;
    // with countLightFrame at 3, -5 is stored as -5.
    if (countKeyPad < 0)
    {
      if (countLightFrame <= 0)
      {
        countKeyPad = 0;
      }
    }
    this.countKeyPad = countKeyPad;
  }

  public int getCountConverted()
  {
    return countConverted;
  }

  public void setCountConverted(int countConverted)
  {
    this.countConverted = countConverted;
  }

  public double getSoilWeight()
  {
    return soilWeight;
  }

  public void setSoilWeight(double soilWeight)
  {
    this.soilWeight = soilWeight;
  }

  public int getCountAbused()
  {
    return countAbused;
  }

  public void setCountAbused(int countAbused)
  {
    this.countAbused = countAbused;
  }

  public int getDelayedEvenExchange()
  {
    return delayedEvenExchange;
  }

  public void setDelayedEvenExchange(int delayedEvenExchange)
  {
    this.delayedEvenExchange = delayedEvenExchange;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public SoilHeader getSoilHeader()
  {
    return soilHeader;
  }

  public void setSoilHeader(SoilHeader soilHeader)
  {
    this.soilHeader = soilHeader;
  }

  public void setCounted(int counted)
  {
    this.counted = counted;
  }

  public int getCounted()
  {
    return counted;
  }

  public void setAbused(int abused)
  {
    this.abused = abused;
  }

  public int getAbused()
  {
    return abused;
  }

  public void setUnrelatedLoan(boolean unrelatedLoan)
  {
    this.unrelatedLoan = unrelatedLoan;
  }

  public boolean isUnrelatedLoan()
  {
    return unrelatedLoan;
  }

  public int getCirculatingInventory()
  {
    return circulatingInventory;
  }

  public void setCirculatingInventory(int circulatingInventory)
  {
    this.circulatingInventory = circulatingInventory;
  }

  public DeliveryScheme getDeliveryScheme()
  {
    return deliveryScheme;
  }

  public void setDeliveryScheme(DeliveryScheme ds)
  {
    deliveryScheme = ds;
  }

  /**
   * set the values of the fields to the default values
   */
  @Override
  public void fillDefaultValues()
  {
    // -999 marks "not yet counted" for these counts and for counted and circulatingInventory
    // below, while soilWeight, countAbused and delayedEvenExchange start at a plain zero.
    countLightFrame = -999;
    countKeyPad = -999;
    countConverted = -999;
    soilWeight = 0;
    countAbused = 0;
    delayedEvenExchange = 0;
    sizeDefinition = null;
    finishingMethod = null;
    product = null;
    soilHeader = null;
    counted = -999;
    abused = 0;
    unrelatedLoan = false;
    circulatingInventory = -999;
    deliveryScheme = null;

    // The rejected, shortage and customer counts and their typed forms are all reset to 0, so
    // checkUpdate does not flag them after a reset.
    countRejected = 0;
    countShortage = 0;
    countCustomer = 0;
    rejectedTyped = 0;
    shortageTyped = 0;
    customerTyped = 0;

    countHeavySoil = 0;
    countCleanReturn = 0;
    countLoss = 0;
    // isSpecialVal, lossTyped, heavySoil, cleanReturn and the processed counts are not listed here
    // and keep their current values.
    loss = 0;
  }

  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  public void setCountedTyped(int countedTyped)
  {
    this.countedTyped = countedTyped;
  }

  public int getCountedTyped()
  {
    return countedTyped;
  }

  public void setAbusedTyped(int abusedTyped)
  {
    this.abusedTyped = abusedTyped;
  }

  public int getAbusedTyped()
  {
    return abusedTyped;
  }

  /**
   * @return the countRejected
   */
  public int getCountRejected()
  {
    return countRejected;
  }

  /**
   * @param countRejected
   *          the countRejected to set
   */
  public void setCountRejected(int countRejected)
  {
    this.countRejected = countRejected;
  }

  /**
   * @return the countShortage
   */
  public int getCountShortage()
  {
    return countShortage;
  }

  /**
   * @param countShortage
   *          the countShortage to set
   */
  public void setCountShortage(int countShortage)
  {
    this.countShortage = countShortage;
  }

  /**
   * @return the countCustomer
   */
  public int getCountCustomer()
  {
    return countCustomer;
  }

  /**
   * @param countCustomer
   *          the countCustomer to set
   */
  public void setCountCustomer(int countCustomer)
  {
    this.countCustomer = countCustomer;
  }

  /**
   * @return the rejectedTyped
   */
  public int getRejectedTyped()
  {
    return rejectedTyped;
  }

  /**
   * @param rejectedTyped
   *          the rejectedTyped to set
   */
  public void setRejectedTyped(int rejectedTyped)
  {
    this.rejectedTyped = rejectedTyped;
  }

  /**
   * @return the shortageTyped
   */
  public int getShortageTyped()
  {
    return shortageTyped;
  }

  /**
   * @param shortageTyped
   *          the shortageTyped to set
   */
  public void setShortageTyped(int shortageTyped)
  {
    this.shortageTyped = shortageTyped;
  }

  /**
   * @return the customerTyped
   */
  public int getCustomerTyped()
  {
    return customerTyped;
  }

  /**
   * @param customerTyped
   *          the customerTyped to set
   */
  public void setCustomerTyped(int customerTyped)
  {
    this.customerTyped = customerTyped;
  }

  /**
   * @param countHeavySoil
   *          the countHeavySoil to set
   */
  public void setCountHeavySoil(int countHeavySoil)
  {
    // Negative input is clamped, so -3 is stored as 0 and 7 is stored as 7.
    if (countHeavySoil < 0)
    {
      countHeavySoil = 0;
    }
    this.countHeavySoil = countHeavySoil;
  }

  /**
   * @return the countHeavySoil
   */
  public int getCountHeavySoil()
  {
    return countHeavySoil;
  }

  /**
   * @param countCleanReturn
   *          the countCleanReturn to set
   */
  public void setCountCleanReturn(int countCleanReturn)
  {
    // Same clamp as setCountHeavySoil: any value below zero is stored as 0.
    if (countCleanReturn < 0)
    {
      countCleanReturn = 0;
    }
    this.countCleanReturn = countCleanReturn;
  }

  /**
   * @return the countCleanReturn
   */
  public int getCountCleanReturn()
  {
    return countCleanReturn;
  }

  /**
   * @param processedSoilCount
   *          the processedSoilCount to set
   */
  public void setProcessedSoilCount(int processedSoilCount)
  {
    this.processedSoilCount = processedSoilCount;
  }

  /**
   * @return the processedSoilCount
   */
  public int getProcessedSoilCount()
  {
    return processedSoilCount;
  }

  /**
   * @param processedHeavySoil
   *          the processedHeavySoil to set
   */
  public void setProcessedHeavySoil(int processedHeavySoil)
  {
    this.processedHeavySoil = processedHeavySoil;
  }

  /**
   * @return the processedHeavySoil
   */
  public int getProcessedHeavySoil()
  {
    return processedHeavySoil;
  }

  /**
   * @param processedCleanReturn
   *          the processedCleanReturn to set
   */
  public void setProcessedCleanReturn(int processedCleanReturn)
  {
    this.processedCleanReturn = processedCleanReturn;
  }

  /**
   * @return the processedCleanReturn
   */
  public int getProcessedCleanReturn()
  {
    return processedCleanReturn;
  }

  /**
   * @param heavySoil
   *          the heavySoil to set
   */
  public void setHeavySoil(int heavySoil)
  {
    this.heavySoil = heavySoil;
  }

  /**
   * @return the heavySoil
   */
  public int getHeavySoil()
  {
    return heavySoil;
  }

  /**
   * @param cleanReturn
   *          the cleanReturn to set
   */
  public void setCleanReturn(int cleanReturn)
  {
    this.cleanReturn = cleanReturn;
  }

  /**
   * @return the cleanReturn
   */
  public int getCleanReturn()
  {
    return cleanReturn;
  }

  /**
   * @param val
   *          the isSpecialVal to set
   */
  public void setSpecialVal(boolean val)
  {
    this.isSpecialVal = val;
  }

  public boolean isSpecialVal()
  {
    return isSpecialVal;
  }

  public int getCountLoss()
  {
    return countLoss;
  }

  public void setCountLoss(int countLoss)
  {
    this.countLoss = countLoss;
  }

  public void setLoss(int loss)
  {
    this.loss = loss;
  }

  public int getLoss()
  {
    return loss;
  }

  public void setLossTyped(int lossTyped)
  {
    this.lossTyped = lossTyped;
  }

  public int getLossTyped()
  {
    return lossTyped;
  }

  public boolean checkUpdate()
  {
    // Each of counted, abused, loss, rejectedTyped, shortageTyped and customerTyped counts only
    // when it is neither -999 nor 0. After fillDefaultValues, counted is -999 and the rest are 0,
    // so the result is false; with counted set to 4 the first clause is met and the result is
    // true.
    if (((getCounted() != -999 && getCounted() != 0) || (getAbused() != -999 && getAbused() != 0) || (getLoss() != -999 && getLoss() != 0) || (getRejectedTyped() != -999 && getRejectedTyped() != 0) || (getShortageTyped() != -999 && getShortageTyped() != 0) || (getCustomerTyped() != -999 && getCustomerTyped() != 0)))
    {
      return true;
    }

    // Reached only when all six values are -999 or 0. Other counts, such as countedTyped or
    // countHeavySoil, play no part in this result.
    return false;

  }
}
