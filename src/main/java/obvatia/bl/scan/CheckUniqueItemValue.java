/*
 * Pairs an ID with an integer result code, where the constants name outcomes of a unique item
 * check, from EVERYTHING_OK through the location results.
 */
package obvatia.bl.scan;

public class CheckUniqueItemValue extends obvatia.bl.PersistentObject
{
	public static final int EVERYTHING_OK = 0;
	public static final int PRIMARYID_DOES_NOT_EXISTS = 1;
	public static final int IT_IS_A_RAG = 2;
	public static final int BELONGS_TO_ANOTHER_BU = 3;
	public static final int ITEM_IS_NOT_STOCK = 4;
	public static final int PRODUCT_SIZE_GRADE_DOES_NOT_MATCH = 5;
	public static final int STOCK_TYPE_DOES_NOT_MATCH = 6;
	public static final int LOCATION_IS_NOT_VALID = 7;	
	public static final int LOCATION_IS_VALID = 8;	
	
	/**
	 * Both fields start at -1, meaning no ID and no result yet, and fillDefaultValues returns them
	 * to -1.
	 */
	long ID = -1;
	int value = -1;

	public void fillDefaultValues()
	{
		ID = -1;
		value = -1;
	}

	public void setID(long iD) {
		ID = iD;
	}

	public long getID() {
		return ID;
	}

	/** SETTER method for the attribute: value */
	public void setValue(int value) {
		this.value = value;
	}

	/** GETTER method for the attribute: value */
	public int getValue() {
		return value;
	}
}
