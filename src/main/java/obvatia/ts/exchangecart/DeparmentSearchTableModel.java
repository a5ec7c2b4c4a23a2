package obvatia.ts.exchangecart;

import obvatia.bl.customer.Department;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model of the department search: description and number of each department.
 */
public class DeparmentSearchTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public Object getValueAt(int row, int col) {
		Department dep = (Department) getObjectAt(row);
		// Column 0 is the description; any other column gives the number as Long.
		return col == 0 ? dep.getDescription() : (Object) Long.valueOf(dep.getNumber());
	}

	@Override
	public String getColumnName(int col) {
		return res.getString(col == 0 ? "colDepartment" : "colNumber");
	}

	/** The search filters on the department's own properties. */
	@Override
	public String getColumnProperty(int col) {
		// Kept in step with getValueAt: column 0 maps to description, every other column to
		// number.
		return col == 0 ? "description" : "number";
	}

	@Override
	public Class getColumnClass(int col) {
		return col == 0 ? String.class : Long.class;
	}
}
