/*
 * Stand-in for the application server's obvatia.bl.delivery.IDeliveryMgr, the calls of the weighing ticket and
 * continuous soil weighing programs: weighing tickets (status of set "WN": 20 in progress, 30 processed, 40
 * cancelled) and their lines, kept in the store with each ticket's list of lines.
 */
package standin.appserver.weighing;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import obvatia.util.SelectionCriteria;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {

	/** The status of the object (status type) with that code. */
	public PersistentObject getStatus(String objectName, String setId) throws ServerArchipelException {
		return status(objectName, setId);
	}

	/**
	 * The tickets passing the criteria whose status code is one of those given (WeighingTicketTS passes them); the
	 * weighing date is a day, so a date in the criteria counts as its day.
	 */
	public ArrayList getAllWeighingTicketsForTSSearchField(SelectionCriteria criteria, ArrayList statuses) {
		for (Object o : criteria.getConditions()) {
			SelectionCriteria.ConditionObject c = (SelectionCriteria.ConditionObject) o;
			if (c.value instanceof Date)
				c.value = Date.valueOf(((Date) c.value).toLocalDate());
		}
		ArrayList<WeighingTicket> result = CriteriaFilter.filter(store().all(WeighingTicket.class), criteria);
		result.removeIf(wt -> wt.getStatus() == null || !statuses.contains(wt.getStatus().getCode()));
		for (WeighingTicket wt : result)
			described(wt.getStatus());
		return result;
	}

	/** The container with that primary ID code, or null. */
	public PersistentObject getContainer(String containerCode) {
		return store().first(Container.class, c -> containerCode.equals(c.getPrimaryID()));
	}

	/** Stores a new ticket under the next ticket number, its weighing date as a day; answers its ID. */
	public long addWeighingTicket(WeighingTicket weighingTicket) throws ServerArchipelException {
		if (weighingTicket.getWeighingDate() != null)
			weighingTicket.setWeighingDate(Date.valueOf(weighingTicket.getWeighingDate().toLocalDate()));
		long number = 0;
		for (WeighingTicket wt : store().all(WeighingTicket.class))
			number = Math.max(number, wt.getTicketNumber());
		weighingTicket.setTicketNumber(number + 1);
		weighingTicket.setWeighingTicketLines(new ArrayList());
		weighingTicket.setID(-1);
		stamp(weighingTicket);
		return store().put(weighingTicket).getID();
	}

	/** Whether the ticket is a transfer ticket. */
	public boolean isTransferTicket(long weighingTicketId) throws ServerArchipelException {
		return load(weighingTicketId, WeighingTicket.class).isTransfer();
	}

	/** Adds the line to its stored ticket; the workstation argument names the weights export folder (unused here). */
	public WeighingTicketLine addWeighingTicketLineRetObj(WeighingTicketLine weighingTicketLine, String workstation) throws ServerArchipelException {
		WeighingTicket wt = load(weighingTicketLine.getWeighingTicket().getID(), WeighingTicket.class);
		checkInProgress(wt);
		weighingTicketLine.setID(-1);
		weighingTicketLine.setWeighingTicket(wt);
		stamp(weighingTicketLine);
		store().put(weighingTicketLine);
		lines(wt).add(weighingTicketLine);
		totals(wt);
		return weighingTicketLine;
	}

	/** Replaces the stored line with the one sent; answers its new timestamp. */
	public Timestamp updateWeighingTicketLineRetTimestamp(WeighingTicketLine weighingTicketLine, String workstation) throws ServerArchipelException {
		WeighingTicketLine old = load(weighingTicketLine.getID(), WeighingTicketLine.class);
		WeighingTicket wt = old.getWeighingTicket();
		checkInProgress(wt);
		weighingTicketLine.setWeighingTicket(wt);
		stamp(weighingTicketLine);
		store().put(weighingTicketLine);
		ArrayList lines = lines(wt);
		lines.set(lines.indexOf(old), weighingTicketLine);
		totals(wt);
		return weighingTicketLine.getTimestamp();
	}

	public void deleteWeighingTicketLine(long weighingTicketLineId, String workstation) throws ServerArchipelException {
		WeighingTicketLine line = load(weighingTicketLineId, WeighingTicketLine.class);
		WeighingTicket wt = line.getWeighingTicket();
		checkInProgress(wt);
		lines(wt).remove(line);
		store().remove(WeighingTicketLine.class, weighingTicketLineId);
		totals(wt);
	}

	/** Processes the ticket: in-progress tickets with lines get status 30 (processed). */
	public void processWeighingTicket(WeighingTicket weighingTicket) throws ServerArchipelException {
		process(load(weighingTicket.getID(), WeighingTicket.class));
	}

	public void processMultipleWeighingTickets(long[] weighingTicketIds) throws ServerArchipelException {
		for (long id : weighingTicketIds)
			process(load(id, WeighingTicket.class));
	}

	/**
	 * Continuous soil weighing: saves the weighed container as a line of its customer's ticket, creating the soil
	 * ticket (in progress, today, the session's business unit) when the line's ticket is new, and records the
	 * container's last weighing on the container.
	 */
	public WeighingTicketLine updateContainerAndCreateWeighingTicketLine(WeighingTicketLine weighingTicketLine) throws ServerArchipelException {
		WeighingTicket wt = weighingTicketLine.getWeighingTicket();
		if (wt.getID() <= 0) {
			BusinessUnit bu = session().getBusinessUnit();
			wt.setSoilTicket(true);
			wt.setStatus(status("WN", Status.IN_PROGRESS));
			wt.setWeighingDate(new Date(System.currentTimeMillis()));
			wt.setProcessBU(bu);
			wt.setInvoiceBU(bu);
			wt.setID(addWeighingTicket(wt));
		}
		Container container = load(weighingTicketLine.getContainer().getID(), Container.class);
		weighingTicketLine.setContainer(container);
		weighingTicketLine.setContainerType(container.getContainerType());
		weighingTicketLine.setSequenceNumber((short) (lines(load(wt.getID(), WeighingTicket.class)).size() + 1));
		weighingTicketLine.setWeighingTimestamp(new Timestamp(System.currentTimeMillis()));
		return addWeighingTicketLineRetObj(weighingTicketLine, null);
	}

	/**
	 * A ticket's header update keeps the lines the server holds (lines change only through the line calls) and
	 * refers to the stored status.
	 */
	@Override
	public <T extends PersistentObject> void genericUpdate(T beanDetails) throws ServerArchipelException {
		if (beanDetails instanceof WeighingTicket) {
			WeighingTicket wt = (WeighingTicket) beanDetails;
			wt.setWeighingTicketLines(lines(load(wt.getID(), WeighingTicket.class)));
			// the status is stored as a reference: the client may send only its ID (a cancel does)
			if (wt.getStatus() != null)
				wt.setStatus(load(wt.getStatus().getID(), Status.class));
			for (Object line : wt.getWeighingTicketLines())
				((WeighingTicketLine) line).setWeighingTicket(wt);
		}
		super.genericUpdate(beanDetails);
	}

	private void process(WeighingTicket wt) throws ServerArchipelException {
		checkInProgress(wt);
		if (lines(wt).isEmpty())
			throw new ServerArchipelException("Weighing ticket " + wt.getTicketNumber() + " has no lines");
		totals(wt);
		wt.setStatus(status("WN", Status.PRINTED));
		stamp(wt);
	}

	private void checkInProgress(WeighingTicket wt) throws ServerArchipelException {
		if (wt.getStatus() == null || !Status.IN_PROGRESS.equals(wt.getStatus().getCode()))
			throw new ServerArchipelException("Weighing ticket " + wt.getTicketNumber() + " is not in progress");
	}

	/** Number of containers and total net weight of the ticket, from its lines. */
	private void totals(WeighingTicket wt) {
		double total = 0;
		for (Object o : lines(wt)) {
			WeighingTicketLine l = (WeighingTicketLine) o;
			total += l.getGrossWeight() - l.getSoilPortion() - l.getTareWeight();
		}
		wt.setNoOfContainers(lines(wt).size());
		wt.setTotalWeight(total);
	}

	private static ArrayList lines(WeighingTicket wt) {
		if (wt.getWeighingTicketLines() == null)
			wt.setWeighingTicketLines(new ArrayList());
		return wt.getWeighingTicketLines();
	}

	Status status(String objectName, String code) throws ServerArchipelException {
		Status s = store().first(Status.class, x -> objectName.equals(x.getStatusType()) && code.equals(x.getCode()));
		if (s == null)
			throw new ExhaustedResultSetException("No status " + code + " of " + objectName);
		return described(s);
	}

	/** The object with its description in the session's language (the stand-in keeps one description). */
	<T extends PersistentObjectDesc> T described(T po) {
		if (po.getAllDescriptions() == null && session() != null)
			po.setAllDescriptions(session().getCurrentLanguage(), po.getDescription());
		return po;
	}

	private void stamp(PersistentObject po) {
		po.setSystemUserID(session().getSysUserProfile().getID());
		po.setTimestamp(new Timestamp(System.currentTimeMillis()));
	}
}
