/*
 * Adapts DTOCustomerSpecialScansOnBatch objects to a five-column table whose headers come from
 * TSPWB_Res. getValueAt reads each row from its DTO. setValueAt writes only the add-to-batch flag
 * back into the same DTO, so the objects held by the model carry the operator's choices. It then
 * signals a row update so the table repaints.
 */
package obvatia.ts.pwb.model;

import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Residential customers with special scans on the batch (ScreenResidentialSpecialScans).
 * Column 0 is the operator's add-to-batch choice, the only value that can be set.
 */
public class ResidentialSpecialScansTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "colAddToBatch", "Customer_Number", "colCustomerName", "colNumberOfClients",
			"colNumberOfSpecialScans" };
	private static final Class[] CLASSES = { Boolean.class, Long.class, String.class, Integer.class, Integer.class };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public Class getColumnClass(int col) {
		return CLASSES[col];
	}

	public Object getValueAt(int row, int col) {
		DTOCustomerSpecialScansOnBatch dto = (DTOCustomerSpecialScansOnBatch) getObjectAt(row);
		switch (col) {
		case 0:
			return Boolean.valueOf(dto.isAddToBatch());
		case 1:
			// A DTO without a customer gives empty number and name cells rather than an exception.
			return (dto.getCustomer() == null) ? null : Long.valueOf(dto.getCustomer().getNumber());
		case 2:
			return (dto.getCustomer() == null) ? null : dto.getCustomer().getName();
		case 3:
			// The client count is the size of the DTO's client special-scan list, so a list of 3
			// entries shows 3. The total in column 4 is read from the DTO separately and is not
			// summed here.
			return Integer.valueOf(dto.getClientsSpecialScans().size());
		default:
			return Integer.valueOf(dto.getTotalCustomerSpecialScans());
		}
	}

	public void setValueAt(Object value, int row, int col) {
		// Edits to any other column are ignored without notice.
		if (col != 0)
			return;
		((DTOCustomerSpecialScansOnBatch) getObjectAt(row)).setAddToBatch(Boolean.TRUE.equals(value));
		// Tells listeners that this one row changed, so the checkbox is redrawn from the stored
		// value.
		fireTableRowsUpdated(row, row);
	}
}
