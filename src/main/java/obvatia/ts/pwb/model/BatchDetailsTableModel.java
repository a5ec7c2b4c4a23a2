/*
 * Shows each PresortBatch row as delivery date, percentage scanned out and closed flag; the KEYS
 * and CLASSES arrays, indexed by column, give the header keys in TSPWB_Res and the column classes,
 * and their length sets the column count.
 */
package obvatia.ts.pwb.model;

import java.sql.Date;

import obvatia.bl.pwb.PresortBatch;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Presort batches of a batch (BatchDetailsDialog): delivery date, percentage scanned out, closed.
 */
public class BatchDetailsTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "colDeliveryDate", "colPercentageScannedOut", "colClosed" };
	private static final Class[] CLASSES = { Date.class, Double.class, Boolean.class };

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
		PresortBatch presortBatch = (PresortBatch) getObjectAt(row);
		switch (col) {
		case 0:
			return presortBatch.getDeliveryDate();
		case 1:
			return Double.valueOf(presortBatch.getPercentageScannedOut());
		// Any column other than 0 and 1 returns the closed flag.
		default:
			return Boolean.valueOf(presortBatch.isClosed());
		}
	}
}
