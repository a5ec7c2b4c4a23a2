/*
 * Holds one candidate row for building a pick list: the work order, line and stock reservation it
 * came from, the stock item, room, product, size and grade it refers to, and the requested
 * quantity. It also carries running totals and an enough-quantity flag that callers fill in. Every
 * member is a plain field behind a setter and getter, and no method here checks or links the
 * values. Any calculation that fills the sums and the flag happens in the calling code. toString
 * gives a one-line summary for logging that prints null for any reference that is not set.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class VCreatePickList
{
  private WorkOrder workOrder;
  /**
   * origin and stockType are bare int codes with no range check here, so any int is stored and 0
   * is what an unset code reads as.
   */
  private int origin;
  private WorkOrderLine workOrderLine;
  private StockReservationPerGrade stockReservationPerGrade;
  private int stockType;
  /**
   * quantity is stored as given; zero or negative values are not rejected.
   */
  private int quantity;
  private QualityGrade qualityGrade;
  private StockDefinitionPerItem stockDefinitionPerItem;
  private StockRoom stockRoom;
  private Product product;
  private SizeDefinition sizeDefinition;
  private Customer customer;
  private boolean customerOwned;
  /**
   * The three sums start at 0 and change only through their setters; no method here adds to them
   * or keeps them in line with quantity.
   */
  private int sumQuantityNonUnique;
  private int sumQuantityUnique;
  private int sumQuantityUniqueWithModifications;
  /**
   * enoughQty and enoughQtyValue are independent: setting one does not update the other, so
   * callers must set both when the two should agree.
   */
  private boolean enoughQty;
  private int enoughQtyValue;

  public String toString()
  {
    // Each related object is printed by its ID, or by the word null when unset, so no missing
    // reference is dereferenced; for example, product ID 42 with no size gives "product=42,
    // sizeDefinition=null". The sums and the enough-quantity values are not part of the text.
    return ("VCreatePickList: , "
            + "workorder=" + (workOrder == null ? "null" : String.valueOf(workOrder.getID())) + ", "
            + "origin=" + origin + ", "
            + "workOrderLine=" + (workOrderLine == null ? "null" : String.valueOf(workOrderLine.getID())) + ", "
            + "stockReservationPerGrade=" + (stockReservationPerGrade == null ? "null" : String.valueOf(stockReservationPerGrade.getID())) + ", "
            + "stockType=" + stockType + ", "
            + "quantity=" + quantity + ", "
            + "qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) + ", "
            + "stockDefinitionPerItem=" + (stockDefinitionPerItem == null ? "null" : String.valueOf(stockDefinitionPerItem.getID())) + ", "
            + "stockRoom=" + (stockRoom == null ? "null" : String.valueOf(stockRoom.getID())) + ", "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ", "
            + "customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) + ", "
            + "customerOwned=" + customerOwned);

  }

  public void setWorkOrder(WorkOrder workOrder) {
    this.workOrder = workOrder;
  }

  public WorkOrder getWorkOrder() {
    return workOrder;
  }

  public void setOrigin(int origin) {
    this.origin = origin;
  }

  public int getOrigin() {
    return origin;
  }

  public void setWorkOrderLine(WorkOrderLine workOrderLine) {
    this.workOrderLine = workOrderLine;
  }

  public WorkOrderLine getWorkOrderLine() {
    return workOrderLine;
  }

  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade) {
    this.stockReservationPerGrade = stockReservationPerGrade;
  }

  public StockReservationPerGrade getStockReservationPerGrade() {
    return stockReservationPerGrade;
  }

  public void setStockType(int stockType) {
    this.stockType = stockType;
  }

  public int getStockType() {
    return stockType;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQualityGrade(QualityGrade qualityGrade) {
    this.qualityGrade = qualityGrade;
  }

  public QualityGrade getQualityGrade() {
    return qualityGrade;
  }

  public void setStockDefinitionPerItem(StockDefinitionPerItem stockDefinitionPerItem) {
    this.stockDefinitionPerItem = stockDefinitionPerItem;
  }

  public StockDefinitionPerItem getStockDefinitionPerItem() {
    return stockDefinitionPerItem;
  }

  public void setStockRoom(StockRoom stockRoom) {
    this.stockRoom = stockRoom;
  }

  public StockRoom getStockRoom() {
    return stockRoom;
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

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public Customer getCustomer() {
    return customer;
  }



  /**
   * Defaults to false, so a row counts as not customer owned until a caller sets it.
   */
  public void setCustomerOwned(boolean customerOwned) {
    this.customerOwned = customerOwned;
  }

  public boolean isCustomerOwned() {
    return customerOwned;
  }


  public void setSumQuantityNonUnique(int sumQuantityNonUnique) {
    this.sumQuantityNonUnique = sumQuantityNonUnique;
  }

  public int getSumQuantityNonUnique() {
    return sumQuantityNonUnique;
  }

    public void setSumQuantityUnique(int sumQuantityUnique) {
      this.sumQuantityUnique = sumQuantityUnique;
    }

    public int getSumQuantityUnique() {
      return sumQuantityUnique;
    }


    public void setSumQuantityUniqueWithModifications(int sumQuantityUniqueWithModifications) {
      this.sumQuantityUniqueWithModifications = sumQuantityUniqueWithModifications;
    }

    public int getSumQuantityUniqueWithModifications() {
      return sumQuantityUniqueWithModifications;
    }


    public void setEnoughQty(boolean enoughQty) {
      this.enoughQty = enoughQty;
    }

    public boolean getEnoughQty() {
      return enoughQty;
    }

    public void setEnoughQtyValue(int enoughQtyValue) {
      this.enoughQtyValue = enoughQtyValue;
    }

    public int getEnoughQtyValue() {
      return enoughQtyValue;
    }
}
