package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Link row between a stock transaction and the pick list line it was booked for, with the quantity
 * involved.
 */
public class PickListStockTransaction extends PersistentObject implements IPOChild
{
	/**
	 * Column names are in mixed case here, unlike the lower-case names in the other pick list
	 * classes.
	 */
	public static final String STOCKTRANSACTION_ID = "StockTransaction_ID";
	public static final String PICKLISTLINE_ID = "PickListLine_ID";
	public static final String QUANTITY = "Quantity";
	
	//fields
	private StockTransaction stockTransaction;
	private PickListLine pickListLine;
	private int quantity;
	private char dbFlag;

	/**
	 * Creates a new PickListStockTransaction object 
	 */
	public PickListStockTransaction()
	{
		this(-1);
	}
	
	/**
	 * Creates a new PickListStockTransaction object with given ID.
	 * @param id the ID to assign to the PickListStockTransaction object
	 */
	public PickListStockTransaction(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
		// Resets the links to null and the quantity to 0, so a new object has no stock transaction
		// or line until they are set.
		stockTransaction = null;
		pickListLine = null;
		quantity = 0;
	}
	
	/**
	 * Returns a copy of this object.
	 * @return copy of this object
	 */
	public PersistentObject makeCopy()
	{
		// Shallow copy through the parent; stockTransaction and pickListLine are shared with the
		// original.
		PickListStockTransaction pickListStockTransaction = (PickListStockTransaction)super.makeCopy();
		return (pickListStockTransaction);
	}
		
	public String toString()
	{
		String message = "PickListStockTransaction: ID=" + getID() + 
				", stockTransaction=" + (stockTransaction == null ? "null" : String.valueOf(stockTransaction.getID()))+
				", pickListLine=" + (pickListLine == null ? "null" : String.valueOf(pickListLine.getID()))+
				", quantity=" + quantity +
				" ";
		return (message);
	}

	/**
	 * Sets the stockTransaction 
	 * @param stockTransaction the stockTransaction to set
	 */
	public void setStockTransaction(StockTransaction stockTransaction)
	{
		this.stockTransaction = stockTransaction;
	}

	/**
	 * Returns the stockTransaction.
	 * @return the stockTransaction 
	 */
	public StockTransaction getStockTransaction()
	{
		return (stockTransaction);
	}

	/**
	 * Sets the pickListLine 
	 * @param pickListLine the pickListLine to set
	 */
	public void setPickListLine(PickListLine pickListLine)
	{
		this.pickListLine = pickListLine;
	}

	/**
	 * Returns the pickListLine.
	 * @return the pickListLine 
	 */
	public PickListLine getPickListLine()
	{
		return (pickListLine);
	}

	/**
	 * Sets the quantity 
	 * @param quantity the quantity to set
	 */
	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	/**
	 * Returns the quantity.
	 * @return the quantity 
	 */
	public int getQuantity()
	{
		return (quantity);
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char flag) {
		dbFlag = flag;
	}
}
