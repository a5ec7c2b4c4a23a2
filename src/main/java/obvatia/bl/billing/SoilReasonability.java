package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class SoilReasonability extends PersistentObject
{
  public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
  public static final String CUSTOMER = "customer";
  public static final String ROUTE = "route";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String FINISHINGMETHOD = "finishingMethod";
  public static final String DAYNUMBER = "dayNumber";
  public static final String CURRENTQTY = "currentQty";
  public static final String PICKUPDATE = "pickupDate";
  public static final String INVENTORYQTY = "inventoryQty";
  public static final String PICKUPQTY1 = "pickupQty1";
  public static final String PICKUPQTY2 = "pickupQty2";
  public static final String PICKUPQTY3 = "pickupQty3";
  public static final String PICKUPQTY4 = "pickupQty4";
  public static final String PICKUPQTY5 = "pickupQty5";
  public static final String PICKUPQTY6 = "pickupQty6";
  public static final String PICKUPQTY7 = "pickupQty7";
  public static final String PICKUPQTY8 = "pickupQty8";
  public static final String PICKUPQTY9 = "pickupQty9";
  public static final String PICKUPQTY10 = "pickupQty10";
  public static final String PICKUPQTY11 = "pickupQty11";
  public static final String PICKUPQTY12 = "pickupQty12";
  public static final String PICKUPQTY13 = "pickupQty13";
  public static final String SOILTICKETNUMBER = "soilTicketNumber";

  BusinessUnit processBusinessUnit;
  Customer customer;
  Route route;
  Product product;
  SizeDefinition sizeDefinition;
  FinishingMethod finishingMethod;
  int dayNumber;
  int currentQty;
  /**
   * Marked transient so default serialization skips it; writeObject and readObject carry it as a
   * long instead.
   */
  transient Date pickupDate;
  int inventoryQty;
  int pickupQty1;
  int pickupQty2;
  int pickupQty3;
  int pickupQty4;
  int pickupQty5;
  int pickupQty6;
  int pickupQty7;
  int pickupQty8;
  int pickupQty9;
  int pickupQty10;
  int pickupQty11;
  int pickupQty12;
  int pickupQty13;
  long soilTicketNumber;

  /**
   * Default constructor
   */
  public SoilReasonability()
  {
    // An id of -1 is passed when no id is given, the same convention SoilLine uses.
    this(-1);
  }

  /**
   * Constructor with an id
   */
  public SoilReasonability(long id)
  {
    super(id);
    // Runs after the superclass constructor so the field defaults here are the last values set.
    fillDefaultValues();
  }

  /**
   * @return the processBusinessUnit
   */
  public BusinessUnit getProcessBusinessUnit()
  {
    return processBusinessUnit;
  }

  /**
   * @param processBusinessUnit
   *          the processBusinessUnit to set
   */
  public void setProcessBusinessUnit(BusinessUnit processBusinessUnit)
  {
    this.processBusinessUnit = processBusinessUnit;
  }

  /**
   * @return the customer
   */
  public Customer getCustomer()
  {
    return customer;
  }

  /**
   * @param customer
   *          the customer to set
   */
  public void setCustomer(Customer customer)
  {
    this.customer = customer;
  }

  /**
   * @return the route
   */
  public Route getRoute()
  {
    return route;
  }

  /**
   * @param route
   *          the route to set
   */
  public void setRoute(Route route)
  {
    this.route = route;
  }

  /**
   * @return the product
   */
  public Product getProduct()
  {
    return product;
  }

  /**
   * @param product
   *          the product to set
   */
  public void setProduct(Product product)
  {
    this.product = product;
  }

  /**
   * @return the sizeDefinition
   */
  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  /**
   * @param sizeDefinition
   *          the sizeDefinition to set
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  /**
   * @return the finishingMethod
   */
  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  /**
   * @param finishingMethod
   *          the finishingMethod to set
   */
  public void setFinishingMethod(FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  /**
   * @return the dayNumber
   */
  public int getDayNumber()
  {
    return dayNumber;
  }

  /**
   * @param dayNumber
   *          the dayNumber to set
   */
  public void setDayNumber(int dayNumber)
  {
    this.dayNumber = dayNumber;
  }

  /**
   * @return the currentQty
   */
  public int getCurrentQty()
  {
    return currentQty;
  }

  /**
   * @param currentQty
   *          the currentQty to set
   */
  public void setCurrentQty(int currentQty)
  {
    this.currentQty = currentQty;
  }

  /**
   * @return the pickupDate
   */
  public java.sql.Date getPickupDate()
  {
    return pickupDate;
  }

  /**
   * @param pickupDate
   *          the pickupDate to set
   */
  public void setPickupDate(Date pickupDate)
  {
    this.pickupDate = pickupDate;
  }

  /**
   * @return the inventoryQty
   */
  public int getInventoryQty()
  {
    return inventoryQty;
  }

  /**
   * @param inventoryQty
   *          the inventoryQty to set
   */
  public void setInventoryQty(int inventoryQty)
  {
    this.inventoryQty = inventoryQty;
  }

  /**
   * @return the pickupQty1
   */
  public int getPickupQty1()
  {
    return pickupQty1;
  }

  /**
   * @param pickupQty1
   *          the pickupQty1 to set
   */
  public void setPickupQty1(int pickupQty1)
  {
    this.pickupQty1 = pickupQty1;
  }

  /**
   * @return the pickupQty2
   */
  public int getPickupQty2()
  {
    return pickupQty2;
  }

  /**
   * @param pickupQty2
   *          the pickupQty2 to set
   */
  public void setPickupQty2(int pickupQty2)
  {
    this.pickupQty2 = pickupQty2;
  }

  /**
   * @return the pickupQty3
   */
  public int getPickupQty3()
  {
    return pickupQty3;
  }

  /**
   * @param pickupQty3
   *          the pickupQty3 to set
   */
  public void setPickupQty3(int pickupQty3)
  {
    this.pickupQty3 = pickupQty3;
  }

  /**
   * @return the pickupQty4
   */
  public int getPickupQty4()
  {
    return pickupQty4;
  }

  /**
   * @param pickupQty4
   *          the pickupQty4 to set
   */
  public void setPickupQty4(int pickupQty4)
  {
    this.pickupQty4 = pickupQty4;
  }

  /**
   * @return the pickupQty5
   */
  public int getPickupQty5()
  {
    return pickupQty5;
  }

  /**
   * @param pickupQty5
   *          the pickupQty5 to set
   */
  public void setPickupQty5(int pickupQty5)
  {
    this.pickupQty5 = pickupQty5;
  }

  /**
   * @return the pickupQty6
   */
  public int getPickupQty6()
  {
    return pickupQty6;
  }

  /**
   * @param pickupQty6
   *          the pickupQty6 to set
   */
  public void setPickupQty6(int pickupQty6)
  {
    this.pickupQty6 = pickupQty6;
  }

  /**
   * @return the pickupQty7
   */
  public int getPickupQty7()
  {
    return pickupQty7;
  }

  /**
   * @param pickupQty7
   *          the pickupQty7 to set
   */
  public void setPickupQty7(int pickupQty7)
  {
    this.pickupQty7 = pickupQty7;
  }

  /**
   * @return the pickupQty8
   */
  public int getPickupQty8()
  {
    return pickupQty8;
  }

  /**
   * @param pickupQty8
   *          the pickupQty8 to set
   */
  public void setPickupQty8(int pickupQty8)
  {
    this.pickupQty8 = pickupQty8;
  }

  /**
   * @return the pickupQty9
   */
  public int getPickupQty9()
  {
    return pickupQty9;
  }

  /**
   * @param pickupQty9
   *          the pickupQty9 to set
   */
  public void setPickupQty9(int pickupQty9)
  {
    this.pickupQty9 = pickupQty9;
  }

  /**
   * @return the pickupQty10
   */
  public int getPickupQty10()
  {
    return pickupQty10;
  }

  /**
   * @param pickupQty10
   *          the pickupQty10 to set
   */
  public void setPickupQty10(int pickupQty10)
  {
    this.pickupQty10 = pickupQty10;
  }

  /**
   * @return the pickupQty11
   */
  public int getPickupQty11()
  {
    return pickupQty11;
  }

  /**
   * @param pickupQty11
   *          the pickupQty11 to set
   */
  public void setPickupQty11(int pickupQty11)
  {
    this.pickupQty11 = pickupQty11;
  }

  /**
   * @return the pickupQty12
   */
  public int getPickupQty12()
  {
    return pickupQty12;
  }

  /**
   * @param pickupQty12
   *          the pickupQty12 to set
   */
  public void setPickupQty12(int pickupQty12)
  {
    this.pickupQty12 = pickupQty12;
  }

  /**
   * @return the pickupQty13
   */
  public int getPickupQty13()
  {
    return pickupQty13;
  }

  /**
   * @param pickupQty13
   *          the pickupQty13 to set
   */
  public void setPickupQty13(int pickupQty13)
  {
    this.pickupQty13 = pickupQty13;
  }

  /**
   * @return the soilTicketNumber
   */
  public long getSoilTicketNumber()
  {
    return soilTicketNumber;
  }

  /**
   * @param soilTicketNumber
   *          the soilTicketNumber to set
   */
  public void setSoilTicketNumber(long soilTicketNumber)
  {
    this.soilTicketNumber = soilTicketNumber;
  }

  /**
   * @return the soil Average
   */
  public double getSoilAverage()
  {
    // Averages currentQty and pickupQty1 through pickupQty12, thirteen values divided by 13.0,
    // rounded to two places; pickupQty13 is not part of the sum. For example, currentQty 26 and
    // each of the twelve pickup quantities 13 gives (26 + 156) / 13.0 = 14.0. The int sum is taken
    // before the division, so it is integer arithmetic and the 13.0 divisor only makes the
    // quotient a double.
    return ABSUtil.round((currentQty + pickupQty1 + pickupQty2 + pickupQty3 + pickupQty4 + pickupQty5 + pickupQty6 + pickupQty7 + pickupQty8 + pickupQty9 + pickupQty10 + pickupQty11 + pickupQty12) / 13.0, 2);
  }

  /**
   * set the values of the fields to the default values
   */
  @Override
  public void fillDefaultValues()
  {
    processBusinessUnit = null;
    customer = null;
    route = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    // Unlike SoilLine, every quantity here defaults to 0 rather than -999, so the average of a
    // fresh object is 0.0.
    dayNumber = 0;
    currentQty = 0;
    pickupDate = null;
    inventoryQty = 0;
    pickupQty1 = 0;
    pickupQty2 = 0;
    pickupQty3 = 0;
    pickupQty4 = 0;
    pickupQty5 = 0;
    pickupQty6 = 0;
    pickupQty7 = 0;
    pickupQty8 = 0;
    pickupQty9 = 0;
    pickupQty10 = 0;
    pickupQty11 = 0;
    pickupQty12 = 0;
    pickupQty13 = 0;
    soilTicketNumber = 0;
  }

  /**
   * copy of a soilreasonability object
   * 
   * @return a copy of a soilreasonability object
   */
  @Override
  public PersistentObject makeCopy()
  {
    // Relies entirely on the superclass copy; no field is copied here, so any deeper copying of
    // the referenced business objects depends on PersistentObject.makeCopy.
    SoilReasonability soilreasonability = (SoilReasonability) super.makeCopy();

    return soilreasonability;
  }

  /**
   * Returns a String that represents the value of this object.
   * 
   * @return a String representation of the value of this object.
   */
  @Override
  public String toString()
  {
    // Referenced objects are shown by ID only, with "null" when unset; pickupDate is not included
    // in the text.
    return "SoilReasonability: ID=" + getID() + ("," + PROCESSBUSINESSUNIT + "=" + (processBusinessUnit == null ? "null" : String.valueOf(processBusinessUnit.getID()))) + ("," + CUSTOMER + "=" + (customer == null ? "null" : String.valueOf(customer.getID()))) + ("," + ROUTE + "=" + (route == null ? "null" : String.valueOf(route.getID()))) + ("," + PRODUCT + "=" + (product == null ? "null" : String.valueOf(product.getID()))) + ("," + SIZEDEFINITION + "=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))) + ("," + FINISHINGMETHOD + "=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()))) + ("," + DAYNUMBER + "=" + dayNumber) + ("," + CURRENTQTY + "=" + currentQty) + ("," + INVENTORYQTY + "=" + inventoryQty) + ("," + PICKUPQTY1 + "=" + pickupQty1) + ("," + PICKUPQTY2 + "=" + pickupQty2) + ("," + PICKUPQTY3 + "=" + pickupQty3) + ("," + PICKUPQTY4 + "=" + pickupQty4) + ("," + PICKUPQTY5 + "=" + pickupQty5) + ("," + PICKUPQTY6 + "=" + pickupQty6) + ("," + PICKUPQTY7 + "=" + pickupQty7) + ("," + PICKUPQTY8 + "=" + pickupQty8) + ("," + PICKUPQTY9 + "=" + pickupQty9) + ("," + PICKUPQTY10 + "=" + pickupQty10) + ("," + PICKUPQTY11 + "=" + pickupQty11) + ("," + PICKUPQTY12 + "=" + pickupQty12) + ("," + PICKUPQTY13 + "=" + pickupQty13) + ("," + SOILTICKETNUMBER + "=" + soilTicketNumber); }

  /**
   * Serialize the object - the transient pickupDate is written as a long
   */
  private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    // The default fields must be written first and the pickup date after them, because readObject
    // reads them back in the same order; swapping either side misaligns the stream.
    s.defaultWriteObject();
    // pickupDate is transient, so it would not be saved by the default step; it is stored here as
    // a long through ABSUtil, and the reading side must use the matching conversion.
    s.writeLong(ABSUtil.fromDateToLong(pickupDate));
  }

  /**
   * Reconstitute the object - the transient pickupDate is read back from a long
   */
  private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    // Restores the transient pickupDate from the long written after the default fields; this has
    // to stay the last read to match writeObject.
    pickupDate = ABSUtil.fromLongToDate(s.readLong());
  }
}
