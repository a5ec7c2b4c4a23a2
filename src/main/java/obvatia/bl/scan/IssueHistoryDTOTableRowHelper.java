/*
 * Supplies the cell values for an issue history table whose rows are IssueHistoryDTO objects.
 * getValueAtColumn maps columns 0 to 18 to DTO getters, turns the issue status in column 11 into
 * localized text from res, and asks appServer for user names.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;

public class IssueHistoryDTOTableRowHelper
    extends IssueHistoryTableRowHelper {

    /**
     * The appServer and res fields used below come from IssueHistoryTableRowHelper, which receives
     * both constructor arguments.
     */
    public IssueHistoryDTOTableRowHelper(IAppServerCommon appServer, Language crtLanguage) {
       super(appServer, crtLanguage);
   }


    /**
     * This method returns the data corresponding to the position of a certain column for a certain row that relates to a certain
     * object
     * @param obj The object for which we want the cell data; must be an IssueHistoryDTO
     * @param col int The index of the column
     * @return Object The value of the cell
     */
    public Object getValueAtColumn(Object obj, int col) {
        // Any other row type makes this cast throw ClassCastException.
        IssueHistoryDTO issueHistory = (IssueHistoryDTO) obj;
        switch (col) {
            case 0:
                return issueHistory.getCircDate();
            case 1:
                return issueHistory.getCustNo();
            case 2:
                return issueHistory.getCustName();
            case 3:
                return issueHistory.getWearerNo();
            case 4:
                return issueHistory.getWearerName();
            case 5:
                return issueHistory.getPrimaryID();
            case 6:
                return issueHistory.getProdCode();
            case 7:
                return issueHistory.getProdDesc();
            case 8:
                return issueHistory.getReasonCode();
            case 9:
                return issueHistory.getReasonDesc();
            case 10:
                return issueHistory.getQty();
            case 11:
             // Each STATUS_ code from IssueHistory picks a message key; for example,
             // STATUS_FREE_OF_CHARGE (1) shows the text for "msgFreeOfCharge". Any other number
             // falls back to the user name that column 12 also shows.
             switch(issueHistory.getIssueStatus()){
             	case IssueHistory.STATUS_CHARGE :
             		return res.getString("msgToBeCharged");
             	case IssueHistory.STATUS_FREE_OF_CHARGE :
             		return res.getString("msgFreeOfCharge");
             	case IssueHistory.STATUS_CHARGE_CANCELLED :
             		return res.getString("msgCancelledCharge");
             	case IssueHistory.STATUS_REASONCODE_NOT_CHARGED :
             		return res.getString("msgReasonCodeNotCharged");
             	case IssueHistory.STATUS_IN_FREE_PERIOD :
             		return res.getString("msgInFreePeriod");
             	case IssueHistory.STATUS_NO_PREP_PRICE :
             		return res.getString("msgNoPrepPriceDefined");
             	default:
             		return appServer.getSysUserName(issueHistory.getSystemUserID());
             }
            case 12:
                // The DTO carries only a system user id, so the name is looked up through
                // appServer each time this column is read.
                return appServer.getSysUserName(issueHistory.getSystemUserID());
            case 13:
                return issueHistory.getTimestamp();
            case 14:
                return issueHistory.getBuCode();
            case 15:
                return issueHistory.getBuDesc();
             case 16:
                return issueHistory.getAmount();
            case 17:
               return issueHistory.getCostCenterCode();
            case 18:
              return issueHistory.getCostCenterDesc();
            // Columns outside 0 to 18 yield null rather than an error.
            default:
                return null;
        }
    }


}
