/*
 * Part of the application-server stand-in (standin.appserver): the call of obvatia.bl.delivery.IDeliveryMgr that the
 * container scan after closing an outscan batch makes (forms/scan/DeliveryNoteContainerScanDialog), on the store.
 */
package standin.appserver.outscanclose;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteContainer;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

	/** Stores the container the delivery note leaves in and adds it to the note's containers; answers its ID. */
	public synchronized long addPackingNoteContainer(PackingNoteContainer packingNoteContainer) throws ServerArchipelException {
		PackingNote note = load(packingNoteContainer.getPackingNoteID(), PackingNote.class);
		long id = genericCreate(packingNoteContainer);
		ArrayList containers = note.getAllPNContainers() == null ? new ArrayList() : new ArrayList(note.getAllPNContainers());
		containers.add(packingNoteContainer);
		note.setAllPNContainers(containers);
		return id;
	}
}
