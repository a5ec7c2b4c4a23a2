/*
 * Adapts DTOSelectProductSizeFinMethod objects to a six-column table whose headers come from
 * TSSortDeviceScan_Res through KEYS. The switch in getValueAt must follow the order of KEYS.
 * getRowID ties a selected row to its product.
 */
package obvatia.ts.pwb.model;

import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Product / size / finishing method combinations found by short code
 * (DialogSelectProductSizeFinMethodSortDevice).
 */
public class DialogSelectProductSizeFinMethodSortDeviceTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "lblShortCode", "colProduct", "colDescription", "colSize",
			"colFinishingMethod", "colFinishingMethodDescription" };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public Class getColumnClass(int col) {
		// Every column, codes included, is reported as String, so all columns sort and render as
		// text.
		return String.class;
	}

	public long getRowID(int row) {
		// The row ID is the product ID only, so two rows for the same product with different sizes
		// or finishing methods share one ID.
		return ((DTOSelectProductSizeFinMethod) getObjectAt(row)).getProductID();
	}

	public Object getValueAt(int row, int col) {
		DTOSelectProductSizeFinMethod psfm = (DTOSelectProductSizeFinMethod) getObjectAt(row);
		switch (col) {
		case 0:
			return psfm.getShortCode();
		case 1:
			return psfm.getProductCode();
		case 2:
			return psfm.getProductDescription();
		case 3:
			return psfm.getSizeCode();
		case 4:
			return psfm.getFinishingMethodCode();
		default:
			// Column 5 and any index beyond it give the finishing method description.
			return psfm.getFinishingMethodDescription();
		}
	}
}
