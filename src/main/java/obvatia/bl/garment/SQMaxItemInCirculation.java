/*
 * Holds one entry tied to a StatusQuoHeader. It references a cost center, product, size and
 * finishing method, and stores the counts qtyRentedPerPiece, qtyPlusAdjust, qtyMinAdjust,
 * qtyRentStop and qtyPlusAdjustRentStop. Both constructors run fillDefaultValues, and the private
 * fields are reached only through plain getters and setters. makeCopy adds no copying of its own
 * to super.makeCopy.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class SQMaxItemInCirculation extends PersistentObject implements IPOSQItem {

  /**
   * The seven constants each hold the name of a field; qtyMinAdjust, qtyRentStop and
   * qtyPlusAdjustRentStop have none.
   */
  public static final String STATUSQUOHEADER = "statusQuoHeader";
  public static final String COSTCENTER = "costCenter";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String FINISHINGMETHOD = "finishingMethod";
  public static final String QTYRENTEDPERPIECE = "qtyRentedPerPiece";
  public static final String QTYPLUSADJUST = "qtyPlusAdjust";
  private StatusQuoHeader statusQuoHeader;
  private CostCenter costCenter;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private long qtyRentedPerPiece;
  private long qtyPlusAdjust;
  /**
   * On a new object these three hold 0 from Java field defaults; their accessors come after
   * toString.
   */
  private long qtyMinAdjust;
  private long qtyRentStop;
  private long qtyPlusAdjustRentStop;

  public SQMaxItemInCirculation() {
    // Passes ID -1 through the ID constructor so that both paths run fillDefaultValues.
    this(-1);
  }

  public SQMaxItemInCirculation(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public StatusQuoHeader getStatusQuoHeader() {
    return statusQuoHeader;
  }

  public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
    this.statusQuoHeader = statusQuoHeader;
  }

  public CostCenter getCostCenter() {
    return costCenter;
  }

  public void setCostCenter(CostCenter costCenter) {
    this.costCenter = costCenter;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  public long getQtyRentedPerPiece() {
    return qtyRentedPerPiece;
  }

  public void setQtyRentedPerPiece(long qtyRentedPerPiece) {
    this.qtyRentedPerPiece = qtyRentedPerPiece;
  }

  public long getQtyPlusAdjust() {
    return qtyPlusAdjust;
  }

  public void setQtyPlusAdjust(long qtyPlusAdjust) {
    this.qtyPlusAdjust = qtyPlusAdjust;
  }

  // implementation of PersistentObject ------------------------------------
  public void fillDefaultValues() {
    // Sets the five references to null and qtyRentedPerPiece and qtyPlusAdjust to 0.
    statusQuoHeader = null;
    costCenter = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    qtyRentedPerPiece = 0;
    qtyPlusAdjust = 0;
  }

  public PersistentObject makeCopy() {
    // The cast assumes super.makeCopy returns an SQMaxItemInCirculation; the cost center, product,
    // size and finishing method are not copied here.
    SQMaxItemInCirculation sqmaxitemincirculation =
        (SQMaxItemInCirculation)super.makeCopy();
    return sqmaxitemincirculation;
  }

  public String toString() {
    // Lists references by ID or as the text null, then the counts; for ID 7 with cost center 2 and
    // nothing else set it starts SQMaxItemInCirculation: ID=7,statusQuoHeader=null,costCenter=2.
    return "SQMaxItemInCirculation: ID=" + this.getID() + "," +
            "statusQuoHeader=" +
            (statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.
        getID())) + "," +
            "costCenter=" +
            (costCenter == null ? "null" : String.valueOf(costCenter.getID())) +
            "," +
            "product=" + (product == null ? "null" : String.valueOf(product.getID())) +
            "," +
            "sizeDefinition=" +
            (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.
        getID())) + "," +
            "finishingMethod=" +
            (finishingMethod == null ? "null" : String.valueOf(finishingMethod.
        getID())) + "," +
            "qtyRentedPerPiece=" + qtyRentedPerPiece + "," +
            "qtyPlusAdjust=" + qtyPlusAdjust + "," +
            "qtyRentStop=" + qtyRentStop + "," +
            "qtyPlusAdjustRentStop=" + qtyPlusAdjustRentStop;

  }

  /**
   * Stored as given; no method here subtracts it from qtyPlusAdjust or compares the two.
   */
  public void setQtyMinAdjust(long qtyMinAdjust){
    this.qtyMinAdjust = qtyMinAdjust;
  }

  public long getQtyMinAdjust(){
     return qtyMinAdjust;
  }


   /**
    * Separate from qtyPlusAdjustRentStop; each has its own setter, and nothing links them.
    */
   public void setQtyRentStop(long qtyRentStop){
    this.qtyRentStop  = qtyRentStop;
  }

   public long getQtyRentStop(){
     return qtyRentStop;
   }

   public void setQtyPlusAdjustRentStop(long qtyPlusAdjustRentStop){
     this.qtyPlusAdjustRentStop = qtyPlusAdjustRentStop;
   }

   public long getQtyPlusAdjustRentStop(){
     return qtyPlusAdjustRentStop;
   }

 }
