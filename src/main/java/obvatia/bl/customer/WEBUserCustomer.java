/*
 * Links a web user, held only as a numeric id, to a Customer, with a raw list of departments and a
 * flag for access to all departments; as an IPOChild it also keeps a dbFlag. Constructors set the
 * id and reset the web user id to 0, the customer to null and the all-departments flag to true.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class WEBUserCustomer extends PersistentObject implements IPOChild
{

	public static final String WEBUSER = "webUser";
	public static final String CUSTOMERID = "customerID";


	private long webUserID;
	private Customer customer;
	private ArrayList departments;
	private boolean allDepartments;

	private char dbFlag;

	public WEBUserCustomer()
	{
		this(-1);
	}

	public WEBUserCustomer(long id)
	{
		super(id);
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public long getWebUserID()
	{
		return webUserID;
	}

	public void setWebUserID(long webUser)
	{
		this.webUserID = webUser;
	}

	public Customer getCustomer()
	{
		return customer;
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	/**
	 * Overloaded with the boolean version below: an ArrayList argument, or a plain null, picks
	 * this one and sets the list, while a boolean sets the flag.
	 */
	public void setAllDepartments(ArrayList dep)
	{
		this.departments = dep;
	}

	public ArrayList getAllDepartments()
	{
		return this.departments;
	}

	public void setAllDepartments(boolean allDepartments)
	{
		this.allDepartments = allDepartments;
	}

	public boolean isAllDepartments()
	{
		return this.allDepartments;
	}


	public void fillDefaultValues()
	{
		// The department list and dbFlag are left untouched, so dbFlag starts as the zero char.
		webUserID = 0;
		customer = null;
		allDepartments = true;
	}

	public PersistentObject makeCopy()
	{
		WEBUserCustomer copy = (WEBUserCustomer) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "WEBUserCustomer: " + "ID=" + getID() + "," +
						"webUser=" + webUserID + "," +
						"customerID=" + (customer == null ? "null" : String.valueOf(customer.getID()));
	}

	//==========================================================================
	//   Implementation of the IPOChild interface
	//
	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char newFlag)
	{
		dbFlag = newFlag;
	}
}
