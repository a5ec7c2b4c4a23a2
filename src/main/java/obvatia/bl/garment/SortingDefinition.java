/*
 * Holds one sort rule for a customer and plant: the field to sort on as one of the SORTFIELD codes
 * 1 to 10, a direction, a priority and a stackChange flag. The priority also serves as the
 * IPOSequence sequence number, so getSequenceNumber and setSequenceNumber read and write the same
 * short. fillDefaultValues, run by the constructor, clears the references, zeroes the numbers and
 * flags and sets dbFlag to 'X'. makeCopy only casts the copy made by the superclass.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.Plant;

public class SortingDefinition
	extends PersistentObject
	implements IPOSequence {

	/**
	 * Codes for the sortfield value; the default 0 matches none of them.
	 */
	public static final int SORTFIELD_DEPARTNR = 1;
	public static final int SORTFIELD_WEARERNR = 2;
	public static final int SORTFIELD_WEARERNAME = 3;
	public static final int SORTFIELD_CUST_EMPL_NR = 4;
	public static final int SORTFIELD_BANK_LOCKER = 5;
	public static final int SORTFIELD_GENDER = 6;
	public static final int SORTFIELD_PRODUCT_CODE = 7;
	public static final int SORTFIELD_SIZE_CODE = 8;
	public static final int SORTFIELD_DELIVPOINT = 9;	
	public static final int SORTFIELD_GARM_DISPENSER = 10;


	public static final String CUSTOMER = "customer";
	public static final String PLANT = "plant";
	public static final String PRIORITY = "priority";
	public static final String SORTFIELD = "sortfield";
	public static final String STACKCHANGE = "stackChange";

	private Customer customer;
	private Plant plant;
	private short priority;
	/**
	 * Meant to hold one SORTFIELD code, but setSortfield stores any int without a range check.
	 */
	private int sortfield;
	private boolean stackChange;
	private char dbFlag = 'X';
	private boolean sortdescending;

	public SortingDefinition() {
		this(-1);
	}

	public SortingDefinition(long iD) {
		super(iD);
		fillDefaultValues();
	}

	/**
	 * Returns priority, so ordering by sequence number is ordering by priority.
	 */
	public short getSequenceNumber() {
		return priority;
	}

	public void setSequenceNumber(short sequenceNumber) {
		this.priority = sequenceNumber;
	}

	/**
	 * @return Returns the customer.
	 */
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	/**
	 * @return Returns the sortfield.
	 */
	public int getSortfield() {
		return sortfield;
	}

	public void setSortfield(int sortfield) {
		this.sortfield = sortfield;
	}

	/**
		 * @return Returns the stackChange.
		 */
	public boolean isStackChange() {
		return stackChange;
	}

	public void setStackChange(boolean stackChange) {
		this.stackChange = stackChange;
	}

	public boolean isSortDescending() {
		return sortdescending;
	}

	public void setSortDescending(boolean sortdescending) {
		this.sortdescending = sortdescending;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char c) {
		dbFlag = c;
	}

	/**
	 * Resets every field, dbFlag included, so calling it on an existing object also drops its
	 * customer and plant.
	 */
	public void fillDefaultValues() {
		customer = null;
		plant = null;
		priority = 0;
		sortfield = 0;
		stackChange = false;
		sortdescending = false;
		dbFlag = 'X';
	}

	/**
	 * Give a copy of this object.
	 */
	
	public PersistentObject makeCopy() {
		SortingDefinition sortingdefinition;
		// The cast assumes super.makeCopy returns an object of this runtime class; otherwise a
		// ClassCastException is thrown.
		sortingdefinition = (SortingDefinition) super.makeCopy();
		return sortingdefinition;
	}

	public String toString() {
		return 
		"SortingDefinition: ID=" + getID() + 
		",customer=" + ((customer==null)?"null":(customer.getID()+"")) +
		",plant=" + ((plant==null)?"null":(plant.getID()+"")) +
		",priority=" + priority +
		",sortfield=" + sortfield +
		",stackChange=" + stackChange +			
		",dbFlag=" + dbFlag;
	}

}
