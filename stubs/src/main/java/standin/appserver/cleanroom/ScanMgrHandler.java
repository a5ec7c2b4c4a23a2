/*
 * Stand-in for the application server's IScanMgr, the calls of the clean room program: the packing note open in
 * a plant department for a distribution point, and the clean room box locations of a workstation.
 */
package standin.appserver.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {
	/** The packing note of the plant department for the distribution point not yet processed, or null. */
	public PackingNote getPackingNoteForORPackCRBL(long plantDepartmentID, long distributionPointID) {
		return store().first(PackingNote.class, pn -> pn.getPlantDepartment() != null && pn.getPlantDepartment().getID() == plantDepartmentID
				&& pn.getDistributionPoint() != null && pn.getDistributionPoint().getID() == distributionPointID
				&& !pn.isProcessed());
	}

	/** The box locations the workstation holds for the packing note. */
	public ArrayList getCRBLsForPackingNoteAndWorkstation(long workstationID, long packingNoteID) {
		return store().all(CleanRoomBoxLocation.class, crbl -> crbl.getWorkstation() != null && crbl.getWorkstation().getID() == workstationID
				&& crbl.getPackingNote() != null && crbl.getPackingNote().getID() == packingNoteID);
	}

	/** Frees the workstation's box location: the box (its location record) leaves the station. */
	public boolean releaseLocationForCleanRoom(CleanRoomBoxLocation stockLoc) {
		for (CleanRoomBoxLocation crbl : store().all(CleanRoomBoxLocation.class, c -> c.getWorkstation() != null && stockLoc.getWorkstation() != null
				&& c.getWorkstation().getID() == stockLoc.getWorkstation().getID() && c.getLocation() == stockLoc.getLocation()))
			store().remove(CleanRoomBoxLocation.class, crbl.getID());
		return true;
	}

	/** Moves the stored box location to the other location of the workstation. */
	public boolean moveContainerForCleanRoom(CleanRoomBoxLocation location, int newOsLocation) throws ServerArchipelException {
		load(location.getID(), CleanRoomBoxLocation.class).setLocation((byte) newOsLocation);
		return true;
	}
}
