/*
 * Holds a persistent link between a department and a distribution point under a room number, with
 * an active flag, a sort order text and a sequence counter exposed through IPOSequence. Both
 * constructors end in fillDefaultValues, so a new object starts with null references, an empty
 * room number, active set to true and sequence -1.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;

public class DepartmentRoom extends PersistentObject implements IPOChild, IPOSequence
{
	public static final String DEPARTMENT = "department";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String ROOMNUMBER = "roomNumber";
	public static final String ACTIVE = "active";
	public static final String DEPARTMENTROOM_ID = "departmentroom_id";
	private Department department;
	private DistributionPoint distributionPoint;
	private String roomNumber;
	private boolean active;
	/**
	 * Starts as 'X' and changes only through setDbFlag; fillDefaultValues leaves it alone.
	 */
	private char dbFlag = 'X'; 
	private String sortOrder;
	private short countSequence;

	/**
	 * Passes -1 as the ID to the PersistentObject constructor.
	 */
	public DepartmentRoom()
	{
		this(-1);
	}

	public DepartmentRoom(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public Department getDepartment()
	{
		return this.department;
	}

	public void setDepartment(Department department)
	{
		this.department = department;
	}

	public DistributionPoint getDistributionPoint()
	{
		return this.distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint)
	{
		this.distributionPoint = distributionPoint;
	}

	public String getRoomNumber()
	{
		return this.roomNumber;
	}

	public void setRoomNumber(String roomNumber)
	{
		this.roomNumber = roomNumber;
	}

	public boolean isActive()
	{
		return this.active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	/**
	 * Resets only these five fields, so dbFlag and sortOrder keep their current values if this is
	 * called again.
	 */
	public void fillDefaultValues()
	{
		department = null;
		distributionPoint = null;
		roomNumber = "";
		active = true;
		countSequence = -1;
	}

	/**
	 * Maps the IPOSequence number onto countSequence, which is -1 after fillDefaultValues.
	 */
	public short getSequenceNumber()
	{
		return countSequence;
	}

	public void setSequenceNumber(short sequenceNumber)
	{
		countSequence = sequenceNumber;
	}

	/**
	 * @return the dbFlag
	 */
	public char getDbFlag()
	{
		return dbFlag;
	}

	/**
	 * @param dbFlag the dbFlag to set
	 */
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * Adds nothing to the parent copy, and the cast needs super.makeCopy to return a
	 * DepartmentRoom or a ClassCastException is thrown.
	 */
	public obvatia.bl.PersistentObject makeCopy()
	{
		DepartmentRoom departmentroom;

		departmentroom =(DepartmentRoom) super.makeCopy();
		return departmentroom;
	}

	public String toString()
	{
		// Shows linked objects by ID only, writing "null" when one is unset, and leaves out
		// dbFlag, sortOrder and the sequence number.
		String s = "DepartmentRoom: " +
			"ID=" + getID() + "," +
			"department=" + (department == null ? "null" : "" + department.getID()) + "," +
			"distributionPoint=" + (distributionPoint == null ? "null" : "" + distributionPoint.getID()) + "," +
			"roomNumber=" + roomNumber + "," +
			"active=" + active;
		return s;
	}

	public void setSortOrder(String sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public String getSortOrder()
	{
		return sortOrder;
	}



}
