/*
 * Shows weighing ticket lines in six columns whose title keys and classes come from two parallel
 * arrays indexed by column, so a new column must be added to KEYS and CLASSES at the same
 * position. Customer and ticket number are read through the line's weighing ticket. A missing
 * ticket, customer, container or category gives null instead of an error.
 */
package obvatia.ts.containerscan;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.bl.product.WeighingCategory;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Weighing ticket lines saved by the continuous soil weighing: customer, ticket number, container,
 * weighing category, gross and nett weight.
 */
public class WeighingTicketForContainerTableModel extends ABSPOTableModel
{
	private static final String[] KEYS = { "table.customer", "table.ticketNumber", "table.container", "table.weighingCat", "table.gross", "table.nett" };
	private static final Class[] CLASSES = { String.class, Long.class, String.class, String.class, Double.class, Double.class };

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");

	public int getColumnCount()
	{
		return KEYS.length;
	}

	public String getColumnName(int col)
	{
		return res.getString(KEYS[col]);
	}

	public Class getColumnClass(int col)
	{
		// An index outside 0 to 5 throws ArrayIndexOutOfBoundsException here and in getColumnName,
		// unlike the null from getValueAt.
		return CLASSES[col];
	}

	public Object getValueAt(int row, int col)
	{
		WeighingTicketLine line = (WeighingTicketLine)getObjectAt(row);
		WeighingTicket wt = line.getWeighingTicket();
		switch (col)
		{
			case 0:
				// Example: customer 12 named "A" shows as "12 | A".
				return (wt == null || wt.getCustomer() == null) ? null : wt.getCustomer().getNumber() + " | " + wt.getCustomer().getName();
			case 1:
				return (wt == null) ? null : Long.valueOf(wt.getTicketNumber());
			case 2:
				return (line.getContainer() == null) ? null : line.getContainer().getPrimaryID();
			case 3:
			{
				WeighingCategory wc = line.getWeighingCategory();
				// With no description in the current language only the category code is shown;
				// with no category the cell is null.
				if (wc == null || wc.getDescription(ABSSettings.getCurrentLanguage()) == null)
					return (wc == null) ? null : wc.getCode();
				return wc.getCode() + " | " + wc.getDescription(ABSSettings.getCurrentLanguage()).getDescription();
			}
			case 4:
				return Double.valueOf(line.getGrossWeight());
			case 5:
				// Nett is gross minus soil portion minus tare; for example gross 25.0, soil 3.0
				// and tare 2.0 give 20.0.
				return Double.valueOf(line.getGrossWeight() - line.getSoilPortion() - line.getTareWeight());
			default:
				return null;
		}
	}
}
