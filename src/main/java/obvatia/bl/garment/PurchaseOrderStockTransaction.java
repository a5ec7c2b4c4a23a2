package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Links one stock transaction to the purchase order line it receives against, with the quantity
 * involved and the supplier delivery note number.
 */
public class PurchaseOrderStockTransaction
    extends PersistentObject
{
  // attributes of this class

  public static final String STOCKTRANSACTION = "stockTransaction";
  public static final String PURCHASEORDERLINE = "purchaseOrderLine";
  public static final String QUANTITY = "quantity";

  // persistent variables  /////////////////////////////////

  private StockTransaction stockTransaction;
  private PurchaseOrderLine purchaseOrderLine;
  private long quantity;
  /**
   * No string key constant is defined for this field in the attribute list above.
   */
  private String supplierDelNoteNumber;

  // end of persistent variables //////////////////////////


  public PurchaseOrderStockTransaction(StockTransaction stockTransaction, PurchaseOrderLine purchaseOrderLine) { 
      // Runs the default chain first, which calls fillDefaultValues, so the two links set
      // afterwards are not cleared back to null.
      this();
      this.stockTransaction = stockTransaction;
      this.purchaseOrderLine = purchaseOrderLine;
      // The quantity always starts at zero and has to be set separately.
      this.quantity = 0L;
  }


  /**
   * Constructor
   */
  public PurchaseOrderStockTransaction()
  {
    this(-1);
  }

  /**
   * Constructor
   */
  public PurchaseOrderStockTransaction(long ID)
  {
    super(ID);

    this.fillDefaultValues();
  }

  /**
   * Get   'stockTransaction' of this PurchaseOrderStockTransaction
   *
   * @return    attribute
   */
  public StockTransaction getStockTransaction()
  {
    return stockTransaction;
  }

  /**
   * Set 'stockTransaction' of this PurchaseOrderStockTransaction
   *
   * @param      stockTransaction   new value of the attribute
   */
  public void setStockTransaction(StockTransaction stockTransaction)
  {
    this.stockTransaction = stockTransaction ;
  }

  /**
   * Get   'purchaseOrderLine' of this PurchaseOrderStockTransaction
   *
   * @return    attribute
   */
  public PurchaseOrderLine getPurchaseOrderLine()
  {
    return purchaseOrderLine;
  }

  /**
   * Set 'purchaseOrderLine' of this PurchaseOrderStockTransaction
   *
   * @param      purchaseOrderLine   new value of the attribute
   */
  public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine)
  {
    this.purchaseOrderLine = purchaseOrderLine ;
  }

  /**
   * Get   'quantity' of this PurchaseOrderStockTransaction
   *
   * @return    attribute
   */
  public long getQuantity()
  {
    return quantity;
  }

  /**
   * Set 'quantity' of this PurchaseOrderStockTransaction
   *
   * @param      quantity   new value of the attribute
   */
  public void setQuantity(long quantity)
  {
    this.quantity = quantity ;
  }

  // overriden method from super class .....

  /**
   * default initialisation method for instance variables
   */
  public void fillDefaultValues()
  {
    // initialisation of attributes
    this.stockTransaction = null;
    this.purchaseOrderLine = null;
    this.quantity = 0;
    // The delivery note number starts as null, and toString prints it as "null".
    this.supplierDelNoteNumber = null;
  }

  /**
   * creates new instance of PurchaseOrderStockTransaction containing the same values
   *
   * @return PersistantObject  a copy of the object
   */
  public PersistentObject makeCopy()
  {
    // The copy is done by the superclass; this override only casts the result.
    PurchaseOrderStockTransaction purchaseorderstocktransaction = (PurchaseOrderStockTransaction) super.makeCopy();
    return purchaseorderstocktransaction;
  }

  /**
   * Returns a String that represents the value of this object.
   *
   * @return  a string representation of the receiver
   */
  public String toString()
  {
    // not localized
    return      "PurchaseOrderStockTransaction: ID="
              + this.getID()
              + ",stockTransaction="
              + (this.stockTransaction == null ? "null" : "" + this.stockTransaction.getID())
              + ",purchaseOrderLine="
              + (this.purchaseOrderLine == null ? "null" : "" + this.purchaseOrderLine.getID())
              + ",quantity="
              + this.quantity + ",SupplierDelNoteNumber=" + supplierDelNoteNumber
        ;
  }

  public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
      this.supplierDelNoteNumber = supplierDelNoteNumber;
  }

  public String getSupplierDelNoteNumber() {
      return supplierDelNoteNumber;
  }
} // --------------
