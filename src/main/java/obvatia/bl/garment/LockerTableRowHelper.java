/*
 * Turns Locker objects into table rows for a locker list. mapObjectToRow puts the locker ID first
 * and then calls getRow for columns 0 to 20 in order. getRow reads the locker and the employment
 * connected to it; an employment with ID 0 is shown as the placeholder text in angle brackets. The
 * four external-customer columns are filled only when the employment's own locker has a dummy
 * external locker ID above 0. The app server resolves the system user name for column 5.
 */
package obvatia.bl.garment;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

/**
 * A helper class for showing the retrieved list of Lockers
 *
 */
public class LockerTableRowHelper extends TableRowHelper implements ITableRowHelper {

    private String strMultiple;
    private IAppServerCommon appServer;

    public LockerTableRowHelper(IAppServerCommon appServer) {
        // With this constructor the placeholder cells read "<multiple>".
        this(appServer, "multiple");
    }

    public LockerTableRowHelper(IAppServerCommon appServer, String strMultiple) {
        this.appServer = appServer;
        this.strMultiple = strMultiple;
    }

    // First column is the locker ID, followed by the display columns
    public ArrayList mapObjectToRow(Object obj) {
        ArrayList row;

        Locker locker = (Locker)obj;
        // The finished row holds 22 entries: index 0 is the ID and index i+1 is getRow column i,
        // so a table column index is one more than col.
        row = new ArrayList(21);

        row.add(Long.valueOf(locker.getID()));
        // The bound 21 matches the highest case, 20; adding a column means raising this bound as
        // well as adding a case.
        for (int i=0; i<21; i++) {
            row.add(getRow(locker, i));
        }
        return row;
    }

    public Object getRow(Locker locker, int col) {
        WearerEmployment wemp = locker.getConnectedWearerEmp();
        // Looks at the locker of the employment rather than at this locker; the value is computed
        // once per cell and used by columns 16 to 19.
        boolean lockerConnectedToExternalWearer = (wemp != null &&
                                                   wemp.getLocker() != null &&
                                                   wemp.getLocker().getDummyExternalLockerID() > 0);
        switch(col) {

        case 0: // Bank
            return locker.getBank();

        case 1: // Locker
            return locker.getLocker();

        case 2: // Status
            return Integer.valueOf(locker.getLockerStatus());

        case 3: // Employment Nr
            // No employment gives "", an employment with ID 0 gives "<multiple>" when the default
            // text is used, and any other employment gives its detailed number.
            return wemp == null ? "" : wemp.getID() == 0 ? "<" + this.strMultiple + ">" : wemp.getDetailedNumber();

        case 4: // Wearer
            return wemp == null ? "" : wemp.getID() == 0 ? "<" + this.strMultiple + ">" : wemp.getWearer().getFullName();

        case 5: // User name
            return appServer.getSysUserName(locker.getSystemUserID());

        case 6: // Timestamp
            return locker.getTimestamp();

        case 7: // Remark
            return locker.getRemark();
            
        case 8:     // Sort address
            return locker.getSortAddress();
            
        case 9:     // Date Inactive
            // A date is returned only for an employment with a positive ID; no employment or the
            // ID-0 placeholder gives null.
            Date dateInactive = null;
            if(wemp != null && wemp.getID() > 0){
                dateInactive = wemp.getWearer().getDateInactive();
            }
            return dateInactive;
        case 10:    // Key Combination
            return locker.getKeyCombination();
        case 11:
            // Shows the placeholder for an ID-0 employment; otherwise it shows the employment
            // number stored on the locker, not one read from the employment.
            return (wemp != null && wemp.getID() == 0) ? ("<" + this.strMultiple + ">") : locker.getEmploymentNr();
        case 12:
            // The delivery point may be null here.
            // fillDefaultValues leaves it null.
            return locker.getDeliveryPoint()!=null?locker.getDeliveryPoint().getCode():null;
        case 13:
            return locker.getDeliveryPoint()!=null?locker.getDeliveryPoint().getDescription():null;
        case 14:
            return locker.getLockerSortGroup()!=null?Integer.valueOf(locker.getLockerSortGroup().getLockerSortGroupNumber()):null;
        case 15:
            // Returns "" rather than null when no sort group is set, unlike columns 14 and 20.
            return locker.getLockerSortGroup()!=null?locker.getLockerSortGroup().getDescription():"";
        case 16:
            // Columns 16 to 19 describe the customer number, customer name, delivery point code
            // and description of the locker held by the employment, and they read them only when
            // the external flag is set.
            return lockerConnectedToExternalWearer ? Long.valueOf(wemp.getLocker().getDeliveryPoint().getCustomer().getNumber()) : null;
        case 17:
            return lockerConnectedToExternalWearer ? wemp.getLocker().getDeliveryPoint().getCustomer().getName() : null;
        case 18:
            return lockerConnectedToExternalWearer ? wemp.getLocker().getDeliveryPoint().getCode() : null;
        case 19:
            return lockerConnectedToExternalWearer ? wemp.getLocker().getDeliveryPoint().getDescription() : null;
        case 20:
            return locker.getLockerSortGroup()!=null?Boolean.valueOf(locker.getLockerSortGroup().isActive()):null;    
        default:
            // Any col outside 0 to 20 gives an empty cell.
            return null;
        }
    }
}
