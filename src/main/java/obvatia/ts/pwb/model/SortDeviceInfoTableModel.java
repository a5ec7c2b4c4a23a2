/*
 * Adapts DTOSortDeviceInfo objects to an eight-column table whose headers come from
 * TSSortDeviceScan_Res. KEYS and CLASSES both have eight entries and must stay aligned with the
 * switch in getValueAt. getRowID ties a selected row to its sort session location.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Locations of the sort device (ScreenSortDeviceInfo): row, position, status, customer, client
 * number, client name, department and number of items. The row ID is the session location ID.
 */
public class SortDeviceInfoTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "lblRow", "lblPosition", "lblStatus", "lblCustomer", "colClientNumber",
			"lblClient", "lblDepartment", "lblNumberOfItems" };
	/**
	 * Index 4 (client number) is Long and indexes 6 and 7 (department and item count) are Integer,
	 * matching the boxed values getValueAt returns.
	 */
	private static final Class[] CLASSES = { String.class, String.class, String.class, String.class, Long.class,
			String.class, Integer.class, Integer.class };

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

	public long getRowID(int row) {
		// The row ID is the sort session location ID, so it identifies a device position, not the
		// client placed there.
		return ((DTOSortDeviceInfo) getObjectAt(row)).getSortSessionLocationID();
	}

	public Object getValueAt(int row, int col) {
		DTOSortDeviceInfo info = (DTOSortDeviceInfo) getObjectAt(row);
		switch (col) {
		case 0:
			return info.getRowCode();
		case 1:
			return info.getPositionCode();
		case 2:
			// The DTO turns its status into text using this model's resource bundle.
			return info.getStatusAsString(res);
		case 3:
			return info.getCustomerName();
		case 4:
			return Long.valueOf(info.getClientNumber());
		case 5:
			return info.getClientName();
		case 6:
			return Integer.valueOf(info.getDepartmentNumber());
		default:
			// Column 7 and any index beyond it give the number of items.
			return Integer.valueOf(info.getNumberOfItems());
		}
	}
}
