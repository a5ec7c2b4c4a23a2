/*
 * Holds one priority level for a single order type: work order, purchase order or packing note.
 * Each level has a code, a description, a sequence number, a colour and flags marking it as
 * standard, active or the replacement default. The string constants name column keys for these
 * fields, and the int constants list the purchase categories. getCode and setCode read and write
 * the same field as the priority-code accessors. Both constructors fill in defaults after the
 * superclass has stored the ID.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

/********************************************************************************
 * This class describes the priorities as used in ABS Garment.
 * Is used to indicate priorities with workorders, purchaseorders and packingnotes.
 * 
 */
public class OrderPriority extends PersistentObjectDesc implements IPOChild, IPOSequence, IPOCodeMLDescription
{
	/**
	 * Column keys for the fields, kept as constants so every caller uses the same spelling.
	 */
	public static final String ORDERPRIORITY_ID="ORDERPRIORITY_ID";
	public static final String ORDER_TYPE="ORDER_TYPE";
	public static final String PRIORITY_CODE="PRIORITY_CODE";
	public static final String PRIORITY="PRIORITY";
	public static final String SEQUENCENUMBER="SEQUENCENUMBER";
	public static final String DESCRIPTION="DESCRIPTION";
	public static final String STANDARD_PRIORITY="STANDARD_PRIORITY";
	public static final String DEFAULT_REPLACEMENT_PRIORITY="DEFAULT_REPLACEMENT_PRIORITY";
	public static final String ACTIVE="ACTIVE";
	public static final String PURCHASECATEGORY="PURCHASECATEGORY";
	
	private OrderType orderType;
	private String priorityCode;
	private String factoryDescription;
	private short sequenceNumber;
	private String priorityColor;
	private boolean standardPriority;
	private boolean active;
	private boolean defaultForReplacement;
    private int purchaseCategory;
	private char dbFlag;

	/**
	 * Each order type carries a fixed int, so it can be stored as a number and read back with
	 * valueOf(int).
	 */
	public enum OrderType {
		WORKORDER(1), PURCHASEORDER(2), PACKINGNOTE(3);
	   private int value;
	 
	   private OrderType(int value) {
	       this.value = value;
	   }
	   
	   public int getValue() {
		   return value;
	   }
	   
	   /**
	    * Overloads the enum's built-in valueOf(String) with a numeric lookup through a linear
	    * scan: valueOf(2) returns PURCHASEORDER, while valueOf(7) matches nothing and throws.
	    */
	   public static final OrderType valueOf(int value) throws IllegalArgumentException {
		   for (OrderType v : values())
			   if (v.getValue() == value)
				   return v;
		   
		   throw new IllegalArgumentException("No OrderType found for value "+value);
	   }
	}

	// Purchase categories
	public static final int PURCHASECATEGORY_NOT_APPLICABLE=0;  
	/**
	 * Category values 0 to 5 are held in the purchaseCategory int, and 0 means not applicable.
	 */
	public static final int PURCHASECATEGORY_ALL=1;
	public static final int PURCHASECATEGORY_NEW_CONTRACT=2;
	public static final int PURCHASECATEGORY_RENEWAL=3;
	public static final int PURCHASECATEGORY_REPLACEMENT=4;
	public static final int PURCHASECATEGORY_INCREASE_STOCK_LEVEL=5;



	//constructors
	public OrderPriority(){
		// An ID of -1 goes to the ID constructor, so defaults are applied in one place.
		this(-1);
	}

	public OrderPriority(long id){
		super(id);
		fillDefaultValues();	
	}
	
  	/**
  	 * Does not call super.fillDefaultValues and does not touch purchaseCategory, which keeps its
  	 * field default 0 (PURCHASECATEGORY_NOT_APPLICABLE). A new priority starts as an active,
  	 * non-standard work-order priority with sequence 1.
  	 */
  	public void fillDefaultValues(){
		orderType = OrderType.WORKORDER;
		priorityCode = null;
		factoryDescription = null;
		sequenceNumber = 1;
		// A six-digit hex colour string, so the default here is white.
		priorityColor = "ffffff";
		standardPriority = false;
		active = true;
		defaultForReplacement = false;
		dbFlag = 'X';
   	}  

  	public void setOrderType(OrderType orderType){
		this.orderType = orderType;
 	}  

	public OrderType getOrderType(){
		return orderType;
	}

  	public void setPriorityCode(String priorityCode){
		this.priorityCode = priorityCode;
	}  

 	public String getPriorityCode(){
		return priorityCode;
 	}

	public void setFactoryDescription(String factoryDescription){
		this.factoryDescription = factoryDescription;
	}

 	public String getFactoryDescription(){
		return factoryDescription;
 	}  	

  	public void setSequenceNumber(short sequenceNumber){
		this.sequenceNumber = sequenceNumber;
	}  

 	public short getSequenceNumber(){
		return sequenceNumber;
 	}

  	public void setPriorityColor(String priorityColor){
		this.priorityColor = priorityColor;
	}  

 	public String getPriorityColor(){
		return priorityColor;
 	}

  	public void setStandardPriority(boolean standardPriority){
		this.standardPriority = standardPriority;
	}  

 	public boolean isStandardPriority(){
		return standardPriority;
 	}

  	public void setActive(boolean active){
		this.active = active;
	}  

 	public boolean isActive(){
		return active;
 	}

  	public void setDefaultForReplacement(boolean defaultForReplacement) {
		this.defaultForReplacement = defaultForReplacement;
	}

 	public boolean isDefaultForReplacement() {
		return defaultForReplacement;
	}

   /**
    * Code and priority code are one field, so a value given through setCode is returned by
    * getPriorityCode and the reverse.
    */
   public String getCode()
   {
       return priorityCode;
   }

   public void setCode(String code)
   {
       priorityCode=code;
   }

    public int getPurchaseCategory() {
        return purchaseCategory;
    }

    public void setPurchaseCategory(int purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

	public void setDbFlag(char dbFlag){
		this.dbFlag=dbFlag;
	}
    public char getDbFlag(){
		return dbFlag;
	}

}
