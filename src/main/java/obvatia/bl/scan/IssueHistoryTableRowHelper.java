/*
 * Turns IssueHistory rows into table cell values, one column index at a time, for a table that
 * calls getValueAtColumn through the IPOTableRowHelper interface. The constructor fixes the
 * display language and loads the ServerMessages_Res bundle for that language's locale. Both are
 * reused for every row: the language picks product and reason code descriptions, and the bundle
 * supplies the status texts. The app server handle turns system user IDs into names for the status
 * and user columns.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class IssueHistoryTableRowHelper implements IPOTableRowHelper
{
Language crtLanguage;
ABSResourceBundle res;
IAppServerCommon appServer;

public IssueHistoryTableRowHelper(IAppServerCommon appServer, Language crtLanguage)
{
  this.appServer = appServer;
  this.crtLanguage = crtLanguage;
  // The locale comes from the language code, so the status texts in column 11 follow the same
  // language as the product and reason descriptions.
  res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSUtil.getLocale(crtLanguage.getCode()));
}


/**
 * Casts obj to IssueHistory, so any other row type throws ClassCastException. Columns 1 to 9
 * return null when the linked object is missing. A column index outside 0 to 16 also falls through
 * to null.
 */
public Object getValueAtColumn(Object obj, int col)
{
  IssueHistory issuehistory = (IssueHistory)obj;
  switch (col)
  {
    case 0: //Movement Date
    {
      return issuehistory.getInCircDate();
    }
    case 1: //Customer Number
    {
      return issuehistory.getCustomer() == null ? null : issuehistory.getCustomer().getNumber();
    }
    case 2: //Customer Name
    {
      return issuehistory.getCustomer() == null ? null : issuehistory.getCustomer().getName();
    }
    case 3: //WearerNumber
    {
      return issuehistory.getWearerEmployment() == null ? null : issuehistory.getWearerEmployment().getWearer().getWearerNumber();
    }
    case 4: //Wearer Name
    {
      return issuehistory.getWearerEmployment() == null ? null : issuehistory.getWearerEmployment().getWearer().getFullName();
    }
    case 5: //UniqueItem
    {
      return issuehistory.getUniqueItem() == null ? null : issuehistory.getUniqueItem().getPrimaryID();
    }
    case 6: //ProductCode
    {
      return issuehistory.getProduct() == null ? null : issuehistory.getProduct().getCode();
    }
    case 7: //ProductDesc
    {
      return issuehistory.getProduct() == null ? null : issuehistory.getProduct().getDescription(this.crtLanguage);
    }
    case 8: //ExcCode
    {
      return issuehistory.getReasonCode() == null ? null : issuehistory.getReasonCode().getCode();
    }
    case 9: //ExcDesc
    {
      return issuehistory.getReasonCode() == null ? null : issuehistory.getReasonCode().getDescription(this.crtLanguage);
    }
    case 10: //Quantity
    {
      return issuehistory.getQuantity();
    }
    case 11:
    {
      // For a known charge status the cell shows a localized message. Any other status falls to
      // the default branch, which shows the system user name, the same value as column 12.
      switch (issuehistory.getIssueStatus())
      {
        case IssueHistory.STATUS_CHARGE:
        {
          return res.getString("msgToBeCharged");
        }
        case IssueHistory.STATUS_FREE_OF_CHARGE:
        {
          return res.getString("msgFreeOfCharge");
        }
        case IssueHistory.STATUS_CHARGE_CANCELLED:
        {
          return res.getString("msgCancelledCharge");
        }
        case IssueHistory.STATUS_REASONCODE_NOT_CHARGED:
        {
          return res.getString("msgReasonCodeNotCharged");
        }
        case IssueHistory.STATUS_IN_FREE_PERIOD:
        {
          return res.getString("msgInFreePeriod");
        }
        case IssueHistory.STATUS_NO_PREP_PRICE:
        {
          return res.getString("msgNoPrepPriceDefined");
        }
        default:
        {
          return appServer.getSysUserName(issuehistory.getSystemUserID());
        }

      }
    }
    case 12:
    {
      // Resolves the stored system user ID to a name through the app server on every call, so each
      // rendered cell costs one lookup.
      return appServer.getSysUserName(issuehistory.getSystemUserID());
    }
    case 13:
    {
      return issuehistory.getTimestamp();
    }
    // Unlike the columns above, a missing business unit gives an empty string rather than null.
    case 14: //Invoiced Business Unit Code
    {
      if (issuehistory.getInvoicedBusinessUnit() != null) return issuehistory.getInvoicedBusinessUnit().getCode();
      return "";
    }
    case 15: //Invoiced Business Unit Description
    {
      if (issuehistory.getInvoicedBusinessUnit() != null) return issuehistory.getInvoicedBusinessUnit().getDescription();
      return "";
    }
    case 16: //Total Invoiced Amount
    {
      return issuehistory.getAmount();
    }
  }
  return null;
}
}
