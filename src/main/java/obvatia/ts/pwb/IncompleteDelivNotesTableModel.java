package obvatia.ts.pwb;

import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class IncompleteDelivNotesTableModel extends ABSDefaultTableModel
{
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    /**
     * Column order here fixes the model indexes that each row list from mapObjectToRow must
     * follow.
     */
    public IncompleteDelivNotesTableModel()
    {
        //The first registered column is a hidden one.
        addColumn("COLUMN_0", "ID", Long.class, false, null);

        addColumn("COLUMN_1", res.getString("Note_"), Long.class, true, null);
        addColumn("COLUMN_2", res.getString("Customer"), String.class, true, null);
        addColumn("COLUMN_3", res.getString("Client"), String.class, true, null);
        addColumn("COLUMN_4", res.getString("Missing"), Integer.class, true, null);
        addColumn("COLUMN_5", res.getString("Late"), Integer.class, true, null);
        addColumn("COLUMN_6", res.getString("Delayed"), Integer.class, true, null);
        addColumn("COLUMN_7", res.getString("Rewash"), Integer.class, true, null);
        addColumn("COLUMN_8", res.getString("Total"), Integer.class, true, null);

    }


    /**
     * This method must be implemented such that it provide a mapping between an
     * object (e.g. an entity business object) and an ArrayList which holds the
     * ordered properties which are then identified by column ID (or index)
     * @param obj - the object instance to be mapped.
     */
    protected ArrayList mapObjectToRow(Object obj)
    {
            // Rows arrive already as ordered value lists, so the object is returned unchanged,
            // with no copy.
            ArrayList l_row = (ArrayList)obj;
            return l_row;
    }

    /**
     * The developer must implement the logic to determine if a column shall be
     * shown or not. Also further logic could be addf. e. not to show some cols
     * in the its original position.
     * @param columnIndex
     * @return true if the column is to be shown
     */
    public boolean isColumnSuposeToShow(int columnIndex){
        // Index 3, Client, is hidden when special residential scans are on; index 4, Missing,
        // follows the delay completeness setting.
        if(columnIndex == 3)
          return !PWBSettings.hasSPECIALRESIDENTIALSCAN;
        else if(columnIndex == 4){
            return PWBSettings.SHOWDELAYCOMPLETENESSCHECK;
        }
        
        return true;
    }
}
