/*
 * Part of the application-server stand-in (standin.appserver): the calls of obvatia.bl.pwb.IPWBMgr that closing
 * an outscan batch (ts/pwb QuitBatchDialog: close, delivery notes, customer stickers, paternoster unload), counting at
 * outscan and the delivery notes for special scans at outscan make, computed from the store.
 *
 * Closing a batch closes its client delivery notes (closing time and user, the delivery date chosen) and, when
 * every note of the batch is closed, the batch itself (status CLOSED, closing date, user and employee). With
 * residential delivery notes it makes one delivery note (PackingNote) per customer of the closed notes and links
 * them. An item counts as outscanned into the batch when it was scanned in the batch after its inscan.
 */
package standin.appserver.outscanclose;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.plant.Employee;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.callback.CallbackObject;
import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.appserver.mat.CallbackManagerHandler;
import standin.appserver.pwb.PWBBase;

public class PWBMgrHandler extends PWBBase {

	// ---- closing a batch

	/** Whether the batch holds a delivery note of a customer who gets stickers at the packing station. */
	public boolean existsCustomersInBatchForCustomerStickersPrinting(long batchId) {
		return notes(batchId, -1).stream().anyMatch(n -> settings(customer(n)).isPrintStickerAtPackingStation());
	}

	/**
	 * Whether every item inscanned into the batch (of the presort number, -1: all) has been outscanned into it.
	 */
	public boolean canCloseBatch(long batchId, int presortNumber) {
		for (ClientDeliveryNote n : notes(batchId, presortNumber))
			for (UniqueResidentialItem item : store().all(UniqueResidentialItem.class,
					i -> i.getLastInscanDelNote() != null && i.getLastInscanDelNote().getID() == n.getID()))
				if (!outscanned(item, batchId))
					return false;
		return true;
	}

	/** Whether notes of the batch of another presort number than the one given are still open. */
	public boolean existPresortBatchesNotClosed(long batchId, int presortNumber) throws ServerArchipelException {
		Batch batch = load(batchId, Batch.class);
		if (batch.getCustomer() == null || !settings(batch.getCustomer()).isPresortCustomer())
			return false;
		return notes(batchId, -1).stream().anyMatch(n -> n.getClosingDate() == null && presort(n) != presortNumber);
	}

	/**
	 * Closes the batches given (the first one is the batch), reporting through the callback object: the delivery
	 * notes of the presort number (-1: all) get the closing time and user and the delivery date (when given); the
	 * batch is closed (with the employee, when given) once none of its notes is open. With generateRDN each
	 * customer of the notes gets a residential delivery note. Answers [residential delivery notes, client delivery
	 * notes closed].
	 */
	public synchronized ArrayList closeBatch(CallbackObject cb, ArrayList batches, long employeeId, boolean correction, long deliveryDate,
			boolean generateRDN, int presortNumber, boolean printDeliveryNotes, boolean printResidentialDelNotes) throws Exception {
		CallbackObject progress = cb == null ? new CallbackObject() : CallbackManagerHandler.registered(cb);
		progress.startProcess();
		ArrayList<PackingNote> rdns = new ArrayList<>();
		ArrayList<ClientDeliveryNote> closed = new ArrayList<>();
		try {
			Timestamp now = new Timestamp(System.currentTimeMillis());
			Date delivery = ABSUtil.fromLongToDate(deliveryDate);
			for (Object o : batches) {
				Batch batch = load(((Batch) o).getID(), Batch.class);
				List<ClientDeliveryNote> notes = notes(batch.getID(), presortNumber);
				progress.setNoOfUnitsBar(notes.size());
				for (ClientDeliveryNote n : notes) {
					if (n.getClosingDate() == null) {
						n.setClosingDate(now);
						n.setClosingUserID(sysUserID());
					}
					if (delivery != null)
						n.setDeliveryDate(delivery);
					closed.add(n);
					progress.incrementBar();
				}
				if (notes(batch.getID(), -1).stream().allMatch(n -> n.getClosingDate() != null)) {
					batch.setStatus(Batch.CLOSED);
					batch.setClosingDate(new Date(now.getTime()));
					batch.setClosingUser(session().getSysUserProfile());
					if (employeeId > 0)
						batch.setEmployee(store().get(Employee.class, employeeId));
				}
				batch.setCountDelNote(notes(batch.getID(), -1).size());
				if (generateRDN)
					rdns.addAll(residentialDeliveryNotes(batch, notes, delivery));
				progress.setMessage("Batch " + batch.getBatchNumber() + ": " + notes.size() + " delivery notes closed");
			}
		} finally {
			progress.endProcess();
		}
		ArrayList result = new ArrayList();
		result.add(rdns);
		result.add(closed);
		return result;
	}

	/** The residential delivery notes the batch's notes (of the presort number, -1: all) are on. */
	public ArrayList<PackingNote> getResidentialDeliveryNotesForBatch(long batchId, int presortNumber) {
		ArrayList<PackingNote> result = new ArrayList<>();
		for (ClientDeliveryNote n : notes(batchId, presortNumber))
			if (n.getPackingNote() != null && result.stream().noneMatch(p -> p.getID() == n.getPackingNote().getID()))
				result.add(store().get(PackingNote.class, n.getPackingNote().getID()));
		return result;
	}

