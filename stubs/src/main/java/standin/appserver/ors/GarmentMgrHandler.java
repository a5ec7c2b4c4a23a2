/*
 * Stand-in for the application server's garment manager, the calls of the pack assembly program (ts/ors): the reason
 * codes of OR packs (named filters filterForDialog and orpackreason on ReasonCode) and cancelling packs, the open
 * pack being assembled (abort) or finished packs: the pack gets the cancel time, employee and reason, its items are
 * free again, and a finished pack no longer counts on its packing-note line.
 */
package standin.appserver.ors;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.ors.UniqueORPackContents;
import obvatia.bl.ors.UniqueORPackUniqueContents;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueORPack;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;
import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class GarmentMgrHandler extends Handler {
	static {
		// the OR pack status dialogs offer the OR pack reasons
		CriteriaFilter.register(ReasonCode.class, "filterForDialog", (rc, v) -> !"ORPackStatusControl".equals(v) || ((ReasonCode) rc).isPackReason());
		CriteriaFilter.register(ReasonCode.class, ReasonCode.ORPACKREASON, (rc, v) -> Boolean.valueOf(((ReasonCode) rc).isPackReason()).equals(v));
	}

	/** Cancels the pack with the reason code by the employee; answers the number of contents rows released. */
	public int actionCancelPack(long packId, long reasonCodeId, long employeeId, String text, int value) throws ServerArchipelException {
		UniqueItem ui = load(packId, UniqueItem.class);
		if (!(ui instanceof UniqueORPack))
			throw new ServerArchipelException(ui.getPrimaryID() + " is not an OR pack");
		UniqueORPack pack = (UniqueORPack) ui;
		if (pack.getCancelTimestamp() != null)
			throw new ServerArchipelException("Pack " + pack.getPrimaryID() + " is already cancelled");
		pack.setReasoneCode(load(reasonCodeId, ReasonCode.class));
		pack.setCancelEmployee(employeeId > 0 ? store().get(Employee.class, employeeId) : null);
		ArrayList<UniqueORPackContents> contents = store().all(UniqueORPackContents.class, c -> c.getUniqueItem() == pack);
		for (UniqueORPackContents c : contents) {
			for (UniqueORPackUniqueContents uc : store().all(UniqueORPackUniqueContents.class, u -> u.getUniqueORPackContents() == c))
				store().remove(UniqueORPackUniqueContents.class, uc.getID());
			store().remove(UniqueORPackContents.class, c.getID());
		}
		// contents released before the cancel is stamped and the line counts one pack less (readers wait on those)
		pack.setCancelTimestamp(new Timestamp(System.currentTimeMillis()));
		PackingNoteLine pnl = pack.getAssemblePackingNoteLine();
		if (pack.getAssembleTimestamp() != null && pnl != null)
			pnl.setAssembledQuantity(Math.max(0, pnl.getAssembledQuantity() - 1));
		return contents.size();
	}

	/** Cancels each of the packs (IDs) as actionCancelPack does. */
	public void actionCancellingPacks(ArrayList packIds, long reasonCodeId, long employeeId, String text, int value) throws ServerArchipelException {
		for (Object id : packIds)
			actionCancelPack(((Number) id).longValue(), reasonCodeId, employeeId, text, value);
	}
}
