/*
 * Links a stockroom and an item type to a purchase-order split criterion type. Its identity comes
 * from that type: getID returns the type's ID, or 0 when no type is set, whatever was passed to
 * setID. A separate long field carries its own row identifier.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/****************************************************************
 * Class to describe the stockroom and item type of a criterion
 * for Purchase Order split.
 * 
 */public class POSplitCriterionStockroom extends PersistentObject implements IPOChild
{
	private long poSplitCriterionStockroom_ID;
	private StockRoom stockroom;
	private int itemType;
	private POSplitCriterionType poSplitCriterionType;
	private char dbFlag;
	
	// Product type definitions
	public static final int ITEMTYPE_LINEN=1;
	/**
	 * Item types run from 1 to 4, and linen (1) is the default.
	 */
	public static final int ITEMTYPE_GARMENTS=2;
	public static final int ITEMTYPE_SALES_DISPOSABLES=3;
	public static final int ITEMTYPE_EMBLEMS=4;
	  

    //constructors
	public POSplitCriterionStockroom(){
		    super();
            fillDefaultValues();
	}

	public POSplitCriterionStockroom(long id){
		    super();
		    // The ID is stored in the superclass, but the overridden getID below does not read it
		    // back.
		    super.setID(id);
            fillDefaultValues();
	}

    public void fillDefaultValues(){
    	this.stockroom = null;
    	this.itemType=ITEMTYPE_LINEN;
    	this.poSplitCriterionType=null;
    }

	public void setStockroom(StockRoom stockroom) {
		this.stockroom = stockroom;
	}

	public StockRoom getStockroom() {
		return stockroom;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public int getItemType() {
		return itemType;
	}

	public void setPoSplitCriterionType(POSplitCriterionType poSplitCriterionType) {
		this.poSplitCriterionType = poSplitCriterionType;
	}

	public POSplitCriterionType getPoSplitCriterionType() {
		return poSplitCriterionType;
	}


   public char getDbFlag(){
		 return dbFlag;
	 }

	 public void setDbFlag(char dbFlag){
		 this.dbFlag=dbFlag;
	 }
	 
	/********************************************
	 * The ID is taken from the split criterion type, 0 if there is none.
	 */
	public long getID(){
		// For example, with a criterion type of ID 12 this returns 12 and without a type it
		// returns 0, so every stockroom entry under one type reports the same ID.
		if(this.poSplitCriterionType!= null)
			return poSplitCriterionType.getID();
		return 0;
	}
	
	public void setPoSplitCriterionStockroom_ID(long poSplitCriterionStockroom_ID){
		this.poSplitCriterionStockroom_ID=poSplitCriterionStockroom_ID;
	}

	public long getPoSplitCriterionStockroom_ID(){
		return this.poSplitCriterionStockroom_ID;
	}


}
