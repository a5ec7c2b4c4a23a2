/*
 * Wraps a Department as an IPOChild row whose id is taken from that department rather than stored
 * on its own.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class WEBUserDepartment extends PersistentObject implements IPOChild
{

	private char dbFlag;

	private Department department;

	public void fillDefaultValues()
	{
		department = null;
	}

	public void setDepartment(Department dep)
	{
		this.department = dep;
	}

	public Department getDepartment()
	{
		return this.department;
	}

	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char newFlag)
	{
		dbFlag = newFlag;
	}

	// the ID is the one of the linked department
	public long getID()
	{
		if (department != null)
		{
			return department.getID();
		}
		// Returned when no department is linked, the same id the other classes' no-argument
		// constructors pass.
		return -1;
	}
}
