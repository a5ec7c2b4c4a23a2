/*
 * Turns an Employee into a flat row of eleven values for a search table: the employee and plant
 * IDs, the plant code, the employee number and names, the activity dates, and three employee
 * function columns.
 */
package obvatia.bl.plant;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class EmployeeSRCTableRowHelper extends TableRowHelper implements ITableRowHelper
{
	/**
	* Map object to array list
	*/
	public ArrayList mapObjectToRow(Object obj)
	{
		// Any object that is not an Employee fails this cast, and the employee's plant must be
		// non-null for the next two lines.
		Employee e = (Employee)obj;
		ArrayList row = new ArrayList(30);
		
		row.add(new Long(e.getID()));
		row.add(new Long(e.getPlant().getID()));
		row.add(e.getPlant().getCode());

		row.add(new Long(e.getEmployeeNumber()));
		row.add(e.getSearchName());
		row.add(e.getName());

		row.add(e.getDateActive());
		row.add(e.getDateInactive());

		if (e.getEmployeeFunction() != null)
    	{
    		row.add(new Long(e.getEmployeeFunction().getID()));
    		row.add(e.getEmployeeFunction().getCode());
    		row.add(e.getEmployeeFunction().getDescription());
    	}
    	else
    	{
    		// The placeholders -1, "" and "" keep the row at eleven columns when no function is
    		// assigned.
    		row.add(new Long(-1));
    		row.add("");
    		row.add("");
    	}

		return row;
	}

}
