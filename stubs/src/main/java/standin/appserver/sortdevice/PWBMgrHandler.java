/*
 * Stand-in for the application server's pwb manager (obvatia.bl.pwb.IPWBMgr): the calls of the outscan sort and
 * sort-device scan programs (ts/pwb/TSAppOutscanSort, TSAppSortDeviceScan). At outscan each client of a batch has
 * one delivery note of the batch whose box number says where its items go. A sort session of a sorting station gives each client of its batch one
 * location of the station; every item scanned for that client is counted in that location. Off-loading a session puts
 * the items of each location on its client's delivery note of the batch and frees the locations.
 */
package standin.appserver.sortdevice;

import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.DTOSelectClient;
import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.FinishingMethod;
import obvatia.dto.DTOSortBatchQuantities;
import obvatia.bl.pwb.LTXSortSession;
import obvatia.bl.pwb.LTXSortSessionLocContents;
import obvatia.bl.pwb.LTXSortSessionLocation;
import obvatia.bl.pwb.LTXSortingDeviceMessage;
import obvatia.bl.pwb.LTXSortingStation;
import obvatia.bl.pwb.LTXSortingStationLocation;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UnknownIDCodeException;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;

import standin.appserver.pwb.PWBBase;

public class PWBMgrHandler extends PWBBase {

	// ---- outscan sort

	/**
	 * Starts sorting the batch (status 3): a customer given is set on a batch without one, and the delivery notes of
	 * the batch without a box get the next box numbers, in client number order (sort order 0) or client name order.
	 */
	public synchronized void sortBatch(Batch batch, long customerId, long routeId, boolean presortCustomer, int presortNumber,
			boolean bulk, int sortOrder) throws ServerArchipelException {
		Batch stored = load(batch.getID(), Batch.class);
		if (customerId > 0 && stored.getCustomer() == null)
			stored.setCustomer(load(customerId, Customer.class));
		stored.setStatus(Batch.SORTED);
		ArrayList<ClientDeliveryNote> notes = store().all(ClientDeliveryNote.class,
				n -> n.getBatch() != null && n.getBatch().getID() == stored.getID() && n.getBoxNumber() == 0 && n.getClient() != null);
		notes.sort(sortOrder == 0 ? Comparator.comparingLong(n -> n.getClient().getClientNumber())
				: Comparator.comparing(n -> String.valueOf(n.getClient().getName())));
		for (ClientDeliveryNote n : notes)
			n.setBoxNumber(nextBox(stored.getID()));
	}

	/** The scanned item for the outscan of the batch, sorted by box number (sorting info 3). */
	public URIScanInfo getURIforOUTSCAN(String productCode, long batchId, boolean bulk, boolean late, int presortNumber,
			boolean clearClientDeliveryNote) throws ServerArchipelException {
		URIScanInfo u = getURIforOUTSCANSORTDEVICE(productCode, 0, false, false, 0, 0);
		u.setSortingInfo(3);
		return u;
	}

	/** The client the item moves to when its own is no longer serviced; null while it is. */
	public Client getClientToMove(long itemId, boolean late) throws ServerArchipelException {
		load(itemId, UniqueResidentialItem.class);
		return null;
	}

	public String getFMColor(long finishingMethodId) throws ServerArchipelException {
		FinishingMethod fm = store().get(FinishingMethod.class, finishingMethodId);
		return fm == null ? null : fm.getColor();
	}

	/**
	 * Outscans the item into the batch: records its scan on its client's delivery note of the batch (a new note
	 * gets the next box) and answers the note.
	 */
	public synchronized ClientDeliveryNote processURIForOUTSCAN(long itemId, long batchId, boolean accepted, ArrayList flags,
			boolean late, boolean updateLabel, boolean reopenPresortBatch, long clientToMoveId) throws ServerArchipelException {
		UniqueResidentialItem item = load(itemId, UniqueResidentialItem.class);
		Batch batch = load(batchId, Batch.class);
		Client client = clientToMoveId > 0 ? load(clientToMoveId, Client.class) : item.getClient();
		ClientDeliveryNote note = clientNoteOrNew(batch, client, batch.getOrigin(), nextBox(batchId));
		ResidentialItemScan scan = scan(item, client, flags);
		scan.setBatch(batch);
		scan.setBatchNumber(batch.getBatchNumber());
		scan.setClientDeliveryNoteNumber(note.getNoteNumber());
		genericCreate(scan);
		return note;
	}

