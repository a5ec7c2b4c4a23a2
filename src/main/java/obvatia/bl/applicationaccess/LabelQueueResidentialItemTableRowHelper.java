/*
 * Turns one PrintQueueResidentialItem entry into the value shown in one of 20 table columns,
 * indexed 0 to 19. It reads printer, layout, customer, client, invoice and price fields from the
 * entry and resolves the user name through the app server. Other indexes give null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IPOTableRowHelper;

public class LabelQueueResidentialItemTableRowHelper implements IPOTableRowHelper
{
    IAppServerCommon appServer;
    
    public LabelQueueResidentialItemTableRowHelper(IAppServerCommon appServer)
    {
        this.appServer = appServer;
    }
    
    
    @Override
    public Object getValueAtColumn(Object obj, int col)
    {
        PrintQueueResidentialItem printqueue = (PrintQueueResidentialItem) obj;
        switch (col)
        {
            case  0: return printqueue.getLabelPrinter()== null ? null : printqueue.getLabelPrinter().getCode();
            case  1: return printqueue.getLabelPrinter()== null ? null : printqueue.getLabelPrinter().getDescription();
            // Columns 2 and 14 both show the creation date.
            case  2: return printqueue.getCreationDate();        
            case  3: return printqueue.getStationNumber();
            case  4: return printqueue.getLabelLayout() == null ? null : printqueue.getLabelLayout().getCode();
            case  5: return printqueue.getLabelLayout() == null ? null : printqueue.getLabelLayout().getDescription();
            // These columns read through getClient() and getCustomer() without a null check, so
            // they need an entry that has a client with a customer.
            case  6: return printqueue.getClient().getCustomer().getNumber();
            case  7: return printqueue.getClient().getCustomer().getName();
            case  8: return printqueue.getUniqueResidentialItem() == null ? null : printqueue.getUniqueResidentialItem().getPrimaryid();
            case  9: return printqueue.getClient().getClientNumber();
            case 10: return printqueue.getClient().getName();
            case 11: return printqueue.getQuantity();
            case 12: return appServer.getSysUserName(printqueue.getSystemUserID());    
            case 13: return printqueue.getTimestamp();
            case 14: return printqueue.getCreationDate();        
            // Columns 15 and 16 give an empty string, not null, when no business unit was
            // invoiced.
            case 15: { if(printqueue.getInvoicedBusinessUnit() != null) { return printqueue.getInvoicedBusinessUnit().getCode(); } else { return ""; }}
            case 16: { if(printqueue.getInvoicedBusinessUnit() != null) { return printqueue.getInvoicedBusinessUnit().getDescription(); } else { return ""; } }
            case 17: return printqueue.getAmount();                        
            case 18: return printqueue.getPrice();
            // The invoice number depends on a linked invoice line, not on a header ID as in the
            // PrintQueue helpers; without a line the column is null.
            case 19: return (printqueue.getInvoiceLine() != null) ? printqueue.getInvoiceNumber(): null;
        }
        return null;
    }
}
