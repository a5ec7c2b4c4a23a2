package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the products of a clean return: product, size, finishing method, the
 * quantity still missing in the cart, the par level and the scanned quantity.
 */
public class ExchangeCartCleanReturnProductsTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int col) {
		MultiReadExchangeCartCleanReturn p = (MultiReadExchangeCartCleanReturn) getObjectAt(row);
		switch (col) {
		// A missing product, size or finishing method shows as empty text.
		case 0 : return p.getProduct() == null ? "" : p.getProduct().getDescription();
		case 1 : return p.getSizeDefinition() == null ? "" : p.getSizeDefinition().getDescription();
		case 2 : return p.getFinishingMethod() == null ? "" : p.getFinishingMethod().getDescription();
		// Missing is par less scanned, floored at 0. Par 10 with 7 scanned gives 3; with 12
		// scanned it gives 0, not −2.
		case 3 : return Integer.valueOf(Math.max(p.getPar() - p.getScanned(), 0));
		case 4 : return Integer.valueOf(p.getPar());
		case 5 : return Integer.valueOf(p.getScanned());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colProduct");
		case 1 : return res.getString("colSize");
		case 2 : return res.getString("colFinishingMethod");
		case 3 : return res.getString("colMissing");
		case 4 : return res.getString("colPar");
		case 5 : return res.getString("colScannedIn");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		// Columns 0 to 2 are text; columns 3 to 5 are integer counts.
		return col < 3 ? String.class : Integer.class;
	}

	/** Sum of the scanned quantities of all products shown. */
	public long getNoOfApprovedItems() {
		// Scans past the par level count in full here, unlike in the missing column.
		long total = 0;
		for (int i = 0; i < getRowCount(); i++) {
			total += ((MultiReadExchangeCartCleanReturn) getObjectAt(i)).getScanned();
		}
		return total;
	}
}
