/*
 * Represents one line of a web order. It links the order to a distribution point, product, size
 * and finishing method, and holds the ordered and previous quantities, the web users, a status and
 * an average delivery figure. setIntegerQuantity and getIntegerQuantity carry the quantity as
 * text. Empty input becomes STATUS_BLANK, and a blank line reads back as null instead of "0".
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.WEBUser;

import java.sql.Timestamp;

public class WebOrderLine extends PersistentObject {

  /**
   * Marks a line with no quantity entered. getIntegerQuantity returns null for this status.
   */
  public static final int STATUS_BLANK = -1;
  public static final int STATUS_NEW = 0;
	
  private WebOrder webOrder;
  private DistributionPoint distributionPoint;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private int quantityOrdered;
  private int previousQuantityOrdered;
  private WEBUser creationWebUser;
  private WEBUser webUser;
  private int status;
  private int averageDelivery;

  public WebOrderLine(long id, boolean addToPersistentObjectCache) {
    super(id, addToPersistentObjectCache);
  }
  
  public WebOrderLine(long id, long planningClassID, Timestamp originalTimestamp ) {
    super(id, planningClassID, originalTimestamp );
  }
  
  public WebOrderLine(long id) {
    super(id);
  }

  public WebOrderLine() {
    this(-1);
  }
  
  /**
   * Resets the references and quantityOrdered. status, previousQuantityOrdered and averageDelivery
   * are not touched. On a new object status holds Java's 0, which equals STATUS_NEW.
   */
  public void fillDefaultValues() {
    webOrder = null;
    distributionPoint = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    quantityOrdered = 0;
    creationWebUser = null;
    webUser = null;
  }
  
  //PAY ATTENTION: NUMBER AS A STRING MUST BE A WELL FORMED NUMBER THAT CAN BE REPRESENTED AS AN INT IN JAVA!!!
  public void setIntegerQuantity(String newQty) {
    // Both null and "" clear the quantity to 0 and mark the line blank, so the getter can tell
    // "nothing entered" apart from an entered "0".
    if(newQty == null || newQty.length() ==0) {
      quantityOrdered = 0;
      status=STATUS_BLANK;
    }
    else {
      // For example, "12" sets the quantity to 12 with STATUS_NEW. Text with spaces or letters, or
      // a value out of range such as "3000000000", makes Integer.valueOf throw
      // NumberFormatException before either field changes.
      quantityOrdered = Integer.valueOf(newQty).intValue();
      status = STATUS_NEW;
    }
  }
  
  public String getIntegerQuantity() {
    // After setIntegerQuantity("") this returns null, and after setIntegerQuantity("7") it returns
    // "7". Any status other than STATUS_BLANK gives the stored number as text.
    return status==STATUS_BLANK ? null : String.valueOf(quantityOrdered); 
  }
  
  public void setWebOrder(WebOrder webOrder) {
    this.webOrder = webOrder;
  }

  public WebOrder getWebOrder() {
    return webOrder;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
  }

  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public Product getProduct() {
    return product;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  /**
   * The status is not changed here. If the line is STATUS_BLANK, getIntegerQuantity still returns
   * null after this call.
   */
  public void setQuantityOrdered(int quantityOrdered) {
    this.quantityOrdered = quantityOrdered;
  }

  public int getQuantityOrdered() {
    return quantityOrdered;
  }

  public void setCreationWebUser(WEBUser creationWebUser) {
    this.creationWebUser = creationWebUser;
  }

  public WEBUser getCreationWebUser() {
    return creationWebUser;
  }

  public void setWebUser(WEBUser webUser) {
    this.webUser = webUser;
  }

  public WEBUser getWebUser() {
    return webUser;
  }
  
  public void setPreviousQuantityOrdered(int previousQuantityOrdered) {
    this.previousQuantityOrdered = previousQuantityOrdered;
  }

  public int getPreviousQuantityOrdered() {
    return previousQuantityOrdered;
  }

  public void setStatus(int newStatus) {
    // Any int is accepted. Only STATUS_BLANK changes what getIntegerQuantity returns.
    this.status = newStatus;
  }
  
  public int getStatus() {
    return status;
  }

  public void setAverageDelivery(int averageDelivery) {
    this.averageDelivery = averageDelivery;
  }

  public int getAverageDelivery() {
    return this.averageDelivery;
  }
}
