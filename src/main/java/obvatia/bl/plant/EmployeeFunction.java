package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * This class represents an employee function.
 */
public class EmployeeFunction extends PersistentObject 
{
	public static final String ACTIVE = "ACTIVE";
	public static final String CODE = "CODE";
    public static final String DESCRIPTION = "DESCRIPTION";
    
    private String code;
    private String description;
    private boolean active;
    
    /**
     * Raw list type; the comment names the element class, and nothing here checks it.
     */
    private ArrayList employeeFunctionDialogs; //of class EmployeeFunctionDialog
    private ArrayList relatedEmployees; //of class Employee   
    private ArrayList<EmployeeFunctionAuth> employeeFunctionAuthorizations; //of class EmployeeFunctionAuth
    /**
	 * Create a new instance of type EmployeeFunction.
	 */
	public EmployeeFunction ()
	{
	    this (-1);
	}
	
	/**
	 * Create a new instance of type EmployeeFunction with specific ID.
	 */
	public EmployeeFunction (long ID)
	{
	    super(ID);
	}
	
    /**
     * @return Returns the code.
     */
    public String getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Setter for property active.
     * @param active New value of active
     */
    public void setActive(boolean active)
    {
        this.active = active;
    }

    /**
     * Getter for property active.
     * @return Value of property active
     */
    public boolean isActive()
    {
        return active;
    }

	
    /**
	 * Setter for property employeeFunctionDialogs.
	 * @param employeeFunctionDialogs
	 */
	public void setEmployeeFunctionDialogs(ArrayList employeeFunctionDialogs)
	{
	    this.employeeFunctionDialogs = employeeFunctionDialogs;
	}
	
	/**
	 * Getter for employeeFunctionDialogs.
	 */
	public ArrayList getEmployeeFunctionDialogs()
	{
	    return this.employeeFunctionDialogs;
	}
	
	
    /**
     * Setter for property relatedEmployees.
     * @param relatedEmployees New value of relatedEmployees
     */
    public void setRelatedEmployees(ArrayList relatedEmployees)
    {
        this.relatedEmployees = relatedEmployees;
    }
    
    /**
     * Getter for property relatedEmployees.
     * @return Value of relatedEmployees
     */
    public ArrayList getRelatedEmployees()
    {
        return this.relatedEmployees;
    }

	public ArrayList<EmployeeFunctionAuth> getEmployeeFunctionAuthorizations() {
		return employeeFunctionAuthorizations;
	}

	public void setEmployeeFunctionAuthorizations(
			ArrayList<EmployeeFunctionAuth> employeeFunctionAuthorizations) {
		this.employeeFunctionAuthorizations = employeeFunctionAuthorizations;
	}


    /**
     * A new function is active by default; the two lists start as null, not empty, so callers must
     * handle null.
     */
    public void fillDefaultValues()
    {
        code = "";
        description ="";
        active = true;
        // The authorization list is not reset here and keeps its current value.
        employeeFunctionDialogs = null;
        relatedEmployees = null;
    }
        
    public String toString()
    {
        return "EmployeeFunction: , id=" + getID() + ", code= " + getCode() + ", description= " + getDescription() + ", active= " + isActive();
    }
    
    public PersistentObject makeCopy()
    {
        // Adds nothing to the superclass copy; the lists are handled only as that copy handles
        // them.
        EmployeeFunction s = (EmployeeFunction) super.makeCopy();
        return s;
    }
}
