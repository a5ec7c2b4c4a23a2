/*
 * Defines six columns (product, description, size, finishing method, to-be-delivered and scanned
 * amount) through the ABSDefaultTableModel base, and turns each PackingNoteLine into a row list in
 * the same order; the row ID is read from the line object itself.
 */
package obvatia.ts.packing;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

/**
 * Rows of the packing screen: one packing note line a row. Column order must stay in line with
 * PackingTable.createTableColumnModel.
 */
public class PackingTableModel extends ABSDefaultTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPacking_Res");

	public PackingTableModel() {
		addColumn("COLUMN_0", res.getString("colProduct"), String.class, true, "");
		addColumn("COLUMN_1", res.getString("colDescription"), String.class, true, "");
		addColumn("COLUMN_2", res.getString("colSize"), String.class, true, "");
		addColumn("COLUMN_3", res.getString("colFinishingMethod"), String.class, true, "");
		addColumn("COLUMN_4", res.getString("colToBeDelivered"), Integer.class, true, null);
		addColumn("COLUMN_5", res.getString("colScanned"), Integer.class, true, null);
	}

	protected ArrayList mapObjectToRow(Object obj) {
		PackingNoteLine pnl = (PackingNoteLine) obj;
		ArrayList row = new ArrayList();
		// A missing product, size or finishing method becomes an empty string, so the row always
		// has six entries in column order.
		row.add(pnl.getProduct() == null ? "" : pnl.getProduct().getCode());
		row.add(pnl.getProduct() == null ? "" : pnl.getProduct().getDescription());
		row.add(pnl.getSizeDefinition() == null ? "" : pnl.getSizeDefinition().getCode());
		// The finishing method shows its code here, not its description.
		row.add(pnl.getFinishingMethod() == null ? "" : pnl.getFinishingMethod().getCode());
		// Amounts are boxed to Integer to match the Integer class of columns 4 and 5.
		row.add(Integer.valueOf(pnl.getToBeDeliveredAmount()));
		row.add(Integer.valueOf(pnl.getDeliveredAmount()));
		return row;
	}

	/** the rows carry no ID column: the line's own ID */
	public long getRowID(int row) {
		return ((PackingNoteLine) getObjectAt(row)).getID();
	}
}
