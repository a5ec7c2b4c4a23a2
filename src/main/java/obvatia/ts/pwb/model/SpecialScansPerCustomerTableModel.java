/*
 * Adapts Customer objects to a three-column table with headers from TSPWB_Res. KEYS, CLASSES and
 * the switch in getValueAt are aligned by index.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.customer.Customer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Customers with special scans on the batch (OutscanSortSpecialScanDialog): number, name and
 * whether the customer is active.
 */
public class SpecialScansPerCustomerTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "Customer_Number", "colCustomerName", "colActive" };
	private static final Class[] CLASSES = { Long.class, String.class, Boolean.class };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public Class getColumnClass(int col) {
		return CLASSES[col];
	}

	public Object getValueAt(int row, int col) {
		Customer customer = (Customer) getObjectAt(row);
		switch (col) {
		case 0:
			// Boxed to Long to match CLASSES[0], so the number column sorts numerically.
			return Long.valueOf(customer.getNumber());
		case 1:
			return customer.getName();
		default:
			// Column 2 and any index beyond it give the active flag.
			return Boolean.valueOf(customer.isActive());
		}
	}
}
