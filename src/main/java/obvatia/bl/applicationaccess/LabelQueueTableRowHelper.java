/*
 * Turns one PrintQueue entry into the value shown in one of 26 table columns, indexed 0 to 25. The
 * columns cover printer, layout, customer, wearer, charge, invoice, cost centre and reason code
 * fields. Label type and charge status texts are fixed English strings, and the user name is
 * resolved through the app server. The reason code description is taken in the language given at
 * construction, and any other index gives null.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Language;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IPOTableRowHelper;

public class LabelQueueTableRowHelper implements IPOTableRowHelper
{
    /**
     * Language passed to the reason code lookup for column 25; it stays fixed for the helper's
     * lifetime.
     */
    Language                crtLanguage;                                            
    IAppServerCommon        appServer;
    /**
     * Constructs a LabelQueueTableRowHelper object.
     * @param appServer
     * @param crtLanguage The language description to use.
     */
    public LabelQueueTableRowHelper(IAppServerCommon appServer, Language crtLanguage)
    {
        this.crtLanguage = crtLanguage;
        this.appServer = appServer;
    }
    
    
    
    @Override
    public Object getValueAtColumn(Object obj, int col)
    {
        PrintQueue printqueue = (PrintQueue) obj;
        switch (col)
        {
            case 0: return printqueue.getLabelPrinter()==null ? null : printqueue.getLabelPrinter().getCode();
            case 1: return printqueue.getLabelPrinter()==null ? null : printqueue.getLabelPrinter().getDescription();
            // Columns 2 and 15 both show the creation date.
            case 2: return printqueue.getCreationDate();        
            case 3: return printqueue.getStationNumber();
            case 4: 
            {
            	// A null layout gives null. Code and name layouts give the fixed words, and other
            	// label types fall back to the layout code, which matches column 5.
            	if (printqueue.getLabelLayout()==null) return null;
            	else if (printqueue.getLabelLayout().getLabelType() == LabelLayout.CODE_LABELLAYOUT)
            		return "Code";// Label Type: Code
            	else if (printqueue.getLabelLayout().getLabelType() == LabelLayout.NAME_LABELLAYOUT)
            		return "Name";// Label Type: Name
            	else return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getCode();
            }
            case 5: return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getCode();
            case 6: return printqueue.getLabelLayout()==null ? null : printqueue.getLabelLayout().getDescription();
           	case 7: return printqueue.getCustomer()==null ? null : printqueue.getCustomer().getNumber();
           	case 8: return printqueue.getCustomer()==null ? null : printqueue.getCustomer().getName();
            case 9: return printqueue.getUniqueItem()==null ? null : printqueue.getUniqueItem().getPrimaryID();
            // Only the wearer employment is null-checked, so a non-null employment must hold a
            // wearer or getWearer() fails here.
            case 10: return printqueue.getWearerEmployment() == null ? null : printqueue.getWearerEmployment().getWearer().getWearerNumber();
            case 11: return printqueue.getWearerEmployment() == null ? null : printqueue.getWearerEmployment().getWearer().getFullName();
            case 12: return printqueue.getQuantity();
            // The user name is fetched from the app server on each call, using the stored system
            // user ID.
            case 13: return appServer.getSysUserName(printqueue.getSystemUserID());    
            case 14: return printqueue.getTimestamp();        
            case 15: return printqueue.getCreationDate();        
            case 16:            
            {
                // Known charge statuses map to fixed English texts, where the packs helper reads
                // the bundle instead.
                switch(printqueue.getStatus())
                {
                    case PrintQueue.STATUS_CHARGE:        return "(To Be) Charged";
                    case PrintQueue.STATUS_FREE_OF_CHARGE:        return "Free of Charge";
                    case PrintQueue.STATUS_CHARGE_CANCELLED:        return "Cancelled Charge";
                }
                // an unknown status falls through to the business unit code
            }
            case 17:
            {
                 // Columns 17 and 18 give an empty string, not null, when no business unit was
                 // invoiced.
                 if(printqueue.getInvoicedBusinessUnit() != null)
                  return printqueue.getInvoicedBusinessUnit().getCode();
                 else
                  return "";    
            }
            case 18:
            {
                if(printqueue.getInvoicedBusinessUnit() != null)
                  return printqueue.getInvoicedBusinessUnit().getDescription();
                else
                  return "";  
            }
            case 19: return printqueue.getAmount();
            case 20: return printqueue.getPrice();
            // The invoice number appears only when the invoice header ID is above 0; otherwise the
            // column is null.
            case 21: return (printqueue.getInvoiceHeaderID() > 0) ? printqueue.getInvoiceNumber() : null ;
            case 22: return printqueue.getCostCenterCode();
            case 23: return printqueue.getCostCenterDesc();
            case 24: return printqueue.getReasonCode()==null ? null : printqueue.getReasonCode().getCode();
            // The description is chosen for crtLanguage, so two helpers built with different
            // languages show different text for the same row.
            case 25: return printqueue.getReasonCode()==null ? null : printqueue.getReasonCode().getDescription(crtLanguage);
        }
        return null;
    }

}
