package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.Activity;

/**
 * Links a postal code to an activity and up to two sales employees.
 */
public class PostalCodeActivities extends PersistentObject implements IPOChild
{
	private Activity activity;

	private PostalCode postalCode;

	private Employee salesEmployee1;

	private Employee salesEmployee2;

	/**
	 * dbFlag is not touched by fillDefaultValues, so a new object holds char 0.
	 */
	private char dbFlag;

	/**
	 * Default Constructor
	 */
	public PostalCodeActivities()
	{
		this(-1);
	}

	/**
	 * Main Constructor
	 * 
	 * @param ID long
	 */
	public PostalCodeActivities(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	/**
	 * fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		// postalCode is left as it is here and stays null until setPostalCode is called.
		activity = null;
		salesEmployee1 = null;
		salesEmployee2 = null;
	}

	/**
	 * getDbFlag
	 * 
	 * @return char
	 */
	public char getDbFlag()
	{
		return dbFlag;
	}

	/**
	 * setDbFlag
	 * 
	 * @param dbFlag char
	 */
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * setActivity
	 * 
	 * @param activity Activity
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * getActivity
	 * 
	 * @return Activity
	 */
	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * setSalesEmployee1
	 * 
	 * @param salesEmployee1 Employee
	 */
	public void setSalesEmployee1(Employee salesEmployee1)
	{
		this.salesEmployee1 = salesEmployee1;
	}

	/**
	 * getSalesEmployee1
	 * 
	 * @return Employee
	 */
	public Employee getSalesEmployee1()
	{
		return salesEmployee1;
	}

	/**
	 * setSalesEmployee2
	 * 
	 * @param salesEmployee2 Employee
	 */
	public void setSalesEmployee2(Employee salesEmployee2)
	{
		this.salesEmployee2 = salesEmployee2;
	}

	/**
	 * getSalesEmployee2
	 * 
	 * @return Employee
	 */
	public Employee getSalesEmployee2()
	{
		return salesEmployee2;
	}

	/**
	 * setPostalCode
	 * 
	 * @param postalCode PostalCode
	 */
	public void setPostalCode(PostalCode postalCode)
	{
		this.postalCode = postalCode;
	}

	/**
	 * getPostalCode
	 * 
	 * @return PostalCode
	 */
	public PostalCode getPostalCode()
	{
		return postalCode;
	}

}
