/*
 * Maps each ExchangeCart row of one customer's carts to six text columns for a Swing table. Cells
 * are built from the cart's distribution point, its department and its optional references. Header
 * texts come from the TSAppExchangeCart_Res bundle.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the exchange carts of one customer and day: department, distribution
 * point, container type, barcode (primary ID), stay and replacement (substitute or swap).
 */
public class DetailsExchangeCartsPerCustomerTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int col) {
		ExchangeCart ec = (ExchangeCart) getObjectAt(row);
		switch (col) {
		// Number and description are joined with one space, so department 4 "Kitchen" shows as "4
		// Kitchen"; column 1 is built the same way from the distribution point.
		case 0 : return ec.getDistributionPoint().getDepartment().getNumber() + " " + ec.getDistributionPoint().getDepartment().getDescription();
		case 1 : return ec.getDistributionPoint().getDistributionPointNumber() + " " + ec.getDistributionPoint().getDescription();
		// A missing container type, or a missing stay in column 4, shows as an empty cell.
		case 2 : return ec.getContainerType() == null ? "" : ec.getContainerType().getDescription();
		case 3 : return ec.getPrimaryID();
		case 4 : return ec.getStay() == null ? "" : ec.getStay().getDescription();
		// Only replacement types 1 and 2 get a text; any other value shows an empty cell.
		case 5 : return ec.getReplacementType() == 1 ? res.getString("replacementSubstitute")
				: ec.getReplacementType() == 2 ? res.getString("replacementSwap") : "";
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colDepartment");
		case 1 : return res.getString("colDistributionPoint");
		case 2 : return res.getString("colContainerType");
		case 3 : return res.getString("colBarcode");
		case 4 : return res.getString("colStay");
		case 5 : return res.getString("colReplacement");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		return String.class;
	}
}
