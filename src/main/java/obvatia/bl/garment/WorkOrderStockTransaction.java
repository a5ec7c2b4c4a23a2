/*
 * A persistent link records how much of one stock transaction belongs to one work order line.
 * Every constructor runs through the ID constructor, so fillDefaultValues clears both references
 * and zeroes the quantity before any field is assigned.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Links a stock transaction to a work order line with a quantity.
 */

public class WorkOrderStockTransaction extends PersistentObject
{
  /** Property name */
  public static final String STOCKTRANSACTION = "stockTransaction";
  /** Property name */
  public static final String WORKORDERLINE = "workOrderLine";
  /** Property name */
  public static final String QUANTITY = "quantity";
  private StockTransaction stockTransaction;
  private WorkOrderLine workOrderLine;
  private long quantity;

public WorkOrderStockTransaction(StockTransaction stockTransaction, WorkOrderLine workOrderLine) {
	// This call must come first, because the chained constructors call fillDefaultValues, which
	// would null references set before it.
	this();
  this.stockTransaction = stockTransaction;
  this.workOrderLine = workOrderLine;
  quantity = 0;

}
/** Constructs an object with default field values */
public WorkOrderStockTransaction()
  {
    // Delegates with ID -1L so that the defaults are filled in one place.
    this(-1L);
  }
  /** This constructor makes an object with default field values and with the given ID. */
  public WorkOrderStockTransaction(long id)
  {
    super(id);
    fillDefaultValues();
  }
  public StockTransaction getStockTransaction()
  {
    return stockTransaction;
  }
  public void setStockTransaction(StockTransaction stockTransaction)
  {
    this.stockTransaction = stockTransaction;
  }
  public WorkOrderLine getWorkOrderLine()
  {
    return workOrderLine;
  }
  public void setWorkOrderLine(WorkOrderLine workOrderLine)
  {
    this.workOrderLine = workOrderLine;
  }
  public long getQuantity()
  {
    return quantity;
  }
  public void setQuantity(long quantity)
  {
    this.quantity = quantity;
  }
  @Override
  public void fillDefaultValues()
  {
    stockTransaction = null;
    workOrderLine = null;
    quantity = 0;
  }
  @Override
  public PersistentObject makeCopy()
  {
    // The copy is produced entirely by PersistentObject.makeCopy; the cast assumes it returns an
    // instance of this class.
    WorkOrderStockTransaction workorderstocktransaction = (WorkOrderStockTransaction)super.makeCopy();

    return workorderstocktransaction;
  }
  @Override
  public String toString()
  {
    // Referenced objects are printed by their ID only, or as null when absent.
    return "WorkOrderStockTransaction: ID=" + getID()
      + ",stockTransaction=" + ((stockTransaction==null) ? "null" : "" + stockTransaction.getID())
      + ",workOrderLine=" + ((workOrderLine==null) ? "null" : "" + workOrderLine.getID())
      + ",quantity=" + quantity;
  }
}
