/*
 * Maps DTOCancelPacks rows to five read-only columns: pack ID, product code, combined size and
 * finishing-method text, assembly date and timestamp. Headers come from the
 * TSAppAssembleORPacks_Res bundle, except the timestamp column, which gets "-" and is reported as
 * not to be shown.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOCancelPacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class CancelPacksTableModel extends ABSPOTableModel{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
	
	public CancelPacksTableModel() {
		this(null);
	}

	public CancelPacksTableModel(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Every row object must be a DTOCancelPacks, or the cast fails.
		DTOCancelPacks dto = (DTOCancelPacks) getObjectAt(rowIndex);
		switch (columnIndex) {
		case 0: return dto.getPrimaryID();
		case 1: return dto.getProduct().getCode();
		// Joins the size code and the finishing-method description with " | ". A null description
		// becomes an empty string, so size "M" with no description gives "M | ".
		case 2: return dto.getSizeDefinition().getCode() + " | " + (dto.getFinishingMethod().getDescription() != null ? dto.getFinishingMethod().getDescription() : "");
		case 3: return dto.getAssemblyDate();
		case 4: return dto.getTimestamp();
		default: return null;
		}
	}
	
	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0: return res.getString("colPackID");
		case 1: return res.getString("colProductCodeDesc");
		case 2: return res.getString("colSizeFMDesc");
		case 3: return res.getString("colAssemblyDate");
		case 4: return "-";
		default: return "";
		}
	}
	
	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 0 : return String.class ;
		case 1 : return String.class ;
		case 2 : return String.class ;
		// This is the imported java.sql.Date, not java.util.Date.
		case 3 : return Date.class ;
		case 4 : return Timestamp.class ;
		default : return String.class ;
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	
	public boolean isColumnSuposeToShow(int columnIndex) {
		// Only column 4, the timestamp, is hidden; every other index returns true, including
		// out-of-range ones.
		if (columnIndex == 4) return false;
		return true;
	}
	
}
