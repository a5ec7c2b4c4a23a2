/*
 * Links one employee function to one dialog record and records whether that dialog is selectable
 * for the function. The string constants name the relation-table and join-table columns, and
 * toString prints the linked objects by ID only, printing the text null for a missing link.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;

/**
	 * Representation of relation between EmployeeFunction records and corresponding Dialog records.
	  */

public class EmployeeFunctionDialogs extends PersistentObject
{
		// table fields
	  public static final String EMPLOYEEFUNCTION_ID = "EMPLOYEEFUNCTION_ID";
	  public static final String SELECTABLE = "SELECTABLE";

		// join table fields
		public static final String DIALOGCODE = "DIALOGCODE";	
		public static final String DIALOG_ID = "DIALOG_ID";

		// bl attributes
		private Dialogs dialogs;
		private boolean selectable;

		// object refferences
		private EmployeeFunction employeeFunction;

		public EmployeeFunctionDialogs()
		{
			this(-1);
		}

		public EmployeeFunctionDialogs(long initID)
		{
			super(initID);
		}
		
		public EmployeeFunction getEmployeeFunction()
		{
			return employeeFunction;
		}

		public void setEmployeeFunction(EmployeeFunction employeeFunction)
		{
			this.employeeFunction = employeeFunction;
		}
		
		public Dialogs getDialogs()
		{
			return dialogs;
		}

		public void setDialogs(Dialogs dialog)
		{
			this.dialogs = dialog;
		}

		public void setSelectable(boolean b)
		{
			this.selectable=b;
		}
		
		public boolean isSelectable()
		{
			return selectable;
		}
		
		public void fillDefaultValues()
		{
			employeeFunction=null;
			dialogs=null;

			// New relations start out selectable, with no function or dialog attached.
			selectable=true;		
		}

		public String toString()
		{
			// Prints IDs rather than calling toString on the linked objects; for example, a
			// function with ID 12 and no dialog prints employeeFunction= 12, dialog= null.
			return "EmployeeFunctionDialogs: "
				+ ", employeeFunction= "+ ((employeeFunction == null ) ? "null" : ""+employeeFunction.getID())
				+ ", dialog= "  + ((dialogs == null ) ? "null" : ""+dialogs.getID())
				+ ", selectable= " + selectable;
		}
		
		/**
		 * Returns the base class copy cast to this type; no field of this class is handled here.
		 */
		public PersistentObject makeCopy()
		{
			// call base class make copy and store the resulting object reference
     		EmployeeFunctionDialogs efd = (EmployeeFunctionDialogs)super.makeCopy();
			
			return efd; 
		}

	
}