	/**
	 * The batch's delivery notes to unload from the sort device, by box number, each with its customer's residential
	 * settings: with inscan those holding inscanned items (of soil receiving), else all.
	 */
	public ArrayList<ClientDeliveryNote> getClientDelNotesInBatchForPrint(long batchId, int sortType, int sortOrder, ArrayList statuses,
			boolean withInscan) {
		ArrayList<ClientDeliveryNote> result = new ArrayList<>();
		for (ClientDeliveryNote n : notes(batchId, -1)) {
			if (withInscan && n.getOrigin() == ClientDeliveryNote.ORIGIN_OUTSCAN)
				continue;
			result.add(withCustomerSettings(n));
		}
		result.sort(Comparator.comparingInt(ClientDeliveryNote::getBoxNumber).thenComparingLong(ClientDeliveryNote::getID));
		return result;
	}

	// ---- counting at outscan

	/** The ID of a delivery note of the customer (sent first, as the caller does) in the batch, 0 when it has none. */
	public long getAnyClientDelNoteIDInBatch(long customerId, long batchId) {
		for (ClientDeliveryNote n : notes(batchId, -1)) {
			Customer c = customer(n);
			if (c != null && c.getID() == customerId)
				return n.getID();
		}
		return 0;
	}

	/** Stores the weighing of the client delivery note sent (gross and tare weight, category, sequence number and time). */
	public synchronized void updateClientDeliveryNote(ClientDeliveryNote cDelNote) throws ServerArchipelException {
		ClientDeliveryNote stored = load(cDelNote.getID(), ClientDeliveryNote.class);
		stored.setGrossWeight(cDelNote.getGrossWeight());
		stored.setTareWeight(cDelNote.getTareWeight());
		stored.setWeighingCategory(cDelNote.getWeighingCategory());
		stored.setWeightSequenceNumber(cDelNote.getWeightSequenceNumber());
		stored.setWeighingTimestamp(cDelNote.getWeighingTimestamp());
	}

	// ---- special scans at outscan

	/**
	 * Gives each client of the rows a delivery note in the batch (origin outscan) on the next box, and books the
	 * client's waiting special scans on it.
	 */
	public synchronized void createClientDeliveryNotesForSpecialScans(long batchId, ArrayList<DTOCustomerSpecialScansOnBatch> specialScans)
			throws ServerArchipelException {
		Batch batch = load(batchId, Batch.class);
		for (DTOCustomerSpecialScansOnBatch dto : specialScans)
			for (Long clientId : dto.getClientsSpecialScans()) {
				Client client = load(clientId, Client.class);
				ClientDeliveryNote note = clientNoteOrNew(batch, client, ClientDeliveryNote.ORIGIN_OUTSCAN, nextBox(batchId));
				for (ResidentialItemScan s : store().all(ResidentialItemScan.class, s -> s.getTransactionType() != null && s.getBatch() == null
						&& s.getClient() != null && s.getClient().getID() == clientId)) {
					s.setBatch(batch);
					s.setBatchNumber(batch.getBatchNumber());
					s.setClientDeliveryNoteNumber(note.getNoteNumber());
				}
			}
	}

	// ---- helpers

	private List<PackingNote> residentialDeliveryNotes(Batch batch, List<ClientDeliveryNote> notes, Date delivery) throws ServerArchipelException {
		Map<Long, PackingNote> perCustomer = new LinkedHashMap<>();
		for (ClientDeliveryNote n : notes) {
			Customer c = customer(n);
			if (c == null)
				continue;
			PackingNote pn = perCustomer.get(c.getID());
			if (pn == null) {
				pn = n.getPackingNote() == null ? null : store().get(PackingNote.class, n.getPackingNote().getID());
				if (pn == null) {
					pn = new PackingNote();
					pn.setProcessBU(batch.getBusinessUnit());
					pn.setDeliveryDate(delivery != null ? delivery : new Date(System.currentTimeMillis()));
					pn.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
					genericCreate(pn);
					pn.setNoteNumber(pn.getID());
				}
				perCustomer.put(c.getID(), pn);
			}
			n.setPackingNote(pn);
		}
		return new ArrayList<>(perCustomer.values());
	}

	/** Whether the item was scanned in the batch after its inscan. */
	private boolean outscanned(UniqueResidentialItem item, long batchId) {
		Timestamp in = item.getLastInScanDate();
		return store().first(ResidentialItemScan.class, s -> s.getBatch() != null && s.getBatch().getID() == batchId
				&& s.getUniqueResidentialItem() != null && s.getUniqueResidentialItem().getID() == item.getID()
				&& (in == null || (s.getScanTimestamp() != null && s.getScanTimestamp().after(in)))) != null;
	}

	/** The batch's delivery notes of the presort number (-1: all). */
	private List<ClientDeliveryNote> notes(long batchId, int presortNumber) {
		return store().all(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId
				&& (presortNumber < 0 || presort(n) == presortNumber));
	}

}
