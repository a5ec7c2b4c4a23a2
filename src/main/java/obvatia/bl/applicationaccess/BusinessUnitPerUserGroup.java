/*
 * Makes a BusinessUnit a child entry of a user group by adding a dbFlag, with a short "ID / Code"
 * toString.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.plant.BusinessUnit;

public class BusinessUnitPerUserGroup extends BusinessUnit implements IPOChild {

	private char dbFlag;

	public BusinessUnitPerUserGroup() {
		this(-1);
	}

	public BusinessUnitPerUserGroup(long id) {
		super(id);
		// Set after super(id), so a new object ends with 'X', whereas fillDefaultValues gives a
		// blank.
		dbFlag = 'X';
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char flag) {
		dbFlag = flag;
	}

	public void fillDefaultValues() {
		super.fillDefaultValues();
		dbFlag = ' ';
	}

	public String toString() {
		String s = "ID/ Code : " + String.valueOf(getID()) + " / " + getCode();
		return s;
	}

}
