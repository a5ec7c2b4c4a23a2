/*
 * Presents WeighingTicket rows as six columns. KEYS, PROPERTIES and CLASSES are indexed by column
 * and getValueAt switches on the same index, so all four must keep one order. getColumnCount takes
 * KEYS.length.
 */
package obvatia.models.delivery;

import java.sql.Date;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.models.Descriptions;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Weighing tickets found by the touch screen search: ticket number, weighing date, customer,
 * status, delivery date, total weight.
 */
public class TSWeighingTicketTableModel extends ABSPOTableModel {

	private static final String[] KEYS = { "Ticket_No_", "colWeighingDate", "Customer", "colStatus", "colDeliveryDate", "Weight" };
	private static final String[] PROPERTIES = { "ticketNumber", "weighingDate", "customer", "status", "deliveryDate", "totalWeight" };
	/**
	 * Primitive ticket fields are boxed in getValueAt to match these types, for example the ticket
	 * number as Long.
	 */
	private static final Class[] CLASSES = { Long.class, Date.class, String.class, String.class, Date.class, Double.class };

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
		return CLASSES[col];
	}

	public Object getValueAt(int row, int col) {
		WeighingTicket ticket = (WeighingTicket) getObjectAt(row);
		switch (col) {
		case 0:
			return Long.valueOf(ticket.getTicketNumber());
		case 1:
			return ticket.getWeighingDate();
		case 2:
			// The customer is shown as number and name joined by a space, e.g. number 1024 and
			// name "Bakery" give "1024 Bakery"; no customer gives null.
			return (ticket.getCustomer() == null) ? null : ticket.getCustomer().getNumber() + " " + ticket.getCustomer().getName();
		case 3:
			// The status goes through Descriptions.of, so a missing status gives null.
			return Descriptions.of(ticket.getStatus());
		case 4:
			return ticket.getDeliveryDate();
		case 5:
			return Double.valueOf(ticket.getTotalWeight());
		default:
			return null;
		}
	}
}
