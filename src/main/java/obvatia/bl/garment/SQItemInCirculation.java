package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Persistent record of garment counts for one status quo header, keyed by customer, department,
 * distribution point, wearer employment, product, size, finishing method and emblem template. Most
 * counts have a matching variation field, and both are kept as separate longs. No value is derived
 * from another here; each count changes only through its setter or fillDefaultValues.
 */
public class SQItemInCirculation extends PersistentObject implements IPOSQItem {

  /**
   * Property name constants. Each string equals the name of the field it refers to, so a caller
   * can address a property by name. There is no constant for the per-piece pool, return rent, min
   * rent, fully amortized, yearweek or noDepartmentBudget values. Code that needs those must use
   * their accessors directly.
   */
  public static final String STATUSQUOHEADER        = "statusQuoHeader";
  public static final String CUSTOMER               = "customer";
  public static final String DEPARTMENT             = "department";
  public static final String DISTRIBUTIONPOINT      = "distributionPoint";
  public static final String WEAREREMPLOYMENT       = "wearerEmployment";
  public static final String PRODUCT                = "product";
  public static final String SIZEDEFINITION         = "sizeDefinition";
  public static final String FINISHINGMETHOD        = "finishingMethod";
  public static final String MAXINV                 = "maxInv";
  public static final String TOTALCIRCINV           = "totalCircInv";
  public static final String CHANGESPERWEEK         = "changesPerWeek";
  public static final String MAXFREEINV             = "maxFreeInv";
  public static final String QTYRENTEDPERPIECE      = "qtyRentedPerPiece";
  public static final String QTYRENTEDOTHER         = "qtyRentedOther";
  public static final String FREEISSUEDCIRCINV      = "freeIssuedCircInv";
  public static final String COGCIRCINV             = "cogCircInv";
  public static final String FREESEASONCIRCINV      = "freeSeasonCircInv";
  public static final String BEYONDLIFETIMECIRC     = "beyondLifeTimeCirc";
  public static final String QTYCUSTOMERRENTSTOP    = "qtyCustomerRentStop";
  public static final String QTYRENTSTOP            = "qtyRentStop";
  public static final String QTYRENTEMBLEM          = "qtyRentEmblem";
  public static final String QTYREPLACEMENT         = "qtyReplacement";
  public static final String QTYASSIGNED            = "qtyAssigned";
  public static final String QTYRENTEDDEPOSITSTOCK  = "qtyRentedDepositStock";
  public static final String QTYSUBSTITUTE          = "qtySubstitute";
  public static final String VARIATIONMAXINV                 = "variationMaxInv";
  public static final String VARIATIONTOTALCIRCINV           = "variationTotalCircInv";
  public static final String VARIATIONCHANGESPERWEEK         = "variationChangesPerWeek";
  public static final String VARIATIONMAXFREEINV             = "variationMaxFreeInv";
  /**
   * The name drops the "Qty" prefix to match the field variationRentedPerPiece. Any lookup by name
   * has to use this exact spelling.
   */
  public static final String VARIATIONRENTEDPERPIECE      = "variationRentedPerPiece";
  public static final String VARIATIONRENTEDOTHER         = "variationRentedOther";
  public static final String VARIATIONFREEISSUEDCIRCINV      = "variationFreeIssuedCircInv";
  public static final String VARIATIONCOGCIRCINV             = "variationCogCircInv";
  public static final String VARIATIONFREESEASONCIRCINV      = "variationFreeSeasonCircInv";
  public static final String VARIATIONBEYONDLIFETIMECIRC     = "variationBeyondLifeTimeCirc";
  public static final String VARIATIONQTYCUSTOMERRENTSTOP    = "variationQtyCustomerRentStop";
  public static final String VARIATIONQTYRENTSTOP            = "variationQtyRentStop";
  public static final String VARIATIONQTYRENTEMBLEM          = "variationQtyRentEmblem";
  public static final String VARIATIONQTYREPLACEMENT         = "variationQtyReplacement";
  public static final String VARIATIONQTYASSIGNED            = "variationQtyAssigned";
  /**
   * As with VARIATIONRENTEDPERPIECE, there is no "Qty" in this name, which matches the field
   * variationRentedDepositStock.
   */
  public static final String VARIATIONRENTEDDEPOSITSTOCK     = "variationRentedDepositStock";
  public static final String VARIATIONQTYSUBSTITUTE          = "variationQtySubstitute";
  public static final String EMBLEMTEMPLATE                  = "emblemTemplate";
  public static final String CHARGEAFTERDEPRECIATION         = "chargeAfterDepreciation";
  
