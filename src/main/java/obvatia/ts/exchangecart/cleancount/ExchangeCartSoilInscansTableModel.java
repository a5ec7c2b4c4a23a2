/*
 * Shows the reads of a soil inscan batch as four text columns and adds up the items they approved.
 * Every column is declared String, so the scan time is shown through its toString and a missing
 * time shows as an empty string.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.scan.MultiReadExchangeCartSoilInscans;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the reads of a soil inscan multi-read batch: ID code, time, cart and status.
 */
public class ExchangeCartSoilInscansTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 4;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Every row object is assumed to be a MultiReadExchangeCartSoilInscans;
		// getNoOfApprovedItems relies on the same cast.
		MultiReadExchangeCartSoilInscans read = (MultiReadExchangeCartSoilInscans) getObjectAt(row);
		switch (col) {
		case 0 : return read.getIDCode();
		case 1 : return read.getScanTimestamp() == null ? "" : read.getScanTimestamp().toString();
		case 2 : return read.getCartPrimaryID();
		case 3 : return read.getStatus();
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colIDCode");
		case 1 : return res.getString("colTimestamp");
		case 2 : return res.getString("colBarcode");
		case 3 : return res.getString("colStatus");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		return String.class;
	}

	/** Sum of the items approved by all reads shown. */
	public long getNoOfApprovedItems() {
		// Adds up into a long and gives 0 for an empty table; for example, reads that approved 4,
		// 0 and 6 items give 10.
		long total = 0;
		for (int i = 0; i < getRowCount(); i++) {
			total += ((MultiReadExchangeCartSoilInscans) getObjectAt(i)).getApprovedItems();
		}
		return total;
	}
}
