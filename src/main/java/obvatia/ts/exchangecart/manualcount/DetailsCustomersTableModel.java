package obvatia.ts.exchangecart.manualcount;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over DTOCustomerPerExchangeCarts rows, one per customer of the selected day:
 * number, name, exchange carts of the day, carts still expected and carts already done.
 */
public class DetailsCustomersTableModel extends ABSPOTableModel {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	@Override
	public int getColumnCount() {
		// Must match the cases of getValueAt, getColumnName and getColumnClass.
		return 5;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Every row must be a DTOCustomerPerExchangeCarts with a customer, because columns 0 and 1
		// read it without a null check.
		DTOCustomerPerExchangeCarts dto = (DTOCustomerPerExchangeCarts) getObjectAt(row);
		switch (col) {
		case 0 : return Long.valueOf(dto.getCustomer().getNumber());
		case 1 : return dto.getCustomer().getName();
		// Column 3 below is containers minus scanned in, e.g. 12 - 9 = 3. It goes negative when
		// more were scanned in than the day's containers.
		case 2 : return Integer.valueOf(dto.getContainersNumber());
		// Column 3 is coloured by DetailsCustomersTable from the same difference.
		case 3 : return Integer.valueOf(dto.getContainersNumber() - dto.getScannedInContainers());
		case 4 : return Integer.valueOf(dto.getScannedInContainers());
		default: return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colCustomerNumber");
		case 1 : return res.getString("colCustomerName");
		case 2 : return res.getString("colContainers");
		case 3 : return res.getString("colExpected");
		case 4 : return res.getString("colScannedIn");
		default: return "";
		}
	}

	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 0 : return Long.class;
		case 1 : return String.class;
		// Columns 2 to 4 fall here, so a new non-integer column needs its own case.
		default: return Integer.class;
		}
	}
}
