/*
 * Declares one callback that prints a report for a list of client delivery notes.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.ClientDeliveryNote;

import java.util.ArrayList;

public interface IPaterNosterUnloader {

    void printReport(ArrayList<ClientDeliveryNote> deliveryNotes, boolean define, boolean b);
    
}
