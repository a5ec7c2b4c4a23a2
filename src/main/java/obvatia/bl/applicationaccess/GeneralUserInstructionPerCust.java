package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.customer.Customer;

/**
 * A GeneralUserInstruction for a specific customer.
 */
public class GeneralUserInstructionPerCust extends GeneralUserInstruction implements IPOChild{

	/*** Attribute identifier for the Attribute GeneralUserInstruction ***/
	public static final String GENERALUSERINSTRUCTION = "generaluserinstruction";
	/*** Attribute identifier for the Attribute Customer ***/
	public static final String CUSTOMER = "customer";
	
	/**
	 * A null customer means no customer is set. fillDefaultValues resets it to null.
	 */
	private Customer customer;	
	/*** The DBFlag of this object ***/
	private char dbFlag;
	
	/*** Constructs an empty GeneralUserInstructionPerCust object with ID -1 ***/
	public GeneralUserInstructionPerCust(){
		// fillDefaultValues in the super constructor runs the override before the field
		// initialisers, so customer is null before the subclass body runs.
		this(-1);
	}
	
	/*** Constructs an empty GeneralUserInstructionPerCust object with objectID = ID ***/
	public GeneralUserInstructionPerCust(long id){
		super(id);
	}

	/*** Sets the customer of this instruction ***/
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/*** Returns the customer of this instruction ***/
	public Customer getCustomer() {
		return customer;
	}
	
	/*** Fills the fields of the GeneralUserInstructionPerCust with default values ***/
	public void fillDefaultValues(){
		super.fillDefaultValues();
		customer = null;
	}
	
	/*** Returns the dbFlag ***/
	public char getDbFlag() {
		return dbFlag;
	}
	
	/*** Sets the dbFlag ***/
	public void setDbFlag(char flag) {
		// This is not reset by fillDefaultValues and starts as the char 0.
		dbFlag = flag;
	}
}
