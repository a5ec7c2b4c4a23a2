/*
 * Records, for one employee function and one order type, the authorization level granted, along
 * with a list of EmployeeFunctionAuthDef entries. Order types and levels are plain ints matched
 * against the constants below. fillDefaultValues sets nothing, so a new object has orderType 0,
 * which matches no ORDERTYPE constant. Its authorizationLevel is also 0, which equals
 * AUTHORIZATION_LEVEL_NO_AUTHORIZATION.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class EmployeeFunctionAuth extends PersistentObject {

    private EmployeeFunction employeeFunction;
    /**
     * Meant to hold one of the ORDERTYPE codes 1 to 3; setOrderType accepts any int without
     * checking.
     */
    private int orderType;
    /**
     * Meant to hold one of the AUTHORIZATION_LEVEL codes, rising from 0 for none to 2 for full;
     * setAuthorizationLevel accepts any int.
     */
    private int authorizationLevel;
    /**
     * Not created by the constructors or fillDefaultValues; it stays null until
     * setEmployeeFunctionAuthorizationsDef is called.
     */
    private ArrayList<EmployeeFunctionAuthDef> employeeFunctionAuthorizationsDef; //of class EmployeeFunctionAuthDef
    
    //orderType codes
    public static final int ORDERTYPE_PURCHASE_ORDER = 0x1;
    public static final int ORDERTYPE_WORK_ORDER = 0x2;
    public static final int ORDERTYPE_SALES_ORDER = 0x3; 
    
	//authorizationLevel codes
    public static final int AUTHORIZATION_LEVEL_NO_AUTHORIZATION = 0x0;
    public static final int AUTHORIZATION_LEVEL_LIMITED = 0x1;
    public static final int AUTHORIZATION_LEVEL_FULL = 0x2;
	
	 
    public static final String EMPLOYEEFUNCTION = "employeefunction";
    public static final String ORDERTYPE = "ordertype";
	
    public EmployeeFunctionAuth ()
	{
	    this (-1);
	}
	
	public EmployeeFunctionAuth (long ID)
	{
	    super(ID);
	}
	
	//default values
	@Override
	public void fillDefaultValues() {
		//no defaults to set
		
	}

	
	@Override
	public String toString() {
		// A null employeeFunction prints as an empty string after its label rather than "null".
		return "EmployeeFunctionAuth: " +
			   "ID=" + getID() +
	           ", employeeFunction = " + (this.employeeFunction != null ? this.employeeFunction.getID() :"") + 
	           ", orderType= " + getOrderType() + 
	           ", authorizationLevel= " + getAuthorizationLevel(); 
	}
	
    public PersistentObject makeCopy()
    {
    	EmployeeFunctionAuth s = (EmployeeFunctionAuth) super.makeCopy();
        return s;
    }
	
	public EmployeeFunction getEmployeeFunction() {
		return employeeFunction;
	}

	public void setEmployeeFunction(EmployeeFunction employeeFunction) {
		this.employeeFunction = employeeFunction;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public int getAuthorizationLevel() {
		return authorizationLevel;
	}

	public void setAuthorizationLevel(int authorizationLevel) {
		this.authorizationLevel = authorizationLevel;
	}
	
    public ArrayList<EmployeeFunctionAuthDef> getEmployeeFunctionAuthorizationsDef() 
    {
		return employeeFunctionAuthorizationsDef;
	}

	public void setEmployeeFunctionAuthorizationsDef(
			ArrayList<EmployeeFunctionAuthDef> employeeFunctionAuthorizationsDef) 
	{
		this.employeeFunctionAuthorizationsDef = employeeFunctionAuthorizationsDef;
	}
}
