/*
 * A stock record for one product size that carries identifiers, size and grade codes, quantity
 * counters and a group of OOS fields, with one getter and setter for each. Both constructors end
 * in fillDefaultValues, which resets only the first group of fields, from productID to dummy. The
 * fields after those keep Java defaults (0, false, null) until set. toString reports the same
 * first group by using the public name constants as labels. Serialization is customised so the
 * transient OOSDate travels as a long written after all default-serialized fields, and readObject
 * must consume the values in that same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ProductSizePerStock extends PersistentObject {
  /**
   * These constants serve as the field labels in toString, so renaming one changes the text it
   * produces.
   */
  public static final String PRODUCTID = "productID";
  public static final String SIZEID = "sizeID";
  public static final String SIZECODE = "sizeCode";
  public static final String SIZEDESCRIPTION = "sizeDescription";
  public static final String GRADECODE = "gradeCode";
  public static final String NEWGARMENT = "newGarment";
  public static final String INSTOCK = "inStock";
  public static final String RESERVEDQTY = "reservedQty";
  public static final String ECONOMICQTY = "economicQty";
  public static final String MINQTY = "minQty";
  public static final String MAXQTY = "maxQty";
  public static final String STOCKDEFINITIONPERITEMID = "stockDefinitionPerItemID";

  long productID;
  long sizeID;
  String sizeCode;
  String sizeDescription;
  String gradeCode;
  boolean newGarment;
  long inStock;
  long reservedQty;
  long economicQty;
  long minQty;
  long maxQty;
  long stockDefinitionPerItemID;
  boolean dummy; // is the instance a real stock record or a dummy ?
  /**
   * This field and all later ones are neither reset by fillDefaultValues nor printed by toString,
   * so a fresh instance holds 0, false or null here.
   */
  int stockValMethod;
  long qualityGradeID;
  long blocked;
  long available;
  long picked;
  long transitIn;
  long transitOut;
  long truck;
  int productConsumptionRanking;
  boolean defectItem;
  /**
   * Because it is transient, default serialization skips this field, so writeObject and readObject
   * carry it by hand as a long.
   */
  private transient Date OOSDate;
  private int OOSsequencenumber;
  private long OOSstockReservationPerGradeID;
  private int OOSstatus;
  private String OOSremark;
  private long OOSSystemUserID;

  public ProductSizePerStock() {
    // Delegates with id -1, so both constructors pass through fillDefaultValues.
    this(-1);
  }

  public ProductSizePerStock(long id) {
    super(id);
    // Runs after super(id) so that the string fields start as empty strings rather than null.
    fillDefaultValues();
  }

  public long getProductID() {
    return productID;
  }

  public void setProductID(long productID) {
    this.productID = productID;
  }

  public long getSizeID() {
    return sizeID;
  }

  public void setSizeID(long sizeID) {
    this.sizeID = sizeID;
  }

  public String getSizeCode() {
    return sizeCode;
  }

  public void setSizeCode(String sizeCode) {
    this.sizeCode = sizeCode;
  }

  public String getSizeDescription() {
    return sizeDescription;
  }

  public void setSizeDescription(String sizeDescription) {
    this.sizeDescription = sizeDescription;
  }

  public String getGradeCode() {
    return gradeCode;
  }

  public void setGradeCode(String gradeCode) {
    this.gradeCode = gradeCode;
  }

  public boolean isNewGarment() {
    return newGarment;
  }

  public void setNewGarment(boolean newGarment) {
    this.newGarment = newGarment;
  }

  public long getInStock() {
    return this.inStock;
  }

  public void setInStock(long inStock) {
    this.inStock = inStock;
  }

  public long getReservedQty() {
    return reservedQty;
  }

  public void setReservedQty(long reservedQty) {
    this.reservedQty = reservedQty;
  }

  public long getEconomicQty() {
    return economicQty;
  }

  public void setEconomicQty(long economicQty) {
    this.economicQty = economicQty;
  }

  public long getMinQty() {
    return minQty;
  }

  public void setMinQty(long minQty) {
    this.minQty = minQty;
  }

  public long getMaxQty() {
    return maxQty;
  }

  public void setMaxQty(long maxQty) {
    this.maxQty = maxQty;
  }

  public long getStockDefinitionPerItemID() {
    return this.stockDefinitionPerItemID;
  }

  public void setStockDefinitionPerItemID(long stockDefinitionPerItemID) {
    this.stockDefinitionPerItemID = stockDefinitionPerItemID;
  }

  public void setDummy(boolean dummy) {
    this.dummy = dummy;
  }

  public boolean isDummy() {
    return dummy;
  }

  /**
   * Calling this on a filled instance clears only the fields up to dummy; blocked, available,
   * stockValMethod and the OOS fields keep their current values.
   */
  public void fillDefaultValues() {
    productID = 0;
    sizeID = 0;
    sizeCode = "";
    sizeDescription = "";
    gradeCode = "";
    newGarment = false;
    inStock = 0;
    reservedQty = 0;
    economicQty = 0;
    minQty = 0;
    maxQty = 0;
    stockDefinitionPerItemID = 0;
    dummy = false;
  }

  /**
   * The cast throws ClassCastException if super.makeCopy returns anything that is not a
   * ProductSizePerStock, and no field is touched here beyond what the superclass copy does.
   */
  public PersistentObject makeCopy() {
    ProductSizePerStock productsizeperstock = (ProductSizePerStock)
        super.makeCopy();
    return productsizeperstock;
  }

  /**
   * Prints, for example, "ProductSizePerStock:
   * ID=5,productID=12,sizeID=3,sizeCode=M,...,stockDefinitionPerItemID=0", leaving out quantities
   * such as blocked or available and the OOS fields.
   */
  public String toString() {
    return "ProductSizePerStock: " +
        "ID=" + getID() + ',' +
        PRODUCTID + '=' + productID + ',' +
        SIZEID + '=' + sizeID + ',' +
        SIZECODE + '=' + sizeCode + ',' +
        SIZEDESCRIPTION + '=' + sizeDescription + ',' +
        GRADECODE + '=' + gradeCode + ',' +
        NEWGARMENT + '=' + newGarment + ',' +
        INSTOCK + '=' + inStock + ',' +
        RESERVEDQTY + '=' + reservedQty + ',' +
        ECONOMICQTY + '=' + economicQty + ',' +
        MINQTY + '=' + minQty + ',' +
        MAXQTY + '=' + maxQty + ',' +
        STOCKDEFINITIONPERITEMID + '=' + stockDefinitionPerItemID;
  }

  public void setStockValMethod(int stockValMethod) {
    this.stockValMethod = stockValMethod;
  }

  public int getStockValMethod() {
    return stockValMethod;
  }

  public void setQualityGradeID(long qualityGradeID) {
    this.qualityGradeID = qualityGradeID;
  }

  public long getQualityGradeID() {
    return qualityGradeID;
  }

  public void setBlocked(long blocked) {
    this.blocked = blocked;
  }

  public long getBlocked() {
    return this.blocked;
  }

  public void setAvailable(long available) {
    this.available = available;
  }

  public long getAvailable() {
    return this.available;
  }

  public void setPicked(long picked) {
    this.picked = picked;
  }

  public long getPicked() {
    return this.picked;
  }

  public void setTransitIn(long transitIn) {
    this.transitIn = transitIn;
  }

  public long getTransitIn() {
    return this.transitIn;
  }

  public void setTransitOut(long transitOut) {
    this.transitOut = transitOut;
  }

  public long getTransitOut() {
    return this.transitOut;
  }

  public void setTruck(long truck) {
    this.truck = truck;
  }

  public long getTruck() {
    return this.truck;
  }

  public void setDefectItem(boolean defectItem) {
    this.defectItem = defectItem;
  }

  public boolean isDefectItem() {
    return this.defectItem;
  }

  public void setProductConsumptionRanking(int productConsumptionRanking) {
    this.productConsumptionRanking = productConsumptionRanking;
  }

  public int getProductConsumptionRanking() {
    return this.productConsumptionRanking;
  }

  private synchronized void writeObject(ObjectOutputStream s) throws
      IOException {
    // the transient OOSDate is written as a long
    s.defaultWriteObject();
    // The long goes after defaultWriteObject, so readObject has to call defaultReadObject before
    // readLong or the stream would be read out of step.
    s.writeLong(ABSUtil.fromDateToLong(OOSDate));
  }

  private synchronized void readObject(ObjectInputStream s) throws
      IOException, ClassNotFoundException {
    // Restores every non-transient field first, which matches the order writeObject used.
    s.defaultReadObject();

    //Date datum
    OOSDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setOOSDate(Date OOSDate) {
    this.OOSDate = OOSDate;
  }

  public Date getOOSDate() {
    return OOSDate;
  }

  public void setOOSsequencenumber(int OOSsequencenumber) {
    this.OOSsequencenumber = OOSsequencenumber;
  }

  public int getOOSsequencenumber() {
    return OOSsequencenumber;
  }

  public void setOOSstockReservationPerGradeID(long OOSstockReservationPerGradeID) {
    this.OOSstockReservationPerGradeID = OOSstockReservationPerGradeID;
  }

  public long getOOSstockReservationPerGradeID() {
    return OOSstockReservationPerGradeID;
  }

  public void setOOSstatus(int OOSstatus) {
    this.OOSstatus = OOSstatus;
  }

  public int getOOSstatus() {
    return OOSstatus;
  }

  public void setOOSremark(String OOSremark) {
    this.OOSremark = OOSremark;
  }

  public String getOOSremark() {
    return OOSremark;
  }

  public void setOOSSystemUserID(long OOSSystemUserID) {
    this.OOSSystemUserID = OOSSystemUserID;
  }

  public long getOOSSystemUserID() {
    return OOSSystemUserID;
  }

}
