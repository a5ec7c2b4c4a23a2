/*
 * Shows each DTOAssemblePacks row as product code, description, a combined size and finishing
 * text, and three quantities, with headers from the TSAppAssembleORPacks_Res bundle.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

/**
 * Read-only model over DTOAssemblePacks rows, one per packing note line (pack product, size and
 * finishing method). Columns 3 to 5 are the ordered, assembled and to-do quantities.
 */
public class PackingNoteLinesTableModel extends ABSPOTableModel{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

	public PackingNoteLinesTableModel() {
		this(null);
	}

	public PackingNoteLinesTableModel(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int col) {
		DTOAssemblePacks dto = (DTOAssemblePacks) getObjectAt(row);
		switch (col) {
		// Product, size definition and finishing method are read without null checks, so each row
		// must have all three set or getValueAt throws a NullPointerException.
		case 0 : return dto.getProduct().getCode();
		case 1 : return dto.getProduct().getDescription();
		// Joins size code and finishing description with " | ": size M with description Washed
		// gives "M | Washed", a null description gives "M | ".
		case 2 : return dto.getSizeDefinition().getCode() + " | "
				+ (dto.getFinishingMethod().getDescription() == null ? "" : dto.getFinishingMethod().getDescription());
		case 3 : return Integer.valueOf(dto.getToBeDeliveredQuantity());
		case 4 : return Integer.valueOf(dto.getAssembledQuantity());
		case 5 : return Integer.valueOf(dto.getToDoQuantity());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colProductCode");
		case 1 : return res.getString("colProductDescription");
		case 2 : return res.getString("colSizeFMDesc");
		case 3 : return res.getString("lblQtyOrdered");
		case 4 : return res.getString("lblQtyAssembled");
		case 5 : return res.getString("colQtyToDo");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		// Every column from 3 on is an Integer, matching the three boxed quantities; columns 0 to
		// 2 are text.
		return col >= 3 ? Integer.class : String.class;
	}
}
