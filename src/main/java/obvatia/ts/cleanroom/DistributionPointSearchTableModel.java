/*
 * Shows one row per standard delivery, with its distribution point's number as a Long in column 0
 * and its description in column 1.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.customer.StandardDelivery;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model of the distribution point search: number and description of the distribution
 * point of each standard delivery.
 */
public class DistributionPointSearchTableModel extends ABSPOTableModel
{
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

    @Override
    public int getColumnCount()
    {
        return 2;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        StandardDelivery sd = (StandardDelivery) getObjectAt(row);
        // A delivery without a distribution point shows empty in both columns rather than failing.
        if (sd.getDistributionPoint() == null)
            return null;
        // Any column other than 0 gets the description.
        return col == 0 ? (Object) Long.valueOf(sd.getDistributionPoint().getDistributionPointNumber())
                : sd.getDistributionPoint().getDescription();
    }

    @Override
    public String getColumnName(int col)
    {
        return res.getString(col == 0 ? "colNumber" : "colDescription");
    }

    @Override
    public Class getColumnClass(int col)
    {
        return col == 0 ? Long.class : String.class;
    }
}
