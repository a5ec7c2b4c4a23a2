/*
 * Turns a WeighingTicket into a 15-value table row. The first seven values are for display: ID,
 * ticket number, customer name, weighing date, status text in the helper's language, and the
 * process and internal processing business unit codes. The rest are the raw status, customer,
 * origin, soil flag, customer number and the three business units. The language given to the
 * constructor selects the status description.
 */
package obvatia.bl.delivery;

import obvatia.bl.customer.Language;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class WeighingTicketSRCTableRowHelper
        extends TableRowHelper
        implements ITableRowHelper
{

    private Language crtLanguage;

    public WeighingTicketSRCTableRowHelper( Language crtLanguage )
    {
        this.crtLanguage = crtLanguage;
    }

    public ArrayList mapObjectToRow( Object obj )
    {
        // Any object that is not a WeighingTicket throws ClassCastException here.
        WeighingTicket ticket = (WeighingTicket) obj;
        // Sized for the fifteen values added below, in a fixed column order.
        ArrayList row = new ArrayList( 15 );
        row.add( Long.valueOf( ticket.getID() ) );
        row.add( Long.valueOf( ticket.getTicketNumber() ) );
        row.add( ticket.getCustomer() == null ? "" : ticket.getCustomer().getName() );
        row.add( ticket.getWeighingDate() );
        try
        {
            // A null status, or no description for crtLanguage, throws NullPointerException, which
            // is caught below and turned into an empty cell.
            row.add( ( ticket.getStatus().getDescription( crtLanguage ) ).getDescription() );
        }
        catch ( NullPointerException npe )
        {
            row.add( "" );              // NO Status defined
        }
        // There is no null check here, so a ticket without a process business unit throws
        // NullPointerException out of this method.
        row.add( ( ticket.getProcessBU() ).getCode() );
        if ( ticket.getInternalProcessingBu() != null )
        {
            row.add( ( ticket.getInternalProcessingBu().getCode() ) );
        }
        else
        {
            row.add( "" );
        }

        row.add( ticket.getStatus() );
        row.add( ticket.getCustomer() );
        row.add( Integer.valueOf( ticket.getOrigin() ) );
        row.add( Boolean.valueOf( ticket.isSoilTicket() ) );
        // A ticket without a customer gets no customer number, as the name column above
        // accepts null.
        row.add( ticket.getCustomer() == null ? null : Long.valueOf( ( ticket.getCustomer() ).getNumber() ) );
        // Business units: processing, internal processing, invoicing
        row.add( ticket.getProcessBU() );
        row.add( ticket.getInternalProcessingBu() );
        row.add( ticket.getInvoiceBU() );
        return row;
    }
}
