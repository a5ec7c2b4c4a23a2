/*
 * Turns one StockRoomLocation into a table row of boxed values, adding an area-code column only
 * when the helper was built with useStockRoomLocationArea equal to 1.
 */
package obvatia.bl.garment;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class SearchLocationTableRowHelper extends TableRowHelper implements ITableRowHelper
{
    private int useStockRoomLocationArea;

    public SearchLocationTableRowHelper(int useStockRoomLocationArea)
    {
       this.useStockRoomLocationArea=useStockRoomLocationArea;
    }

    public ArrayList mapObjectToRow(Object obj)
    {
        // The cast throws ClassCastException for any other type, and a null argument fails at
        // item.getID().
        StockRoomLocation item=(StockRoomLocation)obj;
        ArrayList row=new ArrayList();

        row.add(Long.valueOf(item.getID()));
        row.add(Integer.valueOf(item.getPriority()));

        // Only the value 1 adds the column. A row then has 12 entries with the area code third;
        // otherwise it has 11, and the row code is third.
        if(useStockRoomLocationArea == 1)
        {
           row.add(item.getAreaCode());
        }

        row.add(item.getRowCode());
        row.add(item.getLocationCode());
        row.add(item.getProductCodeToDisplay());
        row.add(Long.valueOf(item.getNoOfItemsStocked()));
        row.add(Long.valueOf(item.getQuantity()));
        row.add(Integer.valueOf(item.getVolume()));
        row.add(Boolean.valueOf(item.isEmpty()));
        row.add(Long.valueOf(item.getEmptyVolumeAvailable()));
        row.add(Long.valueOf(item.getHowManyItemsWouldFit()));

        return row;
    }

}
