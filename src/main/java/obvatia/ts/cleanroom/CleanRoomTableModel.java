/*
 * Shows packing note lines as five columns: product code and description, size code, finishing
 * method code and the quantity actually delivered. A missing product, size or finishing method
 * shows as an empty string. Only the quantity column is typed Integer.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model of the clean room table: one packing note line a row with product, size,
 * finishing method and the quantity packed so far.
 */
public class CleanRoomTableModel extends ABSPOTableModel
{
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

    @Override
    public int getColumnCount()
    {
        return 5;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        // Every row object is assumed to be a PackingNoteLine.
        PackingNoteLine pnl = (PackingNoteLine) getObjectAt(row);
        switch (col)
        {
            case 0 : return pnl.getProduct() != null ? pnl.getProduct().getCode() : "";
            case 1 : return pnl.getProduct() != null ? pnl.getProduct().getDescription() : "";
            case 2 : return pnl.getSizeDefinition() != null ? pnl.getSizeDefinition().getCode() : "";
            case 3 : return pnl.getFinishingMethod() != null ? pnl.getFinishingMethod().getCode() : "";
            // getActualDelivery is boxed to match the Integer class declared for column 4.
            case 4 : return Integer.valueOf(pnl.getActualDelivery());
            // Unknown columns give null here and an empty name in getColumnName.
            default: return null;
        }
    }

    @Override
    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0 : return res.getString("lblProduct");
            case 1 : return res.getString("colDescription");
            case 2 : return res.getString("lblSize");
            case 3 : return res.getString("lblFinishingM");
            case 4 : return res.getString("lblQuantity");
            default: return "";
        }
    }

    @Override
    public Class getColumnClass(int col)
    {
        // Only column 4 is numeric, so columns 0 to 3 sort as text even when a code holds digits.
        return col == 4 ? Integer.class : String.class;
    }
}
