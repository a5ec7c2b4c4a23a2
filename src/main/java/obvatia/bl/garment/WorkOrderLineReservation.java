/*
 * Persistent reservation row tying a work order line, held only as its numeric ID, to a
 * StockReservationPerGrade, with a stock type code, a quantity and a sequence number. Both
 * constructors zero every field through fillDefaultValues, and values arrive through the setters.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Class for working with the table <EM>WorkOrderLineReservation</EM>.
 *
 * @see obvatia.bl.PersistentObject
 */
public class WorkOrderLineReservation
    extends PersistentObject{

  // Property keys.
  public static final String
      WORKORDERLINEID = "workOrderLineID",
      STOCKRESERVATIONPERGRADEID = "stockReservationPerGradeID",
      STOCKTYPE = "stocktype",
      QUANTITY = "quantity";

  /**
   * Stock type codes for setStocktype. The default 0 from fillDefaultValues matches none of them,
   * so 0 means no type has been set yet.
   */
  public static final int STOCKTYPE_NON_UNIQUE = 1;
  public static final int STOCKTYPE_UNIQUE = 2;
  public static final int STOCKTYPE_UNIQUE_WITH_MODIFICATIONS = 3;

  /**
   * Package-private, so other classes in obvatia.bl.garment can read and write these fields
   * without going through the accessors.
   */
  long workOrderLineID;
  StockReservationPerGrade stockReservationPerGrade;
  int stocktype;
  long quantity;
  /**
   * Exposed through setSequenceNumber and getSequenceNumber, but it has no property key and
   * toString does not print it.
   */
  long seqNr;

  public WorkOrderLineReservation(){
    this(-1L);
  }

  public WorkOrderLineReservation( long id ){
    super( id );
    fillDefaultValues();
  }

  public long getWorkOrderLineID(){
    return workOrderLineID;
  }

  public void setWorkOrderLineID(long workOrderLineID){
    this.workOrderLineID = workOrderLineID;
  }

  public StockReservationPerGrade getStockReservationPerGrade(){
    return stockReservationPerGrade;
  }

  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade){
    this.stockReservationPerGrade = stockReservationPerGrade;
  }

  public int getStocktype(){
    return stocktype;
  }

  public void setStocktype(int stocktype){
    this.stocktype = stocktype;
  }

  public long getQuantity(){
    return quantity;
  }

  public void setQuantity(long quantity){
    this.quantity = quantity;
  }

  public void setSequenceNumber(long seqNr){
    this.seqNr = seqNr;
  }

  public long getSequenceNumber(){
    return seqNr;
  }

  public void fillDefaultValues(){
    workOrderLineID = 0;
    stockReservationPerGrade = null;
    stocktype = 0;
    quantity = 0;
    seqNr = 0;
  }

  public PersistentObject makeCopy(){
    WorkOrderLineReservation workorderlinereservation = (WorkOrderLineReservation)super.makeCopy();
    return workorderlinereservation;
  }

  /**
   * Prints the reservation through its own toString instead of by ID, so a set link expands in
   * full and an unset one shows as null.
   */
  public String toString(){
  return ("WorkOrderLineReservation: ID="+getID()
      +",workOrderLineID="+workOrderLineID
      +",stockReservationPerGrade="+stockReservationPerGrade
      +",stocktype="+stocktype
      +",quantity="+quantity
      );
  }
}
