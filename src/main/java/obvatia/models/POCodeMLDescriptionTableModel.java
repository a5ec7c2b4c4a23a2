package obvatia.models;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Rows of objects with a code and a description in several languages: code, description in the
 * current language.
 */
public class POCodeMLDescriptionTableModel extends ABSPOTableModel {

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public int getColumnCount() {
		return 2;
	}

	public String getColumnName(int col) {
		// Every column except 0 is treated as the description column.
		return (col == 0) ? res.getString("colCode") : res.getString("colDescription");
	}

	public String getColumnProperty(int col) {
		return (col == 0) ? "code" : "description";
	}

	public Class getColumnClass(int col) {
		return String.class;
	}

	public Object getValueAt(int row, int col) {
		IPOCodeMLDescription po = (IPOCodeMLDescription) getObjectAt(row);
		// Column 0 gives the raw code. Any other column gives the description in the current
		// language, through Descriptions.of.
		return (col == 0) ? po.getCode() : Descriptions.of(po);
	}
}
