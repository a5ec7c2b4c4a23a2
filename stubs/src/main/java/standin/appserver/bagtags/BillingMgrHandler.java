/*
 * Stand-in for the application server's IBillingMgr, the calls of the bag tag sort scan (ts/bagtags): the soil count
 * of a bag's contents, saved, and processed.
 */
package standin.appserver.bagtags;

import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;
import java.util.ArrayList;

public class BillingMgrHandler extends BagHandler {

	/** The soil count of the bag (by ID), made empty for its distribution point on the first call. */
	public SoilCount getOrCreateSoilCountForBagTagScan(long bagTagId, long distributionPointId) throws ServerArchipelException {
		SoilCount sc = store().first(SoilCount.class, s -> s.getBagTag() != null && s.getBagTag().getID() == bagTagId);
		if (sc == null) {
			sc = new SoilCount();
			sc.setBagTag(load(bagTagId, BagTag.class));
			sc.setDistributionPoint(load(distributionPointId, DistributionPoint.class));
			sc.setCountDate(new Date(System.currentTimeMillis()));
			sc.setProcessBusinessUnit(session().getBusinessUnit());
			sc.setAllSoilLines(new ArrayList());
			sc.setID(store().nextID());
			store().put(sc);
		}
		return sc;
	}

	/** Saves the counted lines of the soil count (new lines get an ID). */
	public void updateSoilCountLinesForTsBagTag(SoilCount soilCount, long customerId) throws ServerArchipelException {
		SoilCount stored = load(soilCount.getID(), SoilCount.class);
		ArrayList lines = new ArrayList();
		if (soilCount.getAllSoilLines() != null)
			for (Object o : soilCount.getAllSoilLines()) {
				SoilCountLine line = (SoilCountLine) o;
				if (line.getID() <= 0)
					line.setID(store().nextID());
				lines.add(line);
			}
		stored.setAllSoilLines(lines);
	}

	/**
	 * Saves the lines and processes the count: each line's counted quantity becomes its keypad count (-999: none
	 * entered, 0); the bag is emptied, its tag detached.
	 */
	public void updateAndProcessSoilCountLinesForTsBagTag(SoilCount soilCount, long customerId) throws ServerArchipelException {
		updateSoilCountLinesForTsBagTag(soilCount, customerId);
		SoilCount stored = load(soilCount.getID(), SoilCount.class);
		for (Object o : stored.getAllSoilLines()) {
			SoilCountLine line = (SoilCountLine) o;
			line.setCounted(Math.max(0, line.getCountKeyPad()));
		}
		stored.getBagTag().setStatus(BagTag.STATUS_DETACHED);
	}
}
