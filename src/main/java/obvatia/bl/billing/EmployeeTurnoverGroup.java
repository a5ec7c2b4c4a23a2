package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;

/**
 * Employee turnover group BL Class.
 * Derived from PersistentObject. 
 * Has implementation for IPOChild interface. 
 */
public class EmployeeTurnoverGroup extends PersistentObject 
										implements IPOChild 
{
	public static final String EMPLOYEE = "employee";
	public static final String TURNOVER = "turnover";
	public static final String COMMISSIONPERCENTAGE = "commissionPercentage";
	
	private Employee employee;
	private TurnoverGroup turnover;
	/**
	 * Stored as given; nothing here limits it to 0 to 100.
	 */
	private double commissionPercentage;

	/**
	 * The database flag is held only in memory for the IPOChild contract and is left out of
	 * fillDefaultValues and toString.
	 */
	private char dbFlag;
    

	/**
	 * Default constructor
	 */
	public EmployeeTurnoverGroup()
	{
		this(-1);
	}
	
	/**
	 * Constructor with given id
	 * @param id id
	 */
	public EmployeeTurnoverGroup(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
    /**
     * Get employee for this employee turnover group 
     * @return the employee
     */
    public Employee getEmployee() 
    {
        return employee;
    }

    /**
     * Set employee for this employee turnover group
     * @param employee
     */
	public void setEmployee(Employee employee)
	{
		this.employee = employee;
	}

	/**
	 * Get turnover group for this employee turnover group
	 * @return the turnover group
	 */
	public TurnoverGroup getTurnoverGroup()
	{
		return turnover;
	}

    /**
     * Set turnover group for this employee turnover group
     * @param turnover turnover group
     */
	public void setTurnoverGroup(TurnoverGroup turnover)
	{
		this.turnover = turnover;
	}

	public double getCommissionPercentage()
	{
		return commissionPercentage;
	}

	public void setCommissionPercentage(double commissionPercentage)
	{
		this.commissionPercentage = commissionPercentage;
	}

    /**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues()
	{
		employee = null;
		turnover = null;
		commissionPercentage = 0;
	}

	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy()
	{
		EmployeeTurnoverGroup employeeturnovergroup = (EmployeeTurnoverGroup)super.makeCopy();
		return employeeturnovergroup;
	}
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The label says PlantTurnoverGroup although the class is EmployeeTurnoverGroup; log
        // searches must use the printed text.
        return "PlantTurnoverGroup: ID=" + getID() +
        ",employee=" + (employee==null?"null":String.valueOf(employee.getID())) +
        ",turnover=" + (turnover==null?"null":String.valueOf(turnover.getID())) + 
        ",commissionPercentage=" + commissionPercentage;
    }

    /**
     * @see obvatia.bl.IPOChild#setDbFlag(char)
     */
    public void setDbFlag(char newDbFlag) 
    {		
        dbFlag = newDbFlag;
	}

	/**
	 * Returns this employee turnover group's id, 
	 * which is its turnover group id when a turnover group is set
	 * @see obvatia.bl.IPOChild#getID()
	 */
	public long getID()
	{
		// Once a turnover group is set, this object reports that group's id in place of its own,
		// so two links to the same group report equal ids while their own ids stay hidden until
		// the group is cleared.
		if (turnover != null)
			return turnover.getID();
		else
			return super.getID();
	}

    /**
     * @see obvatia.bl.IPOChild#getDbFlag()
     */
    public char getDbFlag() 
    {
        return dbFlag;
    }
}
