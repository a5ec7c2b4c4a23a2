/*
 * Maps each ExchangeCartCycle line of a cart to a table row: three description columns read from
 * optional references, then three Integer quantity columns, with headers from the
 * TSAppExchangeCart_Res bundle.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the ExchangeCartCycle lines of one exchange cart: product, size, finishing
 * method, the scanned-in and the counted quantity, and their total (the quantity in the cart).
 */
public class ExchangeCartProductsTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int col) {
		ExchangeCartCycle ecc = (ExchangeCartCycle) getObjectAt(row);
		switch (col) {
		// A missing product, size or finishing method shows as an empty text, here and in the next
		// two columns.
		case 0 : return ecc.getProduct() == null ? "" : ecc.getProduct().getDescription();
		case 1 : return ecc.getSizeDefinition() == null ? "" : ecc.getSizeDefinition().getDescription();
		case 2 : return ecc.getFinishingMethod() == null ? "" : ecc.getFinishingMethod().getDescription();
		case 3 : return Integer.valueOf(ecc.getCalculatedScannedIn());
		case 4 : return Integer.valueOf(ecc.getCountedIn());
		// The total is computed for each cell, not stored: 3 scanned in and 2 counted give 5.
		case 5 : return Integer.valueOf(ecc.getCalculatedScannedIn() + ecc.getCountedIn());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colProduct");
		case 1 : return res.getString("colSize");
		case 2 : return res.getString("colFinishingMethod");
		case 3 : return res.getString("colScannedIn");
		case 4 : return res.getString("colCountedIn");
		case 5 : return res.getString("colTotal");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		// Columns 0 to 2 are text and 3 to 5 are Integer, so the table renders the quantities as
		// numbers.
		return col < 3 ? String.class : Integer.class;
	}
}
