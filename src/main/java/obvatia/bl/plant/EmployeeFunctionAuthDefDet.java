/*
 * Holds one detail line of an authorization definition: a maximum order amount in a given
 * currency, linked back to its parent EmployeeFunctionAuthDef. fillDefaultValues clears both
 * references and sets the amount to zero.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;

public class EmployeeFunctionAuthDefDet extends PersistentObject
{

	private EmployeeFunctionAuthDef employeeFunctionAuthDef;
	private Currency currency;
	/**
	 * Held as an int, so the amount has no fractional part; it is read together with the currency
	 * field.
	 */
	private int maxOrderAmount;
	
	
	public static final String EMPLOYEEFUNCTIONAUTHDEF = "employeefunctionauthdef";
	
	
	public EmployeeFunctionAuthDefDet() 
	{
		this(-1);
	}

	public EmployeeFunctionAuthDefDet(long initID) 
	{
		super(initID);
	}


	public void fillDefaultValues()
	{

		employeeFunctionAuthDef = null;
		currency = null;
		maxOrderAmount = 0;
	}

	public String toString()
	{
		// A null parent or currency prints as an empty string, but a parent that is present still
		// needs its own employeeFunctionAuth set for its toString to succeed.
		return "employeeFunctionAuth: " + ((employeeFunctionAuthDef != null) ?  employeeFunctionAuthDef.toString(): "")
					+ ", currency= " + ((currency != null) ? currency.toString() : "") + ", maxOrderAmount= "
					+ maxOrderAmount;
	}

	public PersistentObject makeCopy()
	{
		// call base class make copy and store the resulting object reference
	   	EmployeeFunctionAuthDefDet efadd = (EmployeeFunctionAuthDefDet)super.makeCopy();

	    return efadd;
	}

	public EmployeeFunctionAuthDef getEmployeeFunctionAuthDef() 
	{
		return employeeFunctionAuthDef;
	}

	public void setEmployeeFunctionAuthDef(EmployeeFunctionAuthDef employeeFunctionAuth) 
	{
		this.employeeFunctionAuthDef = employeeFunctionAuth;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public int getMaxOrderAmount() {
		return maxOrderAmount;
	}

	public void setMaxOrderAmount(int maxOrderAmount) {
		this.maxOrderAmount = maxOrderAmount;
	}



}
