/*
 * Maps each ActiveStockDelivery line to a seven-column row: the customer, then product, size and
 * finishing method as codes, then the requested, delivered and substituted quantities as Integer
 * values. Column headers come from the TSMatStorage_Res bundle.
 */
package obvatia.ts.mat;

import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Read-only model over the ActiveStockDelivery lines of a route: customer, product, size,
 * finishing method, then the requested, delivered and substituted quantities.
 */
public class ActiveStockDeliveryTableModel extends ABSPOTableModel
{
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSMatStorage_Res");

    public int getColumnCount()
    {
        return 7;
    }

    public Object getValueAt(int row, int col)
    {
        ActiveStockDelivery asd=(ActiveStockDelivery)getObjectAt(row);
        // A row without an object yields null in every column instead of failing on the getters
        // below.
        if (asd==null)
            return null;
        switch (col)
        {
            // Customer number and name are joined by one space, so number 1042 with name "North
            // Depot" shows "1042 North Depot". A missing customer shows an empty text, and so do
            // missing references in the next three columns.
            case 0: return asd.getCustomer()==null ? "" : asd.getCustomer().getNumber()+" "+asd.getCustomer().getName();
            case 1: return asd.getProduct()==null ? "" : asd.getProduct().getCode();
            case 2: return asd.getSizeDefinition()==null ? "" : asd.getSizeDefinition().getCode();
            case 3: return asd.getFinishingMethod()==null ? "" : asd.getFinishingMethod().getCode();
            case 4: return Integer.valueOf(asd.getQuantityRequested());
            case 5: return Integer.valueOf(asd.getQuantityDelivered());
            case 6: return Integer.valueOf(asd.getQuantitySubstituted());
            default: return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0: return res.getString("lblCustomer_Text");
            case 1: return res.getString("lblProduct_Text");
            case 2: return res.getString("lblSize_Text");
            case 3: return res.getString("colFinishingMethod");
            case 4: return res.getString("lblQuantityRequired_Text");
            case 5: return res.getString("colQtyDelivered");
            case 6: return res.getString("Substitute");
            default: return "";
        }
    }

    public Class getColumnClass(int col)
    {
        // Columns 4 to 6 report Integer, which matches the values getValueAt returns for them.
        return col>=4 ? Integer.class : String.class;
    }
}
