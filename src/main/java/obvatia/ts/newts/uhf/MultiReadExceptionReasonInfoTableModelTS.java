/*
 * Table model that lists rejection reasons, one MultiReadExceptionReasonInfo per row, and adds up
 * their quantities; headers come from the MultiReadScan_Res bundle.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.scan.MultiReadExceptionReasonInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The reasons why read tags were rejected: reason and number of items.
 */
public class MultiReadExceptionReasonInfoTableModelTS extends ABSPOTableModel
{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");

	public int getColumnCount()
	{
		return 2;
	}

	public String getColumnName(int col)
	{
		return res.getString(col == 0 ? "colReason" : "lblRejected");
	}

	public Class getColumnClass(int col)
	{
		return col == 0 ? String.class : Long.class;
	}

	public Object getValueAt(int row, int col)
	{
		MultiReadExceptionReasonInfo info = (MultiReadExceptionReasonInfo)getObjectAt(row);
		// Any column but 0 returns the quantity, boxed as Long to match getColumnClass.
		return col == 0 ? (Object)info.getReasonDescription() : Long.valueOf(info.getQuantity());
	}

	/** The number of rejected items over all reasons. */
	public long getNoOfRejectedItems()
	{
		long total = 0;
		// Sums every row, so quantities 3 and 5 give 8 and an empty model gives 0.
		for(int i = 0; i < getRowCount(); i++)
			total += ((MultiReadExceptionReasonInfo)getObjectAt(i)).getQuantity();
		return total;
	}
}
