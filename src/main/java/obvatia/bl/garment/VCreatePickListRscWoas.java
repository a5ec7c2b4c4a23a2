/*
 * Holds one work-order source row for a pick list: the work order, the product, size and finishing
 * method, the quantity, a unique-coding flag and the IDs of the work-order lines that make up the
 * row. Values pass in and out through plain accessors, with no checks.
 */
package obvatia.bl.garment;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class VCreatePickListRscWoas
{
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private int quantity;
  private boolean codeUniquely = false;
  private WorkOrder workOrder;
  /**
   * Starts as an empty raw list, so callers can append line IDs without first calling the setter;
   * setWorkOrderLineIDs swaps in the caller's list itself.
   */
  private ArrayList workOrderLineIDs = new ArrayList();
 

  public String toString()
  {
    // The summary covers product, size, finishing method, quantity and the flag, with null printed
    // for unset references; the work order and the line IDs are left out.
    return ("VCreatePickListRscWoas: , "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ", "
            + "finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) + ", "
            + "quantity=" + quantity + ", "
            + "codeUniquely=" + codeUniquely);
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

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setCodeUniquely(boolean codeUniquely) {
    this.codeUniquely = codeUniquely;
  }

  public boolean isCodeUniquely() {
    return codeUniquely;
  }

  public void setWorkOrderLineIDs(ArrayList workOrderLineIDs) {
    this.workOrderLineIDs = workOrderLineIDs;
  }

  public ArrayList getWorkOrderLineIDs() {
    return workOrderLineIDs;
  }

  public void setWorkOrder(WorkOrder workOrder) {
    this.workOrder = workOrder;
  }

  public WorkOrder getWorkOrder() {
    return workOrder;
  }
}
