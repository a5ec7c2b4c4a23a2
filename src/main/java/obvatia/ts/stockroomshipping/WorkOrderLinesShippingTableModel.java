package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model of the work order lines to ship: product, description, size, the open quantity
 * (ordered minus cancelled) and the quantity scanned for shipping (column 4).
 */
public class WorkOrderLinesShippingTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");

	/** Null for the empty rows the table shows past the lines (its renderer asks for them). */
	@Override
	public Object getObjectAt(int row) {
		// Rows outside the lines give null rather than an index error.
		return row >= 0 && row < getRowCount() ? super.getObjectAt(row) : null;
	}

	@Override
	public int getColumnCount() {
		// Five columns; getValueAt, getColumnName and getColumnClass use the same numbering.
		return 5;
	}

	@Override
	public Object getValueAt(int row, int col) {
		WorkOrderLine wol = (WorkOrderLine) getObjectAt(row);
		switch (col) {
		// A line without a product or size shows empty text.
		case 0 : return wol.getProduct() != null ? wol.getProduct().getCode() : "";
		case 1 : return wol.getProduct() != null ? wol.getProduct().getDescription() : "";
		case 2 : return wol.getSizeDefinition() != null ? wol.getSizeDefinition().getCode() : "";
		// Open quantity: 10 ordered and 3 cancelled gives 7. It is negative when more is cancelled
		// than ordered.
		case 3 : return Integer.valueOf(wol.getQuantityOrdered() - wol.getQuantityCancelled());
		case 4 : return Integer.valueOf(wol.getQtyScannedForShipping());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("lblProduct");
		case 1 : return res.getString("colDescription");
		case 2 : return res.getString("lblSize");
		case 3 : return res.getString("lblExpected");
		case 4 : return res.getString("lblScanned");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		// Columns 3 and 4 are the quantities.
		return col >= 3 ? Integer.class : String.class;
	}
}
