/*
 * Turns a ClientDeliveryNote into one table row: visible columns in a fixed order, then hidden ID
 * columns for the process, internal processing and invoice business units. Optional references
 * (client, internal processing unit, packing note, invoice unit) add null cells when absent, so
 * every column keeps its position. The batch, customer and process unit are read without null
 * checks, so a note passed in must have them.
 */
package obvatia.bl.pwb;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ClientDelNoteSRCTableRowHelper extends TableRowHelper implements ITableRowHelper {	
  /**
   * Maps an Object to a line or row in a table.
   * @param obj a domain object derived from PersistentObject
   * @return <code>ArrayList</code> containing the table line
   */
  public ArrayList mapObjectToRow(Object obj) {
  	ClientDeliveryNote clientDelNote = (ClientDeliveryNote)obj;
  
  	// The list grows past 12 as needed; a finished row holds 20 cells.
  	ArrayList row = new ArrayList(12);
    row.add(clientDelNote.getID());
  	row.add(clientDelNote.getNoteNumber());
  	row.add(clientDelNote.getBatch().getYear());
  	row.add(clientDelNote.getBatch().getWeek());
  	row.add(clientDelNote.getBatch().getBatchNumber());
  	row.add(clientDelNote.getCustomer().getName());
  	// The name column falls back to the note's own name when no client is linked.
  	if (clientDelNote.getClient() != null) {
		row.add(clientDelNote.getClient().getName());
	}
  	else {
		row.add(clientDelNote.getName());
	}
  	row.add(clientDelNote.getCreationDate());
  	row.add(clientDelNote.getClosingDate());
  	row.add(clientDelNote.getDeliveryDate());
  	if (clientDelNote.getClient() != null) {
		row.add(Long.valueOf(clientDelNote.getClient().getClientNumber()));
	}
  	else {
		// Keeps the client-number column in place when the note has no client.
		row.add(null);
	}
  	row.add(clientDelNote.getPresortNumber());
	row.add(clientDelNote.getProcessBU().getCode());
  	row.add(clientDelNote.getProcessBU().getDescription());
  	if (clientDelNote.getInternalProcessingBU() != null){
	  	row.add(clientDelNote.getInternalProcessingBU().getCode());
	  	row.add(clientDelNote.getInternalProcessingBU().getDescription());
  	}
  	else{
		// Two nulls fill the code and description columns so the later columns do not shift.
		row.add(null);
		row.add(null);  		
  	}
  	if (clientDelNote.getPackingNote() != null) {
  		row.add(Long.valueOf(clientDelNote.getPackingNote().getNoteNumber()));
  	}
	else {
		row.add(null);
	}	
	//hidden properties	
    row.add(Long.valueOf(clientDelNote.getProcessBU().getID()));
	if (clientDelNote.getInternalProcessingBU() != null) {
		row.add(Long.valueOf(clientDelNote.getInternalProcessingBU().getID()));
	}
	else {
		row.add(null);
	}
    // The invoice unit ID is the last hidden cell, null when no invoice unit is set.
    if(clientDelNote.getInvoiceBU() != null){
        row.add(Long.valueOf(clientDelNote.getInvoiceBU().getID()));
    }
    else{
        row.add(null);
    }	
  	return row;
  }
}
