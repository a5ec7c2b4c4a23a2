package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.customer.MarketSegment;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A line of a purchase order, holding the ordered, received, cancelled and confirmed quantities
 * for one product and size, together with the supplier codes, price, tax and finance expiry data
 * that belong to it.
 */
public class PurchaseOrderLine
    extends PersistentObject implements IPOChild,IPOActive
{
  // attributes of this class

  public static final String PURCHASEORDERHEADER = "purchaseOrderHeader";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String EXTERNALORDERNUMBER = "externalOrderNumber";
  public static final String LASTRECEIVEDATE = "lastReceiveDate";
  public static final String QUANTITYORDERED = "quantityOrdered";
  public static final String QUANTITYRECEIVED = "quantityReceived";
  public static final String QUANTITYCANCELLED = "quantityCancelled";
  public static final String SUPPLIERPRODUCTCODE = "supplierProductCode";
  public static final String SUPPLIERSIZECODE = "supplierSizeCode";
  public static final String QUANTITYORDEREDSTOCK = "quantityOrderedStock";
  public static final String QUANTITYORDEREDDIRRECTISSUE = "quantityOrderedDirrectIssue";
  public static final String QUANTITYRECEIVEDDIRECTISSUE = "quantityReceivedDirectIssue";
  public static final String QUANTITYCONFIRMED = "quantityConfirmed";
  public static final String PURCHASEPRICE = "purchasePrice";
  public static final String CONFIRMEDDATE = "confirmedDate";
  public static final String CONFIRMATIONUSER_ID = "confirmationUser_id";
  public static final String UNIQUEITEM = "uniqueitem";
  public static final String DBFLAG = "dbFlag";
  public static final String REMARK = "remark";
  public static final String TAXCODE = "taxcode";
  public static final String TURNOVERGROUP_ID = "turnovergroup_id";
  public static final String PACKING = "packing";
  public static final String FINEXPDATE = "finexpdate";
  public static final String FINEXPQTYORDERED = "finexpqtyordered";
  public static final String FINEXPQTYCANCELLED = "finexpqtycancelled";
  public static final String REQUESTEDGRADE = "requestedgrade_id";
  public static final String PURCHASEORDERLINE_ID = "purchaseorderline_id";
  // constants

  public static final String TAX_CODE_TAX       = "T";
  public static final String TAX_CODE_RESALE    = "R";

  public static final int RECEIVE_BY_PRODUCT = 0;
  public static final int RECEIVE_BY_WORK_ORDER  = 1;



  // persistent variables  /////////////////////////////////
  private PurchaseOrderHeader purchaseOrderHeader;
  private Product product;
  private SizeDefinition sizeDefinition;
  private String externalOrderNumber;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as a long
   * instead.
   */
  private transient java.sql.Date lastReceiveDate;
  private int quantityOrdered;
  private int quantityReceived;
  private int quantityCancelled;
  private String supplierProductCode;
  private String supplierSizeCode;
  private int quantityOrderedStock;
  private int quantityOrderedDirrectIssue;
  private int quantityReceivedDirectIssue;
  private int quantityConfirmed;
  private double purchasePrice;
  /**
   * Transient like lastReceiveDate and serialized the same way, as a long written after the
   * default fields.
   */
  private transient Date confirmedDate;
  private long confirmationUser_id;
  private boolean uniqueitem;
  private char dbFlag;
  /**
   * Set to -1 by fillDefaultValues while no purchase request is linked; there is no string key
   * constant for it in the attribute list above.
   */
  private long  purchaseRequestID;
  private String remark;
  private String taxcode;
  private  TurnoverGroup turnOverGroup;
  private int packing;
  /**
   * Finance expiration date; null until it is set.
   */
  private Timestamp finExpDate; //finance expiration date
  private long finExpQtyOrdered;
  private long finExpQtyCancelled;
  private QualityGrade qualityGrade;
  private MarketSegment marketSegment;
  
  /////////////////////////////////////////////////////////

  private boolean received;

  private boolean outOfService;
  // end of persistent variables //////////////////////////

  /**
   * Constructor
   */
  public PurchaseOrderLine()
  {
    // -1 is passed as the ID of a line that has not been stored yet.
    this(-1);
  }

  /**
   * Constructor
   */
  public PurchaseOrderLine(long ID)
  {
    super(ID);

    // Must come after super(ID) so the attribute defaults set here are not overwritten by the
    // superclass constructor.
    this.fillDefaultValues();
  }

  /**
   * Get   'purchaseOrderHeader' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public PurchaseOrderHeader getPurchaseOrderHeader()
  {
    return purchaseOrderHeader;
  }

  /**
   * Set 'purchaseOrderHeader' of this PurchaseOrderLine
   *
   * @param      purchaseOrderHeader   new value of the attribute
   */
  public void setPurchaseOrderHeader(PurchaseOrderHeader purchaseOrderHeader)
  {
    this.purchaseOrderHeader = purchaseOrderHeader ;
  }

  /**
   * Get   'product' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public Product getProduct()
  {
    return product;
  }

  /**
   * Set 'product' of this PurchaseOrderLine
   *
   * @param      product   new value of the attribute
   */
  public void setProduct(Product product)
  {
    this.product = product ;
  }

  /**
   * Get   'sizeDefinition' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  /**
   * Set 'sizeDefinition' of this PurchaseOrderLine
   *
   * @param      sizeDefinition   new value of the attribute
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition ;
  }

  /**
   * Get   'externalOrderNumber' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public String getExternalOrderNumber()
  {
    return externalOrderNumber;
  }

  /**
   * Set 'externalOrderNumber' of this PurchaseOrderLine
   *
   * @param      externalOrderNumber   new value of the attribute
   */
  public void setExternalOrderNumber(String externalOrderNumber)
  {
    this.externalOrderNumber = externalOrderNumber ;
  }

  /**
   * Get   'lastReceiveDate' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public Date getLastReceiveDate()
  {
    return lastReceiveDate;
  }

  /**
   * Set 'lastReceiveDate' of this PurchaseOrderLine
   *
   * @param      lastReceiveDate   new value of the attribute
   */
  public void setLastReceiveDate(Date lastReceiveDate)
  {
    this.lastReceiveDate = lastReceiveDate ;
  }

  /**
   * Get   'quantityOrdered' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityOrdered()
  {
    return quantityOrdered;
  }

  /**
   * Set 'quantityOrdered' of this PurchaseOrderLine
   *
   * @param      quantityOrdered   new value of the attribute
   */
  public void setQuantityOrdered(int quantityOrdered)
  {
    this.quantityOrdered = quantityOrdered ;
  }

  /**
   * Get   'quantityReceived' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityReceived()
  {
    return quantityReceived;
  }

  /**
   * Set 'quantityReceived' of this PurchaseOrderLine
   *
   * @param      quantityReceived   new value of the attribute
   */
  public void setQuantityReceived(int quantityReceived)
  {
    this.quantityReceived = quantityReceived ;
  }

  /**
   * Get   'quantityCancelled' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityCancelled()
  {
    return quantityCancelled;
  }

  /**
   * Set 'quantityCancelled' of this PurchaseOrderLine
   *
   * @param      quantityCancelled   new value of the attribute
   */
  public void setQuantityCancelled(int quantityCancelled)
  {
    this.quantityCancelled = quantityCancelled ;
  }

  /**
   * Get   'supplierProductCode' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public String getSupplierProductCode()
  {
    return supplierProductCode;
  }

  /**
   * Set 'supplierProductCode' of this PurchaseOrderLine
   *
   * @param      supplierProductCode   new value of the attribute
   */
  public void setSupplierProductCode(String supplierProductCode)
  {
    this.supplierProductCode = supplierProductCode ;
  }

  /**
   * Get   'supplierSizeCode' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public String getSupplierSizeCode()
  {
    return supplierSizeCode;
  }

  /**
   * Set 'supplierSizeCode' of this PurchaseOrderLine
   *
   * @param      supplierSizeCode   new value of the attribute
   */
  public void setSupplierSizeCode(String supplierSizeCode)
  {
    this.supplierSizeCode = supplierSizeCode ;
  }

  /**
   * Get   'quantityOrderedStock' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityOrderedStock()
  {
    return quantityOrderedStock;
  }

  /**
   * Set 'quantityOrderedStock' of this PurchaseOrderLine
   *
   * @param      quantityOrderedStock   new value of the attribute
   */
  public void setQuantityOrderedStock(int quantityOrderedStock)
  {
    this.quantityOrderedStock = quantityOrderedStock ;
  }

  /**
   * Get   'quantityOrderedDirrectIssue' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityOrderedDirrectIssue()
  {
    return quantityOrderedDirrectIssue;
  }

  /**
   * Set 'quantityOrderedDirrectIssue' of this PurchaseOrderLine
   *
   * @param      quantityOrderedDirrectIssue   new value of the attribute
   */
  public void setQuantityOrderedDirrectIssue(int quantityOrderedDirrectIssue)
  {
    this.quantityOrderedDirrectIssue = quantityOrderedDirrectIssue ;
  }

  /**
   * Get   'quantityReceivedDirectIssue' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityReceivedDirectIssue()
  {
    return quantityReceivedDirectIssue;
  }

  /**
   * Set 'quantityReceivedDirectIssue' of this PurchaseOrderLine
   *
   * @param      quantityReceivedDirectIssue   new value of the attribute
   */
  public void setQuantityReceivedDirectIssue(int quantityReceivedDirectIssue)
  {
    this.quantityReceivedDirectIssue = quantityReceivedDirectIssue ;
  }

  /**
   * Get   'quantityConfirmed' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getQuantityConfirmed()
  {
    return quantityConfirmed;
  }

  /**
   * Set 'quantityConfirmed' of this PurchaseOrderLine
   *
   * @param      quantityConfirmed   new value of the attribute
   */
  public void setQuantityConfirmed(int quantityConfirmed)
  {
    this.quantityConfirmed = quantityConfirmed ;
  }

  /**
   * Get   'purchasePrice' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public double getPurchasePrice()
  {
    return purchasePrice;
  }

  /**
   * Set 'purchasePrice' of this PurchaseOrderLine
   *
   * @param      purchasePrice   new value of the attribute
   */
  public void setPurchasePrice(double purchasePrice)
  {
    this.purchasePrice = purchasePrice ;
  }

  /**
   * Get   'confirmedDate' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public Date getConfirmedDate()
  {
    return confirmedDate;
  }

  /**
   * Set 'confirmedDate' of this PurchaseOrderLine
   *
   * @param      confirmedDate   new value of the attribute
   */
  public void setConfirmedDate(Date confirmedDate)
  {
    this.confirmedDate = confirmedDate ;
  }

  /**
   * Get   'confirmationUser_id' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public long getConfirmationUser_id()
  {
    return confirmationUser_id;
  }

  /**
   * Set 'confirmationUser_id' of this PurchaseOrderLine
   *
   * @param      confirmationUser_id   new value of the attribute
   */
  public void setConfirmationUser_id(long confirmationUser_id)
  {
    this.confirmationUser_id = confirmationUser_id ;
  }

  /**
   * Get   'uniqueitem' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public boolean isUniqueitem()
  {
    return uniqueitem;
  }

  /**
   * Set 'uniqueitem' of this PurchaseOrderLine
   *
   * @param      uniqueitem   new value of the attribute
   */
  public void setUniqueitem(boolean uniqueitem)
  {
    this.uniqueitem = uniqueitem ;
  }

  /**
   * Get   'Tax Code' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public String getTaxCode(){
      return taxcode;
  }

  /**
   * Set   'Tax Code' of this PurchaseOrderLine
   *
   * @param    taxcode  new value of the attribute
   */
  public void setTaxCode(String taxcode){
    this.taxcode = taxcode;
  }

  /**
   * Get   'TurnoverGroup' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public TurnoverGroup getTurnoverGroup(){
      return turnOverGroup;
  }

  /**
   * Set   'TurnoverGroup' of this PurchaseOrderLine
   *
   * @param    to  new value of the attribute
   */
  public void setTurnoverGroup(TurnoverGroup to){
    this.turnOverGroup = to;
  }

  /**
   * Get   'Packing' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public int getPacking() {
      return packing;
  }

  /**
   * Set   'Packing' of this PurchaseOrderLine
   *
   * @param    packing  new value of the attribute
   */
  public void setPacking(int packing) {
      this.packing = packing;
  }

  /**
   * Get   'finExpDate' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public Timestamp getFinExpDate(){
      return finExpDate;
  }

  /**
   * Set   'finExpDate' of this PurchaseOrderLine
   *
   * @param    finExpDate  new value of the attribute
   */
  public void setFinExpDate(Timestamp finExpDate){
    this.finExpDate = finExpDate;
  }

  /**
   * Get   'finExpQtyCancelled' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public long getFinExpQtyCancelled() {
      return this.finExpQtyCancelled;
  }

  /**
   * Set   'finExpQtyCancelled' of this PurchaseOrderLine
   *
   * @param    finExpQtyCancelled  new value of the attribute
   */
  public void setFinExpQtyCancelled(long finExpQtyCancelled) {
      this.finExpQtyCancelled = finExpQtyCancelled;
  }

  /**
   * Get   'finExpQtyOrdered' of this PurchaseOrderLine
   *
   * @return    attribute
   */
  public long getFinExpQtyOrdered() {
      return this.finExpQtyOrdered;
  }

  /**
   * Set   'finExpQtyOrdered' of this PurchaseOrderLine
   *
   * @param    finExpQtyOrdered  new value of the attribute
   */
  public void setFinExpQtyOrdered(long finExpQtyOrdered) {
      this.finExpQtyOrdered = finExpQtyOrdered;
  }


  // overriden method from super class .....

  /**
   * default initialisation method for instance variables
   */
  public void fillDefaultValues()
  {
    // initialisation of attributes
    this.purchaseOrderHeader = null;
    this.product = null;
    this.sizeDefinition = null;
    this.externalOrderNumber = "";
    this.lastReceiveDate = null;
    this.quantityOrdered = 0;
    this.quantityReceived = 0;
    this.quantityCancelled = 0;
    this.supplierProductCode = "";
    this.supplierSizeCode = "";
    this.quantityOrderedStock = 0;
    this.quantityOrderedDirrectIssue = 0;
    this.quantityReceivedDirectIssue = 0;
    this.quantityConfirmed = 0;
    this.purchasePrice = 0.0;
    // confirmedDate starts at the ABS maximum date rather than null, so code that compares dates
    // always has a value to work with.
    this.confirmedDate = ABSUtil.getABSMaxDate();
    this.confirmationUser_id = 0;
    this.uniqueitem = false;
    // The zero char stands for "no flag set".
    this.dbFlag = (char)0;
    this.purchaseRequestID = -1;
    // remark and taxcode start as null while the supplier codes start as "", so callers have to
    // allow for both.
    this.remark = null;
    this.taxcode = null;
    this.turnOverGroup = null;
    this.packing = 0;
    this.finExpDate = null;
    this.finExpQtyCancelled = 0;
    this.finExpQtyOrdered = 0;
    this.marketSegment = null;
  }

  /**
   * creates new instance of PurchaseOrderLine containing the same values
   *
   * @return PersistantObject  a copy of the object
   */
  public PersistentObject makeCopy()
  {
    // The whole copy is done by the superclass; this override only narrows the return type through
    // a cast.
    PurchaseOrderLine purchaseorderline = (PurchaseOrderLine) super.makeCopy();
    return purchaseorderline;
  }


  /**
   * Returns a String that represents the value of this object.
   *
   * @return  a string representation of the receiver
   */
  public String toString()
  {
    // not localized
    return      "PurchaseOrderLine: ID="
              + this.getID()
              + ",purchaseOrderHeader="
              + (this.purchaseOrderHeader == null ? "null" : "" + this.purchaseOrderHeader.getID())
              + ",product="
              + (this.product == null ? "null" : "" + this.product.getID())
              + ",sizeDefinition="
              + (this.sizeDefinition == null ? "null" : "" + this.sizeDefinition.getID())
              + ",externalOrderNumber="
              + this.externalOrderNumber             
              + ",quantityOrdered="
              + this.quantityOrdered             
              + ",quantityReceived="
              + this.quantityReceived             
              + ",quantityCancelled="
              + this.quantityCancelled             
              + ",supplierProductCode="
              + this.supplierProductCode             
              + ",supplierSizeCode="
              + this.supplierSizeCode             
              + ",quantityOrderedStock="
              + this.quantityOrderedStock             
              + ",quantityOrderedDirrectIssue="
              + this.quantityOrderedDirrectIssue             
              + ",quantityReceivedDirectIssue="
              + this.quantityReceivedDirectIssue             
              + ",quantityConfirmed="
              + this.quantityConfirmed             
              + ",purchasePrice="
              + this.purchasePrice             
              + ",confirmationUser_id="
              + this.confirmationUser_id
              + ",uniqueitem="
              + this.uniqueitem
              + ",dbFlag="
              + this.dbFlag
              + ",remark="
              + this.remark;
  }

  /**
   * Returns dbFlag
   *
   * @return  dbFlag
   */
  public char getDbFlag()
  {
    return dbFlag;
  }

  /**
   * Set   'dbFlag' of this PurchaseOrderLine
   *
   * @param    dbFlag  new value of the attribute
   */
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  /**
  *  @return    true if more was ordered than has been received and cancelled together
  */
 public boolean isActive()
 {
   // Worked example: with 10 ordered, 6 received and 3 cancelled, 10 > 9 and the line stays
   // active; cancelling one more gives 10 > 10, which is false, so the line is no longer active.
   return (this.quantityOrdered  > (this.quantityReceived+this.quantityCancelled));
 } // --------------

 /**
  *  @return    true if more was ordered than has been received
  */
 public boolean isIssueActive()
 {
   // Cancelled quantity is ignored here, so a line can still be issue-active after isActive has
   // become false.
   return (this.quantityOrdered  > this.quantityReceived);
 }

 /**
  * Set 'purchaseRequestID' of this PurchaseOrderLine
  *
  * @param      purchaseRequestID   new value of the attribute
  */
 public void setPurchaseRequestID(long purchaseRequestID)
 {
   this.purchaseRequestID = purchaseRequestID ;
 }

 public long getPurchaseRequestID() {
     return this.purchaseRequestID;
 }

 /**
  * Set 'remark' of this PurchaseOrderLine
  *
  * @param      remark   new value of the attribute
  */
 public void setRemark(String remark)
 {
   this.remark = remark ;
 }

 public String getRemark() {
     return remark;
 }

 public void setQualityGrade(QualityGrade qualityGrade) {
     this.qualityGrade = qualityGrade;
 }

 public QualityGrade getQualityGrade() {
     return qualityGrade;
 }

 /**
  * The order of the writes is a contract: readObject has to read the same two longs in the same
  * order, lastReceiveDate first and then confirmedDate.
  */
 private synchronized void writeObject(ObjectOutputStream s) throws IOException {
  // the transient dates are written as long values after the default fields
  s.defaultWriteObject();
  s.writeLong(ABSUtil.fromDateToLong(lastReceiveDate));
  s.writeLong(ABSUtil.fromDateToLong(confirmedDate));
 }


 /**
  * The reads mirror writeObject exactly; reordering either method would swap the two dates or fail
  * the stream.
  */
 private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
      s.defaultReadObject();
      this.lastReceiveDate = ABSUtil.fromLongToDate(s.readLong());
      this.confirmedDate = ABSUtil.fromLongToDate(s.readLong());
 }

 public void setMarketSegment(MarketSegment segment) {
      this.marketSegment = segment;
 }

 public MarketSegment getMarketSegment() {
     return marketSegment;
 }

 public void setReceived(boolean received) {
     this.received = received;
 }

 public boolean isReceived() {
     return received;
 }

 public void setOutOfService(boolean outOfService){
     this.outOfService = outOfService;
 }

 public boolean isOutOfService(){
     return outOfService;
 }
} // --------------
