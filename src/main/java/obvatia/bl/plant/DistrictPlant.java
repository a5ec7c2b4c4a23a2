package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.delivery.District;

/**
 * This class associates a plant with a district.
 */
public class DistrictPlant extends District implements IPOChild
{
	/**
	 * Adds a plant and an employee to a District; the constants are property names for them.
	 */
	public static final String PLANT = "plant";
	public static final String EMPLOYEE ="employee";
	private Plant plant;
    private Employee employee;
	private char dbFlag;

	public DistrictPlant ()
	{
		this (-1);
	}

	public DistrictPlant (long ID)
	{
		// Does not call fillDefaultValues here, so plant and employee start null only because of
		// Java field defaults.
		super(ID);
	}

    public void fillDefaultValues()
    {
        // Resets the District fields first, then clears the two references added here.
        super.fillDefaultValues();
        plant =null;
        employee = null;
    }

	/**
	 * Method getDbFlag.
	 * @return char
	 */
	public char getDbFlag()
	{
		return this.dbFlag;
	}

	/**
	 * Method setDbFlag.
	 * @param dbFlag the flag
	 */
	public void setDbFlag(char dbFlag)
	{
		this.dbFlag=dbFlag;
	}
	
	/**
	 * Method setPlant.
	 * @param plant Plant
	 */
	public void setPlant(Plant plant)
	{
		this.plant=plant;
	}
	
	/**
	 * Method getPlant.
	 * @return Plant
	 */
	public Plant getPlant()
	{
		return this.plant;
	}

    public void setEmployee(Employee employee)
    {
        this.employee = employee;
    }

    public Employee getEmployee()
    {
        return employee;
    }
}
