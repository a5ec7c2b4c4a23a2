/*
 * Holds one authorization definition for an employee function: a start date, an order category,
 * whether the limit applies per order or per period, and which calendar period it uses. Its detail
 * rows are EmployeeFunctionAuthDefDet objects, each with a currency and a maximum order amount,
 * and each points back to this object, while this object points up to its EmployeeFunctionAuth.
 * The constants declared here name the values that the int fields take, and fillDefaultValues sets
 * the per-order, all-categories, no-period combination.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.util.ArrayList;

public class EmployeeFunctionAuthDef extends PersistentObject implements IPOChild
{

	private EmployeeFunctionAuth employeeFunctionAuth;
	private Date startDate;
	/**
	 * Takes one of the ORDERCATEGORY_ values and is 1 (ORDERCATEGORY_ALL) after fillDefaultValues;
	 * the setter accepts any int without a range check.
	 */
	private int orderPriorityCategory;
	private int authorizationType;
	/**
	 * fillDefaultValues pairs PERIOD_DEFINITION_NA (0) with per-order authorization; the PER_
	 * values 1 to 6 run from one day up to a calendar year.
	 */
	private int periodDefinition;
	

	/**
	 * Neither the constructors nor fillDefaultValues set this list, so it stays null until
	 * setEmployeeFunctionAuthDefDetList is called, and that setter stores the caller's list
	 * reference as it is.
	 */
	private ArrayList<EmployeeFunctionAuthDefDet> employeeFunctionAuthDefDetList;
	
	
	public static final int AUTHORIZATION_TYPE_PER_ORDER = 1;
	public static final int AUTHORIZATION_TYPE_PER_PERIOD = 2;
	
	public static final int PERIOD_DEFINITION_NA = 0;
	public static final int PERIOD_DEFINITION_PER_DAY= 1;
	public static final int PERIOD_DEFINITION_PER_CALENDAR_WEEK = 2;
	public static final int PERIOD_DEFINITION_PER_CALENDAR_MONTH = 3;
	public static final int PERIOD_DEFINITION_PER_CALENDAR_QUARTER = 4;
	public static final int PERIOD_DEFINITION_PER_CALENDAR_HALF_YEAR = 5;
	public static final int PERIOD_DEFINITION_PER_CALENDAR_YEAR = 6;
	
	
	public static final int ORDERCATEGORY_ALL = 1;
	public static final int ORDERCATEGORY_NEW_CONTRACT = 2;
	public static final int ORDERCATEGORY_RENEWAL = 3;
	public static final int ORDERCATEGORY_REPLACEMENT = 4;
	public static final int ORDERCATEGORY_INCREASE_STOCK_LEVEL = 5;
	
	/**
	 * Has no default besides the char zero value and is read and written only through its
	 * accessors here.
	 */
	private  char dbFlag;

	
	/**
	 * Lowercase key strings for the parent reference and the start date.
	 */
	public static final String EMPLOYEEFUNCTIONAUTH = "employeefunctionauth";
	public static final String STARTDATE = "startdate";

	
	public EmployeeFunctionAuthDef() 
	{
		// Delegates with ID -1, the same value that every no-argument constructor in this package
		// passes.
		this(-1);
	}

	public EmployeeFunctionAuthDef(long initID) 
	{
		super(initID);
	}


	public void fillDefaultValues()
	{

		// The start date defaults to the current day, as a java.sql.Date built from the system
		// clock.
		startDate = new java.sql.Date(System.currentTimeMillis());
		orderPriorityCategory = 1 ; // all
		authorizationType = 1; // per-order
		periodDefinition = 0 ; // not applicable
	}

	public String toString()
	{
		// Calls employeeFunctionAuth directly, so that field must be set before this runs, unlike
		// the detail class, whose toString checks for null.
		return "employeeFunctionAuth: " + employeeFunctionAuth.toString() + ", " + 
			   "startDate= " + getStartDate() + ", " +
			   "orderPriorityCategory= " + getOrderPriorityCategory() + ", " +
			   "authorizationType= " + getAuthorizationType()  + ", " +
			   "periodDefinition= " + getPeriodDefinition();
	}

	/**
	 * Returns the base class copy cast to this type; no field of this class is handled here.
	 */
	public PersistentObject makeCopy()
	{
		// call base class make copy and store the resulting object reference
	   	EmployeeFunctionAuthDef efad = (EmployeeFunctionAuthDef)super.makeCopy();

	    return efad;
	}

	public EmployeeFunctionAuth getEmployeeFunctionAuth() 
	{
		return employeeFunctionAuth;
	}

	public void setEmployeeFunctionAuth(EmployeeFunctionAuth employeeFunctionAuth) 
	{
		this.employeeFunctionAuth = employeeFunctionAuth;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public int getOrderPriorityCategory() {
		return orderPriorityCategory;
	}

	public void setOrderPriorityCategory(int orderPriorityCategory) {
		this.orderPriorityCategory = orderPriorityCategory;
	}

	public int getAuthorizationType() {
		return authorizationType;
	}

	public void setAuthorizationType(int authorizationType) {
		this.authorizationType = authorizationType;
	}

	public int getPeriodDefinition() {
		return periodDefinition;
	}

	public void setPeriodDefinition(int periodDefinition) {
		this.periodDefinition = periodDefinition;
	}

	public ArrayList<EmployeeFunctionAuthDefDet> getEmployeeFunctionAuthDefDetList() {
		return employeeFunctionAuthDefDetList;
	}

	public void setEmployeeFunctionAuthDefDetList(
			ArrayList<EmployeeFunctionAuthDefDet> employeeFunctionAuthDetList) {
		this.employeeFunctionAuthDefDetList = employeeFunctionAuthDetList;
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
