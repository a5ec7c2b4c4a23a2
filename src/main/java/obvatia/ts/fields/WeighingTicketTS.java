/*
 * Provides a weighing-ticket search field that resolves a typed ticket number to a ticket of the
 * configured soil kind, restricted to statuses 20 and 30. The soil flag is fixed at construction
 * and drives both the lookup criteria and the find dialog.
 */
package obvatia.ts.fields;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindWeighingTicket;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;

/**
 * <p>Title: WeighingTicketTS</p>
 * <p>Description: TextSearch field for Weighing Ticket.</p>
 */


public class WeighingTicketTS extends EntityFileldTS {

    private ABSResourceBundle res;
    private ArrayList statuses;
    private boolean soil;
    private static final String SPACE = " ";

    public WeighingTicketTS(boolean soil) {
        super(1, true);
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        this.soil = soil;
        setType(0);
        setName(res.getString("Ticket_No_"));
        // Status codes passed with every lookup to restrict the tickets found.
        statuses = new ArrayList(2);
        statuses.add("20");
        statuses.add("30");

    }

    protected DialogFind createDialogFind(Frame f) {
        // A new dialog is built on each call, carrying the soil flag.
        return new DialogFindWeighingTicket(f, soil);
    }

    public void setDataObject(Object dataObject) {
        WeighingTicket wt = (WeighingTicket) dataObject;
        if (wt == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(String.valueOf(wt.getTicketNumber()));
            // The redisplay box shows the ticket's status description in the current language, not
            // a description of the ticket.
            txtRedisplayInfo[0].setText(wt.getStatus().getDescription(
                ABSSettings.getCurrentLanguage()).getDescription());
        }

        super.setDataObject(wt);
    }

    public void setText(String text) throws Exception { // Object data layer exc
        if ( (text == null) || (text.trim().equals(""))) {
            throw new IllegalArgumentException(res.getString("Ticket_number_cannot"));
        }
        Long ticketNumber = null;
        try {
            // Parsed untrimmed, so surrounding spaces are reported as an invalid ticket number.
            ticketNumber = Long.valueOf(text);
        } catch (Exception ex) {
            throw new IllegalArgumentException(res.getString("Invalid_Ticket_number"));
        }
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("ticketNumber", SelectionCriteria.EQUAL,ticketNumber, SelectionCriteria.AND);
        sc.addCondition("soilTicket", SelectionCriteria.EQUAL, Boolean.valueOf(soil), SelectionCriteria.AND);
        ArrayList collection = ProxyAppServer.getInstance().getDeliveryMgr().
                       getAllWeighingTicketsForTSSearchField(sc,statuses);
        if ( collection == null || collection.size() == 0) {
            // An empty first result triggers one identical second query before the error is
            // raised.
            collection = ProxyAppServer.getInstance().getDeliveryMgr().
                           getAllWeighingTicketsForTSSearchField(sc,statuses);
            // The message appends the number and, for soil tickets, the word soil; ticket 42 in
            // soil mode gives the text followed by " 42 soil".
            if (collection == null || collection.size() == 0)
                throw new IllegalArgumentException(res.getString("Weighing_ticket_not") + SPACE + ticketNumber + SPACE + (soil ? "soil" : ""));
        }
        // Only the first match is checked, and a weight-correction ticket is refused rather than
        // selected.
        WeighingTicket wt = (WeighingTicket) collection.get(0);
        if(wt.getOrigin() == WeighingTicket.ORIGIN_WEIGHT_CORRECTION) {
            throw new IllegalArgumentException(res.getString("Correction_ticket_not"));
        }

        setDataObject(wt);

    }

}
