/*
 * Persistent record pairing a quantity with one StockReservationPerGrade. Both constructors reset
 * it to no reservation and quantity 0 through fillDefaultValues, and callers fill it with the
 * setters.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Class for working with the table <EM>WorkOrderLineEmblemReservation</EM>.
 *
 * @see obvatia.bl.PersistentObject
 */
public class WorkOrderLineEmblemReservation
    extends PersistentObject{

  // Property keys.
  public static final String
      STOCKRESERVATIONPERGRADE = "stockReservationPerGrade",
      QUANTITY = "quantity";

  private StockReservationPerGrade stockReservationPerGrade;
  private int quantity;

  public WorkOrderLineEmblemReservation(){
    this(-1L);
  }

  public WorkOrderLineEmblemReservation( long id ){
    super( id );
    fillDefaultValues();
  }

  public StockReservationPerGrade getStockReservationPerGrade(){
    return stockReservationPerGrade;
  }

  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade){
    this.stockReservationPerGrade = stockReservationPerGrade;
  }

  public int getQuantity(){
    return quantity;
  }

  public void setQuantity(int quantity){
    this.quantity = quantity;
  }

  public void fillDefaultValues(){
    stockReservationPerGrade = null;
    quantity = 0;
  }

  /**
   * Only narrows the inherited copy; the cast requires super.makeCopy to return this class.
   */
  public PersistentObject makeCopy(){
    WorkOrderLineEmblemReservation workorderlineemblemreservation = (WorkOrderLineEmblemReservation)super.makeCopy();
    return workorderlineemblemreservation;
  }

  /**
   * Prints the linked reservation by its ID, or the word null when none is set, rather than
   * through the reservation's own toString.
   */
  public String toString(){
  return ("WorkOrderLineEmblemReservation: ID="+getID()
      +",stockReservationPerGrade="+(stockReservationPerGrade == null ? "null": String.valueOf(stockReservationPerGrade.getID()))
      +",quantity="+quantity
      );
  }
}
