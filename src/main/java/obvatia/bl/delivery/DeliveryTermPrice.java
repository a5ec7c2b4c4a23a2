/*
 * Persistent price row of a DeliveryTerm: a start date, a from-weight threshold, a unit price and
 * a db flag. getPrice and setPrice, used through the price interface, map onto the unit price, and
 * the parent-price accessors map onto the delivery term. Custom serialization writes startDate as
 * a long through ABSUtil and rebuilds it when reading.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * DeliveryTermPrice is a class to manage the different
 * prices for each delivery term (under the delivery terms module)
 */
public class DeliveryTermPrice
    extends PersistentObject implements IPOChild, IPOPrice {
  private DeliveryTerm deliveryTerm;
  private Date startDate;
  private double fromWeight;
  private double unitPrice;

  /**
   * Not reset by fillDefaultValues; DeliveryTerm.makeCopy sets it to 'I' on copied prices.
   */
  private char dbFlag;

  public DeliveryTermPrice() {
    this(-1);
  }

  public DeliveryTermPrice(long ID) {
    super(ID);
  }

  public void fillDefaultValues() {
    deliveryTerm = null;
    startDate = null;
    fromWeight = 0;
    unitPrice = 0;
  }

  /**
   * After the default fields, writes startDate as a long. readObject must read the values back in
   * this same order.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws
      IOException {
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(startDate));
  }

  private synchronized void readObject(ObjectInputStream s) throws IOException,
      ClassNotFoundException {
    s.defaultReadObject();
    // Replaces startDate with the date rebuilt from the long that writeObject wrote.
    startDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDeliveryTerm(DeliveryTerm deliveryTerm) {
    this.deliveryTerm = deliveryTerm;
  }

  public DeliveryTerm getDeliveryTerm() {
    return deliveryTerm;
  }

  public PersistentObject getParentPriceObject() {
    return getDeliveryTerm();
  }

  /**
   * Throws ClassCastException if po is not a DeliveryTerm.
   */
  public void setParentPriceObject(PersistentObject po) {
    setDeliveryTerm((DeliveryTerm) po);
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setFromWeight(double fromWeight) {
    this.fromWeight = fromWeight;
  }

  public double getFromWeight() {
    return fromWeight;
  }

  public void setUnitPrice(double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public double getUnitPrice() {
    return unitPrice;
  }

  public double getPrice() {
    return getUnitPrice();
  }

  public void setPrice(double price) {
    setUnitPrice(price);
  }

}