  private StatusQuoHeader            statusQuoHeader;
  private Customer                   customer;
  private Department                 department;
  private DistributionPoint          distributionPoint;
  private WearerEmployment           wearerEmployment;
  private Product                    product;
  private SizeDefinition             sizeDefinition;
  private FinishingMethod            finishingMethod;
  private EmblemTemplate             emblemTemplate;

  /**
   * All counts below are plain longs with no range checks. Setters accept negative values, and
   * none of the counts is clamped or validated against any other.
   */
  private long   maxInv;                      // [count]
  private long   totalCircInv;                // [count]
  private long   changesPerWeek;              // [count]
  private long   maxFreeInv;                  // [count]
  private long   qtyRentedPerPiece;           // [count]
  private long   qtyRentedPerPiecePool;       // [count]
  private long   qtyRentedOther;              // [count]
  private long   freeIssuedCircInv;           // [count]
  private long   cogCircInv;                  // [count]
  private long   freeSeasonCircInv;           // [count]
  private long   beyondLifeTimeCirc;          // [count]
  private long   qtyCustomerRentStop;         // [count]
  private long   qtyRentStop;                 // [count]
  private long   qtyRentEmblem;               // [count]
  private long   qtyReplacement;              // [count]
  private long   qtyAssigned;                 // [count]
  private long   qtyRentedDepositStock;       // [count]
  private long   qtySubstitute;               // [count]

  /**
   * Variation counterparts of the counts above, one per base count. Base counts and their
   * variations are set independently, and neither is computed from the other in this class.
   */
  private long   variationMaxInv;             // [count]
  private long   variationTotalCircInv;       // [count]
  private long   variationChangesPerWeek;     // [count]
  private long   variationMaxFreeInv;         // [count]
  private long   variationRentedPerPiece;     // [count]
  private long   variationRentedPerPiecePool; // [count]
  private long   variationRentedOther;        // [count]
  private long   variationFreeIssuedCircInv;  // [count]
  private long   variationCogCircInv;         // [count]
  private long   variationFreeSeasonCircInv;  // [count]
  private long   variationBeyondLifeTimeCirc; // [count]
  private long   variationQtyCustomerRentStop;// [count]
  private long   variationQtyRentStop;        // [count]
  private long   variationQtyRentEmblem;      // [count]
  private long   variationQtyReplacement;     // [count]
  private long   variationQtyAssigned;        // [count]
  private long   variationRentedDepositStock; // [count]
  private long   variationQtySubstitute;      // [count]
  
  /**
   * These six counts were added after the main blocks. They have no name constants, and the return
   * rent and min rent counts are not included in toString.
   */
  private long   variationQtyRentedReturnRent;// [count]
  private long   qtyRentedReturnRent;         // [count]
  private long   variationQtyRentedMinRent;   // [count]
  private long   qtyRentedMinRent;            // [count]
  private long   qtyFullyAmortized;           // [count]
  private long   variationQtyFullyAmortized;  // [count]
  
  
  /**
   * The field is reset to false by fillDefaultValues.
   */
  private boolean chargeAfterDepreciation;
  /**
   * The default is 190001 rather than 0, which is set in fillDefaultValues. The accessors spell
   * this field as YearWeek while the field is yearweek.
   */
  private int yearweek;
  /**
   * This flag is never touched by fillDefaultValues. It starts false only through Java's field
   * default, and calling fillDefaultValues on an existing instance keeps whatever value it had.
   */
  private boolean noDepartmentBudget;

  /**
   * Constructor, generates new instance with an unassigned key.
   */
  public SQItemInCirculation() {
    // The key -1 marks an instance that has not yet been assigned a database key.
    this(-1);
  }

  /**
   * Constructor, generates instance for given database key.
   * @param id long the keys value
   */
  public SQItemInCirculation(long id) {
    // The superclass receives the key first, and fillDefaultValues runs afterwards. This order
    // means every instance starts with null references and zero counts regardless of the key
    // passed in.
    super(id);
    fillDefaultValues();
  }

  /**
   * Getter for field statusQuoHeader
   * @return StatusQuoHeader
   */
  public StatusQuoHeader getStatusQuoHeader() {
    return statusQuoHeader;
  }

  /**
   * Setter for field statusQuoHeader
   * @param statusquoheader StatusQuoHeader
   */
  public void setStatusQuoHeader(StatusQuoHeader statusquoheader) {
    statusQuoHeader = statusquoheader;
  }

