/*
 * Shows each DTOAssemblePacks row as department, distribution point, delivery date and to-do
 * quantity, with headers from the TSAppAssembleORPacks_Res bundle; getColumnClass reports Date and
 * Integer for the last two columns so they match what getValueAt returns.
 */
package obvatia.ts.ors;

import obvatia.dto.DTONumber;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Read-only model over DTOAssemblePacks rows, one per distribution point (and its department).
 * Column 3 holds the to-do quantity as an Integer for DistributionPointsTable.ToDoCellRenderer.
 */
public class DistributionPointsTableModel extends ABSPOTableModel{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

	public DistributionPointsTableModel() {
		this(null);
	}

	public DistributionPointsTableModel(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public int getColumnCount() {
		return 4;
	}

	@Override
	public Object getValueAt(int row, int col) {
		DTOAssemblePacks dto = (DTOAssemblePacks) getObjectAt(row);
		switch (col) {
		case 0 : return numberName(dto.getDepartment());
		case 1 : return numberName(dto.getDistributionPoint());
		case 2 : return dto.getDeliveryDate();
		case 3 : return Integer.valueOf(dto.getToDoQuantity());
		// Columns outside 0 to 3 give null.
		default: return null;
		}
	}

	private String numberName(DTONumber n) {
		// Formats a number and name pair: number 12 with name North gives "12 North", a null name
		// gives "12 " with its trailing space, and a null DTONumber gives an empty string.
		return n == null ? "" : n.getNumber() + " " + (n.getName() == null ? "" : n.getName());
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colDepartment");
		case 1 : return res.getString("colDistributionPoint");
		case 2 : return res.getString("colDeliveryDate");
		case 3 : return res.getString("colQtyToDo");
		// Out-of-range columns get an empty header instead of a bundle lookup.
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 2 : return Date.class;
		case 3 : return Integer.class;
		default: return String.class;
		}
	}
}
