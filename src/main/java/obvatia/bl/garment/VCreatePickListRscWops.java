/*
 * Holds one work-order source row that draws on a stock reservation per grade: the work order and
 * its line IDs, product, size, grade, quantity, stock type, a delFromActive code and two raw
 * stock-room IDs. The stock rooms are kept as long IDs rather than objects, so no lookup happens
 * here, and an unset ID reads as 0. Everything is a plain field behind a setter and getter.
 */
package obvatia.bl.garment;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class VCreatePickListRscWops
{
  /**
   * Empty raw list from the start; the setter replaces it with the caller's own list rather than
   * copying it.
   */
  private ArrayList workOrderLineIDs = new ArrayList();
  private StockReservationPerGrade stockReservationPerGrade;
  private Product product;
  private SizeDefinition sizeDefinition;
  private QualityGrade qualityGrade;
  private int quantity;
  private int stockType;
  private WorkOrder workOrder;
  /**
   * An int, not a boolean: any value is stored as given, and it reads as 0 when never set.
   */
  private int delFromActive;
  /**
   * truckstockroom_id and stockroom_id are separate fields with no link between them; each
   * defaults to 0.
   */
  private long truckstockroom_id;
  private long stockroom_id;


  

  public String toString()
  {

    // Only product, size, reservation, grade, stock type and quantity are printed, each reference
    // as its ID or as null.
    return ("VCreatePickListRscWops: , "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ", "
            + "stockReservationPerGrade=" + (stockReservationPerGrade == null ? "null" : String.valueOf(stockReservationPerGrade.getID())) + ", "
            + "qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) + ", "
            + "stockType=" + stockType + ", "
            + "quantity=" + quantity);
  }

  public void setWorkOrderLineIDs(ArrayList workOrderLineIDs) {
    this.workOrderLineIDs = workOrderLineIDs;
  }

  public ArrayList getWorkOrderLineIDs() {
    return workOrderLineIDs;
  }

  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade) {
    this.stockReservationPerGrade = stockReservationPerGrade;
  }

  public StockReservationPerGrade getStockReservationPerGrade() {
    return stockReservationPerGrade;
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

  public void setQualityGrade(QualityGrade qualityGrade) {
    this.qualityGrade = qualityGrade;
  }

  public QualityGrade getQualityGrade() {
    return qualityGrade;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setStockType(int stockType) {
    this.stockType = stockType;
  }

  public int getStockType() {
    return stockType;
  }

  public void setWorkOrder(WorkOrder workOrder) {
    this.workOrder = workOrder;
  }

  public WorkOrder getWorkOrder() {
    return workOrder;
  }

  public void setDelFromActive(int delFromActive) {
    this.delFromActive = delFromActive;
  }

  public int getDelFromActive() {
    return delFromActive;
  }

  public void setTruckstockroom_id(long truckstockroom_id) {
    this.truckstockroom_id = truckstockroom_id;
  }

  public long getTruckstockroom_id() {
    return truckstockroom_id;
  }

  public void setStockroom_id(long stockroom_id) {
    this.stockroom_id = stockroom_id;
  }

  public long getStockroom_id() {
    return stockroom_id;
  }
}
