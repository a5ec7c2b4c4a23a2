/*
 * Maps each PackingNoteLine to a five-column row for the packing note lines table: descriptions of
 * product, size and finishing method, then the two quantities as Integer values. Headers come from
 * the TSAppExchangeCart_Res bundle.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the packing note lines of an exchange cart: product, size, finishing
 * method, the quantity to deliver and the short-picked quantity.
 */
public class ExchangeCartPackingNoteLinesTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public Object getValueAt(int row, int col) {
		PackingNoteLine pnl = (PackingNoteLine) getObjectAt(row);
		switch (col) {
		// Any of the three references may be null; its column then shows an empty text instead of
		// failing.
		case 0 : return pnl.getProduct() == null ? "" : pnl.getProduct().getDescription();
		case 1 : return pnl.getSizeDefinition() == null ? "" : pnl.getSizeDefinition().getDescription();
		case 2 : return pnl.getFinishingMethod() == null ? "" : pnl.getFinishingMethod().getDescription();
		case 3 : return Integer.valueOf(pnl.getToBeDeliveredAmount());
		// ExchangeCartPackingNoteLinesTable reads this same short-picking quantity when a line is
		// selected and puts it into the count field.
		case 4 : return Integer.valueOf(pnl.getShortPickingQty());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colProduct");
		case 1 : return res.getString("colSize");
		case 2 : return res.getString("colFinishingMethod");
		case 3 : return res.getString("colQuantity");
		case 4 : return res.getString("colShortPicking");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		return col < 3 ? String.class : Integer.class;
	}
}