	/**
	 * Completeness of the outscan of the batch: the items of the clients of the batch's customer (of one client, or
	 * of one presort number when given) not yet outscanned into the batch. Answers [missing products: rows of
	 * product id, code, description, size, finishing method, missing, late, delayed, special, rewash, total missing;
	 * incomplete delivery notes of the batch: rows of note id, number, customer, client, missing, late, delayed,
	 * rewash, total; special scans (none)].
	 */
	public ArrayList getDataForCompletnessCheckOutscanSort(long batchId, long clientId, int presortNumber) throws ServerArchipelException {
		Batch batch = load(batchId, Batch.class);
		ArrayList<UniqueResidentialItemProduct> missing = store().all(UniqueResidentialItemProduct.class, i -> i.getClient() != null
				&& i.getClient().getCustomer() != null && batch.getCustomer() != null
				&& i.getClient().getCustomer().getID() == batch.getCustomer().getID()
				&& (clientId <= 0 || i.getClient().getID() == clientId)
				&& (presortNumber < 0 || i.getClient().getPresortNumber() == presortNumber)
				&& store().first(ResidentialItemScan.class, s -> s.getBatch() != null && s.getBatch().getID() == batchId
						&& s.getUniqueResidentialItem() != null && s.getUniqueResidentialItem().getID() == i.getID()) == null);
		ArrayList<ArrayList> products = new ArrayList<>();
		java.util.LinkedHashMap<String, ArrayList> byProduct = new java.util.LinkedHashMap<>();
		for (UniqueResidentialItemProduct i : missing) {
			obvatia.bl.product.Product p = i.getProduct();
			String key = (p == null ? 0 : p.getID()) + "/" + code(i.getSizeDefinition()) + "/" + code(i.getFinishingMethod());
			ArrayList row = byProduct.get(key);
			if (row == null) {
				row = new ArrayList(java.util.Arrays.asList(p == null ? 0L : p.getID(), p == null ? null : p.getCode(), p == null ? null : p.getDescription(),
						code(i.getSizeDefinition()), code(i.getFinishingMethod()), 0, 0, 0, 0, 0, 0));
				byProduct.put(key, row);
				products.add(row);
			}
			row.set(5, (Integer) row.get(5) + 1);
			row.set(10, (Integer) row.get(10) + 1);
		}
		ArrayList<ArrayList> notes = new ArrayList<>();
		for (ClientDeliveryNote n : store().all(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId)) {
			long count = missing.stream().filter(i -> n.getClient() != null && i.getClient().getID() == n.getClient().getID()).count();
			if (count > 0)
				notes.add(new ArrayList(java.util.Arrays.asList(n.getID(), n.getNoteNumber(), n.getCustomer() == null ? null : n.getCustomer().getName(),
						n.getClient().getName(), (int) count, 0, 0, 0, (int) count)));
		}
		return new ArrayList(java.util.Arrays.asList(products, notes, new ArrayList()));
	}

	/** The delivery note of the client's box in the batch (the box to empty); none without a client. */
	public ClientDeliveryNote getClientDelNoteForEmptyBox(long clientId, long batchId) throws ServerArchipelException {
		return clientNote(batchId, clientId);
	}

	/** Counts one more emptying of the note's box (its box load, printed on the box-load list). */
	public synchronized void updateEmptiedClientDeliveryNote(long clientDeliveryNoteId) throws ServerArchipelException {
		ClientDeliveryNote note = load(clientDeliveryNoteId, ClientDeliveryNote.class);
		note.setEmptied(note.getEmptied() + 1);
	}

	private static String code(Object o) {
		return o instanceof obvatia.bl.product.SizeDefinition ? ((obvatia.bl.product.SizeDefinition) o).getCode()
				: o instanceof FinishingMethod ? ((FinishingMethod) o).getCode() : null;
	}

	// ---- sort-device scan

