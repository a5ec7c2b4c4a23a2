/*
 * Part of the application-server stand-in: the obvatia.bl.pwb.IPWBMgr calls of finishing a client or a batch at
 * soil receiving (client delivery notes and batch cards to print) and of the boxes reserved in a batch for the
 * residential special scans, computed from the store.
 */
package standin.appserver.pwbfinish;

import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.ReserveBoxesInBatch;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch;
import obvatia.exceptions.ServerArchipelException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.appserver.pwb.PWBBase;

public class PWBMgrHandler extends PWBBase {

	// ---- client delivery notes and batch cards to print

	/** Whether the batch holds a delivery note of a customer whose notes print at one of those moments (printClientDeliveryNote). */
	public boolean existsCustomersInBatchForDeliveryNotePrinting(long batchId, int[] printMoments) {
		for (ClientDeliveryNote n : notes(batchId))
			for (int moment : printMoments)
				if (printMoment(n) == moment)
					return true;
		return false;
	}

	/**
	 * The batch's client delivery notes to print, by note number, each with its customer's residential settings:
	 * of the customers printing at that moment (-1: all), of that presort number (-1: any), and among the notes
	 * given (null: all).
	 */
	public ArrayList getClientDelNotesInBatchForPrint(long batchId, int printMoment, int presortNumber, ArrayList clientDelNotes) {
		Set<Long> given = null;
		if (clientDelNotes != null) {
			given = new HashSet<>();
			for (Object o : clientDelNotes)
				given.add(o instanceof ClientDeliveryNote ? ((ClientDeliveryNote) o).getID() : ((Number) o).longValue());
		}
		ArrayList<ClientDeliveryNote> result = new ArrayList<>();
		for (ClientDeliveryNote n : notes(batchId)) {
			if (printMoment != -1 && printMoment(n) != printMoment)
				continue;
			if (presortNumber != -1 && presort(n) != presortNumber)
				continue;
			if (given != null && !given.contains(n.getID()))
				continue;
			result.add(withCustomerSettings(n));
		}
		result.sort(Comparator.comparingLong(ClientDeliveryNote::getNoteNumber).thenComparingLong(ClientDeliveryNote::getID));
		return result;
	}

	/**
	 * The batches whose cards are printed when the batch is finished: the batch and the batches added to it, those
	 * holding client delivery notes. Each gets its number of notes and, when still new, the status of a received
	 * batch (bulk when it holds bulk notes).
	 */
	public ArrayList<Batch> updateBatchesForPrintBatchCards(long batchId) throws ServerArchipelException {
		ArrayList<Batch> batches = new ArrayList<>();
		batches.add(load(batchId, Batch.class));
		batches.addAll(store().all(Batch.class, b -> b.getBulkMasterBatch() != null && b.getBulkMasterBatch().getID() == batchId && b.getID() != batchId));
		ArrayList<Batch> result = new ArrayList<>();
		for (Batch b : batches) {
			List<ClientDeliveryNote> notes = notes(b.getID());
			if (notes.isEmpty())
				continue;
			b.setCountDelNote(notes.size());
			if (b.getStatus() == Batch.NEW)
				b.setStatus(notes.stream().anyMatch(n -> n.getOrigin() == ClientDeliveryNote.ORIGIN_SOIL_RECEIVING_SCAN_BULK) ? Batch.SCANNED_BULK : Batch.SCANNED_COUNTED);
			result.add(b);
		}
		return result;
	}

	// ---- residential special scans and the boxes reserved for them

	/** Whether clients of the batch's customers have special scans that wait for a box in the batch. */
	public boolean existsResidentialSpecialScansForBatch(long batchId) throws ServerArchipelException {
		return !getAllResidentialSpecialScansForBatch(batchId, true).isEmpty();
	}

	/**
	 * Per customer of the batch, the clients with special scans (scans of a transaction type, in no batch yet) and
	 * the number of those scans: of clients without a delivery note in the batch, at inscan also without a box
	 * reserved in it.
	 */
	public ArrayList<DTOCustomerSpecialScansOnBatch> getAllResidentialSpecialScansForBatch(long batchId, boolean forOutscan) throws ServerArchipelException {
		Batch batch = load(batchId, Batch.class);
		Set<Long> customers = new HashSet<>();
		if (batch.getCustomer() != null)
			customers.add(batch.getCustomer().getID());
		else
			for (ClientDeliveryNote n : notes(batchId))
				if (customer(n) != null)
					customers.add(customer(n).getID());
		Set<Long> done = new HashSet<>();
		for (ClientDeliveryNote n : notes(batchId))
			if (n.getClient() != null)
				done.add(n.getClient().getID());
		if (!forOutscan)
			done.addAll(reservedClients(batchId));
		Map<Long, DTOCustomerSpecialScansOnBatch> perCustomer = new LinkedHashMap<>();
		for (ResidentialItemScan s : store().all(ResidentialItemScan.class, s -> s.getTransactionType() != null && s.getBatch() == null
				&& s.getClient() != null && !done.contains(s.getClient().getID()))) {
			Client client = store().get(Client.class, s.getClient().getID());
			Customer customer = client != null && client.getCustomer() != null ? client.getCustomer() : s.getCustomer();
			if (customer == null || !customers.contains(customer.getID()))
				continue;
			DTOCustomerSpecialScansOnBatch dto = perCustomer.computeIfAbsent(customer.getID(), id -> {
				DTOCustomerSpecialScansOnBatch d = new DTOCustomerSpecialScansOnBatch();
				set(d, "customer", store().get(Customer.class, id));
				return d;
			});
			if (!dto.getClientsSpecialScans().contains(s.getClient().getID()))
				dto.getClientsSpecialScans().add(s.getClient().getID());
			set(dto, "totalCustomerSpecialScans", dto.getTotalCustomerSpecialScans() + 1);
		}
		return new ArrayList<>(perCustomer.values());
	}

	/**
	 * The boxes of the batch: at inscan its client delivery notes and the boxes reserved for clients without one,
	 * at outscan its client delivery notes.
	 */
	public int getNumberOfReservedBoxesPerBatch(long batchId, int screenSource) {
		Set<Long> clients = new HashSet<>();
		List<ClientDeliveryNote> notes = notes(batchId);
		for (ClientDeliveryNote n : notes)
			if (n.getClient() != null)
				clients.add(n.getClient().getID());
		int boxes = notes.size();
		if (screenSource == 0)
			for (long client : reservedClients(batchId))
				if (clients.add(client))
					boxes++;
		return boxes;
	}

	// ---- helpers

	private List<ClientDeliveryNote> notes(long batchId) {
		return store().all(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId);
	}

	private Set<Long> reservedClients(long batchId) {
		Set<Long> clients = new HashSet<>();
		for (ReserveBoxesInBatch r : store().all(ReserveBoxesInBatch.class)) {
			Batch batch = (Batch) get(r, "batch");
			Client client = (Client) get(r, "client");
			if (batch != null && batch.getID() == batchId && client != null)
				clients.add(client.getID());
		}
		return clients;
	}

	/** When the note's customer prints it (CustomerResidentialSettings.PRINT_CDN_*). */
	private int printMoment(ClientDeliveryNote n) {
		Customer c = customer(n);
		return c == null ? CustomerResidentialSettings.PRINT_CDN_MANUAL : settings(c).getPrintClientDeliveryNote();
	}

	/** Reads a field the object has no getter for. */
	private static Object get(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Sets a field the DTO has no setter for. */
	private static void set(Object o, String name, Object value) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
