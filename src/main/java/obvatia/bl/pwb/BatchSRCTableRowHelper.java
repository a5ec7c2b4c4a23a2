package obvatia.bl.pwb;

import obvatia.bl.customer.Language;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * Helper class for creating TableRow objects in the table model for objects of the Batch type.
 */
public class BatchSRCTableRowHelper extends TableRowHelper implements ITableRowHelper {
        private int intBATCHCODEUSAGE;
        private ABSResourceBundle res;
        private Language crtLanguage;

public BatchSRCTableRowHelper(Language crtLanguage, int intBATCHCODEUSAGE) {
	this.intBATCHCODEUSAGE=intBATCHCODEUSAGE;
        this.crtLanguage=crtLanguage;
        res = ABSResourceBundle.getBundle("Batch_Res");
}

    /**
     * Maps an Object to a line or row in a table.
     * @param obj a domain object derived from PersistentObject
     * @return <code>ArrayList</code> containing the table line
     */
    @Override
    public ArrayList mapObjectToRow(Object obj) {
        Batch b = (Batch) obj;
        @SuppressWarnings("rawtypes")
		ArrayList row = new ArrayList(13);
        row.add(Long.valueOf(b.getID()));
        row.add(Integer.valueOf(b.getYear()));
        row.add(Integer.valueOf(b.getWeek()));
        row.add(Long.valueOf(b.getBatchNumber()));
        // The batch code column exists only when batch code usage is switched on, so every later
        // column shifts by one position depending on this flag.
        if (intBATCHCODEUSAGE != 0)
        	row.add(b.getBatchCode());
        try {
            // If the day has no description for the current language, the raw day code is shown
            // instead.
            row.add(b.getDay().getDescription(crtLanguage).getDescription());
        }
        catch (Exception e) {
            row.add(b.getDay().getCode());
        }
        row.add(b.getBatchColor().getDescription());
        row.add(b.getStatusDescription(res));
        row.add(b.getClosingDate());
        // A batch without a customer shows an empty name rather than failing the whole row.
        try {
            row.add(b.getCustomer().getName());
        }
        catch (NullPointerException npe) {
            row.add("");
        }
        // From here on the raw objects and the status number follow the display columns, for use
        // when a row is selected.
        row.add(b.getCustomer());
        row.add(b.getDay());
        row.add(b.getBatchColor());
        row.add(Integer.valueOf(b.getStatus()));

        return row;
    }
}
