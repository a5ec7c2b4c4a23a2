/*
 * Adapts LTXSortSession objects to a five-column table with headers from TSSortDeviceScan_Res. Two
 * text columns come from the session's customer and batch, and three count columns come straight
 * from the session. KEYS, CLASSES and the switch in getValueAt stay aligned by index.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.LTXSortSession;
import obvatia.ts.pwb.PWBSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Sort sessions of the sorting station (SortSessionTable): customer, batch and the reserved,
 * used and unused location counts.
 */
public class SortSessionTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "lblCustomer", "colBatch", "titleReserved", "titleUsed", "colUnused" };
	private static final Class[] CLASSES = { String.class, String.class, Integer.class, Integer.class, Integer.class };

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
		LTXSortSession session = (LTXSortSession) getObjectAt(row);
		switch (col) {
		case 0:
			// A session without a customer or batch gives an empty cell for that column instead of
			// an exception.
			return (session.getCustomer() == null) ? null : session.getCustomer().getName();
		case 1:
			return (session.getBatch() == null) ? null : session.getBatch().getBatchProductionCode(PWBSettings.BATCH_USAGE);
		case 2:
			// The reserved, used and unused counts are each read from the session as they are; the
			// model does not derive unused from the other two.
			return Integer.valueOf(session.getReserved());
		case 3:
			return Integer.valueOf(session.getUsed());
		default:
			return Integer.valueOf(session.getUnused());
		}
	}
}
