/*
 * Business-unit variant of RepairType that adds a one-character dbFlag; toString reports only the
 * ID, the code and that flag.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;

/** Repairtypes specific for BUsiness unit.... 
 * 
 * 
 * 
 */
public class RepairTypesPerBU extends RepairType implements IPOChild  {

	// properties
 	private char  dbFlag;
 	
	  
	/**
	 * Creates a new repairtype.
	 */
	public RepairTypesPerBU() {
		this(-1L);	
	}
	  
	/**
	 * RepairType
	 * @param id long
	 */
	public RepairTypesPerBU(long id) {
		super(id);
		// This runs after the parent constructor's fillDefaultValues has set ' ', so a new object
		// holds 'X' until fillDefaultValues is called again.
		dbFlag='X';
	}

	
	
	public void setDbFlag(char newDbFlag) {
		this.dbFlag = newDbFlag;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void fillDefaultValues() {
	   super.fillDefaultValues();
	   dbFlag=' ';
  }
  
  public String toString() {
    return  "RepairType: ID=" + getID() +
            ",code=" + getCode() +
            ",dbFlag=" + dbFlag ;
  }

	
}
