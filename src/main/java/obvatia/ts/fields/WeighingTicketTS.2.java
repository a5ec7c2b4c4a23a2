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

//----------------------------------------------------------------------------
public class WeighingTicketTS extends EntityFileldTS {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    private ArrayList statuses;
    
	private boolean soil;
	
    private static final String SPACE = " ";  

    //--------------------------------------------
    public WeighingTicketTS(boolean soil) {
        super(1, true);
        this.soil = soil;
    	setType(0);
        setName(res.getString("Ticket_No_"));

        // ticket statuses accepted in the search field
        statuses = new ArrayList(2);
        // Only tickets in these two statuses are returned by the search.
        statuses.add("20");
        statuses.add("30");
    }
    
    protected DialogFind createDialogFind(Frame f) {
        return new DialogFindWeighingTicket(f, soil);
    }

    //--------------------------------------------
    public void setDataObject(Object dataObject) {
        WeighingTicket wt = (WeighingTicket)dataObject;
    	if (wt == null) {
            txtEntity.setText("");
    		txtRedisplayInfo[0].setText("");
    	}
    	else {
            txtEntity.setText(""+wt.getTicketNumber());
    		txtRedisplayInfo[0].setText(wt.getStatus().getDescription(ABSSettings.getCurrentLanguage()).getDescription());    		
    	}
    	super.setDataObject(wt);
    }
    
    
    /**
     * Parses the text as a ticket number and loads the matching ticket of the soil kind this field
     * was built for. Blank or non-numeric text and correction tickets are rejected with
     * IllegalArgumentException.
     */
    public void setText(String text) throws Exception {
    	Long ticketNumber = null;

        if (text != null && !text.trim().equals("")) {
            try {
            	// Long.valueOf accepts an optional sign but no spaces, so " 12" is rejected
            	// although it is not blank.
            	ticketNumber = Long.valueOf (text);
            }
            catch(Exception ne) {
            	throw new IllegalArgumentException (res.getString("Invalid_Ticket_number"));
            }
            SelectionCriteria sc = new SelectionCriteria();            
            sc.addCondition("ticketNumber", 1, ticketNumber, 9);
            sc.addCondition("soilTicket", 1, Boolean.valueOf(soil), 9);
            
            ArrayList collection = ProxyAppServer.getInstance().getDeliveryMgr().getAllWeighingTicketsForTSSearchField(sc, statuses);
            
            if ((collection == null) || (collection.size() == 0)) {
            	// The same query is run a second time with unchanged criteria before reporting
            	// that no ticket was found.
            	collection = ProxyAppServer.getInstance().getDeliveryMgr().getAllWeighingTicketsForTSSearchField(sc, statuses);
            	if ((collection == null) || (collection.size() == 0)) {
                	throw new IllegalArgumentException (res.getString("Weighing_ticket_not") + SPACE
                								   + ticketNumber + SPACE + (soil?"soil":""));            		
            	}
            }
            // Only the first ticket returned is used when several match.
            WeighingTicket wt = (WeighingTicket)collection.get(0);
            
            // A ticket with origin 2 is refused before it becomes the data object.
            if (wt.getOrigin() == 2) 
                throw new IllegalArgumentException (res.getString("Correction_ticket_not"));
            
	            setDataObject(wt);    		
        }
        else {
            throw new IllegalArgumentException (res.getString("Ticket_number_cannot"));
        }
    }
}
