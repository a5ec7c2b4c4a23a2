/*
 * Turns one Client into a list of ten values for a table: row ID, client number, search name,
 * name, admin number, room number, department number, customer number, decease date and inactive
 * date. Residents take room and department from their room, while any other client is treated as a
 * ClientPrivatePerson and gets its department from its distribution point, with nulls for room and
 * decease date.
 */
package obvatia.bl.pwb;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ClientSRCTableRowHelper extends TableRowHelper implements ITableRowHelper {

    public ClientSRCTableRowHelper() {
        super();
    }

public ArrayList mapObjectToRow(Object o) {
        Client po = (Client)o;
        ArrayList row = new ArrayList(14);
        // A resident and a private person that both have ID 5 end up as 5 and -5.
        row.add(Long.valueOf(po instanceof ClientResident?
        		po.getID(): -po.getID())); // Number uses negative numbering for PrivatePerson to avoid overlapping
        row.add(Long.valueOf(po.getClientNumber()));
        row.add(po.getSearchName());
        row.add(po.getName());
        row.add(po.getAdminNumber());
        if (po instanceof ClientResident) {
	        // Requires the resident to have a room with a department; fillDefaultValues leaves the
	        // room null.
	        row.add(((ClientResident)po).getDepartmentRoom().getRoomNumber());
	        row.add(Long.valueOf(((ClientResident)po).getDepartmentRoom().getDepartment().getNumber()));
        } else { // PrivatePerson
        	row.add(null);
        	// Any non-resident client must be a ClientPrivatePerson, or this cast throws
        	// ClassCastException.
        	row.add(Long.valueOf(((ClientPrivatePerson)po).getDistributionPoint().getDepartment().getNumber()));
        }
        row.add(Long.valueOf(po.getCustomer().getNumber()));
        if (po instanceof ClientResident) {
        	row.add(((ClientResident)po).getDeceseadDate());
        } else { // PrivatePerson
        	row.add(null);
        }
        row.add(po.getDateInactive());
        return row;
    }



}
