/*
 * Describes a kind of purchase-order split criterion by code, factory description, item type and
 * active flag. The string constants are the column names used to filter or sort on these fields.
 * Both constructors call super(), may set the ID, and then reset code, description and active.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/****************************************************************
 * Class to describe the type of criterion for Purchase Order split.
 * 
 */public class POSplitCriterionType extends PersistentObjectDesc implements IPOCodeMLDescription
{

	private int itemtype;
	private String code;
	private String factorydescription;
	private boolean active;
	
	/**
	 * The first two names carry a table prefix because they refer to columns of joined tables,
	 * while the rest are bare.
	 */
	public static final String STOCKROOM="PSCS.STOCKROOM_ID";
	public static final String ITEMTYPE="PST.ITEMTYPE";
	public static final String CODE="CODE";
	public static final String ACTIVE="ACTIVE";
	public static final String DESCRIPTION="Description";
		  

    //constructors
	public POSplitCriterionType(){
		    super();
            fillDefaultValues();
	}

	public POSplitCriterionType(long id){
		    super();
		    super.setID(id);
            fillDefaultValues();
	}

    /**
     * Does not set itemtype, which stays 0, a value outside the 1 to 4 range defined in
     * POSplitCriterionStockroom.
     */
    public void fillDefaultValues(){
    	this.code="";
    	this.factorydescription="";
    	this.active=true;
    }

	public void setItemtype(int itemtype) {
		this.itemtype = itemtype;
	}

	public int getItemtype() {
		return itemtype;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setFactorydescription(String factorydescription) {
		this.factorydescription = factorydescription;
	}

	public String getFactorydescription() {
		return factorydescription;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}


}
