/*
 * Read-only table model whose rows are UniqueItemNonPool objects, shown as ID, product code,
 * product description, size, stay and the time the stay changed. Text columns use descriptions in
 * the current language, and headers come from the TSCGP_Res bundle.
 */
package obvatia.ts.cgp;

import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class MancoTableModel extends ABSPOTableModel {
    
    private transient ABSResourceBundle res;
    
    public MancoTableModel(ArrayList arrayList) {
        super(arrayList);
        // The bundle is loaded per instance and supplies every header in getColumnName.
        res = ABSResourceBundle.getBundle("TSCGP_Res");
    }
    
    public MancoTableModel() {
        this(null);
    }

    @Override
    public int getColumnCount() {
        // Must match the six columns MancoTable builds.
        return 6;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Rows must be UniqueItemNonPool, or this cast throws ClassCastException.
        UniqueItemNonPool uinp = (UniqueItemNonPool)getObjectAt(row);

        switch (col) {
            case 0: //ID code
                    return uinp.getPrimaryID();
            case 1: //Product code
                    return uinp.getProduct().getCode();
            case 2: //Description of product
                    // A missing description in the current language yields an empty string instead
                    // of null; the lookup runs twice per cell.
                    return (uinp.getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null ? 
                            uinp.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription() 
                            : "");
            case 3: //Size
                    return (uinp.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()) != null ? 
                            uinp.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()).getDescription()
                            :"");
            case 4: //Current Stay
                    return (uinp.getStay().getDescription(ABSSettings.getCurrentLanguage()) != null ?
                            uinp.getStay().getDescription(ABSSettings.getCurrentLanguage()).getDescription()
                            : "");
            case 5: //Stay change time
                    return uinp.getStayChangeDate();
        }
        // Column indexes outside 0 to 5 give null.
        return null;
    }
    
    @Override
    public String getColumnName(int col) {
        switch(col) {
            case 0: //ID code
                    return res.getString("colIDCode");
            case 1: //Product code
                    return res.getString("colProductCode");
            case 2: //Description of product
                    return res.getString("colDescription");
            case 3: //Size
                    return res.getString("colSizeDescription");
            case 4: //Current Stay
                    return res.getString("colStay");
            case 5: //Stay change time
                    return res.getString("colSince");
        }
        // Unknown indexes get an empty header.
        return "";
    }

    @Override
    public Class getColumnClass(int col) {
        switch(col) {
            // Only column 5 is declared as java.sql.Timestamp; every other index, including
            // out-of-range ones, is String.
            case 5: //Stay change time
                return java.sql.Timestamp.class;
            default:
                return java.lang.String.class;
        }
    }
    
    @Override
    public boolean isCellEditable(int row, int col) {
        return false;    
    }

}
