package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

/**
 * This class handles the prices of a single sparecopy<br>
 * (price is the amount of credit which will be charged)
 */
public class WearerInvPrice extends PersistentObject implements IPOPrice{
        
    public static final String STARTDATE = "startDate"; // date
    public static final String PRICE     = "price";     // double
    public static final String WEARERINVENTORY = "wearerInventory";
	

	private char          dbFlag;
	/**
	 * Transient because java.sql.Date is not written by default serialization; writeObject and
	 * readObject carry it as a long instead.
	 */
	private transient Date startDate; 
	private double        price;

	private WearerInventory wearerInventory;
	
	/** 
	 * Blank constructor <br />
	 * Object contains default values, no ID
	 */
    public WearerInvPrice(){
		// -1 is the id of an object not yet stored; the delegated constructor also fills the
		// defaults.
		this(-1);
	}

	/**
	 * Constructor, gives the object an ID
 	 * @param id long
	 */
    public WearerInvPrice(long id){
	    super (id);
	    fillDefaultValues();
	}
	    
    
    // -----------------------------------------------------------
    /**
     * Returns the startdate of the WearerInventoryPrice
     * @return Date startdate
     */
    public Date getStartDate(){
        return startDate;
    }

    // -----------------------------------------------------------
    /**
     * Sets the startdate of the WearerInventoryPrice
     * @param startDate Date
     */
    public void setStartDate(Date startDate){
        this.startDate = startDate;
    }

    // -----------------------------------------------------------
    /**
     * Returns the price of the WearerInventoryPrice
     * @return double price
     */
    public double getPrice(){
        return price;
    }

    // -----------------------------------------------------------
    /**
     * Sets the price of the WearerInventoryPrice
     * @param price double
     */
    public void setPrice(double price){
        this.price = price;
    }
    
    
	// -----------------------------------------------------------
	/**
	 * Returns the wearerInventory of which the price belongs to
	 * @return WearerInventory
	 */
	public WearerInventory getWearerInventory(){
		return wearerInventory;
	}

	// -----------------------------------------------------------
	/**
	 * Sets the wearerInventory to which the price belongs to
	 * @param            wearerInventory WearerInventory
	 */
	public void       setWearerInventory(WearerInventory wearerInventory){
		this.wearerInventory = wearerInventory;
	}
    
	// -----------------------------------------------------------
	/**
 	 *  Fills the default values of the WearerInventoryPrice
	 */
	public void fillDefaultValues(){
		startDate = null;
		price     = 0;

		wearerInventory = null;
	}

	// -----------------------------------------------------------
	/**
	 * Returns a copy of the WearerInventoryPrice
	 * @return PersistenObject WearerInventoryPrice
	 */
	public PersistentObject makeCopy(){
		WearerInvPrice wearerinvprice = (WearerInvPrice)super.makeCopy();
		return wearerinvprice;
	}
	
	// -----------------------------------------------------------
	/**
  	 * Returns an overview of all the properties of the WearerInventoryPrice 
	 * @return String
	 */
	public String toString(){
		return "WearerInvPrice: "+
			   "ID=" + getID()+ 
			   ",price="+price+ 
			   ",start date="+startDate+
			   ",wearerInventory=" + (wearerInventory == null ? "null" : 
				String.valueOf(wearerInventory.getID()));
	}
	
//---------------------------------------------------------------------
	/**
	 * Returns the Parent PriceObject
	 * @see IPOPrice
	*/
	public PersistentObject getParentPriceObject(){
		return getWearerInventory();
	}	
//---------------------------------------------------------------------
	/**
	 * Sets the parent priceObject
	*/
	public void setParentPriceObject(PersistentObject po){
		// The cast throws ClassCastException for any parent that is not a WearerInventory; null
		// passes and clears the link.
		setWearerInventory((WearerInventory)po);
	}		

//---------------------------------------------------------------------
   /**
   	* Set the flag which contains information about the commands that 
   	* should be issued to the database.
   	*
   	* Possible values
   	*
   	* 	'I' = Insert
   	* 	'U' = Update
   	* 	'D' = Delete
   	* 	'N' = No operation
   	*/
   public void setDbFlag(char newDbFlag){
       this.dbFlag = newDbFlag;
   }
    
//---------------------------------------------------------------------
   /**
   	* Retrieve the flag which contains information about the commands that 
   	* should be issued to the database.
   	*
   	* Possible values
   	*
   	* 	'I' = Insert
   	* 	'U' = Update
   	* 	'D' = Delete
   	* 	'N' = No operation
   	*/
   public char getDbFlag() {
       return dbFlag;
   }
    
    /**
     * The date is written after the default fields, and readObject reads it back in the same
     * order; changing one side alone breaks the stream.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s)
        throws java.io.IOException{
        s.defaultWriteObject();

        // The long comes from ABSUtil.fromDateToLong, and fromLongToDate must turn it back,
        // including for a null start date.
        s.writeLong(ABSUtil.fromDateToLong(startDate));
        
    }

    private synchronized void readObject(java.io.ObjectInputStream s)
        throws java.io.IOException, java.lang.ClassNotFoundException{
        s.defaultReadObject();


        startDate = ABSUtil.fromLongToDate(s.readLong());        
    }		

		
}
