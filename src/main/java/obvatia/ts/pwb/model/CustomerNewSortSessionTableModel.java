package obvatia.ts.pwb.model;

import obvatia.bl.customer.Customer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Customers that can start a new sort session (ScreenSortDeviceScanNewSession). Only number and
 * name come from the customer; product, sort procedure, quantity left and default device are
 * shown for the selected customer by the screen (DTOSortBatchQuantities) and stay empty here.
 */
public class CustomerNewSortSessionTableModel extends ABSPOTableModel {

	/**
	 * Six columns. KEYS, CLASSES and getValueAt must stay in the same order.
	 */
	private static final String[] KEYS = { "colCustomerNumber", "colDescription", "colProduct", "colSortProcedure",
			"colQtyLeft", "colDefaultDevice" };
	private static final Class[] CLASSES = { Long.class, String.class, String.class, String.class, Integer.class,
			String.class };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");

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
			return Long.valueOf(customer.getNumber());
		case 1:
			return customer.getName();
		default:
			// Columns 2 to 5 are always null here. Their classes are still declared, so the
			// columns get a type.
			return null;
		}
	}
}
