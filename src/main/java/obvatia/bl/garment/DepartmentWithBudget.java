/*
 * Extends Department with budget data for one customer, budget unit and year. The list of Budget2
 * entries is stored exactly as given, with no copy or check, and every other field is set and read
 * directly.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;

import java.util.ArrayList;

public class DepartmentWithBudget extends Department
{
	
	/**
	 * Stays null until setAllBudgets is called, so callers must handle null rather than an empty
	 * list.
	 */
	private ArrayList<Budget2> allBudgets = null;
	public static final String TIMESTAMP = "TIMESTAMP";
	
	private Customer customer;
	private BudgetUnit budgetUnit;
	private int year;
	
	public DepartmentWithBudget()
	{
		this(-1);
	}

	public DepartmentWithBudget(long ID)
	{
		super(ID);
	}
	
	
	public void setAllBudgets(ArrayList<Budget2> allBudgets)
	{
		this.allBudgets = allBudgets;
	}
	
	public ArrayList<Budget2> getAllBudgets()
	{
		return allBudgets;
	}
		
	
	public void setCustomer(Customer c)
	{
		customer = c;
	}
	
	public Customer getCustomer()
	{
		return customer;
	}
		
	
	public void setBudgetUnit(BudgetUnit u)
	{
		this.budgetUnit = u;
	}
	
	public BudgetUnit getBudgetUnit()
	{
		return budgetUnit;
	}
	
	
	public void setYear(int year)
	{
		this.year = year;
	}
	
	public int getYear()
	{
		return year;
	}
	
}