	/** The item of the scanned code as the scans show it (client, customer, product, size, finishing method). */
	public URIScanInfo getURIforOUTSCANSORTDEVICE(String barcode, long clientId, boolean isPresort, boolean isCorrectionMode,
			int cleanCategStatusId, long itemHandlerId) throws ServerArchipelException {
		UniqueResidentialItem item = itemOfCode(barcode);
		if (item == null)
			throw new UnknownIDCodeException("Unknown ID code " + barcode);
		URIScanInfo u = new URIScanInfo();
		u.setId(item.getID());
		u.setUriPrimaryID(item.getPrimaryid());
		u.setStayChangeDate(item.getLastStayDate() != null ? item.getLastStayDate() : new Timestamp(System.currentTimeMillis()));
		if (item.getStay() != null)
			u.setStayDescription(item.getStay().getDescription());
		Client client = item.getClient();
		if (client != null) {
			u.setClientID(client.getID());
			u.setClientNumber(client.getClientNumber());
			u.setClientName(client.getName());
			if (client.getCustomer() != null) {
				u.setCustomerID(client.getCustomer().getID());
				u.setCustomerNumber(client.getCustomer().getNumber());
				u.setCustomerName(client.getCustomer().getName());
			}
		}
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			productSizeFinishing(u, p);
			u.setAssigned(client != null && p.getProduct() != null);
		}
		return u;
	}

	/**
	 * Counts the item in the session's location of its client; a client without one gets the next free active
	 * location of the station, one that neither this nor another active session holds (locationId, when not 0,
	 * names it). No free location fails. The booking is recorded
	 * as a scan of the session's batch.
	 */
	public synchronized void processURIforSortDeviceScan(UniqueResidentialItem uniqueItem, long sortId, long locationId, long clientId,
			long customerId) throws ServerArchipelException {
		LTXSortSession session = load(sortId, LTXSortSession.class);
		Client client = load(clientId, Client.class);
		LTXSortSessionLocContents contents = store().first(LTXSortSessionLocContents.class,
				c -> c.getClient() != null && c.getClient().getID() == clientId && c.getLtxSortSessionLocation() != null
						&& c.getLtxSortSessionLocation().getLtxSortSession().getID() == sortId);
		if (contents == null) {
			LTXSortingStation station = load(session.getLtxSortingStation().getID(), LTXSortingStation.class);
			LTXSortingStationLocation free = null;
			for (Object o : station.getAllSortingStationLocations()) {
				LTXSortingStationLocation l = (LTXSortingStationLocation) o;
				boolean used = store().first(LTXSortSessionLocation.class, s -> (s.getLtxSortSession().getID() == sortId
						|| s.getLtxSortSession().getActive() == 1) && s.getLtxSortingStationLocation().getID() == l.getID()) != null;
				if (l.isActive() && !used && (locationId == 0 || l.getID() == locationId)) {
					free = l;
					break;
				}
			}
			if (free == null)
				throw new ServerArchipelException("No free location on sorting station " + station.getID());
			LTXSortSessionLocation loc = new LTXSortSessionLocation();
			loc.setLtxSortSession(session);
			loc.setLtxSortingStationLocation(free);
			loc.setRowCode(free.getRowCode());
			loc.setPositionCode(free.getPositionCode());
			loc.setStatus(LTXSortSession.STATUS_SORTSESSION_LOC_AVAILABLE_USED);
			genericCreate(loc);
			contents = new LTXSortSessionLocContents();
			contents.setLtxSortSessionLocation(loc);
			contents.setClient(client);
			contents.setClientNumber(client.getClientNumber());
			contents.setClientSearchName(client.getName());
			Customer customer = client.getCustomer();
			contents.setCustomerName(customer == null ? null : customer.getName());
			genericCreate(contents);
			session.setUsed(session.getUsed() + 1);
			session.setUnused(Math.max(0, session.getReserved() - session.getUsed()));
		}
		LTXSortSessionLocation loc = contents.getLtxSortSessionLocation();
		loc.setItemsInLocation(loc.getItemsInLocation() + 1);
		recordSortDeviceScan(uniqueItem, session, client);
	}

	/**
	 * Records the booked item as a scan of the client in the session's batch: the stored item, or for an item
	 * without ID code (not stored) the product, size and finishing method it was given.
	 */
	private void recordSortDeviceScan(UniqueResidentialItem uniqueItem, LTXSortSession session, Client client) throws ServerArchipelException {
		UniqueResidentialItem stored = uniqueItem == null ? null : store().get(UniqueResidentialItem.class, uniqueItem.getID());
		ResidentialItemScan scan = scan(stored, client, null);
		scan.setBatch(session.getBatch());
		scan.setBatchNumber(session.getBatch() == null ? null : Long.valueOf(session.getBatch().getBatchNumber()));
		UniqueResidentialItem item = stored != null ? stored : uniqueItem;
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			scan.setProduct(p.getProduct() == null ? null : load(p.getProduct().getID(), obvatia.bl.product.Product.class));
			scan.setSizeDefinition(p.getSizeDefinition() == null ? null : store().get(obvatia.bl.product.SizeDefinition.class, p.getSizeDefinition().getID()));
			scan.setFinishingMethod(p.getFinishingMethod() == null ? null : store().get(FinishingMethod.class, p.getFinishingMethod().getID()));
		}
		genericCreate(scan);
	}

	/** The location contents of the sort session, in row and position order (the first is off-loaded first). */
	public ArrayList<LTXSortSessionLocContents> offLoadGetLocationsForSortDeviceScan(long sortDeviceSessionId) throws ServerArchipelException {
		ArrayList<LTXSortSessionLocContents> result = store().all(LTXSortSessionLocContents.class, c -> c.getLtxSortSessionLocation() != null
				&& c.getLtxSortSessionLocation().getLtxSortSession().getID() == sortDeviceSessionId);
		result.sort(Comparator.comparing(c -> c.getLtxSortSessionLocation().getRowCode() + c.getLtxSortSessionLocation().getPositionCode()));
		return result;
	}

	/**
	 * Off-loads the session (sortId) of the batch: each client in a location gets its delivery note
	 * of the batch (a new one of origin sort-device scan when it has none), with one line a product, size and finishing
	 * method of its scans in the batch not yet on a note. Answers the notes, to print.
	 */
	public synchronized ArrayList offLoadSessionForSortDeviceScan(long batchId, long sortId) throws ServerArchipelException {
		Batch batch = load(batchId, Batch.class);
		ArrayList<ClientDeliveryNote> notes = new ArrayList<>();
		for (LTXSortSessionLocContents contents : offLoadGetLocationsForSortDeviceScan(sortId)) {
			Client client = contents.getClient();
			if (client == null)
				continue;
			ClientDeliveryNote note = clientNoteOrNew(batch, client, Batch.ORIGIN_SORT_DEVICE_SCAN, 0);
			if (note.getClientDeliveryNoteLines() == null)
				note.setClientDeliveryNoteLines(new ArrayList());
			for (ResidentialItemScan scan : store().all(ResidentialItemScan.class, s -> s.getBatch() != null && s.getBatch().getID() == batch.getID()
					&& s.getClient() != null && s.getClient().getID() == client.getID() && s.getClientDeliveryNoteLine() == null && s.getProduct() != null)) {
				obvatia.bl.pwb.ClientDeliveryNoteLine line = null;
				for (Object o : note.getClientDeliveryNoteLines()) {
					obvatia.bl.pwb.ClientDeliveryNoteLine l = (obvatia.bl.pwb.ClientDeliveryNoteLine) o;
					if (l.getProduct() != null && l.getProduct().getID() == scan.getProduct().getID()
							&& java.util.Objects.equals(code(l.getSizeDefinition()), code(scan.getSizeDefinition()))
							&& java.util.Objects.equals(code(l.getFinishingMethod()), code(scan.getFinishingMethod())))
						line = l;
				}
				if (line == null) {
					line = new obvatia.bl.pwb.ClientDeliveryNoteLine();
					line.setClientDeliveryNote(note);
					line.setProduct(scan.getProduct());
					line.setSizeDefinition(scan.getSizeDefinition());
					line.setFinishingMethod(scan.getFinishingMethod());
					line.setOrigin(Batch.ORIGIN_SORT_DEVICE_SCAN);
					genericCreate(line);
					note.getClientDeliveryNoteLines().add(line);
				}
				line.setQtyScannedOut(line.getQtyScannedOut() + 1);
				scan.setClientDeliveryNoteLine(line);
				scan.setClientDeliveryNoteNumber(note.getNoteNumber());
			}
			contents.setClientDeliveryNote(note);
			if (!notes.contains(note))
				notes.add(note);
		}
		return notes;
	}

	/** Deletes the off-loaded locations of a session with their contents; answers the first of them (null for none). */
	public synchronized LTXSortSessionLocContents offLoadDeleteLocationForSortDeviceScan(ArrayList locationContents) throws ServerArchipelException {
		for (Object o : locationContents) {
			LTXSortSessionLocContents contents = (LTXSortSessionLocContents) o;
			LTXSortSessionLocation loc = contents.getLtxSortSessionLocation();
			store().remove(LTXSortSessionLocContents.class, contents.getID());
			if (loc != null && store().remove(LTXSortSessionLocation.class, loc.getID())) {
				LTXSortSession session = store().get(LTXSortSession.class, loc.getLtxSortSession().getID());
				if (session != null) {
					session.setUsed(Math.max(0, session.getUsed() - 1));
					session.setUnused(Math.max(0, session.getReserved() - session.getUsed()));
				}
			}
		}
		return locationContents.isEmpty() ? null : (LTXSortSessionLocContents) locationContents.get(0);
	}

	/**
	 * The messages of the workstation's sorting device of that message type whose action is one of those asked,
	 * in their sequence order.
	 */
	public ArrayList getCommandsForDevice(long idDevice, int type, ArrayList commands) throws ServerArchipelException {
		LTXSortingStation station = store().first(LTXSortingStation.class,
				s -> s.getWorkstation() != null && s.getWorkstation().getID() == idDevice);
		ArrayList<LTXSortingDeviceMessage> result = new ArrayList<>();
		if (station == null || station.getSortingDevice() == null || station.getSortingDevice().getAllSortingDeviceMessages() == null)
			return result;
		for (Object o : station.getSortingDevice().getAllSortingDeviceMessages()) {
			LTXSortingDeviceMessage m = (LTXSortingDeviceMessage) o;
			if (m.getMessageType() == type && commands.contains(Integer.valueOf(m.getAction())))
				result.add(m);
		}
		result.sort(Comparator.comparingInt(LTXSortingDeviceMessage::getSequenceNumber));
		return result;
	}

	/**
	 * The residential customers sorted on a sort device (residential settings with a sorting method) that can get a session on the sorting station
	 * of the criteria's workstation, filtered by short name and sort group; a customer that already has an active
	 * session there comes back inactive.
	 */
	public ArrayList getCustomersForNewSortSession(SelectionCriteria selCriteria) throws ServerArchipelException {
		long workstationId = 0;
		String shortName = null, sortGroup = null;
		for (int i = 0; selCriteria != null && i < selCriteria.getNoConditions(); i++) {
			String field = selCriteria.getField(i);
			Object value = selCriteria.getValue(i);
			if ("workstation_id".equalsIgnoreCase(field))
				workstationId = ((Number) value).longValue();
			else if ("filterShortName".equalsIgnoreCase(field))
				shortName = String.valueOf(value).toUpperCase();
			else if ("filterSortGroup".equalsIgnoreCase(field))
				sortGroup = String.valueOf(value);
		}
		LTXSortingStation station = station(workstationId);
		ArrayList<Customer> result = new ArrayList<>();
		for (CustomerResidentialSettings crs : store().all(CustomerResidentialSettings.class)) {
			Customer c = store().get(Customer.class, crs.getID());
			String name = c == null ? null : c.getSearchName() != null ? c.getSearchName() : c.getName();
			if (c == null || crs.getLtxSortingMethod() == null || (shortName != null && (name == null || !name.toUpperCase().startsWith(shortName)))
					|| (sortGroup != null && !sortGroup.equals(crs.getSortGroup())))
				continue;
			Customer copy = copy(c);
			copy.setCustomerResidentialSettings(crs);
			copy.setActive(station == null || store().first(LTXSortSession.class, s -> s.getActive() == 1
					&& s.getLtxSortingStation().getID() == station.getID() && s.getCustomer() != null && s.getCustomer().getID() == c.getID()) == null);
			result.add(copy);
		}
		return result;
	}

	/** The batches of the customer (-1: of every customer) that are not closed, newest first. */
	public ArrayList getAllBatchesForSortDeviceScan(long customerId) throws ServerArchipelException {
		ArrayList<Batch> batches = store().all(Batch.class, b -> b.getStatus() < Batch.CLOSED
				&& (customerId == -1 || (b.getCustomer() != null && b.getCustomer().getID() == customerId)));
		batches.sort(Comparator.comparingLong(Batch::getID).reversed());
		return batches;
	}

	/**
	 * Starts a session of the batch for the customer on the workstation's sorting station, reserving its active
	 * locations; the customer's earlier sessions there end.
	 */
	public synchronized boolean createNewSessionForSortDeviceScan(long batchId, Customer customer, long workstationId)
			throws ServerArchipelException {
		LTXSortingStation station = station(workstationId);
		if (station == null)
			return false;
		for (LTXSortSession s : store().all(LTXSortSession.class, s -> s.getLtxSortingStation().getID() == station.getID()
				&& s.getCustomer() != null && s.getCustomer().getID() == customer.getID()))
			s.setActive(0);
		int locations = 0;
		for (Object o : station.getAllSortingStationLocations())
			if (((LTXSortingStationLocation) o).isActive())
				locations++;
		LTXSortSession session = new LTXSortSession();
		session.setLtxSortingStation(station);
		session.setBatch(load(batchId, Batch.class));
		session.setCustomer(load(customer.getID(), Customer.class));
		session.setReserved(locations);
		session.setUnused(locations);
		session.setActive(1);
		genericCreate(session);
		return true;
	}

	/**
	 * The locations of the sorting station (the workstation's when not given): all active ones, those the active
	 * sessions use, those left, and those the customer's clients need (one a client).
	 */
	public DTOSortBatchQuantities getQuantitiesForSortDeviceScan(long sortingStationId, long customerId, long workstationId) throws ServerArchipelException {
		LTXSortingStation station = sortingStationId > 0 ? store().get(LTXSortingStation.class, sortingStationId) : station(workstationId);
		DTOSortBatchQuantities q = new DTOSortBatchQuantities();
		if (station == null)
			return q;
		long locations = 0;
		for (Object o : station.getAllSortingStationLocations())
			if (((LTXSortingStationLocation) o).isActive())
				locations++;
		long used = store().all(LTXSortSessionLocation.class, l -> l.getLtxSortSession().getActive() == 1
				&& l.getLtxSortSession().getLtxSortingStation().getID() == station.getID()).size();
		q.setQtyLocations(locations);
		q.setQtyUsed(used);
		q.setQtyAvailable(locations - used);
		q.setQtyNeeded(customerId <= 0 ? 0 : store().all(Client.class, c -> c.getCustomer() != null && c.getCustomer().getID() == customerId).size());
		return q;
	}

	/** The locations the sort session uses, with their client and item count. */
	public ArrayList getAllSortingStationLocationsForDeviceScanInfo(long sortSessionId) throws ServerArchipelException {
		ArrayList<DTOSortDeviceInfo> result = new ArrayList<>();
		for (LTXSortSessionLocation l : store().all(LTXSortSessionLocation.class, l -> l.getLtxSortSession().getID() == sortSessionId)) {
			DTOSortDeviceInfo d = new DTOSortDeviceInfo();
			d.setSortSessionLocationID(l.getID());
			d.setRowCode(l.getRowCode());
			d.setPositionCode(l.getPositionCode());
			d.setStatus(l.getStatus());
			d.setNumberOfItems(l.getItemsInLocation());
			LTXSortSessionLocContents c = store().first(LTXSortSessionLocContents.class,
					x -> x.getLtxSortSessionLocation() != null && x.getLtxSortSessionLocation().getID() == l.getID());
			if (c != null) {
				d.setClientNumber(c.getClientNumber());
				d.setClientName(c.getClientSearchName());
				d.setClientSearchName(c.getClientSearchName());
				d.setCustomerName(c.getCustomerName());
				d.setRoom(c.getRoom());
				if (c.getClient() != null && c.getClient().getCustomer() != null)
					d.setCustomerNumber(c.getClient().getCustomer().getNumber());
			}
			result.add(d);
		}
		result.sort(Comparator.comparing(d -> d.getRowCode() + d.getPositionCode()));
		return result;
	}

	/** The customer's client whose short count code is the code given (any case); null when none is. */
	public DTOSelectClient getClientForExactMatchingShortCode(long customerId, String shortCode) throws ServerArchipelException {
		Client c = store().first(Client.class, cl -> cl.getCustomer() != null && cl.getCustomer().getID() == customerId
				&& cl.getShortCountCode() != null && cl.getShortCountCode().equalsIgnoreCase(shortCode));
		return c == null ? null : dto(c);
	}

	/** The customer's clients whose short count code starts with the code given (all for none), participants only if asked. */
	public ArrayList getAllClientsForShortCode(long idCustomer, String shortCode, boolean hideActiveResidents) throws ServerArchipelException {
		String code = shortCode == null ? "" : shortCode.toUpperCase();
		ArrayList<DTOSelectClient> result = new ArrayList<>();
		for (Client c : store().all(Client.class, cl -> cl.getCustomer() != null && cl.getCustomer().getID() == idCustomer
				&& (cl.getShortCountCode() == null ? code.isEmpty() : cl.getShortCountCode().toUpperCase().startsWith(code))))
			if (!hideActiveResidents || !(c instanceof ClientResident) || ((ClientResident) c).isLaundryServicesParticipant())
				result.add(dto(c));
		return result;
	}

	/** The customer's product, size and finishing method whose short count code is the code given (any case); null when none is. */
	public DTOSelectProductSizeFinMethod getPSFMForExactMatchingShortCode(long customerId, String shortCode) throws ServerArchipelException {
		ProductListPerCustomer plpc = store().first(ProductListPerCustomer.class, p -> p.getCustomer().getID() == customerId
				&& p.getShortCountCode() != null && p.getShortCountCode().equalsIgnoreCase(shortCode));
		return plpc == null ? null : psfm(plpc);
	}

	/** The customer's products, sizes and finishing methods whose short count code starts with the code given (all for none). */
	public ArrayList getAllPSFMForShortCode(long customerId, String shortCode) throws ServerArchipelException {
		String code = shortCode == null ? "" : shortCode.toUpperCase();
		ArrayList<DTOSelectProductSizeFinMethod> result = new ArrayList<>();
		for (ProductListPerCustomer p : store().all(ProductListPerCustomer.class, p -> p.getCustomer().getID() == customerId
				&& (p.getShortCountCode() == null ? code.isEmpty() : p.getShortCountCode().toUpperCase().startsWith(code))))
			result.add(psfm(p));
		return result;
	}

	private static DTOSelectProductSizeFinMethod psfm(ProductListPerCustomer p) {
		DTOSelectProductSizeFinMethod d = new DTOSelectProductSizeFinMethod();
		d.setShortCode(p.getShortCountCode());
		if (p.getProduct() != null) {
			d.setProductID(p.getProduct().getID());
			d.setProductCode(p.getProduct().getCode());
			d.setProductDescription(p.getProduct().getDescription());
		}
		if (p.getSizeDefinition() != null) {
			d.setSizeID(p.getSizeDefinition().getID());
			d.setSizeCode(p.getSizeDefinition().getCode());
		}
		if (p.getFinishingMethod() != null) {
			d.setFinishingMethodID(p.getFinishingMethod().getID());
			d.setFinishingMethodCode(p.getFinishingMethod().getCode());
			d.setFinishingMethodDescription(p.getFinishingMethod().getDescription());
		}
		return d;
	}

	private static DTOSelectClient dto(Client c) {
		DTOSelectClient d = new DTOSelectClient();
		d.setID(c.getID());
		d.setClientNumber(c.getClientNumber());
		d.setClientName(c.getName());
		d.setShortCountCode(c.getShortCountCode());
		if (c instanceof ClientResident)
			d.setClientResidentServicesParticipant(((ClientResident) c).isLaundryServicesParticipant());
		return d;
	}

	private LTXSortingStation station(long workstationId) {
		return store().first(LTXSortingStation.class, s -> s.getWorkstation() != null && s.getWorkstation().getID() == workstationId);
	}
}
