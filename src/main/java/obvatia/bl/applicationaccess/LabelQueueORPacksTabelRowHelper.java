/*
 * Turns one PrintQueue entry into the value shown in one column of a label queue table, with
 * indexes 0 to 17 each mapped to a field or a derived text. Label type and charge status words
 * come from the LabelQueue_Res bundle, and the user name is resolved through the app server. Any
 * other index gives null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.garment.LabelLayout;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;

public class LabelQueueORPacksTabelRowHelper
{
    /**
     * Holds the display words for label types and charge statuses, read with the keys Code, Name,
     * ToBeCharged, FreeofCharge and CancelledCharge.
     */
    private final ABSResourceBundle res = ABSResourceBundle.getBundle("LabelQueue_Res");
    IAppServerCommon                appServer;
    
    public LabelQueueORPacksTabelRowHelper(IAppServerCommon appServer)
    {
        this.appServer = appServer;
    }
    
    
    
    /**
     * obj must be a PrintQueue, or the cast throws ClassCastException.
     */
    public Object getValueAtColumn(Object obj, int col)
    {
        PrintQueue printqueue = (PrintQueue) obj;
        switch (col)
        {
            case 0: return printqueue.getLabelPrinter()==null ? null : printqueue.getLabelPrinter().getCode();
            case 1: return printqueue.getLabelPrinter()==null ? null : printqueue.getLabelPrinter().getDescription();
            case 2: return printqueue.getStationNumber();
            // A missing layout gives null. A code or name layout gives the matching localized
            // word, and any other label type falls back to the layout code, so this column then
            // equals column 4.
            case 3: {
            	if (printqueue.getLabelLayout()==null) return null;
            	else if (printqueue.getLabelLayout().getLabelType() == LabelLayout.CODE_LABELLAYOUT)
            		return res.getString("Code");// Label Type: Code
            	else if (printqueue.getLabelLayout().getLabelType() == LabelLayout.NAME_LABELLAYOUT)
            		return res.getString("Name");// Label Type: Name
            	else return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getCode();
            }
            case 4: return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getCode();
            case 5: return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getDescription();
            case 6: return printqueue.getUniqueItem()==null ? null : printqueue.getUniqueItem().getPrimaryID();
            case 7: return printqueue.getQuantity();
            // The name is looked up from the stored user ID on every call; nothing is cached in
            // the row.
            case 8: return appServer.getSysUserName(printqueue.getSystemUserID());
            case 9: return printqueue.getTimestamp();
            case 10:
            {
                switch(printqueue.getStatus())
                {
                    case PrintQueue.STATUS_CHARGE:        return res.getString("ToBeCharged");
                    case PrintQueue.STATUS_FREE_OF_CHARGE:        return res.getString("FreeofCharge");
                    case PrintQueue.STATUS_CHARGE_CANCELLED:        return res.getString("CancelledCharge");
                }
                // an unknown status falls through to the business unit code
            }
            case 11:
            {
                 // Columns 11 and 12 give an empty string, not null, when no business unit was
                 // invoiced.
                 if(printqueue.getInvoicedBusinessUnit() != null)
                  return printqueue.getInvoicedBusinessUnit().getCode();
                 else
                  return "";    
            }
            case 12:
            {
                if(printqueue.getInvoicedBusinessUnit() != null)
                  return printqueue.getInvoicedBusinessUnit().getDescription();
                 else
                  return "";  
            }
            case 13: return printqueue.getAmount();
            case 14: return printqueue.getPrice();
            // The invoice number is shown only once an invoice header is linked; an ID of 0 or
            // below gives null.
            case 15: return (printqueue.getInvoiceHeaderID() > 0) ? printqueue.getInvoiceNumber() : null ;    
            case 16: return printqueue.getCostCenterCode();
            case 17: return printqueue.getCostCenterDesc();
        }
        return null;
    }
}
