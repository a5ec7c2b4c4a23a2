/*
 * Links a Customer to one month number as an IPOChild row with a dbFlag starting at 'X';
 * constructors set the id and reset the customer to null and the month to -1.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class VisitingMonth extends PersistentObject implements IPOChild
{
	public static final String CUSTOMER = "customer";
	public static final String MONTH = "month";


	private Customer customer;
	/**
	 * Defaults to -1, and the setter accepts any int without a range check.
	 */
	private int month;
	private char dbFlag = 'X';

	public VisitingMonth()
	{
		this(-1);
	}

	public VisitingMonth(long id)
	{
		super(id);
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public Customer getCustomer()
	{
		return customer;
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	public int getMonth()
	{
		return month;
	}

	public void setMonth(int month)
	{
		this.month = month;
	}

	public void fillDefaultValues()
	{
		this.customer = null;
		this.month = -1;
	}

	public PersistentObject makeCopy()
	{
		VisitingMonth copy = (VisitingMonth) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "VisitingMonth: " + "," +
						"customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) + "," +
						"month=" + month;
	}

	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}
}
