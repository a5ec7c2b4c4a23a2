/*
 * Turns one PackingNote into a flat list of column values for a table row: visible columns first,
 * then hidden columns holding the objects themselves, then the customer number and the invoice
 * business unit. Each getter chain that can hit a missing link is wrapped so that an empty string
 * or 0L takes that column's place and the later positions stay where callers expect them. The
 * language given to the constructor picks which status description is shown.
 */
package obvatia.bl.delivery;

import obvatia.bl.customer.Language;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class DeliveryNoteSRCTableRowHelper
    extends TableRowHelper
    implements ITableRowHelper {
	
	/**
	 * Language used to pick the status description in mapObjectToRow.
	 */
	private Language crtLanguage;
	
	// constructor
	
	public DeliveryNoteSRCTableRowHelper (Language lang) {
		crtLanguage = lang;
	}
	
	/**
	 * Callers read the row by position, so the order of the adds is the contract. The cast throws
	 * ClassCastException if obj is not a PackingNote.
	 */
	public ArrayList mapObjectToRow(Object obj) {
		PackingNote pn = (PackingNote) obj;
		// The capacity of 24 is only a sizing hint; the normal path adds 23 entries.
		ArrayList row = new ArrayList(24);
	    row.add(new Long(pn.getID())); //TverndoID 
	    row.add(new Long(pn.getNoteNumber())); //TverndoDocumentNo 

	    // A null distribution point, department or customer anywhere in the chain gives an empty
	    // customer name.
	    try {
	      row.add(pn.getDistributionPoint().getDepartment().getCustomer().getName()); //TverndoCustomer 
	    } catch (NullPointerException npe) {
	      //dip, dep or cus does not exist. 
	      row.add(""); //name
	    }
	    try {
	      row.add(new Long(pn.getDistributionPoint().getDepartment().getNumber())); //TverndoDepartment 
	      row.add(pn.getDistributionPoint().getDepartment().getDescription()); //TverndoDepartmentDescription
	    } catch (NullPointerException npe) {
	      //dip or dep. does not exist.
	      row.add(new Long(0)); //number
	      // The fallback adds both the number and the description, so the same two positions are
	      // filled as in the normal path.
	      row.add(""); //description
	    }
	    try {
	      row.add(new Long(pn.getDistributionPoint().getDistributionPointNumber())); //TverndoStopSequence 
	    } catch (NullPointerException npe) {
	      row.add(new Long(0)); //number
	    }
	    row.add(pn.getDeliveryDate()); // TverndoDeliveryDate
	    row.add(pn.getProductionDate()); // TverndoProductionDate
	    
	    try {
	      // An empty string is used when there is no status or no description for crtLanguage.
	      row.add(pn.getStatus().getDescription(crtLanguage).getDescription()); // TverndoStatus
	    } catch (NullPointerException npe) {
		      row.add(""); //status description
	    }
	    
	    try {
	      row.add(pn.getDistributionPoint().getDescription()); // TverndoDistribDescription
	    } catch (NullPointerException npe) {
		      row.add(""); //distrib. description
	    }
	    
	    // The code and the description are filled or defaulted together, as a pair.
	    try {
	      row.add(pn.getDeliveryPoint().getCode()); // TverndoPickupCode
	      row.add(pn.getDeliveryPoint().getDescription()); // TverndoPickupDesc
	    } catch (NullPointerException npe) {
		      row.add(""); //delivery pointcode
		      row.add(""); //delivery point description
	    }
	    
	    // An explicit null check is used here instead of catching the exception, with the same
	    // empty-string result.
	    if (pn.getInternalProcessingBU() != null)
	    	row.add(pn.getInternalProcessingBU().getCode()); // TverndoIntPlantCode
	    else
	    	row.add("");
	    
	    if (pn.getProcessBU() != null)
	    	row.add(pn.getProcessBU().getCode()); // TverndoExtPlantCode
	    else
	    	row.add("");
	    
	    row.add(pn.getReferenceNumber()); // TverndoOrdCustReferencenr
		
	    // The hidden columns hold the referenced objects, which may be null. The process business
	    // unit appears twice: its code is visible and the object itself is hidden.
	    row.add(pn.getStatus());																																							// hidden
	    row.add(pn.getDistributionPoint());																																				// hidden
	    // The origin is boxed as an Integer, while the other numeric columns use Long.
	    row.add(new Integer(pn.getOrigin()));																																			// hidden
	    row.add(pn.getProcessBU());																																						// hidden
	    row.add(pn.getInternalProcessingBU());
	    row.add(pn.getFreeOfChargeReason());																																	// hidden
	    
        // The customer number is 0 when the packing note has no customer.
        try{
          row.add(new Long(pn.getCustomer().getNumber()));
        }catch(NullPointerException e){
          row.add(new Long(0));
        }
        
        // The invoice business unit object, possibly null, is the last column.
        row.add(pn.getInvoiceBU());
        
	    return row;
	}
}
