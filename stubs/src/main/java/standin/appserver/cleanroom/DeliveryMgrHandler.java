/*
 * Stand-in for the application server's IDeliveryMgr, the call of the clean room program: the lines of a packing
 * note.
 */
package standin.appserver.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;

import java.util.ArrayList;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

	public ArrayList getAllPackingNoteLinesCRBL(PackingNote packingNote) {
		return store().all(PackingNoteLine.class, pnl -> pnl.getPackingNote() != null && pnl.getPackingNote().getID() == packingNote.getID());
	}
}
