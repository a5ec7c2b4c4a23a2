/*
 * Adapts DTOSelectClient objects to a five-column table whose headers come from
 * TSSortDeviceScan_Res. KEYS, CLASSES and the switch in getValueAt run in parallel by column
 * index. getRowID maps a selected row back to the DTO's own ID.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSelectClient;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Clients found by short code (DialogSelectClientSortDevice): short code, number, name,
 * department and room.
 */
public class DialogSelectClientDeviceScanTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "lblShortCode", "colClientNumber", "lblClient", "lblDepartment", "lblRoom" };
	private static final Class[] CLASSES = { String.class, Long.class, String.class, String.class, String.class };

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

	/**
	 * The row ID is the DTO's ID, not the client number shown in column 1, so callers must not
	 * treat one as the other.
	 */
	public long getRowID(int row) {
		return ((DTOSelectClient) getObjectAt(row)).getID();
	}

	public Object getValueAt(int row, int col) {
		DTOSelectClient client = (DTOSelectClient) getObjectAt(row);
		switch (col) {
		case 0:
			return client.getShortCountCode();
		case 1:
			// Boxed to Long to match CLASSES[1], so the number column sorts numerically.
			return Long.valueOf(client.getClientNumber());
		case 2:
			return client.getClientName();
		case 3:
			return client.getDepartmentDescription();
		default:
			// Column 4 and any index beyond it give the room number.
			return client.getRoomNo();
		}
	}
}
