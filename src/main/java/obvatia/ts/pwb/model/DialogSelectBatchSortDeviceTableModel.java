/*
 * Adapts the Batch objects held by the ABSPOTableModel base to a five-column table. KEYS gives
 * each column's resource key and CLASSES its value type, both indexed by column, so the two arrays
 * and the switch in getValueAt must keep the same order and length. Column names are looked up in
 * the TSSortDeviceScan_Res bundle.
 */
package obvatia.ts.pwb.model;

import java.sql.Date;

import obvatia.bl.pwb.Batch;
import obvatia.ts.pwb.PWBSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Batches offered for a sort-device session (DialogSelectBatchSortDevice): year, week, batch
 * code, customer and batch date.
 */
public class DialogSelectBatchSortDeviceTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "colYear", "colWeek", "colBatch", "colCustomer", "colBatchDate" };
	private static final Class[] CLASSES = { Integer.class, Integer.class, String.class, String.class, Date.class };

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
		Batch batch = (Batch) getObjectAt(row);
		switch (col) {
		case 0:
			// Year and week are boxed to Integer to match CLASSES, so these columns sort as
			// numbers rather than as text.
			return Integer.valueOf(batch.getYear());
		case 1:
			return Integer.valueOf(batch.getWeek());
		case 2:
			return batch.getBatchProductionCode(PWBSettings.BATCH_USAGE);
		case 3:
			// A batch without a customer gives an empty cell instead of a NullPointerException.
			return (batch.getCustomer() == null) ? null : batch.getCustomer().getName();
		default:
			// Column 4 and any higher index land here and give the batch date.
			return batch.getBatchDate();
		}
	}
}
