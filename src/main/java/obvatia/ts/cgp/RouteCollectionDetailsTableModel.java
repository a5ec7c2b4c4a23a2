/*
 * Read-only table model that turns each DTOStopDetailsCGP row into ten columns: stop, customer
 * number and name, city, status code, count, manco, delivery note number, items on that note, and
 * a manco flag. Headers come from the TSCGP_Res bundle and column classes are declared per index.
 */
package obvatia.ts.cgp;

import obvatia.dto.billing.DTOStopDetailsCGP;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class RouteCollectionDetailsTableModel extends ABSPOTableModel {
    
    /**
     * Bundle supplying the headers in getColumnName.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");
    
    public RouteCollectionDetailsTableModel(ArrayList arrayList) {
        super(arrayList);
    }
    
    public RouteCollectionDetailsTableModel() {
        this(null);
    }

    @Override
    public int getColumnCount() {
        // Must match the ten columns RouteCollectionDetailsTable builds.
        return 10;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Rows must be DTOStopDetailsCGP, or the cast throws ClassCastException.
        DTOStopDetailsCGP dto = (DTOStopDetailsCGP)getObjectAt(row);
        
        switch(col) {
            case 0:
                //Stop number
                return dto.getStopNumber();
            case 1:
                //Customer number
                return dto.getCustomerNumber();
            case 2:
                //Customer name
                return dto.getCustomerName();
            case 3:
                //City
                return dto.getCity();
            // Raw status code; the table's status renderer turns it into text and colors.
            case 4:
                //Status
                return dto.getCgpStatus();
            // Rendered blank in the table when 0.
            case 5:
                //Count
                return dto.getCgpCount();
            case 6:
                //Manco
                return dto.getCgpManco();
            case 7:
                //Proof of delivery number
                return dto.getPnNumber();
            case 8:
                //Sum of items on POD number
                return dto.getPnTotalDeliveredAmount();
            // True only when the origin is exactly 1; an origin of 0 or 2 gives false, shown as an
            // empty checkbox.
            case 9:
                //Manco bool column
                return 1 == dto.getPnOrigin();
        }
        
        // Indexes outside 0 to 9 give null.
        return null;
    }
    
    @Override
    public String getColumnName(int col) {
        // Column 9 uses its own header key, separate from column 6's.
        switch(col) {
            case 0:
                //Stop number
                return res.getString("colStop");
            case 1:
                //Customer number
                return res.getString("colCustomer");
            case 2:
                //Customer name
                return res.getString("colCustomerName");
            case 3:
                //City
                return res.getString("colCity");
            case 4:
                //Status
                return res.getString("colStatus");
            case 5:
                //Count
                return res.getString("colCount");
            case 6:
                //Manco
                return res.getString("colManco");
            case 7:
                //Proof of delivery number
                return res.getString("colNoteNumber");
            case 8:
                //Sum of items on POD number
                return res.getString("colNumberOfItems");
            case 9:
                //Manco
                return res.getString("colMancoBool");
        }
        
        // Unknown indexes get an empty header.
        return "";
    }

    @Override
    public Class getColumnClass(int col) {
        // Column 9 is declared Boolean to match the flag computed in getValueAt.
        switch(col) {
            case 0:
                //Stop number
                return Integer.class;
            case 1:
                //Customer number
                return Long.class;
            case 2:
                //Customer name
                return String.class;
            case 3:
                //City
                return String.class;
            case 4:
                //Status
                return Integer.class;
            case 5:
                //Count
                return Integer.class;
            case 6:
                //Manco
                return Integer.class;
            case 7:
                //Proof of delivery number
                return Long.class;
            case 8:
                //Sum of items on POD number
                return Integer.class;
            case 9:
                //Manco ? checkbox
                return Boolean.class;
        }
        // Any other index falls back to String.
        return java.lang.String.class;
    }
    
    @Override
    public boolean isCellEditable(int row, int col) {
        // No cell can be edited, whatever row or column.
        return false;    
    }

}
