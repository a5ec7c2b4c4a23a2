/*
 * Stand-in for the application server's obvatia.bl.scan.IScanMgr, the call of the weighing ticket program's
 * container inscan (forms.scan.ContainerInscanDialog): the scanned container comes in at the plant.
 */
package standin.appserver.weighing;

import obvatia.bl.delivery.Container;
import obvatia.bl.garment.Stay;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {
	/** Puts the container of that code in the stay "scanned in" (stay type 2, number 10), now. */
	public void processContainerScan(String idCode, double weight) throws ServerArchipelException {
		Container c = store().first(Container.class, x -> idCode.equals(x.getPrimaryID()));
		if (c == null)
			throw new ExhaustedResultSetException("No container with ID code " + idCode);
		Stay in = store().first(Stay.class, s -> s.getStayType() == Stay.TYPE_CONTAINER && s.getStayNr() == Stay.NR_KNT_INSCAN);
		if (in == null)
			throw new ExhaustedResultSetException("No stay " + Stay.NR_KNT_INSCAN + " of containers");
		Timestamp now = new Timestamp(System.currentTimeMillis());
		if (c.getStay() == null || c.getStay().getID() != in.getID()) {
			c.setPrevStay(c.getStay());
			c.setStay(in);
			c.setStayChangeDate(now);
		}
		c.setLastInScanDate(now);
	}
}
