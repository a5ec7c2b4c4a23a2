/*
 * Holds one circulation entry tied to a StatusQuoHeader. It references a customer, department,
 * distribution point, product, size and finishing method, and stores counts for rented,
 * free-season, rent-stop and sample pieces, their variation counts, and nominal stock, loan,
 * chargeable-stock and free-of-charge quantities. Both constructors run fillDefaultValues, and the
 * private fields are reached only through plain getters and setters; no method here derives one
 * count from another. makeCopy adds nothing to super.makeCopy, and toString lists every field,
 * showing references by ID.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class SQMatInCirculation extends PersistentObject implements IPOSQItem {

  /**
   * The 15 constants each hold the name of a field; qtyNominalStock, qtyLoan, qtyChargeableStock
   * and qtyFreeOfCharge have no constant.
   */
  public static final String STATUSQUOHEADER = "statusQuoHeader";
  public static final String CUSTOMER = "customer";
  public static final String DEPARTMENT = "department";
  public static final String DISTRIBUTIONPOINT = "distributionPoint";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String FINISHINGMETHOD = "finishingMethod";
  public static final String QTYRENTED = "qtyRented";
  public static final String QTYFREESEASON = "qtyFreeSeason";
  public static final String QTYRENTSTOP = "qtyRentStop";
  public static final String VARIATIONQTYRENTED = "variationQtyRented";
  public static final String VARIATIONQTYFREESEASON = "variationQtyFreeSeason";
  public static final String VARIATIONQTYRENTSTOP = "variationQtyRentStop";
  public static final String VARIATIONQTYSAMPLE = "variationQtySample";
  public static final String QTYSAMPLE = "qtySample";
  private StatusQuoHeader statusQuoHeader;
  private Customer customer;
  private Department department;
  private DistributionPoint distributionPoint;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  /**
   * All counts are long, and their setters store any value, including negatives, without checks.
   */
  private long qtyRented;
  private long qtyFreeSeason;
  private long qtyRentStop;
  /**
   * The variation fields are stored independently of the base counts above; nothing in this class
   * adds or compares them.
   */
  private long variationQtyRented;
  private long variationQtyFreeSeason;
  private long variationQtyRentStop;
  private long qtySample;
  private long variationQtySample;
  /**
   * These four are printed by toString but have no name constant, unlike the counts above.
   */
  private long qtyNominalStock;
  private long qtyLoan;
  private long qtyChargeableStock;
  private long qtyFreeOfCharge;


  
  public SQMatInCirculation() {
    // Uses ID -1 so that both constructors share one path through the ID constructor and
    // fillDefaultValues.
    this(-1);
  }

  public SQMatInCirculation(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public StatusQuoHeader getStatusQuoHeader() {
    return statusQuoHeader;
  }

  public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
    this.statusQuoHeader = statusQuoHeader;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public Department getDepartment() {
    return department;
  }

  public void setDepartment(Department department) {
    this.department = department;
  }

  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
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

  public long getQtyRented() {
    return qtyRented;
  }

  /**
   * Stores the value as given; qtyRented is independent of qtyRentStop and qtyFreeSeason, which
   * have their own setters.
   */
  public void setQtyRented(long qtyRented) {
    this.qtyRented = qtyRented;
  }

  public long getQtyFreeSeason() {
    return qtyFreeSeason;
  }

  public void setQtyFreeSeason(long qtyFreeSeason) {
    this.qtyFreeSeason = qtyFreeSeason;
  }

  public long getQtyRentStop() {
    return qtyRentStop;
  }

  public void setQtyRentStop(long qtyRentStop) {
    this.qtyRentStop = qtyRentStop;
  }

  public long getVariationQtyRented() {
    return variationQtyRented;
  }

  public void setVariationQtyRented(long variationQtyRented) {
    this.variationQtyRented = variationQtyRented;
  }

  public long getVariationQtyFreeSeason() {
    return variationQtyFreeSeason;
  }

  public void setVariationQtyFreeSeason(long variationQtyFreeSeason) {
    this.variationQtyFreeSeason = variationQtyFreeSeason;
  }

  public long getVariationQtyRentStop() {
    return variationQtyRentStop;
  }

  public void setVariationQtyRentStop(long variationQtyRentStop) {
    this.variationQtyRentStop = variationQtyRentStop;
  }

  // implementation of PersistentObject ------------------------------------
  public void fillDefaultValues() {
    // Sets the seven references to null and ten of the counts to 0.
    statusQuoHeader = null;
    customer = null;
    department = null;
    distributionPoint = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    qtyRented = 0;
    qtyFreeSeason = 0;
    qtyRentStop = 0;
    variationQtyRented = 0;
    variationQtyFreeSeason = 0;
    variationQtyRentStop = 0;
    qtyNominalStock = 0;
    qtyLoan = 0;
    qtyChargeableStock = 0;
    qtyFreeOfCharge = 0;
  }

  public PersistentObject makeCopy() {
    // The cast assumes super.makeCopy returns an SQMatInCirculation; no referenced object is
    // copied here, so the result keeps whatever references super.makeCopy gave it.
    SQMatInCirculation sqMatInCirculation = (SQMatInCirculation)super.makeCopy();
    return sqMatInCirculation;
  }

  public String toString() {
    // Prints all 19 fields in declaration order, with references by ID or as the text null. For
    // example, ID 3 with customer 8 and nothing else set starts SQMatInCirculation:
    // ID=3,statusQuoHeader=null,customer=8,department=null.
    return "SQMatInCirculation: ID=" + this.getID() + "," +
            "statusQuoHeader=" +
            (statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.
        getID())) + "," +
            "customer=" +
            (customer == null ? "null" : String.valueOf(customer.getID())) + "," +
            "department=" +
            (department == null ? "null" : String.valueOf(department.getID())) +
            "," +
            "distributionPoint=" +
            (distributionPoint == null ? "null" :
             String.valueOf(distributionPoint.getID())) + "," +
            "product=" + (product == null ? "null" : String.valueOf(product.getID())) +
            "," +
            "sizeDefinition=" +
            (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.
        getID())) + "," +
            "finishingMethod=" +
            (finishingMethod == null ? "null" : String.valueOf(finishingMethod.
        getID())) + "," +
            "qtyRented=" + qtyRented + "," +
            "qtyFreeSeason=" + qtyFreeSeason + "," +
            "qtyRentStop=" + qtyRentStop + "," +
            "variationQtyRented=" + variationQtyRented + "," +
            "variationQtyFreeSeason=" + variationQtyFreeSeason + "," +
            "variationQtyRentStop=" + variationQtyRentStop + "," +
            "qtySample=" + qtySample + "," +
            "variationQtySample=" + variationQtySample + "," +
            "qtyNominalStock=" + qtyNominalStock + "," +
            "qtyLoan=" + qtyLoan + "," +
            "qtyChargeableStock=" + qtyChargeableStock + "," +
            "qtyFreeOfCharge=" + qtyFreeOfCharge;

  }

  /**
   * The sample and stock accessors below store and return values unchanged, like those above, with
   * no validation.
   */
  public void setQtySample(long qtySample) {
        this.qtySample = qtySample;
  }

  /**
   * Returns 0 on a new object until setQtySample is called, from Java's field default.
   */
  public long getQtySample() {
      return qtySample;
  }

  public void setVariationQtySample(long variationQtySample) {
        this.variationQtySample = variationQtySample;
  }

  public long getVariationQtySample() {
      return variationQtySample;
  }

  public void setQtyNominalStock(long qtyNominalStock){
      this.qtyNominalStock = qtyNominalStock;
  }

    public long getQtyNominalStock(){
    return qtyNominalStock;
  }

  public void setQtyLoan(long qtyLoan){
  this.qtyLoan = qtyLoan;
  }

  public long getQtyLoan(){
    return qtyLoan;
  }

  public void setQtyChargeableStock(long qtyChargeableStock){
    this.qtyChargeableStock = qtyChargeableStock;
  }

    public long getQtyChargeableStock(){
    return qtyChargeableStock;
   }

    public void setQtyFreeOfCharge(long qtyFreeOfCharge){
     this.qtyFreeOfCharge = qtyFreeOfCharge;
    }

    public long getQtyFreeOfCharge(){
      return qtyFreeOfCharge;
    }

}
