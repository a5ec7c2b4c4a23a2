/*
 * Presents Client rows as seven columns, and can drop inactive clients when data is set. With
 * activeOnly, setDataArray keeps only clients with no inactive date or one later than the moment
 * of the call, then hands the list to the base model. KEYS, PROPERTIES and CLASSES are indexed by
 * column, and getValueAt switches on the same index.
 */
package obvatia.models.pwb;

import java.sql.Date;
import java.util.ArrayList;

import obvatia.bl.pwb.Client;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Clients found by a search: client number, search name, name, first name, admin number, presort
 * number, customer. With activeOnly, clients inactive today are left out.
 */
public class ClientTableModelForSearch extends ABSPOTableModel {

	private static final String[] KEYS = { "Client_number", "colSearchName", "colName", "colFirstName", "colAdminNumber",
			"colPresortNumber", "Customer" };
	private static final String[] PROPERTIES = { "clientNumber", "searchName", "name", "firstName", "adminNumber",
			"presortNumber", "customer" };
	private static final Class[] CLASSES = { Long.class, String.class, String.class, String.class, String.class,
			Integer.class, String.class };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	/**
	 * Fixed at construction; chooses whether setDataArray filters.
	 */
	private final boolean activeOnly;

	public ClientTableModelForSearch(boolean activeOnly) {
		super();
		this.activeOnly = activeOnly;
	}

	public void setDataArray(ArrayList data) {
		if (activeOnly && data != null) {
			// The current moment, not midnight, is compared, so a client whose inactive date is
			// today at midnight is already left out.
			Date today = new Date(System.currentTimeMillis());
			ArrayList active = new ArrayList();
			for (int i = 0; i < data.size(); i++) {
				Client client = (Client) data.get(i);
				// A null inactive date means the client never becomes inactive. Otherwise the date
				// must lie after now, e.g. inactive tomorrow is kept and inactive yesterday is
				// dropped.
				if (client.getDateInactive() == null || client.getDateInactive().after(today))
					active.add(client);
			}
			// The filtered list is a new one, so the caller's list keeps all clients.
			data = active;
		}
		// Without filtering, or for null data, the list passes through unchanged.
		super.setDataArray(data);
	}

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
		return CLASSES[col];
	}

	public Object getValueAt(int row, int col) {
		Client client = (Client) getObjectAt(row);
		switch (col) {
		case 0:
			return Long.valueOf(client.getClientNumber());
		case 1:
			return client.getSearchName();
		case 2:
			return client.getName();
		case 3:
			return client.getFirstName();
		case 4:
			return client.getAdminNumber();
		case 5:
			return Integer.valueOf(client.getPresortNumber());
		case 6:
			// The customer is shown as its number and name joined by a space, or null when there
			// is no customer.
			return (client.getCustomer() == null) ? null : client.getCustomer().getNumber() + " " + client.getCustomer().getName();
		default:
			return null;
		}
	}
}
