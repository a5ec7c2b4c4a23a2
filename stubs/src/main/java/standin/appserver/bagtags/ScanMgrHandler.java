/*
 * Stand-in for the application server's IScanMgr, the calls of the bag-tag programs (ts/bagtags): the scan info of
 * a bag tag, the bags a station scanned on a day, and the sort scan of a bag.
 */
package standin.appserver.bagtags;

import obvatia.bl.delivery.BagTag;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;

public class ScanMgrHandler extends BagHandler {
	public BagTagScanInfo getBagTagScanInfo(String bagTagIDCode) throws ServerArchipelException {
		return info(bagTag(bagTagIDCode));
	}

	/** The bags scanned at the workstation (by ID) on the day (ms since the epoch) the caller passes. */
	public int getNumberOfScannedBags(long workstationID, long date) {
		return scannedBags(workstationID, new Date(date));
	}

	/** The bag is sorted: stay 70, scanned now at the session's workstation by its user. Answers the new info. */
	public BagTagScanInfo processScanBagTag(BagTagScanInfo bagTagIf) throws ServerArchipelException {
		BagTag bag = load(bagTagIf.getId(), BagTag.class);
		scanned(bag, Stay.NR_BAGTAG_SOIL_SORTED);
		bag.setSortedDate(bag.getLastScanTimestamp());
		bag.setSortSystemUser(session().getSysUserProfile());
		return info(bag);
	}

	/**
	 * Whether the soil of the distribution point for that planned delivery day (ms) is already processed: one of
	 * its bags for that day is on a processed packing note.
	 */
	public boolean areProcessedSoilForBagTag(long dipID, long plannedDeliveryDate) {
		String day = day(new Date(plannedDeliveryDate));
		return store().first(BagTag.class, b -> b.getDistributionPoint() != null && b.getDistributionPoint().getID() == dipID
				&& b.getPlannedDeliveryDate() != null && day.equals(day(b.getPlannedDeliveryDate()))
				&& b.getPackingNote() != null && b.getPackingNote().isProcessed()) != null;
	}
}