  /**
   * Getter for field customer
   * @return Customer
   */
  public Customer getCustomer() {
    return customer;
  }

  /**
   * Setter for field customer
   * @param customer Customer
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  /**
   * Getter for field department
   * @return Department
   */
  public Department getDepartment() {
    return department;
  }

  /**
   * Setter for field department
   * @param department Department
   */
  public void setDepartment(Department department) {
    this.department = department;
  }

  /**
   * Getter for field distributionPoint
   * @return DistributionPoint
   */
  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  /**
   * Setter for field distributionPoint
   * @param distributionPoint DistributionPoint
   */
  public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
  }

  /**
   * Getter for field wearerEmployment
   * @return WearerEmployment
   */
  public WearerEmployment getWearerEmployment() {
    return wearerEmployment;
  }

  /**
   * Setter for field wearerEmployment
   * @param wearerEmployment WearerEmployment
   */
  public void setWearerEmployment(WearerEmployment wearerEmployment) {
    this.wearerEmployment = wearerEmployment;
  }

  /**
   * Getter for field product
   * @return Product
   */
  public Product getProduct() {
    return product;
  }

  /**
   * Setter for field product
   * @param product Product
   */
  public void setProduct(Product product) {
    this.product = product;
  }

  /**
   * Getter for field sizeDefinition
   * @return SizeDefinition
   */
  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  /**
   * Setter for field sizeDefinition
   * @param sizeDefinition SizeDefinition
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  /**
   * Getter for field finishingMethod
   * @return FinishingMethod
   */
  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  /**
   * Setter for field finishingMethod
   * @param finishingMethod FinishingMethod
   */
  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  /**
   * Getter for field emblemTemplate
   * @return EmblemTemplate
   */
  public EmblemTemplate getEmblemTemplate() {
    return emblemTemplate;
  }

  /**
   * Setter for field emblemTemplate
   * @param emblemTemplate EmblemTemplate
   */
  public void setEmblemTemplate(EmblemTemplate emblemTemplate) {
    this.emblemTemplate = emblemTemplate;
  }

  /**
   * Getter for field maxInv
   * @return long
   */
  public long getMaxInv() {
    return maxInv;
  }

  /**
   * Setter for field maxInv
   * @param maxInv long
   */
  public void setMaxInv(long maxInv) {
    this.maxInv = maxInv;
  }

  /**
   * Getter for field totalCircInv
   * @return long
   */
  public long getTotalCircInv() {
    return totalCircInv;
  }

  /**
   * Setter for field totalCircInv
   * @param totalCircInv long
   */
  public void setTotalCircInv(long totalCircInv) {
    this.totalCircInv = totalCircInv;
  }

  /**
   * Getter for field changesPerWeek
   * @return long
   */
  public long getChangesPerWeek() {
    return changesPerWeek;
  }

  /**
   * Setter for field changesPerWeek
   * @param changesPerWeek long
   */
  public void setChangesPerWeek(long changesPerWeek) {
    this.changesPerWeek = changesPerWeek;
  }

  /**
   * Getter for field maxFreeInv
   * @return long
   */
  public long getMaxFreeInv() {
    return maxFreeInv;
  }

  /**
   * Setter for field maxFreeInv
   * @param maxFreeInv long
   */
  public void setMaxFreeInv(long maxFreeInv) {
    this.maxFreeInv = maxFreeInv;
  }

  /**
   * Getter for field qtyRentedPerPiece
   * @return long
   */
  public long getQtyRentedPerPiece() {
    return qtyRentedPerPiece;
  }

  /**
   * Setter for field qtyRentedPerPiece
   * @param qtyRentedPerPiece long
   */
  public void setQtyRentedPerPiece(long qtyRentedPerPiece) {
    this.qtyRentedPerPiece = qtyRentedPerPiece;
  }

  /**
   * Getter for field qtyRentedOther
   * @return long
   */
  public long getQtyRentedOther() {
    return qtyRentedOther;
  }

  /**
   * Setter for field qtyRentedOther
   * @param qtyRentedOther long
   */
  public void setQtyRentedOther(long qtyRentedOther) {
    this.qtyRentedOther = qtyRentedOther;
  }

  /**
   * Getter for field freeIssuedCircInv
   * @return long
   */
  public long getFreeIssuedCircInv() {
    return freeIssuedCircInv;
  }

  /**
   * Setter for field freeIssuedCircInv
   * @param freeIssuedCircInv long
   */
  public void setFreeIssuedCircInv(long freeIssuedCircInv) {
    this.freeIssuedCircInv = freeIssuedCircInv;
  }

  /**
   * Getter for field cogCircInv
   * @return long
   */
  public long getCogCircInv() {
    return cogCircInv;
  }

  /**
   * Setter for field cogCircInv
   * @param cogCircInv long
   */
  public void setCogCircInv(long cogCircInv) {
    this.cogCircInv = cogCircInv;
  }

  /**
   * Getter for field freeSeasonCircInv
   * @return long
   */
  public long getFreeSeasonCircInv() {
    return freeSeasonCircInv;
  }

  /**
   * Setter for field freeSeasonCircInv
   * @param freeSeasonCircInv long
   */
  public void setFreeSeasonCircInv(long freeSeasonCircInv) {
    this.freeSeasonCircInv = freeSeasonCircInv;
  }

  /**
   * Getter for field beyondLifeTimeCirc
   * @return long
   */
  public long getBeyondLifeTimeCirc() {
    return beyondLifeTimeCirc;
  }

  /**
   * Setter for field beyondLifeTimeCirc
   * @param beyondLifeTimeCirc long
   */
  public void setBeyondLifeTimeCirc(long beyondLifeTimeCirc) {
    this.beyondLifeTimeCirc = beyondLifeTimeCirc;
  }

  /**
   * Getter for field qtyCustomerRentStop
   * @return long
   */
  public long getQtyCustomerRentStop() {
    return qtyCustomerRentStop;
  }

  /**
   * Setter for field qtyCustomerRentStop
   * @param qtyCustomerRentStop long
   */
  public void setQtyCustomerRentStop(long qtyCustomerRentStop) {
    this.qtyCustomerRentStop = qtyCustomerRentStop;
  }

  /**
   * getQtyRentStop
   *
   * @return long
   */
  public long getQtyRentStop() {
    return qtyRentStop;
  }

  /**
   * setQtyRentStop
   *
   * @param qtyInRentStop long
   */
  public void setQtyRentStop(long qtyInRentStop) {
    // The parameter name differs from the field, so the assignment needs no "this." qualifier.
    qtyRentStop = qtyInRentStop;
  }

  /**
   * getQtyRentEmblem
   *
   * @return long
   */
  public long getQtyRentEmblem() {
    return qtyRentEmblem;
  }

  /**
   * setQtyRentEmblem
   *
   * @param qtyRentEmblem long
   */
  public void setQtyRentEmblem(long qtyRentEmblem) {
    this.qtyRentEmblem = qtyRentEmblem;
  }

  /**
   * Getter for field variationMaxInv
   * @return long
   */
  public long getVariationMaxInv() {
    return variationMaxInv;
  }

  /**
   * Setter for field variationMaxInv
   * @param variationMaxInv long
   */
  public void setVariationMaxInv(long variationMaxInv) {
    this.variationMaxInv = variationMaxInv;
  }

  /**
   * Getter for field variationTotalCircInv
   * @return long
   */
  public long getVariationTotalCircInv() {
    return variationTotalCircInv;
  }

  /**
   * Setter for field variationTotalCircInv
   * @param variationTotalCircInv long
   */
  public void setVariationTotalCircInv(long variationTotalCircInv) {
    this.variationTotalCircInv = variationTotalCircInv;
  }

  /**
   * Getter for field variationChangesPerWeek
   * @return long
   */
  public long getVariationChangesPerWeek() {
    return variationChangesPerWeek;
  }

  /**
   * Setter for field variationChangesPerWeek
   * @param variationChangesPerWeek long
   */
  public void setVariationChangesPerWeek(long variationChangesPerWeek) {
    this.variationChangesPerWeek = variationChangesPerWeek;
  }

  /**
   * Getter for field variationMaxFreeInv
   * @return long
   */
  public long getVariationMaxFreeInv() {
    return variationMaxFreeInv;
  }

  /**
   * Setter for field variationMaxFreeInv
   * @param variationMaxFreeInv long
   */
  public void setVariationMaxFreeInv(long variationMaxFreeInv) {
    this.variationMaxFreeInv = variationMaxFreeInv;
  }

  /**
   * Getter for field variationRentedPerPiece
   * @return long
   */
  public long getVariationRentedPerPiece() {
    return variationRentedPerPiece;
  }

  /**
   * Setter for field variationRentedPerPiece
   * @param variationRentedPerPiece long
   */
  public void setVariationRentedPerPiece(long variationRentedPerPiece) {
    this.variationRentedPerPiece = variationRentedPerPiece;
  }

  /**
   * Getter for field variationRentedOther
   * @return long
   */
  public long getVariationRentedOther() {
    return variationRentedOther;
  }

  /**
   * Setter for field variationRentedOther
   * @param variationRentedOther long
   */
  public void setVariationRentedOther(long variationRentedOther) {
    this.variationRentedOther = variationRentedOther;
  }

  /**
   * Getter for field variationFreeIssuedCircInv
   * @return long
   */
  public long getVariationFreeIssuedCircInv() {
    return variationFreeIssuedCircInv;
  }

  /**
   * Setter for field variationFreeIssuedCircInv
   * @param variationFreeIssuedCircInv long
   */
  public void setVariationFreeIssuedCircInv(long variationFreeIssuedCircInv) {
    this.variationFreeIssuedCircInv = variationFreeIssuedCircInv;
  }

  /**
   * Getter for field variationCogCircInv
   * @return long
   */
  public long getVariationCogCircInv() {
    return variationCogCircInv;
  }

  /**
   * Setter for field variationCogCircInv
   * @param variationCogCircInv long
   */
  public void setVariationCogCircInv(long variationCogCircInv) {
    this.variationCogCircInv = variationCogCircInv;
  }

  /**
   * Getter for field variationFreeSeasonCircInv
   * @return long
   */
  public long getVariationFreeSeasonCircInv() {
    return variationFreeSeasonCircInv;
  }

  /**
   * Setter for field variationFreeSeasonCircInv
   * @param variationFreeSeasonCircInv long
   */
  public void setVariationFreeSeasonCircInv(long variationFreeSeasonCircInv) {
    this.variationFreeSeasonCircInv = variationFreeSeasonCircInv;
  }

  /**
   * Getter for field variationBeyondLifeTimeCirc
   * @return long
   */
  public long getVariationBeyondLifeTimeCirc() {
    return variationBeyondLifeTimeCirc;
  }

  /**
   * Setter for field variationBeyondLifeTimeCirc
   * @param variationBeyondLifeTimeCirc long
   */
  public void setVariationBeyondLifeTimeCirc(long variationBeyondLifeTimeCirc) {
    this.variationBeyondLifeTimeCirc = variationBeyondLifeTimeCirc;
  }

  /**
   * Getter for field variationQtyCustomerRentStop
   * @return long
   */
  public long getVariationQtyCustomerRentStop() {
    return variationQtyCustomerRentStop;
  }

  /**
   * Setter for field variationQtyCustomerRentStop
   * @param variationQtyCustomerRentStop long
   */
  public void setVariationQtyCustomerRentStop(long variationQtyCustomerRentStop) {
    this.variationQtyCustomerRentStop = variationQtyCustomerRentStop;
  }

  /**
   * getVariationQtyRentStop
   *
   * @return long
   */
  public long getVariationQtyRentStop() {
    return variationQtyRentStop;
  }

  /**
   * setVariationQtyRentStop
   *
   * @param variationQtyRentStop long
   */
  public void setVariationQtyRentStop(long variationQtyRentStop) {
    this.variationQtyRentStop = variationQtyRentStop;
  }

  /**
   * getVariationQtyRentEmblem
   *
   * @return long
   */
  public long getVariationQtyRentEmblem() {
    return variationQtyRentEmblem;
  }

  /**
   * setVariationQtyRentEmblem
   *
   * @param variationQtyRentEmblem long
   */
  public void setVariationQtyRentEmblem(long variationQtyRentEmblem) {
    this.variationQtyRentEmblem = variationQtyRentEmblem;
  }

  /**
   * Getter for field qtyReplacement
   * @return long
   */
  public long getQtyReplacement() {
    return qtyReplacement;
  }

  /**
   * Setter for field qtyReplacement
   * @param qtyReplacement long
   */
  public void setQtyReplacement(long qtyReplacement) {
    this.qtyReplacement = qtyReplacement;
  }

  /**
   * Getter for field variationQtyReplacement
   * @return long
   */
  public long getVariationQtyReplacement() {
    return variationQtyReplacement;
  }

  /**
   * Setter for field variationQtyReplacement
   * @param variationQtyReplacement long
   */
  public void setVariationQtyReplacement(long variationQtyReplacement) {
    this.variationQtyReplacement = variationQtyReplacement;
  }

  /**
   * Getter for field qtyAssigned
   * @return long
   */
  public long getQtyAssigned() {
    return qtyAssigned;
  }

  /**
   * Setter for field qtyAssigned
   * @param qtyAssigned long
   */
  public void setQtyAssigned(long qtyAssigned) {
    this.qtyAssigned = qtyAssigned;
  }

  /**
   * Getter for field variationQtyAssigned
   * @return long
   */
  public long getVariationQtyAssigned() {
    return variationQtyAssigned;
  }

  /**
   * Setter for field variationQtyAssigned
   * @param variationQtyAssigned long
   */
  public void setVariationQtyAssigned(long variationQtyAssigned) {
    this.variationQtyAssigned = variationQtyAssigned;
  }

  /**
   * Getter for field qtyRentedDepositStock
   * @return the qtyRentedDepositStock
   */
  public long getQtyRentedDepositStock() {
    return qtyRentedDepositStock;
  }

  /**
   * Setter for field qtyRentedDepositStock
   * @param qtyRentedDepositStock the qtyRentedDepositStock to set
   */
  public void setQtyRentedDepositStock(long qtyRentedDepositStock) {
    this.qtyRentedDepositStock = qtyRentedDepositStock;
  }

  /**
   * Getter for field variationRentedDepositStock
   * @return the variationRentedDepositStock
   */
  public long getVariationRentedDepositStock() {
    return variationRentedDepositStock;
  }

  /**
   * Setter for field variationRentedDepositStock
   * @param variationRentedDepositStock the variationRentedDepositStock to set
   */
  public void setVariationRentedDepositStock(long variationRentedDepositStock) {
    this.variationRentedDepositStock = variationRentedDepositStock;
  }

  /**
   * Getter for field qtySubstitute
   * @return the qtySubstitute
   */
  public long getQtySubstitute() {
    return qtySubstitute;
  }

  /**
   * Setter for field qtySubstitute
   * @param qtySubstitute the qtySubstitute to set
   */
  public void setQtySubstitute(long qtySubstitute) {
    this.qtySubstitute = qtySubstitute;
  }

  /**
   * Getter for field variationQtySubstitute
   * @return the variationQtySubstitute
   */
  public long getVariationQtySubstitute() {
    return variationQtySubstitute;
  }

  /**
   * Setter for field variationQtySubstitute
   * @param variationQtySubstitute the variationQtySubstitute to set
   */
  public void setVariationQtySubstitute(long variationQtySubstitute) {
    this.variationQtySubstitute = variationQtySubstitute;
  }

  /**
   * Getter for field chargeAfterDepreciation
   * @return the chargeAfterDepreciation
   */
  public boolean isChargeAfterDepreciation() {
    return chargeAfterDepreciation;
  }

  /**
   * Setter for field chargeAfterDepreciation
   * @param chargeAfterDepreciation the chargeAfterDepreciation to set
   */
  public void setChargeAfterDepreciation(boolean chargeAfterDepreciation) {
    this.chargeAfterDepreciation = chargeAfterDepreciation;
  }

  /**
   * Getter for field yearweek
   * @return the yearWeek
   */
  public int getYearWeek() {
    // The value is whatever was last set. Without a setter call it is 190001, and the value is
    // neither checked nor converted here.
    return yearweek;
  }

  /**
   * Setter for field yearweek
   * @param yearWeek the yearWeek to set
   */
  public void setYearWeek(int yearWeek) {
    this.yearweek = yearWeek;
  }

  /**
   * Sets the classes default data.
   */
  public void fillDefaultValues() {
    // This resets every reference to null and every count to 0. It is public, so calling it on a
    // loaded instance discards that data while leaving the key unchanged. noDepartmentBudget is
    // the one field it does not reset.
    statusQuoHeader = null;
    customer = null;
    department = null;
    distributionPoint = null;
    wearerEmployment = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    emblemTemplate = null;

    maxInv = 0;                       // [count]
    totalCircInv = 0;                 // [count]
    changesPerWeek = 0;               // [count]
    maxFreeInv = 0;                   // [count]
    qtyRentedPerPiece = 0;            // [count]
    qtyRentedOther = 0;               // [count]
    freeIssuedCircInv = 0;            // [count]
    cogCircInv = 0;                   // [count]
    freeSeasonCircInv = 0;            // [count]
    beyondLifeTimeCirc = 0;           // [count]
    qtyCustomerRentStop = 0;          // [count]
    qtyRentStop = 0;                  // [count]
    qtyRentEmblem = 0;                // [count]
    qtyReplacement = 0;               // [count]
    qtyAssigned = 0;                  // [count]
    qtyRentedDepositStock = 0;        // [count]
    qtySubstitute = 0;                // [count]
    // The pool count is reset here even though it is declared apart from this block and has no
    // name constant.
    qtyRentedPerPiecePool = 0;        // [count]

    variationMaxInv = 0;              // [count]
    variationTotalCircInv = 0;        // [count]
    variationChangesPerWeek = 0;      // [count]
    variationMaxFreeInv = 0;          // [count]
    variationRentedPerPiece = 0;      // [count]
    variationRentedOther = 0;         // [count]
    variationFreeIssuedCircInv = 0;   // [count]
    variationCogCircInv = 0;          // [count]
    variationFreeSeasonCircInv = 0;   // [count]
    variationBeyondLifeTimeCirc = 0;  // [count]
    variationQtyCustomerRentStop = 0; // [count]
    variationQtyRentStop = 0;         // [count]
    variationQtyRentEmblem = 0;       // [count]
    variationQtyReplacement = 0;      // [count]
    variationQtyAssigned = 0;         // [count]
    variationRentedDepositStock = 0;  // [count]
    variationQtySubstitute = 0;       // [count]
    variationRentedPerPiecePool = 0;  // [count]
    
    variationQtyRentedReturnRent = 0;
    qtyRentedReturnRent = 0;
    variationQtyRentedMinRent = 0;
    qtyRentedMinRent = 0;
    qtyFullyAmortized = 0;            // [count]
    variationQtyFullyAmortized = 0;   // [count]
    
    chargeAfterDepreciation = false;
    // This is the only non-zero default in the class. Code that compares yearweek against its
    // default must use 190001, not 0.
    yearweek = 190001;
  }

  /**
   * makeCopy
   *
   * @return PersistentObject
   */
  public PersistentObject makeCopy() {
    // The copy is produced entirely by the superclass, and no field of this class is handled here.
    // The cast assumes the superclass returns an instance of the runtime class, and it fails with
    // a ClassCastException otherwise.
    SQItemInCirculation poSQItem
      = (SQItemInCirculation)super.makeCopy();
    return poSQItem;
  }

  /**
   * toString
   *
   * @return String
   */
  public String toString() {
    // Related objects are printed by their ID only, or as the text "null" when absent, so this
    // text never calls toString on them. Some fields are left out of the output:
    // qtyRentedPerPiecePool, variationRentedPerPiecePool, the return rent and min rent counts with
    // their variations, and noDepartmentBudget.
    return
        "SQItemInCirculation: " +
        "ID=" + getID() + "," +
        "statusQuoHeader=" +
            ( statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID()) ) + "," +
        "customer=" +
            ( customer == null ? "null" : String.valueOf(customer.getID()) ) + "," +
        "department=" +
            ( department == null ? "null" : String.valueOf(department.getID()) ) + "," +
        "distributionPoint=" +
            ( distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID()) ) + "," +
        "wearerEmployment=" +
            ( wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID()) ) + "," +
        "product=" +
            ( product == null ? "null" : String.valueOf(product.getID()) ) + "," +
        "sizeDefinition=" +
            ( sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()) ) + "," +
        "finishingMethod=" +
            ( finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()) ) + "," +
        "emblemTemplate=" +
            ( emblemTemplate == null ? "null" : String.valueOf(emblemTemplate.getID()) ) + "," +
        "maxInv=" + maxInv + "," +
        "totalCircInv=" + totalCircInv + "," +
        "changesPerWeek=" + changesPerWeek + "," +
        "maxFreeInv=" + maxFreeInv + "," +
        "qtyRentedPerPiece=" + qtyRentedPerPiece + "," +
        "qtyRentedOther=" + qtyRentedOther + "," +
        "freeIssuedCircInv=" + freeIssuedCircInv + "," +
        "cogCircInv=" + cogCircInv + "," +
        "freeSeasonCircInv=" + freeSeasonCircInv + "," +
        "beyondLifeTimeCirc=" + beyondLifeTimeCirc + "," +
        "qtyCustomerRentStop=" + qtyCustomerRentStop + "," +
        "qtyRentStop=" + qtyRentStop + "," +
        "qtyRentEmblem=" + qtyRentEmblem + "," +
        "qtyReplacement=" + qtyReplacement + "," +
        "qtyAssigned=" + qtyAssigned + "," +
        "qtyRentedDepositStock=" + qtyRentedDepositStock + "," +
        "qtySubstitute=" + qtySubstitute + "," +
        "qtyFullyAmortized=" + qtyFullyAmortized + "," +
        "variationMaxInv=" + variationMaxInv + "," +
        "variationTotalCircInv=" + variationTotalCircInv + "," +
        "variationChangesPerWeek=" + variationChangesPerWeek + "," +
        "variationMaxFreeInv=" + variationMaxFreeInv + "," +
        "variationRentedPerPiece=" + variationRentedPerPiece + "," +
        "variationRentedOther=" + variationRentedOther + "," +
        "variationFreeIssuedCircInv=" + variationFreeIssuedCircInv + "," +
        "variationCogCircInv=" + variationCogCircInv + "," +
        "variationFreeSeasonCircInv=" + variationFreeSeasonCircInv + "," +
        "variationBeyondLifeTimeCirc=" + variationBeyondLifeTimeCirc + "," +
        "variationQtyCustomerRentStop=" + variationQtyCustomerRentStop + "," +
        "variationQtyRentStop=" + variationQtyRentStop + "," +
        "variationQtyRentEmblem=" + variationQtyRentEmblem + "," +
        "variationQtyReplacement=" + variationQtyReplacement + "," +
        "variationQtyAssigned=" + variationQtyAssigned + "," +
        "variationRentedDepositStock=" + variationRentedDepositStock + "," +
        "variationQtySubstitute=" + variationQtySubstitute + "," +
        "variationQtyFullyAmortized=" + variationQtyFullyAmortized + "," +
        "chargeAfterDepreciation=" + chargeAfterDepreciation + "," +
        "yearweek=" + yearweek;
  }

  /**
   * The pool count has no name constant and does not appear in toString. It is zeroed by
   * fillDefaultValues.
   */
  public void setQtyRentedPerPiecePool(long qtyRentedPerPiecePool) {
    this.qtyRentedPerPiecePool = qtyRentedPerPiecePool;
  }

  public long getQtyRentedPerPiecePool() {
    return qtyRentedPerPiecePool;
  }

  /**
   * This is the variation counterpart of the pool count. It is likewise missing from the constants
   * and from toString.
   */
  public void setVariationRentedPerPiecePool(long variationRentedPerPiecePool) {
    this.variationRentedPerPiecePool = variationRentedPerPiecePool;
  }

  public long getVariationRentedPerPiecePool() {
    return variationRentedPerPiecePool;
  }

  /**
   * This setter is the only way the flag changes, because fillDefaultValues leaves it as it is.
   */
  public void setNoDepartmentBudget(boolean noDepartmentBudget) {
    this.noDepartmentBudget = noDepartmentBudget;
  }

  public boolean isNoDepartmentBudget() {
    return noDepartmentBudget;
  }

  /**
   * The return rent variation has no name constant and is not printed by toString. It is zeroed by
   * fillDefaultValues.
   */
  public void setVariationQtyRentedReturnRent(long variationQtyRentedReturnRent) {
    this.variationQtyRentedReturnRent = variationQtyRentedReturnRent;
  }

  public long getVariationQtyRentedReturnRent() {
    return variationQtyRentedReturnRent;
  }

  /**
   * The return rent count is zeroed by fillDefaultValues but not printed by toString.
   */
  public void setQtyRentedReturnRent(long qtyRentedReturnRent) {
    this.qtyRentedReturnRent = qtyRentedReturnRent;
  }

  public long getQtyRentedReturnRent() {
    return qtyRentedReturnRent;
  }

  /**
   * The min rent variation has no name constant and is not printed by toString. It is zeroed by
   * fillDefaultValues.
   */
  public void setVariationQtyRentedMinRent(long variationQtyRentedMinRent) {
    this.variationQtyRentedMinRent = variationQtyRentedMinRent;
  }

  public long getVariationQtyRentedMinRent() {
    return variationQtyRentedMinRent;
  }

  /**
   * The min rent count is zeroed by fillDefaultValues but not printed by toString.
   */
  public void setQtyRentedMinRent(long qtyRentedMinRent) {
    this.qtyRentedMinRent = qtyRentedMinRent;
  }

  public long getQtyRentedMinRent() {
    return qtyRentedMinRent;
  }

  /**
   * Unlike the return rent and min rent counts, the fully amortized count is included in toString.
   * It has no name constant.
   */
  public void setQtyFullyAmortized(long qtyFullyAmortized) {
    this.qtyFullyAmortized = qtyFullyAmortized;
  }

  public long getQtyFullyAmortized() {
    return qtyFullyAmortized;
  }

  /**
   * This variation is printed by toString and zeroed by fillDefaultValues. It has no name
   * constant.
   */
  public void setVariationQtyFullyAmortized(long variationQtyFullyAmortized) {
    this.variationQtyFullyAmortized = variationQtyFullyAmortized;
  }

  public long getVariationQtyFullyAmortized() {
    return variationQtyFullyAmortized;
  }
}
