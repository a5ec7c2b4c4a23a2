/*
 * Presents Product rows as seven columns. KEYS and PROPERTIES are indexed by column, and
 * getValueAt switches on the same index, so they must keep one order. getColumnCount takes
 * KEYS.length.
 */
package obvatia.models.product;

import obvatia.bl.product.Product;
import obvatia.models.Descriptions;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Products found by the touch screen search: code, description, short description, product
 * group, size type, type of merchandise, fabric.
 */
public class ProductTableModelForSearch extends ABSPOTableModel {

	private static final String[] KEYS = { "colCode", "colDescription", "colShortDescription", "colProductGroup",
			"colSizeType", "colTypeOfMerchandise", "colFabric" };
	private static final String[] PROPERTIES = { "code", "description", "shortDescription", "productGroup", "sizeType",
			"typeOfMerchandise", "fabric" };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public String getColumnProperty(int col) {
		return PROPERTIES[col];
	}

	public Class getColumnClass(int col) {
		// Only column 5, the type of merchandise, is numeric; all other columns report String.
		return (col == 5) ? Integer.class : String.class;
	}

	public Object getValueAt(int row, int col) {
		Product product = (Product) getObjectAt(row);
		switch (col) {
		case 0:
			return product.getCode();
		case 1:
			// The product itself goes through Descriptions.of, which chooses the text by the
			// object's type and falls back to toString.
			return Descriptions.of(product);
		case 2:
			return product.getShortDescription();
		case 3:
			return Descriptions.of(product.getProductGroup());
		case 4:
			// Only the size type's code is shown, or null when there is no size type.
			return (product.getSizeType() == null) ? null : product.getSizeType().getCode();
		case 5:
			// The type of merchandise is a primitive, boxed to match the Integer column.
			return Integer.valueOf(product.getTypeOfMerchandise());
		case 6:
			return Descriptions.of(product.getFabric());
		default:
			return null;
		}
	}
}
