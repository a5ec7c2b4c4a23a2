/*
 * Shows each PackContentsAlternative row as the product's code and description and its supplier's
 * number and name, all as strings, with headers from the TSAppAssembleORPacks_Res bundle.
 */
package obvatia.ts.ors;

import obvatia.bl.ors.PackContentsAlternative;
import obvatia.bl.product.Product;
import obvatia.bl.product.Supplier;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

/**
 * Read-only model over the PackContentsAlternative rows of one pack content: the alternative
 * article (code, description) and its supplier (number, name).
 */
public class PackContentsAlternativeTableModel extends ABSPOTableModel{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

	public PackContentsAlternativeTableModel() {
		this(null);
	}

	public PackContentsAlternativeTableModel(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public int getColumnCount() {
		return 4;
	}

	@Override
	public Object getValueAt(int row, int col) {
		Product p = ((PackContentsAlternative) getObjectAt(row)).getProduct();
		// A missing product also means no supplier, so both null checks below give null instead of
		// throwing.
		Supplier s = p == null ? null : p.getSupplier();
		switch (col) {
		case 0 : return p == null ? null : p.getCode();
		case 1 : return p == null ? null : p.getDescription();
		// The supplier number is turned into text so the column matches the String class given for
		// every column.
		case 2 : return s == null ? null : String.valueOf(s.getSupplierNumber());
		case 3 : return s == null ? null : s.getName();
		// Columns past 3 give null.
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colProductCode");
		case 1 : return res.getString("colProductDescription");
		case 2 : return res.getString("colSupplierCode");
		case 3 : return res.getString("colSupplierName");
		// Unknown columns get an empty header.
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		return String.class;
	}
}
