/*
 * Persistent child record attaching a commission to a receivable transaction: which employee and
 * turnover group it concerns, the percentage, three independent role flags and an amount.
 * Construction fills defaults, and toString prints related objects by ID.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;

public class ARTransactionCommission extends PersistentObject implements IPOChild{
	private ARTransaction	artransaction;
	private TurnoverGroup	turnoverGroup;
	private Employee		employee;
	/**
	 * Stored as given; nothing here derives the amount from this percentage or checks its range.
	 */
	private double			commissionPercentage;
	/**
	 * The three role flags are separate booleans, so any combination can be set, including all
	 * false.
	 */
	private boolean			salesPerson;
	private boolean			accountManager;
	private boolean			driver;
	/**
	 * A float, unlike the double amounts in the other billing classes, so values keep only about
	 * seven significant digits.
	 */
	private float 			amount;
	/**
	 * Package-private and not reset by fillDefaultValues, so a new instance holds char zero until
	 * setDbFlag is called.
	 */
	char 					dbFlag;
	
	
	public ARTransactionCommission()
	{
		this(-1);
	}

	public ARTransactionCommission(long id)
	{
		super(id);
		// Runs for both constructors, since the no-arg one delegates with id -1.
		fillDefaultValues();
	}

	public ARTransaction getArtransaction()
	{
		return artransaction;
	}

	public void setArtransaction(ARTransaction artransaction)
	{
		this.artransaction = artransaction;
	}

	public TurnoverGroup getTurnoverGroup()
	{
		return turnoverGroup;
	}

	public void setTurnoverGroup(TurnoverGroup turnoverGroup)
	{
		this.turnoverGroup = turnoverGroup;
	}

	public Employee getEmployee()
	{
		return employee;
	}

	public void setEmployee(Employee employee)
	{
		this.employee = employee;
	}

	public double getCommissionPercentage()
	{
		return commissionPercentage;
	}

	public void setCommissionPercentage(double commissionPercentage)
	{
		this.commissionPercentage = commissionPercentage;
	}

	public boolean isSalesPerson()
	{
		return salesPerson;
	}
	
	public void setSalesPerson(boolean salesPerson)
	{
		this.salesPerson = salesPerson;
	}
	public boolean isAccountManager()
	{
		return accountManager;
	}
	/**
	 * @param accountManager the accountManager to set
	 */
	public void setAccountManager(boolean accountManager)
	{
		this.accountManager = accountManager;
	}
	public boolean isDriver()
	{
		return driver;
	}
	public void setDriver(boolean driver)
	{
		this.driver = driver;
		
	}
	
	public void fillDefaultValues()
	{
		artransaction = null;
		turnoverGroup = null;
		employee = null;
		salesPerson = false;
		accountManager = false;
		driver = false;
		commissionPercentage = 0.0;
		amount = 0.0f;
	}

	public PersistentObject makeCopy()
	{
		ARTransactionCommission artc = (ARTransactionCommission) super.makeCopy();
		return artc;
	}

	/**
	 * No ID is printed; amount goes through String.valueOf(float), so 12.5f shows as 12.5.
	 */
	public String toString()
	{
		return "ARTransactionCommission: " 
				+ "arTrans=" + (artransaction != null ? ""+ artransaction.getID(): "null") + ","
				+ "dbFlag="+ dbFlag + ","
				+ "turnoverGroup=" + (turnoverGroup!= null ? ""+ turnoverGroup.getID(): "null") + ","
				+ "employee=" + (employee != null ? ""+ employee.getID(): "null") + ","
				+ "commissionPercentage=" + commissionPercentage + ","
				+ "salesPerson=" + salesPerson + ","
				+ "accountManager=" + accountManager + ","
				+ "driver=" + driver + ","
				+ "amount=" + String.valueOf(amount);
	}

	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(float amount)
	{
		this.amount = amount;
	}

	/**
	 * @return the amount
	 */
	public float getAmount()
	{
		return amount;
	}

}
