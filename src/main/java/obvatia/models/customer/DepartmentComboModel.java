/*
 * Shows each Department row as its number and its description, reading the row object from the
 * model on every cell request.
 */
package obvatia.models.customer;

import obvatia.bl.customer.Department;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Departments of a customer to choose from: number, description.
 */
public class DepartmentComboModel extends ABSPOTableModel {

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public int getColumnCount() {
		return 2;
	}

	public String getColumnName(int col) {
		return (col == 0) ? res.getString("Department_number") : res.getString("colDescription");
	}

	public String getColumnProperty(int col) {
		return (col == 0) ? "code" : "description";
	}

	public Class getColumnClass(int col) {
		return (col == 0) ? Long.class : String.class;
	}

	public Object getValueAt(int row, int col) {
		Department department = (Department) getObjectAt(row);
		// The number is boxed to Long to match getColumnClass for column 0; any other column index
		// gets the description.
		return (col == 0) ? (Object) Long.valueOf(department.getNumber()) : department.getDescription();
	}
}
