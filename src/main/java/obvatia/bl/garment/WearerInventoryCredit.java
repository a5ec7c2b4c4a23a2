package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.CostCenter;
import obvatia.util.ABSUtil;

/**
  * This class keeps track of the Invoices created for a Wearer Inventory
  */
public class WearerInventoryCredit extends PersistentObject implements IPOChild {
	
	/**
 	* Declaring the constants
 	*/
	public static final String RETURNDATE = "returnDate";
	public static final String QUANTITY   = "quantity";
	public static final String AMOUNT     = "amount";
	public static final String INVOICEHEADERID  = "invoiceHeaderID";
	
	/**
 	* Declaring the variables
 	*/
	private long                  wearerInventoryID;
	/**
	 * Transient because the date is serialized by hand as a long in writeObject and readObject.
	 */
	private transient java.sql.Date   returnDate;

	private int                   quantity;
	private double                amount;

	private InvoiceHeader         invoiceHeader;
    private CostCenter            costCenter;
	
	private char dbFlag;
	
	
	/**
 	* Blank constructor <br>
 	* The object contains default values, no ID
 	*/	
	public WearerInventoryCredit() {
	    // -1 is the id of an object not yet stored; the delegated constructor also fills the
	    // defaults.
	    this(-1);
	}

	/**
 	* Constructor, gives the WearerInventoryCredit an ID
 	* @param id long
 	*/	
	public WearerInventoryCredit(long id) {
	    super (id);
		fillDefaultValues();
	}

	//-----------------------------------------------------------	
	/**
 	* Returns returndate
 	* @return java.sql.Date returndate
 	*/
	public java.sql.Date getReturnDate() {
	    return returnDate;
	}

	//-----------------------------------------------------------	
	/**
 	* Sets returndat
 	* @param returnDate java.sql.Date
 	*/
	public void setReturnDate(java.sql.Date returnDate) {
	    this.returnDate = returnDate;
	}

	//-----------------------------------------------------------	
	/**
 	* Returns the quantity (of the invoiceline)
 	* @return int quantity
 	*/
	public int getQuantity() {
	    return quantity;
	}

	//-----------------------------------------------------------	
	/**
 	* Sets the quantity (of the invoiceline)
 	* @param quantity int
 	*/
	public void setQuantity(int quantity) {
	    this.quantity = quantity;
	}

	//-----------------------------------------------------------	
	/**
 	* Returns the amount (of the invoiceline)
 	* @return double amount
 	*/
	public double getAmount() {
	    return amount;
	}

	//-----------------------------------------------------------	
	/**
 	* Sets the amount (for the invoiceline)
 	* @param amount double
 	*/
	public void setAmount(double amount) {
	    this.amount = amount;
	}

	//-----------------------------------------------------------	
		
	/**
 	* Returns the ID of the invoice header, or 0 if there is none
 	* @return long invoiceheaderid
 	*/
	public long getInvoiceHeaderID() {
	    // 0 stands for "no invoice header", so callers can read the ID without a null check.
	    if (invoiceHeader == null) {
		    return 0;
	    }
	    return invoiceHeader.getID();
	}

	public InvoiceHeader getInvoiceHeader() {
	    return invoiceHeader;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
	    this.invoiceHeader = invoiceHeader;
	}
	public void setWearerInventoryID(long wearerInventoryID){
		this.wearerInventoryID = wearerInventoryID;
	}
	public long getWearerInventoryID(){
		return wearerInventoryID;
	}
    
    public void setCostCenter(CostCenter costCenter){
        this.costCenter = costCenter;
    }
    
    public CostCenter getCostCenter(){
        return costCenter;
    }
	
	// -----------------------------------------------------------
	/**
	 * Fills the default values for the wearerinventorycredit
	 */
	public void fillDefaultValues(){
		returnDate = null;
		quantity   = 0;
		amount     = 0.0;
		
		invoiceHeader = null;
		
		// The wearer inventory is held by ID only, with 0 meaning none set.
		wearerInventoryID = 0;
		
		costCenter = null;
	}	
	// -----------------------------------------------------------
	/**
	 * Returns a copy of the WearerInventoryCredit
	 * @return PersistentObject WearerInventoryCredit
	 */
	public PersistentObject makeCopy(){
		WearerInventoryCredit wearerinventorycredit = (WearerInventoryCredit)super.makeCopy();
		return wearerinventorycredit;
	}	
	// -----------------------------------------------------------

	/**
	 * Returns an overview of all the properties of the WearerInventoryCredit
	 * @return String
	 */
	public String toString(){
	    // The invoice header goes through its own toString; the return date, cost center and
	    // wearer inventory ID are not printed.
	    return "WearerInventoryCredit: "+
	        "ID="+getID()+
		    ",quantity="+quantity+
			",amount="+amount+
			",invoiceHeader="+invoiceHeader;		
	}	
	
	
	// -----------------------------------------------------------
	
	private synchronized void writeObject(java.io.ObjectOutputStream s)
	    throws java.io.IOException{
	    // The return date is written after the default fields, and readObject reads it in the same
	    // order; both sides must change together.
	    s.defaultWriteObject();
	    
	    s.writeLong(ABSUtil.fromDateToLong(returnDate));	    
	} // writeObject 
	
	// -----------------------------------------------------------	
	
	private synchronized void readObject(java.io.ObjectInputStream s)
	    throws java.io.IOException, java.lang.ClassNotFoundException{
	    s.defaultReadObject();
	    
	    returnDate = ABSUtil.fromLongToDate(s.readLong());
	} // readObject		

	// -----------------------------------------------------------
	/**
	 * Returns the dbflag of the WearerInventoryCredit
	 * @return char dbflag
	 */
	public char getDbFlag(){
		return this.dbFlag;
	}
	// -----------------------------------------------------------
	/**
	 * Sets the dbflag of the WearerInventroyCredit
	 * @param dbFlag char
	 */
	public void setDbFlag(char dbFlag){
		this.dbFlag = dbFlag;
	}	        			 
		  
}
