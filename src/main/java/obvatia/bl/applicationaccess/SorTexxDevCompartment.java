/*
 * One compartment, given by box, rack and compartment numbers, that points back to the sorting
 * device configuration it belongs to and carries a one-character flag set apart from those
 * numbers.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class SorTexxDevCompartment extends PersistentObject implements IPOChild  {
	private SorTexxDeviceConfig sorTexxDeviceConfig;
	private int boxNumber;
	private int rackNumber;
	private int compartmentNumber;
	
	private char dbFlag;

	/**
	 * Does not call fillDefaultValues itself; if nothing else does, the three numbers stay at
	 * Java's default 0 instead of 1.
	 */
	public SorTexxDevCompartment(long id) {
		super(id);
	}
	public SorTexxDevCompartment(  ) {
		this(-1);
	}
	

	/**
	 * A default compartment is box 1, rack 1, compartment 1 with no parent; dbFlag is left as it
	 * was.
	 */
	public void fillDefaultValues() {
		sorTexxDeviceConfig = null;

		boxNumber = 1;
		rackNumber = 1;
		compartmentNumber = 1;
	}
	public void setSorTexxDeviceConfig( SorTexxDeviceConfig sorTexxDeviceConfig ) {
		this.sorTexxDeviceConfig = sorTexxDeviceConfig;
	}
	public SorTexxDeviceConfig getSorTexxDeviceConfig( ) {
		return sorTexxDeviceConfig;
	}
	public void setBoxNumber( int boxNumber ) {
		this.boxNumber = boxNumber;
	}
	public int getBoxNumber( ) {
		return boxNumber;
	}
	public void setRackNumber( int rackNumber ) {
		this.rackNumber = rackNumber;
	}
	public int getRackNumber( ) {
		return rackNumber;
	}
	public void setCompartmentNumber( int compartmentNumber ) {
		this.compartmentNumber = compartmentNumber;
	}
	public int getCompartmentNumber( ) {
		return compartmentNumber;
	}
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() {
		return dbFlag;
	}


	/**
	 * A missing parent configuration prints as -1 in place of its id, and dbFlag is not printed.
	 */
	public String toString() {
		return "SorTexxDevCompartment: ID=" +
			getID()+
			", sorTexxDeviceConfig = " + ((this.sorTexxDeviceConfig == null) ? (long)-1 : this.sorTexxDeviceConfig.getID()) +
			", boxNumber = " + this.boxNumber +
			", rackNumber = " + this.rackNumber  +
			", compartmentNumber = " + this.compartmentNumber  +
			"";
	}
}
